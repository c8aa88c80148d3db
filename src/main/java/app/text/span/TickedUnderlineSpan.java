/*
 * A replacement span that draws its text and then a line across the top of it, with a tick running
 * downward at the right end. The line sits leftPad below the line top and spans the full measured
 * width; the tick drops height from there. getSize returns the truncated text width and raises the
 * line's ascent and top by height plus leftPad, giving the mark room above the glyphs.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a line over the text with a downward tick at its right end.
 */
public final class TickedUnderlineSpan extends ReplacementSpan {

  /**
   * Distance from the line top down to the horizontal line.
   */
  public final float leftPad;
  /**
   * Length of the tick that drops from the line's right end.
   */
  public final float height;
  public final float strokeWidth;

  public TickedUnderlineSpan() {
    // 7 sets all three default bits, giving leftPad 8, height 24 and strokeWidth 2.
    this(0f, 0f, 0f, 7);
  }

  /**
   * Bits of {@code defaults} select the default value for leftPad (1), height (2) and strokeWidth (4).
   */
  public TickedUnderlineSpan(float leftPad, float height, float strokeWidth, int defaults) {
    leftPad = (defaults & 1) != 0 ? 8.0f : leftPad;
    height = (defaults & 2) != 0 ? 24.0f : height;
    strokeWidth = (defaults & 4) != 0 ? 2.0f : strokeWidth;
    this.leftPad = leftPad;
    this.height = height;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text,
      int start, int end, float x, int top,
      int y, int bottom, Paint paint) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(paint, "paint");
    float topF = top;

    canvas.drawText(text, start, end, x, (float) y, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);

    // With defaults and top 0, the line sits at y 8 and the tick ends at 32.
    float lineY = topF + leftPad;
    float tickBottom = lineY + height;
    float lineEnd = x + paint.measureText(text, start, end);

    // Two segments from eight floats: the line from x to lineEnd at lineY, then the tick from
    // lineEnd straight down to tickBottom.
    canvas.drawLines(new float[]{x, lineY, lineEnd, lineY, lineEnd, lineY, lineEnd, tickBottom}, paint);
  }

  @Override
  public int getSize(Paint paint, CharSequence text,
      int start, int end, Paint.FontMetricsInt fontMetricsInt) {
    Intrinsics.checkNotNullParameter(paint, "paint");
    Intrinsics.checkNotNullParameter(text, "text");
    float measureText = paint.measureText(text, start, end);
    if (fontMetricsInt != null) {
      // With defaults this lifts ascent and top by 32.
      int height = (int) (this.height + leftPad);
      fontMetricsInt.ascent -= height;
      fontMetricsInt.top -= height;
    }
    // The width is truncated, not rounded.
    return (int) measureText;
  }
}
