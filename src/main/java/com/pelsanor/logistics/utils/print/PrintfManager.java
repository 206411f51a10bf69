/*
 * Queues waybill numbers for Bluetooth label printing and drives two printer paths, chosen by a
 * tag that openPrinter or setDefaultConnection derives from the device name. startPrint adds a
 * batch and asks the server for the first waybill's template. handlePrintTemplate renders the
 * items that need pictures into bitmaps, and goPrintTemplate sends the label through PrinterHelper
 * or through PrinterInstance with PrinterUtils, on an io thread. Each success marks the waybill
 * printed, and handlePrintSuccess then advances the shared outerPos/currentItem pair and requests
 * the next template, so the next label is fetched only after the previous one succeeds. Failures
 * clear the queue through cancelPrint, and the single instance from getInstance holds the
 * connection, queue and listeners.
 */
package com.pelsanor.logistics.utils.print;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.android.print.sdk.PrinterInstance;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.ApiException;
import com.pelsanor.logistics.base.BaseBean;
import com.pelsanor.logistics.bean.LoginBean;
import com.pelsanor.logistics.bean.PrintTemplateBean;
import com.pelsanor.logistics.bean.PrintTemplateItemBean;
import com.pelsanor.logistics.bean.PrinterBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.OpenWhiteListUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;

import cpcl.PrinterHelper;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 打印相关逻辑 管理类
 */
public class PrintfManager {
    /**
     * Tag for the PrinterInstance path; it becomes currentTag when the device name starts with
     * "MHT", and with it handlePrintTemplate also turns TSS16.BF2 text items into bitmaps.
     */
    public static String MEI_HENG_TONG = "MHT";
    /**
     * Tag for the PrinterHelper path; goPrintTemplate sends a job to hanYinPrint only when
     * currentTag equals this value, and any other tag goes to meiHengTongPrint.
     */
    public static String HAN_YIN = "HY";
    /**
     * Message code mHandler accepts for a device change; it reads the device from msg.obj but does
     * nothing beyond notifying listeners.
     */
    public static final int NAME_CHANG = 104;
    protected String TAG = PrintfManager.class.getSimpleName();
    protected Context context;
    protected PrinterInstance mPrinter;
    private OnPrintResult printResult;
    private ConnectSuccess connectSuccess;
    /**
     * Printer path in use, also passed as equipmentType when a template is requested; null until a
     * device is opened or set as default.
     */
    private String currentTag;

    /**
     * Listeners notified after every message mHandler handles, whatever its code.
     */
    protected List<BluetoothChangLister> bluetoothChangListerList = new ArrayList<>();

    /**
     * Print queue: each startPrint call adds one inner list, a batch; outerPos selects the batch
     * and currentItem the 1-based waybill in it, and the whole structure is cleared after the last
     * waybill or on cancel.
     */
    private List<List<String>> mailSnArrayList;

    //当前打印的 位置信息
    private int currentItem = 1;
    /**
     * Index of the batch being printed; it and currentItem go back to 0 and 1 only in cancelPrint
     * and after the last batch succeeds.
     */
    private int outerPos = 0;

    /**
     * Device picked in openPrinter; set back to null when the PrinterHelper port fails to open.
     */
    private PrinterBean currentPrintBean;

    /**
     * Set to true only by message 101 on mHandler; disConnect, disConnectHanYin and the failure
     * messages reset it.
     */
    private boolean isHasPrinter = false;

    /**
     * The listener is stored even for an empty list. A request starts only if the queue was empty
     * before this batch; otherwise the batch waits for handlePrintSuccess. Example: while [A, B]
     * prints, startPrint([C]) makes the queue [[A, B], [C]] and C is fetched after B succeeds.
     */
    public void startPrint(List<String> mailSnList, OnPrintResult result) {
        printResult = result;
        if (mailSnList == null || mailSnList.size() == 0) {
            return;
        }
        if (mailSnArrayList == null) {
            mailSnArrayList = new ArrayList<>();
        }
        boolean isNew = false;
        if (mailSnArrayList.size() == 0) {
            isNew = true;
        }
        mailSnArrayList.add(mailSnList);
        // For a fresh queue outerPos is 0 and currentItem 1, so this requests the first waybill of
        // this batch with position 1 and the batch size as count.
        if (isNew) {
            getPrintTemplate(mailSnArrayList.get(outerPos).get(currentItem - 1), currentItem, mailSnArrayList.get(outerPos).size(), getCurrentTag());
        }
    }

    public void setPrintResult(OnPrintResult printResult) {
        this.printResult = printResult;
    }

    public void setCurrentTag(String currentTag) {
        this.currentTag = currentTag;
    }

    public String getCurrentTag() {
        return currentTag;
    }

    public void setConnectSuccess(ConnectSuccess connectSuccess) {
        this.connectSuccess = connectSuccess;
    }

    /**
     * 获取正在打印的列表
     *
     * @return
     */
    public List<String> getPrintWaybillList() {
        if (mailSnArrayList == null || mailSnArrayList.isEmpty()) {
            return new ArrayList<>();
        }
        // Returns the queued inner list itself, so changes made to the returned list change the
        // queue.
        if (!mailSnArrayList.get(outerPos).isEmpty()) {
            return mailSnArrayList.get(outerPos);
        }
        return new ArrayList<>();
    }

