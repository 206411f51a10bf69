/*
 * Holds a print template and lets it be passed between components as a Parcelable. It covers
 * margins, page size, a y position, lines-per-page values for three text sizes, a
 * barcode-centering margin, the sort code, merchant code and print time texts, a list of
 * PrintTemplateItemBean entries, print density and speed, and the waybill number. writeToParcel
 * writes the eleven leading strings, then the content list as a typed list, then contrast, speed
 * and waybill number. The Parcel constructor reads them in the same order, and the content list is
 * rebuilt through PrintTemplateItemBean.CREATOR. Only the page size, contrast, speed and waybill
 * getters turn null into "".
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 打印模板
 */
public class PrintTemplateBean implements Parcelable {
    /**
     * 页面左边距
     */
    private String txtMarginsLeft;
    /**
     * 分拣码文本
     */
    private String string1;
    /**
     * 商家代码及字母部分文本
     */
    private String string3;
    /**
     * 打印时间文本
     */
    private String stringV;
    /**
     * 页面宽度
     */
    private String pageWidth;
    /**
     * 页面高度
     */
    private String pageHeight;
    /**
     * y轴方向
     */
    private String y;
    /**
     * 在当前字体大小与间距下,一页里面只能打印多少行文本
     */
    private String lineText24Height;
    /**
     * 在当前字体大小与间距下,一页里面只能打印多少行文本
     */
    private String lineText20Height;
    /**
     * 在当前字体大小与间距下,一页里面只能打印多少行文本
     */
    private String lineText16Height;
    /**
     * 左右边距条码居中计算用
     */
    private String marginsLine;
    /**
     * 打印内容
     */
    private List<PrintTemplateItemBean> content;
    /**
     * 打印参数：打印浓度
     */
    private String contrast;
    /**
     * 打印参数：打印速度
     */
    private String speed;
    /**
     * 运单号
     */
    private String mMailSn;

    /**
     * Returns the raw margin text, which can be null, unlike getPageWidth.
     */
    public String getTxtMarginsLeft() {
        return txtMarginsLeft;
    }

    public void setTxtMarginsLeft(String txtMarginsLeft) {
        this.txtMarginsLeft = txtMarginsLeft;
    }

    /**
     * Lazily creates and stores an empty list, so items added through the returned list stay in
     * the bean and are written by writeToParcel.
     */
    public List<PrintTemplateItemBean> getContent() {
        if (content == null)
            content = new ArrayList<>();
        return content;
    }

    public void setContent(List<PrintTemplateItemBean> content) {
        this.content = content;
    }

    /**
     * Returns the raw sort-code text and may return null.
     */
    public String getString1() {
        return string1;
    }

    public void setString1(String string1) {
        this.string1 = string1;
    }

    public String getString3() {
        return string3;
    }

    public void setString3(String string3) {
        this.string3 = string3;
    }

    public String getStringV() {
        return stringV;
    }

    public void setStringV(String stringV) {
        this.stringV = stringV;
    }

    /**
     * Page width and height read as "" when unset, and parsing "" as a number fails, so check for
     * an empty string before converting.
     */
    public String getPageWidth() {
        return pageWidth == null ? "" : pageWidth;
    }

    public void setPageWidth(String pageWidth) {
        this.pageWidth = pageWidth;
    }

    public String getPageHeight() {
        return pageHeight == null ? "" : pageHeight;
    }

    public void setPageHeight(String pageHeight) {
        this.pageHeight = pageHeight;
    }

    /**
     * Returns the raw y text and may return null.
     */
    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    /**
     * The lines-per-page values are returned as raw text. They can be null and must be parsed
     * before use in layout arithmetic.
     */
    public String getLineText24Height() {
        return lineText24Height;
    }

    public void setLineText24Height(String lineText24Height) {
        this.lineText24Height = lineText24Height;
    }

    public String getLineText20Height() {
        return lineText20Height;
    }

    public void setLineText20Height(String lineText20Height) {
        this.lineText20Height = lineText20Height;
    }

    public String getLineText16Height() {
        return lineText16Height;
    }

    public void setLineText16Height(String lineText16Height) {
        this.lineText16Height = lineText16Height;
    }

    /**
     * Returns the raw barcode-centering margin and may return null.
     */
    public String getMarginsLine() {
        return marginsLine;
    }

    public void setMarginsLine(String marginsLine) {
        this.marginsLine = marginsLine;
    }

    public String getContrast() {
        return contrast == null ? "" : contrast;
    }

    public void setContrast(String contrast) {
        this.contrast = contrast;
    }

    public String getSpeed() {
        return speed == null ? "" : speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * The MailSn getter and setter wrap the field mMailSn and return "" when it is unset.
     */
    public String getMailSn() {
        return mMailSn == null ? "" : mMailSn;
    }

    public void setMailSn(String mMailSn) {
        this.mMailSn = mMailSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is eleven strings, then the typed list, then three strings. A new field must
     * be added at the matching position both here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(txtMarginsLeft);
        dest.writeString(string1);
        dest.writeString(string3);
        dest.writeString(stringV);
        dest.writeString(pageWidth);
        dest.writeString(pageHeight);
        dest.writeString(y);
        dest.writeString(lineText24Height);
        dest.writeString(lineText20Height);
        dest.writeString(lineText16Height);
        dest.writeString(marginsLine);
        // writeTypedList writes the item count and then each item through its own writeToParcel. A
        // null list is written as a marker that reads back as null, and getContent then hands back
        // a new empty list.
        dest.writeTypedList(content);
        dest.writeString(contrast);
        dest.writeString(speed);
        dest.writeString(mMailSn);
    }

    public static final Creator<PrintTemplateBean> CREATOR = new Creator<PrintTemplateBean>() {
        @Override
        public PrintTemplateBean createFromParcel(Parcel in) {
            return new PrintTemplateBean(in);
        }

        @Override
        public PrintTemplateBean[] newArray(int size) {
            return new PrintTemplateBean[size];
        }
    };

    /**
     * Reads in exactly the write order. A mismatch shifts every later value, so the typed list
     * would be read from string data.
     */
    protected PrintTemplateBean(Parcel in) {
        txtMarginsLeft = in.readString();
        string1 = in.readString();
        string3 = in.readString();
        stringV = in.readString();
        pageWidth = in.readString();
        pageHeight = in.readString();
        y = in.readString();
        lineText24Height = in.readString();
        lineText20Height = in.readString();
        lineText16Height = in.readString();
        marginsLine = in.readString();
        // Each item is rebuilt with PrintTemplateItemBean.CREATOR. The result is null when a null
        // list was written.
        content = in.createTypedArrayList(PrintTemplateItemBean.CREATOR);
        contrast = in.readString();
        speed = in.readString();
        mMailSn = in.readString();
    }
}
