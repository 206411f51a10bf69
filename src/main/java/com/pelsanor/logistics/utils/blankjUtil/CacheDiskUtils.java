/*
 * Stores strings and Parcelables as raw bytes, one file per key, in a folder given to getInstance.
 * Strings are UTF-8 encoded and Parcelables are marshalled through a Parcel. Both put methods go
 * through putBytes and both getters through getBytes, which use getFile to map a key to its file.
 * A null value deletes the key's file, and a missing file reads as null.
 */
package com.pelsanor.logistics.utils.blankjUtil;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A disk cache in one folder: each key is a file holding the value's bytes, so values survive
 * restarts.
 */
public final class CacheDiskUtils {

    /**
     * One instance per absolute folder path, so every caller of a folder shares one object.
     */
    private static final Map<String, CacheDiskUtils> CACHE_MAP = new HashMap<>();
    private final File cacheDir;

    private CacheDiskUtils(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static CacheDiskUtils getInstance(File cacheDir) {
        String path = cacheDir.getAbsolutePath();
        CacheDiskUtils cache = CACHE_MAP.get(path);
        if (cache == null) {
            cache = new CacheDiskUtils(cacheDir);
            CACHE_MAP.put(path, cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        // A null string removes the key instead of writing an empty file.
        putBytes(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Parcelable value) {
        if (value == null) {
            putBytes(key, null);
            return;
        }
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The bytes come from the parcel before recycle returns it to the pool.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        putBytes(key, bytes);
    }

    /**
     * null when nothing is stored under the key.
     */
    public String getString(String key) {
        byte[] bytes = getBytes(key);
        // Decoded as UTF-8, matching how put encoded it.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        byte[] bytes = getBytes(key);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end, so it is reset to 0 before the creator
        // reads.
        parcel.setDataPosition(0);
        T value = creator.createFromParcel(parcel);
        parcel.recycle();
        return value;
    }

    public void remove(String key) {
        // The result of delete is not checked; removing a missing key does nothing.
        getFile(key).delete();
    }

    private void putBytes(String key, byte[] bytes) {
        if (bytes == null) {
            remove(key);
            return;
        }
        // The folder is created on the first write, so getInstance needs no existing folder.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // Each write replaces the whole file, so a key keeps only its latest value.
        try (FileOutputStream out = new FileOutputStream(getFile(key))) {
            out.write(bytes);
        } catch (IOException e) {
            // A failed write is only logged; the caller is not told.
            e.printStackTrace();
        }
    }

    private byte[] getBytes(String key) {
        File file = getFile(key);
        // Returns null when the file is missing or is a directory.
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked, so it loops until the buffer is full or the
            // stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private File getFile(String key) {
        // For example, key "a" has hash code 97, giving the file "cdu_61"; toHexString is
        // unsigned, so a negative hash gives eight hex digits and no minus sign.
        return new File(cacheDir, "cdu_" + Integer.toHexString(key.hashCode()));
    }
}
