/*
 * Screen where a courier confirms an order's rejection return by attaching up to three uploaded
 * photos. initData reads the order SN and list type from the intent and builds a two-column grid
 * that starts with one add tile. initClick registers the view-model observers and the click
 * handlers. A picked photo flows from showCamera through onActivityResult to the view model's
 * upload, and the result observer appends it to mImages and rebuilds mImageBeans. Submitting sends
 * the uploaded ids and, on success, posts a refresh event and closes the screen.
 */
package com.pelsanor.logistics.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.CollectionAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageInfoBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.databinding.ActivityRejectionReturnBinding;
import com.pelsanor.logistics.service.MsgService;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.order.view.RejectionReturnViewModel;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Class: 拒收退回
 */
public class RejectionReturnActivity extends BaseActivity<ActivityRejectionReturnBinding, RejectionReturnViewModel> {

    /**
     * Launches with only the order SN, so the "orderListType" extra is absent and initData falls
     * back to -100.
     */
    public static void showRejectionReturnActivity(Context context, String orderSn) {
        Intent intent = new Intent(context, RejectionReturnActivity.class);
        intent.putExtra("orderId", orderSn);
        context.startActivity(intent);
    }

    /**
     * Also carries the list type, which is sent back unchanged in the refresh event after a
     * successful submit.
     */
    public static void showRejectionReturnActivity(Context context, String orderSn, int orderListType) {
        Intent intent = new Intent(context, RejectionReturnActivity.class);
        intent.putExtra("orderId", orderSn);
        intent.putExtra("orderListType", orderListType);
        context.startActivity(intent);
    }

    //订单SN
    private String mMailSn;
    //Adapter
    private CollectionAdapter mCollectionAdapter;
    //订单列表类型
    private int orderListType;


