// Stand-in for cn.bingoogolapple.qrcode.core.BarcodeType (BGAQRCode 1.3.x), which is not available here.
package cn.bingoogolapple.qrcode.core;

/** Which codes a scanner view looks for. */
public enum BarcodeType {
    ONE_DIMENSION,
    TWO_DIMENSION,
    ALL
}
