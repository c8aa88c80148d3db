/*
 * Draws a span of text as a rounded box at least minWidth wide, with the text centred inside and a
 * border on top. When a Hint is set, it also strikes the box through and writes the hint text
 * above it. getSize reports that width plus horizontal padding on both sides, so the layout
 * reserves room for what draw paints. Colours and sizes are public fields read on every draw call.
 */
package app.fillgaps.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Outlines;

public final class HintSpan extends ReplacementSpan {
    public int backgroundColor;
    public int borderColor;
    public float cornerRadius;
    public final Hint hint;
    public float horizontalPadding;
    public float minWidth;
    public float strokeWidth;
    public int textColor;

    public HintSpan(int textColor, int borderColor, int backgroundColor, float minWidth) {
        // Mask 240 sets bits 16, 32, 64 and 128, so the hint becomes null and stroke 8, radius 16
        // and padding 8 replace the zero arguments.
        this(textColor, borderColor, backgroundColor, minWidth, null, 0f, 0f, 0f, 240);
    }

    public HintSpan(int textColor, int borderColor, int backgroundColor, float minWidth, Hint hint) {
        // Mask 224 sets bits 32, 64 and 128 but not 16, so the given hint is kept while stroke,
        // radius and padding take their defaults of 8, 16 and 8.
        this(textColor, borderColor, backgroundColor, minWidth, hint, 0f, 0f, 0f, 224);
    }

    // Set bits of defaultsMask replace hint, strokeWidth, cornerRadius and horizontalPadding with their defaults.
    public HintSpan(int textColor, int borderColor, int backgroundColor, float minWidth, Hint hint, float strokeWidth, float cornerRadius, float horizontalPadding, int defaultsMask) {
        Hint hintValue = (defaultsMask & 16) != 0 ? null : hint;
        float strokeWidthValue = (defaultsMask & 32) != 0 ? 8.0f : strokeWidth;
        float cornerRadiusValue = (defaultsMask & 64) != 0 ? 16.0f : cornerRadius;
        float horizontalPaddingValue = (defaultsMask & 128) != 0 ? 8.0f : horizontalPadding;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.minWidth = minWidth;
        this.hint = hintValue;
        this.strokeWidth = strokeWidthValue;
        this.cornerRadius = cornerRadiusValue;
        this.horizontalPadding = horizontalPaddingValue;
    }

    public static final class Hint {
        public final String text;

        public final int textColor;

        public final float verticalMargin;

        public Hint(String text, int textColor, float verticalMargin) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.textColor = textColor;
            this.verticalMargin = verticalMargin;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Hint)) {
                return false;
            }
            Hint hint = (Hint) other;
            if (!Intrinsics.areEqual(this.text, hint.text)) {
                return false;
            }
            if (this.textColor != hint.textColor) {
                return false;
            }
            return Intrinsics.areEqual(Float.valueOf(this.verticalMargin), Float.valueOf(hint.verticalMargin));
        }

        public int hashCode() {
            // Standard 31-based fold of text and textColor, plus the raw bits of the margin; the
            // added zero does not change the result.
            return Float.floatToIntBits(this.verticalMargin) + ((((this.text.hashCode() * 31) + this.textColor) * 31) + 0);
        }

        public String toString() {
            StringBuilder sb = Outlines.newBuilder("Hint(text=");
            sb.append(this.text);
            sb.append(", textColor=");
            sb.append(this.textColor);
            sb.append(", verticalMargin=");
            sb.append(this.verticalMargin);
            sb.append(')');
            return sb.toString();
        }
    }

    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        float measureText = paint.measureText(text, start, end);
        float width = this.minWidth;
        // Because the comparison is negated, a NaN measurement also falls through to the measured
        // width; otherwise the wider of the text and minWidth wins.
        if (!(measureText < width)) {
            width = measureText;
        }
        float padding = this.horizontalPadding;
        float left = x + padding;
        float right = left + width;
        float topEdge = (float) top;
        float bottomEdge = (float) bottom;
        // The fill is drawn first so the text and the border land on top of the background.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.backgroundColor);
        float fillRadius = this.cornerRadius;
        canvas.drawRoundRect(left, topEdge, right, bottomEdge, fillRadius, fillRadius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.textColor);
        paint.setStrokeWidth(1.0f);
        // Centres the text: with minWidth 100 and text 40 wide, the text starts 30 past the box's
        // left edge.
        canvas.drawText(text, start, end, ((width - measureText) / ((float) 2)) + left, (float) y, paint);
        // The border is drawn after the text so its stroke stays visible. The paint keeps this
        // stroke style, colour and width for the strike line below.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.borderColor);
        paint.setStrokeWidth(this.strokeWidth);
        float borderRadius = this.cornerRadius;
        canvas.drawRoundRect(left, topEdge, right, bottomEdge, borderRadius, borderRadius, paint);
        Hint currentHint = this.hint;
        if (currentHint != null) {
            // Strike the gap through diagonally and write the hint above it.
            float stroke = this.strokeWidth;
            // Runs from the bottom-left to the top-right corner, inset vertically by the stroke
            // width so both ends stay inside the box.
            canvas.drawLine(left, bottomEdge - stroke, right, topEdge + stroke, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(currentHint.textColor);
            paint.setStrokeWidth(1.0f);
            // Centred over the box like the main text, with its baseline verticalMargin above the
            // box's top edge.
            canvas.drawText(currentHint.text, ((width - paint.measureText(currentHint.text)) / ((float) 2)) + left, topEdge - currentHint.verticalMargin, paint);
        }
    }

    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        float measureText = paint.measureText(text, start, end);
        float width = this.minWidth;
        if (measureText < width) {
            measureText = width;
        }
        float padding = this.horizontalPadding;
        // Example: text 40 wide, minWidth 100 and padding 8 give 100 + 8 + 8 = 116. The font
        // metrics are left untouched, and the cast truncates any fraction.
        return (int) (measureText + padding + padding);
    }
}
