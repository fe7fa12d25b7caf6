// Stand-in for TagTextView (com.view.text.view.TagTextView): a TextView that draws tags (bordered, rounded labels) after its text.
package com.view.text.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.view.text.config.TagConfig;

public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTag(TagConfig config) {
        SpannableStringBuilder text = new SpannableStringBuilder(getText());
        int start = text.length();
        text.append(config.text.isEmpty() ? " " : config.text);
        text.setSpan(new TagSpan(config), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    private static class TagSpan extends ReplacementSpan {

        private final TagConfig c;

        TagSpan(TagConfig config) {
            c = config;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            if (c.textSize > 0) {
                p.setTextSize(c.textSize);
            }
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return c.marginLeft + c.leftPadding + (int) tagPaint(paint).measureText(c.text) + c.rightPadding;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            Paint p = tagPaint(paint);
            float width = c.leftPadding + p.measureText(c.text) + c.rightPadding;
            RectF box = new RectF(x + c.marginLeft, y + p.ascent() - c.topPadding, x + c.marginLeft + width,
                    y + p.descent() + c.bottomPadding);
            p.setStyle(Paint.Style.FILL);
            p.setColor(c.backgroundColor);
            canvas.drawRoundRect(box, c.radius, c.radius, p);
            if (c.strokeWidth > 0) {
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(c.strokeWidth);
                p.setColor(c.strokeColor);
                canvas.drawRoundRect(box, c.radius, c.radius, p);
            }
            p.setStyle(Paint.Style.FILL);
            p.setColor(c.textColor);
            canvas.drawText(c.text, x + c.marginLeft + c.leftPadding, y, p);
        }
    }
}
