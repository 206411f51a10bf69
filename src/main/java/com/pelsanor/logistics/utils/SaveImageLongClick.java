/*
 * Loads an image URL into a full-size Bitmap with Glide on a new thread. Only once that load
 * succeeds does it attach a long-click listener to the given ImageView. A long press then opens a
 * confirm dialog, and Confirm hands the already loaded bitmap to SavePhotoUtils to store in the
 * gallery. If loading fails, the stack trace is printed and no listener is set.
 */
package com.pelsanor.logistics.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import java.util.concurrent.ExecutionException;

public class SaveImageLongClick {
    public static void saveImage(ImageView addImag, final Context context, final String url) {
        // A one-element array lets the anonymous Runnable store the loaded bitmap; a plain local
        // would have to be final.
        final Bitmap[] bitmap = new Bitmap[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // SIZE_ORIGINAL keeps the source dimensions. target.get() blocks until the load
                // finishes, which is why this runs on its own thread.
                FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(url).centerCrop().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                try {
                    bitmap[0] = target.get();
                    if (bitmap[0] != null) {
                        // The listener is attached from the worker thread and only after a
                        // non-null bitmap arrives. Until then a long press does not show this
                        // dialog.
                        onLongClick(addImag,context,bitmap[0]);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Replaces any existing long-click listener on the view. The bitmap is captured when the
     * listener is created, so later saves always use this same image.
     */
    public static void onLongClick(ImageView addImag, Context context, Bitmap bitmap) {

        addImag.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(StringUtils.getString(R.string.hint));
                builder.setMessage(StringUtils.getString(R.string.save_image_to_local));
                builder.setPositiveButton(StringUtils.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //保存图片
                        SavePhotoUtils.savePhotoToGallery(context, bitmap);

                    }
                });
                // Cancel does nothing beyond the dialog's normal dismissal.
                builder.setNegativeButton(StringUtils.getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }
}
