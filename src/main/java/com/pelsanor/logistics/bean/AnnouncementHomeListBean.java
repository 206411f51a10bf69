/*
 * Holds a list of AnnouncementHomeBean items behind one getter and setter pair; the getter returns
 * the stored reference, which may be null.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class AnnouncementHomeListBean {
    private List<AnnouncementHomeBean> announcementHomeBeans;

    public List<AnnouncementHomeBean> getAnnouncementHomeList() {
        return announcementHomeBeans;
    }

    public void setAnnouncementHomeList(List<AnnouncementHomeBean> announcementHomeBeans) {
        this.announcementHomeBeans = announcementHomeBeans;
    }
}
