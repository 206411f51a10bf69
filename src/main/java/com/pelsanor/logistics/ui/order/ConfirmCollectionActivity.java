/*
 * Lets the user attach up to three uploaded photos and submit a collection for either one order,
 * named by the mainId extra, or a group of orders carried as a parcelled group bean plus the
 * static list_logistic. The launchers store extras and that static list, initData reads them and
 * builds a two-column grid ending in an add cell, and initClick wires the view model's LiveData
 * and the grid's clicks. A photo travels showCamera, then onActivityResult, then the getAliToken
 * upload, then the getImageData observer, which rebuilds the grid. Submitting sends the uploaded
 * image ids, and the collect-result observer posts a refresh event and closes the screen.
 */
package com.pelsanor.logistics.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.bean.OrderGroupListBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.bean.event.RefreshOrderUiEvent;
import com.pelsanor.logistics.databinding.ActivityConfirmCollectiionBinding;
import com.pelsanor.logistics.service.MsgService;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.order.view.ConfirmCollectionViewModel;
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
 * mBinding and mViewModel are inherited from BaseActivity and filled through the layout, bindModel
 * and initInject hooks below.
 */
public class ConfirmCollectionActivity extends BaseActivity<ActivityConfirmCollectiionBinding, ConfirmCollectionViewModel> {

    /**
     * Single order id from the mainId extra; when it is non-empty it takes priority over the group
     * bean on submit.
     */
    private String mMailSn;
    private CollectionAdapter mCollectionAdapter;
    /**
     * Uploaded images in upload order; their ids are sent on submit, and the size drives the n/3
     * counter and the gallery limit.
     */
    private List<ImageInfoBean> mImages;
    /**
     * Grid contents given to the adapter: the uploaded images, plus a trailing add cell of item
     * type 1 while fewer than three exist.
     */
    private List<ImageInfoBean> mImageBeans;

    private OrderGroupListBean.OrderGroupItemBean mGroupListBean;
    /**
     * Passed back in RefreshOrderUiEvent; it is -100 when the launcher gave no type.
     */
    private int orderListType;

    /**
     * Order list handed over through a static field rather than the intent. Every group launcher
     * assigns it (null when it takes no list), and initData applies it whenever a group bean
     * arrives with a list.
     */
    private static List<OrderDetailsBean> list_logistic;

    /**
     * Single-order launch; it sends no orderListType and leaves list_logistic as it was.
     */
    public static void showConfirmCollectionActivity(Context context, String mailSn) {
        Intent intent = new Intent(context, ConfirmCollectionActivity.class);
        intent.putExtra("mainId", mailSn);
        context.startActivity(intent);
    }

    public static void showConfirmCollectionActivity(Context context, String mailSn, int orderListType) {
        Intent intent = new Intent(context, ConfirmCollectionActivity.class);
        intent.putExtra("mainId", mailSn);
        intent.putExtra("orderListType", orderListType);
        context.startActivity(intent);
    }

    public static void showConfirmCollectionActivity(Context context, OrderGroupListBean.OrderGroupItemBean groupListBean) {
        Intent intent = new Intent(context, ConfirmCollectionActivity.class);
        intent.putExtra("groupBeans", groupListBean);
        // Cleared so that a list left by an earlier launch is not applied to this group.
        list_logistic = null;
        context.startActivity(intent);
    }

    public static void showConfirmCollectionActivity(Context context, OrderGroupListBean.OrderGroupItemBean groupListBean, List<OrderDetailsBean> list) {
        Intent intent = new Intent(context, ConfirmCollectionActivity.class);
        intent.putExtra("groupBeans", groupListBean);
        list_logistic = list;
        context.startActivity(intent);
    }

    public static void showConfirmCollectionActivity(Context context, OrderGroupListBean.OrderGroupItemBean groupListBean, List<OrderDetailsBean> list, int orderListType) {
        Intent intent = new Intent(context, ConfirmCollectionActivity.class);
        intent.putExtra("groupBeans", groupListBean);
        intent.putExtra("orderListType", orderListType);
        list_logistic = list;
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_confirm_collectiion;
    }

    @Override
    protected ConfirmCollectionViewModel bindModel() {
        return getViewModel(this, ConfirmCollectionViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.confirm_collection));
        mMailSn = getIntent().getStringExtra("mainId");
        mGroupListBean = getIntent().getParcelableExtra("groupBeans");
        // -100 marks that no type was passed, as with the launchers that take only a mail sn or a
        // group bean.
        orderListType = getIntent().getIntExtra("orderListType", -100);

        // The static list replaces the group bean's own order list; without it, the parcelled list
        // is kept.
        if(mGroupListBean != null && list_logistic != null){
            mGroupListBean.setLogisticOrderDetailList(list_logistic);

            for (OrderDetailsBean orderDetailsBean:list_logistic){
                Log.i("list_logistic", orderDetailsBean.getMailSn());
            }
        }

        mImageBeans = new ArrayList<>();
        mImages = new ArrayList<>();
        // Starts with only the add cell, so an empty grid still lets the user pick a photo.
        mImageBeans.add(new ImageInfoBean(1));

        mBinding.collectionRv.setLayoutManager(new GridLayoutManager(this, 2));
        mCollectionAdapter = new CollectionAdapter(mImageBeans);

