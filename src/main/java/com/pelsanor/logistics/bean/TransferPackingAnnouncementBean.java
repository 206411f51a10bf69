/*
 * Read-only pair of announcement content text and a link string.
 */
package com.pelsanor.logistics.bean;

public class TransferPackingAnnouncementBean {
    private String content;
    private String link;

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
