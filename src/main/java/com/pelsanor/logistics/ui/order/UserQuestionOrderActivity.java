/*
 * Screen for reporting a problem with an order (type 0) or sending general feedback (any other
 * type), with remark text and up to three uploaded images. One of the two static starters launches
 * it, and initData reads their extras. Type 0 fetches the selectable questions by request key;
 * other types hide that list, and an image path passed in is compressed straight away. The
 * observers wired in initClick append uploaded images, track the chosen question and the remark
 * text, and call refreshUi to enable confirm. Confirm builds a type-specific map in
 * setQuestionSubmit, and the success observer shows a toast and then finishes.
 */
package com.pelsanor.logistics.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.PictureInfoAdapter;
import com.pelsanor.logistics.adapter.UserQuestionAdapter;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.QuestionOrderBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.databinding.ActivityUserQuestionOrderBinding;
import com.pelsanor.logistics.service.MsgService;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.order.view.UserQuestionOrderViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.EmojiInputFilter;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.SoftDiskUtils;
import com.pelsanor.logistics.utils.SpaceItemDecoration;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.KeyboardUtils;
import com.pelsanor.logistics.view.FlowLayoutManager;
import com.pelsanor.logistics.view.dialog.PhoneDialog;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserQuestionOrderActivity extends BaseActivity<ActivityUserQuestionOrderBinding, UserQuestionOrderViewModel> {

    /**
     * Order id from the launch intent; the question payload sends it as a one-element list, and
     * the feedback payload leaves it out.
     */
    private String mMailSn;
    private PictureInfoAdapter pictureInfoAdapter;
    /**
     * Uploaded images, shared by the picture adapter, the add-button visibility rules, the preview
     * and the submitted image ids.
     */
    private List<InformationBean.ImageBean> mImages;
    private String requestKey;
    private List<QuestionOrderBean> mQuestionOrderBeans;
    private UserQuestionAdapter userQuestionAdapter;
    /**
     * Question the user tapped; it stays null until a tap, and refreshUi keeps confirm disabled in
     * type 0 until it is set, because setQuestionSubmit reads its id and code.
     */
    private QuestionOrderBean mQuestionOrderBean;
    private String imgPath;
    /**
     * 0 selects the order-question flow; every other value selects the feedback flow.
     */
    private int mType;

    /**
     * Starts the order-question flow, fixing type 0 so the question list is loaded by requestKey.
     */
    public static void showUserQuestionOrderActivity(Context from, String orderID, String requestKey) {
        Intent intent = new Intent(from, UserQuestionOrderActivity.class);
        intent.putExtra("orderID", orderID);
        intent.putExtra("requestKey", requestKey);
        intent.putExtra("type", 0);
        from.startActivity(intent);
    }

    /**
     * Starts with a caller-chosen type and an optional image path; no order id or request key is
     * passed, so it fits the non-zero feedback flow.
     */
    public static void showUserQuestionOrderActivity(Context from, int type, String imgPath) {
        Intent intent = new Intent(from, UserQuestionOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imgPath", imgPath);
        from.startActivity(intent);
    }

    @Override
    protected UserQuestionOrderViewModel bindModel() {
        return getViewModel(this, UserQuestionOrderViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_question_order;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        UMEventUtils.setOrderDetailProblemViewEvent();
        setBarTitle(getString(R.string.question_response));
        mBinding.setMModel(mViewModel);
        mMailSn = getIntent().getStringExtra("orderID");
        requestKey = getIntent().getStringExtra("requestKey");
        imgPath = getIntent().getStringExtra("imgPath");
        mType = getIntent().getIntExtra("type", 0);
        // The 300 here matches the "/300" counter updated by the remarks observer.
        mBinding.remarksEt.setFilters(new InputFilter[]{new EmojiInputFilter(300)});
        if (mType == 0) {
            setRightOnlyIv(R.mipmap.icon_customer_service);
            // getQuestionOrderList shows the loading dialog again; the question-list or error
            // observer dismisses it.
            showLoadingDialog("");
            getQuestionOrderList();
        } else {
            mBinding.questionListLl.setVisibility(View.GONE);
        }
        mImages = new ArrayList<>();
        pictureInfoAdapter = new PictureInfoAdapter(mImages);
        mBinding.itemPictureRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.itemPictureRv.setAdapter(pictureInfoAdapter);
        mQuestionOrderBeans = new ArrayList<>();
        userQuestionAdapter = new UserQuestionAdapter(mQuestionOrderBeans);
        mBinding.questionRv.setLayoutManager(new FlowLayoutManager());
        mBinding.questionRv.addItemDecoration(new SpaceItemDecoration(CurrencyUtils.dp2px(5.0f)));
        mBinding.questionRv.setAdapter(userQuestionAdapter);
        // A path handed over by the second starter is compressed at once; the image or image-error
        // observer dismisses the loading dialog.
        if (!TextUtils.isEmpty(imgPath)) {
            showLoadingDialog("");
            luBanCompress(imgPath);
        }
    }

    @Override
    protected void initClick() {

        // The customer-service icon is set up only in type 0; the tap requests phone numbers,
        // which mPhoneData then shows in a PhoneDialog.
        mViewModel.onDelayClick(mRightOnlyIv, v -> {
            showLoadingDialog("");
            mViewModel.getPhoneList();
        });

        mViewModel.mPhoneData.observe(this, strings -> {
            dismissDialog();
            new PhoneDialog(this, strings).show();
        });

        mViewModel.mRemarksData.observe(this, s -> {
            // Empty or null text shows "0/300"; "hello" gives "5/300". refreshUi runs on each
            // change, so feedback mode re-checks for blank text.
            mBinding.numTv.setText((TextUtils.isEmpty(s) ? "0" : s.length()) + "/300");
            refreshUi();
        });

        mViewModel.mQuestionOrderData.observe(this, questionOrderBeans -> {
            dismissDialog();
            // A null or empty result only clears the loading dialog and leaves the chips as they
            // are.
            if (questionOrderBeans == null || questionOrderBeans.isEmpty()) {
                return;
            }
            mQuestionOrderBeans.addAll(questionOrderBeans);
            userQuestionAdapter.notifyDataSetChanged();
        });

        mViewModel.onDelayClick(mBinding.addImageLl, v -> {
            AndPermissionUtil.getCameraAndPhoto(isSuccessful -> {
                if (isSuccessful) {
                    showOpenCameraWindow();
                }
            });
        });

        // Each upload appends one image, and the count sets the visibility: at 1 the add button
        // and the image2Tv hint show, at 2 only the add button shows, at 3 the add button hides so
        // no fourth can be added.
        mViewModel.getImageData().observe(this, imagesBean -> {
            dismissDialog();
            mImages.add(imagesBean);
            pictureInfoAdapter.notifyDataSetChanged();
            if (mImages.size() == 1) {
                mBinding.addImageLl.setVisibility(View.VISIBLE);
                mBinding.image2Tv.setVisibility(View.VISIBLE);
                mBinding.image3Tv.setVisibility(View.GONE);
            } else if (mImages.size() == 2) {
                mBinding.addImageLl.setVisibility(View.VISIBLE);
                mBinding.image2Tv.setVisibility(View.GONE);
                mBinding.image3Tv.setVisibility(View.GONE);
            } else if (mImages.size() == 3) {
                mBinding.addImageLl.setVisibility(View.GONE);
                mBinding.image2Tv.setVisibility(View.GONE);
                mBinding.image3Tv.setVisibility(View.GONE);
            }
        });

        mViewModel.getImageErrorData().observe(this, s -> {
            dismissDialog();
            ToastUtils.showShort(s);
        });

        pictureInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.itemPictureDeleteIv:
                    // The bounds check ignores a position that no longer exists. After removal the
                    // same table is reapplied, and the else branch covers an empty list by showing
                    // the add button with the image3Tv hint.
                    if (mImages.size() > position) {
                        mImages.remove(position);
                        pictureInfoAdapter.notifyDataSetChanged();
                        if (mImages.size() == 1) {
                            mBinding.addImageLl.setVisibility(View.VISIBLE);
                            mBinding.image2Tv.setVisibility(View.VISIBLE);
                            mBinding.image3Tv.setVisibility(View.GONE);
                        } else if (mImages.size() == 2) {
                            mBinding.addImageLl.setVisibility(View.VISIBLE);
                            mBinding.image2Tv.setVisibility(View.GONE);
                            mBinding.image3Tv.setVisibility(View.GONE);
                        } else if (mImages.size() == 3) {
                            mBinding.addImageLl.setVisibility(View.GONE);
                            mBinding.image2Tv.setVisibility(View.GONE);
                            mBinding.image3Tv.setVisibility(View.GONE);
                        } else {
                            mBinding.addImageLl.setVisibility(View.VISIBLE);
                            mBinding.image2Tv.setVisibility(View.GONE);
                            mBinding.image3Tv.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        });

        // The preview gets every image path plus the tapped index, so it can open on that image
        // and page through the others.
        pictureInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> list = new ArrayList<>();
            for (InformationBean.ImageBean bean : mImages) {
                list.add(bean.getPath());
            }
            ImagePreviewActivity.showImagePreviewActivity(this, list, position);
        });

        pictureInfoAdapter.setOnItemImageClick((position, imageView) -> {
            if (mImages.size() > position) {
                String path = mImages.get(position).getPath();
                // OSS paths are served from a local copy in the application's voice file directory
                // when one exists; otherwise the view model fetches the image with a token. Other
                // paths load directly through Glide.
                if (BitmapUtils.isOss(path)) {
                    File mFile = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(path));
                    if (mFile.exists()) {
                        GlideUtils.loadImage(this, mFile, imageView, R.drawable.icon_dialog_bg);
                    } else {
                        List<ImageBean> mList = new ArrayList<>();
                        mList.add(new ImageBean(imageView, path, R.drawable.icon_dialog_bg));
                        mViewModel.getAliTokenImage(this, mList);
                    }
                } else {
                    GlideEngine.createGlideEngine().loadImage(this, path, imageView);
                }
            }
        });

        // The image ids are collected in list order at tap time, so removals made before confirm
        // are reflected.
        mViewModel.onDelayClick(mBinding.confirmTv, v -> {
            List<String> mSns = new ArrayList<>();
            mSns.add(mMailSn);
            List<Long> imgIds = new ArrayList<>();
            for (InformationBean.ImageBean bean : mImages) {
                imgIds.add(Long.valueOf(bean.getId()));
            }
            setQuestionSubmit(mSns, imgIds);
        });

        mViewModel.mSuccessData.observe(this, unused -> {
            if (mType == 0) {
                ToastUtils.showShort(getString(R.string.submitted_successfully_question));
                // Only the order-question flow returns RESULT_OK to its caller; both flows finish
                // after the toast.
                setResult(RESULT_OK, new Intent());
            } else {
                ToastUtils.showShort(getString(R.string.submit_success_your_feedback));
            }
            finish();
        });

        // Errors only dismiss the loading dialog here; this observer shows no message.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
        });

        // Single selection: all flags are cleared before the tapped item is marked, so exactly one
        // chip is chosen, and refreshUi can then enable confirm.
        userQuestionAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= mQuestionOrderBeans.size()) {
                return;
            }
            for (QuestionOrderBean bean : mQuestionOrderBeans) {
                bean.setChoose(false);
            }
            mQuestionOrderBean = mQuestionOrderBeans.get(position);
            mQuestionOrderBean.setChoose(true);
            userQuestionAdapter.notifyDataSetChanged();
            refreshUi();
        });

        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // Confirm hides while the keyboard is open (height above 0) and returns once it
            // closes.
            if (height > 0) {
                mBinding.confirmTv.setVisibility(View.GONE);
            } else {
                mBinding.confirmTv.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Type 0 is enabled once a question is chosen. Other types need non-blank remarks: "   " trims
     * to empty and stays disabled, while " a " enables.
     */
    private void refreshUi() {
        mBinding.confirmTv.setText(R.string.confirm);
        if (mType == 0) {
            mBinding.confirmTv.setEnabled(mQuestionOrderBean != null);
        } else {
            mBinding.confirmTv.setEnabled(!(TextUtils.isEmpty(mViewModel.mRemarksData.getValue()) || TextUtils.isEmpty(mViewModel.mRemarksData.getValue().trim())));
        }
    }

    /**
     * Type 0 sends the order ids, the chosen question's id and code, and the remark.
     * questionSource is 1 when the user type is "1" and 0 otherwise, and the submitter id comes
     * from CoreManager's user info. Feedback sends only content and imgIds. The sns argument is
     * unused in feedback mode.
     */
    public void setQuestionSubmit(List<String> sns, List<Long> imgIds) {
        Map<String, Object> map = new ArrayMap<>();
        if (mType == 0) {
            map.put("mailSns", sns);
            map.put("questionId", mQuestionOrderBean.getId());
            map.put("questionCode", mQuestionOrderBean.getCode());
            map.put("questionSource", CoreManager.getUserInfo().getUserType().equals("1") ? 1 : 0);
            map.put("questionRemark", mViewModel.mRemarksData.getValue());
            map.put("questionSubmitId", CoreManager.getUserInfo().getUserId());
            map.put("imgIds", imgIds);
            mViewModel.setQuestionSubmit(map);
        } else {
            map.put("content", mViewModel.mRemarksData.getValue());
            map.put("imgIds", imgIds);
            mViewModel.setFeedbackSubmit(map);
        }
    }

    /**
     * The request key comes from the first starter's intent; the result arrives through
     * mQuestionOrderData.
     */
    public void getQuestionOrderList() {
        showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("key", requestKey);
        mViewModel.getQuestionOrderList(map);
    }

    /**
     * Runs the base handling first, then passes the beans to the view model's token request with a
     * second argument of 1.
     */
    @Override
    protected void getAliToken(List<UploadImageBean> beans) {
        super.getAliToken(beans);
        mViewModel.getAliToken(beans, 1);
    }

    /**
     * A touch-down outside the focused input hides the keyboard. The event still goes to super, so
     * normal touch handling continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {// 把操作放在用户点down的时候
            View v = getCurrentFocus();// 判断所触摸的点是否在输入框以外
            if (SoftDiskUtils.isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The camera choice opens the system camera, then calls MsgService.sotpMsgServide followed by
     * MsgService.showMsgServide. The album choice caps the picker at the slots left: with one
     * image already added, maxSelectNum is 3 - 1 = 2.
     */
    private void showOpenCameraWindow() {
        new OpenCameraWindow(this, new OpenCameraWindow.OnSelectCamera() {
            @Override
            public void Camera() {
                openSystemCamera();
                MsgService.sotpMsgServide(UserQuestionOrderActivity.this);
                MsgService.showMsgServide(UserQuestionOrderActivity.this);
            }

            @Override
            public void selectCamera() {
                int maxSelectNum = 3 - mImages.size();
                openPhotoPicker(maxSelectNum);
            }
        }).show();
    }
}
