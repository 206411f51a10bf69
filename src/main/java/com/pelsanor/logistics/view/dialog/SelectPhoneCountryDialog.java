/*
 * Builds a bottom sheet that lists countries grouped under their first character, with a fixed
 * block of two entries on top, and reports the tapped country to a listener. initView sorts the
 * list passed to the constructor, cuts it into runs of equal first characters, puts the fixed
 * block in front and hands the resulting mData to the adapter. The sidebar, the scroll listener
 * and the item click listener all read mData by index, so index 0 is the fixed block and the
 * letter groups follow in sorted order. setCountryClick must be called before a tap for the choice
 * to be delivered.
 */
package com.pelsanor.logistics.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.SelectPhoneCountryAdapter;
import com.pelsanor.logistics.bean.CountryBean;
import com.pelsanor.logistics.bean.CountryParentBean;
import com.pelsanor.logistics.databinding.DialogSelectPhoneCountryBinding;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SelectPhoneCountryDialog extends BaseCommonBottomDialog<DialogSelectPhoneCountryBinding>{

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_phone_country;
    }
    @Override
    protected int getAnimations() {
        return R.style.dialogNoAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Group list built in initView; each element holds one header name plus its countries, and its
     * index is the adapter's parent position.
     */
    private List<CountryParentBean> mData;
    /**
     * The caller's list; Collections.sort reorders it in place, so the caller sees the new order
     * too.
     */
    private List<CountryBean> mCountryBeans;
    private OnSelectCountryClick countryClick;
    public void setCountryClick(OnSelectCountryClick countryClick){
        this.countryClick = countryClick;
    }

    public SelectPhoneCountryDialog(@NonNull Context context,List<CountryBean> mCountryBeans) {
        super(context);
        this.mCountryBeans = mCountryBeans;
    }

    @Override
    protected void initView() {
        //首先调用系统方法对我们的所有数据进行排序，根据a-z排序
        Collections.sort(mCountryBeans, (bean, t1) -> {
            // Subtracting char codes orders by initial: for "Benin" against "Angola" it gives 'B'
            // - 'A' = 1, so Angola sorts first.
            int i = bean.getNicename().charAt(0) - t1.getNicename().charAt(0);
            if (i == 0) {
                // Names that share a first character are ordered ascending.
                return bean.getNicename().compareTo(t1.getNicename());
            } else {
                return i;
            }
        });

        //初始化mData
        mData = new ArrayList<>();
        List<CountryBean> mList = new ArrayList<>();
        //存放父亲
        String firstName = "";

        // Walks the sorted list once and closes a group whenever the initial changes, so grouping
        // relies on the sort having put equal initials next to each other.
        for (CountryBean userBean : mCountryBeans) {
            // An empty firstName marks the first element, which opens the first group.
            if (TextUtils.isEmpty(firstName)) {
                firstName = userBean.getNicename().substring(0, 1);
                mList.add(userBean);
            } else {
                String mSplitName = userBean.getNicename().substring(0, 1);
                if (mSplitName.equals(firstName)) {
                    mList.add(userBean);
                } else {
                    // The initial changed: store the finished group under the old initial, then
                    // start a new list with the current country.
                    CountryParentBean mCountryParentBean = new CountryParentBean();
                    mCountryParentBean.setParentName(firstName);
                    mCountryParentBean.setmCountryBeans(mList);
                    mData.add(mCountryParentBean);
                    mList = new ArrayList<>();
                    mList.add(userBean);
                    firstName = mSplitName;
                }
            }
        }
        // The last group is never closed inside the loop, so it is added here.
        if (!mList.isEmpty()) {
            CountryParentBean mLastParentBean = new CountryParentBean();
            mLastParentBean.setParentName(firstName);
            mLastParentBean.setmCountryBeans(mList);
            mData.add(mLastParentBean);
        }
        // Fixed block of two entries; it is the only group given type 1 and is inserted at index 0
        // below.
        CountryParentBean mCountryParentBean = new CountryParentBean();
        mList = new ArrayList<>();
        mList.add(new CountryBean("#","+86"));
        mList.add(new CountryBean("#","+95"));
        mCountryParentBean.setmCountryBeans(mList);
        mCountryParentBean.setParentName("Common Areas");
        mCountryParentBean.setType(1);
        //将热门动态放到第一位
        mData.add(0, mCountryParentBean);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mBinding.selectCountryRv.setLayoutManager(manager);

        SelectPhoneCountryAdapter adapter = new SelectPhoneCountryAdapter(mData);
        mBinding.selectCountryRv.setAdapter(adapter);

        mBinding.selectCountryRv.addOnScrollListener(new RvScrollListener());

        ClickUtils.applySingleDebouncing(mBinding.closeIv,view -> dismiss());

        // A sidebar letter scrolls so the matching group sits at the top; a letter with no group
        // returns -1 and nothing moves.
        mBinding.selectCountrySidebar.setOnTouchingLetterChangedListener(letter -> {

            int position = getPositionForSection(letter.charAt(0));
            if (position == -1) {
                return;
            }
            if (manager != null) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });

        // Both positions are checked against mData before indexing, so an out-of-range pair is
        // dropped instead of throwing.
        adapter.setListener((parent_position, child_position) -> {
            if(mData == null || mData.size() <= parent_position)return;
            if(mData.get(parent_position).getmCountryBeans().size() <= child_position)return;
            if(countryClick!=null)
                countryClick.onChooseCountry(mData.get(parent_position).getmCountryBeans().get(child_position));
        });
    }

    /**
     * 根据section匹配角标
     */
    private int getPositionForSection(char section) {

        //遍历mData所有item内容
        for (int i = 0; i < mData.size(); i++) {

            //获取 父级标题内容
            CountryParentBean sortBean = mData.get(i);

            //获取大写的首字符
            char firstChar = sortBean.getParentName().toUpperCase(Locale.CHINESE).charAt(0);

            // i > 0 skips the fixed block, whose name "Common Areas" would otherwise answer the
            // letter C; names are upper-cased, so a group initial 'a' still matches 'A'.
            if (i > 0 && firstChar == section) {

                //返回mData当前所在的角标索引
                return i;

            }

        }

        return -1;

    }

    /**
     * 索引layout中RecyclerView滚动监听
     */
    private class RvScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The first visible child names the group at the top: when its content description
            // equals a group name, the floating header shows that name.
            View itemView = recyclerView.getChildAt(0);
            if (itemView != null && itemView.getContentDescription() != null) {
                mBinding.headerTv.setVisibility(View.VISIBLE);
                String tag = (String) itemView.getContentDescription();
                for (int i=0;i<mData.size();i++) {
                    if (mData.get(i).getParentName().equals(tag)) {
                        mBinding.headerTv.setText(mData.get(i).getParentName());
                    }
                }
            }

            // Looks for the child just below the floating header's bottom edge; a tagged child
            // there pushes the header up as it nears. Example: header height 40 and that child's
            // top at 25 give translationY 25 - 40 = -15; at top 0 or less the header resets to 0.
            View headerView = recyclerView.findChildViewUnder(mBinding.headerTv.getMeasuredWidth() / 2, mBinding.headerTv.getMeasuredHeight() + 1);
            if (headerView != null && headerView.getTag() != null) {
                int position = (int) headerView.getTag();
                int dealtY = headerView.getTop() - mBinding.headerTv.getMeasuredHeight();
                if (headerView.getTop() > 0) {
                    mBinding.headerTv.setTranslationY(dealtY);
                } else {
                    mBinding.headerTv.setTranslationY(0);
                }
            }
        }
    }

    /**
     * Receives the chosen entry, taken from mData by parent and child position.
     */
    public interface OnSelectCountryClick{
        void onChooseCountry(CountryBean countryMessageBean);
    }
}
