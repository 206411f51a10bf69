package com.pelsanor.logistics.utils.blankjUtil;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last; create() puts the
 * result into the TextView.
 */
public final class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final List<Object> pending = new ArrayList<>();
    private int start;
    private boolean hasClick;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        applyPending();
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        pending.add(new ForegroundColorSpan(color));
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isSp) {
        pending.add(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public SpanUtils setBold() {
        pending.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        hasClick = true;
        pending.add(clickSpan);
        return this;
    }

    public SpanUtils setSpans(Object... spans) {
        for (Object span : spans) {
            pending.add(span);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        applyPending();
        if (textView != null) {
            if (hasClick) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(Color.TRANSPARENT);
            }
            textView.setText(builder);
        }
        return builder;
    }

    private void applyPending() {
        for (Object span : pending) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pending.clear();
    }
}
