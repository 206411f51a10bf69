/*
 * Describes one selectable rating face: an unselected and a selected image resource id, an
 * optional label and fraction, and a selection flag that starts false.
 */
package com.pelsanor.logistics.bean;

/**
 * *****************
 * 评价表情的bean
 * ******************
 */
public class RatingFaceBean {
    /**
     * Only setSelect changes this; the class never clears other faces, so keeping one face
     * selected is the caller's job.
     */
    private boolean isSelect;
    private int imageRes;
    private int imageSelectRes;
    private String name;
    private int fraction;

    /**
     * Leaves name null and fraction 0, so faces built this way return null from getName.
     */
    public RatingFaceBean(int imageRes, int imageSelectRes) {
        this.imageRes = imageRes;
        this.imageSelectRes = imageSelectRes;
    }

    public RatingFaceBean(int imageRes, int imageSelectRes, String name, int fraction) {
        this.imageRes = imageRes;
        this.imageSelectRes = imageSelectRes;
        this.name = name;
        this.fraction = fraction;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageSelectRes() {
        return imageSelectRes;
    }

    public void setImageSelectRes(int imageSelectRes) {
        this.imageSelectRes = imageSelectRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFraction() {
        return fraction;
    }

    public void setFraction(int fraction) {
        this.fraction = fraction;
    }
}
