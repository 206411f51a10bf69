/*
 * Holds the detail of one receipt: header strings, one TotalBean with summary figures and a list
 * of per-order rows. Each String getter returns "" in place of null. getTotal and getOrders create
 * and store an empty TotalBean or ArrayList on first read when none was set, so callers can chain
 * or iterate without null checks. Setters store whatever they get, null included, and the next
 * getter call then masks or replaces it. Amounts, counts and times are kept as preformatted
 * strings, as the sample values in the field comment show, so nothing here does arithmetic or
 * parsing.
 */
package com.pelsanor.logistics.bean.receipt;

import java.util.ArrayList;
import java.util.List;

public class ReceiptDetailBean {
    /**
     * companyAbbr : A公司
     * staff : Asaaaa
     * customerName : B这是一个长名字，需要做不靠的处理Basdf,
     * orders : [{"waybill":"S814005","payAmount":"¥15.00","collectionFreight":"¥15.00","isLine":"0"},{"waybill":"S814005","payAmount":"¥15.00","collectionFreight":"¥15.00","isLine":"1"},{"waybill":"S814005","payAmount":"¥15.00","collectionFreight":"¥15.00","isLine":"0"},{"waybill":"S814005","payAmount":"¥15.00","collectionFreight":"¥15.00","isLine":"0"},{"waybill":"S814005","payAmount":"¥15.00","collectionFreight":"¥15.00","isLine":"1"},{"waybill":"S814005","payAmount":"¥15.00","collectionFreight":"¥15.00","isLine":"1"},{"waybill":"S814005","payAmount":"¥15.00","collectionFreight":"¥15.00","isLine":"0"},{"waybill":"S814005","payAmount":"¥15.00","collectionFreight":"¥15.00","isLine":"0"},{"waybill":"S814005","payAmount":"¥15.00","collectionFreight":"¥15.00","isLine":"1"},{"waybill":"S814005","payAmount":"¥15.00","collectionFreight":"¥15.00","isLine":"1"}]
     * total : {"count":"20","payAmount":"¥30.00","collectionFreight":"¥30.00"}
     * placeOrderTime : 2018/10/04 12:06:58
     * payChannel : 现金
     * createTime : 2018/10/04 12:06:59
     * printCount : 0
     */

    private String companyAbbr;
    /**
     * faceSheetType does not appear in the sample above. Its field and getter share this line, and
     * the getter keeps the same null-to-"" rule as the rest.
     */
    private String  faceSheetType;    public String getFaceSheetType() {      return faceSheetType == null ? "" : faceSheetType;    }
    public void setFaceSheetType(String faceSheetType) {      this.faceSheetType = faceSheetType;    }
    private String staff;
    private String customerName;
    private String customerPhone;
    private String placeOrderTime;
    private String payChannel;
    private String img;
    private String createTime;
    /**
     * Stored as a String ("0" in the sample). An unset count reads back as "", which
     * Integer.parseInt would reject, so a caller that parses it must handle that case.
     */
    private String printCount;
    private String downloadQrCode;
    private String receiptId; //ID 流水号
    private TotalBean total;
    private List<ReceiptDetailOrderBean> orders;

    public String getCompanyAbbr() {        return companyAbbr == null ? "" : companyAbbr;    }

    public void setCompanyAbbr(String companyAbbr) {        this.companyAbbr = companyAbbr;    }

    public String getStaff() {        return staff == null ? "" : staff;    }

    public void setStaff(String staff) {        this.staff = staff;    }

    public String getCustomerName() {        return customerName == null ? "" : customerName;    }

    public void setCustomerName(String customerName) {        this.customerName = customerName;    }

    public String getCustomerPhone() {        return customerPhone == null ? "" : customerPhone;    }

    public void setCustomerPhone(String customerPhone) {        this.customerPhone = customerPhone;    }

    public String getPlaceOrderTime() {        return placeOrderTime == null ? "" : placeOrderTime;    }

