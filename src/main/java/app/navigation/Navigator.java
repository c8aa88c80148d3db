/*
 * Core back-stack operations that every other navigator interface here extends.
 */
package app.navigation;

public interface Navigator {

    void finish();

    void popTo(String stackType);

    void popBack();

}
