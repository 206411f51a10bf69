/*
 * Bundles an ImageView with a url, a redId value and a resize value into one object. The
 * three-argument constructor leaves resize at 0.
 */
package com.pelsanor.logistics.bean;

import android.widget.ImageView;

public class ImageBean {

    private String url;
    private int redId;
    /**
     * Holds a reference to the view itself, so the view stays reachable for as long as this bean
     * is.
     */
    private ImageView mImageView;
    private int resize = 0;

    public ImageBean(ImageView imageView, String url, int redId) {
        mImageView = imageView;
        this.url = url;
        this.redId = redId;
    }

    public ImageBean(ImageView imageView, String url, int redId, int resize) {
        mImageView = imageView;
        this.url = url;
        this.redId = redId;
        this.resize = resize;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setImageView(ImageView imageView) {
        mImageView = imageView;
    }

    public String getUrl() {
        // Returns an empty string for a null url; the other getters return their fields as stored.
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRedId() {
        return redId;
    }

    public void setRedId(int redId) {
        this.redId = redId;
    }

    public int getResize() {
        return resize;
    }

    public void setResize(int resize) {
        this.resize = resize;
    }
}
