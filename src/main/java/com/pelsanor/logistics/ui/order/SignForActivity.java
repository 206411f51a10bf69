/*
 * Screen where an order is signed for, with up to three uploaded photos as proof. initData reads
 * the order SN and list type from the intent and sets up a two-column grid holding one add tile.
 * initClick wires the submit button, the view-model observers and the grid clicks. A photo goes
 * from showCamera through onActivityResult to the view model's upload, and the upload observer
 * adds it to mImages and rebuilds mImageBeans. A successful submit posts a refresh event and
 * finishes the screen.
 */
package com.pelsanor.logistics.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.CollectionAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageInfoBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.databinding.ActivitySignForBinding;
import com.pelsanor.logistics.service.MsgService;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.order.view.SignForViewModel;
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
 * Class: 签收
 */
public class SignForActivity extends BaseActivity<ActivitySignForBinding, SignForViewModel> {

    /**
     * Without a list type, initData reads -100 for orderListType.
     */
    public static void showSignForActivity(Context context, String orderSn) {
        Intent intent = new Intent(context, SignForActivity.class);
        intent.putExtra("orderId", orderSn);
        context.startActivity(intent);
    }

    /**
     * The list type given here comes back in the refresh event once the sign-for succeeds.
     */
    public static void showSignForActivity(Context context, String orderSn, int orderListType) {
        Intent intent = new Intent(context, SignForActivity.class);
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
    protected SignForViewModel bindModel() {
        return getViewModel(this, SignForViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.confirm_receipt));
        // Filled by both launchers under the "orderId" key with the order SN.
        mMailSn = getIntent().getStringExtra("orderId");
        orderListType = getIntent().getIntExtra("orderListType", -100);
        // The lists are created before the adapter because the adapter is handed mImageBeans and
        // later callbacks append to mImages.
        mImageBeans = new ArrayList<>();
        mImages = new ArrayList<>();
        // A single entry built with 1 is the starting add tile, since item type 1 opens the
        // camera/gallery popup.
        mImageBeans.add(new ImageInfoBean(1));
        mBinding.collectionRv.setLayoutManager(new GridLayoutManager(this, 2));
        mCollectionAdapter = new CollectionAdapter(mImageBeans);
        mBinding.collectionRv.addItemDecoration(new GridSpacingItemDecoration(
                2, ScreenUtils.dip2px(this, 10), true));
        mBinding.collectionRv.setAdapter(mCollectionAdapter);

    }

    /**
     * Grid contents: the uploaded images followed by the type-1 add tile while fewer than three
     * are uploaded.
     */
    private List<ImageInfoBean> mImageBeans;

    /**
     * Uploaded images only. Their ids form the submit request, and their size drives the "n/3"
     * label and the gallery cap.
     */
    private List<ImageInfoBean> mImages;

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.collectionTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Ids come from mImages, so the add tile is never sent. Submitting with no photos
                // sends an empty list.
                List<String> list = new ArrayList<>();
                for (ImageInfoBean imageInfoBean : mImages) {
                    list.add(imageInfoBean.getId());
                }
                mViewModel.setSignFor(mMailSn, list);
            }
        });
        // On a successful sign-for, posts RefreshOrderUiEvent with 9 and the intent's list type,
        // then closes the screen.
        mViewModel.getSignForData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                EventBus.getDefault().post(new RefreshOrderUiEvent(9, orderListType));
                finish();
            }
        });
        // The grid is rebuilt from mImages after each upload: below three images the add tile is
        // re-appended at the end, and at three it is left out, e.g. [img, img, add] becomes [img,
        // img, img].
        mViewModel.getImageData().observe(this, new Observer<InformationBean.ImageBean>() {
            @Override
            public void onChanged(InformationBean.ImageBean imageBean) {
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
                mBinding.numTv.setText(mImages.size() + "/3");
                mCollectionAdapter.notifyDataSetChanged();
            }
        });

        // An upload error keeps the grid as it is, closes the dialog and shows the message.
        mViewModel.getImageErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                ToastUtils.showShort(s);
            }
        });
        // Other view-model errors only close the loading dialog.
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });

        mCollectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Skips a position that is no longer in the list, for example after a delete.
                if (mImageBeans.size() > position) {
                    if (mImageBeans.get(position).getItemType() == 1) {
                        //相机/相册
                        showCamera();
                    } else {
                        // The preview list holds only type-0 paths. The add tile is always last,
                        // so the grid position still indexes the same photo.
                        List<String> list = new ArrayList<>();
                        for (ImageInfoBean imageInfoBean : mImageBeans) {
                            if (imageInfoBean.getItemType() == 0) {
                                list.add(imageInfoBean.getPath());
                            }
                        }
                        ImagePreviewActivity.showImagePreviewActivity(SignForActivity.this, list, position);
                    }
                }
            }
        });

        mCollectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Handles only the delete icon within a tile.
                if (view.getId() == R.id.itemPictureDeleteIv) {
                    //删除
                    if (mImageBeans.size() > position) {
                        String id = mImageBeans.get(position).getId();
                        // Drops every uploaded image whose id matches the tapped tile.
                        // TextUtils.equals counts two nulls as equal.
                        Iterator<ImageInfoBean> iterator = mImages.iterator();
                        while (iterator.hasNext()) {
                            ImageInfoBean image = iterator.next();
                            if (TextUtils.equals(image.getId(), id)) {
                                iterator.remove();
                            }
                        }
                        mCollectionAdapter.removeAt(position);
                        // Restores the add tile when the image count is not three and the last
                        // grid entry is not already a tile, e.g. deleting from a full set of three
                        // leaves two and brings the tile back.
                        if (mImages.size() != 3 && mImageBeans.get(mImageBeans.size() - 1).getItemType() != 1) {
                            mImageBeans.add(new ImageInfoBean(1));
                        }
                        mCollectionAdapter.notifyDataSetChanged();
                        mBinding.numTv.setText(mImages.size() + "/3");
                    }
                }
            }
        });


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sign_for;
    }

    //展示相机/相册
    private void showCamera() {
        // Both choices start the picker with request code 909, the code onActivityResult checks
        // for.
        OpenCameraWindow openCameraWindow = new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
            @Override
            public void Camera() {
                PictureSelector.create(SignForActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .isAndroidQTransform(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
                MsgService.sotpMsgServide(SignForActivity.this);
                MsgService.showMsgServide(SignForActivity.this);
            }

            @Override
            public void selectCamera() {
                // Limits gallery picks to the free slots, e.g. two uploaded images allow one more.
                int maxSelectNum = 3 - mImages.size();
                PictureSelector.create(SignForActivity.this)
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
        // Cancelled pickers and other request codes are handled by the superclass only.
        if (resultCode == RESULT_OK && requestCode == 909) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            // Only a non-empty selection opens the uploading dialog, which the image observers
            // later dismiss.
            if (selectList != null && selectList.size() > 0) {
                showLoadingDialog(getString(R.string.uploading));
                // Uploads the picked media with 4 as the second argument; outcomes arrive through
                // getImageData and getImageErrorData.
                mViewModel.getAliToken(UploadImageBean.fromLocalMedia(selectList), 4);
            }
        }
    }
}
