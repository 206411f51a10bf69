/*
 * Builds an image preview of a shipment's print label from a template fetched for the mail number
 * and shows it with a watermark. initData reads the intent extras and asks the view model for the
 * template. The mPrintTemplateData observer in initClick then sets the print button's visibility
 * and calls printPreview. printPreview first turns image-type text items into bitmaps through
 * setItemBitmap, then draws every item in list order onto a white page bitmap. The watermarked
 * result is kept in bitmapWatermark, which the save button writes to the gallery.
 */
package com.pelsanor.logistics.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.bean.PrintTemplateBean;
import com.pelsanor.logistics.bean.PrintTemplateItemBean;
import com.pelsanor.logistics.databinding.ActivityPrintPreviewBinding;
import com.pelsanor.logistics.ui.home.view.PrintPreviewViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.SavePhotoUtils;

import java.util.List;

public class PrintPreviewActivity extends BaseActivity<ActivityPrintPreviewBinding, PrintPreviewViewModel> {

    /**
     * Mail number of this screen's shipment, set when initData runs.
     */
    private String mMailSn;

    /**
     * Order status from the intent; only the values "1" and "3" can make the print button visible,
     * and then only for user type "2".
     */
    private String orderStatus;

    /**
     * 添加水印之后的bitmap
     */
    private Bitmap bitmapWatermark;

    /**
     * Value of the "requestCode" intent extra, 0 when absent. The value 1004 always shows the
     * print button and makes it open the printer screen with 1005.
     */
    private int requestCode;

