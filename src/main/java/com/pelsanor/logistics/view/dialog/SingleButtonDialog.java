/*
 * A dialog with a title, optional subtitle and one confirm button, built on the two-button layout
 * with the cancel button and its divider hidden. Setters store their values and touch the views
 * only once they are bound; initView binds the views and replays the stored values, so setters may
 * be called before the dialog is created. Taps on the background dismiss the dialog, while button
 * taps are forwarded to optional listeners without dismissing.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.R;

public class SingleButtonDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTitleTv;
    private TextView mSubTitleTv;
    private TextView mCancelTv;
    private TextView mDetermineTv;

    private String mTitle;
    private String mSubTitle;
    private String mCancel;
    private String mDetermine;
    /**
     * Color resource IDs for the button text; zero means the layout's color is kept.
     */
    private int mColorCancelID;
    private int mDetermineID;
    private OnSweetClickListener mCancelClickListener;
    private OnSweetClickListener mConfirmClickListener;

    public SingleButtonDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two_button;
    }

    @Override
    protected void initView() {
        mTitleTv = findViewById(R.id.two_button_title_tv);
        mSubTitleTv = findViewById(R.id.two_sub_title_tv);
        mCancelTv = findViewById(R.id.two_button_cancel_tv);
        mDetermineTv = findViewById(R.id.two_button_determine_tv);
        mCancelTv.setOnClickListener(this);
        mDetermineTv.setOnClickListener(this);
        findViewById(R.id.two_button_cl).setOnClickListener(view -> {
            dismiss();
        });
        setTitle(mTitle);
        setSubTitle(mSubTitle);
        if (mColorCancelID != 0) {
            setCancel(mCancel, mColorCancelID);
        } else {
            setCancel(mCancel);
        }
        if (mDetermineID != 0) {
            setDetermine(mDetermine, mDetermineID);
        } else {
            setDetermine(mDetermine);
        }
        // Reuses the two-button layout with only the confirm button visible
        mCancelTv.setVisibility(View.GONE);
        // The divider between the two buttons is hidden too, so the confirm button stands alone.
        findViewById(R.id.two_button_cancel_determine_v).setVisibility(View.GONE);
    }

    /**
     * Unlike setSubTitle, this leaves visibility alone, relying on the title view being visible in
     * the layout.
     */
    public SingleButtonDialog setTitle(String title) {
        this.mTitle = title;
        if (mTitleTv == null || TextUtils.isEmpty(mTitle)) return this;
        mTitleTv.setText(mTitle);
        return this;
    }

    /**
     * The subtitle view is only made visible when non-empty text arrives, so an unset subtitle
     * stays as the layout declares it.
     */
    public SingleButtonDialog setSubTitle(String title) {
        this.mSubTitle = title;
        if (mSubTitleTv == null || TextUtils.isEmpty(mSubTitle)) return this;
        mSubTitleTv.setVisibility(View.VISIBLE);
        mSubTitleTv.setText(mSubTitle);
        return this;
    }

    public SingleButtonDialog setCancel(String cancel) {
        this.mCancel = cancel;
        if (mCancelTv == null || TextUtils.isEmpty(mCancel)) return this;
        mCancelTv.setText(mCancel);
        return this;
    }

    public SingleButtonDialog setCancel(String cancel, int colorCancelID) {
        this.mCancel = cancel;
        this.mColorCancelID = colorCancelID;
        if (mCancelTv == null || TextUtils.isEmpty(mCancel)) return this;
        mCancelTv.setText(mCancel);
        mCancelTv.setTextColor(ContextCompat.getColor(this.context, colorCancelID));
        return this;
    }

    public SingleButtonDialog setDetermine(String determine) {
        this.mDetermine = determine;
        if (mDetermineTv == null || TextUtils.isEmpty(mDetermine)) return this;
        mDetermineTv.setText(mDetermine);
        return this;
    }

    /**
     * DetermineID must be a color resource; it is resolved with this dialog's context.
     */
    public SingleButtonDialog setDetermine(String determine, int DetermineID) {
        this.mDetermine = determine;
        this.mDetermineID = DetermineID;
        if (mDetermineTv == null || TextUtils.isEmpty(mDetermine)) return this;
        mDetermineTv.setText(mDetermine);
        mDetermineTv.setTextColor(ContextCompat.getColor(this.context, mDetermineID));
        return this;
    }

    public SingleButtonDialog setCancelClickListener(OnSweetClickListener listener) {
        this.mCancelClickListener = listener;
        return this;
    }

    public SingleButtonDialog setConfirmClickListener(OnSweetClickListener listener) {
        this.mConfirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.two_button_cancel_tv) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this);
            }
        } else if (v.getId() == R.id.two_button_determine_tv) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            }
        }
    }

    public interface OnSweetClickListener {
        void onClick(SingleButtonDialog dialog);
    }
}