    /**
     * Merges into the first batch, index 0, instead of adding a new batch; that batch is the one
     * printing only while outerPos is 0. Unlike startPrint, no template request is started here.
     */
    public void addPrintWaybillList(List<String> mailSnList) {
        if (mailSnArrayList == null) {
            mailSnArrayList = new ArrayList<>();
            mailSnArrayList.add(mailSnList);
        } else {
            if (mailSnArrayList.size() > 0) {
                mailSnArrayList.get(0).addAll(mailSnList);
            } else {
                mailSnArrayList.add(mailSnList);
            }
        }
    }

    /**
     * 取消打印
     */
    public void cancelPrint(boolean printError) {
        // Does nothing when the queue is already empty, which is why a second cancel after an
        // error stays silent; otherwise it empties every batch, resets the position to the first
        // item of batch 0, and tells printResult only when printError is true.
        if (mailSnArrayList != null && !mailSnArrayList.isEmpty()) {
            mailSnArrayList.clear();
            currentItem = 1;
            outerPos = 0;
            if (printResult != null && printError) {
                printResult.onPrintError();
            }
        }
    }

    /**
     * 1-based position within the current batch; after a success it already points at the next
     * waybill.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    public PrinterBean getCurrentPrintBean() {
        return currentPrintBean;
    }

    public void addBluetoothChangLister(BluetoothChangLister chang) {
        bluetoothChangListerList.add(chang);
    }

    public void removeBluetoothChangLister(BluetoothChangLister chang) {
        // Null and unregistered listeners are ignored.
        if (chang == null) {
            return;
        }
        if (bluetoothChangListerList.contains(chang)) {
            bluetoothChangListerList.remove(chang);
        }
    }

    /**
     * Returns the single instance from PrintfManagerHolder; only the first caller's context is
     * kept, stored as its application context.
     */
    public static PrintfManager getInstance(Context context) {
        if (PrintfManagerHolder.instance.context == null) {
            PrintfManagerHolder.instance.context = context.getApplicationContext();
        }
        return PrintfManagerHolder.instance;
    }

    /**
     * Holder idiom: the static field is initialised when this nested class is first used, which
     * the class loader does once.
     */
    static class PrintfManagerHolder {
        private static PrintfManager instance = new PrintfManager();
    }

    private PrintfManager() {
    }

    public PrinterInstance getPrinter() {
        return mPrinter;
    }

    /**
     * Mirrors isHasPrinter, which only the PrinterInstance connection message 101 sets to true.
     */
    public boolean isConnect() {
        return isHasPrinter;
    }

