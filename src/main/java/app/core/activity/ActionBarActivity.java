/*
 * Action-bar callbacks a host implements; some carry an index, text or flag.
 */
package app.core.activity;

public interface ActionBarActivity {
    void onSelected(int index);

    void onSubmit();

    void onNext();

    void onHint();

    void onSkip();

    void onAnswer(String text);

    void onToggle(boolean marked);
}
