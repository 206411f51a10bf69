/*
 * One carousel slide: caption text, an image address and a link address, all read-only.
 */
package com.pelsanor.logistics.bean;

public class CarouselBean {
    private String caption;
    private String imageUrl;
    private String linkUrl;

    public String getCaption() {
        return caption;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
