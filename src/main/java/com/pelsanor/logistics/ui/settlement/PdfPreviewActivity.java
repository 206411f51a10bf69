/*
 * Downloads a settlement bill as a PDF for a given billing period and payment order id, shows it
 * in an in-app viewer, and lets the user copy it into the public Downloads folder. initData checks
 * the extras and asks the ViewModel for the PDF. The pdfSuccess observer hands the raw response to
 * a worker thread, which takes a file name from the Content-Disposition header and streams the
 * body into a cache file; the file is then rendered on the UI thread. The save button copies that
 * same cache file to Downloads. On Android 10 and later it goes through MediaStore; earlier
 * versions use direct file I/O after a write-permission request. cachePdfFile and
 * activityDestroyed are shared between the UI thread and worker threads, and onDestroy deletes the
 * cache file.
 */
package com.pelsanor.logistics.ui.settlement;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityPdfPreviewBinding;
import com.pelsanor.logistics.ui.settlement.view.PdfPreviewViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.view.TopAlignedPdfView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PdfPreviewActivity extends BaseActivity<ActivityPdfPreviewBinding, PdfPreviewViewModel> {

    /**
     * Keys that showPdfPreviewActivity uses to pass the bill identifiers and initData uses to read
     * them back.
     */
    private static final String EXTRA_BILLING_PERIOD = "billingPeriod";
    private static final String EXTRA_BILL_PAYMENT_ORDER_ID = "billPaymentOrderId";
    private static final String EXTRA_FILE_NAME = "fileName";

    private String billingPeriod;
    private String billPaymentOrderId;
    /**
     * Fallback download name: settlement_pdf_ plus a yyyyMMdd_HHmmss timestamp taken when the
     * screen opens. It is used when the response header gives no name.
     */
    private String fileName;
    /**
     * Sanitized .pdf name parsed from the Content-Disposition header on the worker thread. It is
     * empty when the header gives no usable name, and getDownloadFileName then falls back to
     * fileName.
     */
    private String responseHeaderFileName;
    /**
     * PDF body saved in the app's private cache dir. The worker thread sets it; it is rendered,
     * later copied to Downloads, and deleted either in onDestroy or by the worker's UI callback if
     * the activity is already gone.
     */
    private File cachePdfFile;
    /**
     * Written on the UI thread in onDestroy and read in callbacks posted from worker threads and
     * from the PDF view, hence volatile. When true, those callbacks skip dialog and view updates.
     */
    private volatile boolean activityDestroyed;

    /**
     * @param context 上下文
     * @param billingPeriod 账期
     * @param billPaymentOrderId 业务编号
     */
    public static void showPdfPreviewActivity(Context context, String billingPeriod, String billPaymentOrderId) {
        // Both values are required: initData finishes the activity at once if either is null or
        // empty.
        Intent intent = new Intent(context, PdfPreviewActivity.class);
        intent.putExtra(EXTRA_BILLING_PERIOD, billingPeriod);
        intent.putExtra(EXTRA_BILL_PAYMENT_ORDER_ID, billPaymentOrderId);
        context.startActivity(intent);
    }

    @Override
    protected PdfPreviewViewModel bindModel() {
        return getViewModel(this, PdfPreviewViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pdf_preview;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(PdfPreviewActivity.this)
                .statusBarDarkFont(true)
                .keyboardEnable(useLegacyKeyboardHandling())
                .init();
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.bill_pdf_details));
        setActionBarBg(R.color.color_ffffff);
        billingPeriod = getIntent().getStringExtra(EXTRA_BILLING_PERIOD);
        billPaymentOrderId = getIntent().getStringExtra(EXTRA_BILL_PAYMENT_ORDER_ID);
        // The fallback name is stamped when the screen opens, not when the file is saved. Repeated
        // saves reuse it and rely on getUniqueDownloadFileName to add a numbered suffix.
        fileName = "settlement_pdf_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".pdf";
        if (TextUtils.isEmpty(billingPeriod) || TextUtils.isEmpty(billPaymentOrderId)) {
            finish();
            return;
        }
        // The loading dialog stays up until the PDF view reports success or error, or the request
        // or the cache write fails.
        showLoadingDialog("");
        mViewModel.dailyBillPdfPreview(billingPeriod, billPaymentOrderId);
    }

    @Override
    protected void initClick() {
        // Saving works only from the cache file, so a tap before loading finishes just shows the
        // failure toast in savePdfToDownload.
        mViewModel.onDelayClick(mBinding.saveCl, v -> savePdfToDownload());
        mViewModel.pdfSuccess.observe(this, response -> loadPdfFromResponse(response));
        // Request errors hide the viewer without a toast here, unlike caching or rendering
        // failures, which pass true.
        mViewModel.pdfError.observe(this, error -> {
            dismissDialog();
            showLoadFailed(false);
        });
    }

    private void loadPdfFromResponse(Response<ResponseBody> response) {
        // Header parsing and streaming the body to disk are blocking work, so they run on a plain
        // background thread. Results come back through runOnUiThread.
        new Thread(() -> {
            try {
                responseHeaderFileName = getPdfFileNameFromContentDisposition(response.headers().get("Content-Disposition"));
                cachePdfFile = saveResponseToCache(response.body());
                runOnUiThread(() -> {
                    // If onDestroy already ran, it may have seen cachePdfFile still null. In that
                    // case the file just written is deleted here instead of being rendered.
                    if (activityDestroyed) {
                        cachePdfFile.delete();
                        return;
                    }
                    showPdfFile(cachePdfFile);
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    dismissDialog();
                    showLoadFailed(true);
                });
            }
        }).start();
    }

    private File saveResponseToCache(ResponseBody body) throws IOException {
        if (body == null) {
            throw new IOException("pdf response body is empty");
        }
        // The millisecond timestamp keeps names distinct between loads.
        File file = new File(getCacheDir(), "settlement_preview_" + System.currentTimeMillis() + ".pdf");
        try (InputStream inputStream = new BufferedInputStream(body.byteStream());
             OutputStream outputStream = new FileOutputStream(file)) {
            copy(inputStream, outputStream);
        }
        return file;
    }

    private void showPdfFile(File file) {
        // Guards against the cache file having been removed before rendering.
        if (file == null || !file.exists()) {
            showLoadFailed(true);
            return;
        }
        mBinding.pdfView.setVisibility(View.VISIBLE);
        // The second argument is 14dp converted to pixels by dp2px. The listener may be called
        // after onDestroy, hence the activityDestroyed checks.
        mBinding.pdfView.loadPdf(file, dp2px(14), new TopAlignedPdfView.LoadListener() {
            @Override
            public void onLoadSuccess() {
                if (!activityDestroyed) {
                    dismissDialog();
                }
            }

            @Override
            public void onLoadError(Exception e) {
                if (!activityDestroyed) {
                    dismissDialog();
                    showLoadFailed(true);
                }
            }
        });
    }

    private void savePdfToDownload() {
        if (cachePdfFile == null || !cachePdfFile.exists()) {
            ToastUtils.showShort(R.string.data_loading_failed);
            return;
        }
        // Before Android 10, writing to the shared Downloads dir needs the storage write
        // permission. If it is denied, nothing is saved and no message is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            AndPermissionUtil.getWrite(granted -> {
                if (granted) {
                    saveLoadedPdfToDownload();
                }
            });
            return;
        }
        saveLoadedPdfToDownload();
    }

    private void saveLoadedPdfToDownload() {
        showLoadingDialog("");
        // The copy runs off the UI thread, and the loading dialog shown above is dismissed on both
        // outcomes.
        new Thread(() -> {
            try {
                String savePath = saveFileToDownloads(cachePdfFile, getDownloadFileName());
                runOnUiThread(() -> {
                    dismissDialog();
                    ToastUtils.showLong(String.format(getString(R.string.pdf_saved_to_path), savePath));
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    dismissDialog();
                    ToastUtils.showShort(R.string.data_loading_failed);
                });
            }
        }).start();
    }

    private String saveFileToDownloads(File sourceFile, String displayName) throws IOException {
        // Before any write, the name is sanitized, forced to end in .pdf, and given a numbered
        // suffix if Downloads already holds it.
        String safeDisplayName = getUniqueDownloadFileName(displayName);
        // Built from the public Downloads path for the success toast. On Android 10 and later the
        // file itself is the MediaStore entry created below.
        String displayPath = getDownloadDisplayPath(safeDisplayName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, safeDisplayName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            // IS_PENDING 1 hides the entry from other apps while bytes are written; it is set back
            // to 0 after the copy completes.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            Uri uri = getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("create download uri failed");
            }
            try (InputStream inputStream = new BufferedInputStream(new FileInputStream(sourceFile));
                 OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                if (outputStream == null) {
                    throw new IOException("open download output failed");
                }
                copy(inputStream, outputStream);
            } catch (IOException | RuntimeException e) {
                // On a failed copy the MediaStore row is removed so no half-written pending entry
                // is left. The exception then reaches the caller, which shows the failure toast.
                getContentResolver().delete(uri, null, null);
                throw e;
            }
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            getContentResolver().update(uri, values, null, null);
            return displayPath;
        }

        // Path for Android 9 and earlier: writes straight into the public Downloads dir, creating
        // it if it does not exist.
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!downloadDir.exists() && !downloadDir.mkdirs()) {
            throw new IOException("create download dir failed");
        }
        File targetFile = new File(downloadDir, safeDisplayName);
        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(sourceFile));
             OutputStream outputStream = new FileOutputStream(targetFile)) {
            copy(inputStream, outputStream);
        }
        return targetFile.getAbsolutePath();
    }

    private String getDownloadFileName() {
        // The server-provided name takes precedence over the local timestamp name. Either one
        // still passes through getUniqueDownloadFileName before use.
        if (!TextUtils.isEmpty(responseHeaderFileName)) {
            return responseHeaderFileName;
        }
        return fileName;
    }

    /**
     * Example: filename="report" gives report, then report.pdf. A header with no usable name gives
     * an empty string, so the timestamp fallback is used.
     */
    private String getPdfFileNameFromContentDisposition(String contentDisposition) {
        String name = sanitizeFileName(getFileNameFromContentDisposition(contentDisposition));
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (!name.toLowerCase(Locale.US).endsWith(".pdf")) {
            name = name + ".pdf";
        }
        return name;
    }

    private String getFileNameFromContentDisposition(String contentDisposition) {
        if (TextUtils.isEmpty(contentDisposition)) {
            return "";
        }
        String fileName = "";
        // Parameters are split on ';' and each must have a non-empty key before '='; entries
        // without one are skipped. filename* returns at once, so it beats filename in either
        // order. Among plain filename entries, the last one wins.
        String[] params = contentDisposition.split(";");
        for (String param : params) {
            String item = param.trim();
            int index = item.indexOf("=");
            if (index <= 0) {
                continue;
            }
            String key = item.substring(0, index).trim();
            String value = item.substring(index + 1).trim();
            if (TextUtils.equals("filename*", key)) {
                return decodeContentDispositionFileName(value);
            }
            if (TextUtils.equals("filename", key)) {
                fileName = decodeHeaderValue(unquote(value));
            }
        }
        return fileName;
    }

    private String decodeContentDispositionFileName(String value) {
        // Example: for filename*=UTF-8''a%20b.pdf, the charset and language prefix is dropped at
        // the '' separator and the rest decodes to a b.pdf. Decoding is always UTF-8; the declared
        // charset is not read. If nothing follows the separator, the whole value is decoded.
        String unquoted = unquote(value);
        int separatorIndex = unquoted.indexOf("''");
        if (separatorIndex >= 0 && separatorIndex + 2 < unquoted.length()) {
            return decodeHeaderValue(unquoted.substring(separatorIndex + 2));
        }
        return decodeHeaderValue(unquoted);
    }

    private String unquote(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String result = value.trim();
        // Only one enclosing pair of double quotes is removed, and escaped quotes inside become
        // plain quotes.
        if (result.length() >= 2 && result.startsWith("\"") && result.endsWith("\"")) {
            result = result.substring(1, result.length() - 1);
        }
        return result.replace("\\\"", "\"");
    }

    private String decodeHeaderValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            // URLDecoder turns %XX escapes into characters and also turns + into a space. A
            // malformed escape, such as a lone %, throws IllegalArgumentException, and the raw
            // value is kept.
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    private String sanitizeFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets, pipe, CR
        // and LF each become an underscore. For example, a/b:c becomes a_b_c.
        return name.trim().replaceAll("[\\\\/:*?\"<>|\\r\\n]", "_");
    }

    private String getUniqueDownloadFileName(String displayName) {
        String fileName = sanitizeFileName(displayName);
        if (TextUtils.isEmpty(fileName)) {
            fileName = "settlement_pdf_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".pdf";
        }
        if (!fileName.toLowerCase(Locale.US).endsWith(".pdf")) {
            fileName = fileName + ".pdf";
        }
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Drops the last four characters, which are the .pdf suffix in whatever letter case it
        // arrived.
        String baseName = fileName.substring(0, fileName.length() - 4);
        int fileIndex = 1;
        // Example: if a.pdf exists, the loop tries a（1）.pdf, then a（2）.pdf, until a name is free.
        // The parentheses are full-width characters.
        while (isDownloadFileExists(downloadDir, fileName)) {
            fileName = baseName + "（" + fileIndex + "）.pdf";
            fileIndex++;
        }
        return fileName;
    }

    private boolean isDownloadFileExists(File downloadDir, String displayName) {
        // On Android 10 and later, existence is checked in the MediaStore Downloads collection by
        // display name alone, and downloadDir is not consulted. Earlier versions check the file
        // system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] projection = {MediaStore.MediaColumns._ID};
            String selection = MediaStore.MediaColumns.DISPLAY_NAME + "=?";
            String[] selectionArgs = {displayName};
            try (Cursor cursor = getContentResolver().query(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
            )) {
                // moveToFirst is true only when at least one row matched; a null cursor counts as
                // no match.
                return cursor != null && cursor.moveToFirst();
            }
        }
        return new File(downloadDir, displayName).exists();
    }

    private String getDownloadDisplayPath(String displayName) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator
                + displayName;
    }

    private void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Uses an 8 KiB buffer. The streams are not closed here; callers own them through
        // try-with-resources.
        byte[] buffer = new byte[8 * 1024];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        outputStream.flush();
    }

    private void showLoadFailed(boolean showToast) {
        // Hides the viewer; the caller decides whether a failure toast goes with it.
        mBinding.pdfView.setVisibility(View.GONE);
        if (showToast) {
            ToastUtils.showShort(R.string.data_loading_failed);
        }
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel: at density 3.0, 14dp gives 14*3+0.5=42.5, truncated to 42.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDestroy() {
        // Set first, so worker and PDF-view callbacks arriving later skip UI work and delete the
        // cache file themselves.
        activityDestroyed = true;
        // Recycles the viewer, then deletes the cached file. If the worker has not assigned it
        // yet, its UI callback does the deletion instead.
        mBinding.pdfView.recycle();
        if (cachePdfFile != null) {
            cachePdfFile.delete();
        }
        super.onDestroy();
    }
}
