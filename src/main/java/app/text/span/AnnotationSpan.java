/*
 * A leading-margin span that indents each line it covers by marginStart plus 30 and fills a bar 12
 * wide at marginStart from the line's top to its bottom. Adjacent lines' bars touch, forming one
 * continuous bar. The paint's style, and its color when one is applied, are saved before the bar
 * is drawn and restored afterwards, so the text drawing that follows sees the paint as it was.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a vertical bar in the leading margin of the annotated lines.
 */
public final class AnnotationSpan implements LeadingMarginSpan {
  public final int marginStart;
  public int color;
  public final boolean hasColor;

  @Override
  public void drawLeadingMargin(Canvas canvas, Paint paint,
      int x, int dir,
      int top, int baseline, int bottom,
      CharSequence text,
      int start, int end, boolean first,
      Layout layout) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    Intrinsics.checkNotNullParameter(paint, "paint");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(layout, "layout");

    // Saved so the FILL style set below does not leak into the text drawing that follows.
    Paint.Style style = paint.getStyle();

    // The original color is saved only when it is about to be overwritten.
    int color = hasColor ? paint.getColor() : 0;
    if (hasColor) {
      paint.setColor(this.color);
    }
    paint.setStyle(Paint.Style.FILL);

    Log.d("AnnotationSpan", "onDrawLeadingMargin");
    // The bar spans the whole line height, from top to bottom.
    canvas.drawRect(new Rect(marginStart, top, 12 + marginStart, bottom), paint);

    if (hasColor) {
      paint.setColor(color);
    }
    paint.setStyle(style);
  }

  public AnnotationSpan(int marginStart, int paddingBottom, int paddingTop, int color) {
    this.marginStart = marginStart;
    this.color = color;
    // black (0xFF000000) means the paint's own color is kept
    hasColor = color != -16777216;
  }

  /**
   * The margin is the same for first and later lines; marginStart 10 puts the text at 40.
   */
  @Override
  public int getLeadingMargin(boolean first) {
    // 12 for the bar itself plus an 18 gap before the text
    return marginStart + 12 + 18;
  }
}
