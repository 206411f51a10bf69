/*
 * Draws a line under each laid-out line of text, after the normal text drawing, from that line's
 * left edge to its right edge. The line sits 1 dp (through CurrencyUtils.dp2px) above the line's
 * bottom, shifted by the left and top padding.
 */
package com.pelsanor.logistics.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelsanor.logistics.utils.CurrencyUtils;

public class UnderlinedTextView extends AppCompatTextView {
    private Paint underlinePaint;
    private float textSize;

    public UnderlinedTextView(Context context) {
        super(context);
        init();
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        underlinePaint = new Paint();
        // The color is read once, so the underline keeps the text color the view had when built.
        underlinePaint.setColor(getCurrentTextColor());
        underlinePaint.setStrokeWidth(CurrencyUtils.dp2px(1.0F));
        // 获取文本字号
        textSize = getPaint().getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Layout layout = getLayout();
        if (layout != null) {
            for (int i = 0; i < layout.getLineCount(); i++) {
                // 获取底线的 y 坐标，使其位于文本下方
                float y = layout.getLineBottom(i) - CurrencyUtils.dp2px(1.0F);
                int startX = (int) layout.getLineLeft(i);
                int stopX = (int) layout.getLineRight(i);

                // 获取文本的边距
                int paddingStart = getPaddingLeft();
                int paddingEnd = getPaddingRight();

                // 获取文本的顶部位置
                int paddingTop = getPaddingTop();
                // Layout coordinates leave out padding, so the top padding, and below the left
                // padding, place the line over the drawn text.
                y += paddingTop;

                // 根据 y 坐标绘制底线
                canvas.drawLine(startX + paddingStart, y, stopX + paddingStart, y, underlinePaint);
            }
        }
    }
}
