/*
 * Describes one stored image object as plain strings: ids, object key, etag, size, MIME type,
 * image height, width and format, a business id and type, and bucket and endpoint names. It is
 * Parcelable, and writeToParcel and the protected Parcel constructor must handle the thirteen
 * fields in the same order. Most getters turn null into an empty string, but getBucketName and
 * getEndpoint return the field as stored.
 */
package com.pelsanor.logistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImgObjectsBean implements Parcelable {

    /**
     * This field is reached through getIdX and setIdX rather than getId, and Gson still maps it
     * from the "id" key named in the annotation, even if the field is renamed.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("userId")
    private String userId;
    /**
     * Fields without an annotation are matched by Gson under their own names, so renaming one
     * changes the JSON key it is read from.
     */
    private String objectKey;
    private String etag;
    /**
     * Size, height and width are strings, so any arithmetic must parse them first; an unset value
     * comes back from the getter as "", which does not parse as a number.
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

    public String getIdX() {
        return id == null ? "" : id;
    }

    public void setIdX(String id) {
        this.id = id;
    }

    public String getUserIdX() {
        return userId == null ? "" : userId;
    }

    public void setUserIdX(String userId) {
        this.userId = userId;
    }

    public String getObjectKey() {
        return objectKey == null ? "" : objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getEtag() {
        return etag == null ? "" : etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMimetype() {
        return mimetype == null ? "" : mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public String getImageinfoHeight() {
        return imageinfoHeight == null ? "" : imageinfoHeight;
    }

    public void setImageinfoHeight(String imageinfoHeight) {
        this.imageinfoHeight = imageinfoHeight;
    }

    public String getImageinfoWidth() {
        return imageinfoWidth == null ? "" : imageinfoWidth;
    }

    public void setImageinfoWidth(String imageinfoWidth) {
        this.imageinfoWidth = imageinfoWidth;
    }

    public String getImageinfoFormat() {
        return imageinfoFormat == null ? "" : imageinfoFormat;
    }

    public void setImageinfoFormat(String imageinfoFormat) {
        this.imageinfoFormat = imageinfoFormat;
    }

    public String getBussinessId() {
        return bussinessId == null ? "" : bussinessId;
    }

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    public String getBussinessType() {
        return bussinessType == null ? "" : bussinessType;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }

    public String getBucketName() {
        // Unlike most getters here, this returns null when the field is unset, so callers must
        // check for null themselves.
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        // Also returns null when unset, like getBucketName.
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the thirteen raw fields, so nulls survive the round trip; this order is the
        // format that the Parcel constructor reads back.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.objectKey);
        dest.writeString(this.etag);
        dest.writeString(this.size);
        dest.writeString(this.mimetype);
        dest.writeString(this.imageinfoHeight);
        dest.writeString(this.imageinfoWidth);
        dest.writeString(this.imageinfoFormat);
        dest.writeString(this.bussinessId);
        dest.writeString(this.bussinessType);
        dest.writeString(this.bucketName);
        dest.writeString(this.endpoint);
    }

    protected ImgObjectsBean(Parcel in) {
        // Reads in the same order writeToParcel writes. A Parcel stores no names, so a mismatch
        // would silently put values into the wrong fields.
        this.id = in.readString();
        this.userId = in.readString();
        this.objectKey = in.readString();
        this.etag = in.readString();
        this.size = in.readString();
        this.mimetype = in.readString();
        this.imageinfoHeight = in.readString();
        this.imageinfoWidth = in.readString();
        this.imageinfoFormat = in.readString();
        this.bussinessId = in.readString();
        this.bussinessType = in.readString();
        this.bucketName = in.readString();
        this.endpoint = in.readString();
    }

    /**
     * The framework looks up this static field by name to rebuild ImgObjectsBean instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ImgObjectsBean> CREATOR = new Parcelable.Creator<ImgObjectsBean>() {
        @Override
        public ImgObjectsBean createFromParcel(Parcel source) {
            return new ImgObjectsBean(source);
        }

        @Override
        public ImgObjectsBean[] newArray(int size) {
            return new ImgObjectsBean[size];
        }
    };
}
