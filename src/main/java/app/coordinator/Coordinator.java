/*
 * Declares the two callbacks each coordinator implements, back press and resume.
 */
package app.coordinator;

public interface Coordinator {
    void onBackPressed();

    void onResume();
}