    @Override
    protected RejectionReturnViewModel bindModel() {
        return getViewModel(this, RejectionReturnViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.confirm_rejection_return));
        mBinding.setSRejectionReturnViewModel(mViewModel);
        // Read from the "orderId" extra, which both launch methods fill with the order SN.
        mMailSn = getIntent().getStringExtra("orderId");
        // -100 is the value used when the one-argument launcher started the screen.
        orderListType = getIntent().getIntExtra("orderListType", -100);
        // Both lists must exist before the adapter is created, because the adapter receives
        // mImageBeans and the observers append to mImages.
        mImageBeans = new ArrayList<>();
        mImages = new ArrayList<>();
        // The grid opens with a single entry built with 1, the item type that the click handler
        // treats as the camera/gallery tile.
        mImageBeans.add(new ImageInfoBean(1));
        mBinding.collectionRv.setLayoutManager(new GridLayoutManager(this, 2));
        mCollectionAdapter = new CollectionAdapter(mImageBeans);
        mBinding.collectionRv.addItemDecoration(new GridSpacingItemDecoration(
                2, ScreenUtils.dip2px(this, 10), true));
        mBinding.collectionRv.setAdapter(mCollectionAdapter);
    }

    /**
     * Entries shown in the grid: the uploaded images in order, followed by a type-1 add tile while
     * fewer than three exist.
     */
    private List<ImageInfoBean> mImageBeans;

    /**
     * Images that finished uploading. Their ids are what the submit sends, and their count drives
     * the "n/3" label and the gallery limit.
     */
    private List<ImageInfoBean> mImages;

    @Override
    protected void initClick() {
        // Registers the LiveData observers with this activity as lifecycle owner, so results are
        // delivered only while the screen is active.
        initDataSuccess();
        mViewModel.onDelayClick(mBinding.collectionTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only ids from mImages are collected, so the add tile never reaches the request.
                // With no photos, an empty list is still submitted.
                List<String> list = new ArrayList<>();
                for (ImageInfoBean imageInfoBean : mImages) {
                    list.add(imageInfoBean.getId());
                }
                mViewModel.setRejectReturn(mMailSn, list, 1);
            }
        });

        mCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a position past the current list, such as a click that arrives after a
            // delete has shrunk it.
            if (mImageBeans.size() > position) {
                // Hides the soft keyboard, which the remark field may have open, before the picker
                // popup appears.
                if (mImageBeans.get(position).getItemType() == 1) {
                    //相机/相册
                    KeyboardUtils.hideSoftInput(this);
                    showCamera();
                } else {
                    // Only type-0 paths are previewed. Because the add tile sits last, the clicked
                    // position still lines up: tapping the second photo of [photo, photo, add]
                    // opens index 1 of a two-path list.
                    List<String> list = new ArrayList<>();
                    for (ImageInfoBean imageInfoBean : mImageBeans) {
                        if (imageInfoBean.getItemType() == 0) {
                            list.add(imageInfoBean.getPath());
                        }
                    }
                    ImagePreviewActivity.showImagePreviewActivity(RejectionReturnActivity.this, list, position);
                }
            }
        });
        mCollectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a tile is handled, and other child clicks fall
                // through.
                if (view.getId() == R.id.itemPictureDeleteIv) {
                    //删除
                    if (mImageBeans.size() > position) {
                        String id = mImageBeans.get(position).getId();
                        // Removes every uploaded image whose id matches the tapped tile.
                        // TextUtils.equals treats two null ids as equal.
                        Iterator<ImageInfoBean> iterator = mImages.iterator();
                        while (iterator.hasNext()) {
                            ImageInfoBean image = iterator.next();
                            if (TextUtils.equals(image.getId(), id)) {
                                iterator.remove();
                            }
                        }
                        mCollectionAdapter.removeAt(position);
                        // Example: deleting one of three photos, when no tile is shown, leaves
                        // mImages at 2, so a type-1 tile is appended unless the last grid entry
                        // already is one.
                        if (mImages.size() != 3 && mImageBeans.get(mImageBeans.size() - 1).getItemType() != 1) {
                            mImageBeans.add(new ImageInfoBean(1));
                        }

                        mCollectionAdapter.notifyDataSetChanged();
                        setRefresh();
                    }
                }
            }
        });
    }

    private void initDataSuccess() {
        // The grid is rebuilt from mImages on each uploaded image rather than patched. Two uploads
        // give [img, img, add] and three give [img, img, img], so the add tile disappears at the
        // cap.
        mViewModel.getImageData().observe(this, new Observer<InformationBean.ImageBean>() {
            @Override
            public void onChanged(InformationBean.ImageBean imageBean) {
                // Closes the uploading dialog that onActivityResult opened.
                dismissDialog();
                ImageInfoBean imageInfoBean = new ImageInfoBean(imageBean.getId(), imageBean.getPath());
                mImages.add(imageInfoBean);
                mImageBeans.clear();
                if (mImages.size() == 3) {
                    mImageBeans.addAll(mImages);
                } else {
                    mImageBeans.addAll(mImages);
                    mImageBeans.add(new ImageInfoBean(1));
                }
                mCollectionAdapter.notifyDataSetChanged();

                setRefresh();
            }
        });

        // On an upload failure the lists stay unchanged and only the message is shown.
        mViewModel.getImageErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                ToastUtils.showShort(s);
            }
        });

        // After a successful submit, posts RefreshOrderUiEvent with 8 and the intent's list type
        // so list screens can refresh, then closes this screen.
        mViewModel.getRejectData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                EventBus.getDefault().post(new RefreshOrderUiEvent(8, orderListType));
                finish();
            }
        });
        // Any other view-model error only closes the loading dialog and leaves the screen open.
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });
        mViewModel.getRemarkData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The counter shows "0/50" for null or empty text, otherwise the length out of 50,
                // e.g. 12 characters give "12/50".
                if (TextUtils.isEmpty(s)) {
                    mBinding.remarksNumTv.setText("0/50");
                } else {
                    mBinding.remarksNumTv.setText(s.length() + "/50");
                }

                setRefresh();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_rejection_return;
    }

    //展示相机/相册
    private void showCamera() {
        // Both popup choices launch the picker with request code 909, which onActivityResult
        // matches before handling the result.
        OpenCameraWindow openCameraWindow = new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
            @Override
            public void Camera() {
                PictureSelector.create(RejectionReturnActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .isAndroidQTransform(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
                MsgService.sotpMsgServide(RejectionReturnActivity.this);
                MsgService.showMsgServide(RejectionReturnActivity.this);
            }

            @Override
            public void selectCamera() {
                // Gallery selection is capped at the slots left, e.g. with one uploaded image up
                // to 2 more can be picked.
                int maxSelectNum = 3 - mImages.size();
                PictureSelector.create(RejectionReturnActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .isCamera(false)
                        .isAndroidQTransform(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        });
        openCameraWindow.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled pickers are left to the superclass alone.
        if (resultCode == RESULT_OK && requestCode == 909) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection does nothing. Otherwise a loading dialog is shown, and the image
            // observers dismiss it.
            if (selectList != null && selectList.size() > 0) {
                showLoadingDialog(getString(R.string.uploading));
                // Passes all picked media to the view model's upload with 5 as the second
                // argument; the sign-for screen passes 4. Results return through the getImageData
                // and getImageErrorData observers.
                mViewModel.getAliToken(UploadImageBean.fromLocalMedia(selectList), 5);
            }
        }
    }

    /**
     * Shows the uploaded count against the three-image cap, e.g. two uploads give "2/3".
     */
    public void setRefresh() {
        mBinding.numTv.setText(mImages.size() + "/3");
    }
}
