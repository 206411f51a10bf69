/*
 * Hides the EditText's own background and cursor and draws the text itself: figures equal boxes
 * across the padded width, each with a bottom line and at most one digit. A numeric keyboard and a
 * length filter limit input to figures characters, and the caret is pinned to the end, so the next
 * box to fill is at index text.length(). onTextChanged passes each change to the listener and
 * signals completion when the length reaches figures. The VerificationAction setters update a
 * field and redraw.
 */
package com.pelsanor.logistics.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelsanor.logistics.R;

/**
 * Code input drawn as a row of boxes, one digit each, with a bottom line under every box; the box
 * to type into next is highlighted. Reports every change and, once all boxes are filled, the
 * complete code. Styled by the VerCodeEditText attributes.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {

    private int figures;
    private int verCodeMargin;
    private int bottomLineHeight;
    private int bottomNormalColor;
    private int bottomSelectedColor;
    private int selectedBackgroundColor;
    /**
     * Corner radius of the highlighted box's background.
     */
    private float cornersAngle;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerCodeEditText);
        // Six boxes unless the figures attribute says otherwise.
        figures = a.getInteger(R.styleable.VerCodeEditText_figures, 6);
        verCodeMargin = a.getDimensionPixelSize(R.styleable.VerCodeEditText_verCodeMargin, (int) (10 * density));
        // 1 dp rounded to whole pixels, so the line stays at least 1 px even at density 0.75 (1.25
        // rounds down to 1).
        bottomLineHeight = a.getDimensionPixelSize(R.styleable.VerCodeEditText_bottomLineHeight, (int) (density + 0.5f));
        bottomNormalColor = a.getColor(R.styleable.VerCodeEditText_bottomLineNormalColor, Color.parseColor("#CCCCCC"));
        bottomSelectedColor = a.getColor(R.styleable.VerCodeEditText_bottomLineSelectedColor, Color.parseColor("#333333"));
        selectedBackgroundColor = a.getColor(R.styleable.VerCodeEditText_selectedBackgroundColor, Color.TRANSPARENT);
        cornersAngle = a.getDimension(R.styleable.VerCodeEditText_cornersAngle, 0);
        a.recycle();
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter makes figures the maximum text length, so typing stops once every box
        // holds a character.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener == null) {
            return;
        }
        listener.onVerCodeChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change that leaves the text at full length, not only on the keystroke
        // that fills the last box.
        if (text.length() == figures) {
            listener.onInputCompleted(text);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // typing always continues at the end
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // Without this, a tap could put the caret mid-code and a new digit would be inserted
            // between filled boxes, shifting the later ones.
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        // Splits the padded width, minus figures - 1 margins, evenly: width 330, margin 10 and six
        // boxes give (330 - 50) / 6 ≈ 46.7 px each, so box 2 starts at 2 × 56.7 ≈ 113.3.
        float boxWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - verCodeMargin * (figures - 1f)) / figures;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the glyphs vertically between the top and bottom padding; fm.top is negative.
        float baseline = (top + bottom - fm.bottom - fm.top) / 2f;
        for (int i = 0; i < figures; i++) {
            float left = getPaddingLeft() + i * (boxWidth + verCodeMargin);
            // Only the first empty box is highlighted, and only while the view has focus; once all
            // boxes are full, none is.
            boolean current = i == text.length() && isFocused();
            if (current) {
                backgroundPaint.setColor(selectedBackgroundColor);
                canvas.drawRoundRect(new RectF(left, top, left + boxWidth, bottom), cornersAngle, cornersAngle, backgroundPaint);
            }
            // Filled boxes and the current one get the selected line colour, the rest get the
            // normal one.
            linePaint.setColor(current || i < text.length() ? bottomSelectedColor : bottomNormalColor);
            canvas.drawRect(left, bottom - bottomLineHeight, left + boxWidth, bottom, linePaint);
            if (i < text.length()) {
                // Draws the single character at index i, centred in box i.
                canvas.drawText(text, i, i + 1, left + boxWidth / 2f, baseline, textPaint);
            }
        }
    }

    @Override
    public void setBottomNormalColor(int normalColor) {
        bottomNormalColor = normalColor;
        invalidate();
    }

    @Override
    public void setBottomSelectedColor(int selectedColor) {
        bottomSelectedColor = selectedColor;
        invalidate();
    }

    @Override
    public void setSelectedBackgroundColor(int backgroundColor) {
        selectedBackgroundColor = backgroundColor;
        invalidate();
    }

    @Override
    public void setFigures(int number) {
        figures = number;
        // The filter is replaced so that the maximum length follows the new box count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        invalidate();
    }

    @Override
    public void setVerCodeMargin(int verCodeMargin) {
        this.verCodeMargin = verCodeMargin;
        invalidate();
    }

    @Override
    public void setBottomLineHeight(int lineHeight) {
        bottomLineHeight = lineHeight;
        invalidate();
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }
}
