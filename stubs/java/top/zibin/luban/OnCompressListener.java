// Stand-in for top.zibin.luban.OnCompressListener (Luban 1.1.x), which is not available here.
package top.zibin.luban;

import java.io.File;

/** Callbacks of one compression, called on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
