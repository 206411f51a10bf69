/*
 * Models one page of pickup documents: paging fields kept as strings and a list of ListBean
 * entries. Each ListBean describes one document: station ids and names, a train number, an eta, a
 * fare, an invoice id and a status. It also holds lists of mail serial numbers and package ids, an
 * isPad string and an optional GoodsPicBean with stored image metadata. Most getters replace null,
 * strings with "" and lists with a new empty list. getGoodsPic and the two isPad readers return
 * the raw field instead.
 */
package com.pelsanor.logistics.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 揽件后提交
 */
public class PickUpBean {

    /**
     * pageNum : 1
     * total : 1
     * pageSize : 10
     * list : [{"docId":"aa8c65b48ccf4711a4451d3d960cb3ff","fromStationId":"s0000","toStationId":"s0005","fromStationName":"北京北三环站","toStationName":"安徽试验站","trainNumber":"123","eta":"30分钟","fare":"12¥","invoiceId":"fb223bbb87e5400b919ac31d4a8a5cc9","goodsPic":{"id":"3c75732b78bf446bb01277c902243ba2","userId":"ebadc87188ee4f919dc6d4393b561de9","objectKey":"pic1.jpg","etag":"a23adc17c1f60a8f669af5884962f58c","size":"884178","mimetype":"image/jpeg","imageinfoHeight":"1334","imageinfoWidth":"750","imageinfoFormat":"jpg","bussinessId":"aa8c65b48ccf4711a4451d3d960cb3ff","bussinessType":"3","bucketName":"feitos"},"docStatus":"1"}]
     */

    private String pageNum;
    /**
     * Paging values stay as strings, so using them as numbers needs parsing. The "" fallback from
     * the getters will not parse as an integer, so check for empty before converting.
     */
    private String pageSize;
    /**
     * totalPage is not in the sample above. When a response omits it, getTotalPage returns "".
     */
    private String totalPage;
    private String total;
    private List<ListBean> list;

