/*
 * Shows five face icons in a single grid row as a rating choice and reports each tap to the
 * listener passed to the constructor. Selection is kept in the beans themselves. A tap clears
 * every face, marks the tapped one and refreshes the grid, so exactly one face is selected
 * afterwards. The dialog stays open after a choice; only the close icon dismisses it.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.FaceAdapter;
import com.pelsanor.logistics.bean.RatingFaceBean;
import com.pelsanor.logistics.databinding.DialogReviewBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ReviewAPPDialog extends BaseCommonBottomDialog<DialogReviewBinding> {

    private OnReviewClickListener onReviewClickListener;

    public interface OnReviewClickListener{
        void onReview(RatingFaceBean bean);
    }

    public ReviewAPPDialog(@NonNull Context context, OnReviewClickListener listener) {
        super(context);
        onReviewClickListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_review;
    }

    @Override
    protected void initView() {

        ClickUtils.applySingleDebouncing(mBinding.closeIv, v -> {
            dismiss();
        });

        // Each bean pairs an unchosen icon with its chosen icon, and list position runs from face1
        // to face5.
        List<RatingFaceBean> list = new ArrayList<>();
        list.add(new RatingFaceBean(R.mipmap.icon_face1_un_choose, R.mipmap.icon_face1));
        list.add(new RatingFaceBean(R.mipmap.icon_face2_un_choose, R.mipmap.icon_face2));
        list.add(new RatingFaceBean(R.mipmap.icon_face3_un_choose, R.mipmap.icon_face3));
        list.add(new RatingFaceBean(R.mipmap.icon_face4_un_choose, R.mipmap.icon_face4));
        list.add(new RatingFaceBean(R.mipmap.icon_face5_un_choose, R.mipmap.icon_face5));

        // Five columns match the five faces, so they sit in one row.
        mBinding.rv.setLayoutManager(new GridLayoutManager(mContext, 5));
        FaceAdapter faceAdapter =  new FaceAdapter(list);
        mBinding.rv.setAdapter(faceAdapter);
        faceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (RatingFaceBean ratingFaceBean : list) {
                ratingFaceBean.setSelect(false);
            }
            list.get(position).setSelect(true);
            faceAdapter.notifyDataSetChanged();
            // The listener may be null; when set, it receives the bean itself with its selected
            // flag already set.
            if (onReviewClickListener != null) {
                onReviewClickListener.onReview(list.get(position));
            }
        });
    }
}
