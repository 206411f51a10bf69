/*
 * Read-only node of an area tree: an id, three name fields nameCn, nameUs and nameBu, and child
 * nodes of the same type in regions, so nesting has no fixed depth.
 */
package com.pelsanor.logistics.bean;

import java.util.List;

public class MyanmarAreaSearchBean {
    private String id;
    private String nameCn;
    private String nameUs;
    private String nameBu;
    private List<MyanmarAreaSearchBean> regions;

    public String getId() {
        return id;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameUs() {
        return nameUs;
    }

    public String getNameBu() {
        return nameBu;
    }

    public List<MyanmarAreaSearchBean> getRegions() {
        return regions;
    }
}
