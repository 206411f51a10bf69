// Stand-in for com.contrarywind.view.WheelView (Android-PickerView 4.1.x), which is not available here.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A wheel of text items built on {@link NumberPicker}: three rows are visible, the middle row is
 * the current item. Items show {@link IPickerViewData#getPickerViewText()} or their toString().
 */
public class WheelView extends NumberPicker {

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint dividerPaint = new Paint();
    private boolean drawDivider;
    private boolean cyclic;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(newVal);
            }
        });
        setAdapter(null);
    }

    /** Replaces the items; the current item is kept when it still exists, else the last one is. */
    public void setAdapter(WheelAdapter<?> wheelAdapter) {
        adapter = wheelAdapter;
        int count = getItemsCount();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = textOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(cyclic);
    }

    /** Whether the wheel wraps round from the last item to the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    /** Colour of the rows above and below the current one. */
    public void setTextColorOut(int color) {
        int center = centerText() != null ? centerText().getCurrentTextColor() : color;
        setTextColor(color);
        setTextColorCenter(center);
    }

    /** Colour of the current row. */
    public void setTextColorCenter(int color) {
        EditText center = centerText();
        if (center != null) {
            center.setTextColor(color);
        }
    }

    /** Text size in sp. */
    public void setTextSizeSp(float sp) {
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    public void setTypeface(Typeface typeface) {
        EditText center = centerText();
        if (center != null) {
            center.setTypeface(typeface);
        }
    }

    /** Row height as a multiple of the text size (1 to 4); the wheel is at least three rows high. */
    public void setLineSpacingMultiplier(float multiplier) {
        float m = Math.max(1f, Math.min(4f, multiplier));
        setMinimumHeight((int) (3 * getTextSize() * (1 + m)));
        requestLayout();
    }

    /** Lines above and below the current row, in this colour, replace the default ones. */
    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        drawDivider = true;
        setSelectionDividerHeight(0);
        invalidate();
    }

    /** Stroke width of the divider lines, in px. */
    public void setDividerWidth(int width) {
        dividerPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawDivider) {
            float row = getHeight() / 3f;
            canvas.drawLine(0, row, getWidth(), row, dividerPaint);
            canvas.drawLine(0, 2 * row, getWidth(), 2 * row, dividerPaint);
        }
    }

    private EditText centerText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }
}
