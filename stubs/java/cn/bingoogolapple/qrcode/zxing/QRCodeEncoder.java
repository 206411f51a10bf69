// Stand-in for cn.bingoogolapple.qrcode.zxing.QRCodeEncoder (BGAQRCode 1.3.x), which is not available here.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** Draws QR codes and CODE_128 barcodes into bitmaps with zxing; null when encoding fails. */
public class QRCodeEncoder {

    private QRCodeEncoder() {
    }

    /** A black-on-white QR code, size x size px, UTF-8, error correction H. */
    public static Bitmap syncEncodeQRCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A CODE_128 barcode, width x height px; textSize > 0 adds the content as text below it. */
    public static Bitmap syncEncodeBarcode(String content, int width, int height, int textSize) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        Bitmap barcode;
        try {
            barcode = toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, hints));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        if (textSize <= 0) {
            return barcode;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int textHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
        Bitmap result = Bitmap.createBitmap(barcode.getWidth(), barcode.getHeight() + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(barcode, 0, 0, null);
        canvas.drawText(content, barcode.getWidth() / 2f, barcode.getHeight() - metrics.ascent, paint);
        barcode.recycle();
        return result;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
