// Stand-in for cpcl.PrinterHelper (a CPCL Bluetooth label printer vendor SDK), which is not available here.
package cpcl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The printer is a device: this stand-in accepts the port calls and writes each command as a CPCL
 * line into the current label. Print() closes the label; printed labels are read back with
 * {@link #getPrintedLabels()}. Commands sent while no port is open are dropped.
 */
public class PrinterHelper {

    public static final String LEFT = "LEFT";
    public static final String CENTER = "CENTER";
    public static final String RIGHT = "RIGHT";
    public static final int TEXT = 0;
    public static final int TEXT90 = 1;
    public static final int TEXT180 = 2;
    public static final int TEXT270 = 3;
    public static final String BARCODE = "BARCODE";

    private static final String[] TEXT_COMMANDS = {"TEXT", "TEXT90", "TEXT180", "TEXT270"};

    private static final long LINK_SETUP_MILLIS = 50;

    private static String portAddress;
    private static final StringBuilder label = new StringBuilder();
    private static final List<String> printed = new ArrayList<>();

    private PrinterHelper() {
    }

    /**
     * Opens the Bluetooth port to the printer at this address; 0 means success. Setting up the link
     * takes a moment, as with a real printer, so a close asked for just before it runs first.
     */
    public static int portOpenBT(Context context, String address) {
        try {
            Thread.sleep(LINK_SETUP_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
        synchronized (PrinterHelper.class) {
            portAddress = address;
            label.setLength(0);
        }
        return 0;
    }

    public static synchronized boolean portClose() {
        portAddress = null;
        label.setLength(0);
        return true;
    }

    /** Starts a label: offset, horizontal and vertical dpi, height, quantity. */
    public static void printAreaSize(String offset, String horizontal, String vertical, String height, String qty) {
        line("! " + offset + " " + horizontal + " " + vertical + " " + height + " " + qty);
    }

    public static void SetBold(String bold) {
        line("SETBOLD " + bold);
    }

    public static void SetMag(String width, String height) {
        line("SETMAG " + width + " " + height);
    }

    public static void Align(String align) {
        line(align);
    }

    public static void Text(int command, String font, String size, String x, String y, String data) {
        line(TEXT_COMMANDS[command] + " " + font + " " + size + " " + x + " " + y + " " + data);
    }

    public static void Line(String x0, String y0, String x1, String y1, String width) {
        line("LINE " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + width);
    }

    public static void Box(String x0, String y0, String x1, String y1, String width) {
        line("BOX " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + width);
    }

    /** A QR code at x, y with model m and unit size u. */
    public static void PrintQR(String command, String x, String y, String m, String u, String data) {
        line(command + " QR " + x + " " + y + " M " + m + " U " + u + "\r\nMA," + data + "\r\nENDQR");
    }

    /**
     * The bitmap as a CPCL EG graphic at x, y: one bit per pixel, set where the pixel is darker
     * than the light threshold (0..255, other values mean 128). Type and compression only choose
     * how the SDK packs the data for the device; the text form is always EG.
     */
    public static void printBitmapCPCL(Bitmap bitmap, int x, int y, int type, int compressType, int light) {
        int threshold = light > 0 && light < 256 ? light : 128;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;
        StringBuilder hex = new StringBuilder(bytesPerRow * height * 2);
        int[] row = new int[width];
        for (int py = 0; py < height; py++) {
            bitmap.getPixels(row, 0, width, 0, py, width, 1);
            for (int b = 0; b < bytesPerRow; b++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int px = b * 8 + bit;
                    if (px < width && isDark(row[px], threshold)) {
                        value |= 0x80 >> bit;
                    }
                }
                hex.append(String.format(Locale.US, "%02X", value));
            }
        }
        line("EG " + bytesPerRow + " " + height + " " + x + " " + y + " " + hex);
    }

    public static void Contrast(String contrast) {
        line("CONTRAST " + contrast);
    }

    public static void Speed(String speed) {
        line("SPEED " + speed);
    }

    public static void Form() {
        line("FORM");
    }

    /** Asks the printer to report its status after printing; there is no device to report. */
    public static void openEndStatic(boolean open) {
    }

    /** Ends the current label and keeps it as printed. */
    public static synchronized void Print() {
        line("PRINT");
        if (portAddress != null) {
            printed.add(label.toString());
        }
        label.setLength(0);
    }

    /** Every label printed so far, each as CPCL text. */
    public static synchronized List<String> getPrintedLabels() {
        return new ArrayList<>(printed);
    }

    private static synchronized void line(String command) {
        if (portAddress != null) {
            label.append(command).append("\r\n");
        }
    }

    private static boolean isDark(int argb, int threshold) {
        if (Color.alpha(argb) < 128) {
            return false;
        }
        int gray = (Color.red(argb) * 299 + Color.green(argb) * 587 + Color.blue(argb) * 114) / 1000;
        return gray < threshold;
    }
}
