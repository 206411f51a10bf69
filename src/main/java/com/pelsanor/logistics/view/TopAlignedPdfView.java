/*
 * Shows every page of a PDF stacked vertically at the view's width, with pinch zoom, drag, fling
 * and double-tap zoom. Rendering starts from loadPdf or onSizeChanged. startRender renders all
 * pages to bitmaps on a worker thread and posts them back to the UI thread. renderGeneration lets
 * only the newest render or recycle() take effect. updatePageLayout sizes the pages, onDraw paints
 * them through offsetX, offsetY and zoom, and the gesture listeners change those values, which
 * clampOffsets keeps in range.
 */
package com.pelsanor.logistics.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TopAlignedPdfView extends View {
    /**
     * Bitmaps are rendered twice as wide as the view, so zooming up to 2x still has source pixels
     * to show.
     */
    private static final float RENDER_SCALE = 2f;
    /**
     * Per-page limit of 8,388,608 pixels; at 4 bytes each in ARGB_8888 that is 32 MiB for one
     * page.
     */
    private static final int MAX_RENDER_PIXELS = 8 * 1024 * 1024;
    /**
     * Caps the pixels of all page bitmaps together (128 MiB), since every page is held at once:
     * a long document renders each page smaller instead of running out of memory.
     */
    private static final int MAX_DOCUMENT_PIXELS = 4 * MAX_RENDER_PIXELS;
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final OverScroller scroller;
    private final ScaleGestureDetector scaleGestureDetector;
    private final GestureDetector gestureDetector;
    /**
     * Read and replaced only on the UI thread; the worker builds its own list, which a posted
     * runnable swaps in.
     */
    private final List<PageBitmap> pageBitmaps = new ArrayList<>();

    private File pdfFile;
    private LoadListener loadListener;
    private int pageSpacingPx;
    /**
     * Bumped by every startRender and recycle(); posted callbacks compare it with the value they
     * captured and drop their work if it has moved on.
     */
    private int renderGeneration;
    private float zoom = MIN_ZOOM;
    /**
     * Translation of the zoomed content in view pixels, applied before the zoom in onDraw.
     */
    private float offsetX;
    private float offsetY;
    private float contentWidth;
    private float contentHeight;

    public interface LoadListener {
        void onLoadSuccess();

        void onLoadError(Exception exception);
    }

    /**
     * pageWidth and pageHeight are the PDF page size, used only for the aspect ratio; the display
     * sizes are the unzoomed layout size, and the bitmap's pixel size can differ from both.
     */
    private static class PageBitmap {
        final Bitmap bitmap;
        final int pageWidth;
        final int pageHeight;
        float displayWidth;
        float displayHeight;

        PageBitmap(Bitmap bitmap, int pageWidth, int pageHeight) {
            this.bitmap = bitmap;
            this.pageWidth = pageWidth;
            this.pageHeight = pageHeight;
        }
    }

    public TopAlignedPdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Before the first layout the width is 0, so the call is posted to run again later; the stored
     * file also lets onSizeChanged start the render.
     */
    public void loadPdf(File file, int pageSpacingPx, LoadListener loadListener) {
        this.pdfFile = file;
        this.pageSpacingPx = pageSpacingPx;
        this.loadListener = loadListener;

        int width = getWidth();
        if (width <= 0) {
            final int generation = renderGeneration;
            post(() -> {
                // A recycle() or a render started since then supersedes this retry.
                if (generation == renderGeneration) loadPdf(file, pageSpacingPx, loadListener);
            });
            return;
        }
        startRender(file, width);
    }

    /**
     * Bumping the generation makes a render still running recycle its bitmaps on arrival; clearing
     * pdfFile stops onSizeChanged from starting a new one.
     */
    public void recycle() {
        renderGeneration++;
        recycleCurrentPages();
        pdfFile = null;
        zoom = MIN_ZOOM;
        offsetX = 0;
        offsetY = 0;
        contentWidth = 0;
        contentHeight = 0;
        invalidate();
    }

    /**
     * Current pages are dropped at once, so nothing is drawn until new pages arrive; the worker
     * only renders, and all view state changes happen in the posted runnables.
     */
    private void startRender(File file, int viewWidth) {
        final int generation = ++renderGeneration;
        recycleCurrentPages();
        new Thread(() -> {
            List<PageBitmap> result = null;
            try {
                result = renderPdfPages(file, viewWidth);
                List<PageBitmap> finalResult = result;
                post(() -> {
                    // A newer render or recycle() has superseded this one
                    if (generation != renderGeneration) {
                        recyclePages(finalResult);
                        return;
                    }
                    pageBitmaps.clear();
                    pageBitmaps.addAll(finalResult);
                    // A new document starts unzoomed, then clampOffsets centers it or pins it to
                    // the top.
                    zoom = MIN_ZOOM;
                    offsetX = 0;
                    offsetY = 0;
                    updatePageLayout();
                    clampOffsets();
                    invalidate();
                    if (loadListener != null) loadListener.onLoadSuccess();
                });
            } catch (Exception e) {
                final Exception exception = e;
                if (result != null) recyclePages(result);
                post(() -> {
                    if (generation == renderGeneration && loadListener != null) {
                        loadListener.onLoadError(exception);
                    }
                });
            }
        }).start();
    }

    private List<PageBitmap> renderPdfPages(File file, int viewWidth) throws IOException {
        List<PageBitmap> result = new ArrayList<>();
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int pageCount = renderer.getPageCount();
            if (pageCount <= 0) throw new IOException("pdf page count is empty");
            // Each page gets an equal share of the document budget, capped at the per-page limit.
            // With 10 pages the cap is 33,554,432 / 10 = 3,355,443, so a 2160x3057 page scales by
            // sqrt(3,355,443 / 6,603,120) ≈ 0.713 to 1540x2179.
            int pagePixelCap = Math.min(MAX_RENDER_PIXELS, MAX_DOCUMENT_PIXELS / pageCount);
            for (int i = 0; i < pageCount; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                try {
                    // The page is rendered at twice the view width, with the height kept to the
                    // page's aspect ratio. For a 1080 px view and a 595x842 page, that is
                    // 2160x3057, about 6.6M pixels, so it is under the cap of a document of up to
                    // four pages.
                    int renderWidth = Math.max(1, Math.round(viewWidth * RENDER_SCALE));
                    int renderHeight = Math.max(1, Math.round((float) (page.getHeight() * renderWidth) / page.getWidth()));
                    long pixels = (long) renderWidth * renderHeight;
                    if (pixels > pagePixelCap) {
                        // The square root, applied to both sides, brings the pixel count down to
                        // about the cap and keeps the aspect ratio.
                        float ratio = (float) Math.sqrt((float) pagePixelCap / pixels);
                        renderWidth = Math.max(1, Math.round(renderWidth * ratio));
                        renderHeight = Math.max(1, Math.round(renderHeight * ratio));
                    }
                    Bitmap bitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);
                    // Parts of the page that stay unpainted show as white paper, not transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    result.add(new PageBitmap(bitmap, page.getWidth(), page.getHeight()));
                } finally {
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next one opens, even on failure.
                    page.close();
                }
            }
        }
        return result;
    }

    /**
     * Display height = width * pageHeight / pageWidth. For a 1080 px view, two 595x842 pages and
     * 20 px spacing, each page is 1528.3 tall and contentHeight is 3076.7.
     */
    private void updatePageLayout() {
        contentWidth = getWidth();
        contentHeight = 0;
        for (int i = 0; i < pageBitmaps.size(); i++) {
            PageBitmap pageBitmap = pageBitmaps.get(i);
            pageBitmap.displayWidth = contentWidth;
            pageBitmap.displayHeight = contentWidth * pageBitmap.pageHeight / pageBitmap.pageWidth;
            contentHeight += pageBitmap.displayHeight;
            if (i < pageBitmaps.size() - 1) contentHeight += pageSpacingPx;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize only re-lays out loaded pages and keeps their rendered resolution; with no
        // pages but a file set, it starts the render at the new width, replacing any render still
        // running.
        if (!pageBitmaps.isEmpty()) {
            updatePageLayout();
            clampOffsets();
            invalidate();
        } else if (w > 0 && pdfFile != null) {
            startRender(pdfFile, w);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmaps.isEmpty()) return;
        canvas.save();
        // Translating before scaling keeps offsets in view pixels while page rects and spacing
        // grow with zoom.
        canvas.translate(offsetX, offsetY);
        canvas.scale(zoom, zoom);
        float top = 0;
        for (PageBitmap pageBitmap : pageBitmaps) {
            RectF rect = new RectF(0, top, pageBitmap.displayWidth, top + pageBitmap.displayHeight);
            canvas.drawBitmap(pageBitmap.bitmap, null, rect, bitmapPaint);
            top += pageBitmap.displayHeight + pageSpacingPx;
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; returning true keeps the rest of the gesture coming
        // here.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            clampOffsets();
            invalidate();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // While a fling runs, this copies the scroller position and invalidates, so it is called
        // again next frame.
        if (scroller.computeScrollOffset()) {
            offsetX = scroller.getCurrX();
            offsetY = scroller.getCurrY();
            invalidate();
        }
    }

    /**
     * Keeps the content point under the focus fixed: offsetX 0, focus 540, zoom 1 to 2 gives
     * offsetX -540, and content x 540 is drawn at -540 + 1080 = 540.
     */
    private void setZoom(float targetZoom, float focusX, float focusY) {
        float oldZoom = zoom;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, targetZoom));
        if (oldZoom == zoom) return;
        float ratio = zoom / oldZoom;
        offsetX = focusX - (focusX - offsetX) * ratio;
        offsetY = focusY - (focusY - offsetY) * ratio;
        clampOffsets();
        invalidate();
    }

    /**
     * Otherwise the offset stays in [view size - scaled size, 0]; content 2160 wide in a 1080 px
     * view allows offsetX from -1080 to 0.
     */
    private void clampOffsets() {
        float scaledWidth = contentWidth * zoom;
        float scaledHeight = contentHeight * zoom;
        if (scaledWidth <= getWidth()) {
            offsetX = (getWidth() - scaledWidth) / 2f;
        } else {
            offsetX = Math.max(getWidth() - scaledWidth, Math.min(0, offsetX));
        }
        if (scaledHeight <= getHeight()) {
            offsetY = 0;
        } else {
            offsetY = Math.max(getHeight() - scaledHeight, Math.min(0, offsetY));
        }
    }

    private void recycleCurrentPages() {
        recyclePages(pageBitmaps);
        pageBitmaps.clear();
    }

    private void recyclePages(List<PageBitmap> pages) {
        for (PageBitmap pageBitmap : pages) {
            if (pageBitmap.bitmap != null && !pageBitmap.bitmap.isRecycled()) {
                pageBitmap.bitmap.recycle();
            }
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            setZoom(zoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Stops a running fling so the content follows the finger; returning true lets
            // GestureDetector go on to report scrolls and flings.
            if (!scroller.isFinished()) scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distance is the previous position minus the current one, so subtracting moves the
            // content with the finger.
            offsetX -= distanceX;
            offsetY -= distanceY;
            clampOffsets();
            invalidate();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            float targetZoom = zoom > MIN_ZOOM ? MIN_ZOOM : 2f;
            setZoom(targetZoom, e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // These bounds match clampOffsets. When content fits the width, minX and maxX are both
            // the current offset, so no sideways motion happens; vertically the offset stays
            // between the bottom limit and 0.
            int minX = contentWidth * zoom > getWidth() ? Math.round(getWidth() - contentWidth * zoom) : Math.round(offsetX);
            int maxX = contentWidth * zoom > getWidth() ? 0 : Math.round(offsetX);
            int minY = contentHeight * zoom > getHeight() ? Math.round(getHeight() - contentHeight * zoom) : 0;
            scroller.fling(Math.round(offsetX), Math.round(offsetY), Math.round(velocityX),
                    Math.round(velocityY), minX, maxX, minY, 0);
            invalidate();
            return true;
        }
    }
}