    public String getPageNum() {
        return pageNum == null ? "" : pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize == null ? "" : pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotalPage() {
        return totalPage == null ? "" : totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * A null list yields a new empty list on every call, and that list is not stored, so entries
     * added to it are dropped. Use setList to keep a list.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Prints the raw fields, so absent values show as null here even though the getters would
     * return "". ListBean does not override toString, so each list element prints with the default
     * Object.toString.
     */
    @Override
    public String toString() {
        return "PickUpBean{" +
                "pageNum='" + pageNum + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", totalPage='" + totalPage + '\'' +
                ", total='" + total + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One pickup document. The list fields and isPad are not in the sample above, so they stay
     * null when a response omits them. The getters then return empty lists, or null in the case of
     * isPad.
     */
    public static class ListBean {
        /**
         * docId : aa8c65b48ccf4711a4451d3d960cb3ff
         * fromStationId : s0000
         * toStationId : s0005
         * fromStationName : 北京北三环站
         * toStationName : 安徽试验站
         * trainNumber : 123
         * eta : 30分钟
         * fare : 12¥
         * invoiceId : fb223bbb87e5400b919ac31d4a8a5cc9
         * goodsPic : {"id":"3c75732b78bf446bb01277c902243ba2","userId":"ebadc87188ee4f919dc6d4393b561de9","objectKey":"pic1.jpg","etag":"a23adc17c1f60a8f669af5884962f58c","size":"884178","mimetype":"image/jpeg","imageinfoHeight":"1334","imageinfoWidth":"750","imageinfoFormat":"jpg","bussinessId":"aa8c65b48ccf4711a4451d3d960cb3ff","bussinessType":"3","bucketName":"feitos"}
         * docStatus : 1
         */

        private String docId;
        private String fromStationId;
        private String toStationId;
        private String fromStationName;
        private String toStationName;
        private String trainNumber;
        /**
         * eta and fare are free text with the unit inside the string, as the sample values "30分钟"
         * and "12¥" show. They cannot be parsed as numbers directly.
         */
        private String eta;
        private String fare;
        private String invoiceId;
        private GoodsPicBean goodsPic;
        private String docStatus;
        //韵包单号列表
        private List<String> mailSnList;
        //小包列表
        private List<String> packageIdList;
        //0: 有, 1: 无 需要判断 Pad是否在线 如果不在线不能申请路线计划
        private String isPad;


        public String getDocId() {
            return docId == null ? "" : docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public String getFromStationId() {
            return fromStationId == null ? "" : fromStationId;
        }

        public void setFromStationId(String fromStationId) {
            this.fromStationId = fromStationId;
        }

        public String getToStationId() {
            return toStationId == null ? "" : toStationId;
        }

        public void setToStationId(String toStationId) {
            this.toStationId = toStationId;
        }

        public String getFromStationName() {
            return fromStationName == null ? "" : fromStationName;
        }

        public void setFromStationName(String fromStationName) {
            this.fromStationName = fromStationName;
        }

        public String getToStationName() {
            return toStationName == null ? "" : toStationName;
        }

        public void setToStationName(String toStationName) {
            this.toStationName = toStationName;
        }

        public String getTrainNumber() {
            return trainNumber == null ? "" : trainNumber;
        }

        public void setTrainNumber(String trainNumber) {
            this.trainNumber = trainNumber;
        }

        public String getEta() {
            return eta == null ? "" : eta;
        }

        public void setEta(String eta) {
            this.eta = eta;
        }

        public String getFare() {
            return fare == null ? "" : fare;
        }

        public void setFare(String fare) {
            this.fare = fare;
        }

        public String getInvoiceId() {
            return invoiceId == null ? "" : invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        /**
         * Returns the raw goodsPic, which is null whenever the document has no picture object.
         * Check it before reading any image field.
         */
        public GoodsPicBean getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(GoodsPicBean goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getDocStatus() {
            return docStatus == null ? "" : docStatus;
        }

        public void setDocStatus(String docStatus) {
            this.docStatus = docStatus;
        }

        /**
         * Like getPackageIdList, a missing list yields a new empty list that is not kept. Add
         * entries through the setter, not through the returned list.
         */
        public List<String> getMailSnList() {
            return mailSnList == null ? new ArrayList<>() : mailSnList;
        }

        public void setMailSnList(List<String> mailSnList) {
            this.mailSnList = mailSnList;
        }

        public List<String> getPackageIdList() {
            return packageIdList == null ? new ArrayList<>() : packageIdList;
        }

        /**
         * isPad() and getIsPad() read the same field, and both may return null. Compare with a
         * constant on the left, as in "0".equals(...), instead of calling equals on the result.
         */
        public String isPad() {
            return isPad;
        }

        public void setPackageIdList(List<String> packageIdList) {
            this.packageIdList = packageIdList;
        }

        public String getIsPad() {
            return isPad;
        }

        /**
         * setPad is the only method that writes the isPad field. It stores the string as given and
         * does not check its value.
         */
        public void setPad(String pad) {
            isPad = pad;
        }

        /**
         * Metadata for a stored image, all as strings: owner and business ids, an object key, an
         * etag, the size, the MIME type, the height, width and format, a bucket name and an
         * endpoint. Every getter turns null into "", so numeric fields such as size or height need
         * an empty check before parsing.
         */
        public static class GoodsPicBean {
            /**
             * id : 3c75732b78bf446bb01277c902243ba2
             * userId : ebadc87188ee4f919dc6d4393b561de9
             * objectKey : pic1.jpg
             * etag : a23adc17c1f60a8f669af5884962f58c
             * size : 884178
             * mimetype : image/jpeg
             * imageinfoHeight : 1334
             * imageinfoWidth : 750
             * imageinfoFormat : jpg
             * bussinessId : aa8c65b48ccf4711a4451d3d960cb3ff
             * bussinessType : 3
             * bucketName : feitos
             */

            private String id;
            private String userId;
            private String objectKey;
            private String etag;
            /**
             * The sample gives size as "884178" in quotes, so it arrives as text and must be
             * parsed before any arithmetic.
             */
            private String size;
            private String mimetype;
            /**
             * Height and width are separate strings. With the sample values 1334 and 750, an
             * aspect ratio needs both parsed first: 1334 / 750 ≈ 1.78.
             */
            private String imageinfoHeight;
            private String imageinfoWidth;
            private String imageinfoFormat;
            private String bussinessId;
            private String bussinessType;
            private String bucketName;
            /**
             * endpoint is the only field here that is not in the sample above. A response without
             * it leaves the field null, and getEndpoint returns "".
             */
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
    }
}
