// Stand-in for cn.bingoogolapple.qrcode.zbar.ZBarView (BGAQRCode 1.3.x ZBar camera scanner), which is not available here.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The ZBar scanner view; see {@link QRCodeView} for what runs without a camera. */
public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
