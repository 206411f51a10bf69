/*
 * Describes an uploaded image as returned after the upload. It holds the record and user ids, the
 * storage object key, etag, size, MIME type, image height, width and format, a business id and
 * type, the bucket name and the endpoint. Every field is a String, including the size and the
 * dimensions, and every getter returns "" for null. Numeric values must therefore be parsed by the
 * caller, and an absent value reads as "".
 */
package com.pelsanor.logistics.bean;

/**
 * Description: 图片上传完后返回bean
 */
public class PicBean {

    private String id;
    private String userId;
    private String objectKey;
    private String etag;
    /**
     * The size is kept as text, so an unset size reads as "" rather than 0.
     */
    private String size;
    private String mimetype;
    /**
     * Height and width are strings as well. Calling Integer.parseInt on the "" returned for an
     * unset field throws NumberFormatException, so check for emptiness first.
     */
    private String imageinfoHeight;
    private String imageinfoWidth;
    private String imageinfoFormat;
    private String bussinessId;
    private String bussinessType;
    /**
     * The bucket name, the endpoint and the object key are held as separate values, and nothing in
     * this bean joins them into one address.
     */
    private String bucketName;
    private String endpoint;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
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
        return bucketName == null ? "" : bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        return endpoint == null ? "" : endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
