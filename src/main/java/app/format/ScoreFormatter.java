package app.format;

import kotlin.text.StringsKt;

import java.util.Locale;

/**
 * An easy-to-use formatter producing human-friendly score labels.
 */
public final class ScoreFormatter {
  public static final ScoreFormatter INSTANCE = null;
  public static final Locale locale = Locale.forLanguageTag("ru");

  /**
   * Null gives "-". Zero, including negative zero, which unboxes equal to 0F, returns "0" before
   * formatting, so "-0,00" is never produced.
   */
  public static final String formatScore(Float value) {
    if (value == null) {
      return "-";
    } else if (value == 0F) {
      return "0";
    }
    // The ru locale uses a comma as the decimal separator: 3.5 becomes "3,50" and is trimmed to
    // "3,5"; 2 becomes "2,00" and is trimmed to "2".
    String raw = String.format(locale, "%.2f", value);
    // Trim the trailing zeros of the fraction along with the decimal comma.
    for (int index = StringsKt.getLastIndex(raw); index >= 0; index--) {
      char ch = raw.charAt(index);
      if (ch == ',') {
        return raw.substring(0, index);
      }
      if (ch != '0') {
        return raw.substring(0, index + 1);
      }
    }
    return "";
  }
}
