/*
 * Builds the order rating bottom dialog, where the user picks a 1 to 5 face score for logistics
 * and another for the courier, may type a review and toggles anonymity. Each face row keeps its
 * own list whose select flags enforce a single choice. The flags isHasLogistics and isHasCourier
 * gate the commit button, so it is enabled only once both rows have a pick. On commit the scores
 * are read back from the select flags into an OrderServiceRatingBean, which goes to the listener
 * before the dialog dismisses.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.FaceAdapter;
import com.pelsanor.logistics.bean.OrderServiceRatingBean;
import com.pelsanor.logistics.bean.RatingFaceBean;
import com.pelsanor.logistics.databinding.DialogOrderServiceRatingBinding;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 订单评价Dialog
 */
public class OrderServiceRatingDialog extends BaseCommonBottomDialog<DialogOrderServiceRatingBinding> {

    /**
     * Receives the finished rating. When it is null, tapping commit does nothing, not even
     * dismiss, because the whole commit body sits inside the null check.
     */
    private OnReviewClickListener listener;
    /**
     * Starts as true, so a rating is anonymous unless the user taps the toggle. Its value is
     * copied into the bean on commit.
     */
    private boolean isAnonymous = true;
    /**
     * Set true on the first pick in the logistics row and never reset. Together with isHasCourier
     * it decides whether commit is enabled.
     */
    private boolean isHasLogistics;
    private boolean isHasCourier;

    public OrderServiceRatingDialog(Context context, OnReviewClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_service_rating;
    }

    @Override
    protected void initView() {
        // The five faces carry fractions 1 to 5 in list order, so the score is position + 1. For
        // example, tapping the third face (position 2) yields score 3 and the delivery_general
        // label.
        List<RatingFaceBean> logisticsList = new ArrayList<>();
        logisticsList.add(new RatingFaceBean(R.mipmap.icon_face1_un_choose, R.mipmap.icon_face1, getContext().getString(R.string.rating_very_dissatisfied), 1));
        logisticsList.add(new RatingFaceBean(R.mipmap.icon_face2_un_choose, R.mipmap.icon_face2, getContext().getString(R.string.rating_dissatisfied), 2));
        logisticsList.add(new RatingFaceBean(R.mipmap.icon_face3_un_choose, R.mipmap.icon_face3, getContext().getString(R.string.delivery_general), 3));
        logisticsList.add(new RatingFaceBean(R.mipmap.icon_face4_un_choose, R.mipmap.icon_face4, getContext().getString(R.string.rating_satisfied), 4));
        logisticsList.add(new RatingFaceBean(R.mipmap.icon_face5_un_choose, R.mipmap.icon_face5, getContext().getString(R.string.delivery_very_satisfied), 5));
        FaceAdapter logisticsFaceAdapter = new FaceAdapter(logisticsList);
        mBinding.logisticsRv.setAdapter(logisticsFaceAdapter);
        // Clears every flag before setting the tapped one, so at most one face in this row is
        // selected. notifyDataSetChanged then redraws all five icons.
        logisticsFaceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (RatingFaceBean ratingFaceBean : logisticsList) {
                ratingFaceBean.setSelect(false);
            }
            logisticsList.get(position).setSelect(true);
            logisticsFaceAdapter.notifyDataSetChanged();
            mBinding.logisticsRatingTv.setText(logisticsList.get(position).getName());
            isHasLogistics = true;
            // isHasLogistics has just become true, so this enables commit exactly when the courier
            // row has also been rated.
            mBinding.commitTv.setEnabled(isHasCourier);
        });


        // A separate list and adapter, so the courier choice is independent of the logistics
        // choice.
        List<RatingFaceBean> courierList = new ArrayList<>();
        courierList.add(new RatingFaceBean(R.mipmap.icon_face1_un_choose, R.mipmap.icon_face1, getContext().getString(R.string.rating_very_dissatisfied), 1));
        courierList.add(new RatingFaceBean(R.mipmap.icon_face2_un_choose, R.mipmap.icon_face2, getContext().getString(R.string.rating_dissatisfied), 2));
        courierList.add(new RatingFaceBean(R.mipmap.icon_face3_un_choose, R.mipmap.icon_face3, getContext().getString(R.string.delivery_general), 3));
        courierList.add(new RatingFaceBean(R.mipmap.icon_face4_un_choose, R.mipmap.icon_face4, getContext().getString(R.string.rating_satisfied), 4));
        courierList.add(new RatingFaceBean(R.mipmap.icon_face5_un_choose, R.mipmap.icon_face5, getContext().getString(R.string.delivery_very_satisfied), 5));
        FaceAdapter courierFaceAdapter = new FaceAdapter(courierList);
        mBinding.courierRv.setAdapter(courierFaceAdapter);
        courierFaceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (RatingFaceBean ratingFaceBean : courierList) {
                ratingFaceBean.setSelect(false);
            }
            courierList.get(position).setSelect(true);
            courierFaceAdapter.notifyDataSetChanged();
            mBinding.courierRatingTv.setText(courierList.get(position).getName());
            isHasCourier = true;
            mBinding.commitTv.setEnabled(isHasLogistics);
        });

        // setFilters replaces any filters declared in the layout, so this EmojiInputFilter is the
        // only one on the review field.
        mBinding.reviewEt.setFilters(new InputFilter[]{new EmojiInputFilter(300)});
        mBinding.reviewEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length in UTF-16 chars, with empty text giving "0". For
                // example, typing "abc" sets the review_count text with "3".
                mBinding.reviewCount.setText(mContext.getString(R.string.review_count, TextUtils.isEmpty(charSequence.toString()) ? "0" : charSequence.toString().length() + ""));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        ClickUtils.applySingleDebouncing(mBinding.closeIv, view -> dismiss());

        // The content is trimmed before sending. A row with no selection leaves its score setter
        // uncalled, so the bean keeps its default for that score.
        ClickUtils.applySingleDebouncing(mBinding.commitTv, view -> {
            if (listener != null) {
                OrderServiceRatingBean orderServiceRatingBean = new OrderServiceRatingBean();
                orderServiceRatingBean.setAnonymous(isAnonymous);
                orderServiceRatingBean.setContent(mBinding.reviewEt.getText().toString().trim());
                // At most one face per row is selected, so the first match found is the only one.
                for (RatingFaceBean ratingFaceBean : logisticsList) {
                    if (ratingFaceBean.isSelect()) {
                        orderServiceRatingBean.setServiceScore(ratingFaceBean.getFraction());
                        break;
                    }
                }
                for (RatingFaceBean ratingFaceBean : courierList) {
                    if (ratingFaceBean.isSelect()) {
                        orderServiceRatingBean.setStaffScore(ratingFaceBean.getFraction());
                        break;
                    }
                }
                listener.onReview(orderServiceRatingBean);
                // Dismisses only after the listener has received the bean.
                dismiss();
            }

        });

        //匿名评论
        mBinding.anonymousReviewLl.setOnClickListener(view -> {
            // Flips the flag and swaps the checkbox icon to match, so the icon always reflects the
            // value that commit will send.
            isAnonymous = !isAnonymous;
            mBinding.isAnonymousIv.setImageResource(isAnonymous ? R.mipmap.icon_select_choose : R.mipmap.icon_select_unchoose);
        });

    }

    public interface OnReviewClickListener {
        void onReview(OrderServiceRatingBean orderServiceRatingBean);
    }

}
