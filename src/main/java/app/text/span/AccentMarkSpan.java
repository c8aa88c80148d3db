/*
 * A replacement span that draws its text and then a caret above it, with both feet set inward to
 * the middles of the first and last characters unless the span is a single letter. draw measures
 * the span with the given paint, counts combining acute accents to decide the single-letter case
 * and draws the caret as two strokes. getSize returns the text width and raises the line's ascent
 * and top by height plus leftPad, giving the caret room above the glyphs. Both methods must see
 * the same text range and paint for the caret to line up.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a caret (an upward pointing angle) over the text.
 */
public final class AccentMarkSpan extends ReplacementSpan {

  /**
   * Distance from the line top down to the caret's peak.
   */
  public final float leftPad;
  /**
   * Vertical drop from the caret's peak to its feet.
   */
  public final float height;
  public final float strokeWidth;

  public AccentMarkSpan() {
    // 7 sets all three bits, so the zeros are ignored and leftPad 8, height 24 and strokeWidth 2
    // apply.
    this(0f, 0f, 0f, 7);
  }

  /**
   * Bits of {@code defaults} select the default value for leftPad (1), height (2) and strokeWidth (4).
   */
  public AccentMarkSpan(float leftPad, float height, float strokeWidth, int defaults) {
    // For example defaults 2 with arguments (4, 0, 3) gives leftPad 4, height 24 and strokeWidth
    // 3.
    leftPad = (defaults & 1) != 0 ? 8.0f : leftPad;
    height = (defaults & 2) != 0 ? 24.0f : height;
    strokeWidth = (defaults & 4) != 0 ? 2.0f : strokeWidth;
    this.leftPad = leftPad;
    this.height = height;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start,
      int end, float x, int top, int y,
      int bottom, Paint paint) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(paint, "paint");
    float topF = (float) top;
    // The text is drawn first at baseline y so the caret strokes land on top of it.
    canvas.drawText(text, start, end, x, (float) y, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);

    // With defaults and top 0, the peak sits at 8 and the feet at 32.
    float peakY = topF + leftPad;
    float baseY = peakY + height;

    // The loop below counts U+0301 characters in the span, then on reaching the end computes the
    // insets and draws.
    CharSequence subSequence = text.subSequence(start, end);
    int index = 0;
    int accentCount = 0;
    while (true) {
      boolean isAccent = true;
      if (index >= subSequence.length()) {
        float leftInset;
        float rightInset;
        // a single letter (not counting combining accents) gets the caret over its full width
        if ((end - start) - accentCount <= 1) {
          leftInset = 0.0f;
          rightInset = 0.0f;
        } else {
          // The left inset is half the first character's width; a first character 20 wide gives
          // 10.
          if (start + 1 >= text.length()) {
            leftInset = 0.0f;
          } else {
            leftInset = (float) (paint.measureText(text, start, start + 1) / 2);
          }
          // lastIndex is non-negative whenever end is at least 1, so the right inset is half the
          // last character's width.
          int lastIndex = end - 1;
          if (lastIndex >= 0) {
            rightInset = (float) (paint.measureText(text, lastIndex, end) / 2);
          } else {
            rightInset = 0.0f;
          }
        }
        // A span 60 wide with insets 10 and 8 leaves a caret 42 wide, from x+10 to x+52 with its
        // peak at x+31.
        float width = paint.measureText(text, start, end) - leftInset - rightInset;
        float left = x + leftInset;
        // drawLines reads four floats per segment: left foot to peak, then peak to right foot.
        canvas.drawLines(new float[]{left, baseY, left + (width / 2.0f), peakY, (width / 2.0f) + left, peakY, left + width, baseY}, paint);
        return;
      }
      // 769 is U+0301, the combining acute accent
      if (subSequence.charAt(index) != 769) {
        isAccent = false;
      }
      if (isAccent) {
        accentCount++;
      }
      index++;
    }
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start,
      int end, Paint.FontMetricsInt fontMetricsInt) {
    Intrinsics.checkNotNullParameter(paint, "paint");
    Intrinsics.checkNotNullParameter(text, "text");
    float measureText = paint.measureText(text, start, end);
    if (fontMetricsInt != null) {
      // With defaults this lifts ascent and top by 32, truncated to int, so the line is tall
      // enough for the caret.
      int height = (int) (this.height + leftPad);
      fontMetricsInt.ascent -= height;
      fontMetricsInt.top -= height;
    }
    // The width is truncated, not rounded.
    return (int) measureText;
  }
}
