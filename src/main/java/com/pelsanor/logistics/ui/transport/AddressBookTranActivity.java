/*
 * Shows the transfer address book: a horizontal strip of address types over a ViewPager that holds
 * one AddressBookTranFragment per type code. initData registers on EventBus and asks the view
 * model for the type list and the global app config. The observers set up in initClick rebuild the
 * strip and the pages when types arrive, and pass address tags on to the pages through
 * TranAddressItemRefreshEvent. Search text lives in mViewModel.mSearchData and reaches every page
 * as a TranAddressRefreshEvent. A TranAddressCodeRefreshEvent posted by a page makes this screen
 * reload its types and config.
 */
package com.pelsanor.logistics.ui.transport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.HomeInterAddressAdapter;
import com.pelsanor.logistics.adapter.MyFragmentPagerAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ExpenseTypeBean;
import com.pelsanor.logistics.bean.event.TranAddressCodeRefreshEvent;
import com.pelsanor.logistics.bean.event.TranAddressItemRefreshEvent;
import com.pelsanor.logistics.bean.event.TranAddressRefreshEvent;
import com.pelsanor.logistics.databinding.ActivityAddressBookTranBinding;
import com.pelsanor.logistics.ui.transport.view.AddressBookTranViewModel;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressBookTranActivity extends BaseActivity<ActivityAddressBookTranBinding, AddressBookTranViewModel> {
    /**
     * Type read from the "type" extra (0 when absent) and handed unchanged to every page fragment.
     */
    private int mType;
    //焦点所在
    private int keyboardTag = 0;
    //输入框获得焦点
    private final int SEARCH_FOCUS = 1;
    /**
     * Backing list shared with interAddressAdapter; it is cleared and refilled in place so the
     * adapter sees changes through notifyDataSetChanged.
     */
    private List<ExpenseTypeBean> expenseTypeBeans;
    private HomeInterAddressAdapter interAddressAdapter;
    /**
     * Index of the selected type, kept equal to the ViewPager's current page.
     */
    private int currentTab = 0;
    /**
     * One fragment per entry of expenseTypeBeans, in the same order; this same list instance is
     * given to mVpAdapter, so it is refilled rather than replaced.
     */
    private ArrayList<Fragment> mFragments;
    private MyFragmentPagerAdapter mVpAdapter;


    public static void showAddressBookTranActivity(Context mContext, int mType) {
        Intent intent = new Intent(mContext, AddressBookTranActivity.class);
        intent.putExtra("type", mType);
        mContext.startActivity(intent);
    }

    /**
     * Same as the method above, but the launcher gets the result back under requestCode.
     */
    public static void showAddressBookTranActivity(Activity mContext, int mType, int requestCode) {
        Intent intent = new Intent(mContext, AddressBookTranActivity.class);
        intent.putExtra("type", mType);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected AddressBookTranViewModel bindModel() {
        return getViewModel(this, AddressBookTranViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_address_book_tran;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {

        setBarTitle(getString(R.string.manage_address_code));
        UMEventUtils.setTranAddressListViewEvent();
        mBinding.setViewModel(mViewModel);
        mType = getIntent().getIntExtra("type", 0);

        //设置搜索按钮
        mBinding.keywordEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //禁止输入表情
        mBinding.keywordEt.setFilters(new InputFilter[]{new EmojiInputFilter()});
        expenseTypeBeans = new ArrayList<>();
        interAddressAdapter = new HomeInterAddressAdapter(expenseTypeBeans, false);
        mBinding.secStepRv.setAdapter(interAddressAdapter);
        mBinding.secStepRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Needed for the TranAddressCodeRefreshEvent subscriber below; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Closed by the expenseTypeBeanData observer once the type list arrives.
        showLoadingDialog("");
        mViewModel.getEnumByType();
        mViewModel.getGlobalAppConfig();

    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.addAddressTv, v -> {
            // Request code 1001 makes onActivityResult refresh the pages when the add screen
            // returns RESULT_OK.
            AddTranAddressActivity.showAddTranAddressActivity(this, 3, 1001);
        });
        this.mViewModel.mSearchData.observe(this, res -> {
            // The clear icon is shown only while there is search text.
            if (TextUtils.isEmpty(res)) {
                this.mBinding.deleteInputIv.setVisibility(View.GONE);
            } else {
                this.mBinding.deleteInputIv.setVisibility(View.VISIBLE);
            }
        });
        //点击搜索框中的删除按钮
        mViewModel.onDelayClick(mBinding.deleteInputIv, v -> {
            // Posts the now-empty search so every page reloads its unfiltered list.
            this.mViewModel.mSearchData.setValue("");
            EventBus.getDefault().post(new TranAddressRefreshEvent(mViewModel.mSearchData.getValue()));
        });

        //是否弹出软键盘监听
        KeyboardUtils.registerSoftInputChangedListener(AddressBookTranActivity.this, height -> {
            // A height of 0 means the soft keyboard has closed.
            if (height == 0) {
                // 软件盘隐藏
                if (keyboardTag == SEARCH_FOCUS) {
                    EventBus.getDefault().post(new TranAddressRefreshEvent(mViewModel.mSearchData.getValue()));
                    keyboardTag = 0;
                    // 清除输入框状态
                    mBinding.keywordEt.clearFocus();
                } else {
                    keyboardTag = 0;
                }
                // The bottom bar is hidden while the keyboard is up and comes back once it closes.
                mBinding.bottomLl.setVisibility(View.VISIBLE);
            } else {
                // 软件盘显示
                mBinding.bottomLl.setVisibility(View.GONE);
            }
        });

        //搜索框焦点监听
        mBinding.keywordEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardTag = SEARCH_FOCUS;
            } else {
                // Covers losing focus without the keyboard closing, e.g. when focus moves to
                // another view while the search field was active.
                if (keyboardTag == SEARCH_FOCUS) {
                    EventBus.getDefault().post(new TranAddressRefreshEvent(mViewModel.mSearchData.getValue()));
                }
            }
        });

        //搜索点击
        mBinding.keywordEt.setOnEditorActionListener((v, actionId, event) -> {
            // Search, Done or an Enter key-down only hides the keyboard; the search itself is
            // posted by the keyboard listener above. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                /*隐藏软键盘*/
                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                return true;
            }
            return false;
        });

        //transportation 方式点击
        interAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps a single chosen type: all are unmarked, the tapped one is marked, and the
            // pager moves to the matching page.
            if (position < expenseTypeBeans.size()) {
                currentTab = position;
                for (ExpenseTypeBean expenseTypeBean : expenseTypeBeans) {
                    expenseTypeBean.setUnChoose();
                }
                expenseTypeBeans.get(position).setChoose();
                interAddressAdapter.notifyDataSetChanged();
                mBinding.viewPager.setCurrentItem(currentTab);
            }
        });
        // Rebuilds the strip and pages from the new type list. With 3 types, 3 fragments are made,
        // tab 0 is marked and shown, and the strip is visible. With exactly 1 type, the strip is
        // hidden.
        mViewModel.expenseTypeBeanData.observe(this, list -> {
            dismissDialog();
            expenseTypeBeans.clear();
            if (list != null && !list.isEmpty()) {
                expenseTypeBeans.addAll(list);
                currentTab = 0;
                // Only the first type is marked here; the other entries keep whatever choice state
                // they arrived with.
                expenseTypeBeans.get(0).setChoose();
                interAddressAdapter.notifyDataSetChanged();
                if (mFragments == null) {
                    mFragments = new ArrayList<>();
                } else {
                    mFragments.clear();
                }
                for (ExpenseTypeBean expenseTypeBean : expenseTypeBeans) {
                    mFragments.add(AddressBookTranFragment.newInstance(mType, expenseTypeBean.getCode()));
                }
                // The pager adapter is created once; later reloads only notify it of the refilled
                // fragment list.
                if (mVpAdapter == null) {
                    mVpAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
                    mBinding.viewPager.setAdapter(mVpAdapter);
                } else {
                    mVpAdapter.notifyDataSetChanged();
                }
                mBinding.viewPager.setCurrentItem(currentTab);
                if (expenseTypeBeans.size() == 1) {
                    //如果类型只有一种，隐藏类型列表
                    mBinding.secStepRv.setVisibility(View.GONE);
                } else {
                    //还原
                    mBinding.secStepRv.setVisibility(View.VISIBLE);
                }
            } else {
                // On a null or empty list, the strip and pages are emptied; the strip's visibility
                // is left as it was.
                currentTab = 0;
                interAddressAdapter.notifyDataSetChanged();
                if (mFragments != null) {
                    mFragments.clear();
                }
                if (mVpAdapter != null) {
                    mVpAdapter.notifyDataSetChanged();
                }
            }
        });

        //把地址标签下发给各列表页
        mViewModel.mGlobalConfigData.observe(this, res -> {
            // Only a non-empty tag list is forwarded to the pages.
            if (res != null && res.getAddressTags().size() > 0) {
                EventBus.getDefault().post(new TranAddressItemRefreshEvent(res.getAddressTags()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the add button's request code and 1002 the code used by a page's edit button.
        // Either one returning OK reloads the pages with the current search text.
        if (resultCode == RESULT_OK && (requestCode == 1001 || requestCode == 1002)) {
            EventBus.getDefault().post(new TranAddressRefreshEvent(mViewModel.mSearchData.getValue()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is hidden when SoftDiskUtils says the touch falls
        // outside the focused input; the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {// 隐藏键盘
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TranAddressCodeRefreshEvent event) {
        // Posted by a page's pull-to-refresh; reloading the types also rebuilds all pages through
        // the expenseTypeBeanData observer.
        if (event != null) {
            mViewModel.getEnumByType();
            mViewModel.getGlobalAppConfig();
        }
    }

}
