/*
 * Shows the user's saved addresses as a paged list with pull-to-refresh, load-more, search,
 * default toggling, editing and deletion. The "type" extra decides what tapping an item does.
 * Types 3, 4 and 6 return the item at once, while types 2 and 5 first call setReceiveAndSend and
 * return it only when mSupportData reports true. Loading follows one path: onResume calls
 * autoRefresh, the refresh listener calls refreshAddressList, and the mListData observer replaces
 * or appends rows and updates mCurrentPage and mHasMore. Load-more then requests mCurrentPage + 1,
 * and mIsLoading keeps requests from overlapping.
 */
package com.pelsanor.logistics.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.AddressBookAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressListBean;
import com.pelsanor.logistics.databinding.ActivityAddressBookBinding;
import com.pelsanor.logistics.ui.send.ContactActivity;
import com.pelsanor.logistics.ui.setting.view.AddressBookViewModel;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.view.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressBookActivity extends BaseActivity<ActivityAddressBookBinding, AddressBookViewModel> {


    /**
     * keyboardTag 为1的时候  搜索输入框获得焦点
     * keyboardTag 为0的时候  其他情况
     */
    private int keyboardTag = 0;
    /**
     * keyboardTag holds this value while the search box has focus, so closing the keyboard or
     * losing focus knows to run a search.
     */
    private final int SEARCH_FOCUS = 1;
    private static final int FIRST_PAGE = 1;
    /**
     * Used only when the response gives no usable total page count: a full page of 10 is taken to
     * mean more may follow.
     */
    private static final int PAGE_SIZE = 10;

    private List<AddressBean> mAddressBookBeans;
    private AddressBookAdapter mAddressBookAdapter;
    /**
     * Holds the tapped item so the asynchronous mSupportData observer can return it once
     * setReceiveAndSend answers.
     */
    private AddressBean mAddressBean;

    /**
     * 打开页面的类型，决定点击地址后的处理方式
     */
    private int mType;

    /**
     * The last page whose data was applied; load-more asks for this value plus one.
     */
    private int mCurrentPage;
    private boolean mHasMore = true;
    /**
     * Set when a list request starts and cleared by both the success and the error observer, so
     * load-more skips while a request is pending.
     */
    private boolean mIsLoading;
    /**
     * The two flags below decide whether onResume reloads: always on the first resume, and again
     * after returning from the add or edit screen.
     */
    private boolean mInitialLoadRequested;
    private boolean mRefreshAfterResume;


    /**
     * Each type from 2 to 6 maps to request code 1000 + type (type 4 gives 1004). Any other type
     * starts nothing.
     */
    public static void showAddressBookActivity(Activity context, int type) {
        Intent intent = new Intent(context, AddressBookActivity.class);
        intent.putExtra("type", type);
        if (type == 2) {
            context.startActivityForResult(intent, 1002);
        } else if (type == 3) {
            context.startActivityForResult(intent, 1003);
        } else if (type == 4) {
            context.startActivityForResult(intent, 1004);
        } else if (type == 5) {
            context.startActivityForResult(intent, 1005);
        } else if (type == 6) {
            context.startActivityForResult(intent, 1006);
        }
    }

    /**
     * Type 0 opens the list without a result, and no case in the item-click switch matches it, so
     * taps do nothing.
     */
    public static void showAddressBookActivity(Context context) {
        Intent intent = new Intent(context, AddressBookActivity.class);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    @Override
    protected AddressBookViewModel bindModel() {
        return getViewModel(this, AddressBookViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setAddressBookViewEvent();
        setBarTitle(getString(R.string.address_list));

        mType = getIntent().getIntExtra("type", 0);

        mBinding.addressBookEt.setFilters(new InputFilter[] { new EmojiInputFilter() });

        // Hidden until the first response decides through updateEmptyView whether the list is
        // empty.
        mBinding.emptyView.emptyLl.setVisibility(View.GONE);

        mAddressBookBeans = new ArrayList<>();
        // The adapter is given this same list object, so later clear, addAll and removeAt calls
        // followed by a notify change what is displayed.
        mAddressBookAdapter = new AddressBookAdapter(mAddressBookBeans);
        mBinding.addressBookRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.addressBookRv.setAdapter(mAddressBookAdapter);

        mBinding.setSAddressBookViewModel(mViewModel);
        //设置搜索键
        mBinding.addressBookEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);


    }

    @Override
    protected void initClick() {
        // A pull also reloads the global config, which supplies the address tags applied in the
        // mGlobalConfigData observer.
        mBinding.addressBookSrl.setOnRefreshListener(refreshLayout -> {
            refreshAddressList();
            mViewModel.getGlobalAppConfig();
        });


        mViewModel.mListData.observe(this, listBeanResult -> {
            dismissDialog();
            mIsLoading = false;
            AddressListBean bean = listBeanResult.getData();
            int pageNum = listBeanResult.getPageNum();
            // Page 1 replaces the contents and ends the pull animation, while later pages append.
            // For example, a response with pageNum 1 clears five old rows first, and one with
            // pageNum 3 adds to the rows already there.
            if (pageNum == FIRST_PAGE) {
                mAddressBookBeans.clear();
                mBinding.addressBookSrl.finishRefresh();
            }
            mAddressBookBeans.addAll(bean.getList());
            mCurrentPage = pageNum;
            mAddressBookAdapter.notifyDataSetChanged();

            // The assignment inside the condition saves the result in mHasMore, which the
            // load-more listener checks before asking for another page.
            if (mHasMore = hasMoreAddress(bean, pageNum)) {
                mAddressBookAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAddressBookAdapter.getLoadMoreModule().loadMoreEnd();
            }
            updateEmptyView();

        });
        mViewModel.mGlobalConfigData.observe(this, configBean -> {
            // Tags are applied only when the config has at least one. The list is redrawn only if
            // rows exist to show them.
            if (mAddressBookAdapter != null && configBean != null && configBean.getAddressTags().size() > 0) {
                mAddressBookAdapter.setAddressTagsBeans(configBean.getAddressTags());
                if (mAddressBookBeans.size() > 0) {
                    mAddressBookAdapter.notifyDataSetChanged();
                }
            }
        });
        mViewModel.mListErrorData.observe(this, listBeanResult -> {
            dismissDialog();
            mIsLoading = false;
            // A failed later page marks load-more as failed so the user can retry. A failed first
            // page stops paging entirely and leaves the empty view to show if no rows remain.
            if (listBeanResult.getPageNum() > FIRST_PAGE) {
                mAddressBookAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                mBinding.addressBookSrl.finishRefresh();
                mHasMore = false;
                mAddressBookAdapter.getLoadMoreModule().loadMoreEnd();
            }
            updateEmptyView();
        });

        // Load-more does not fire by itself when the first page does not fill the screen.
        mAddressBookAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAddressBookAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (mIsLoading) {
                return;
            }
            if (!mHasMore) {
                mAddressBookAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            mIsLoading = true;
            mViewModel.getAddressList(mCurrentPage + 1);
        });

        mAddressBookAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a tap position that no longer exists in the list.
            if (mAddressBookBeans.size() > position) {
                switch (mType) {

                    case 2:

                        // Types 2 and 5 send the tapped address's city and region to
                        // setReceiveAndSend. The screen closes only when mSupportData delivers
                        // true.
                        showLoadingDialog("");
                        mAddressBean = mAddressBookBeans.get(position);
                        Map<String, String> map = new ArrayMap<>();
                        map.put("cityId", mAddressBookBeans.get(position).getCityId());
                        map.put("operateType", "1");
                        map.put("regionId", mAddressBookBeans.get(position).getRegionId());
                        mViewModel.setReceiveAndSend(map);

                        break;

                    case 3:
                        //编辑回传过去修改
                        mAddressBean = mAddressBookBeans.get(position);
                        Intent intent1 = new Intent();
                        intent1.putExtra("address", mAddressBean);
                        setResult(RESULT_OK, intent1);
                        finish();
                        break;
                    case 4:
                        mAddressBean = mAddressBookBeans.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("address", mAddressBean);
                        setResult(RESULT_OK, intent);
                        finish();

                        break;
                    case 5:

                        showLoadingDialog("");
                        mAddressBean = mAddressBookBeans.get(position);
                        Map<String, String> map1 = new ArrayMap<>();
                        map1.put("cityId", mAddressBookBeans.get(position).getCityId());
                        map1.put("operateType", "1");
                        map1.put("regionId", mAddressBookBeans.get(position).getRegionId());
                        mViewModel.setReceiveAndSend(map1);
                        break;
                    case 6:
                        mAddressBean = mAddressBookBeans.get(position);
                        Intent intent0 = new Intent();
                        intent0.putExtra("address", mAddressBean);
                        setResult(RESULT_OK, intent0);
                        finish();
                        break;
                }
            }
        });

        mViewModel.mSupportData.observe(this, aBoolean -> {
            dismissDialog();
            // A false answer just closes the loading dialog and keeps the list open.
            if (aBoolean) {
                Intent intent = new Intent();
                intent.putExtra("address", mAddressBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mAddressBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_default_iv || view.getId() == R.id.item_default_tv) {
                showLoadingDialog("");
                // The default control toggles: an item already marked default is cancelled by
                // position, and any other item is set as default by id.
                if (mAddressBookBeans.get(position).isDefault()) {
                    mViewModel.cancelDefaultAddress(mAddressBookBeans.get(position).getId(), position);
                } else {
                    mViewModel.setDefaultAddress(mAddressBookBeans.get(position).getId());
                }
            } else if (view.getId() == R.id.item_edit_tv) {
                // Marked before leaving so onResume reloads the list after the edit screen
                // returns.
                mRefreshAfterResume = true;
                ContactActivity.showContactActivity(this, mAddressBookBeans.get(position), 1);
            } else if (view.getId() == R.id.item_delete_tv) {
                delete(mAddressBookBeans.get(position).getId(), position);
            }
        });

        // The value is the id of the new default address, which is matched with TextUtils.equals.
        // The flags are updated locally without a reload: the matching item becomes default and
        // every other item is cleared.
        mViewModel.mRefreshData.observe(this, s -> {
            dismissDialog();
            for (AddressBean item : mAddressBookBeans) {
                if (TextUtils.equals(item.getId(), s)) {
                    item.setDefault(true);
                } else {
                    item.setDefault(false);
                }
            }
            mAddressBookAdapter.notifyDataSetChanged();
        });
        // The value is the position given to cancelDefaultAddress. It is bounds-checked because
        // the list may have been reloaded since the tap.
        mViewModel.mCancelAddressData.observe(this, integer -> {
            dismissDialog();
            if (integer != null) {
                if (mAddressBookBeans.size() > integer) {
                    mAddressBookBeans.get(integer).setDefault(false);
                    mAddressBookAdapter.notifyItemChanged(integer);
                }
            }
        });
        mViewModel.mDeleteData.observe(this, s -> {
            dismissDialog();
            // The value is parsed as the row position given to setDeleteAddress. removeAt goes
            // through the adapter, which shares the same list.
            mAddressBookAdapter.removeAt(Integer.valueOf(s));
            updateEmptyView();
        });
        mViewModel.onDelayClick(mBinding.addAddressTv, unit -> showAddAddressActivity());
        mViewModel.onDelayClick(mBinding.emptyView.addNewAddressIv, unit -> showAddAddressActivity());
        mViewModel.onDelayClick(mBinding.emptyView.addNewAddressTv, unit -> showAddAddressActivity());


        // Errors from the ViewModel only close the loading dialog here; list errors are handled in
        // mListErrorData.
        mViewModel.mErrorData.observe(this, s -> dismissDialog());

        // A keyboard height of 0 while the search box still holds focus (keyboardTag 1) starts a
        // search. Otherwise the tag is reset to 0.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height == 0) {//软键盘关闭
                if (keyboardTag == SEARCH_FOCUS) {//焦点在输入框
                    searchAddressList();
                    return;
                }
                keyboardTag = 0;
            }
        });
        // Losing focus also searches. searchAddressList sets keyboardTag to 0 before calling
        // clearFocus, so its own clearFocus does not start a second search.
        mBinding.addressBookEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardTag = SEARCH_FOCUS;
            } else {
                if (keyboardTag == SEARCH_FOCUS) {//焦点在输入框
                    searchAddressList();
                }
            }
        });
        mBinding.addressBookEt.setOnEditorActionListener((v, actionId, event) -> {
            // A search starts on the search or done action, or on an Enter key-down from a
            // hardware keyboard.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                searchAddressList();
                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                return true;
            }
            return false;
        });
        mViewModel.mSearchData.observe(this, s -> {
            // The clear-input button is shown only while the search text is non-empty.
            if (TextUtils.isEmpty(s)) {
                mBinding.deleteInputIv.setVisibility(View.GONE);
            } else {
                mBinding.deleteInputIv.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.onDelayClick(mBinding.deleteInputIv, unit -> {
            // Clearing the text and reloading brings back the unfiltered list.
            mViewModel.mSearchData.setValue("");
            searchAddressList();
        });
    }

    private void refreshAddressList() {
        mIsLoading = true;
        mHasMore = true;
        // The page is set to 0 until page 1 arrives. loadMoreComplete resets the footer in case an
        // earlier loadMoreEnd left it in the "no more" state.
        mCurrentPage = FIRST_PAGE - 1;
        mAddressBookAdapter.getLoadMoreModule().loadMoreComplete();
        mViewModel.getAddressList(FIRST_PAGE);
    }

    private boolean hasMoreAddress(AddressListBean bean, int pageNum) {
        // The server's total page count decides this when it parses: totalPage "3" gives true at
        // pageNum 2 and false at pageNum 3. When it is empty or not a number, a full page decides
        // instead: 10 rows give true and 7 give false.
        if(!TextUtils.isEmpty(bean.getTotalPage())){
            try {
                return pageNum < Integer.parseInt(bean.getTotalPage());
            } catch (NumberFormatException e) {
                return bean.getList().size() >= PAGE_SIZE;
            }
        }else{
            return bean.getList().size() >= PAGE_SIZE;
        }
    }

    private void updateEmptyView() {
        mBinding.emptyView.emptyLl.setVisibility(mAddressBookBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }


    private void searchAddressList() {
        // The tag is reset before clearFocus so the focus listener does not search again.
        keyboardTag = 0;
        mBinding.addressBookEt.clearFocus();
        refreshAddressList();
    }


    /**
     * 添加地址
     */
    private void showAddAddressActivity() {
        mRefreshAfterResume = true;
        ContactActivity.showContactActivity(this, 0);
    }

    /**
     * 删除地址
     */
    private void delete(String id, int position) {
        // Deletion runs only after confirmation. The row position is passed along so the
        // mDeleteData observer can remove that row.
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.confirm_delete_address))
                .setContent(getString(R.string.confirm_delete_address_content))
                .setCancel(getString(R.string.cancel_string))
                .setDetermine(getString(R.string.delete))
                .setCancelClickListener(dialog1 -> dialog.dismiss()).setConfirmClickListener(dialog1 -> {
                    dialog.dismiss();
                    showLoadingDialog("");
                    mViewModel.setDeleteAddress(id, position);
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first resume and after returning from the add or edit screen. The
        // mBinding check prevents use before the layout is bound.
        if (mBinding != null && (!mInitialLoadRequested || mRefreshAfterResume)) {
            mInitialLoadRequested = true;
            mRefreshAfterResume = false;
            // autoRefresh drives the refresh listener set in initClick, which performs the page-1
            // load and the config reload.
            mBinding.addressBookSrl.autoRefresh();
        }
    }

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per touch, and
            // the event is still dispatched normally.
            if (SoftDiskUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
