/*
 * Reads the first item of the system clipboard as text, or overwrites the clipboard with empty
 * plain text. Failures are caught and logged, and reading then yields "".
 */
package com.pelsanor.logistics.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardUtil {
    public static String getClipboardText(Context mContext) {

        String text = "";
        try {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // A missing service, no clip, no items, or an item without text all leave text as "".
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    ClipData.Item itemAt = clip.getItemAt(0);
                    if (TextUtils.isEmpty(itemAt.getText())) {
                        text = "";
                    } else {
                        text = itemAt.getText().toString();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }


    public static void clearClip(Context mContext) {

        try {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // After this, getClipboardText still finds a clip, but its text is empty, so it
                // returns "".
                ClipData clip = ClipData.newPlainText("", "");
                clipboard.setPrimaryClip(clip);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
