/*
 * Draws an image view with rounded corners, using the radius from the `rciv_corner_radius`
 * attribute. Two mechanisms apply the rounding. An outline provider with clip-to-outline is
 * enabled only when the radius is positive. A rounded path is rebuilt on every size change and
 * used as a canvas clip in `draw`. With a radius of 0, the default and the only value for
 * instances created without attributes, both are disabled and drawing is unchanged.
 */
package com.pelsanor.logistics.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelsanor.logistics.R;

public class RoundedClipImageView extends AppCompatImageView {

    /**
     * Pixel value from `getDimension`. It is only read from XML, and nothing else in the class
     * writes it, so it is fixed for the view's life.
     */
    private float cornerRadius;

    private final RectF clipRect = new RectF();
    private final Path clipPath = new Path();

    public RoundedClipImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundedClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedClipImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedClipImageView);
            // 圆角大小
            cornerRadius = typedArray.getDimension(R.styleable.RoundedClipImageView_rciv_corner_radius, 0f);
            typedArray.recycle();
        }

        // 按圆角轮廓裁剪
        setupOutlineProvider();
    }

    private void setupOutlineProvider() {
        setClipToOutline(cornerRadius > 0);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the current width and height each time the outline is queried, so the
                // outline follows resizes without being rebuilt.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipPath(w, h);
    }

    private void updateClipPath(int w, int h) {
        clipPath.reset();
        // Resetting first means a zero radius or an empty size leaves the path empty, which `draw`
        // treats as "no clip".
        if (cornerRadius <= 0 || w <= 0 || h <= 0) {
            return;
        }
        clipRect.set(0, 0, w, h);
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
    }


    @Override
    public void draw(Canvas canvas) {
        if (cornerRadius <= 0 || clipPath.isEmpty()) {
            super.draw(canvas);
            return;
        }

        // Saving and restoring to this count keeps the clip from affecting anything drawn on the
        // canvas after this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

}
