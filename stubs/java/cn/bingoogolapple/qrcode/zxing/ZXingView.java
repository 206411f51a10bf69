// Stand-in for cn.bingoogolapple.qrcode.zxing.ZXingView (BGAQRCode 1.3.x ZXing camera scanner), which is not available here.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The ZXing scanner view; see {@link QRCodeView} for what runs without a camera. */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
