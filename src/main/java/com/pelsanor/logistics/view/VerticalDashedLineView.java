/*
 * Strokes a 1 dp dashed line from top to bottom at the horizontal centre of the view, in the
 * color_cccccc resource colour.
 */
package com.pelsanor.logistics.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;

/**
 * A vertical dashed line down the middle of the view (track timelines).
 */
public class VerticalDashedLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalDashedLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(ContextCompat.getColor(context, R.color.color_cccccc));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        // Dashes are 4 dp long with 3 dp gaps; phase 0 makes the pattern start at the top edge.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width, so the line stays centred at whatever width the layout gives.
        float x = getWidth() / 2f;
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }
}
