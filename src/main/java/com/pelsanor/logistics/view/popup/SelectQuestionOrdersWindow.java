/*
 * Shows a two-step picker for a question category and then one of its reasons. The left list shows
 * the categories. A tap there copies that category's children into the list that backs the right
 * adapter and switches to the right panel. A tap on the right reports the category and the reason
 * to the listener and closes the window. A tap on the left header goes back to the first step. A
 * numeric order status can preselect a category at start, so the window opens on the right panel.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.QuestionOrderLeftAdapter;
import com.pelsanor.logistics.adapter.QuestionOrderRightAdapter;
import com.pelsanor.logistics.bean.QuestionOrderBean;

import java.util.ArrayList;
import java.util.List;

public class SelectQuestionOrdersWindow extends BaseWrapContentView {
    /**
     * The constructor replaces this list, and the left adapter is built on it, so item positions
     * from the left list index straight into it.
     */
    private List<QuestionOrderBean> mQuestionOrderList = new ArrayList<>();
    public onSelectClick mOnSelectClick;
    private onSelectReasonClick mOnSelectReasonClick;

    private TextView mLeftTv;
    private TextView mRightTv;
    private View mLeftV;
    private View mRightV;
    private RecyclerView mLeftRv;
    private RecyclerView mRightRv;

    private QuestionOrderLeftAdapter mLeftAdapter;
    private QuestionOrderRightAdapter mRightAdapter;

    /**
     * The chosen category. A left-list tap or the status preset sets it, and a tap on the left
     * header sets it back to null. It is sent to the listener together with the chosen reason.
     */
    private QuestionOrderBean mQuestionOrderBean;
    /**
     * This is the right adapter's backing list. It is refilled in place with clear and addAll, so
     * the adapter keeps the same reference and notifyDataSetChanged shows the new reasons.
     */
    private List<QuestionOrderBean.ReasonBean> mReasonBeanList;
    private String mOrderStatus;

    /**
     * The fields are assigned before initView because the adapters and the preset read
     * mQuestionOrderList and mOrderStatus.
     */
    public SelectQuestionOrdersWindow(Context context, List<QuestionOrderBean> questionOrderList, String orderStatus) {
        super(context);
        this.mQuestionOrderList = questionOrderList;
        this.mOrderStatus = orderStatus;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_select_question_order, contentContainer);
        findViewById(R.id.select_country_cl).setOnClickListener(v -> {

        });
        findViewById(R.id.select_money_channel_colse_iv).setOnClickListener(v -> dismiss());

        mLeftTv = findViewById(R.id.leftTv);
        mRightTv = findViewById(R.id.rightTv);
        mLeftV = findViewById(R.id.leftV);
        mRightV = findViewById(R.id.rightV);
        mLeftRv = findViewById(R.id.leftRv);
        mRightRv = findViewById(R.id.rightRv);

        mLeftAdapter = new QuestionOrderLeftAdapter(mQuestionOrderList);
        mLeftRv.setLayoutManager(new LinearLayoutManager(context));
        mLeftRv.setAdapter(mLeftAdapter);

        // The list is created empty before its adapter, so the right panel shows no reasons until
        // a category is chosen.
        mReasonBeanList = new ArrayList<>();
        mRightAdapter = new QuestionOrderRightAdapter(mReasonBeanList);
        mRightRv.setLayoutManager(new LinearLayoutManager(context));
        mRightRv.setAdapter(mRightAdapter);

        // For example, tapping position 2 picks the third category, shows its name in the left
        // header and loads its children into the right list.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            mQuestionOrderBean = mQuestionOrderList.get(position);
            mLeftTv.setText(mQuestionOrderBean.getName());
            mLeftTv.setTextColor(ContextCompat.getColor(context, R.color.color_666f83));

            mReasonBeanList.clear();
            mReasonBeanList.addAll(mQuestionOrderBean.getChildren());
            mRightAdapter.notifyDataSetChanged();

            shwoRight();
        });

        // The reason listener runs only if it was set, but the window closes in either case.
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnSelectReasonClick != null) {
                mOnSelectReasonClick.onSelectReason(mQuestionOrderBean, mReasonBeanList.get(position));
                if (mReasonBeanList.get(position).equals(StringUtils.getString(R.string.other))) {
                }
            }
            dismiss();
        });
        // Tapping the header clears the chosen category before the left panel returns, so no old
        // category stays attached to a later reason.
        mLeftTv.setOnClickListener(v -> {
            mQuestionOrderBean = null;
            shwoLeft();
        });

        // The window starts on the left panel, and the preset below may switch to the right one at
        // once.
        shwoLeft();

        // An empty status or "-" means no preset. Status "1" or "3" picks index 0, and any other
        // number, such as "2", picks index 1. A non-numeric status makes Integer.valueOf throw,
        // and the list needs at least one entry, or two for the second branch.
        if (!TextUtils.isEmpty(mOrderStatus) && !mOrderStatus.equals("-")) {
            if (Integer.valueOf(mOrderStatus) == 1 || Integer.valueOf(mOrderStatus) == 3) {
                mQuestionOrderBean = mQuestionOrderList.get(0);
                mLeftTv.setText(mQuestionOrderBean.getName());
                mLeftTv.setTextColor(ContextCompat.getColor(context, R.color.color_666f83));

                mReasonBeanList.clear();
                mReasonBeanList.addAll(mQuestionOrderBean.getChildren());
                mRightAdapter.notifyDataSetChanged();

                shwoRight();
            } else {
                mQuestionOrderBean = mQuestionOrderList.get(1);
                mLeftTv.setText(mQuestionOrderBean.getName());
                mLeftTv.setTextColor(ContextCompat.getColor(context, R.color.color_666f83));

                mReasonBeanList.clear();
                mReasonBeanList.addAll(mQuestionOrderBean.getChildren());
                mRightAdapter.notifyDataSetChanged();

                shwoRight();
            }
        }

    }

    /**
     * This hides the whole right panel and turns the left header back into the prompt with its
     * highlight color. It leaves mQuestionOrderBean as it is, so callers clear it themselves.
     */
    public void shwoLeft() {
        mRightTv.setVisibility(View.GONE);
        mRightV.setVisibility(View.GONE);
        mRightRv.setVisibility(View.GONE);

        mLeftTv.setText(StringUtils.getString(R.string.pleas_choose));
        mLeftTv.setTextColor(ContextCompat.getColor(context, R.color.color_fdb800));
        mLeftV.setVisibility(View.VISIBLE);
        mLeftRv.setVisibility(View.VISIBLE);
    }

    /**
     * Only the left list and its divider are hidden. The left header stays visible and shows the
     * chosen category name, while the right header takes the prompt.
     */
    public void shwoRight() {
        mLeftV.setVisibility(View.GONE);
        mLeftRv.setVisibility(View.GONE);

        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText(StringUtils.getString(R.string.pleas_choose));
        mRightTv.setTextColor(ContextCompat.getColor(context, R.color.color_fdb800));
        mRightV.setVisibility(View.VISIBLE);
        mRightRv.setVisibility(View.VISIBLE);
    }

    public interface onSelectClick {
        void onSelect(QuestionOrderBean bean);
    }

    public void setOnSelectClick(onSelectClick onSelectClick) {
        mOnSelectClick = onSelectClick;
    }

    public interface onSelectReasonClick {
        void onSelectReason(QuestionOrderBean bean, QuestionOrderBean.ReasonBean reasonBean);
    }

    /**
     * Without this listener, a reason tap only closes the window.
     */
    public void setOnSelectReasonClick(onSelectReasonClick onSelectReasonClick) {
        mOnSelectReasonClick = onSelectReasonClick;
    }

}
