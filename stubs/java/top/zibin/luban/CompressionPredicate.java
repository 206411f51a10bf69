// Stand-in for top.zibin.luban.CompressionPredicate (Luban 1.1.x), which is not available here.
package top.zibin.luban;

/** Decides per path whether an image is compressed; a rejected path is returned unchanged. */
public interface CompressionPredicate {
    boolean apply(String path);
}
