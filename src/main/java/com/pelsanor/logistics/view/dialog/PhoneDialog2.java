/*
 * Lists customer-service phone numbers in a RecyclerView through PhoneAdapter. Tapping a number's
 * text opens the phone dialer with the country code and number joined together, and the close icon
 * dismisses the dialog. The list given to the constructor is shared with the adapter and also read
 * by the click handler.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PhoneAdapter;
import com.pelsanor.logistics.bean.PhoneListBean;

import java.util.List;

/**
 * 客服电话 dialog
 */
public class PhoneDialog2 extends BaseDialog {
    private List<PhoneListBean> mPhoneListBeans;

    public PhoneDialog2(Context context, List<PhoneListBean> phoneListBeans) {
        super(context);
        this.mPhoneListBeans = phoneListBeans;
    }

    @Override
    protected void initView() {
        RecyclerView phoneRv = findViewById(R.id.phoneRv);
        phoneRv.setLayoutManager(new LinearLayoutManager(context));
        PhoneAdapter adapter = new PhoneAdapter(mPhoneListBeans);
        phoneRv.setAdapter(adapter);
        // The child click listener below fires only for view IDs registered here.
        adapter.addChildClickViewIds(R.id.phoneTv);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Ignores a position past the end of the list instead of indexing out of bounds.
            if (mPhoneListBeans.size() <= position){
                return;
            }
            if (view.getId() == R.id.phoneTv){
                // The code and number are joined as plain strings: code "00" with phone "12345"
                // dials "0012345". PhoneUtils.dial opens the dialer; it does not place the call.
                PhoneUtils.dial(mPhoneListBeans.get(position).getPhoneCode()+mPhoneListBeans.get(position).getPhone());
            }
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.dialog_close_iv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_phone2;
    }

}
