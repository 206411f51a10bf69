/*
 * Describes one picked file for upload by its path, realPath, sandboxPath, name, MIME type and
 * size; fromLocalMedia copies these from picture-library LocalMedia items.
 */
package com.pelsanor.logistics.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class UploadImageBean {
    private String path;
    private String realPath;
    private String sandboxPath;
    private String fileName;
    private String mimeType;
    /**
     * Size is a long exactly as LocalMedia gives it; no unit conversion happens here.
     */
    private long size;

    public UploadImageBean() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * The picker's results as upload beans. From Android 10 the picker's sandbox copy
     * (getAndroidQToPath) is the file that is uploaded.
     */
    public static List<UploadImageBean> fromLocalMedia(List<LocalMedia> medias) {
        // Output keeps input order, one bean per item, so indexes match the picker's list; an
        // empty input gives an empty list, and a null one throws NullPointerException.
        List<UploadImageBean> beans = new ArrayList<>();
        for (LocalMedia media : medias) {
            UploadImageBean bean = new UploadImageBean();
            // Each field is copied separately, and values are taken as LocalMedia returns them,
            // with no null checks.
            bean.setPath(media.getPath());
            bean.setRealPath(media.getRealPath());
            bean.setSandboxPath(media.getAndroidQToPath());
            bean.setFileName(media.getFileName());
            bean.setMimeType(media.getMimeType());
            bean.setSize(media.getSize());
            beans.add(bean);
        }
        return beans;
    }
}
