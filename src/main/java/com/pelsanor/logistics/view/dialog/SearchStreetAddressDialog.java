/*
 * Presents a street address search sheet with an input field, a clear icon, a cancel action and a
 * result list whose items close the dialog when tapped. The text field swaps between the search
 * and clear icons as it turns non-empty or empty. Clearing the text goes back through the same
 * watcher. The view model passed to the constructor is kept in a field for the dialog's lifetime.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SearchStreetAddressAdapter;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.databinding.DialogSearchStreetAddressBinding;
import com.pelsanor.logistics.utils.EmojiInputFilter;

import java.util.ArrayList;
import java.util.List;

public class SearchStreetAddressDialog extends BaseCommonBottomDialog<DialogSearchStreetAddressBinding> {

    private BaseViewModel baseViewModel;

    public interface OnClickListener {
        void onItemClick();
    }

    public SearchStreetAddressDialog(@NonNull Context context, BaseViewModel baseViewModel) {
        super(context);
        this.baseViewModel = baseViewModel;
    }

    @Override
    protected void initView() {
        // setFilters replaces the field's whole filter list, so any filters declared for this
        // field in the layout no longer apply.
        mBinding.searchEt.setFilters(new InputFilter[]{new EmojiInputFilter()});
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                    // Runs after every edit, including setText from the clear icon, so the icons
                    // always follow the current text length.
                    if (editable.length() > 0) {
                        mBinding.clearIv.setVisibility(View.VISIBLE);
                        mBinding.searchIv.setVisibility(View.GONE);
                    } else {
                        mBinding.clearIv.setVisibility(View.GONE);
                        mBinding.searchIv.setVisibility(View.VISIBLE);
                    }
            }
        });

        mBinding.clearIv.setOnClickListener(v -> {
            // Emptying the text fires afterTextChanged with length 0, which hides the clear icon
            // and shows the search icon again.
            mBinding.searchEt.setText("");
        });

        mBinding.cancelTv.setOnClickListener(v -> {
            dismiss();
        });

        List<String> list = new ArrayList<>();
        list.add("asdasd");
        list.add("asdasd");
        list.add("asdasd");
        SearchStreetAddressAdapter  searchStreetAddressAdapter = new SearchStreetAddressAdapter(list, "sda");
        mBinding.searchAddressRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.searchAddressRv.setAdapter(searchStreetAddressAdapter);
        // Any item tap only dismisses; the tapped position is not passed anywhere.
        searchStreetAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
        });

    }

    public void getList(String s, boolean b) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_search_street_address;
    }
}
