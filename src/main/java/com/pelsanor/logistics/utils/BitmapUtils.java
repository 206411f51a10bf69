package com.pelsanor.logistics.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.util.List;

/**
 * Holds helpers for "oss:"-prefixed paths, for drawing a view into a new bitmap, for tiling text
 * or bitmap watermarks across a copy of an image, and for decoding Base64 images. Drawing methods
 * catch failures and return null. The watermark methods work on a mutable copy and leave the
 * source bitmap unchanged. Each of them rotates the canvas first, so tile coordinates are in
 * rotated space.
 */
public class BitmapUtils {

    public static String setPath(String path) {
        // Adding the prefix is idempotent, and null or empty paths are returned as given.
        if (!TextUtils.isEmpty(path) && !path.startsWith("oss:")) {
            path = "oss:" + path;
        }
        return path;
    }

    public static String getPath(String path) {
        if (!TextUtils.isEmpty(path) && path.startsWith("oss:")) {
            // replaceAll removes every "oss:" in the path, not only the leading one.
            path = path.replaceAll("oss:", "");
        }
        return path;
    }

    public static boolean isOss(String path) {
        return (!TextUtils.isEmpty(path) && path.startsWith("oss:"));
    }

    public static Bitmap drawBitmap(Context context, View v) {
        try {
            //设置截图的宽高值
            int screenWidth = v.getWidth();
            int screenHight = v.getHeight();

            //设置截图的bitmap的格式和宽高，其中格式是ARGB_888
            Bitmap bitmap = Bitmap.createBitmap(screenWidth, screenHight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            //填充透明背景
            canvas.drawColor(context.getResources().getColor(android.R.color.transparent));


            v.draw(canvas);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /*把view 转换成为图片*/

    public static Bitmap viewConversionBitmaps(Context context, View view, int screenWidth, int screenHeight) {
        try {


            //设置截图的bitmap的格式和宽高，其中格式是ARGB_888
            Bitmap bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);

            //生成视图画布，然后填充背景色
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(context.getResources().getColor(android.R.color.white));
            //绘制
            view.draw(canvas);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    /*把view 转换成为图片*/

    public static Bitmap viewConversionBitmapsBlack(Context context, View view, int screenWidth, int screenHeight) {
        try {


            //设置截图的bitmap的格式和宽高，其中格式是ARGB_888
            Bitmap bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);

            //生成视图画布，然后填充透明背景
            Canvas canvas = new Canvas(bitmap);
            // Despite the name, the background is filled transparent, like drawBitmap.
            canvas.drawColor(context.getResources().getColor(android.R.color.transparent));
            //绘制
            view.draw(canvas);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static Bitmap addMultiLinesWatermark(Context context, Bitmap src, List<String> multiLines, int size, int color) {
        int w = src.getWidth();
        int h = src.getHeight();

        Bitmap.Config config = src.getConfig();
        if (config == null)
            config = Bitmap.Config.ARGB_8888;

        // When the source has no config, the copy uses ARGB_8888. It is mutable, so the canvas can
        // draw on it.
        Bitmap output = src.copy(config, true);

        Canvas canvas = new Canvas(output);

        canvas.drawColor(context.getResources().getColor(android.R.color.transparent));

        canvas.drawBitmap(output, 0, 0, null);
        canvas.rotate(-35);// 旋转角度
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        //skew text
        paint.setTextSkewX(-0.25f);

        paint.setColor(color);
        paint.setTextSize(CurrencyUtils.dp2px(size));

        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        // Tile spacing is measured from the first line only, so multiLines needs at least one
        // element.
        String text = multiLines.get(0);
        float textLength = paint.measureText(text);

        int lineAddY = h / 10;
        float x;
        int y;
        int lineCount = 0;
        for (y = lineAddY; y <= h; ) {
            // Rows start at y = h/10 and step h/10 + 70 while y ≤ h; with h 1000 that gives 100,
            // 270, 440, 610, 780, 950. Odd rows shift right by one text width, and tiles sit three
            // widths apart from x = -w.
            for (x = -w + lineCount % 2 * textLength; x < w; ) {
                int addOffsetY = 0;//无偏差
                for (String line : multiLines) {
                    canvas.drawText(line, x, y + addOffsetY, paint);//绘制
                    // Each following line of a tile is drawn 30 px lower.
                    addOffsetY += 30;
                }
                x += 3 * textLength;
            }
            lineCount++;


            y = y + lineAddY + 70;// 70为偏移值
        }


        canvas.save();
        canvas.restore();
        return output;
    }

    public static Bitmap addMultiLinesWatermarkBitmap(Context context, Bitmap src, Bitmap watermark, int size, int color) {
        int w = src.getWidth();
        int h = src.getHeight();

        Bitmap.Config config = src.getConfig();
        if (config == null)
            config = Bitmap.Config.ARGB_8888;

        Bitmap output = src.copy(config, true);

        Canvas canvas = new Canvas(output);

        canvas.drawColor(context.getResources().getColor(android.R.color.transparent));


        canvas.drawBitmap(output, 0, 0, null);
        canvas.rotate(-15);// 旋转角度
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(color);
        paint.setTextSize(CurrencyUtils.dp2px(size));

        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        int textLength = watermark.getWidth();

        int lineAddY = h / 10;
        int x, y;
        int lineCount = 0;

        for (y = lineAddY; y <= h; ) {
            // Tiles are one watermark width plus 170 px apart, and odd rows shift by one width.
            // Rows step h/10 + 100 px down from y = h/10.
            for (x = -w + lineCount % 2 * textLength; x < w; ) {

                canvas.drawBitmap(watermark, x, y, paint);


                x = x + textLength + 170;
            }
            lineCount++;


            y = y + lineAddY + 100;// 100为偏移值
        }


        canvas.save();
        canvas.restore();
        return output;
    }



    public static Bitmap addMultiLinesWatermarkBitmap2(Context context, Bitmap src, Bitmap watermark, int size, int color) {
        int w = src.getWidth();
        int h = src.getHeight();

        Bitmap.Config config = src.getConfig();
        if (config == null)
            config = Bitmap.Config.ARGB_8888;

        Bitmap output = src.copy(config, true);

        Canvas canvas = new Canvas(output);

        canvas.drawColor(context.getResources().getColor(android.R.color.transparent));


        canvas.drawBitmap(output, 0, 0, null);
        canvas.rotate(-15);// 旋转角度
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(color);
        paint.setTextSize(CurrencyUtils.dp2px(size));

        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        int textWidth = watermark.getWidth();
        watermark.getHeight();

        int x, y;

        int gap = CurrencyUtils.dp2px(0);
        // Rows run from y = h up to -h every 60 dp. At density 3 that is 180 px, so h 1800 gives
        // 21 rows.
        for (y = h; y >= -h; y -= CurrencyUtils.dp2px(60)) {
            // gap is 0 dp, so tiles touch edge to edge horizontally.
            for (x = -w; x <= w; x += textWidth + gap) {
                canvas.drawBitmap(watermark, x, y, paint);
            }
        }


        canvas.save();
        canvas.restore();
        return output;
    }


    public static Bitmap base64ToBitmap(String img){
        try {
            // Malformed Base64 throws and returns null. Bytes that are not an image make
            // decodeByteArray return null.
            byte[] base64Data = Base64.decode(img,Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(base64Data, 0, base64Data.length);
        }catch (Exception e){
            e.printStackTrace();
        }
       return null;
    }


}
