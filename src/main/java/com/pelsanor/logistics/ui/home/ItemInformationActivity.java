/*
 * Edits one item's details and returns them to the caller: a type picked from a grid, a weight
 * held between 1 and 1000 kg, optional length, width and height that give a volume, up to three
 * photos and a remark. A caller starts it through showItemInformationActivity with the type names
 * and, when editing, the earlier InformationBean; initData fills the screen from that bean.
 * initClick makes observers on the view model's LiveData fields clamp the weight, strip leading
 * zeros, rerun calculate and recolour the confirm button. Photos picked in onActivityResult are
 * uploaded by the view model and appended when getImageData fires. Confirm packs everything into a
 * new InformationBean under the "bean" extra and finishes with RESULT_OK.
 */
package com.pelsanor.logistics.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ItemInformationAdapter;
import com.pelsanor.logistics.adapter.ItemPictureAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.ItemGoodsInfoItemBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.databinding.ActivityItemInformationBinding;
import com.pelsanor.logistics.service.MsgService;
import com.pelsanor.logistics.ui.common.ImagePreviewActivity;
import com.pelsanor.logistics.ui.home.view.ItemInformationViewModel;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.popup.OpenCameraWindow;
import com.pelsanor.logistics.view.svprogresshud.SVProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screen state lives in two places: form values in the view model's LiveData fields, and the
 * selection, photos and volume flag in the fields below. The confirm handler reads both.
 */
public class ItemInformationActivity extends BaseActivity<ActivityItemInformationBinding, ItemInformationViewModel> {

    /**
     * Grid adapter of item types; its setPos marks the chosen cell, and it starts with -1 so no
     * cell is marked.
     */
    private ItemInformationAdapter mInformationAdapter;
    /**
     * Index into mItemTypes of the chosen type; -1 means none is chosen yet, and confirm is refused
     * until one is.
     */
    private int mPos = -1;
    /**
     * Type names passed in by the caller; mPos indexes into this array, and the confirm handler
     * returns mItemTypes[mPos] as the type.
     */
    private String[] mItemTypes;
    /**
     * Bean being edited, or null for a new item. Besides prefilling, its unit decides whether
     * calculate works in inches or centimetres.
     */
    private InformationBean mInformationBean;
    /**
     * True while the last volume from calculate() is over the limit for its unit, and confirm is
     * refused while it is and a volume is showing. Only calculate() sets it.
     */
    private boolean mVolumeOverLimit;
    /**
     * Horizontal photo strip backed directly by mImages, so every change to that list must be
     * followed by notifyDataSetChanged.
     */
    private ItemPictureAdapter mItemPictureAdapter;
    /**
     * Photos attached so far, capped at three by hiding the add button. The same list object is
     * put into the returned bean.
     */
    private List<InformationBean.ImageBean> mImages;
    /**
     * Last volume that was within the limit, as a plain number string; it is written only by
     * calculate.
     */
    private String mVolume;

