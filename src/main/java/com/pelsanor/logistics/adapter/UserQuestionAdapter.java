/*
 * Renders each QuestionOrderBean as a 12sp tag through data binding. The background is
 * shape_60dp_ffdf3f when isChoose is true and shape_60dp_eeeff1 otherwise.
 */
package com.pelsanor.logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.QuestionOrderBean;
import com.pelsanor.logistics.databinding.ItemRemarkTagBinding;

import java.util.List;

public class UserQuestionAdapter extends BaseQuickAdapter<QuestionOrderBean, BaseDataBindingHolder<ItemRemarkTagBinding>> {
    public UserQuestionAdapter(List<QuestionOrderBean> data) {
        super(R.layout.item_remark_tag, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRemarkTagBinding> holder, QuestionOrderBean item) {
        ItemRemarkTagBinding binding = holder.getDataBinding();
        // Returns early when the holder has no binding, so nothing is set on a null view.
        if (item == null || binding == null) return;
        binding.remarkTv.setText(item.getName());
        // TextView.setTextSize(float) uses sp units, so this is 12sp.
        binding.remarkTv.setTextSize(12);
        binding.remarkTv.setBackgroundResource(item.isChoose() ? R.drawable.shape_60dp_ffdf3f : R.drawable.shape_60dp_eeeff1);
    }
}
