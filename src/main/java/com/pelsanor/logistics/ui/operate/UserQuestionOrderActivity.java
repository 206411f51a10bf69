/*
 * Screen where a user picks one of six question categories for an order, types a remark whose
 * length is shown against 200, attaches up to three images and submits the report. initData reads
 * the order id from the intent and requests the category list. When mQuestionOrderData arrives,
 * initTv labels six text views and wires their clicks so that one is selected, and that one is
 * stored in mQuestionOrderBean. Picked images return through onActivityResult and are uploaded by
 * the view model, then arrive through getImageData into mImages, which the horizontal adapter
 * shares. Submitting needs a selected category; on success the form is cleared and the activity
 * finishes with RESULT_OK.
 */
package com.pelsanor.logistics.ui.operate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ItemPictureAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.PhoneListBean;
import com.pelsanor.logistics.bean.QuestionOrderBean;
import com.pelsanor.logistics.databinding.ActivityUserQuestionOrderBinding;
import com.pelsanor.logistics.service.MsgService;
import com.pelsanor.logistics.ui.app.ImagePreviewActivity;
import com.pelsanor.logistics.ui.operate.view.UserQuestionOrderViewModel;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.dialog.PhoneDialog;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;
import com.pelsanor.logistics.view.svprogresshud.SVProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用户端问题单页面
 */
public class UserQuestionOrderActivity extends BaseActivity<ActivityUserQuestionOrderBinding, UserQuestionOrderViewModel> {

    /**
     * Uploaded images, held by reference by mItemPictureAdapter, so every add, remove or clear
     * here is followed by notifyDataSetChanged.
     */
    private List<InformationBean.ImageBean> mImages;

    private ItemPictureAdapter mItemPictureAdapter;

    /**
     * Order id from the "orderID" extra; it is null when the no-argument launcher opened the
     * screen, and it is still sent as the single entry of mailSns.
     */
    private String mMailSn;

    private SVProgressHUD mSVProgressHUD;
    /**
     * Filled in the same order as mQuestionOrderBeans, so view i shows and selects category i.
     */
    private List<TextView> question_tv_list = new ArrayList<>();
    private TextView questionTv1,questionTv2,questionTv3,questionTv4,questionTv5,questionTv6;
    private List<QuestionOrderBean> mQuestionOrderBeans;
    /**
     * Currently selected category; null means none is chosen, which makes the confirm tap do
     * nothing and sets mIsShowList to false in refreshUi.
     */
    private QuestionOrderBean mQuestionOrderBean;
    /**
     * Opens the screen without an order id, so mMailSn stays null.
     */
    public static void showUserQuestionOrderActivity(Context context){
        Intent intent = new Intent(context,UserQuestionOrderActivity.class);
        context.startActivity(intent);
    }

    public static void showUserQuestionOrderActivity(Context context,String orderID){
        Intent intent = new Intent(context,UserQuestionOrderActivity.class);
        intent.putExtra("orderID",orderID);
        context.startActivity(intent);
    }