    /**
     * Converts the type list to an array because it is sent as a String[] extra. Request code 1001
     * is what the caller sees in its own onActivityResult, together with the "bean" extra set by
     * the confirm handler.
     */
    public static void showItemInformationActivity(Activity activity, List<String> strings, InformationBean informationBean) {
        Intent intent = new Intent(activity, ItemInformationActivity.class);
        String[] string = new String[strings.size()];
        intent.putExtra("strings", strings.toArray(string));
        intent.putExtra("InformationBean", informationBean);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected ItemInformationViewModel bindModel() {
        return getViewModel(this, ItemInformationViewModel.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_item_information;
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.item_information));
        ImmersionBar.with(this).keyboardEnable(true).init();
        // A missing extra becomes an empty array, so the grid shows no types and confirm stays
        // refused because mPos stays -1.
        mItemTypes = getIntent().getStringArrayExtra("strings");
        mInformationBean = getIntent().getParcelableExtra("InformationBean");
        if (mItemTypes == null) {
            mItemTypes = new String[]{};
        }
        mInformationAdapter = new ItemInformationAdapter(ItemGoodsInfoItemBean.fromNames(Arrays.asList(mItemTypes)), -1);
        mBinding.articleRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 10dp spacing, matching the three-column GridLayoutManager above.
        mBinding.articleRv.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 10), true));
        mBinding.articleRv.setAdapter(mInformationAdapter);

        mImages = new ArrayList<>();
        mItemPictureAdapter = new ItemPictureAdapter(mImages);
        mBinding.itemPictureRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.itemPictureRv.setAdapter(mItemPictureAdapter);

        // Start at the minimum weight of 1 with minus disabled and plus enabled, the same state
        // the weight observer gives for exactly 1.
        mViewModel.setWeightData("1");
        mBinding.lessTv.setSelected(false);
        mBinding.addTv.setSelected(true);
        mBinding.setSItemInformationViewModel(mViewModel);
        // Prefill only when editing an existing item; a new item keeps the defaults set above.
        if (mInformationBean != null) {
            // The loop does not break, so if a type name repeats, the last match becomes the
            // selection. An unknown type leaves mPos at -1.
            for (int i = 0; i < mItemTypes.length; i++) {
                if (TextUtils.equals(mInformationBean.getType(), mItemTypes[i])) {
                    mPos = i;
                    mInformationAdapter.setPos(i);
                }
            }
            // The stored weight carries a "kg" suffix that the confirm handler adds, so it is
            // stripped here. For example, "12kg" becomes "12".
            mViewModel.getWeightData().setValue(mInformationBean.getWeight().replaceAll("kg", ""));
            // A stored "0" means no dimension was given, so it is shown as empty. This keeps the
            // volume hidden and the zero-prefix observers from firing on it.
            mViewModel.getLongData().setValue(mInformationBean.getLength().equals("0") ? "" : mInformationBean.getLength());
            mViewModel.getWidthData().setValue(mInformationBean.getWidth().equals("0") ? "" : mInformationBean.getWidth());
            mViewModel.getHighData().setValue(mInformationBean.getHei().equals("0") ? "" : mInformationBean.getHei());
            mViewModel.getRemarksData().setValue(mInformationBean.getRemark());

            mImages.clear();
            // Copies the saved photos into the strip's own list; mImages itself stays the list the
            // adapter holds.
            mImages.addAll(mInformationBean.getImage());
            mItemPictureAdapter.notifyDataSetChanged();
            // The volume is computed only when all three dimensions are present, because calculate
            // parses each one as a BigDecimal.
            if (TextUtils.isEmpty(mViewModel.getLongData().getValue())
                    || TextUtils.isEmpty(mViewModel.getWidthData().getValue())
                    || TextUtils.isEmpty(mViewModel.getHighData().getValue())
            ) {
                mBinding.volumeTv.setText("");
                mBinding.volumeTv.setVisibility(View.GONE);
            } else {
                calculate();
            }

            // The confirm button looks enabled only with a type chosen and a weight entered. The
            // same test is repeated in the type click and weight observer.
            if (mPos != -1 && !TextUtils.isEmpty(mViewModel.getWeightData().getValue())) {
                mBinding.determineTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                mBinding.determineTv.setBackgroundResource(R.drawable.shape_20dp_ffd10a);
            } else {
                mBinding.determineTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                mBinding.determineTv.setBackgroundResource(R.drawable.shape_20dp_d6d6d6);
            }
            // With three photos the add button is hidden, so its counter is left as is; otherwise
            // the counter shows, for example, "2/3".
            if (mImages.size() == 3) {
                mBinding.addImageLl.setVisibility(View.GONE);
            } else {
                mBinding.quantityTv.setText(mImages.size() + "/3");
            }
        }
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.determineTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // With no type chosen the form cannot be returned, because mItemTypes[mPos] would
                // be out of range.
                if (mPos == -1) {
                    showError(getString(R.string.spot_hint_goodsType_select));
                } else {
                    // The unit only picks which message is shown; both branches refuse while
                    // calculate last found the volume over its limit and a volume is still
                    // showing. Clearing a dimension hides the volume and lets confirm through.
                    if (mInformationBean != null && !TextUtils.isEmpty(mInformationBean.getUnit()) && mInformationBean.getUnit().equals("in")) {
                        if (mVolumeOverLimit && !TextUtils.isEmpty(mBinding.volumeTv.getText().toString().trim())) {
                            showError(getString(R.string.out_of_range_please_contact_customer_service_16));
                            return;
                        }
                    } else {
                        if (mVolumeOverLimit && !TextUtils.isEmpty(mBinding.volumeTv.getText().toString().trim())) {
                            showError(getString(R.string.out_of_range_please_contact_customer_service_16_cm));
                            return;
                        }
                    }

                    InformationBean informationBean = new InformationBean();
                    informationBean.setType(mItemTypes[mPos]);
                    // An empty weight falls back to 1, and "kg" is appended; initData strips it
                    // again when editing.
                    informationBean.setWeight((TextUtils.isEmpty(mViewModel.getWeightData().getValue()) ? "1" : mViewModel.getWeightData().getValue()) + "kg");
                    // Dimensions are returned only while a volume is showing, that is while all
                    // three are filled. Otherwise all three go back empty together.
                    informationBean.setLength(TextUtils.isEmpty(mBinding.volumeTv.getText().toString().trim()) ? "" : mViewModel.getLongData().getValue());
                    informationBean.setWidth(TextUtils.isEmpty(mBinding.volumeTv.getText().toString().trim()) ? "" : mViewModel.getWidthData().getValue());
                    informationBean.setHei(TextUtils.isEmpty(mBinding.volumeTv.getText().toString().trim()) ? "" : mViewModel.getHighData().getValue());
                    // The shown text starts with "=", which is removed. For example, "=0.20 m³" is
                    // returned as "0.20 m³", and an empty text stays empty.
                    informationBean.setVolume(TextUtils.isEmpty(mBinding.volumeTv.getText().toString().trim()) ? mBinding.volumeTv.getText().toString().trim() : mBinding.volumeTv.getText().toString().trim().replaceAll("=", ""));
                    informationBean.setImage(mImages);
                    informationBean.setRemark(mViewModel.getRemarksData().getValue());
                    Intent intent = new Intent();
                    intent.putExtra("bean", informationBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Choosing a type only moves the selection and recolours confirm; the weight is not
        // touched.
        mInformationAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.article_tv) {
                mPos = i;
                mInformationAdapter.setPos(i);
                if (mPos != -1 && !TextUtils.isEmpty(mViewModel.getWeightData().getValue())) {
                    mBinding.determineTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    mBinding.determineTv.setBackgroundResource(R.drawable.shape_20dp_ffd10a);
                } else {
                    mBinding.determineTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                    mBinding.determineTv.setBackgroundResource(R.drawable.shape_20dp_d6d6d6);
                }
            }
        });

        // Clamps the weight to 1..1000 and sets the minus and plus states. For example, "0.5" is
        // replaced by "1" with minus off, "1500" by "1000" with plus off and an error shown, and
        // "250" leaves both on. A non-empty value must parse as a number, because each branch
        // builds a BigDecimal from it.
        mViewModel.getWeightData().observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                if (new BigDecimal(s).compareTo(new BigDecimal("1")) == -1) {
                    mViewModel.setWeightData("1");
                    mBinding.lessTv.setSelected(false);
                    mBinding.addTv.setSelected(true);
                } else if (new BigDecimal(s).compareTo(new BigDecimal("1")) == 0) {
                    mBinding.lessTv.setSelected(false);
                    mBinding.addTv.setSelected(true);
                } else if (new BigDecimal(s).compareTo(new BigDecimal("1000")) == 1) {
                    mViewModel.setWeightData("1000");
                    mBinding.lessTv.setSelected(true);
                    mBinding.addTv.setSelected(false);
                    showError(getString(R.string.out_of_range_please_contact_customer_service));
                } else if (new BigDecimal(s).compareTo(new BigDecimal("1000")) == 0) {
                    mBinding.lessTv.setSelected(true);
                    mBinding.addTv.setSelected(false);
                } else {
                    mBinding.lessTv.setSelected(true);
                    mBinding.addTv.setSelected(true);
                }

                // s is non-empty in this branch, so this depends only on whether a type is chosen.
                // An emptied weight leaves the button colour as it was.
                if (!TextUtils.isEmpty(s) && mPos != -1) {
                    mBinding.determineTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    mBinding.determineTv.setBackgroundResource(R.drawable.shape_20dp_ffd10a);
                } else {
                    mBinding.determineTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                    mBinding.determineTv.setBackgroundResource(R.drawable.shape_20dp_d6d6d6);
                }
            } else {
                mBinding.lessTv.setSelected(false);
                mBinding.addTv.setSelected(true);
            }
        });

        // Minus acts only while enabled, which the observer and this handler keep false at 1, so
        // the weight cannot step below 1. For example, 2 becomes 1 and minus turns off.
        mViewModel.onDelayClick(mBinding.lessTv, (o) -> {
            if (mBinding.lessTv.isSelected()) {
                BigDecimal weight = new BigDecimal(mViewModel.getWeightData().getValue()).subtract(BigDecimal.ONE);
                mViewModel.setWeightData("" + weight);
                if (weight.compareTo(BigDecimal.ONE) == 0) {
                    mBinding.lessTv.setSelected(false);
                }
                if (weight.compareTo(new BigDecimal("1000")) < 0) {
                    mBinding.addTv.setSelected(true);
                }
            }
        }, 300);

        // An empty weight counts as 0, so plus turns it into 1. At 999 a press gives 1000 and plus
        // turns off; pressing it while off only shows the range error.
        mViewModel.onDelayClick(mBinding.addTv, (o) -> {
            if (mBinding.addTv.isSelected()) {
                BigDecimal weight = new BigDecimal(TextUtils.isEmpty(mViewModel.getWeightData().getValue()) ? "0" : mViewModel.getWeightData().getValue()).add(BigDecimal.ONE);
                mViewModel.setWeightData("" + weight);
                if (weight.compareTo(new BigDecimal("1000")) == 0) {
                    mBinding.addTv.setSelected(false);
                }
                if (weight.compareTo(BigDecimal.ONE) > 0) {
                    mBinding.lessTv.setSelected(true);
                }
            } else {
                showError(getString(R.string.out_of_range_please_contact_customer_service));
            }
        }, 300);

        // Each dimension observer recomputes the volume only when all three are filled; otherwise
        // the volume text is cleared and hidden, which also lets confirm skip the over-limit
        // check.
        mViewModel.getLongData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mViewModel.getWidthData().getValue()) && !TextUtils.isEmpty(mViewModel.getHighData().getValue())) {
                    calculate();

                } else {
                    mBinding.volumeTv.setText("");
                    mBinding.volumeTv.setVisibility(View.GONE);
                }
            }
        });

        mViewModel.getWidthData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mViewModel.getLongData().getValue()) && !TextUtils.isEmpty(mViewModel.getHighData().getValue())) {
                    calculate();

                } else {
                    mBinding.volumeTv.setText("");
                    mBinding.volumeTv.setVisibility(View.GONE);
                }
            }
        });

        mViewModel.getHighData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mViewModel.getLongData().getValue()) && !TextUtils.isEmpty(mViewModel.getWidthData().getValue())) {
                    calculate();

                } else {
                    mBinding.volumeTv.setText("");
                    mBinding.volumeTv.setVisibility(View.GONE);
                }
            }
        });

        // These observers clear any value starting with "0", so "0", "05" and "0.5" all become
        // empty and a zero dimension never reaches calculate. They call startsWith on the value,
        // so it must not be null.
        mViewModel.getLongData().observe(this, s -> {
            if (s.startsWith("0") || s.equals("0")) {
                mViewModel.getLongData().setValue("");
            }
        });

        mViewModel.getWidthData().observe(this, s -> {
            if (s.startsWith("0") || s.equals("0")) {
                mViewModel.getWidthData().setValue("");
            }
        });

        mViewModel.getHighData().observe(this, s -> {
            if (s.startsWith("0") || s.equals("0")) {
                mViewModel.getHighData().setValue("");
            }
        });

        // The add button opens a chooser with two callbacks: one for the camera and one for the
        // gallery. Both return under request code 909, handled in onActivityResult.
        mViewModel.onDelayClick(mBinding.addImageLl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new OpenCameraWindow(ItemInformationActivity.this, new OpenCameraWindow.OnSelectCamera() {
                    @Override
                    public void Camera() {
                        PictureSelector.create(ItemInformationActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .isAndroidQTransform(true)
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .forResult(909);
                        MsgService.sotpMsgServide(ItemInformationActivity.this);
                        MsgService.showMsgServide(ItemInformationActivity.this);
                    }

                    @Override
                    public void selectCamera() {
                        // The gallery may pick only as many photos as slots remain. For example,
                        // with one photo attached, up to two may be chosen.
                        int num = 3 - mImages.size();
                        PictureSelector.create(ItemInformationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(num)
                                .isCamera(false)
                                .isAndroidQTransform(true)
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .forResult(909);
                    }
                }).show();

            }
        });

        // Fires once for each uploaded photo started in onActivityResult; it closes the loading
        // dialog and appends the photo. Reaching three hides the add button.
        mViewModel.getImageData().observe(this, new Observer<InformationBean.ImageBean>() {
            @Override
            public void onChanged(InformationBean.ImageBean imageBean) {
                dismissDialog();
                mImages.add(imageBean);
                mItemPictureAdapter.notifyDataSetChanged();
                if (mImages.size() == 3) {
                    mBinding.addImageLl.setVisibility(View.GONE);
                } else {
                    mBinding.quantityTv.setText(mImages.size() + "/3");
                }
            }
        });

        // An upload failure closes the loading dialog and shows the message; nothing is added to
        // mImages.
        mViewModel.getImageErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
                ToastUtils.showShort(s);
            }
        });

        mItemPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The size check ignores a click for a position already removed. After a removal
                // the add button is shown again below three and the counter updated.
                if (view.getId() == R.id.itemPictureDeleteIv && mImages.size() > position) {
                    mImages.remove(position);
                    mItemPictureAdapter.notifyDataSetChanged();
                    if (mImages.size() == 3) {
                        mBinding.addImageLl.setVisibility(View.GONE);
                    } else {
                        mBinding.addImageLl.setVisibility(View.VISIBLE);
                    }
                    mBinding.quantityTv.setText(mImages.size() + "/3");
                }
            }
        });

        // Shows the remark length against 100, with empty or null counted as 0.
        mViewModel.getRemarksData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    mBinding.numTv.setText("0/100");
                } else {
                    mBinding.numTv.setText(s.length() + "/100");
                }
            }
        });

        // Tapping a photo previews all attached photos by path, starting at the tapped one.
        mItemPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<String> images = new ArrayList<>();
                for (InformationBean.ImageBean imageBean : mImages) {
                    images.add(imageBean.getPath());
                }
                ImagePreviewActivity.showImagePreviewActivity(ItemInformationActivity.this, images, position);
            }
        });

        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });
        // Loads each photo thumbnail. Paths that BitmapUtils.isOss accepts are first looked up as
        // a file under the app's voice file directory; if absent, the view model is asked to fetch
        // the image into the view. Other paths go straight to the Glide engine.
        mItemPictureAdapter.setOnItemImageClick((position, imageView) -> {
            if (mImages.size() > position) {
                InformationBean.ImageBean imageBean = mImages.get(position);
                String path = imageBean.getPath();
                if (BitmapUtils.isOss(path)) {
                    File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(path));
                    if (file.exists()) {
                        GlideUtils.loadImage(ItemInformationActivity.this, file, imageView, R.drawable.icon_dialog_bg);
                    } else {
                        List<ImageBean> bitmaps = new ArrayList<>();
                        bitmaps.add(new ImageBean(imageView, path, R.drawable.icon_dialog_bg));
                        mViewModel.getAliTokenImage(this, bitmaps);
                    }
                } else {
                    GlideEngine.createGlideEngine().loadImage(this, path, imageView, R.drawable.icon_dialog_bg);
                }

            }
        });
    }

    /**
     * Precondition: length, width and height are all non-empty numbers, because each is parsed
     * with new BigDecimal. Also sets the field hints to the unit in use and sets mVolumeOverLimit.
     */
    public void calculate() {
        // Only a bean whose unit is exactly "in" uses inches; a new item, or any other unit, uses
        // centimetres.
        if (mInformationBean != null && !TextUtils.isEmpty(mInformationBean.getUnit()) && mInformationBean.getUnit().equals("in")) {
            mBinding.lengthInEt.setHint(getString(R.string.length_in));
            mBinding.widthInEt.setHint(getString(R.string.width_in));
            mBinding.highInEt.setHint(getString(R.string.high_in));
            //inch
            BigDecimal volume = new BigDecimal(mViewModel.getLongData().getValue()).multiply(new BigDecimal(mViewModel.getWidthData().getValue()));
            volume = volume.multiply(new BigDecimal(mViewModel.getHighData().getValue()));
            // 1728 cubic inches make one cubic foot, and the result is cut, not rounded, to two
            // decimals. For example, 24 × 12 × 12 = 3456 in³ gives 2.00 ft³.
            volume = volume.divide(new BigDecimal("1728"), 2, BigDecimal.ROUND_DOWN);
            mBinding.volumeTv.setText("=" + volume.toString() + " ft³");
            // The limit is strictly greater than 350 ft³, so exactly 350.00 is accepted. Over it,
            // mVolume keeps its earlier value.
            if (volume.compareTo(new BigDecimal("350")) == 1) {
                showError(getString(R.string.out_of_range_please_contact_customer_service_16));
                mVolumeOverLimit = true;
            } else {
                mVolumeOverLimit = false;
                mVolume = volume.toString();
            }
        } else {
            mBinding.lengthInEt.setHint(getString(R.string.length_cm));
            mBinding.widthInEt.setHint(getString(R.string.width_cm));
            mBinding.highInEt.setHint(getString(R.string.high_cm));
            //立方米
            BigDecimal volume = new BigDecimal(mViewModel.getLongData().getValue()).multiply(new BigDecimal(mViewModel.getWidthData().getValue()));
            volume = volume.multiply(new BigDecimal(mViewModel.getHighData().getValue()));
            // One million cubic centimetres make one cubic metre, cut to two decimals. For
            // example, 100 × 50 × 40 = 200000 cm³ gives 0.20 m³.
            volume = volume.divide(new BigDecimal("1000000"), 2, BigDecimal.ROUND_DOWN);
            mBinding.volumeTv.setText("=" + volume.toString() + " m³");
            // Over 10 m³ sets the flag that confirm checks. For example, 300 × 200 × 200 cm gives
            // 12.00 m³ and is refused; exactly 10.00 is allowed.
            if (volume.compareTo(new BigDecimal("10")) == 1) {
                showError(getString(R.string.out_of_range_please_contact_customer_service_16_cm));
                mVolumeOverLimit = true;
            } else {
                mVolumeOverLimit = false;
                mVolume = volume.toString();
            }
        }
        // The volume is shown even when over the limit, because confirm refuses only while this
        // text is non-empty.
        mBinding.volumeTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnData) {
        super.onActivityResult(requestCode, resultCode, returnData);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Handles photos from the camera or gallery. A cancelled or empty pick does
                // nothing; otherwise a loading dialog stays up until the image or error observer
                // closes it.
                case 909:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(returnData);
                    if (selectList != null && selectList.size() > 0) {
                        showLoadingDialog(getString(R.string.uploading));
                        mViewModel.getAliToken(UploadImageBean.fromLocalMedia(selectList), 1);
                    }
                    break;
            }
        }
    }

    /**
     * Created on first use by showError and then reused for later messages.
     */
    private SVProgressHUD mSVProgressHUD;

    //错误信息
    public void showError(String error) {
        // If the overlay cannot be created or shown, any exception falls back to a short toast
        // with the same text.
        try {
            if (null == mSVProgressHUD) {
                mSVProgressHUD = new SVProgressHUD(this);
                mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.Clear);
            } else {
                mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.Clear);
            }
        } catch (Exception e) {
            ToastUtils.showShort(error);
        }
    }


}
