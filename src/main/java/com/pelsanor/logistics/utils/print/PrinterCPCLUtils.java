package com.pelsanor.logistics.utils.print;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CPCL 打印指令构建工具
 */

public class PrinterCPCLUtils {
    private static final String TAG = PrinterCPCLUtils.class.getSimpleName();
    private byte[] command = new byte[0];


    /**
     * 添加指令
     *
     * @param data 追加到指令末尾的数据
     */
    private void addCommand(byte[] data) {
        // Every call copies the whole buffer, so commands appear in call order; an empty array
        // leaves the buffer unchanged, which is what each setter appends when encoding fails.
        byte[] temp = new byte[command.length + data.length];
        System.arraycopy(command, 0, temp, 0, command.length);
        System.arraycopy(data, 0, temp, command.length, data.length);
        command = temp;
    }

    /**
     * 获取指令
     *
     * @return 已累积的指令数据
     */
    public byte[] getCommand() {
        // Returns the internal array itself, but addCommand always swaps in a new array, so a
        // returned array does not see later commands.
        return command;
    }


    /**
     * 打印图片
     *
     * @param x      X轴偏移
     * @param y      Y轴偏移
     * @param bitmap 打印的图片
     */
    public void setBitmap(int x, int y, Bitmap bitmap) {
        byte[] data = new byte[0];
        try {
            data = convertToBMW(x, y,0, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If conversion throws, data stays empty and the label goes on without the image.
        addCommand(data);
    }




    /**
     * 指示打印机打印所需标签份数。
     */
    public void setPrint() {
        byte[] data = new byte[0];
        try {
            data = ("PRINT\r\n").getBytes("gbk");
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(data);
    }

    /**
     * 初始化标签
     *
     * @param x        标签中生成图像的X偏移。
     * @param y        标签中生成图像的Y偏移。
     * @param verticalR 标签垂直分辨率(dpi)。
     * @param horizontalR 标签水平分辨率(dpi)。
     * @param number   打印标签数量。
     */
    public void initCanvas(String x, String y, String verticalR,String horizontalR,String number) {
        // This is the "!" line that opens a CPCL label, so it should come before the other
        // commands; setPrint closes the label.
        addCommand(("! "+x+" "+y+" "+verticalR+" "+horizontalR+" "+number+"\r\n").getBytes());
    }

    /**
     * 指示打印机用什么单位解释所有命令和数据
     * @param unit 单位（INCH, MM, DOTS）
     */
    public void setUnit(String unit) {
        addCommand((unit+"\r\n").getBytes());
    }

    /**
     * 设置打印对比度
     * @param type 对比度参数
     */
    public void setContrast(String type) {
        addCommand(("CONTRAST "+type+"\r\n").getBytes());
    }

    /**
     * 在间隙定位标签并检测第一个间隙。  如果标签位于仓位，也意味着取纸。
     */
    public void setFrom() {
        addCommand(("FORM\r\n").getBytes());
    }

    /**
     * 设置打印机的打印速度。
     * @param type 速度参数
     */
    public void setSpeed(String type) {
        addCommand(("SPEED "+type+"\r\n").getBytes());
    }

    /**
     * 指示打印机使用的对齐方式
     * @param alignStr 对齐指令，如 LEFT、RIGHT
     *
     */
    public void setAlign(String alignStr){
        addCommand((alignStr+"\r\n").getBytes());
    }

    /**
     * 打印条形码
     * @param type      条码类型
     * @param positionX 条码生成开始位置的X坐标
     * @param positionY 条码生成开始位置的Y坐标
     * @param rotation  条形码旋转参数
     * @param width     窄元素的宽度
     * @param ratio     窄条形码元素宽度的比率
     * @param height    条形码高度
     * @param isHumanReadble 如果要可读，则为True，否则为False。
     * @param position  可读文字的位置
     * @param font      默认字体参数
     * @param size      默认字体大小
     * @param content   条形码
     */
    public void setBarcode(String type, String positionX,String positionY, String rotation, String width,String ratio,String height,boolean isHumanReadble, String position,String font,String size,String content) {
        byte[] data = new byte[0];
        String codeContent = type+" "+positionX+" "+positionY+" "+rotation+" "+width+" "+ratio+" "+height+" "+content+"\r\n";
        if(isHumanReadble){
            // The barcode line sits between BARCODE-TEXT and BARCODE-TEXT OFF, so the readable
            // text setting applies only to this barcode.
            codeContent = "BARCODE-TEXT "+position+" "+font+" "+size+"\r\n"+codeContent+"BARCODE-TEXT OFF\r\n";
        }
        try {
            data = codeContent.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(data);
    }

    /**
     * 打印矩形框
     * @param startX 左上角的起始X坐标
     * @param startY 左上角的起始Y坐标
     * @param endX   右下角的终点X坐标
     * @param endY 右下角的终点Y坐标
     * @param thickness 线厚度
     */
    public void setBox(String startX,String startY,String endX,String endY,String thickness) {
        byte[] data = new byte[0];
        String codeContent =  "BOX "+startX+","+startY+","+endX+","+endY+","+thickness+"\r\n";
        try {
            data = codeContent.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(data);
    }

    /**
     * 将文本打印到标签上。
     * @param rotation  旋转角度，0 - 无旋转；90 - 90度；180 - 180度；270 - 270度。
     * @param font      默认字体参数
     * @param size       字号
     * @param x        生成文本的X位置
     * @param y         生成文本的Y位置
     * @param content     字符数据
     */
    public void setText(String rotation,String font,String size,
                        String x,String y,String content) {
        byte[] data = new byte[0];
        try {
            String codeContent =  rotation+" "+font+" "+size+" "+x+" "+y+" "+content+"\r\n";
            data = codeContent.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(data);
    }

    /**
     * 设置标签文本命令在水平和竖直方向上的放大倍数
     * @param width  水平方向上的放大倍数
     * @param height 竖直方向上的放大倍数
     */
    public void setTxtMag(String width,String height) {
        byte[] data = new byte[0];
        try {
            String codeContent =  "SETMAG "+width+" "+height+"\r\n";
            data = codeContent.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(data);
    }

    /**
     *
     * 已打印到标签上的文本按照NUM像素水平滚动，可以使打印的文本更清晰。
     * @param num 按照NUM像素水平滚动，
     */
    public void setTxtBold(String num) {
        byte[] data = new byte[0];
        try {
            String codeContent =  "SETBOLD "+num+"\r\n";
            data = codeContent.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(data);
    }

    /**
     * 在指定位置以任意角度打印直线。
     * @param startX 直线左上角的起始X坐标
     * @param startY 直线左上角的起始Y坐标
     * @param endX   直线右下角的终点X坐标
     * @param endY 直线右下角的终点Y坐标
     * @param thickness 线厚度
     */
    public void setLine(String startX,String startY,String endX,String endY,String thickness) {
        byte[] data = new byte[0];
        try {
            String codeContent =  "LINE "+startX+" "+startY+" "+endX+" "+endY+" "+thickness+"\r\n";
            data = codeContent.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(data);
    }

    /**
     * 打印二维码
     * @param command 二维码指令
     * @param startX 二维码左上角的起始X坐标
     * @param startY 二维码左上角的起始Y坐标
     * @param rotation   旋转参数
     * @param model 打印二维码的模式
     * @param multiple 模块单元大小，以点表示。
     * @param level  纠错等级：L – QR Code 7%； M - QR Code 15%； Q - QR Code 25%； H - QR Code 30%
     * @param char_ 选择可以是A（自动码）或M（手动输入）
     * @param data 需要编码的字符串
     */
    public void setQrCode(String command,String startX,String startY,
                             String rotation, String model,
                             String multiple,String level,
                             String char_,String data) {
        byte[] dataArr = new byte[0];
        try {
            String codeContent =  command+" "+startX+" "+startY+" "+rotation+" M "+model+" U "+multiple+"\r\n"
                    +level+char_+","+data+"\r\n"+"ENDQR"+"\r\n";
            // Unlike the other commands, the QR block is encoded as UTF-8, not GBK.
            dataArr = codeContent.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(dataArr);
    }

    /**
     * 设置声音参数
     * @param soundVolume 声音音量
     * @param soundFrequency 声音频率
     */
    public void setSound(int soundVolume,int soundFrequency) {
        byte[] data = new byte[0];
        try {
            String codeContent =  "SOUND "+soundVolume+","+soundFrequency+"\n";
            data = codeContent.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(data);
    }


    /**
     * 将图片转成图形指令
     * @param x   X轴偏移
     * @param y     Y轴偏移
     * @param type 0：CG指令 1：EG指令，其他值返回空数组
     * @param img   打印的图片
     * @return 指令数据
     */
    public static byte[] convertToBMW(int x, int y, int type, Bitmap img)
            throws Exception {
        int w = img.getWidth();
        int h = img.getHeight();
        // 每行补齐到8的倍数
        int widthPixels = w % 8 == 0 ? 0 : 8 - w % 8;
        // Rows are padded with zero bits, so every row is a whole number of bytes; e.g. w = 50
        // gets 6 padding bits, giving 56 bits.
        int[] pixels = new int[w * h];
        img.getPixels(pixels, 0, w, 0, 0, w, h);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int color = pixels[i * w + j];
                int red = (color & 0x00FF0000) >> 16;
                int green = (color & 0x0000FF00) >> 8;
                int blue = color & 0x000000FF;
                // Shift before masking, because the int is signed and the alpha byte holds the
                // sign bit.
                int alpha = (color >> 24) & 0xFF;
                int grey = (int) (0.3 * red + 0.59 * green + 0.11 * blue);
                // A pixel prints as a dot only if it is not fully transparent and its weighted
                // grey is below 128; transparent pixels are always blank.
                if (alpha != 0 && grey < 0x80) {
                    sb.append("1");
                } else {
                    sb.append("0");
                }
            }
            for (int j = 0; j < widthPixels; j++) {
                sb.append("0");
            }
        }
        String bitmapData = sb.toString();
        System.out.println(bitmapData);

        // Padding makes the bit string length a multiple of 8, so this division is exact and
        // substring(i, i + 8) never runs past the end.
        byte[] dataBuf = new byte[bitmapData.length() / 8];

        int bitIndex = 0;
        for (int i = 0; i < bitmapData.length(); i += 8) {
            // Each byte is parsed as two 4-bit halves, because Byte.parseByte in base 2 rejects
            // values above 127, such as "10110001". Here high = 1011 (11) and low = 0001 (1),
            // giving 0xB1.
            String bitV1 = bitmapData.substring(i, i + 4);
            String bitV2 = bitmapData.substring(i + 4, i + 8);
            byte high = Byte.parseByte(bitV1, 2);
            byte low = Byte.parseByte(bitV2, 2);
            byte val = (byte) ((high << 4) | low);
            // bitIndex always equals i, so bitIndex / 8 is the index of the byte being filled.
            dataBuf[bitIndex / 8] = val;
            bitIndex = bitIndex + 8;
        }
        // For w = 50 this gives (50 + 6) / 8 = 7 bytes per row.
        int bytesPerRow = (w + widthPixels) / 8;
        byte[] result = new byte[0];
        // EG carries the image as hex text, CG as raw bytes. Any other type returns an empty
        // array, so nothing is appended.
        if (type == 1) {
            // 图片数据转换成十六进制的字符串
            result = String.format("EG %d %d %d %d\r\n%s\r\n", bytesPerRow, h, x, y,
                    byteTobyteStr(dataBuf)).getBytes("gbk");
        } else if (type == 0) {

            byte[] start = String.format("CG %d %d %d %d ", bytesPerRow, h, x, y)
                    .getBytes("gbk");
            byte[] end = "\r\n".getBytes("gbk");

            result = byteMerger(byteMerger(start, dataBuf), end);

        }
        return result;
    }

    /**
     * 两个byte数组合并
     * @param a 前半部分
     * @param b 后半部分
     * @return 合并后的数组
     */
    public static byte[] byteMerger(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    // 将byte数组转成十六进制字符串
    public static String byteTobyteStr(byte[] src) {
        if (src == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < src.length; i++) {
            // Adding 0x100 and dropping the first digit keeps a leading zero; 0x0A becomes "10a",
            // then "0a", and finally "0A" after upper-casing.
            String hv = Integer.toString((src[i] & 0xFF) + 0x100, 16)
                    .substring(1);
            stringBuilder.append(hv);
        }
        return stringBuilder.toString().toUpperCase();
    }

    /***
     * 判断是否包含英文
     */
    public static boolean containEnglishLetters(String str) {
        String regEx = ".*[a-zA-Z]+.*";
        Pattern pat = Pattern.compile(regEx);
        Matcher mat = pat.matcher(str);
        mat.matches();
        return mat.matches();
    }

    /**
     * 计算字符串宽度，中文字符按字号计，其他字符按字号一半计
     */
    public static int getStringWidth(String str,int textSize) {
        char[] arrays = str.toCharArray();
        int width = 0;
        for (char a : arrays) {
            if (isChineseChar(a)) {
                width = width + textSize;
            } else {
                // Integer division, so an odd size such as 25 counts 12 per non-Chinese character.
                width = width + textSize / 2;
            }
        }
        return width;
    }

    /**
     * 分割字符串成字符串数组，每行宽度不超过518
     */
    public static ArrayList<String> getStringArr(String str,int textSize) {
        int width = 0;
        ArrayList<String> arr = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // An empty string never enters the loop and yields an empty list.
        for (int i = 0; i < str.length(); i++) {
            char a = str.charAt(i);
            int tempWidth = 0;
            if (isChineseChar(a)) {
                tempWidth = textSize;
            } else {
                tempWidth = textSize / 2;
            }
            // For the last character, the current line is flushed first if this character would
            // push it past 518. The character then starts or ends the final line, and the list is
            // returned at once.
            if (i == str.length() - 1) {
                if (width > 518 - tempWidth) {
                    arr.add(sb.toString());
                    sb.delete(0, sb.length());
                }
                arr.add(sb.append(a).toString());
                return arr;
            } else {
                // With textSize 24 and only Chinese characters, 21 fit (504); the 22nd would make
                // 528, so it begins a new line.
                if (width > 518 - tempWidth) {
                    arr.add(sb.toString());
                    sb.delete(0, sb.length());
                    width = 0;
                }
                width += tempWidth;
            }
            sb.append(a);

        }
        return arr;
    }


    /**
     * 判断是否为中文字符
     */
    public static boolean isChineseChar(char a) {
        int v = (int) a;
        // 19968–40869 is U+4E00–U+9FA5 in the CJK Unified Ideographs block; full-width punctuation
        // falls outside it and counts as half width.
        return (v >= 19968 && v <= 40869);
    }
}
