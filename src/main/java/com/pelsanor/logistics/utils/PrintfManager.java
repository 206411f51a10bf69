/*
 * Keeps one process-wide Bluetooth printer connection and turns an order into a printed label.
 * openPrinter or defaultConnection builds a PrinterInstance bound to mHandler and calls
 * connection. mHandler then treats message 101 as connected and 102 or 103 as failed or closed: it
 * updates isHasPrinter, calls the ConnectSuccess callback and notifies every registered
 * BluetoothChangLister. layoutView inflates the label layout, fills it from a PrinterOrderBean and
 * lays it out at 570x1040 pixels. On an io thread it renders that layout to a bitmap, packs it
 * with convertToBMW and sends it as SIZE, CLS, BITMAP and PRINT commands through the shared
 * mPrinter, reporting back on the main thread through onPrintClick.
 */
package com.pelsanor.logistics.utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.android.print.sdk.PrinterInstance;
import com.blankj.utilcode.util.LogUtils;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.PrinterBean;
import com.pelsanor.logistics.bean.PrinterOrderBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PrintfManager {
    protected String TAG = "PrintfManager";
    protected Context context;
    protected PrinterInstance mPrinter;
    protected List<BluetoothChangLister> bluetoothChangListerList = new ArrayList<>();
    /**
     * Set true just before openConnection and cleared by mHandler after any message it handles,
     * including name changes and unknown codes, not only connection results.
     */
    private volatile boolean CONNECTING = false;
    /**
     * A single callback slot: each set replaces the previous one, and null means results are only
     * logged.
     */
    private ConnectSuccess connectSuccess;
    /**
     * Held while one label's bytes are sent and for the five-second wait after them, so two print
     * jobs cannot interleave their commands on the same connection.
     */
    private final Object printLock = new Object();

    public void setConnectSuccess(ConnectSuccess connectSuccess) {
        this.connectSuccess = connectSuccess;
    }

    public boolean isCONNECTING() {
        return CONNECTING;
    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice per message.
     */
    public void addBluetoothChangLister(BluetoothChangLister bluetoothChangLister) {
        bluetoothChangListerList.add(bluetoothChangLister);
    }

    /**
     * Null is ignored; remove drops only the first matching entry.
     */
    public void removeBluetoothChangLister(BluetoothChangLister bluetoothChangLister) {
        if (bluetoothChangLister == null) return;
        if (bluetoothChangListerList.contains(bluetoothChangLister)) {
            bluetoothChangListerList.remove(bluetoothChangLister);
        }

    }

    /**
     * The what-code that mHandler matches for a Bluetooth name change.
     */
    public static final int NAME_CHANG = 104;

    /**
     * Private so the holder below creates the one instance.
     */
    private PrintfManager() {
    }

    /**
     * Holder idiom: the JVM creates the instance when this class is first initialised, on the
     * first getInstance call, and class initialisation is thread-safe.
     */
    static class PrintfManagerHolder {
        private static PrintfManager instance = new PrintfManager();
    }

    /**
     * Only the first call stores a context, and it keeps the application context rather than the
     * caller's; later arguments are ignored. The argument must be non-null on that first call.
     */
    public static PrintfManager getInstance(Context context) {
        if (PrintfManagerHolder.instance.context == null) {
            PrintfManagerHolder.instance.context = context.getApplicationContext();

        }
        return PrintfManagerHolder.instance;
    }

    public PrinterInstance getPrinter() {
        return mPrinter;
    }

    //蓝牙连接判断
    private boolean isHasPrinter = false;

    /**
     * True only after message 101 has been handled; disConnect and messages 102 and 103 reset it.
     */
    public boolean isConnect() {
        return isHasPrinter;
    }

    /**
     * The current instance is dropped at once; its connection is closed on the pool thread.
     */
    public void disConnect() {
        // The instance is taken into a local and the field cleared first, so isConnect and
        // getPrinter report no printer at once even though closeConnection runs later on the pool
        // thread.
        final PrinterInstance printer = mPrinter;
        mPrinter = null;
        isHasPrinter = false;
        MyApplication.getInstance().getCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                if (printer != null) {
                    printer.closeConnection();
                }
            }
        });

    }

    /**
     * 获取printer实例  并进行开始链接
     *
     * @param mDevice
     */
    public void openPrinter(BluetoothDevice mDevice) {
        // The whole sequence runs on the pool thread: the old connection is closed before the new
        // instance exists, so two connections are never opened side by side from here.
        MyApplication.getInstance().getCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                PrinterInstance old = mPrinter;
                if (old != null) {
                    old.closeConnection();
                }
                // Passing mHandler is what routes this printer's status messages to handleMessage.
                setPrinter(new PrinterInstance(context, mDevice, mHandler));
                connection();
            }
        });

    }

    public void setPrinter(PrinterInstance mPrinter) {
        this.mPrinter = mPrinter;
    }

    public static int ORDINARY = 1;   //普通
    public static int SERIALIZE = 2;//序列化

    /**
     * 开始连接打印机
     */
    public void connection() {
        // Without a printer the error callback fires at once, and CONNECTING is never set.
        if (mPrinter != null) {
            // Set before openConnection; only a later message to mHandler clears it.
            CONNECTING = true;
            mPrinter.openConnection();
            LogUtils.e("PrintLog", "开始连接打印机");

        } else {
            if (connectSuccess != null) {
                connectSuccess.error();
            }
        }
    }

    /**
     * Reconnects to the printer whose address was saved through CoreManager. An empty saved
     * address returns false without touching the current connection. The first bean whose device
     * address matches closes any existing printer and opens a new one on the calling thread,
     * unlike openPrinter. True means a connection attempt was started, not that it succeeded. The
     * list and each bean's device must be non-null.
     */
    public boolean defaultConnection(List<PrinterBean> printerBeanList) {
        String address = CoreManager.getPrinter();
        if (TextUtils.isEmpty(address)) return false;
        for (PrinterBean printerBean : printerBeanList) {
            if (printerBean.getBluetoothDevice().getAddress().equals(address)) {
                if (mPrinter != null) {
                    mPrinter.closeConnection();
                }
                mPrinter = new PrinterInstance(context, printerBean.getBluetoothDevice(), mHandler);
                connection();
                return true;
            }
        }
        return false;
    }

    /**
     * 监听打印机状态
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Connection closed: drop the printer and report an error.
                case 103:
                    LogUtils.e("PrintLog", "监听连接--》Connect.CLOSED");
                    disConnect();
                    if (connectSuccess != null) {
                        connectSuccess.error();
                    }
                    break;
                // Connected: mPrinter is kept and isConnect turns true.
                case 101:
                    LogUtils.e("PrintLog", "监听连接--》Connect.SUCCESS");
                    isHasPrinter = true;
                    if (connectSuccess != null) {
                        connectSuccess.success();
                    }
                    break;
                // Connection failed: handled exactly like a close.
                case 102:
                    LogUtils.e("PrintLog", "监听连接--》Connect.FAILED");
                    disConnect();
                    if (connectSuccess != null) {
                        connectSuccess.error();
                    }
                    break;
                // Beyond the listener notification below, nothing else is done for this message.
                case NAME_CHANG:    //蓝牙名称修改
                    BluetoothDevice device = (BluetoothDevice) msg.obj;

                    break;
                default:
                    break;
            }
            // Runs for every message, known or not; listeners get empty name and state and can
            // read isConnect or isCONNECTING for the current status.
            for (BluetoothChangLister bluetoothChangLister : bluetoothChangListerList) {
                if (bluetoothChangLister != null) {
                    bluetoothChangLister.chang("", "");
                }
            }
            CONNECTING = false;
        }
    };

    /**
     * success follows message 101; error follows 102, 103, or a connection call made while no
     * printer is set.
     */
    public interface ConnectSuccess {
        void success();

        void error();
    }

    /**
     * layoutView calls one of these on the main thread once its print attempt ends.
     */
    public interface onPrintClick {
        void onPrintSuccess();

        void onPrintError();
    }

    /**
     * 监听正在绑定的蓝牙状态返回
     */
    public interface BluetoothChangLister {
        /**
         * @param name  蓝牙名称
         * @param state 蓝牙状态
         */
        void chang(String name, String state);
    }

    /**
     * view 转bitmap
     *
     * @param bg
     */
    public Bitmap viewConversionBitmaps(View bg, int w, int h) {
        // The view must already be measured and laid out; it draws at its own layout size into a w
        // by h bitmap, and anything beyond that is clipped.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The transparent fill leaves pixel value 0 wherever the view draws nothing; convertToBMW
        // ignores alpha, so those pixels read as gray 0 and become bit 0.
        canvas.drawColor(context.getResources().getColor(android.R.color.transparent));
        bg.draw(canvas);
        return bitmap;

    }

    /**
     * bitmap转byte
     *
     * @param bitmap
     * @return
     */
    public static byte[] convertToBMW(Bitmap bitmap,int maxBrightness) {
        // Packs one bit per pixel, row by row, leftmost pixel in the most significant bit. Bit 1
        // means gray above maxBrightness; gray at or below it gives 0. Width is cut to a whole
        // number of bytes: 570 pixels give 71 bytes per row, dropping the last 2 columns, so 1040
        // rows give 71 * 1040 = 73840 bytes.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        LogUtils.e("PrintLog", w + "获取位图的宽====获取位图的高" + h);
        int zoom = w / 8;
        byte[] data = new byte[zoom * h];
        int i = 0, j = 0;
        int k = 0;
        for (i = 0; i < h; i++) {
            for (j = 0; j < zoom; j++) {
                int[] value = new int[8];
                for (int m = 0; m < 8; m++) {
                    int color = bitmap.getPixel(j * 8 + m, i);
                    int red = (color & 0x00FF0000) >> 16;
                    int green = (color & 0x0000FF00) >> 8;
                    int blue = color & 0x000000FF;
                    // Weighted luminance: white comes out near 255 and black at 0, so with a
                    // threshold of 150 white gives bit 1 and black bit 0.
                    int gray = (int) (red * 0.299 + green * 0.587 + blue * 0.114);
                    value[m] = gray <= maxBrightness ? 0 : 1;
                }
                // Example: values 1,0,0,0,0,0,0,1 give 128 + 1 = 129, stored as signed byte -127.
                data[k++] = (byte) (value[0] * 128 + value[1] * 64 + value[2] * 32
                        + value[3] * 16 + value[4] * 8 + value[5] * 4 + value[6]
                        * 2 + value[7]);
            }
        }
        return data;
    }
    /**
     * bitmap转byte
     *
     * @param bitmap
     * @return
     */
    public static byte[] convertToBMW2(Bitmap bitmap) {
        // Packs 4-bit gray, two pixels per byte, into an array that starts all zero so the OR
        // below combines both halves. Even columns fill the low nibble and odd columns the high
        // nibble, and count advances after each odd column. Example: gray 200 (0xC8) at column 0
        // gives 0x0C and gray 100 (0x64) at column 1 adds 0x60, so the byte is 0x6C.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] bytes = new byte[pixels.length / 2];
        for (int i = 0; i < height; i++) {
            int count = 0;
            for (int j = 0; j < width; j++) {
                int clr = pixels[width * i + j];
                int red = (clr >> 16) & 0xff;
                int green = (clr >> 8) & 0xff;
                int blue = clr & 0xff;
                if (j % 2 == 1) {
                    // Adding 500 before dividing by 1000 rounds the weighted sum to the nearest
                    // whole gray value.
                    bytes[((width * i) / 2) + count] |= (byte) (((red * 299 + green * 587 + blue * 114 + 500) / 1000) & 0xf0);
                    count++;
                } else {
                    bytes[((width * i) / 2) + count] |= (byte) ((((red * 299 + green * 587 + blue * 114 + 500) / 1000) >> 4) & 0xf);
                }
            }
        }
        return bytes;
    }

    /**
     * @param orderSn 订单号
     * @param bean    对象
     * @param iv
     * @param context
     */
    public synchronized void layoutView(String orderSn, PrinterOrderBean bean, ImageView iv, Context context, onPrintClick onPrintClick) {
        // The method is synchronized on this instance, so only one call fills a label at a time,
        // but the lock is released once the Observable is subscribed; sending happens later on an
        // io thread under printLock. Inflating with a null parent applies no layout params; the
        // size comes from the explicit measure and layout further down.
        View root = LayoutInflater.from(context).inflate(R.layout.my_order, null);
        //单号前缀
        TextView tv_orderSn = root.findViewById(R.id.textView2);

        TextView tv_text3 = root.findViewById(R.id.textView3);
        //收件人电话
        TextView tv_phone = root.findViewById(R.id.textView4);
        //收件人姓名
        TextView tv_name = root.findViewById(R.id.textView5);
        //收件人地址
        TextView tv_address = root.findViewById(R.id.textView6);
        //vip图标（默认）
        TextView tv_vip = root.findViewById(R.id.textView7);

        TextView tv_vipV = root.findViewById(R.id.textView7_v);
        //寄件人电话
        TextView tv_sendPhone = root.findViewById(R.id.fromPhoneTv);
        //寄件人姓名
        TextView tv_sendName = root.findViewById(R.id.textView8);
        //寄件人地址
        TextView tv_sendAddress = root.findViewById(R.id.textView9);
        //订单号
        TextView tv_symbol = root.findViewById(R.id.textView10);
        //是否加急
        TextView tv_urgent = root.findViewById(R.id.textView11);
        //是否保险
        TextView tv_insure = root.findViewById(R.id.textView12);
        //是否自取
        TextView tv_deliverWay = root.findViewById(R.id.textView13);
        //是否是Tab布局
        LinearLayout tabLayout = root.findViewById(R.id.tabLl);
        //物重
        TextView tv_goodsWeight = root.findViewById(R.id.textView14);
        //物品备注
        TextView tv_goodsNote = root.findViewById(R.id.textView_goods_note);
        //体积
        TextView tv_volume = root.findViewById(R.id.textView15);
        //付款方式
        TextView tv_payType = root.findViewById(R.id.textView16);
        //扫描单号 条形码
        ImageView orderSnIv = root.findViewById(R.id.orderSnIv);
        //派送方式
        TextView tv_charge = root.findViewById(R.id.textView17);

        TextView tv_exChange = root.findViewById(R.id.textView18);
        //运费
        TextView tv_transportCost = root.findViewById(R.id.textView19);

        TextView tv_collectionFreightAmount = root.findViewById(R.id.textView20);

        TextView tv_text21 = root.findViewById(R.id.textView21);
        TextView tv_text22 = root.findViewById(R.id.textView22);
        TextView tv_text23 = root.findViewById(R.id.textView23);
        TextView tv_text25 = root.findViewById(R.id.textView25);
        //打印时间
        TextView tv_printTime = root.findViewById(R.id.textView26);
        //二维码
        ImageView iosIv = root.findViewById(R.id.iosIv);

        ImageView androidIv = root.findViewById(R.id.androidIv);

        //线
        View view = root.findViewById(R.id.view1);
        // The divider is forced to black so it stays below the gray threshold used when the bitmap
        // is packed.
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.black));

        // Everything up to the try below runs on the caller's thread, so an exception here or in
        // the bean lookups that follow reaches the caller rather than onPrintError.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ARIAL.TTF");
        tv_orderSn.setTypeface(typeface);
        tv_name.setTypeface(typeface);
        tv_address.setTypeface(typeface);
        tv_vipV.setTypeface(typeface);
        tv_sendPhone.setTypeface(typeface);
        tv_sendName.setTypeface(typeface);
        tv_sendAddress.setTypeface(typeface);
        tv_symbol.setTypeface(typeface);
        tv_urgent.setTypeface(typeface);
        tv_insure.setTypeface(typeface);
        tv_deliverWay.setTypeface(typeface);
        tv_goodsNote.setTypeface(typeface);
        tv_goodsWeight.setTypeface(typeface);
        tv_volume.setTypeface(typeface);
        tv_charge.setTypeface(typeface);
        tv_payType.setTypeface(typeface);
        tv_transportCost.setTypeface(typeface);
        tv_exChange.setTypeface(typeface);
        tv_collectionFreightAmount.setTypeface(typeface);
        tv_phone.setTypeface(typeface);
        tv_vip.setTypeface(typeface);
        tv_text3.setTypeface(typeface);
        tv_text21.setTypeface(typeface);
        tv_text22.setTypeface(typeface);
        tv_text23.setTypeface(typeface);
        tv_text25.setTypeface(typeface);
        tv_printTime.setTypeface(typeface);

        //单号前缀
        tv_orderSn.setText(bean.getSymbolSender() + "-" + bean.getSymbol());
        //收件人姓名
        tv_name.setText(bean.getReceiverName());
        //收件人地址
        tv_address.setText(bean.getReceiverCity() + "  " + bean.getReceiverRegion() + "  " + bean.getReceiverDetailAddress());
        tv_phone.setText("PHONE:" + bean.getReceiverPhone());
        //vip
        if (bean.getIsVip().equals("1")) {
            // Reached only when isVip is exactly "1"; isVip must be non-null or the equals call
            // above throws.
            tv_vipV.setVisibility(View.VISIBLE);
        } else {
            tv_vipV.setVisibility(View.INVISIBLE);
        }
        //寄件人电话
        tv_sendPhone.setText(bean.getSenderPhone());
        //寄件人姓名
        tv_sendName.setText(bean.getSenderName());
        //寄件人地址
        tv_sendAddress.setText(bean.getSenderCity() + "  " + bean.getSenderRegion() + "  " + bean.getSenderDetailAddress());
        //订单号
        if (orderSn.length()>=8){
            // Spaces are inserted from the highest index down so earlier indices stay valid:
            // "1234567890" becomes "12345678 90", then "12345 678 90", then "12 345 678 90".
            // orderSn must be non-null.
            StringBuffer buffer = new StringBuffer(orderSn);
            buffer.insert(8, " ");
            buffer.insert(5, " ");
            buffer.insert(2, " ");
            tv_symbol.setText(buffer);
        }else {
            tv_symbol.setText(orderSn);
        }

        //加急
        if (TextUtils.equals(bean.getIsReturn(), "1") || TextUtils.equals(bean.getIsReturn(), "2")) {
            // Return values "1" and "2" show RETURN and take priority over the urgent mark.
            tv_urgent.setText("RETURN");
            tv_urgent.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.equals(bean.getOrderType(), "1") && TextUtils.equals(bean.getIsReturn(), "0")) {
                // URGENT needs orderType "1" and isReturn exactly "0"; a null isReturn hides it.
                tv_urgent.setText("URGENT");
                tv_urgent.setVisibility(View.VISIBLE);
            } else {
                tv_urgent.setVisibility(View.INVISIBLE);
            }
        }
        //保险
        if (TextUtils.equals(bean.getIsInsure(), "1") && TextUtils.equals(bean.getIsReturn(), "0")) {
            // Insurance shows only for non-return orders, meaning isReturn exactly "0".
            tv_insure.setVisibility(View.VISIBLE);
        } else {
            tv_insure.setVisibility(View.INVISIBLE);
        }
        //到站
        if (TextUtils.equals(bean.getDeliveryWay(), "1") || TextUtils.equals(bean.getDeliveryWay(), "2")) {
            if (TextUtils.equals(bean.getIsReturn(), "0")) {

                // Delivery way "1" shows TO-STATION and "2" shows TO-AIRPORT, both only for
                // non-returns.
                tv_deliverWay.setText(TextUtils.equals(bean.getDeliveryWay(), "1") ? "TO-STATION" : "TO-AIRPORT");
                tv_deliverWay.setVisibility(View.VISIBLE);
            } else {
                tv_deliverWay.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_deliverWay.setVisibility(View.INVISIBLE);
        }
        if (tv_urgent.getVisibility() == View.INVISIBLE && tv_insure.getVisibility() == View.INVISIBLE && tv_deliverWay.getVisibility() == View.INVISIBLE) {
            // The row collapses when all three marks are hidden. The check compares against
            // INVISIBLE, which every branch above uses to hide them; hiding them with GONE instead
            // would leave the row showing.
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        //重量
        tv_goodsWeight.setText(String.format("Weight: %sKG", bean.getGoodsWeight()));
        // Volume is hidden for an empty size, "0" or "0m³"; otherwise it reads, for example,
        // "Cube: 10*20*30=6000", using the bean's strings as they are.
        if (TextUtils.isEmpty(bean.getGoodsSize()) || bean.getGoodsSize().equals("0") || bean.getGoodsSize().equals("0m³")) {
            tv_volume.setVisibility(View.GONE);
        } else {

            tv_volume.setText("Cube: " + bean.getGoodsLength() + "*" + bean.getGoodsWidth() + "*" + bean.getGoodsHeight() + "=" + bean.getGoodsSize());
            tv_volume.setVisibility(View.VISIBLE);
        }
        //物品备注
        if (TextUtils.isEmpty(bean.getGoodsNote())) {
            // An empty note hides the remarks line.
            tv_goodsNote.setVisibility(View.GONE);
        } else {
            tv_goodsNote.setText("Remarks: " + bean.getGoodsNote());
            tv_goodsNote.setVisibility(View.VISIBLE);
        }
        //付款方式
        if (TextUtils.equals(bean.getPayType(), "0")) {
            tv_payType.setText("Pay by sender");
        } else if (TextUtils.equals(bean.getPayType(), "1")) {
            tv_payType.setText("Pay by receiver");
        } else if (TextUtils.equals(bean.getPayType(), "2")) {
            tv_payType.setText("Payment deduction");
        } else if (TextUtils.equals(bean.getPayType(), "3")) {
            tv_payType.setText("Invoices Payments");
        } else {
            // payType codes "0" to "3" map to the texts above; any other value, including null,
            // hides the line.
            tv_payType.setVisibility(View.GONE);
        }
        //派送方式 0送货上门 1车站自提 2机场自提

        if (TextUtils.equals(bean.getDeliveryWay(), "0")) {
            // Delivery way "0" is door to door, "1" a bus station and "2" an airport, each
            // followed by the detail address when there is one.
            tv_charge.setText("Door to door");
        } else if (TextUtils.equals(bean.getDeliveryWay(), "1")) {
            if (!TextUtils.isEmpty(bean.getDeliveryDetailAddress())) {
                tv_charge.setText("Bus station" + bean.getDeliveryDetailAddress());
            } else {
                tv_charge.setText("Bus station");
            }
        } else if (TextUtils.equals(bean.getDeliveryWay(), "2")) {
            if (!TextUtils.isEmpty(bean.getDeliveryDetailAddress())) {
                tv_charge.setText("Airport" + "  Remarks: " + bean.getDeliveryDetailAddress());
            } else {
                tv_charge.setText("Airport");
            }

        } else {
            // Any other delivery way, including null, hides the line.
            tv_charge.setVisibility(View.GONE);
        }


        //代收服务
        if (new BigDecimal(bean.getCollectionFreightAmount()).compareTo(new BigDecimal("0")) == 0) {
            // compareTo ignores scale, so "0" and "0.00" both count as zero and hide the line. A
            // null or non-numeric amount throws here, before the try.
            tv_exChange.setVisibility(View.GONE);
        } else {
            tv_exChange.setText("Services: Collection on delivery MMK " + BigDecimalUtils.stringTo(bean.getCollectionFreightAmount()));
            tv_exChange.setVisibility(View.VISIBLE);
        }
        //运费
        if (TextUtils.isEmpty(bean.getTotalAmount())) {
            // An empty total clears the text but leaves the line visible.
            tv_transportCost.setText("");
        } else {
            tv_transportCost.setText(String.format("Freight: MMK %s", BigDecimalUtils.stringTo(bean.getTotalAmount())));
        }
        //代收款
        if (new BigDecimal(bean.getTotalCollectionFreight()).compareTo(new BigDecimal("0")) == 0) {
            // Same zero test as above, applied to the total collection amount.
            tv_collectionFreightAmount.setVisibility(View.GONE);

        } else {
            tv_collectionFreightAmount.setText(String.format("Total collection: MMK%s", BigDecimalUtils.stringTo(bean.getTotalCollectionFreight())));
            tv_collectionFreightAmount.setVisibility(View.VISIBLE);

        }
        //打印时间
        tv_printTime.setText("Print time: " + TimeUtils.stringTo2(bean.getPrintTime()) + " " + bean.getPrintNum());


        // Only this container is rendered into the label bitmap.
        LinearLayout linearLayout = root.findViewById(R.id.bg);

        // A detached view has no size until it is measured and laid out; without these calls it
        // would draw nothing. Measuring exactly 570x1040 fixes the label in pixels, and 570 / 8
        // gives the 71 bytes per row sent below.
        root.layout(0, 0, 570, 1040);
        root.measure(View.MeasureSpec.makeMeasureSpec(570, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1040, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());


        try {
            // This block runs on an io thread and reads mPrinter at that moment, not when
            // layoutView was called.
            Observable.create((ObservableEmitter<byte[]> emitter) -> {
                if (mPrinter != null) {
                    // Barcode and QR images are set before rendering so they appear in the bitmap.
                    Bitmap orderSnBirmap = QRCodeEncoder.syncEncodeBarcode(orderSn, 600, 120, 0);
                    orderSnIv.setImageBitmap(orderSnBirmap);
                    //二维码
                    Bitmap iosBitmap = QRCodeEncoder.syncEncodeQRCode(bean.getIosDownloadUrl(), 140);
                    iosIv.setImageBitmap(iosBitmap);

                    androidIv.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(bean.getAndroidDownloadUrl(), 140));
                    // The lock covers the sending and the five-second wait, so a second label
                    // starts only after the first job's wait ends.
                    synchronized (printLock) {
                    try {
                        Bitmap labelBitmap = viewConversionBitmaps(linearLayout, 570, 1040);
                        // Builds "SIZE 78 mm,130 mm" then "DIRECTION 1", each ended by CR LF.
                        StringBuilder setup = new StringBuilder();
                        setup.append("SIZE ");
                        setup.append("78 mm");
                        setup.append(",");
                        setup.append("130 mm");
                        setup.append("\r\n");
                        setup.append("DIRECTION 1\r\n");
                        mPrinter.sendByteData(setup.toString().getBytes());
                        mPrinter.sendByteData("CLS\r\n".getBytes());
                        byte[] LF = {0x0D, 0x0A};


                        // Bytes per row: 570 / 8 = 71, the same truncation convertToBMW applies,
                        // so the header's size matches the 71 * 1040 data bytes.
                        int width = labelBitmap.getWidth() / 8;
                        //bitmap高度像素
                        int height = labelBitmap.getHeight();

                        // Threshold 150: pixels with gray above 150 become bit 1, the rest bit 0.
                        byte[] bmp = convertToBMW(labelBitmap, 150);// 转换成黑白位图

                        //标签配置
                        mPrinter.sendByteData(("BITMAP 0,0," + width + "," + height + ",1," ).getBytes());

                        mPrinter.sendByteData(bmp);
                        mPrinter.sendByteData(LF);
                        //PRINT 1,1 第一个参数打印数量；第二个参数打印份数
                        mPrinter.sendByteData(("PRINT 1,1\r\n").getBytes());

                        // Success means the bytes were handed to sendByteData and five seconds
                        // passed; no reply from the printer is read.
                        Thread.sleep(5000);
                        emitter.onNext(bmp);
                    } catch (Exception e) {
                        // Any exception while rendering or sending is reported as a plain
                        // Throwable, which reaches onPrintError.
                        emitter.onError(new Throwable());
                    }
                    }
                } else {
                    // With no printer, the failure is still reported only after the same
                    // five-second wait.
                    Thread.sleep(5000);
                    emitter.onError(new Throwable());
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<byte[]>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(byte[] bmp) {

                            // onNext arrives on the main thread, so the success callback can touch
                            // the UI.
                            if (onPrintClick != null) {

                                onPrintClick.onPrintSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Also on the main thread; covers both a missing printer and any
                            // failure while sending.
                            if (onPrintClick != null) {

                                onPrintClick.onPrintError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (Exception e){
            // Catches only exceptions thrown while building or subscribing to the Observable;
            // failures inside the emitter reach onError above.
            if (onPrintClick != null) {

                onPrintClick.onPrintError();
            }
        }
    }


}