    public void disConnect() {
        // The current instance is dropped at once; only its connection is closed on the worker
        // thread, so a printer opened meanwhile is not closed.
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
     * Closes the PrinterHelper port on a pooled thread; the flag is cleared inside that task, so
     * isConnect can still report true until it runs. Errors from portClose are only printed.
     */
    public void disConnectHanYin() {
        MyApplication.getInstance().getCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                isHasPrinter = false;
                try {
                    PrinterHelper.portClose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Connects on a pooled thread and picks the path by device name: names starting with "MHT" get
     * a PrinterInstance wired to mHandler, whose messages report the outcome later; other names
     * open the PrinterHelper port, where 0 means success and connectSuccess is called straight
     * from the pooled thread, not the main thread.
     */
    public void openPrinter(BluetoothDevice device) {
        if (device != null) {
            currentPrintBean = new PrinterBean(device, true);
        }
        MyApplication.getInstance().getCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                if (device.getName().startsWith("MHT")) {
                    currentTag = MEI_HENG_TONG;
                    setPrinter(new PrinterInstance(context, device, mHandler));
                    connection();
                } else {
                    currentTag = HAN_YIN;
                    try {
                        //判断遍历蓝牙返回值
                        if (PrinterHelper.portOpenBT(MyApplication.getInstance(), device.getAddress()) == 0) {
                            connectSuccess.success();
                        } else {
                            connectSuccess.error();
                            currentPrintBean = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    public void setPrinter(PrinterInstance mPrinter) {
        this.mPrinter = mPrinter;
    }

    /**
     * Starts opening the PrinterInstance; the outcome arrives later as a message on mHandler, so
     * it is not known when this returns. Without a printer, connectSuccess.error is called at
     * once.
     */
    public void connection() {
        if (mPrinter != null) {
            mPrinter.openConnection();
            LogUtils.e("xiaotao", "开始连接打印机");
        } else {
            if (connectSuccess != null) {
                connectSuccess.error();
            }
        }
    }

    /**
     * Looks up the address saved by CoreManager in printerList and opens a PrinterInstance for the
     * first match; true only means a connection was started, and currentTag is not changed here.
     */
    public boolean defaultConnection(List<PrinterBean> printerList) {
        String address = CoreManager.getPrinter();
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        for (PrinterBean bean : printerList) {
            if (bean.getBluetoothDevice().getAddress().equals(address)) {
                mPrinter = new PrinterInstance(context, bean.getBluetoothDevice(), mHandler);
                connection();
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the path from the device name; on the "MHT" path a PrinterInstance is created and
     * opened only when none exists, so an existing instance is kept even if it belongs to another
     * device. The HAN_YIN branch opens nothing.
     */
    public void setDefaultConnection(BluetoothDevice device) {
        if (device.getName().startsWith("MHT")) {
            currentTag = MEI_HENG_TONG;
            if (mPrinter == null) {
                mPrinter = new PrinterInstance(context, device, mHandler);
                connection();
            }
        } else {
            currentTag = HAN_YIN;
        }
    }

    /**
     * Built with the no-argument Handler constructor while the singleton is created, so it is
     * bound to the looper of the thread that first calls getInstance, which must have one. Code
     * 101 marks the printer present; 102 and 103 drop it through disConnect and report an error.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    LogUtils.e("xiaotao", "监听连接--》Connect.SUCCESS");
                    isHasPrinter = true;
                    if (connectSuccess != null) {
                        connectSuccess.success();
                    }
                    break;
                case 102:
                    LogUtils.e("xiaotao", "监听连接--》Connect.FAILED");
                    disConnect();
                    if (connectSuccess != null) {
                        connectSuccess.error();
                    }
                    break;
                case 103:
                    LogUtils.e("xiaotao", "监听连接--》Connect.CLOSED");
                    disConnect();
                    if (connectSuccess != null) {
                        connectSuccess.error();
                    }
                    break;
                case NAME_CHANG:
                    BluetoothDevice device = (BluetoothDevice) msg.obj;
                    break;
                default:
                    break;
            }
            // Runs after every message, including NAME_CHANG and unknown codes, and always passes
            // an empty name and address.
            for (BluetoothChangLister listerChang : bluetoothChangListerList) {
                if (listerChang != null) {
                    listerChang.chang("", "");
                }
            }
        }
    };

    /**
     * 韩印打印机打印逻辑
     *
     * @param bean
     */
    public void hanYinPrint(PrintTemplateBean bean, String mailSn, onPrintClick onPrintClick) {
        // A null template returns without any callback, so the queue stays at its position and no
        // further template is requested.
        if (bean == null) {
            return;
        }
        try {
            // Sends the items to PrinterHelper on an io thread in template order, so a bold, size
            // or alignment entry (types 1, 2, 3) goes out before the entries after it. Then come
            // contrast, speed, form, print, the status update and a 5 s sleep before the single
            // onNext, so the next template is requested no sooner than 5 s after Print. An
            // exception in here reaches onError; onComplete is never signalled.
            Observable task = Observable.create(e -> {
                for (PrintTemplateItemBean itemBean : bean.getContent()) {
                    switch (itemBean.getType()) {
                        case "0":
                            // 定界
                            PrinterHelper.printAreaSize(itemBean.getOffset(), itemBean.getHorizontal(), itemBean.getVertical(), itemBean.getHeight(), itemBean.getQty());
                            break;
                        case "1":
                            // 加粗
                            PrinterHelper.SetBold(itemBean.isBold() ? "1" : "0");
                            break;
                        case "2":
                            // 字体
                            PrinterHelper.SetMag(itemBean.getWidth(), itemBean.getHeight());
                            break;
                        case "3":
                            // 居中/居右/居左
                            if (itemBean.getAlign().equals("0")) {
                                // Align "0" selects centre, "2" right, and any other value left.
                                PrinterHelper.Align(PrinterHelper.CENTER);
                            } else if (itemBean.getAlign().equals("2")) {
                                PrinterHelper.Align(PrinterHelper.RIGHT);
                            } else {
                                PrinterHelper.Align(PrinterHelper.LEFT);
                            }
                            break;
                        case "4":
                            //文本
                            int textCommand = PrinterHelper.TEXT;
                            // Commands "1", "2" and "3" pick the 90, 180 and 270 text commands;
                            // any other value keeps TEXT.
                            if (itemBean.getCommand().equals("1")) {
                                textCommand = PrinterHelper.TEXT90;
                            } else if (itemBean.getCommand().equals("2")) {
                                textCommand = PrinterHelper.TEXT180;
                            } else if (itemBean.getCommand().equals("3")) {
                                textCommand = PrinterHelper.TEXT270;
                            }
                            PrinterHelper.Text(textCommand, itemBean.getFont(), itemBean.getSize(), itemBean.getX(), itemBean.getY(), itemBean.getData());
                            break;
                        case "5":
                            // 线
                            PrinterHelper.Line(itemBean.getX0(), itemBean.getY0(), itemBean.getX1(), itemBean.getY1(), itemBean.getWidth());
                            break;
                        case "6":
                            //条形码图片
                            if (itemBean.getBitmap() == null) {
                                break;
                            }
                            // An X of "0" is replaced with "80" on the item itself, so the bean
                            // keeps the changed value.
                            if (itemBean.getX().equals("0")) {
                                itemBean.setX("80");
                            }
                            // X, Y and the image settings arrive as strings and are converted
                            // through BigDecimal to int.
                            PrinterHelper.printBitmapCPCL(itemBean.getBitmap(), BigDecimalUtils.stringToBigDecimal(itemBean.getX()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getY()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getImgType()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getCompressType()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getLight()).intValue());
                            break;
                        case "7":
                            //图片
                            if (itemBean.getBitmap() == null) {
                                break;
                            }
                            PrinterHelper.printBitmapCPCL(itemBean.getBitmap(), BigDecimalUtils.stringToBigDecimal(itemBean.getX()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getY()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getImgType()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getCompressType()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getLight()).intValue());

                            break;
                        case "8":
                            //框
                            PrinterHelper.Box(itemBean.getX0(), itemBean.getY0(), itemBean.getX1(), itemBean.getY1(), itemBean.getWidth());
                            break;
                        case "9":
                            //二维码或条形码
                            PrinterHelper.PrintQR(PrinterHelper.BARCODE, itemBean.getX(), itemBean.getY(), itemBean.getM(), itemBean.getU(), itemBean.getData());
                            break;
                    }
                }
                // Sent once per label, after every item has been issued.
                PrinterHelper.Contrast(bean.getContrast());//浓度
                PrinterHelper.Speed(bean.getSpeed());//速度
                PrinterHelper.Form();
                PrinterHelper.openEndStatic(true);
                //打印出标签内容
                PrinterHelper.Print();
                // Marks the waybill printed from this io thread right after Print, before the 5 s
                // wait.
                updatePrintStatus(mailSn);
                Thread.sleep(5000L);
                e.onNext("success");
            });
            //订阅
            task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object s) {
                    if (onPrintClick != null) {
                        onPrintClick.onPrintSuccess();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    //打印出现异常，停止并通知
                    if (onPrintClick != null) {
                        onPrintClick.onPrintError();
                    }
                    // The onPrintError passed by goPrintTemplate already calls cancelPrint(true),
                    // so this call finds the queue empty and does nothing.
                    cancelPrint(false);
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            // Catches only failures while building or subscribing; failures during printing go to
            // onError above.
            e.printStackTrace();
        }
    }

    /**
     * 美亨通打印机打印逻辑
     *
     * @param bean
     */
    public void meiHengTongPrint(PrintTemplateBean bean, String mailSn, onPrintClick onPrintClick) {
        if (bean == null) {
            return;
        }
        try {
            // Builds one command buffer with PrinterUtils on an io thread and sends it through
            // mPrinter in a single sendByteData call. The template page size is divided by 8 for
            // initCanvas, so a width of 576 becomes 72. Type 2 font scale and type 3 alignment are
            // stored in printerUtils and read by later text items, so their order in the template
            // matters; types 0 and 1 are skipped.
            Observable task = Observable.create(e -> {
                int imageWidth = BigDecimalUtils.stringToBigDecimal(bean.getPageWidth()).intValue();
                int imageHeight = BigDecimalUtils.stringToBigDecimal(bean.getPageHeight()).intValue();
                //初始化打印机命令管理器
                PrinterUtils printerUtils = new PrinterUtils();
                //清除旧的命令
                printerUtils.clearCanvas();
                //初始化长宽
                printerUtils.initCanvas(imageWidth / 8, imageHeight / 8);
                //设置打印方向
                printerUtils.setDirection(1);
                for (PrintTemplateItemBean itemBean : bean.getContent()) {
                    switch (itemBean.getType()) {
                        case "2":
                            // 字体大小
                            printerUtils.setTxtX(BigDecimalUtils.stringToBigDecimal(itemBean.getWidth()).intValue());
                            printerUtils.setTxtY(BigDecimalUtils.stringToBigDecimal(itemBean.getHeight()).intValue());
                            break;
                        case "3":
                            //文本位置
                            printerUtils.setTxtAlign(BigDecimalUtils.stringToBigDecimal(itemBean.getAlign()).intValue());
                            break;
                        case "4":
                            // 文本
                            int direction = 0;
                            // Direction values run the other way from hanYinPrint: command "1"
                            // gives 270 and "3" gives 90.
                            if (itemBean.getCommand().equals("1")) {
                                direction = 270;
                            } else if (itemBean.getCommand().equals("2")) {
                                direction = 180;
                            } else if (itemBean.getCommand().equals("3")) {
                                direction = 90;
                            }
                            // Text in the TSS16.BF2 font was turned into a bitmap by
                            // handlePrintTemplate and is placed as an image in the else branch;
                            // all other text is sent as text commands.
                            if (!itemBean.getMhtFonts().equals("TSS16.BF2")) {
                                //非图片文字类型
                                int x = BigDecimalUtils.stringToBigDecimal(itemBean.getX()).intValue();
                                int y = BigDecimalUtils.stringToBigDecimal(itemBean.getY()).intValue();
                                // The value passed to getStringWidth is 24, 20 or 16 times the
                                // horizontal scale, chosen by the font code; unknown codes use 24.
                                int fontWidth = 24 * printerUtils.getTxtX();
                                if (itemBean.getFont().equals("1")) {
                                    fontWidth = 24 * printerUtils.getTxtX();
                                } else if (itemBean.getFont().equals("3")) {
                                    fontWidth = 20 * printerUtils.getTxtX();
                                } else if (itemBean.getFont().equals("55") || itemBean.getFont().equals("2")) {
                                    fontWidth = 16 * printerUtils.getTxtX();
                                } else {
                                    fontWidth = 24 * printerUtils.getTxtX();
                                }
                                // Alignment 0 replaces the template X with a centred one:
                                // imageWidth 576 and a measured width of 200 give x = (576 - 200)
                                // / 2 = 188.
                                if (printerUtils.getTxtAlign() == 0) {
                                    x = (imageWidth - PrinterUtils.getStringWidth(itemBean.getData(), fontWidth)) / 2;
                                }
                                printerUtils.setText(x, y, itemBean.getMhtFonts(), direction, printerUtils.getTxtX(), printerUtils.getTxtY(), itemBean.getData());
                            } else {
                                //图片文字类型
                                if (itemBean.getBitmap() != null) {
                                    //图片
                                    printerUtils.setBitmap(BigDecimalUtils.stringToBigDecimal(itemBean.getX()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getY()).intValue(), itemBean.getBitmap());
                                }
                            }
                            break;
                        case "5":
                            // 线
                            int dx = BigDecimalUtils.stringToBigDecimal(itemBean.getX1()).intValue() - BigDecimalUtils.stringToBigDecimal(itemBean.getX0()).intValue();
                            int dy = BigDecimalUtils.stringToBigDecimal(itemBean.getY1()).intValue() - BigDecimalUtils.stringToBigDecimal(itemBean.getY0()).intValue();
                            // setLine gets the start point and then a horizontal and a vertical
                            // extent: when dx > dy it is dx by width, otherwise width by dy.
                            // Example: x0 10, x1 400, y0 = y1 = 50 gives dx 390, dy 0, a 390 long
                            // horizontal line.
                            if (dx > dy) {
                                //横线
                                printerUtils.setLine(BigDecimalUtils.stringToBigDecimal(itemBean.getX0()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getY0()).intValue(), dx, BigDecimalUtils.stringToBigDecimal(itemBean.getWidth()).intValue());
                            } else {
                                //竖线
                                printerUtils.setLine(BigDecimalUtils.stringToBigDecimal(itemBean.getX0()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getY0()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getWidth()).intValue(), dy);
                            }
                            break;
                        case "6":
                            //条形码图片
                            if (itemBean.getBitmap() == null) {
                                break;
                            }
                            if (itemBean.getX().equals("0")) {
                                itemBean.setX("80");
                            }
                            printerUtils.setBitmap(BigDecimalUtils.stringToBigDecimal(itemBean.getX()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getY()).intValue(), itemBean.getBitmap());
                            break;
                        case "7":
                            //图片
                            if (itemBean.getBitmap() == null) {
                                break;
                            }
                            printerUtils.setBitmap(BigDecimalUtils.stringToBigDecimal(itemBean.getX()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getY()).intValue(), itemBean.getBitmap());
                            break;
                        case "8":
                            // 框
                            printerUtils.setBox(BigDecimalUtils.stringToBigDecimal(itemBean.getX0()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getY0()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getX1()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getY1()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getWidth()).intValue(), 0);
                            break;
                        // Error level "L" and the trailing 0 are fixed; from the template only X,
                        // Y, U and the data are used.
                        case "9":
                            // 二维码/条形码
                            printerUtils.setQrCode(BigDecimalUtils.stringToBigDecimal(itemBean.getX()).intValue(), BigDecimalUtils.stringToBigDecimal(itemBean.getY()).intValue(), "L", BigDecimalUtils.stringToBigDecimal(itemBean.getU()).intValue(), 0, itemBean.getData());
                            break;
                        case "0":
                        case "1":
                        default:
                            break;
                    }
                }
                //打印速度
                printerUtils.setSpeed(BigDecimalUtils.stringToBigDecimal(bean.getSpeed()).intValue());
                //打印浓度
                printerUtils.setDensity(BigDecimalUtils.stringToBigDecimal(bean.getContrast()).intValue());
                //打印数量
                printerUtils.setPrintNumber(1);
                //获取打印命令，若是不为空，则执行打印,为null时不执行
                byte[] command = printerUtils.getCommand();
                // With a buffer it is sent, the waybill marked printed and the success emitted
                // after 5 s; a null buffer waits the same 5 s and emits an error, which ends in
                // onError and clears the queue.
                if (command != null) {
                    mPrinter.sendByteData(command);
                    updatePrintStatus(mailSn);
                    LogUtils.e("xiaotao", "command=" + command);
                    Thread.sleep(5000L);
                    e.onNext(command);
                } else {
                    Thread.sleep(5000L);
                    e.onError(new Throwable());
                }
            });
            //订阅
            task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object s) {
                    if (onPrintClick != null) {
                        onPrintClick.onPrintSuccess();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    //打印出现异常，停止并通知
                    if (onPrintClick != null) {
                        onPrintClick.onPrintError();
                    }
                    cancelPrint(false);
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            // Unlike hanYinPrint, a failure while building or subscribing clears the queue and
            // reports the error to onPrintClick.
            cancelPrint(false);
            onPrintClick.onPrintError();
            e.printStackTrace();
        }
    }


    /**
     * 修改运单为已打印
     *
     * @param mailSn
     */
    public void updatePrintStatus(String mailSn) {
        // During a token refresh the waybill is not marked and only a toast is shown. Otherwise a
        // fresh token is fetched and saved through CoreManager, and the status request is sent
        // only on CODE_SUCCESS; codes accepted by setTokenGoLogin log the user out. Nothing in the
        // print flow waits for this request.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RetrofitHelper helper = MyApplication.getInstance().getAppComponent().getRetrofitHelper();
        mCompositeSubscription.add(helper.getToken().flatMap(data -> {
            if (data != null) {
                CoreManager.setToken(data, data.getCode());
            }
            if (data != null && data.getCode() == NewBaseData.CODE_SUCCESS) {
                return helper.updatePrintStatus(map);
            }
            if (setTokenGoLogin(data, data.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<String>() {

            @Override
            public void onSuccess(String data, int code) {

            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
            }
        }));


    }

    /**
     * 获取打印模板
     *
     * @param mailSn
     */
    public void getPrintTemplate(String mailSn, int cur, int count, String equipmentType) {
        // During a token refresh the queue is cancelled with an error at once. Otherwise the token
        // is refreshed as in updatePrintStatus, and then the template for mailSn is requested with
        // its 1-based position cur, the batch size count and the printer tag.
        if (MyApplication.isRefreshToken()) {
            ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
            cancelPrint(true);
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("mailSn", mailSn);
        map.put("cur", cur);
        map.put("count", count);
        map.put("equipmentType", equipmentType);
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RetrofitHelper helper = MyApplication.getInstance().getAppComponent().getRetrofitHelper();
        mCompositeSubscription.add(helper.getToken().flatMap(data -> {
            if (data != null) {
                CoreManager.setToken(data, data.getCode());
            }
            if (data != null && data.getCode() == NewBaseData.CODE_SUCCESS) {
                return helper.getPrintTemplateV2(map);
            }
            if (setTokenGoLogin(data, data.getCode())) {
                return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
            }
            return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
        }).subscribeWith(new BaseNetCallback<PrintTemplateBean>() {

            @Override
            public void onSuccess(PrintTemplateBean data, int code) {
                // The waybill number is stored on the template, the listener is told the request
                // finished, and handlePrintTemplate prepares bitmaps and starts printing.
                data.setMailSn(mailSn);
                if (printResult != null) {
                    printResult.getPrintTemplate(false);
                }
                handlePrintTemplate(data);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // The queue is cancelled only when printResult is set; without a listener its
                // entries stay and no further template is requested.
                if (printResult != null) {
                    printResult.getPrintTemplate(false);
                    cancelPrint(true);
                }

            }
        }));
    }


    /**
     * For a non-null bean, codes 101 to 106 log the user out and return true, which selects the
     * login-expired message; any other code gives the generic loading error.
     */
    public boolean setTokenGoLogin(BaseBean<LoginBean> bean, int code) {
        if (bean == null) {
            return false;
        }
        if (code == 101 || code == 102 || code == 103 || code == 104 || code == 105 || code == 106) {
            CoreManager.removeUserLogOut();
            return true;
        }
        return false;
    }

    /**
     * 遍历把文本数据转为图片转为字节数组数据
     *
     * @param data
     */
    private void handlePrintTemplate(PrintTemplateBean data) {
        // Items are prepared here because both print paths place these items as bitmaps.
        if (data == null) {
            return;
        }
        try {
            for (PrintTemplateItemBean templateItemBean : data.getContent()) {
                //转成图片
                if (templateItemBean.getType().equals("7") && !TextUtils.isEmpty(templateItemBean.getData())) {
                    // An empty or "0" image source means the data is text drawn into a bitmap; any
                    // other source means Base64 image data.
                    if (TextUtils.isEmpty(templateItemBean.getImgSourceType()) || templateItemBean.getImgSourceType().equals("0")) {
                        setItemBitmap(templateItemBean, false);
                    } else {
                        setImageBean(templateItemBean);
                    }
                }
                // 美亨通把特殊字体转换为图片
                if (getCurrentTag().equals(MEI_HENG_TONG)) {
                    // Only on the MEI_HENG_TONG path, text in the TSS16.BF2 font becomes a small
                    // stamp bitmap, which meiHengTongPrint places with setBitmap.
                    if (templateItemBean.getType().equals("4")) {
                        if (templateItemBean.getMhtFonts().equals("TSS16.BF2")) {
                            setItemBitmap(templateItemBean, true);
                        }
                    }
                }
                // 生成条形码
                if (templateItemBean.getType().equals("6")) {
                    int itemY = BigDecimalUtils.stringToBigDecimal(templateItemBean.getY()).intValue();
                    int imageHeight = BigDecimalUtils.stringToBigDecimal(templateItemBean.getHeight()).intValue();
                    int imageWidth = BigDecimalUtils.stringToBigDecimal(templateItemBean.getImgWidth()).intValue();
                    Bitmap barcode = QRCodeEncoder.syncEncodeBarcode(templateItemBean.getData(), imageWidth, imageHeight, 0);
                    Matrix matrix = new Matrix();
                    if (templateItemBean.getCommand().equals("1")) {
                        int y = itemY - imageWidth + 10;
                        templateItemBean.setY(y + "");
                        matrix.postRotate(90f);
                    }
                    templateItemBean.setBitmap(Bitmap.createBitmap(barcode, 0, 0, barcode.getWidth(), barcode.getHeight(), matrix, false));
                }
            }
            // Reached only when every item was prepared; an exception on any item cancels the
            // whole queue with an error instead.
            goPrintTemplate(data);
        } catch (Exception e) {
            e.printStackTrace();
            cancelPrint(true);
        }
    }

    /**
     * 设置图片
     *
     * @param templateItemBean
     */
    private void setItemBitmap(PrintTemplateItemBean templateItemBean, boolean areStamp) {
        // Renders the item's text through an inflated layout and stores a bitmap of its printBg
        // container on the item; isInverse picks the black layout and matching conversion. In
        // stamp mode the size is fixed at height 21 with 19 px text and a width of
        // getStringWidth(data, 38), at least 1; otherwise width, height and text size come from
        // the template.
        View printView;
        if (templateItemBean.isInverse()){
            printView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.print_add_text_black, null);
        } else {
            printView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.print_add_text, null);
        }
        TextView tv = printView.findViewById(R.id.addText);
        LinearLayout printBg = printView.findViewById(R.id.printBg);
        int minuteWidth = 0;
        int minuteHeight = 0;

        Typeface typeface = Typeface.createFromAsset(MyApplication.getInstance().getAssets(), "fonts/ARIAL.TTF");
        tv.setTypeface(typeface);
        if (templateItemBean.getCentered().equals("1")) {
            tv.setGravity(Gravity.CENTER);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            tv.setFallbackLineSpacing(false);
        }
        if (OpenWhiteListUtils.isHarmonyOs() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 鸿蒙 Android 12+
            tv.setIncludeFontPadding(false);
            tv.setLineSpacing(0, 1f);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            tv.setLineSpacing(8, 1);// 行间距参数表示额外的行高度（以像素为单位）和间距之间的乘数因子。通常应用的默认参数是 0f 和 1f。
            tv.setIncludeFontPadding(false);
        }
        // A line count that fails to parse is ignored and the text keeps its default line setting.
        if (!TextUtils.isEmpty(templateItemBean.getLineNumber())) {
            try {
                int lineNumber = Integer.parseInt(templateItemBean.getLineNumber());
                tv.setLines(lineNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after the branch above, so on API 35 and later the final spacing is 8 px extra with
        // multiplier 1 even when isHarmonyOs is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            tv.setFallbackLineSpacing(false);
            tv.setLineSpacing(8, 1);// 行间距参数表示额外的行高度（以像素为单位）和间距之间的乘数因子。通常应用的默认参数是 0f 和 1f。
        }
        if (areStamp) {
            minuteWidth = PrinterUtils.getStringWidth(templateItemBean.getData(), 38);
            // Raised to 1 so the view is measured and drawn at a positive width.
            if (minuteWidth == 0) {
                minuteWidth = 1;
            }
            minuteHeight = 21;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 19.0f);
        } else {
            minuteHeight = BigDecimalUtils.stringToBigDecimal(templateItemBean.getHeight()).intValue();
            minuteWidth = BigDecimalUtils.stringToBigDecimal(templateItemBean.getWidth()).intValue();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, BigDecimalUtils.stringToBigDecimal(templateItemBean.getSize()).intValue());
        }
        // 加粗处理
        if (!TextUtils.isEmpty(templateItemBean.getCpclBold())) {
            int widthP = BigDecimalUtils.stringToBigDecimal(templateItemBean.getCpclBold()).intValue();
            // A positive CpclBold draws the glyphs with fill and stroke, widening them by that
            // stroke width in pixels; 0 or less leaves the text plain.
            if (widthP > 0) {
                tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);// 描边加粗
                tv.getPaint().setStrokeWidth(widthP);
            }

        }


        tv.setText(templateItemBean.getData());
        // Layout, an exact measure at the target size, then layout again with the measured size,
        // so the detached view has real bounds before it is drawn into the bitmap.
        printView.layout(0, 0, minuteWidth, minuteHeight);
        printView.measure(View.MeasureSpec.makeMeasureSpec(minuteWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(minuteHeight, View.MeasureSpec.EXACTLY));
        printView.layout(0, 0, printView.getMeasuredWidth(), printView.getMeasuredHeight());
        Bitmap bitmap = null;
        if (templateItemBean.isInverse()){
            bitmap = BitmapUtils.viewConversionBitmapsBlack(MyApplication.getInstance(), printBg, minuteWidth, minuteHeight);
        }else {
            bitmap = BitmapUtils.viewConversionBitmaps(MyApplication.getInstance(), printBg, minuteWidth, minuteHeight);
        }

        templateItemBean.setBitmap(bitmap);
    }

    /**
     * 设置图片
     *
     * @param templateItemBean
     */
    private void setImageBean(PrintTemplateItemBean templateItemBean) {
        // Decodes the Base64 data into an ImageView sized to the template width and height, draws
        // the layout into a bitmap of that size and, when rotationAngle is "1", turns it 90
        // degrees; the result replaces the item's bitmap.
        View printView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.print_add_image, null);
        ImageView ivAddImage = printView.findViewById(R.id.addImage);

        // Base64 数据转为图片
        Bitmap bitmap = BitmapUtils.base64ToBitmap(templateItemBean.getData());
        ivAddImage.setImageBitmap(bitmap);
        int imageHeight = BigDecimalUtils.stringToBigDecimal(templateItemBean.getHeight()).intValue();
        int imageWidth = BigDecimalUtils.stringToBigDecimal(templateItemBean.getWidth()).intValue();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        ivAddImage.setLayoutParams(params);
        printView.layout(0, 0, imageWidth, imageHeight);
        printView.measure(View.MeasureSpec.makeMeasureSpec(imageWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(imageHeight, View.MeasureSpec.EXACTLY));
        printView.layout(0, 0, printView.getMeasuredWidth(), printView.getMeasuredHeight());
        LinearLayout printBg = printView.findViewById(R.id.printBg);
        printBg.setLayoutParams(params);
        Bitmap viewBitmap = BitmapUtils.viewConversionBitmaps(MyApplication.getInstance(), printBg, imageWidth, imageHeight);
        if (templateItemBean.getRotationAngle().equals("1")) {
            // 旋转90度
            Matrix matrix = new Matrix();
            matrix.postRotate(90f);
            viewBitmap = Bitmap.createBitmap(viewBitmap, 0, 0, viewBitmap.getWidth(), viewBitmap.getHeight(), matrix, false);
        }
        templateItemBean.setBitmap(viewBitmap);

    }

    /**
     * 开始遍历打印图片
     *
     * @param data
     */
    private void goPrintTemplate(PrintTemplateBean data) {
        // An empty queue, for example after a cancel during the template request, drops the
        // template without printing; the waybill is read from the queue at the current position.
        if (mailSnArrayList != null && mailSnArrayList.size() > 0 && mailSnArrayList.get(outerPos) != null && mailSnArrayList.get(outerPos).size() > 0) {
            String mailSn = mailSnArrayList.get(outerPos).get(currentItem - 1);
            // Any tag other than HAN_YIN goes to meiHengTongPrint.
            if (getCurrentTag().equals(HAN_YIN)) {
                // 汉印打印
                hanYinPrint(data, mailSn, new onPrintClick() {
                    @Override
                    public void onPrintSuccess() {
                        LogUtils.e("xiaotao", "汉印 打印成功");
                        handlePrintSuccess();
                    }

                    @Override
                    public void onPrintError() {
                        ToastUtils.showShort(R.string.printf_error_check);
                        // cancelPrint(true) empties the queue and passes the error on to
                        // printResult.
                        cancelPrint(true);
                        LogUtils.e("xiaotao", "汉印 打印失败");
                    }
                });
            } else {
                // 美亨通打印
                meiHengTongPrint(data, mailSn, new onPrintClick() {
                    @Override
                    public void onPrintSuccess() {
                        LogUtils.e("xiaotao", "打印成功");
                        handlePrintSuccess();
                    }

                    @Override
                    public void onPrintError() {
                        ToastUtils.showShort(R.string.printf_error_check);
                        LogUtils.e("xiaotao", "打印失败");
                        // Same as the HAN_YIN path: the queue is emptied and printResult gets the
                        // error.
                        cancelPrint(true);
                    }
                });
            }
        }
    }

    /**
     * Queue-level callbacks: onPrintSuccess gets the position already advanced to the next
     * waybill, getPrintTemplate is called with false both when a template arrives and when its
     * request fails, onPrintError follows cancelPrint(true), and onPrintAllSuccess ends the queue.
     */
    public interface OnPrintResult {
        void onPrintSuccess(int currentItem);

        void onPrintError();

        void getPrintTemplate(boolean isLoadDialog);

        void onPrintAllSuccess();
    }

    /**
     * Result of one label job, called by the print observers on the main thread.
     */
    public interface onPrintClick {
        void onPrintSuccess();

        void onPrintError();
    }

    /**
     * Connection outcome, called from mHandler, or from a pooled thread on the HAN_YIN branch of
     * openPrinter.
     */
    public interface ConnectSuccess {
        void success();

        void error();
    }

    /**
     * Called by mHandler after every message, always with empty strings.
     */
    public interface BluetoothChangLister {
        void chang(String deviceName, String deviceAddress);
    }

    /**
     * Advances to the next waybill and requests it. With queue [[A, B], [C]]: after A, currentItem
     * becomes 2 and B is requested; after B, 3 exceeds the batch size 2, so currentItem resets to
     * 1, outerPos becomes 1 and C is requested; after C, outerPos 2 reaches the size, all-success
     * is reported and the queue reset.
     */
    private void handlePrintSuccess() {
        if (mailSnArrayList != null && mailSnArrayList.size() > 0) {
            currentItem++;
            if (mailSnArrayList.get(outerPos).size() < currentItem) {
                currentItem = 1;
                outerPos++;
            }
            // Batches that startPrint added while printing raise the size checked here, so they
            // are printed in the same run.
            if (mailSnArrayList.size() <= outerPos) {
                ToastUtils.showShor2(StringUtils.getString(R.string.order_printer_succeed));
                if (printResult != null) {
                    printResult.onPrintAllSuccess();
                }
                currentItem = 1;
                outerPos = 0;
                mailSnArrayList.clear();
                return;
            }
            if (printResult != null) {
                printResult.onPrintSuccess(currentItem);
            }
            //去请求下一张
            if (mailSnArrayList.get(outerPos) != null && mailSnArrayList.get(outerPos).size() > 0) {
                // count is the size of the current batch, so after moving into a new batch the
                // positions sent to the server start again at 1.
                getPrintTemplate(mailSnArrayList.get(outerPos).get(currentItem - 1), currentItem, mailSnArrayList.get(outerPos).size(), getCurrentTag());
            }
        }

    }
}