    @Override
    protected UserQuestionOrderViewModel bindModel() {
        return getViewModel(this,UserQuestionOrderViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_question_order;
    }

    @Override
    protected void initData() {
        // The category request starts here and its answer arrives later through
        // mQuestionOrderData, which dismisses the loading dialog and calls initTv.
        setLeftTv(getString(R.string.question_response));
        setRightTv(getString(R.string.contact_customer_service));
        setActionBarBg(R.color.color_ffffff);
        mRightIv.setImageResource(R.drawable.icon_kefu);
        mRightIv.setVisibility(View.VISIBLE);
        mBinding.setMModel(mViewModel);
        getQuestionOrderList();
        mMailSn = getIntent().getStringExtra("orderID");
        mImages = new ArrayList<>();
        // The adapter and this activity share the same list instance, so later changes to mImages
        // appear after a notify call.
        mItemPictureAdapter = new ItemPictureAdapter(mImages);
        mBinding.itemPictureRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mBinding.itemPictureRv.setAdapter(mItemPictureAdapter);
    }

    /**
     * Expects mQuestionOrderBeans to hold at least six entries and reads only the first six. Each
     * click walks all six views: the tapped one gets the filled background and becomes
     * mQuestionOrderBean, and the other five get the outlined background, so only one looks
     * selected.
     */
    private void initTv() {
        questionTv1 = findViewById(R.id.questionTv1);
        questionTv2 = findViewById(R.id.questionTv2);
        questionTv3 = findViewById(R.id.questionTv3);
        questionTv4 = findViewById(R.id.questionTv4);
        questionTv5 = findViewById(R.id.questionTv5);
        questionTv6 = findViewById(R.id.questionTv6);
        question_tv_list.add(questionTv1);
        question_tv_list.add(questionTv2);
        question_tv_list.add(questionTv3);
        question_tv_list.add(questionTv4);
        question_tv_list.add(questionTv5);
        question_tv_list.add(questionTv6);
        for (int i = 0; i<6;i++){
            question_tv_list.get(i).setText(mQuestionOrderBeans.get(i).getName());
            // The loop variable changes, so the listener captures this copy of the index.
            int finalI = i;
            question_tv_list.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i1=0;i1<6;i1++){
                        if (i1== finalI){
                            mQuestionOrderBean = mQuestionOrderBeans.get(finalI);
                            question_tv_list.get(finalI).setBackground(getResources().getDrawable(R.drawable.shape_17dp_ffd10a));
                            refreshUi();
                        }else {
                            question_tv_list.get(i1).setBackground(getResources().getDrawable(R.drawable.shape_stroke_10dp_979797));
                        }
                    }


                }
            });
        }
    }

    @Override
    protected void initClick() {
        // Shows the loading dialog and requests phone numbers; the getPhoneData observer below
        // dismisses it and opens PhoneDialog with the list.
        mViewModel.onDelayClick(mRightTv,o -> {
            showLoadingDialog("");
            mViewModel.getPhoneList();
        });
        mViewModel.getPhoneData().observe(this, new Observer<List<PhoneListBean>>() {
            @Override
            public void onChanged(List<PhoneListBean> list) {
                dismissDialog();
                PhoneDialog dialog = new PhoneDialog(UserQuestionOrderActivity.this,list);
                dialog.show();
            }
        });
        // Counter follows the remark text, for example "abc" shows 3/200 and an empty or null
        // value shows 0/200.
        mViewModel.mRemarksData.observe(this,s -> {
            if (TextUtils.isEmpty(s)){
                mBinding.numTv.setText("0/200");
            }else {
                mBinding.numTv.setText(s.length()+"/200");
            }
            refreshUi();
        });
        // Stores the category list before initTv, which reads it.
        mViewModel.mQuestionOrderData.observe(this, questionOrderBeans -> {
            dismissDialog();
            mQuestionOrderBeans = questionOrderBeans;
            initTv();
        });
        mViewModel.onDelayClick(mBinding.addImageLl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                OpenCameraWindow openCameraWindow = new OpenCameraWindow(UserQuestionOrderActivity.this, new OpenCameraWindow.OnSelectCamera() {
                    @Override
                    public void selectCamera() {
                        // Picker limit is the free slots out of three; with one image attached,
                        // num is 2. Request code 909 is the one onActivityResult checks.
                        int num = 3 - mImages.size();
                        PictureSelector.create(UserQuestionOrderActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(num)// 最大图片选择数量
                                .isCamera(false)//是否显示相机
                                .isAndroidQTransform(true)
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .forResult(909);
                    }

                    @Override
                    public void Camera() {
                        // Same request code as the gallery path, so both results take the same
                        // upload path.
                        PictureSelector.create(UserQuestionOrderActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .isAndroidQTransform(true)
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .forResult(909);
                        //停止消息接收
                        MsgService.sotpMsgServide(UserQuestionOrderActivity.this);
                        //启动消息接收
                        MsgService.showMsgServide(UserQuestionOrderActivity.this);
                    }
                });
                openCameraWindow.show();
            }
        });
        mViewModel.getImageData().observe(this, new Observer<InformationBean.ImageBean>() {
            @Override
            public void onChanged(InformationBean.ImageBean imageBean) {
                dismissDialog();
                // Appends each uploaded image. At three images the add button is hidden; below
                // three the counter shows the count, for example 2/3.
                mImages.add(imageBean);
                mItemPictureAdapter.notifyDataSetChanged();
                if (mImages.size() == 3){
                    mBinding.addImageLl.setVisibility(View.GONE);
                }else {
                    mBinding.quantityTv.setText(mImages.size() + "/" + 3);
                }
            }
        });
        mViewModel.getImageErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                ToastUtils.showShort(s);
            }
        });
        mItemPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Acts only on the delete icon and ignores a position past the end of mImages.
                if (view.getId() == R.id.itemPictureDeleteIv && mImages.size() > position) {
                    mImages.remove(position);
                    mItemPictureAdapter.notifyDataSetChanged();
                    if (mImages.size() == 3){
                        mBinding.addImageLl.setVisibility(View.GONE);
                    }else {
                        mBinding.addImageLl.setVisibility(View.VISIBLE);
                    }
                    mBinding.quantityTv.setText(mImages.size() + "/" + 3);

                }
            }
        });
        mItemPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Preview gets every image path in list order, so position picks the same image
                // there.
                List<String> images = new ArrayList<>();
                for (InformationBean.ImageBean imageBean : mImages) {
                    images.add(imageBean.getPath());
                }
                ImagePreviewActivity.showImagePreviewActivity(UserQuestionOrderActivity.this, images, position);
            }
        });
        mItemPictureAdapter.setOnItemImageClick((position, view) -> {
            if (mImages.size() > position) {
                String path = mImages.get(position).getPath();
                // For paths that BitmapUtils.isOss accepts, a cached copy under the voice file
                // directory is loaded if it exists; otherwise the view model is asked to fetch it
                // through getAliTokenImage with the target view and placeholder.
                if (BitmapUtils.isOss(path)) {
                    File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(path));
                    if (file.exists()) {
                        GlideUtils.loadImage(this, file, view, R.drawable.icon_dialog_bg);
                    } else {
                        List<ImageBean> imageOssBeans = new ArrayList<>();
                        imageOssBeans.add(new ImageBean(view, path, R.drawable.icon_dialog_bg));
                        mViewModel.getAliTokenImage(this, imageOssBeans);
                    }
                } else {
                    GlideEngine.createGlideEngine().loadImage(this, path, view, R.drawable.icon_dialog_bg);
                }
            }

        });
        mViewModel.onDelayClick(mBinding.confirmTv,o -> {
            // Without a selected category the tap is ignored, so setQuestionSubmit never reads a
            // null mQuestionOrderBean.
            if (mQuestionOrderBean == null){
                return;
            }
            List<String> mailSns = new ArrayList<>();
            mailSns.add(mMailSn);
            List<Long> imgIds = new ArrayList<>();
            for (InformationBean.ImageBean imageBean : mImages) {
                // Image ids are sent as Long values in the same order as mImages.
                imgIds.add(Long.valueOf(imageBean.getId()));
            }
            setQuestionSubmit(mailSns,imgIds);
        });
        mViewModel.mSuccessData.observe(this,s -> {
            // Resets the remark, images, counter and category backgrounds, then finishes with
            // RESULT_OK so the caller can react.
            mViewModel.mRemarksData.setValue("");
            mImages.clear();
            mBinding.quantityTv.setText("0/3");
            mItemPictureAdapter.notifyDataSetChanged();
            for (int i = 0 ;i<6;i++){
                question_tv_list.get(i).setBackground(getResources().getDrawable(R.drawable.shape_stroke_10dp_979797));
            }
            mQuestionOrderBean = null;
            refreshUi();
            ToastUtils.showShor2(getString(R.string.submitted_successfully_question));
            setResult(RESULT_OK, new Intent());
            finish();
        });
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });
    }

    /**
     * Sets mIsShowList to true when a category is selected and to false when none is.
     */
    private void refreshUi() {
        if (mQuestionOrderBean != null){
            mBinding.confirmTv.setText(R.string.confirm);
            mViewModel.mIsShowList.setValue(true);
        }else {
            mViewModel.mIsShowList.setValue(false);
            mBinding.confirmTv.setText(R.string.confirm);
        }
    }

    /**
     * Called only from the confirm handler, after it checks that mQuestionOrderBean is non-null.
     * questionSource is 1 when the user type equals "1" and 0 otherwise. questionRemark is the
     * current remark value and may be empty.
     */
    public void setQuestionSubmit(List<String> mailSns,List<Long> imgids){
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSns",mailSns);
        map.put("questionId",mQuestionOrderBean.getId());
        map.put("questionCode",mQuestionOrderBean.getCode());
        map.put("questionSource",CoreManager.getUserInfo().getUserType().equals("1")?1:0);
        map.put("questionRemark",mViewModel.mRemarksData.getValue());
        map.put("questionSubmitId",CoreManager.getUserInfo().getUserId());
        map.put("imgIds", imgids);
        mViewModel.setQuestionSubmit(map);
    }

    /**
     * The loading dialog is dismissed by the mQuestionOrderData observer when the list arrives;
     * source uses the same 1 or 0 rule as questionSource.
     */
    public void getQuestionOrderList(){
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("source",CoreManager.getUserInfo().getUserType().equals("1")?1:0);
        map.put("userId",CoreManager.getUserInfo().getUserId());
        mViewModel.getQuestionOrderList(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Upload starts only for RESULT_OK with request code 909 and at least one picked item; the
        // image and image-error observers dismiss the loading dialog.
        if (resultCode == RESULT_OK) {
            if (requestCode == 909) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    showLoadingDialog(getString(R.string.uploading));
                    mViewModel.getAliToken(localMedia, 1);
                }
            }
        }
    }

    /**
     * On each ACTION_DOWN outside the focused EditText the soft keyboard is hidden, and the event
     * still goes to super so taps work as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            /*隐藏键盘*/
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Compares the touch point with the EditText's window bounds using strict comparisons, so a
     * touch exactly on an edge counts as outside. Example: left 100, width 200 gives right 300, so
     * x 350 returns true. A focus that is not an EditText returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
}
