/*
 * Read-only announcement: title and body, a link and an image, an expiration time kept as text,
 * and the user group it is aimed at; no getter checks for null.
 */
package com.pelsanor.logistics.bean;

public class AnnouncementHomeBean {
    private String title;
    private String content;
    private String link;
    private String img;
    private String expirationTime;
    private String userGroup;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getImg() {
        return img;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getUserGroup() {
        return userGroup;
    }
}