    @Override
    protected PrintPreviewViewModel bindModel() {
        return getViewModel(this, PrintPreviewViewModel.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_print_preview;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        setBarLeftIv(R.drawable.icon_left_white_new);
        setActionBarBg(R.color.color_000000);
        mMailSn = getIntent().getStringExtra("mMailSn");
        orderStatus = getIntent().getStringExtra("orderStatus");
        requestCode = getIntent().getIntExtra("requestCode", 0);
        // The template is requested only for a non-empty mail number; otherwise no loading dialog
        // opens and nothing is drawn.
        if (!TextUtils.isEmpty(mMailSn)){
            showLoadingDialog("");
            mViewModel.getPrintTemplate(mMailSn);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initClick() {
        // Both the data and the error observers dismiss the loading dialog opened in initData, so
        // it closes whichever way the request ends.
        mViewModel.mPrintTemplateData.observe(PrintPreviewActivity.this, printTemplateBean -> {
            dismissDialog();
            // A missing user object counts as an empty user type, which never equals "2", so the
            // button is hidden for orders in status "1" or "3".
            String userType = CoreManager.getUserInfo() != null ? CoreManager.getUserInfo().getUserType() : "";
            if (requestCode == 1004) {
                //直接显示打印按钮
                mBinding.printTv.setVisibility(View.VISIBLE);
            } else {
                // Example: with requestCode 0, orderStatus "3" and userType "2" the button is
                // shown; orderStatus "2" hides it for every user type.
                switch (orderStatus) {
                    case "1":
                    case "3":
                        if (TextUtils.equals(userType, "2")) {
                            mBinding.printTv.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.printTv.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        mBinding.printTv.setVisibility(View.GONE);
                        break;
                }
            }
            // The preview is drawn after the visibility decision, even when the button ends up
            // hidden.
            printPreview(printTemplateBean);
        });
        mViewModel.mErrorData.observe(this, baseResult -> {
            dismissDialog();
        });

        // Passes the same mail number on. The 1004 case uses the overload that also takes 1005.
        mViewModel.onDelayClick(mBinding.printTv, v -> {
            if (requestCode == 1004) {
                PrinterActivity.showPrinterActivity(PrintPreviewActivity.this, mMailSn, 1005);
            } else {
                PrinterActivity.showPrinterActivity(PrintPreviewActivity.this, mMailSn);
            }
        });

        // Saving needs both the granted write permission and a finished preview; before
        // printPreview succeeds, bitmapWatermark is null and the tap does nothing.
        mViewModel.onDelayClick(mBinding.saveImage, v -> AndPermissionUtil.getWrite(granted -> {
            if (granted) {
                if (bitmapWatermark != null) {
                    SavePhotoUtils.savePhotoToGallery(PrintPreviewActivity.this, bitmapWatermark);
                }
            }
        }));
    }

    /**
     * 获取打印模板成功之后，根据坐标进行绘制
     */
    private void printPreview(PrintTemplateBean bean) {
        // A null bean leaves the placeholder background visible. Any exception inside the try,
        // such as a null type or align string, stops the remaining drawing, and the preview image
        // is never set.
        if (bean != null) {
            try {
                // Items are handled in list order. Types "1", "2" and "3" only change paint state
                // (bold, width multiplier, alignment), and that state stays in effect for every
                // later type "4" item.
                List<PrintTemplateItemBean> beans = bean.getContent();
                //先把图片类型的文字项转成bitmap
                for (PrintTemplateItemBean item : beans) {
                    // This pass must run before the drawing loop, because case "7" draws only
                    // items whose bitmap was filled here. A type "7" item with empty data keeps no
                    // bitmap and is skipped.
                    if (item.getType().equals("7") && !TextUtils.isEmpty(item.getData())) {
                        setItemBitmap(item);
                    }
                }

                // The page size comes from the template's width and height strings, truncated to
                // ints, and everything below is drawn in that same coordinate space.
                Bitmap pageBitmap = Bitmap.createBitmap(BigDecimalUtils.stringToBigDecimal(bean.getPageWidth()).intValue(), BigDecimalUtils.stringToBigDecimal(bean.getPageHeight()).intValue(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(pageBitmap);
                canvas.drawColor(getResources().getColor(android.R.color.white)); // 先设置背景色
                Paint paint = new Paint();// 画笔
                paint.setColor(Color.parseColor("#000000"));// 画笔颜色
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);

                //设置字符样式
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#000000"));// 设置字体颜色
                textPaint.setAntiAlias(true);
                textPaint.setStyle(Paint.Style.FILL);
                // Starts at 1, so text drawn before any type "2" item uses the base font sizes.
                int cpclWidth = 1;
                // The paint (not the textPaint) draws lines, rectangles and bitmaps.
                for (PrintTemplateItemBean item : beans) {
                    switch (item.getType()) {
                        case "1"://字符样式
                            textPaint.setFakeBoldText(item.isBold());
                            break;
                        case "2"://设置字符宽度
                            cpclWidth = BigDecimalUtils.stringToBigDecimal(item.getWidth()).intValue();
                            break;
                        case "3"://设置对齐方式
                            if (item.getAlign().equals("1")) {//左对齐
                                paint.setTextAlign(Paint.Align.LEFT);
                                textPaint.setTextAlign(Paint.Align.LEFT);
                            } else if (item.getAlign().equals("0")) {//居中
                                paint.setTextAlign(Paint.Align.CENTER);
                                textPaint.setTextAlign(Paint.Align.CENTER);
                            } else if (item.getAlign().equals("2")) {//右对齐
                                paint.setTextAlign(Paint.Align.RIGHT);
                                textPaint.setTextAlign(Paint.Align.RIGHT);
                            } else {//默认左对齐
                                paint.setTextAlign(Paint.Align.LEFT);
                                textPaint.setTextAlign(Paint.Align.LEFT);
                            }
                            break;
                        case "4"://打印文字
                            // The size is the font's base value times cpclWidth, divided by 1.1.
                            // Example: font "1" with cpclWidth 1 gives 19 / 1.1 ≈ 17.3. Font "3"
                            // with cpclWidth 2 gives 40 / 1.1 ≈ 36.4. An unlisted font uses 24.
                            float textSize;
                            if (item.getFont().equals("1")) {
                                textSize = cpclWidth * 19;
                            } else if (item.getFont().equals("3")) {
                                textSize = cpclWidth * 20;
                            } else if (item.getFont().equals("55") || item.getFont().equals("2")) {
                                textSize = cpclWidth * 16;
                            } else {
                                textSize = cpclWidth * 24;
                            }
                            //适配px
                            textSize = textSize / 1.1f;
                            textPaint.setTextSize(textSize);
                            int x = BigDecimalUtils.stringToBigDecimal(item.getX()).intValue();
                            int y = BigDecimalUtils.stringToBigDecimal(item.getY()).intValue();
                            // Commands "1" and "3" shift the pivot by textSize minus 5 from x.
                            // Example: x 100 and textSize 20 give a pivot x of 115 for "1" and 85
                            // for "3". The text is drawn with the canvas rotated 270 or 90 degrees
                            // around that point.
                            if (item.getCommand().equals("1")) {//竖向打印,不使用屏幕宽度,直接使用左上角坐标x
                                float cy = x + textSize - 5;
                                canvas.rotate(270, cy, y);
                                canvas.drawText(item.getData(), cy, y, textPaint);
                                // Each rotation is undone straight after drawing so that later
                                // items are drawn on an unrotated canvas.
                                canvas.rotate(-270, cy, y);
                            }else if (item.getCommand().equals("2")) {//上下颠倒
                                canvas.rotate(180, x, y);
                                canvas.drawText(item.getData(), x, y, textPaint);
                                canvas.rotate(-180, x, y);
                            } else if (item.getCommand().equals("3")) {//旋转90
                                float cy = x - textSize + 5;
                                canvas.rotate(90, cy, y);
                                canvas.drawText(item.getData(), cy, y, textPaint);
                                canvas.rotate(-90, cy, y);
                            } else {
                                // With center alignment the item's x is ignored and the text is
                                // centered on the page's horizontal midpoint.
                                if (textPaint.getTextAlign() == Paint.Align.CENTER){
                                    x = pageBitmap.getWidth()/2;
                                }
                                // drawText places text on its baseline, so adding textSize treats
                                // y as the top of the text.
                                canvas.drawText(item.getData(), x, y + textSize, textPaint);
                            }
                            break;
                        case "5"://画直线
                            int x0 = BigDecimalUtils.stringToBigDecimal(item.getX0()).intValue();
                            int x1 = BigDecimalUtils.stringToBigDecimal(item.getX1()).intValue();
                            int y0 = BigDecimalUtils.stringToBigDecimal(item.getY0()).intValue();
                            int y1 = BigDecimalUtils.stringToBigDecimal(item.getY1()).intValue();
                            canvas.drawLine(x0, y0, x1, y1, paint);
                            break;
                        case "7"://打印图片
                            // Uses the bitmap set earlier by setItemBitmap, placed with its
                            // top-left corner at the item's x and y.
                            if (item.getBitmap() != null) {
                                //坐标
                                int sx= BigDecimalUtils.stringToBigDecimal(item.getX()).intValue();
                                int sy= BigDecimalUtils.stringToBigDecimal(item.getY()).intValue();
                                canvas.drawBitmap(item.getBitmap(), sx, sy,paint);
                            }
                            break;
                        case "6"://打印条形码
                            int qh = BigDecimalUtils.stringToBigDecimal(item.getHeight()).intValue();
                            int qw = BigDecimalUtils.stringToBigDecimal(item.getImgWidth()).intValue();
                            // The barcode is encoded at imgWidth by height, so qw and qh set its
                            // size before any rotation.
                            Bitmap barcodeBitmap = QRCodeEncoder.syncEncodeBarcode(item.getData(), qw, qh, 0);
                            if (item.getCommand().equals("1")) {//水平旋转90
                                int bx = BigDecimalUtils.stringToBigDecimal(item.getX()).intValue();
                                // After a 90-degree turn the bitmap is qw tall, so it is moved up
                                // by qw minus 10. Example: y 300 and qw 200 give a top of 110.
                                // Running out of memory skips only this barcode.
                                int by =  BigDecimalUtils.stringToBigDecimal(item.getY()).intValue() - qw + 10;
                                Matrix matrix = new Matrix();
                                matrix.postRotate(90);//旋转90度的图
                                try {
                                    Bitmap rotateBitmap = Bitmap.createBitmap(barcodeBitmap, 0, 0, barcodeBitmap.getWidth(), barcodeBitmap.getHeight(), matrix, false);
                                    canvas.drawBitmap(rotateBitmap, bx, by,paint);
                                }catch (OutOfMemoryError e){
                                    e.printStackTrace();
                                }
                            } else {
                                //居中，x坐标失效
                                int cx = (pageBitmap.getWidth() - qw) / 2;
                                // Unrotated barcodes are centered horizontally. Example: page
                                // width 576 and qw 400 give a left edge of 88.
                                canvas.drawBitmap(barcodeBitmap, cx, BigDecimalUtils.stringToBigDecimal(item.getY()).intValue(),paint);
                            }
                            break;
                        case "9"://二维码
                            int qrw = BigDecimalUtils.stringToBigDecimal(item.getWidth()).intValue();
                            Bitmap qrBitmap = QRCodeEncoder.syncEncodeQRCode(item.getData(), qrw);
                            canvas.drawBitmap(qrBitmap, BigDecimalUtils.stringToBigDecimal(item.getX()).intValue(), BigDecimalUtils.stringToBigDecimal(item.getY()).intValue(),paint);
                            break;
                        case "8":
                            //设置边框，不填充
                            paint.setStyle(Paint.Style.STROKE);
                            // The rectangle is drawn as an outline, and the style goes back to
                            // FILL afterwards so later lines and bitmaps are not affected.
                            int tx0 = BigDecimalUtils.stringToBigDecimal(item.getX0()).intValue();
                            int tx1 = BigDecimalUtils.stringToBigDecimal(item.getX1()).intValue();
                            int ty0 = BigDecimalUtils.stringToBigDecimal(item.getY0()).intValue();
                            int ty1 = BigDecimalUtils.stringToBigDecimal(item.getY1()).intValue();
                            canvas.drawRect(tx0, ty0, tx1, ty1, paint);
                            //恢复
                            paint.setStyle(Paint.Style.FILL);
                            break;
                    }
                }
                // The watermark is applied to the finished page bitmap. Only after that are the
                // placeholder background hidden and the preview image shown.
                canvas.save();
                if (pageBitmap != null) {
                    // The logo resource and a translucent gray color are handed to the watermark
                    // helper, and the returned bitmap is what gets shown and saved.
                    bitmapWatermark = BitmapUtils.addMultiLinesWatermarkBitmap(PrintPreviewActivity.this, pageBitmap,
                            BitmapFactory.decodeResource(getResources(), R.mipmap.logo_printer_preview),12,
                            ContextCompat.getColor(this, R.color.color_33a9a9a9));
                    mBinding.previewImage.setImageBitmap(bitmapWatermark);
                    mBinding.bg.setVisibility(View.GONE);
                    mBinding.previewImage.setVisibility(View.VISIBLE);
                    canvas.restore();
                }
            } catch (Exception e) {
                // The error is only logged, so a failed render leaves the screen on its
                // placeholder with nothing saved.
                e.printStackTrace();
            }
        }
    }

    /**
     * Renders one image-type item's text into a bitmap by laying out an inflated view off screen,
     * then stores the bitmap on the item for printPreview to draw. The inverse flag chooses the
     * layout and also the conversion helper.
     */
    private void setItemBitmap(PrintTemplateItemBean item) {
        View view;
        if (item.isInverse()) {
            view = LayoutInflater.from(PrintPreviewActivity.this).inflate(R.layout.print_add_text_black, mBinding.bg, false);
        }else {
            view = LayoutInflater.from(PrintPreviewActivity.this).inflate(R.layout.print_add_text, mBinding.bg, false);
        }
        TextView textView = view.findViewById(R.id.addText);
        Typeface textFace = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
        textView.setTypeface(textFace);
        // Width and height come from the item and fix the bitmap's size. The text size is read as
        // raw pixels.
        int height = BigDecimalUtils.stringToBigDecimal(item.getHeight()).intValue();
        int width = BigDecimalUtils.stringToBigDecimal(item.getWidth()).intValue();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BigDecimalUtils.stringToBigDecimal(item.getSize()).intValue());
        // A positive cpclBold value draws the glyphs with fill and stroke at that stroke width,
        // which thickens the text. Zero, a negative value or an empty string leaves the normal
        // fill.
        if (!TextUtils.isEmpty(item.getCpclBold())) {
            int cpclW = BigDecimalUtils.stringToBigDecimal(item.getCpclBold()).intValue();
            if (cpclW > 0) {
                textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                textView.getPaint().setStrokeWidth(cpclW);
            }
        }

        textView.setText(item.getData());
        view.layout(0, 0, width, height);
        // The view is never attached to a window, so it is measured with EXACTLY specs and laid
        // out again with the measured size. Without this it would have no size to convert into a
        // bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        LinearLayout printBg = view.findViewById(R.id.printBg);
        // The inner printBg layout is what gets converted, at the item's width and height.
        if (item.isInverse()) {
            item.setBitmap(BitmapUtils.viewConversionBitmapsBlack(this, printBg, width, height));
        } else {
            item.setBitmap(BitmapUtils.viewConversionBitmaps(this, printBg, width, height));
        }
    }
}
