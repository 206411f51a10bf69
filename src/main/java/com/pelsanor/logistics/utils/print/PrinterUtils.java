/*
 * Builds a label-printer job as one growing byte array: each setter formats a text command (SIZE,
 * CLS, DIRECTION, SPEED, DENSITY, TEXT, BAR, BOX, BARCODE, QRCODE, SOUND, BITMAP, PRINT), encodes
 * it and appends it through addCommand, and getCommand returns the whole buffer. Commands appear
 * in the output in the order the setters are called; nothing here reorders or checks them. The
 * static helpers turn a Bitmap into packed 1-bit rows for BITMAP, and measure or split strings by
 * a full-width/half-width character rule.
 */
package com.pelsanor.logistics.utils.print;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrinterUtils {

    private static final String TAG = PrinterUtils.class.getSimpleName();

    /**
     * The whole job so far; it starts empty and only grows, because nothing in this class removes
     * bytes from it.
     */
    private byte[] command;
    public int getTxtX() {
        return txtX;
    }

    public void setTxtX(int txtX) {
        this.txtX = txtX;
    }

    public int getTxtY() {
        return txtY;
    }

    public void setTxtY(int txtY) {
        this.txtY = txtY;
    }

    public int getTxtAlign() {
        return txtAlign;
    }

    public void setTxtAlign(int txtAlign) {
        this.txtAlign = txtAlign;
    }
    private int txtX = 1;
    private int txtY = 1;
    private int txtAlign =1;

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    private boolean isBold =false;
    public PrinterUtils(){
        command=new byte[0];
    }

    /**
     * Appends by allocating a new array of old plus new length and copying both, so each call
     * costs the full buffer size. A 0-length newCmd, as left by an encoding failure, leaves the
     * contents unchanged.
     */
    private void  addCommand(byte[] newCmd){
        byte[] oldCmd =command;
        byte[] merge = new byte[oldCmd.length+newCmd.length];
        System.arraycopy(oldCmd, 0, merge, 0, oldCmd.length);
        System.arraycopy(newCmd, 0, merge, oldCmd.length,
                newCmd.length);
        command=merge;
    }

    /**
     * Returns the internal array itself, not a copy. A later add replaces the field with a new
     * array, so a reference taken earlier no longer shows commands added after it.
     */
    public byte[]  getCommand(){
        return command;
    }

    /**
     * 打印图片
     */
    public void setBitmap(int x, int y,int threshold, Bitmap bitmap) {
        int h=bitmap.getHeight();
        // The header declares the row width in bytes as width/8 and the height. A 100-pixel-wide
        // image declares 12 bytes, and its last 4 columns are dropped. The packed bytes from
        // convertToBMW follow the trailing comma directly, and no line terminator is added here.
        String cmdImageStr = "BITMAP " + x + "," + y + "," + (bitmap.getWidth()/8) + "," + h + ",1,";
        addCommand(cmdImageStr.getBytes());
        byte[] image = convertToBMW(bitmap, threshold);
        addCommand(image);


    }

    public void setBitmap(int x, int y,Bitmap bitmap){
        int h=bitmap.getHeight();
        String cmdImageStr = "BITMAP " + x + "," + y + "," + (bitmap.getWidth()/8) + "," + h + ",1,";
        StringBuilder builder=new StringBuilder();
        builder.append(cmdImageStr);
        addCommand(builder.toString().getBytes());
        // Same as the threshold overload but with a fixed cutoff of 200, so only pixels brighter
        // than 200 become 1 bits.
        byte[] image = convertToBMW(bitmap, 200);
        addCommand(image);
    }

    /**
     *
     * 打印份数
     */
    public void setPrintNumber(int num){
        int size=1;
        // Counts below 1, including 0 and negatives, fall back to 1.
        if (num >=1 ){
            size = num;
        }
        // The first field stays 1 and the requested count goes in the second.
        String printText ="PRINT 1,"+size+"\r\n";
        addCommand(printText.getBytes());
    }
    /**
     * 初始化打印画布
     *
     * @param width
     * @param height
     */
    public void initCanvas(int width, int height) {
             // Width and height are written in millimetres exactly as given, with no range check.
             String  strText ="SIZE "+width+" mm,"+height+" mm\r\n";
            addCommand(strText.getBytes());
    }

    /**
     * 清除指令画布命令
     */
    public void clearCanvas(){
        String strText ="CLS\r\n";
        addCommand(strText.getBytes());

    }

    public void setDirection(int direction){
        String strText= "DIRECTION "+direction+"\r\n";
        addCommand(strText.getBytes());
    }


    /**
     * 打印机速度
     *
     * @param speed 速度
     */
    public void setSpeed(int speed) {

               String strText="SPEED "+speed+"\r\n";
              addCommand(strText.getBytes());

    }

    /**
     * 设置打印浓度
     *
     * @param density 浓度
     */
    public void setDensity(int density) {
        String strText="DENSITY "+density+"\r\n";
        addCommand(strText.getBytes());
    }

    /**
     * 画线
     */
    public void setLine(int x, int y, int width, int height) {
        byte[] cmdLineStr = new byte[]{};
        try {
            // If GBK is unavailable, the exception is only logged and the empty array is appended,
            // so the command drops out. The same pattern holds in every GBK builder below.
            cmdLineStr = ("BAR " + x + "," + y + "," + width + "," + height + "\r\n").getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(cmdLineStr);
    }
    /*
     画矩形
     */
    public void setBox(int x,int y,int lineLenght,int endY,int startX,int endX){
        byte[] cmdLineStr = new byte[]{};
        try {
            // Writes the six parameters after BOX in declaration order.
            cmdLineStr = ("BOX " + x + "," + y + "," + lineLenght + "," + endY + "," + startX + "," + endX + "\r\n").getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(cmdLineStr);
    }

    /**
     * 打印文字
     *
     * @param x    字符起始坐标的x位置
     * @param y    字符起始坐标的y位置
     * @param xMul 横向放大倍数
     * @param yMul 纵向放大倍数
     * @param text 打印文字内容
     */
    public void setText(int x, int y, int xMul, int yMul, String text) {
        byte[] cmdTextStr = new byte[]{};
        try {
            // Uses the fixed font "TSS24.BF2" with rotation 0. The text is placed inside double
            // quotes unchanged.
            cmdTextStr = ("TEXT " + x + "," + y + ",\"TSS24.BF2\",0," + xMul + "," + yMul + ",\"" + text + "\"\r\n").getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(cmdTextStr);

    }

    /**
     *打印标签信息
     * @param x
     * @param y
     * @param font     字体
     * @param rotation 旋转角度
     * @param size1    横向放大倍数
     * @param size2    纵向放大倍数
     * @param text
     */
    public void setText(int x, int y,String font,int rotation ,int size1,int size2 ,String text) {
        byte[] cmdTextStr = new byte[]{};
        try {
            cmdTextStr = ("TEXT " + x + "," + y + ",\""+font+"\","+rotation+"," + size1 + "," + size2 + ",\"" + text + "\"\r\n").getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(cmdTextStr);
    }

    public void setTextMini(int x, int y, int xMul, int yMul, String text) {
        byte[] cmdTextStr = new byte[]{};
        try {
            // Same layout as the five-argument setText, but with the font name "TSS16.BF2".
            cmdTextStr = ("TEXT " + x + "," + y + ",\"TSS16.BF2\",0," + xMul + "," + yMul + ",\"" + text + "\"\r\n").getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(cmdTextStr);
    }


    /**
     * 适用有最大宽度数据的打印的数据排版
     *
     * @param width 文本框总宽度
     * @param y     开始Y坐标
     * @param xMul  横向放大倍数
     * @param yMul  纵向放大倍数
     * @param align 文字排列方式-0左 -1中 -2右
     * @param text  打印文本
     */
    public void setText(int width, int y, int xMul, int yMul, int align, String text) {
        // Empty text or a non-positive width produces no command. A null text throws here, before
        // the try.
        if (width <=0 || text.length() <=0) {
            return;
        }
        try {
            byte[] txtStr = text.getBytes("GBK");
            int txt_width =12;
            // Capacity in single-byte cells: each GBK byte counts as 12 dots times xMul out of
            // width*8 dots. For example, width 50 and xMul 1 give 400/12 = 33 cells. An xMul of 0
            // divides by zero, which is caught and logged below.
            int total_width =  width * 8 / (xMul * txt_width);
            // Text with as many bytes as cells, or more, goes to setMultilineText at x=0 with zero
            // line spacing, so align is ignored for it.
            if (txtStr.length >= total_width) {
                //文字长度超过一行则自动换行
                setMultilineText(width, 0, y, xMul, yMul, 0, text);
                return;
            }
            int txt_x = 0;
            switch (align) {
                case 0:
                    txt_x = 0;
                    break;
                case 1:
                    // The centre offset rounds the free cells down before scaling: 10 bytes in 33
                    // cells gives (23/2)*12 = 132 dots.
                    txt_x = ((total_width - txtStr.length) / 2) * xMul * txt_width;
                    break;
                case 2:
                    // Right alignment puts all free cells on the left: 10 bytes in 33 cells gives
                    // 23*12 = 276 dots. Any align other than 0, 1 or 2 keeps x at 0.
                    txt_x = (total_width - txtStr.length) * xMul * txt_width;

                    break;
            }
            setText(txt_x, y, xMul, yMul, text);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 打印自动换行文本内容
     *
     * @param width 文本框总宽度
     * @param x     开始X坐标
     * @param y     开始Y坐标
     * @param size1 横向放大倍数
     * @param size2 纵向放大倍数
     * @param space 行间距
     * @param text  打印文本
     */
    public void setMultilineText(int width, int x, int y, int size1,int size2, int space, String text) {
        if (width <=0 || text.length() <=0) {
            return;
        }
        try {
            byte[] txtStr = text.getBytes("GBK");

            // Bytes per line are the box width in dots, minus x rounded up to a multiple of 24,
            // divided by 12 times size1. For example, width 50, x 30 and size1 1 give (400 - 48) /
            // 12 = 29 bytes.
            int total_width = (int) ((width * 8-Math.ceil(x/24.0)*24) / (size1 * 12));

            int lineCount = (int) Math.ceil(txtStr.length / (double) total_width);

            int txt_y = y;
            ByteBuffer buffer = ByteBuffer.wrap(txtStr);
            for (int i = 0; buffer.hasRemaining(); i++) {

                // The last line takes whatever bytes remain, so it may be shorter; every earlier
                // line takes up to total_width bytes without splitting a double-byte character.
                if (buffer.remaining() <= total_width) {
                    byte[] byte_txt = new byte[buffer.remaining()];
                    buffer.get(byte_txt, 0, byte_txt.length);
                    String  cmdTextStr = ("TEXT " + x + "," + txt_y + ",\"TSS24.BF2\",0," + size1 + "," + size2 + ",\"" + new String(byte_txt, "GBK") + "\"\r\n");
                    addCommand(cmdTextStr.getBytes("GBK"));
                    // Each line moves down by 24 dots per vertical multiple plus space; for
                    // example, size2 2 and space 4 advance 52 dots.
                    txt_y += size2 * 24 + space;
                } else {
                    // Takes the longest prefix that fits in total_width bytes without cutting a
                    // two-byte character. The rest stays in the buffer for the next pass.
                    byte[] byte_txt = new byte[gbkLineLength(txtStr, buffer.position(), total_width)];
                    buffer.get(byte_txt, 0, byte_txt.length);
                    String cmdTextStr = ("TEXT " + x + "," + txt_y + ",\"TSS24.BF2\",0," + size1 + "," + size2 + ",\"" + new String(byte_txt, "GBK") + "\"\r\n");
                    addCommand(cmdTextStr.getBytes("GBK"));
                    txt_y += size2 * 24 + space;
                }

            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Walks characters from start, treating a byte of 0x81 or higher as the lead of a two-byte GBK
     * character, and stops before one that would pass start+max. For example, bytes 'A', 0xD6,
     * 0xD0 with max 2 return 1, which pushes the two-byte character to the next line. If even the
     * first character does not fit, such as max 1 with a lead byte, it returns max. The caller
     * only uses it when more than max bytes remain, so the indexes stay inside the array.
     */
    private static int gbkLineLength(byte[] bytes, int start, int max) {
        int i = start;
        while (i < start + max) {
            int step = (bytes[i] & 0xFF) >= 0x81 ? 2 : 1;
            if (i + step > start + max) {
                break;
            }
            i += step;
        }
        return i > start ? i - start : max;
    }

    /*
    画一维码
     */
    public void setBarCode(int x ,int y ,String code, int height ,int type ,int parModel,int back,String data){
        byte[] cmdTextStr = new byte[]{};
        try {
            // After the quoted code come height, parModel, back, then type, a fixed 2 and the
            // quoted data, so type is written after back rather than in parameter order. The line
            // ends in a bare line feed rather than CR LF.
            cmdTextStr = ("BARCODE " + x + "," + y + ",\""+code+"\","+height+"," + parModel + "," + back + "," + type + ",2,\"" + data + "\"\n").getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(cmdTextStr);
    }


    /*
    qrcode 二维码
     */
    public  void setQrCode(int x,int y,String eccLeve,int cellWidth,int model,String data){
        byte[] cmdTextStr = new byte[]{};
        try {
            // The letter M after cellWidth and the M1 and S1 fields after model are fixed. Only
            // position, ECC level, cell width, model and data vary.
            cmdTextStr = ("QRCODE " + x + "," + y + ","+eccLeve+","+cellWidth+",M," + model + ",M1,S1,\"" + data + "\"\n").getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(cmdTextStr);
    }

    public void setSound(int level,int interval){
        byte[] cmdTextStr = new byte[]{};
        try {
            // Ends with a bare line feed, like the barcode and QR commands.
            cmdTextStr = ("SOUND " + level + "," + interval + "\n").getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        addCommand(cmdTextStr);
    }

    /**
     * 将图片转换为BMW格式
     *
     * @param bmp       图片
     * @param threshold 亮度阈值，不在1~254之间时使用128
     * @return
     */

    public static byte[] convertToBMW(Bitmap bmp, int threshold) {
        // Thresholds of 0 or below, and of 255 or above, are replaced by 128.
        if (threshold <= 0 || threshold >= 255) {
            threshold = 128;
        }

        int width = bmp.getWidth();
        int height = bmp.getHeight();

        // 每行字节数
        int w = width / 8;
        int data[] = new int[8];
        // 位图数据
        byte[] bmws = new byte[w * height];
        int pixel, luminance;

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < w; i++) {

                for (int bit_index = 0; bit_index < 8; bit_index++) {
                    pixel = bmp.getPixel(i * 8 + bit_index, j);
                    int red = (pixel & 0xff0000) >> 16;
                    int green = (pixel & 0x00ff00) >> 8;
                    int blue = (pixel & 0x0000ff);
                    // 色彩转换为亮度
                    luminance = (int) (red * 0.299 + green * 0.587 + blue * 0.114);
                    // A pixel brighter than the threshold becomes 1, and one darker or equal
                    // becomes 0. Alpha is ignored, so a fully transparent black pixel counts as
                    // dark.
                    if (luminance > threshold) {
                        data[bit_index] = 1;
                    } else {
                        data[bit_index] = 0;
                    }
                }
                // Packs the leftmost pixel into the highest bit. Pixels 1,0,0,0,0,0,0,1 give 128 +
                // 1 = 129, which is stored as the byte -127.
                bmws[i + (j * w)] = (byte) (data[0] * 128 + data[1] * 64 + data[2] * 32 + data[3] * 16 + data[4]
                        * 8 + data[5] * 4 + data[6] * 2 + data[7]);
            }
        }

        return bmws;
    }

    /**
     * 获取字符串像素宽度
     *
     * @param str             字符串
     * @param chinesedatawith 中文字体宽度(英文为该值的一半)
     * @return
     */
    public static int getStringWidth(String str, int chinesedatawith) {
        char[] chars = str.toCharArray();
        int result = 0;

        for (char c : chars) {
            // Characters in the CJK range count full width and all others count half, rounded
            // down. For example, "ab中" at 24 gives 12 + 12 + 24 = 48.
            result += isChineseChar(c) ? chinesedatawith : chinesedatawith / 2;
        }

        return result;
    }

    /**
     * 判断是否是中文
     *
     * @param c
     * @return
     */
    public static boolean isChineseChar(char c) {
        // Only U+4E00 through U+9FA5 match, so full-width punctuation and other CJK blocks count
        // as not Chinese.
        return (c >= 0x4E00 && c <= 0x9FA5); // 根据字节码判断
    }

    /**
     * Returns true when at least one ASCII letter appears anywhere in str.
     */
    public static boolean containEnglishLetters(String str) {
        String regex = ".*[a-zA-Z]+.*"; // 定义匹配字母的正则表达式
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        matcher.matches();
        return matcher.matches();
    }


    /**
     * Splits str into pieces whose summed widths stay within 518, using the same full/half-width
     * rule as getStringWidth. A piece is closed before a character once count exceeds 518 minus
     * that character's width. With textSize 24 and all-Chinese text, count reaches 504 after 21
     * characters, and 504 > 494, so each piece holds 21 characters. The last character is appended
     * and the list returned inside the loop; an empty string returns an empty list.
     */
    public static ArrayList<String> getStringArr(String str, int textSize) {
        ArrayList<String> arr = new ArrayList<>();
        int count = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            int ch_length = isChineseChar(ch) ? textSize : textSize / 2;
            if (i == str.length() - 1) {
                if (count > 518 - ch_length) {
                    arr.add(sb.toString());
                    sb.delete(0, sb.length());

                }
                arr.add(sb.append(ch).toString());

                return arr;
            } else {
                if (count > 518 - ch_length) {
                    arr.add(sb.toString());
                    sb.delete(0, sb.length());
                    count = 0;
                }
                count += ch_length;
                sb.append(ch);
            }

        }
        return arr;
    }
}
