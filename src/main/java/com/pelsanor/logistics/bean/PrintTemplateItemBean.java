/*
 * Holds the settings for one element of a print template: its kind, position, spacing, font,
 * barcode and QR parameters, payload text and an optional bitmap. Almost every setting is kept as
 * a String, and most getters turn null into an empty string, so callers can compare or parse
 * values without null checks. The exceptions are codeType, imgType and mhtFonts, whose getters
 * return the raw field. Through Parcelable, writeToParcel and the Parcel constructor move every
 * field in one fixed order, and CREATOR rebuilds instances from a Parcel, so an item can be passed
 * between Android components.
 */
package com.pelsanor.logistics.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class PrintTemplateItemBean implements Parcelable {
    private String type;//TEXT 文字打印；IMAGE 图片打印；TABLE 垂直表格；BARCODE 条形码；QRCODE二维码
    private String offset;//偏移端（单位为行）
    private String horizontal;//行间距（单位为点）
    private String vertical;//偏移端（单位为点）
    private String height;//代表是需要追逐的黑标的高度（意为每次需要追逐的黑标，如果不需要追逐黑标填0）,TSPL、CPCL支持
    private String qty;
    private boolean bold;//是否加倍加大
    private String width;//线宽
    private String align;//对齐方式
    private String x;//条码左上角横坐标位置，单位为点
    private String y;//条码左上角纵坐标位置，单位为点
    private String data;//需要打印的文字、二维码内容…
    private String command;//命令名称
    private String font;//文字所在文字库 ，为1~8 的数字，或者“TSS24.BF2”等同于 WORD=(word1,word2);
    private String size;// 文字的大小 为1-10 之间的数字（仅 TSC、TSS、SOHM 打印机指令支持）
    private String compressType;//压缩类型:0 表示为不旋转，90 表示为顺时针旋转 90 度，180 表示顺 时针旋转 180 度，270 表示顺时针旋转 270 度
    private String light;//黑色或者白色
    private String ratio;//字符的宽与高
    private boolean undertext;//1 表示打印字符，0 表示不打印字符
    private String number;//码宽与窄单元的比例 1～4
    private String codeType;//条形码或二维码的类型
    private String m;//二维码类型，1 表示 Model1（原始版本）2 表示 Model2（扩展版本）
    private String u;//单元长度
    private String x0;//二维码格式
    private String y0;//二维码格式
    private String x1;//二维码格式
    private String y1;//二维码格式
    private String imgWidth;//点阵图打印时的图片宽度,CPCL支持
    private String imgType;//ESC_EPSON，CPCL_GRAY或CPCL_BLACK
    private String mhtFonts;//目前支持【黑体】字体，即【黑体】，注意必须为中括号
    private String inverse;//1、反白。0、黑色
    private String cpclBold;//黑色文字加粗值，点阵值，0表示不加粗
    private String imgSourceType;//1代表传入base64图片 2表示传入图片路径
    private String rotationAngle;//LABEL数据旋转角度(角度值)
    private String centered;//居中(0表示不居中 1表示居中)
    private String lineNumber;//字间距
    /**
     * Unlike the other fields this carries image data rather than a setting, and it crosses a
     * Parcel as a nested Parcelable rather than as a string.
     */
    private Bitmap bitmap;//位图

    public String getType() {
        // This null-to-empty pattern repeats in most getters: an unset field reads as "", so a
        // check like getType().equals("TEXT") is false rather than throwing.
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOffset() {
        return offset==null?"":offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getHorizontal() {
        return horizontal==null?"":horizontal;
    }

    public void setHorizontal(String horizontal) {
        this.horizontal = horizontal;
    }

    public String getVertical() {
        return vertical==null?"":vertical;
    }

    public void setVertical(String vertical) {
        this.vertical = vertical;
    }

    public String getHeight() {
        return height==null?"":height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getQty() {
        return qty==null?"":qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public boolean isBold() {
        // Primitive booleans default to false, so an item never given a value reads as not bold.
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public String getWidth() {
        return width==null?"":width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getAlign() {
        return align==null?"":align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public String getX() {
        return x==null?"":x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y==null?"":y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getData() {
        return data==null?"":data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCommand() {
        return command==null?"":command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getFont() {
        return font==null?"":font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getSize() {
        return size==null?"":size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCompressType() {
        return compressType==null?"":compressType;
    }

    public void setCompressType(String compressType) {
        this.compressType = compressType;
    }

    public String getLight() {
        return light==null?"":light;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public String getRatio() {
        return ratio==null?"":ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public boolean isUndertext() {
        return undertext;
    }

    public void setUndertext(boolean undertext) {
        this.undertext = undertext;
    }

    public String getNumber() {
        return number==null?"":number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getX0() {
        return x0==null?"":x0;
    }

    public void setX0(String x0) {
        this.x0 = x0;
    }

    public String getY0() {
        return y0==null?"":y0;
    }

    public void setY0(String y0) {
        this.y0 = y0;
    }

    public String getX1() {
        return x1==null?"":x1;
    }

    public void setX1(String x1) {
        this.x1 = x1;
    }

    public String getY1() {
        return y1==null?"":y1;
    }

    public void setY1(String y1) {
        this.y1 = y1;
    }

    public String getCodeType() {
        // Unlike most getters this returns the raw field, so it is null when no code type was set;
        // callers must guard before calling methods on it.
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getImgWidth() {
        return imgWidth==null?"":imgWidth;
    }

    public void setImgWidth(String imgWidth) {
        this.imgWidth = imgWidth;
    }

    public String getM() {
        return m==null?"":m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getU() {
        return u==null?"":u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getImgType() {
        // Returns the raw field, so it may be null, in the same way as getCodeType.
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getMhtFonts() {
        // Returns the raw field and may be null, unlike the empty-string getters around it.
        return mhtFonts;
    }

    public void setMhtFonts(String mhtFonts) {
        this.mhtFonts = mhtFonts;
    }

    public String getInverse() {
        return inverse==null?"":inverse;
    }

    public void setInverse(String inverse) {
        this.inverse = inverse;
    }

    public boolean isInverse() {
        // Gives a boolean view of the same field that getInverse and setInverse use: only the
        // exact string "1" gives true, while null (read as ""), "0", " 1" and any other text give
        // false.
        return getInverse().equals("1");
    }

    public String getCpclBold() {
        return cpclBold==null?"":cpclBold;
    }

    public void setCpclBold(String cpclBold) {
        this.cpclBold = cpclBold;
    }

    public String getImgSourceType() {
        return imgSourceType==null?"":imgSourceType;
    }

    public void setImgSourceType(String imgSourceType) {
        this.imgSourceType = imgSourceType;
    }

    public String getRotationAngle() {
        return rotationAngle==null?"":rotationAngle;
    }

    public void setRotationAngle(String rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public String getCentered() {
        return centered==null?"":centered;
    }

    public void setCentered(String centered) {
        this.centered = centered;
    }

    public String getLineNumber() {
        return lineNumber==null?"":lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    @Override
    public int describeContents() {
        // Returns 0, so this object reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format, and the Parcel constructor reads fields back in
        // the same sequence; adding, removing or reordering a write without the matching read
        // shifts every later field.
        dest.writeString(this.type);
        dest.writeString(this.offset);
        dest.writeString(this.horizontal);
        dest.writeString(this.vertical);
        dest.writeString(this.height);
        dest.writeString(this.qty);
        // A boolean is stored as one byte, 1 or 0; the constructor turns any non-zero byte back
        // into true.
        dest.writeByte(this.bold ? (byte) 1 : (byte) 0);
        dest.writeString(this.width);
        dest.writeString(this.align);
        dest.writeString(this.x);
        dest.writeString(this.y);
        dest.writeString(this.data);
        dest.writeString(this.command);
        dest.writeString(this.font);
        dest.writeString(this.size);
        dest.writeString(this.compressType);
        dest.writeString(this.light);
        // imgType is written here, between light and ratio, not at its declared position; the
        // constructor reads it at the same point, so both lines must move together.
        dest.writeString(this.imgType);
        dest.writeString(this.ratio);
        dest.writeByte(this.undertext ? (byte) 1 : (byte) 0);
        dest.writeString(this.number);
        dest.writeString(this.codeType);
        dest.writeString(this.m);
        dest.writeString(this.u);
        dest.writeString(this.x0);
        dest.writeString(this.y0);
        dest.writeString(this.x1);
        dest.writeString(this.y1);
        dest.writeString(this.imgWidth);
        // writeParcelable also records a null value, so an item without a bitmap comes back with a
        // null bitmap and the later fields stay aligned.
        dest.writeParcelable(this.bitmap, flags);
        dest.writeString(this.mhtFonts);
        dest.writeString(this.inverse);
        dest.writeString(this.cpclBold);
        dest.writeString(this.imgSourceType);
        dest.writeString(this.rotationAngle);
        dest.writeString(this.centered);
        dest.writeString(this.lineNumber);
    }

    /**
     * Rebuilds an item by reading fields in exactly the order writeToParcel wrote them; it is
     * called only through CREATOR.
     */
    protected PrintTemplateItemBean(Parcel in) {
        this.type = in.readString();
        this.offset = in.readString();
        this.horizontal = in.readString();
        this.vertical = in.readString();
        this.height = in.readString();
        this.qty = in.readString();
        // Any non-zero byte means true, matching the 1 or 0 that writeToParcel writes.
        this.bold = in.readByte() != 0;
        this.width = in.readString();
        this.align = in.readString();
        this.x = in.readString();
        this.y = in.readString();
        this.data = in.readString();
        this.command = in.readString();
        this.font = in.readString();
        this.size = in.readString();
        this.compressType = in.readString();
        this.light = in.readString();
        this.imgType = in.readString();
        this.ratio = in.readString();
        this.undertext = in.readByte() != 0;
        this.number = in.readString();
        this.codeType = in.readString();
        this.m = in.readString();
        this.u = in.readString();
        this.x0 = in.readString();
        this.y0 = in.readString();
        this.x1 = in.readString();
        this.y1 = in.readString();
        this.imgWidth = in.readString();
        // Bitmap's class loader is passed so the nested Parcelable can be resolved while it is
        // read back.
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.mhtFonts = in.readString();
        this.inverse = in.readString();
        this.cpclBold = in.readString();
        this.imgSourceType = in.readString();
        this.rotationAngle = in.readString();
        this.centered = in.readString();
        this.lineNumber = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels an item, so it must
     * keep that name and stay public.
     */
    public static final Creator<PrintTemplateItemBean> CREATOR = new Creator<PrintTemplateItemBean>() {
        @Override
        public PrintTemplateItemBean createFromParcel(Parcel source) {
            return new PrintTemplateItemBean(source);
        }

        @Override
        public PrintTemplateItemBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill in when a typed array is read.
            return new PrintTemplateItemBean[size];
        }
    };
}
