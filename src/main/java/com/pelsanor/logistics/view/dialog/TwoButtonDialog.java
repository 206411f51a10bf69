/*
 * A dialog with a title, an optional subtitle and two buttons, set up through chained setters that
 * can be called before or after the views exist. Each setter saves its value in a field and writes
 * it to the view only when that view is already bound and the string is non-empty. initView binds
 * the views and then replays the saved values, so setters called before inflation still take
 * effect. Taps on the two buttons go through onClick to the matching listener, which receives this
 * dialog; onClick never dismisses, but a tap on the outer container does.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;

/**
 * 两个按钮的Dialog
 */
public class TwoButtonDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTitleTv;
    private TextView mCancelTv;
    private TextView mDetermineTv;

    private String mTitle; // 文本
    private TextView mContentTv;
    private String mContent;

    private String mCancel;
    private String mDetermine;
    /**
     * Zero means no color resource was given, which makes initView use the one-argument setter and
     * keep the layout's own text color; the same holds for mDetermineID.
     */
    private int mColorCancelID;
    private int mDetermineID;

    public TwoButtonDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two_button;
    }

    @Override
    protected void initView() {
        mTitleTv = findViewById(R.id.two_button_title_tv);
        mCancelTv = findViewById(R.id.two_button_cancel_tv);
        mDetermineTv = findViewById(R.id.two_button_determine_tv);
        mContentTv = findViewById(R.id.two_sub_title_tv);

        mCancelTv.setOnClickListener(this);
        mDetermineTv.setOnClickListener(this);
        // A tap on the outer container closes the dialog without calling either listener.
        findViewById(R.id.two_button_cl).setOnClickListener(view -> dismiss());

        // Replays values saved by setters called before the views existed; until now the view
        // fields were null and those setters only stored their values.
        setTitle(this.mTitle);
        setContent(mContent);
        if (mColorCancelID != 0) {
            setCancel(mCancel, mColorCancelID); // 设置color
        } else {
            setCancel(mCancel);
        }

        if (mDetermineID != 0) {
            setDetermine(mDetermine, mDetermineID); // 设置color
        } else {
            setDetermine(mDetermine);
        }
    }

    public TwoButtonDialog setTitle(String title) {
        this.mTitle = title;
        // A null or empty title leaves the layout's text untouched instead of clearing it.
        if (mTitleTv != null && !TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
        return this;
    }

    public TwoButtonDialog setContent(String content) {
        this.mContent = content;
        // The subtitle is made visible only for non-empty content; a later empty value neither
        // hides nor clears it.
        if (mContentTv != null && !TextUtils.isEmpty(content)) {
            mContentTv.setText(content);
            mContentTv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TwoButtonDialog setCancel(String cancel) {
        this.mCancel = cancel;
        if (mCancelTv != null && !TextUtils.isEmpty(cancel)) {
            mCancelTv.setText(cancel);
        }
        return this;
    }

    public TwoButtonDialog setCancel(String cancel, int colorID) {
        this.mCancel = cancel;
        this.mColorCancelID = colorID;
        if (mCancelTv != null && !TextUtils.isEmpty(cancel)) {
            mCancelTv.setText(cancel);
            // colorID is a color resource id, resolved against the base class's context through
            // ContextCompat.
            mCancelTv.setTextColor(ContextCompat.getColor(context, colorID));
        }
        return this;
    }

    public TwoButtonDialog setDetermine(String Determine) {
        this.mDetermine = Determine;
        if (mDetermineTv != null && !TextUtils.isEmpty(Determine)) {
            mDetermineTv.setText(Determine);
        }
        return this;
    }

    public TwoButtonDialog setDetermine(String Determine, int colorID) {
        this.mDetermine = Determine;
        this.mDetermineID = colorID;
        if (mDetermineTv != null && !TextUtils.isEmpty(Determine)) {
            mDetermineTv.setText(Determine);
            mDetermineTv.setTextColor(ContextCompat.getColor(context, colorID));
        }
        return this;
    }

    private OnSweetClickListener mCancelClickListener;

    public TwoButtonDialog setCancelClickListener(OnSweetClickListener onSweetClickListener) {
        mCancelClickListener = onSweetClickListener;
        return this;
    }

    private OnSweetClickListener mConfirmClickListener;

    public TwoButtonDialog setConfirmClickListener(OnSweetClickListener onSweetClickListener) {
        mConfirmClickListener = onSweetClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; a button without a registered listener does nothing when tapped.
        final int id = v.getId();
        if (id == R.id.two_button_cancel_tv) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this);
            }
        } else if (id == R.id.two_button_determine_tv) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            }
        }
    }

    public interface OnSweetClickListener {
        void onClick(TwoButtonDialog dialog);
    }
}