        // Two columns with 10dp spacing, with edge spacing included.
        mBinding.collectionRv.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 10), true));
        mBinding.collectionRv.setAdapter(mCollectionAdapter);

    }

    @Override
    protected void initClick() {

        mViewModel.onDelayClick(mBinding.collectionTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Ids of all uploaded photos; the list is empty when none were added.
                List<String> list = new ArrayList<>();
                for (ImageInfoBean infoBean : mImages) {
                    list.add(infoBean.getId());
                }

                if (!TextUtils.isEmpty(mMailSn)) {
                    mViewModel.setCollect(mMailSn, list, 1);
                } else if (mGroupListBean != null) {
                    List<OrderDetailsBean> beans = new ArrayList<>();

                    // Keeps only the orders whose isSelect() is false and writes that list back
                    // into the group bean, so the bean holds the same subset that is submitted.
                    for (int i = 0; i < mGroupListBean.getLogisticOrderDetailList().size(); i++) {
                        if(!mGroupListBean.getLogisticOrderDetailList().get(i).isSelect()){
                            beans.add(mGroupListBean.getLogisticOrderDetailList().get(i));
                        }
                    }

                    mGroupListBean.getLogisticOrderDetailList().clear();
                    mGroupListBean.setLogisticOrderDetailList(beans);

                    // For example, three orders with the second one selected give a two-entry mail
                    // sn list for the batch call.
                    List<String> mailSnList = new ArrayList<>();
                    for (OrderDetailsBean orderDetailsBean:mGroupListBean.getLogisticOrderDetailList()){
                        mailSnList.add(orderDetailsBean.getMailSn());
                    }
                    Log.i("getMailSn", mailSnList.toString());
                    mViewModel.setBatchCollect(mailSnList, list, 1);
                }
            }
        });

        // The string value is ignored; any collect result, single or batch, ends the screen.
        mViewModel.getCollectData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Event code 2 is sent with this screen's orderListType, so a -100 is passed on
                // unchanged when no type was given.
                EventBus.getDefault().post(new RefreshOrderUiEvent(2, orderListType));
                finish();
            }
        });

        mViewModel.getImageData().observe(this, new Observer<InformationBean.ImageBean>() {
            @Override
            public void onChanged(InformationBean.ImageBean imageBean) {
                // Closes the uploading dialog opened in onActivityResult.
                dismissDialog();
                ImageInfoBean imageInfoBean = new ImageInfoBean(imageBean.getId(), imageBean.getPath());
                mImages.add(imageInfoBean);
                // mImageBeans is the adapter's list, so it is rebuilt in place from mImages and
                // then notified; after a second upload it holds two images plus the add cell, and
                // the counter reads 2/3.
                mImageBeans.clear();
                //满 3 张时不再显示添加按钮，否则在末尾追加添加按钮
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

        mViewModel.getImageErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                ToastUtils.showShort(s);
            }
        });

        mCollectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores a position beyond the current list.
                if (mImageBeans.size() > position) {
                    if (mImageBeans.get(position).getItemType() == 1) {
                        showCamera();
                    } else {
                        // Image cells always come before the trailing add cell, so an image's grid
                        // position is also its index in this path list.
                        List<String> imagesNormal = new ArrayList<>();
                        for (ImageInfoBean image : mImageBeans) {
                            if (image.getItemType() == 0)
                                imagesNormal.add(image.getPath());
                        }
                        ImagePreviewActivity.showImagePreviewActivity(ConfirmCollectionActivity.this, imagesNormal, position);
                    }
                }
            }
        });

        mCollectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.itemPictureDeleteIv) {
                    if (mImageBeans.size() > position) {
                        // Removes every uploaded entry with this id, then removes the grid cell
                        // itself.
                        final String id = mImageBeans.get(position).getId();
                        Iterator<ImageInfoBean> iterator = mImages.iterator();
                        while (iterator.hasNext()) {
                            ImageInfoBean next = iterator.next();
                            if (TextUtils.equals(next.getId(), id)) {
                                iterator.remove();
                            }
                        }
                        //删除后未满 3 张且末尾没有添加按钮时补上添加按钮
                        mCollectionAdapter.removeAt(position);
                        // Example: with three images and no add cell, deleting one leaves two
                        // images, so the add cell is appended and the counter shows 2/3.
                        if (mImages.size() != 3 && mImageBeans.get(mImageBeans.size() - 1).getItemType() != 1)
                            mCollectionAdapter.addData(new ImageInfoBean(1));
                        mBinding.numTv.setText(mImages.size() + "/3");
                    }
                }
            }
        });

    }

    /**
     * Offers the camera or the gallery; both routes return through request code 909 to
     * onActivityResult.
     */
    private void showCamera() {
        new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
            @Override
            public void Camera() {
                PictureSelector.create(ConfirmCollectionActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .isAndroidQTransform(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
                MsgService.sotpMsgServide(ConfirmCollectionActivity.this);
                MsgService.showMsgServide(ConfirmCollectionActivity.this);
            }

            @Override
            public void selectCamera() {
                // Gallery picks are capped at the free slots: with one photo uploaded, up to two
                // more can be chosen.
                int maxNum = 3 - mImages.size();
                PictureSelector.create(ConfirmCollectionActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxNum)
                        .isCamera(false)
                        .isAndroidQTransform(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera and the gallery share request code 909; a cancelled or empty result starts no
        // upload.
        if (resultCode == Activity.RESULT_OK && requestCode == 909) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias != null && medias.size() > 0) {
                showLoadingDialog(getString(R.string.uploading));
                // The result arrives through getImageData, or through getImageErrorData on
                // failure, and both observers dismiss this dialog.
                mViewModel.getAliToken(UploadImageBean.fromLocalMedia(medias), 3);
            }
        }
    }
}
