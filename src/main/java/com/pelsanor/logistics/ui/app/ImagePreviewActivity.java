package com.pelsanor.logistics.ui.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.ImageAdapter;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.ImageBean;
import com.pelsanor.logistics.databinding.ActivityImagePreviewBinding;
import com.pelsanor.logistics.ui.app.view.ImagePreviewViewModel;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideEngine;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.SaveImageLongClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends BaseActivity<ActivityImagePreviewBinding, ImagePreviewViewModel> {
    private int mPos;
    private List<String> mStrings;
    private ImageAdapter mImageAdapter;

    public static void showImagePreviewActivity(Context context, List<String> images, int pos) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The list is cast to ArrayList, so callers must pass an ArrayList or this line throws
        // ClassCastException.
        intent.putStringArrayListExtra("image", (ArrayList<String>) images);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected ImagePreviewViewModel bindModel() {
        return new ImagePreviewViewModel();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        this.mPos = getIntent().getIntExtra("pos", 0);
        ArrayList<String> images = getIntent().getStringArrayListExtra("image");
        // Copies into a new list so the adapter always has a non-null list. A missing extra gives
        // an empty pager.
        this.mStrings = new ArrayList();
        if (images != null) {
            this.mStrings.addAll(images);
        }
        this.mImageAdapter = new ImageAdapter(this.mStrings, this);
        ((ActivityImagePreviewBinding) this.mBinding).vpContent.setAdapter(this.mImageAdapter);
        // Only a position inside the list moves the pager and sets the title. For pos 2 of 5
        // images, the title becomes 3/5. For pos 5 of 5, the pager stays on page 0 with no title
        // set.
        if (this.mStrings.size() > this.mPos) {
            ((ActivityImagePreviewBinding) this.mBinding).vpContent.setCurrentItem(this.mPos, false);
            setBarTitle((this.mPos + 1) + "/" + this.mStrings.size());
        }
    }

    @Override
    protected void initClick() {
        ((ActivityImagePreviewBinding) this.mBinding).vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the title in step with swipes using the same one-based form as initData.
                ImagePreviewActivity.this.setBarTitle((position + 1) + "/" + ImagePreviewActivity.this.mStrings.size());
            }

            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        this.mImageAdapter.setOnItemImageClick((position, imageView) -> {
            // Ignores a position outside the list.
            if (this.mStrings.size() > position) {
                String image = (String) this.mStrings.get(position);
                if (BitmapUtils.isOss(image)) {
                    // The local copy is looked for under the voice file directory, using the path
                    // that BitmapUtils.getPath derives from the string.
                    File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + BitmapUtils.getPath(image));
                    if (file.exists()) {
                        GlideUtils.loadImage(this, file, imageView, R.drawable.icon_dialog_bg);
                        SaveImageLongClick.saveImage(imageView, this, file.getPath());
                        Log.i("mImageAdapter", "---------1");
                        return;
                    }
                    // When no local file exists, the image and its target view are wrapped in an
                    // ImageBean and handed to the view model. No save-on-long-press is attached in
                    // this case.
                    List<ImageBean> images = new ArrayList();
                    images.add(new ImageBean(imageView, image, R.drawable.icon_dialog_bg));
                    ((ImagePreviewViewModel) this.mViewModel).getAliTokenImage(this, images);
                    Log.i("mImageAdapter", "---------2");
                    return;
                }
                GlideEngine.createGlideEngine().loadImage(this, image, imageView, R.drawable.icon_dialog_bg);
                // The long-press save receives the image string itself here, whereas the
                // local-file branch passes the file path.
                SaveImageLongClick.saveImage(imageView, this, image);
                Log.i("mImageAdapter", "----------3");
            }
        });
    }

    protected int getLayoutRes() {
        return R.layout.activity_image_preview;
    }
}