    public void setPlaceOrderTime(String placeOrderTime) {        this.placeOrderTime = placeOrderTime;    }

    public String getPayChannel() {        return payChannel == null ? "" : payChannel;    }

    public void setPayChannel(String payChannel) {        this.payChannel = payChannel;    }

    public String getImg() {        return img == null ? "" : img;    }

    public void setImg(String img) {        this.img = img;    }

    public String getCreateTime() {        return createTime == null ? "" : createTime;    }

    public void setCreateTime(String createTime) {        this.createTime = createTime;    }

    /**
     * Returns "" rather than null, so a caller cannot tell an unset count from an empty one.
     */
    public String getPrintCount() {        return printCount == null ? "" : printCount;    }

    public void setPrintCount(String printCount) {        this.printCount = printCount;    }

    public String getDownloadQrCode() {        return downloadQrCode == null ? "" : downloadQrCode;    }

    public void setDownloadQrCode(String downloadQrCode) {        this.downloadQrCode = downloadQrCode;    }

    /**
     * The list is created once and stored, so the caller gets the field itself. Items the caller
     * adds stay in the bean. A list passed to setOrders comes back here as the same instance, not
     * a copy.
     */
    public List<ReceiptDetailOrderBean> getOrders() {        if (orders == null) {            orders = new ArrayList<>();        }        return orders;    }

    /**
     * Passing null is allowed. The next getOrders call then replaces it with a new empty list.
     */
    public void setOrders(List<ReceiptDetailOrderBean> orders) {        this.orders = orders;    }

    public TotalBean getTotal() {
      // A bean with no total set gets a fresh TotalBean whose getters all return "". The same
      // stored instance is returned on later calls, so values set on it persist.
      if (total == null) {        total = new TotalBean();      }      return total;
    }

    public void setTotal(TotalBean total) {        this.total = total;    }

    public String getReceiptId() {        return receiptId == null ? "" : receiptId;    }

    public void setReceiptId(String receiptId) {        this.receiptId = receiptId;    }

    /**
     * The summary row, e.g. count "20" with payAmount "¥30.00". The values are stored as supplied,
     * and nothing here derives them from the orders list.
     */
    public static class TotalBean {
        /**
         * count : 20
         * payAmount : ¥30.00
         * collectionFreight : ¥30.00
         */

        private String count;
        private String payAmount;
        private String collectionFreight;

        public String getCount() {            return count == null ? "" : count;        }

        public void setCount(String count) {            this.count = count;        }

        public String getPayAmount() {            return payAmount == null ? "" : payAmount;        }

        public void setPayAmount(String payAmount) {            this.payAmount = payAmount;        }

        public String getCollectionFreight() {            return collectionFreight == null ? "" : collectionFreight;        }

        public void setCollectionFreight(String collectionFreight) {            this.collectionFreight = collectionFreight;        }
    }

    /**
     * One row per waybill in the orders list. Every field is a display string, and each getter
     * maps null to "".
     */
    public static class ReceiptDetailOrderBean {
        /**
         * waybill : S814005
         * payAmount : ¥15.00
         * collectionFreight : ¥15.00
         * isLine : 0
         */

        private String waybill;
        private String payAmount;
        private String collectionFreight;
        /**
         * Sample values are "0" and "1". Compare as strings, and note that an unset value reads as
         * "", which equals neither.
         */
        private String isLine;

        public String getWaybill() {            return waybill == null ? "" : waybill;        }

        public void setWaybill(String waybill) {            this.waybill = waybill;        }

        public String getPayAmount() {            return payAmount == null ? "" : payAmount;        }

        public void setPayAmount(String payAmount) {            this.payAmount = payAmount;        }

        public String getCollectionFreight() {            return collectionFreight == null ? "" : collectionFreight;        }

        public void setCollectionFreight(String collectionFreight) {            this.collectionFreight = collectionFreight;        }

        public String getIsLine() {            return isLine == null ? "" : isLine;        }

        public void setIsLine(String isLine) {            this.isLine = isLine;        }
    }
}
