/*
 * Decodes an image file at full size and re-encodes it as JPEG, dropping the quality until the
 * output is near 100 KB. The bytes are then written to the given file. The method returns the
 * file's absolute path, or "" when decoding or writing fails.
 */
package com.pelsanor.logistics.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelsanor.logistics.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCompressUtils {


    public static String compressBmpToFile(String srcPath, File file) {

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;

        newOpts.inJustDecodeBounds = false;

        newOpts.inSampleSize = 1;

        // inSampleSize 1 decodes every pixel. A missing or undecodable file gives null, and the
        // method returns "" without touching the target file.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        if (bitmap == null) {
            return "";
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩，0-100，越小压缩质量越大，100为不压缩
        int quality = 80;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps down 80, 70, 60 and so on. Integer division stops the loop once the output
        // is at most 103,423 bytes (101 × 1024 − 1), or once quality reaches 0.
        while (baos.toByteArray().length / 1024 > 100 && quality > 0) {

            baos.reset();

            quality -= 10;

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        }


        FileOutputStream fos = null;

        try {

            MyApplication.getInstance().getFilesDir();

            //文件输出流

            fos = new FileOutputStream(file);

            //写入文件
            fos.write(baos.toByteArray());

            //清空输出流
            fos.flush();
            //关闭
            fos.close();
            // The path is returned only after write, flush and close all succeed; any IOException
            // or FileNotFoundException falls through to "".
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }

        }

        return "";
    }


}
