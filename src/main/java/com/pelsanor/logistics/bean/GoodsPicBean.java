/*
 * Describes one stored goods picture: its record and user ids, the storage object key, bucket and
 * endpoint, the etag, size, mime type, image height, width and format, and the business id and
 * type it is attached to. Every field is a String, every getter turns null into the empty string,
 * and the object crosses Android component boundaries as a Parcelable. The Parcel constructor
 * reads the thirteen strings in the same order writeToParcel writes them, so adding or moving a
 * field means changing both methods together.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsPicBean implements Parcelable {


    private String id;
    private String userId;
    /**
     * objectKey, bucketName and endpoint are kept as separate strings; nothing in this class joins
     * them into one address.
     */
    private String objectKey;
    private String etag;
    /**
     * Size and the image height and width are strings, so a caller that needs numbers must parse
     * them and handle the "" returned when they are missing.
     */
    private String size;
    private String mimetype;
    private String imageinfoHeight;
    private String imageinfoWidth;
    private String imageinfoFormat;
    private String bussinessId;
    private String bussinessType;
    private String bucketName;
    private String endpoint;

    public GoodsPicBean() {
    }

    /**
     * A null string written by writeToParcel is read back as null, which the getters then report
     * as "".
     */
    protected GoodsPicBean(Parcel in) {
        id = in.readString();
        userId = in.readString();
        objectKey = in.readString();
        etag = in.readString();
        size = in.readString();
        mimetype = in.readString();
        imageinfoHeight = in.readString();
        imageinfoWidth = in.readString();
        imageinfoFormat = in.readString();
        bussinessId = in.readString();
        bussinessType = in.readString();
        bucketName = in.readString();
        endpoint = in.readString();
    }

    /**
     * Getters return "" for null but do not store it, so a field that stays null is still written
     * as null when parcelled.
     */
    public String getId() {
        if (id==null){
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        if (userId==null){
            return "";
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getObjectKey() {
        if (objectKey ==null){
            return "";
        }
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getEtag() {
        if (etag ==null){
            return "";
        }
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getSize() {
        if (size ==null){
            return "";
        }
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMimetype() {
        if (mimetype ==null){
            return "";
        }
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public String getImageinfoHeight() {
        if (imageinfoHeight ==null){
            return "";
        }
        return imageinfoHeight;
    }

    public void setImageinfoHeight(String imageinfoHeight) {
        this.imageinfoHeight = imageinfoHeight;
    }

    public String getImageinfoWidth() {
        if (imageinfoWidth ==null){
            return "";
        }
        return imageinfoWidth;
    }

    public void setImageinfoWidth(String imageinfoWidth) {
        this.imageinfoWidth = imageinfoWidth;
    }

    public String getImageinfoFormat() {
        if (imageinfoFormat ==null){
            return "";
        }
        return imageinfoFormat;
    }

    public void setImageinfoFormat(String imageinfoFormat) {
        this.imageinfoFormat = imageinfoFormat;
    }

    public String getBussinessId() {
        if (bussinessId ==null){
            return "";
        }
        return bussinessId;
    }

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    public String getBussinessType() {
        if (bussinessType ==null){
            return "";
        }
        return bussinessType;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }

    public String getBucketName() {
        if (bucketName ==null){
            return "";
        }
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        if (endpoint==null){
            return "";
        }
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One string per field, in the order the Parcel constructor expects; inserting a field here
     * alone would misalign every field read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(objectKey);
        dest.writeString(etag);
        dest.writeString(size);
        dest.writeString(mimetype);
        dest.writeString(imageinfoHeight);
        dest.writeString(imageinfoWidth);
        dest.writeString(imageinfoFormat);
        dest.writeString(bussinessId);
        dest.writeString(bussinessType);
        dest.writeString(bucketName);
        dest.writeString(endpoint);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<GoodsPicBean> CREATOR = new Creator<GoodsPicBean>() {
        @Override
        public GoodsPicBean createFromParcel(Parcel in) {
            return new GoodsPicBean(in);
        }

        @Override
        public GoodsPicBean[] newArray(int size) {
            return new GoodsPicBean[size];
        }
    };
}
