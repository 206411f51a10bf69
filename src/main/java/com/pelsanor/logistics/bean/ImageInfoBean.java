/*
 * Describes one entry in an image upload list shown by a multi-type RecyclerView adapter, which
 * reads getItemType to pick the layout. The id-and-path constructor leaves itemType at 0. The
 * itemType constructor leaves id and path null, which their getters return as "".
 */
package com.pelsanor.logistics.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 上传图片的bean
 */
public class ImageInfoBean implements MultiItemEntity {
    private String id;
    private String path;
    private int itemType;

    public ImageInfoBean(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public ImageInfoBean(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
