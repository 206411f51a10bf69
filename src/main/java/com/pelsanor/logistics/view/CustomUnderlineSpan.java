/*
 * A text span that draws a fixed replacement string in place of the characters it covers and
 * underlines them with its own paint. The underline's colour, thickness and gap below the baseline
 * are either passed in or defaulted to black with dp-converted sizes. getSize reserves the width
 * of the covered characters, and draw gives the underline that same width while drawing the
 * replacement string from its start.
 */
package com.pelsanor.logistics.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanor.logistics.utils.CurrencyUtils;

public class CustomUnderlineSpan extends ReplacementSpan {
    private int underlineColor; // 下划线颜色
    private int underlineThickness; // 下划线粗细
    private int underlineOffsetY; // 下划线与文字的间距
    private Paint underlinePaint; // 下划线画笔
    private String string;
    private boolean isBoldText = false;

    public CustomUnderlineSpan(int underlineColor, int underlineThickness, int underlineOffsetY, String string) {
        this.underlineColor = underlineColor;
        this.underlineThickness = underlineThickness;
        this.underlineOffsetY = underlineOffsetY;
        this.string = string;
        initPaint();
    }

    public CustomUnderlineSpan(String string) {
        this.underlineColor = Color.BLACK;
        this.underlineThickness = CurrencyUtils.dp2px(0.5f);
        this.underlineOffsetY = CurrencyUtils.dp2px(3f);
        this.string = string;
        initPaint();
    }

    public CustomUnderlineSpan(String string, boolean isBoldText) {
        this.underlineColor = Color.BLACK;
        this.underlineThickness = CurrencyUtils.dp2px(0.8f);
        this.underlineOffsetY = CurrencyUtils.dp2px(3f);
        this.string = string;
        this.isBoldText = isBoldText;
        initPaint();
    }

    /**
     * Built once per span; the stroke width sets the thickness of the line drawn in draw.
     */
    private void initPaint() {
        underlinePaint = new Paint();
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStrokeWidth(underlineThickness);
        underlinePaint.setAntiAlias(true);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // These calls change the Paint handed in by the layout itself, and the text colour is
        // taken from the underline colour.
        if(isBoldText){
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
        paint.setColor(underlineColor);
        // 绘制自定义文本
        canvas.drawText(string, x, y, paint);
        // 绘制下划线
        float endX = x + paint.measureText(text, start, end);
        // The line sits underlineOffsetY pixels below the baseline y; with an offset of 6 pixels
        // and a baseline at 40, the line runs from x to endX at y 46.
        float startY = y + underlineOffsetY;
        canvas.drawLine(x, startY, endX, startY, underlinePaint);
    }
}
