/*
 * A centered picker built on BaseWrapContentView that offers taking a photo or choosing an
 * existing image. Each option closes the window first and then calls the matching OnSelectCamera
 * method. The overridden dismiss reports a plain cancel through the optional onDisListener, but
 * only when neither option was tapped. The two constructors differ only in whether that cancel
 * listener is given.
 */
package com.pelsanor.logistics.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.blankjUtil.ClickUtils;

public class OpenCameraWindow extends BaseWrapContentView {
    /**
     * Set to true by either option before it calls dismiss, so dismiss can tell a choice from a
     * cancel; it is never reset, so every later dismiss also skips the cancel callback.
     */
    private boolean isClickView;

    /**
     * 调用native选择图片还是  打开相机的拍照  的接口回调
     */
    private OnSelectCamera mOnSelectCamera;

    /**
     * 取消时的回调
     */
    private onDisListener onDisListener;

    public OpenCameraWindow(Context context, final OnSelectCamera onSelectCamera) {
        super(context);

        // animGravity is a base-class field; CENTER makes the window animate from the middle.
        animGravity = Gravity.CENTER;
        this.mOnSelectCamera = onSelectCamera;

        initView();
    }

    public OpenCameraWindow(Context context, final OnSelectCamera onSelectCamera,final onDisListener onDisListener) {
        super(context);

        animGravity = Gravity.CENTER;
        this.mOnSelectCamera = onSelectCamera;
        this.onDisListener = onDisListener;

        initView();
    }

    private void initView() {
        // The option layout is inflated into the base class's contentContainer, so the
        // findViewById calls below find these views.
        LayoutInflater.from(context).inflate(R.layout.popup_window_open_camera, contentContainer);

        ClickUtils.applySingleDebouncing(findViewById(R.id.pop_camera_shoot_tv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before dismiss, because the overridden dismiss reads it to decide
                // whether to report a cancel.
                isClickView = true;
                dismiss();

                if (mOnSelectCamera != null) {
                    // Runs after the window has started closing; Camera is the shoot option and
                    // selectCamera is the choose-existing option.
                    mOnSelectCamera.Camera();
                }
            }
        });

        ClickUtils.applySingleDebouncing(findViewById(R.id.pop_camera_select_tv), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickView = true;
                dismiss();

                if (mOnSelectCamera != null) {
                    mOnSelectCamera.selectCamera();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reports a cancel only when no option was tapped and a listener was given.
        if (!isClickView) {
            if(onDisListener!=null){
                onDisListener.onDismiss();
            }
        }
    }

    public interface OnSelectCamera {
        void Camera();

        void selectCamera();
    }

    /**
     * A separate dismiss callback with no arguments, distinct from the package's
     * OnDismissListener.
     */
    public interface onDisListener{
        void onDismiss();
    }
}
