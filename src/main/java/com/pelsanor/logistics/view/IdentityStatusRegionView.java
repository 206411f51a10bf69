/*
 * Shows a searchable wheel picker of IdentityStatusRegionBean items and reports the chosen
 * position through OnChooseItem as an index into the given list. initPickerView, run from the
 * constructor, builds the OptionsPickerView with a custom layout: the cancel button and close icon
 * dismiss it, confirm calls returnData, and a search box filters the list into a RecyclerView
 * shown over the wheel. Tapping a search result maps it back to a list index by id, moves the
 * wheel there and returns the data, so both paths end in the same select callback, which dismisses
 * the picker first. showView displays the picker and registers it with MyApplication, and
 * dismissal hides the keyboard and clears that registration.
 */
package com.pelsanor.logistics.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.IdentifyStatusSearchAdapter;
import com.pelsanor.logistics.bean.IdentifyStatusSearchBean;
import com.pelsanor.logistics.bean.IdentityStatusRegionBean;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.PickerWindowInsets;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class IdentityStatusRegionView {
    private Activity activity;
    private OptionsPickerView mOptionsPickerView;
    private OnChooseItem  onChooseItem;
    /**
     * No constructor sets this, so the picker is always built in dialog mode.
     */
    private boolean isDialog = true;
    private List<IdentityStatusRegionBean> data;

    public interface OnChooseItem{
        void chooseItem(int index);
    }

    public IdentityStatusRegionView(Activity activity, OnChooseItem onChooseItem, List<IdentityStatusRegionBean> data) {
        this.activity = activity;
        this.onChooseItem = onChooseItem;
        this.data = data;
        initPickerView();
    }

    private void initPickerView() {
        // The callback reads the mOptionsPickerView field when invoked, after build has assigned
        // it. It passes the raw wheel position, which equals the position in data because
        // setPicker is given the same list.
        mOptionsPickerView = new OptionsPickerBuilder(activity, (options1, options2, options3, view) -> {
            mOptionsPickerView.dismiss();
            if(onChooseItem!=null){
                onChooseItem.chooseItem(options1);
            }

        }).setLayoutRes(R.layout.pickerview_identity_status_region_options, v -> {
            TextView cancelTv = v.findViewById(R.id.cancelTv);
            TextView confirmTv = v.findViewById(R.id.confirmTv);
            ImageView closeIv = v.findViewById(R.id.closeIv);
            LinearLayout dialogBottomLl = v.findViewById(R.id.includeBottom);
            confirmTv.setTextColor(ContextCompat.getColor(activity,R.color.color_f2f2f7));
            confirmTv.setBackgroundResource(R.drawable.shape_60dp_414ea6);

            cancelTv.setOnClickListener(v1 -> mOptionsPickerView.dismiss());
            closeIv.setOnClickListener(v1 -> mOptionsPickerView.dismiss());
            confirmTv.setOnClickListener(v1 -> mOptionsPickerView.returnData());

            // 搜索

            EditText text = v.findViewById(R.id.searchEt);
            ImageView clearEtIv = v.findViewById(R.id.clearEtIv);
            // 限制Emoji表情
            text.setFilters(new InputFilter[]{new EmojiInputFilter()});
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The query is upper-cased and then matched with a case-sensitive contains, so
                    // an item is found only when its getPickerViewText contains the upper-cased
                    // input; typing "ab" searches for "AB".
                    String etText = editable.toString().toUpperCase();
                    if(TextUtils.isEmpty(etText)){
                        clearEtIv.setVisibility(View.GONE);
                    }else{
                        clearEtIv.setVisibility(View.VISIBLE);
                    }
                    // An empty query matches every item, but the check below still keeps the
                    // results hidden for it.
                    List<IdentifyStatusSearchBean> searchData = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getPickerViewText().contains(etText)) {
                            searchData.add(new IdentifyStatusSearchBean(data.get(i).getId(),data.get(i).getTownshipCodeMm(),data.get(i).getTownshipCodeEn()));
                        }
                    }
                    // Each text change builds a fresh adapter and layout manager and looks the
                    // views up again from the layout, so nothing from an earlier query is kept.
                    IdentifyStatusSearchAdapter mSearchAdapter = new IdentifyStatusSearchAdapter(searchData,etText);
                    RecyclerView searchCityRv = v.findViewById(R.id.searchCityRv);
                    searchCityRv.setLayoutManager(new LinearLayoutManager(activity));
                    searchCityRv.setAdapter(mSearchAdapter);
                    LinearLayout searchCityLl = v.findViewById(R.id.searchCityLl);
                    LinearLayout optionsPicker_Ll = v.findViewById(R.id.optionspicker_Ll);
                    // Results replace the wheel only for a non-empty query with at least one
                    // match, and the grey bottom bar is hidden while they show. INVISIBLE keeps
                    // the wheel's space in the layout. With no match the wheel and bar are shown
                    // again.
                    if (searchData.size()>0 && !TextUtils.isEmpty(etText)) {
                        searchCityLl.setVisibility(View.VISIBLE);
                        //dialog底部灰条
                        dialogBottomLl.setVisibility(View.GONE);
                        optionsPicker_Ll.setVisibility(View.INVISIBLE);
                    } else {
                        searchCityLl.setVisibility(View.GONE);
                        optionsPicker_Ll.setVisibility(View.VISIBLE);
                        dialogBottomLl.setVisibility(View.VISIBLE);
                    }
                    mSearchAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        // The tapped result is mapped back to its position in data by comparing
                        // ids. If several items share an id the last one wins, and -1 means no
                        // match, in which case the tap does nothing.
                        int chooseIndex = -1;
                        for (int i = 0; i < data.size(); i++) {
                            if (TextUtils.equals(searchData.get(position).getId(), data.get(i).getId())) {
                                chooseIndex = i;
                            }
                        }
                        if(chooseIndex!=-1){
                            // Moving the wheel before returnData makes the select callback report
                            // this index rather than the previous wheel position.
                            mOptionsPickerView.setSelectOptions(chooseIndex);
                            mOptionsPickerView.returnData();
                        }
                    });
                }
            });
            clearEtIv.setOnClickListener(v13 -> {
                // Clearing the text fires afterTextChanged with an empty query, which restores the
                // wheel and the bottom bar.
                text.setText("");
                clearEtIv.setVisibility(View.GONE);
            });
            //搜索 END
        }).setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(ContextCompat.getColor(activity,R.color.color_0f1621))
                .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                .setTextColorOut(ContextCompat.getColor(activity,R.color.color_0f1621))
                .setDividerColor(ContextCompat.getColor(activity,R.color.color_414ea6))
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .isDialog(isDialog)
                .build();
        PickerWindowInsets.apply(activity, mOptionsPickerView);
        mOptionsPickerView.setPicker(data);
        mOptionsPickerView.setOnDismissListener(o -> {
            KeyboardUtils.hideSoftInput(activity);
            MyApplication.clearPickerView();
        });
        // Zero side margins plus full-width, wrap-height, bottom-gravity window attributes with
        // the library's slide animation place the dialog as a sheet along the bottom edge.
        if(isDialog){
            Dialog mDialog = mOptionsPickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mOptionsPickerView.getDialogContainerLayout()
                        .getLayoutParams();
                params.leftMargin = 0;
                params.rightMargin = 0;
                mOptionsPickerView.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
                    // Resize mode lets the dialog shrink when the keyboard opens for the search
                    // box.
                    dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    WindowManager.LayoutParams wl = dialogWindow.getAttributes();
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wl.windowAnimations = com.bigkoo.pickerview.R.style.picker_view_slide_anim;//修改动画样式
                    wl.gravity = Gravity.BOTTOM;//改成Bottom,底部显示
                    dialogWindow.setAttributes(wl);
                }
            }
        }

    }

    /**
     * 显示选择器
     */
    public void showView() {
        // Registration follows show, so it pairs with clearPickerView in the dismiss listener.
        if (mOptionsPickerView != null) {
            mOptionsPickerView.show();
            MyApplication.setPickerView(mOptionsPickerView);
        }
    }

}
