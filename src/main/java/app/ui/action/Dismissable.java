/*
 * A one-method contract for something that can be dismissed.
 */
package app.ui.action;

public interface Dismissable {
    void dismiss();
}
