/*
 * Static factory methods that each call one android or java.util.zip constructor with the given
 * arguments and return the new object, except m_3, whose body is empty.
 */
package androidx.tracing;

import android.app.Notification;
import android.media.session.MediaSessionManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m_3() {
    }

    /**
     * Arguments go unchanged to the RemoteUserInfo constructor as package name, pid and uid.
     */
    public static /* synthetic */ MediaSessionManager.RemoteUserInfo m(String str, int i, int i2) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }

    /**
     * The charset decodes entry names and comments read from the stream.
     */
    public static /* synthetic */ ZipInputStream m(InputStream inputStream, Charset charset) {
        return new ZipInputStream(inputStream, charset);
    }

    /**
     * The charset encodes entry names and comments written to the stream.
     */
    public static /* synthetic */ ZipOutputStream m(OutputStream outputStream, Charset charset) {
        return new ZipOutputStream(outputStream, charset);
    }

    public static /* synthetic */ Notification.DecoratedMediaCustomViewStyle m() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    /**
     * An IOException from opening the file is passed on to the caller.
     */
    public static /* synthetic */ ZipFile m(File file, Charset charset) throws IOException {
        return new ZipFile(file, charset);
    }
}
