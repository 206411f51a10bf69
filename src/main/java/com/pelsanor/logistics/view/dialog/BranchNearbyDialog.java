/*
 * Bottom sheet for picking one distance filter out of five fixed labels, returning the pick
 * through onChooseListener. initView builds the labels fresh each time and restores a preselected
 * label from the constructor by matching titles. Taps keep chooseLabel in step with the selection.
 * Reset clears everything and reports null, while the result button reports the current pick,
 * which may be null. All three buttons dismiss.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.BranchNearbyDialogAdapter;
import com.pelsanor.logistics.bean.LabelBean;
import com.pelsanor.logistics.databinding.DialogBranchNearbyBinding;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.SpaceItemDecoration;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;
import com.pelsanor.logistics.view.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BranchNearbyDialog extends BaseCommonBottomDialog<DialogBranchNearbyBinding> {

    private onChooseListener listener;
    /**
     * The current pick. It is compared by title only, so a label kept from an earlier instance
     * still matches after the list is rebuilt.
     */
    private LabelBean chooseLabel;

    /**
     * May be set after construction. Reset and result both check for null, so without a listener
     * they just dismiss.
     */
    public void setListener(onChooseListener listener) {
        this.listener = listener;
    }

    public BranchNearbyDialog(Context context) {
        super(context);
    }

    public BranchNearbyDialog(Context context, LabelBean chooseLabel) {
        super(context);
        this.chooseLabel = chooseLabel;
    }

    @Override
    protected void initView() {
        List<LabelBean> labelList = new ArrayList<>();
        // The second value is the distance in the m unit: this label carries "500", and the km
        // labels 1, 3, 5 and 10 carry "1000", "3000", "5000" and "10000".
        labelList.add(new LabelBean(mContext.getString(R.string.s_m_distance_within, "500"), "500"));
        labelList.add(new LabelBean(mContext.getString(R.string.s_km_distance_within, "1"), "1000"));
        labelList.add(new LabelBean(mContext.getString(R.string.s_km_distance_within, "3"), "3000"));
        labelList.add(new LabelBean(mContext.getString(R.string.s_km_distance_within, "5"), "5000"));
        labelList.add(new LabelBean(mContext.getString(R.string.s_km_distance_within, "10"), "10000"));

        mBinding.statusRv.addItemDecoration(new SpaceItemDecoration(CurrencyUtils.dp2px(4.0F)));
        mBinding.statusRv.setLayoutManager(new FlowLayoutManager());

        BranchNearbyDialogAdapter adapter = new BranchNearbyDialogAdapter(labelList);
        mBinding.statusRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A tap on the label that is already selected is ignored, so a choice can be cleared
            // only with reset.
            if (labelList.get(position).isSelect()) {
                return;
            }
            for (LabelBean label : labelList) {
                label.setSelect(false);
            }
            chooseLabel = labelList.get(position);
            labelList.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
        });

        if (chooseLabel != null) {
            for (LabelBean labelBean : labelList) {
                if (labelBean.getTitle().equals(chooseLabel.getTitle())) {
                    labelBean.setSelect(true);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }

        ClickUtils.applySingleDebouncing(mBinding.resetTv, view -> {
            for (LabelBean labelBean : labelList) {
                labelBean.setSelect(false);
            }
            // Reset reports null at once instead of waiting for the result button.
            chooseLabel = null;
            if (listener != null) {
                listener.onChoose(null);
            }
            dismiss();
        });
        ClickUtils.applySingleDebouncing(mBinding.resultTv, view -> {
            if (listener != null) {
                listener.onChoose(chooseLabel);
            }
            dismiss();
        });
        ClickUtils.applySingleDebouncing(mBinding.closeIv, view -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_branch_nearby;
    }

    public interface onChooseListener {
        void onChoose(LabelBean chooseBean);
    }
}
