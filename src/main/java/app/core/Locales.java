/*
 * Holds a shared Locale built from the language tag "ru".
 */
package app.core;

import java.util.Locale;

public final class Locales {
    public static final Locale RUSSIAN = Locale.forLanguageTag("ru");
}
