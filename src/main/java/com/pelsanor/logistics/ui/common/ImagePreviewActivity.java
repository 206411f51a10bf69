/*
 * Full-screen pager over image URLs passed in the intent, with a title such as 3/5 kept in step
 * with the current page. When the adapter invokes its item-image callback with a position and an
 * ImageView, an OSS URL is loaded from a local file if one exists and otherwise sent to the view
 * model. Any other URL loads directly through Glide. A long-press save is attached whenever the
 * image is loaded here.
 */
package com.pelsanor.logistics.ui.common;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ImageAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.databinding.ActivityImagePreviewBinding;
import com.pelsanor.logistics.ui.common.view.ImagePreviewViewModel;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.SaveImageLongClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends BaseActivity<ActivityImagePreviewBinding, ImagePreviewViewModel> {

    /**
     * Copy of the intent list. It stays empty if the extra is missing, so the adapter never
     * receives null.
     */
    private List<String> mStrings;
    private ImageAdapter mImageAdapter;
    /**
     * Start page from the intent, defaulting to 0.
     */
    private int mPos;

    public static void showImagePreviewActivity(Context context, List<String> url, int pos) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The cast requires callers to pass an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putStringArrayListExtra("image", (ArrayList<String>) url);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected ImagePreviewViewModel bindModel() {
        // Built directly with new rather than through getViewModel.
        return new ImagePreviewViewModel();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mPos = getIntent().getIntExtra("pos", 0);
        ArrayList<String> mStringArrayList = getIntent().getStringArrayListExtra("image");
        mStrings = new ArrayList<>();
        if (mStringArrayList != null) {
            mStrings.addAll(mStringArrayList);
        }
        mImageAdapter = new ImageAdapter(mStrings, this);
        mBinding.vpContent.setAdapter(mImageAdapter);
        // Applies the start page only when it lies inside the list. With pos 2 and five images,
        // the third page opens titled 3/5. With pos 5 and five images, nothing is set and the
        // title waits for a page selection.
        if (mStrings.size() > mPos) {
            mBinding.vpContent.setCurrentItem(mPos, false);
            setBarTitle((mPos + 1) + "/" + mStrings.size());
        }
    }

    @Override
    protected void initClick() {
        // onPageSelected turns the zero-based position into a one-based title; the other overrides
        // only call super.
        mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setBarTitle((position + 1) + "/" + mStrings.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        mImageAdapter.setOnItemImageClick((pos, imageView) -> {
            // Ignores a callback position outside the list.
            if (mStrings.size() > pos) {
                String url = mStrings.get(pos);
                if (BitmapUtils.isOss(url)) {
                    // The local path is the voice file dir, a slash, and the path BitmapUtils
                    // derives from the URL. The same derived path goes to the view model when the
                    // file is absent.
                    File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(url));
                    if (file.exists()) {
                        GlideUtils.loadImage(this, file, imageView, R.drawable.icon_dialog_bg);
                        SaveImageLongClick.saveImage(imageView, this, file.getPath());
                    } else {
                        List<ImageBean> mImageBeans = new ArrayList<>();
                        mImageBeans.add(new ImageBean(imageView, BitmapUtils.getPath(url), R.drawable.icon_dialog_bg));
                        // With no local copy, the view and path are passed to getAliTokenImage as
                        // a one-item list, and no long-press save is attached on this path.
                        mViewModel.getAliTokenImage(this, mImageBeans);
                    }
                } else {
                    GlideEngine.createGlideEngine().loadImage(this, url, imageView);
                    // The long-press save uses the URL itself here, whereas the local-file branch
                    // uses the file path.
                    SaveImageLongClick.saveImage(imageView, this, url);
                }
            }
        });
    }
}
