/*
 * A confirm/cancel dialog whose title, content and button texts can be set before or after its
 * views exist. Each setter stores its value in a field and writes it to the view only when that
 * view is already bound. initView then finds the views and replays the stored values through the
 * same setters, so the order of setter calls and view creation does not matter. Button clicks go
 * to optional listeners, and show/dismiss also report the dialog to MyApplication's list of shown
 * dialogs.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;

public class SimpleDialog extends BaseDialog implements View.OnClickListener {

    private TextView mContentTv;
    private TextView mTitleTv;
    private TextView mCancelTv;
    private TextView mDetermineTv;

    private String mContent;
    private String mTitle;
    private String mCancel;
    private String mDetermine;
    /**
     * Color resource IDs resolved through ContextCompat.getColor; zero means no color was chosen
     * and the layout's default is kept.
     */
    private int mColorCancelID;
    private int mDetermineID;
    private OnSweetClickListener mCancelClickListener;
    private OnSweetClickListener mConfirmClickListener;
    private boolean isShowBlue;
    /**
     * Unlike the resource IDs above, contentColor is a resolved color int passed straight to
     * setTextColor; contentSp is a text size in sp; zero marks either as unset.
     */
    private int contentColor = 0;
    private int contentSp = 0;

    public SimpleDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_simple;
    }

    @Override
    protected void initView() {
        mTitleTv = findViewById(R.id.title_tv);
        mCancelTv = findViewById(R.id.cancel_tv);
        mDetermineTv = findViewById(R.id.determine_tv);
        mContentTv = findViewById(R.id.content_tv);
        mCancelTv.setOnClickListener(this);
        mDetermineTv.setOnClickListener(this);
        // Tapping the background closes the dialog
        findViewById(R.id.two_button_cl).setOnClickListener(view -> {
            dismiss();
        });
        setTitle(mTitle);
        // A stored size is only replayed together with a nonzero color, e.g. setContent("x", 0,
        // 16) shows "x" at the layout's default size.
        if (contentColor != 0 && contentSp != 0){
            setContent(mContent, contentColor,contentSp);
        } else if (contentColor != 0){
            setContent(mContent,contentColor);
        }else {
            setContent(mContent);
        }
        // A nonzero resource ID picks the coloring overload so a color chosen before the views
        // existed is not lost.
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
        // The blue style is applied here as well because setShowBlue returns early while the views
        // are still null.
        if (isShowBlue){
            mDetermineTv.setBackgroundResource(R.drawable.shape_80dp_414ea6);
            mDetermineTv.setTextColor(ContextCompat.getColor(this.getContext(),R.color.color_f2f2f7));
            mCancelTv.setBackgroundResource(R.drawable.shape_80dp_d8e2ff);
        }
    }

    /**
     * Empty or null titles leave the title view untouched, so it keeps its layout visibility and
     * text.
     */
    public SimpleDialog setTitle(String title) {
        this.mTitle = title;
        if (mTitleTv == null || TextUtils.isEmpty(mTitle)) return this;
        mTitleTv.setText(mTitle);
        mTitleTv.setVisibility(View.VISIBLE);
        return this;
    }

    public SimpleDialog setShowBlue(boolean showBlue){
        this.isShowBlue = showBlue;
        // Turning the flag off only clears it; styling already applied to the buttons stays.
        if (!showBlue || mContentTv == null || mDetermineTv==null) return this;
        mDetermineTv.setBackgroundResource(R.drawable.shape_80dp_414ea6);
        mDetermineTv.setTextColor(ContextCompat.getColor(this.getContext(),R.color.color_f2f2f7));
        mCancelTv.setBackgroundResource(R.drawable.shape_80dp_d8e2ff);
        return this;
    }

    public SimpleDialog setContent(String content) {
        this.mContent = content;
        if (mContentTv == null || TextUtils.isEmpty(mContent)) return this;
        mContentTv.setText(mContent);
        mContentTv.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * mColor is a color value, not a resource ID, so callers resolve it themselves.
     */
    public SimpleDialog setContent(String mContent, int mColor) {
        this.mContent = mContent;
        this.contentColor = mColor;
        if (mContentTv == null || TextUtils.isEmpty(mContent)) return this;
        mContentTv.setText(mContent);
        mContentTv.setVisibility(View.VISIBLE);
        mContentTv.setTextColor(mColor);
        return this;
    }

    /**
     * setTextSize with a single argument treats mSp as scaled pixels.
     */
    public SimpleDialog setContent(String mContent, int mColor,int mSp) {
        this.mContent = mContent;
        this.contentColor = mColor;
        this.contentSp = mSp;
        if (mContentTv == null || TextUtils.isEmpty(mContent)) return this;
        mContentTv.setText(mContent);
        mContentTv.setVisibility(View.VISIBLE);
        mContentTv.setTextColor(mColor);
        mContentTv.setTextSize(mSp);
        return this;
    }

    public SimpleDialog setCancel(String cancel) {
        this.mCancel = cancel;
        if (mCancelTv == null || TextUtils.isEmpty(mCancel)) return this;
        mCancelTv.setText(mCancel);
        return this;
    }

    /**
     * The ID is resolved against the dialog's context on each call, so it must name a color
     * resource.
     */
    public SimpleDialog setCancel(String cancel, int colorCancelID) {
        this.mCancel = cancel;
        this.mColorCancelID = colorCancelID;
        if (mCancelTv == null || TextUtils.isEmpty(mCancel)) return this;
        mCancelTv.setText(mCancel);
        mCancelTv.setTextColor(ContextCompat.getColor(this.context, colorCancelID));
        return this;
    }

    public SimpleDialog setDetermine(String determine) {
        this.mDetermine = determine;
        if (mDetermineTv == null || TextUtils.isEmpty(mDetermine)) return this;
        mDetermineTv.setText(mDetermine);
        return this;
    }

    public SimpleDialog setDetermine(String determine, int DetermineID) {
        this.mDetermine = determine;
        this.mDetermineID = DetermineID;
        if (mDetermineTv == null || TextUtils.isEmpty(mDetermine)) return this;
        mDetermineTv.setText(mDetermine);
        mDetermineTv.setTextColor(ContextCompat.getColor(this.context, mDetermineID));
        return this;
    }

    public SimpleDialog setCancelClickListener(OnSweetClickListener listener) {
        this.mCancelClickListener = listener;
        return this;
    }

    public SimpleDialog setConfirmClickListener(OnSweetClickListener listener) {
        this.mConfirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this);
            }
        } else if (v.getId() == R.id.determine_tv) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            }
        }
    }

    @Override
    public void show() {
        // Registration happens after the base show, and dismiss below removes the same instance
        // from MyApplication's list.
        super.show();
        MyApplication.setCurrentShowDialogList(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        MyApplication.clearOneCurrentDialogList(this);
    }

    /**
     * Callback that is handed the dialog whose button was tapped.
     */
    public interface OnSweetClickListener {
        void onClick(SimpleDialog dialog);
    }
}
