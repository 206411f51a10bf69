/*
 * Centered dialog that asks for an email address, prefilling it from one of three saved addresses
 * chosen by sourceTag, and passes a valid address to the listener. The confirm click trims the
 * input, checks it with RegexUtils.isEmail, then hides the keyboard, dismisses and calls
 * onDetermineClick, in that order.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.databinding.DialogSendEmailBinding;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.utils.blankjUtil.RegexUtils;

public class SendEmailDialog extends BaseCommonBottomDialog<DialogSendEmailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_email;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    OnClickListener mOnClickListener;
    /**
     * 1, 2 or 3 pick which saved address from CoreManager prefills the field; any other value
     * leaves it empty.
     */
    private int sourceTag;

    public SendEmailDialog(@NonNull Context context, OnClickListener mOnClickListener, int sourceTag) {
        super(context);
        this.mOnClickListener = mOnClickListener;
        this.sourceTag = sourceTag;
    }

    @Override
    protected void initView() {
        EditText et = findViewById(R.id.inputEt);
        // setFilters replaces the whole filter array, so the emoji filter is the only one on this
        // field afterwards.
        et.setFilters(new InputFilter[]{new EmojiInputFilter()});
        if(sourceTag == 1){
            // An empty saved address is not written, keeping whatever the layout shows.
            if(!TextUtils.isEmpty(CoreManager.getInTranEmail())){
                et.setText(CoreManager.getInTranEmail());
            }
        }else if(sourceTag == 2){
            if(!TextUtils.isEmpty(CoreManager.getBillMonthEmail())){
                et.setText(CoreManager.getBillMonthEmail());
            }
        }else if(sourceTag == 3){
            if(!TextUtils.isEmpty(CoreManager.getBillDayEmail())){
                et.setText(CoreManager.getBillDayEmail());
            }
        }
        ClickUtils.applySingleDebouncing(findViewById(R.id.colseIv),view -> dismiss());
        ClickUtils.applySingleDebouncing(findViewById(R.id.determineTv),view -> {
            String email = et.getText().toString().trim();
            // A missing listener is handled like empty input: the same toast shows and nothing is
            // sent.
            if(mOnClickListener == null || TextUtils.isEmpty(email)){
                ToastUtils.showShort(R.string.please_enter_the_correct_email_address);
                return;
            }
            if(RegexUtils.isEmail(email)){
                // The keyboard is hidden while the field is still attached, then the dialog closes
                // before the listener runs.
                KeyboardUtils.hideSoftInput(et);
                dismiss();
                mOnClickListener.onDetermineClick(email);
            }else{
                ToastUtils.showShort(R.string.please_enter_the_correct_email_address);
            }
        });
    }

    public interface OnClickListener{
        void onDetermineClick(String email);
    }
}
