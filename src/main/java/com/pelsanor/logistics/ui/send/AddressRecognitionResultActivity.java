/*
 * Lists the addresses parsed from pasted batch text and lets the user delete entries or complete
 * them before confirming. The launcher passes the parsed list, the sender address and the count
 * already in the caller's batch as intent extras. Tapping a row opens ContactActivity with request
 * 1001, and onActivityResult writes the edited fields back into the entry at choosePos.
 * refreshButton re-checks the confirm button after every change. Confirm returns the list under
 * "addressList", provided the combined count stays within MAX_ADDRESS_COUNT.
 */
package com.pelsanor.logistics.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.AddressRecognitionResultAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.AddressBean;
import com.pelsanor.logistics.bean.AddressCityBean;
import com.pelsanor.logistics.bean.AddressParserBean;
import com.pelsanor.logistics.databinding.ActivityAddressRecognitionResultBinding;
import com.pelsanor.logistics.ui.send.view.AddressRecognitionResultViewModel;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressRecognitionResultActivity extends BaseActivity<ActivityAddressRecognitionResultBinding, AddressRecognitionResultViewModel> {
    private AddressRecognitionResultAdapter mAddressRecognitionResultAdapter;
    private List<AddressParserBean> addressParserBeans = new ArrayList<>();
    private AddressBean senderAddressBean;
    /**
     * Index of the row currently being edited in ContactActivity; -1 means no edit is pending.
     */
    private int choosePos = -1;
    /**
     * Number of addresses the caller already holds. It counts against the cap together with this
     * list.
     */
    private int batchDataSize = 0;
    /**
     * Upper limit for the caller's addresses plus the ones returned from this screen combined.
     */
    private int MAX_ADDRESS_COUNT = 100;

    /**
     * The extra keys written here must match the keys read back in initData.
     */
    public static void showAddressRecognitionResultActivity(Activity activity, int batchDataSize, AddressBean senderAddressBean, ArrayList<AddressParserBean> addressParserBeans, int request) {
        Intent intent = new Intent(activity, AddressRecognitionResultActivity.class);
        intent.putParcelableArrayListExtra("addressParserBeans", addressParserBeans);
        intent.putExtra("senderAddressBean", senderAddressBean);
        intent.putExtra("batchDataSize", batchDataSize);
        activity.startActivityForResult(intent, request);
    }


    @Override
    protected AddressRecognitionResultViewModel bindModel() {
        return getViewModel(this, AddressRecognitionResultViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_address_recognition_result;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setBatchAddressResultViewEvent();
        setBarTitle(getString(R.string.batch_address_recognition));
        batchDataSize = getIntent().getIntExtra("batchDataSize", 0);
        senderAddressBean = getIntent().getParcelableExtra("senderAddressBean");
        addressParserBeans = getIntent().getParcelableArrayListExtra("addressParserBeans");
        // The count text and the adapter are only set up when the intent carried a list.
        if (addressParserBeans != null) {
            mBinding.addressCountTv.setText(getString(R.string.recognition_address_count, "" + addressParserBeans.size()));
            // The adapter is built on this same list, so removals and edits to addressParserBeans
            // only need a notify call to show up.
            mAddressRecognitionResultAdapter = new AddressRecognitionResultAdapter(addressParserBeans);
            mBinding.rv.setAdapter(mAddressRecognitionResultAdapter);
        }
        refreshButton();

    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.closeLl, o -> {
            mBinding.tipsLl.setVisibility(View.GONE);
        });
        mAddressRecognitionResultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.deleteLl) {
                // Removing from the shared list shrinks what the adapter shows. The count text and
                // the confirm state are then refreshed to match.
                addressParserBeans.remove(position);
                mBinding.addressCountTv.setText(getString(R.string.recognition_address_count, "" + addressParserBeans.size()));
                adapter.notifyDataSetChanged();
                refreshButton();
            } else if (view.getId() == R.id.parentLl) {
                // Remembered so that the result from ContactActivity can be written back to this
                // row.
                choosePos = position;
                AddressParserBean addressParserBean = addressParserBeans.get(position);
                // Copies the parsed fields into an AddressBean for editing. City and region are
                // copied only when they are present, so missing ones stay unset.
                AddressBean addressBean = new AddressBean();
                if (addressParserBean.getCity() != null) {
                    addressBean.setCity(addressParserBean.getCity().getName());
                    addressBean.setCityId(addressParserBean.getCity().getId());

                }
                if (addressParserBean.getRegion() != null) {
                    addressBean.setRegion(addressParserBean.getRegion().getName());
                    addressBean.setRegionId(addressParserBean.getRegion().getId());
                }
                addressBean.setMoreInfo(addressParserBean.getMoreInfo());
                addressBean.setName(addressParserBean.getName());
                addressBean.setPhone(addressParserBean.getPhone());
                addressBean.setPhoneCode(addressParserBean.getPhoneCode());
                addressBean.setDetailAddress(addressParserBean.getDetailAddress());
                addressBean.setTag(addressParserBean.getTagId());
                // Request code 1001 is the one onActivityResult checks for.
                ContactActivity.showContactActivity(this, senderAddressBean, addressBean, 3, 1001, true);
            }
        });
        mViewModel.onDelayClick(mBinding.confirmTv, o -> {
            // Worked example: batchDataSize 90 plus 15 addresses is 105, which is over 100. num =
            // 15 - (100 - 90) = 5, the number of entries the user has to remove.
            if (batchDataSize + addressParserBeans.size() > MAX_ADDRESS_COUNT) {
                int num = addressParserBeans.size() - (MAX_ADDRESS_COUNT - batchDataSize);
                ToastUtils.showShort(String.format(getString(R.string.batch_send_support_max_address_count), "" + MAX_ADDRESS_COUNT, "" + num));
            } else {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("addressList", (ArrayList<? extends Parcelable>) addressParserBeans);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Disables confirm when the list is empty or when any entry is not yet marked improved.
     * Confirm is enabled only when every entry is complete.
     */
    private void refreshButton() {
        //判断是否需要完善
        if (addressParserBeans.isEmpty()) {
            mBinding.confirmTv.setEnabled(false);
            return;
        }
        boolean isHaveImproveAddress = false;
        for (AddressParserBean b : addressParserBeans) {
            if (!b.isImproveAddress()) {
                isHaveImproveAddress = true;
                break;
            }
        }
        mBinding.confirmTv.setEnabled(!isHaveImproveAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit result from the row tap is handled here.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                AddressBean addressBean = data.getParcelableExtra("address");
                // The choosePos guard ignores a result that arrives when no row edit is pending.
                if (addressBean != null && choosePos > -1) {
                    AddressParserBean addressParserBean = addressParserBeans.get(choosePos);

                    // Reuses the entry's existing region object, or creates one, then overwrites
                    // its id and name with the edited values. The city is handled the same way
                    // below.
                    AddressCityBean district;
                    if (addressParserBean.getRegion() == null) {
                        district = new AddressCityBean();
                    } else {
                        district = addressParserBean.getRegion();
                    }
                    district.setId(addressBean.getRegionId());
                    district.setName(addressBean.getRegion());
                    addressParserBean.setRegion(district);
                    AddressCityBean cityBean;
                    if (addressParserBean.getCity() == null) {
                        cityBean = new AddressCityBean();
                    } else {
                        cityBean = addressParserBean.getCity();
                    }
                    cityBean.setId(addressBean.getCityId());
                    cityBean.setName(addressBean.getCity());
                    addressParserBean.setCity(cityBean);
                    addressParserBean.setTagId(addressBean.getTag());
                    addressParserBean.setName(addressBean.getName());
                    addressParserBean.setPhone(addressBean.getPhone());
                    addressParserBean.setPhoneCode(addressBean.getPhoneCode());
                    addressParserBean.setDetailAddress(addressBean.getDetailAddress());
                    // Marking the entry improved is what lets refreshButton count it as complete.
                    addressParserBean.setImproveAddress(true);
                    mAddressRecognitionResultAdapter.notifyDataSetChanged();
                    // Reset so that a later result is not applied to this row again.
                    choosePos = -1;
                    refreshButton();
                }
            }
        }
    }
}
