/*
 * A replacement span that draws its text and then an arc above it, running from the middle of the
 * first character to the middle of the last. The arc is the upper half of an oval placed leftPad
 * below the line top and twice height tall, so it rises height from its ends to its peak. getSize
 * returns the rounded text width and sets the line's top and ascent from the paint's own metrics
 * raised by height plus leftPad, with descent and bottom taken unchanged from the paint.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws an arc over the text.
 */
public final class SignSpan extends ReplacementSpan {

  /**
   * Distance from the line top down to the arc's highest point.
   */
  public final float leftPad;
  public final float height;
  public final float strokeWidth;

  public SignSpan() {
    // 7 sets all three default bits, giving leftPad 8, height 24 and strokeWidth 2.
    this(0f, 0f, 0f, 7);
  }

  /**
   * Bits of {@code defaults} select the default value for leftPad (1), height (2) and strokeWidth (4).
   */
  public SignSpan(float leftPad, float height, float strokeWidth, int defaults) {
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

    Log.d("SignSpan", "Draw. Top: " + top + ", Baseline: " + y + ", Bottom: " + bottom);
    canvas.drawText(text, start, end, x, (float) y, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    float topF = (float) top;
    float arcTop = leftPad + topF;
    float height = this.height;
    // The oval is twice height tall and only its upper half is drawn; with defaults and top 0 it
    // spans 8 to 56, so the arc runs from y 32 up to 8.
    float arcBottom = arcTop + height + height;
    float rightInset = 0.0f;
    // the arc spans from the middle of the first character to the middle of the last one
    float leftInset = start + 1 <= text.length() ? paint.measureText(text, start, start + 1) / 2 : 0.0f;
    int lastIndex = end - 1;
    if (lastIndex >= 0) {
      rightInset = (float) (paint.measureText(text, lastIndex, end) / 2);
    }
    // A span 50 wide with first and last characters 20 and 10 wide gives insets 10 and 5 and an
    // arc 35 wide from x+10.
    float arcWidth = paint.measureText(text, start, end) - leftInset - rightInset;
    float arcLeft = x + leftInset;
    // Start angle 180 with sweep 180 draws the upper half from left over the top to right;
    // useCenter false avoids lines to the oval's centre.
    canvas.drawArc(arcLeft, arcTop, arcLeft + arcWidth, arcBottom, 180.0f, 180.0f, false, paint);
  }

  @Override
  public int getSize(Paint paint, CharSequence text,
      int start, int end, Paint.FontMetricsInt fontMetricsInt) {
    Intrinsics.checkNotNullParameter(paint, "paint");
    Intrinsics.checkNotNullParameter(text, "text");

    float measureText = paint.measureText(text, start, end);
    // Math.round would turn NaN into 0, so NaN is rejected before rounding.
    if (Float.isNaN(measureText)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    } else {
      int round = Math.round(measureText);
      // The metrics are set from the paint's own values rather than adjusted in place, so the
      // result does not depend on what fontMetricsInt held before.
      Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
      if (fontMetricsInt != null) {
        int height = (int) (this.height + leftPad);
        fontMetricsInt.top = paintMetrics.top - height;
        fontMetricsInt.ascent = paintMetrics.ascent - height;
        fontMetricsInt.descent = paintMetrics.descent;
        fontMetricsInt.bottom = paintMetrics.bottom;
      }
      return round;
    }
  }
}
