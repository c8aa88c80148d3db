/*
 * Checks that scores print with a decimal comma and no trailing zeros, and that a missing score
 * prints as "-".
 */
package app.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreFormatterTest {
    @Test
    public void formatsWithDecimalCommaAndTrimsZeros() {
        assertEquals("3,5", ScoreFormatter.formatScore(3.5f));
        assertEquals("4,25", ScoreFormatter.formatScore(4.25f));
        assertEquals("2", ScoreFormatter.formatScore(2f));
        assertEquals("0", ScoreFormatter.formatScore(0f));
        assertEquals("-", ScoreFormatter.formatScore(null));
    }
}
