package com.pelsanor.logistics.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rejects insertions that contain matched emoji. Strips circled, modifier, superscript and
 * full-width characters. Caps the total length, optionally notifying a listener.
 */
public class EmojiInputFilter implements InputFilter {

    private int mMaxLength; //自定长度
    private onTextChangeListener listener; //监听器

    public EmojiInputFilter() {
        // No limit: the length branch below cannot trigger.
        mMaxLength = Integer.MAX_VALUE;
    }

    public EmojiInputFilter(int mMaxLength) {
        this.mMaxLength = mMaxLength;
    }

    public EmojiInputFilter(int mMaxLength, onTextChangeListener listener) {
        this.mMaxLength = mMaxLength;
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The match runs over all of source, not just start..end. One emoji rejects the whole
        // insertion.
        Matcher emojiMatcher = EMOJI_PATTERN.matcher(source);
        if (emojiMatcher.find()) {
            return "";
        }

        // 过滤圈圈字符
        StringBuilder filteredText = new StringBuilder();
        // Only the inserted slice start..end is copied; characters outside it are not part of this
        // edit.
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!isCircleChar(c)) {
                filteredText.append(c);
            }
        }
        // 如果所有字符都被过滤掉了，返回空字符串
        if (filteredText.length() == 0) {
            return "";
        }

        // 计算过滤后的文本长度对输入框总长度的影响
        // dest是当前输入框的内容，dstart和dend表示被替换的范围
        int destLength = dest.length();
        // Length the field would have without the insertion. Example: max 10, dest 8 chars,
        // replacing 2 gives 6, so up to 4 new chars fit.
        int newLength = destLength - (dend - dstart); // 减去被替换的内容长度

        // 如果过滤后的文本加上当前输入框内容超过最大长度，则需要截断
        if (newLength + filteredText.length() > mMaxLength) {
            if (listener != null) {
                // Fires whenever the cap is hit, including when part of the text is still
                // accepted.
                listener.onExtraLong();
            }
            // 计算还能输入的最大文本长度
            int remainingLength = mMaxLength - newLength;
            if (remainingLength <= 0) {
                return "";
            } else {
                // 截取合适长度的文本
                String resultText = filteredText.substring(0, Math.min(remainingLength, filteredText.length()));

                // 确保不会在代理对中间截断
                if (resultText.length() > 0 && Character.isHighSurrogate(resultText.charAt(resultText.length() - 1))) {
                    if (resultText.length() > 0) {
                        // 移除最后一个不完整的代理对的高代理项
                        resultText = resultText.substring(0, resultText.length() - 1);
                    }
                }
                return resultText;
            }
        }

        // 如果过滤后的文本和原文本长度相同，说明没有过滤掉圈圈字符，返回null表示不修改
        if (filteredText.length() == end - start) {
            // Returning null tells the framework to keep source as-is, including its spans.
            // Returning the builder text would drop them.
            return null;
        }
        // 返回过滤后的文本
        return filteredText.toString();
    }

    /**
     * 判断字符是否是圈圈字符
     *
     * @param c 字符
     * @return 是否是圈圈字符
     */
    private boolean isCircleChar(char c) {
        // 范围参考：
        // \u24B6-\u24CF: 带圆圈的字母A-Z (Ⓐ-Ⓩ)
        // \u24D0-\u24E9: 带圆圈的小写字母a-z (ⓐ-ⓩ)
        // \u2460-\u2473: 带圆圈的数字1-20 (①-⑳)
        // \u24EA-\u24FF: 带圆圈的数字0,21-35 (⓪,⓫-⓿)
        // \u02B0-\u02FF: 修饰字母 (ʰ-˿)
        // \u2070-\u209F: 上标和下标字符 (⁰-₟)
        // \u1D00-\u1D7F: 拉丁字符扩展 (ᴀ-ᵿ)
        // \uff00-\uffef: 全角形式字符 (Ａ-Ｚ, ａ-ｚ, ０-９等)
        // \u1D400-\u1D7FF: 数学字母符号 (𝐀-𝟏𝟡, 𝐚-𝓩等)，不包含代理对

        if ((c >= '\u24B6' && c <= '\u24CF') ||  // Ⓐ-Ⓩ
                (c >= '\u24D0' && c <= '\u24E9') ||  // ⓐ-ⓩ
                (c >= '\u2460' && c <= '\u2473') ||  // ①-⑳
                (c >= '\u24EA' && c <= '\u24FF') ||  // ⓪,⓫-⓿
                (c >= '\u02B0' && c <= '\u02FF') ||  // ʰ-˿ (修饰字母)
                (c >= '\u2070' && c <= '\u209F') ||  // ⁰-₟ (上标和下标)
                (c >= '\u1D00' && c <= '\u1D7F') ||  // ᴀ-ᵿ (拉丁扩展)
                (c >= '\uff00' && c <= '\uffef') ||  // 全角形式字符
                (c >= 0x1D400 && c <= 0x1D7FF)) {    // 数学字母符号 (𝐀-𝟏𝟡等)
            return true;
        }
        return false;
    }


    /**
     * 将字符串中的装饰字体字符转换为普通字符
     *
     * @param str 原字符串
     * @return 转换后的字符串
     */
    public static String removeFontStyle(String str) {
        // Null and empty input come back unchanged.
        if (str == null || str.isEmpty()) {
            return str;
        }

        StringBuilder result = new StringBuilder();
        // Works one UTF-16 char at a time, so each half of a surrogate pair is passed separately.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // 转换为普通字符
            char normalChar = convertToNormalChar(c);
            result.append(normalChar);
        }
        return result.toString();
    }

    /**
     * 将装饰字体字符转换为普通字符
     *
     * @param c 装饰字体字符
     * @return 普通字符，如果不是装饰字体则返回原字符
     */
    private static char convertToNormalChar(char c) {
        // 基本拉丁字母范围
        if (c >= 32 && c <= 126) {
            return c;
        }

        int code = c;

        // 数学字母数字符号 (U+1D400 起)，超出单个 char 的范围
        if (code >= 119808 && code <= 119833) {
            return (char) (code - 119743); // 粗体大写 A-Z
        } else if (code >= 119834 && code <= 119859) {
            return (char) (code - 119737); // 粗体小写 a-z
        } else if (code >= 119860 && code <= 119885) {
            return (char) (code - 119795); // 斜体大写 A-Z
        } else if (code >= 119886 && code <= 119911) {
            return (char) (code - 119789); // 斜体小写 a-z
        } else if (code >= 119912 && code <= 119937) {
            return (char) (code - 119847); // 粗斜体大写 A-Z
        } else if (code >= 119938 && code <= 119963) {
            return (char) (code - 119841); // 粗斜体小写 a-z
        } else if (code >= 120224 && code <= 120249) {
            return (char) (code - 120159); // 无衬线大写 A-Z
        } else if (code >= 120250 && code <= 120275) {
            return (char) (code - 120153); // 无衬线小写 a-z
        } else if (code >= 120276 && code <= 120301) {
            return (char) (code - 120211); // 无衬线粗体大写 A-Z
        } else if (code >= 120302 && code <= 120327) {
            return (char) (code - 120205); // 无衬线粗体小写 a-z
        } else if (code >= 120328 && code <= 120353) {
            return (char) (code - 120263); // 无衬线斜体大写 A-Z
        } else if (code >= 120354 && code <= 120379) {
            return (char) (code - 120257); // 无衬线斜体小写 a-z
        } else if (code >= 120782 && code <= 120791) {
            return (char) (code - 120734); // 粗体数字 0-9
        } else if (code >= 120792 && code <= 120801) {
            return (char) (code - 120744); // 双线数字 0-9
        } else if (code >= 120802 && code <= 120811) {
            return (char) (code - 120754); // 无衬线数字 0-9
        } else if (code >= 120812 && code <= 120821) {
            return (char) (code - 120764); // 无衬线粗体数字 0-9
        }

        // 带圆圈的小写字母 ⓐ-ⓩ
        if (c >= '\u24D0' && c <= '\u24E9') {
            // Example: ⓐ U+24D0 is 9424, minus 9327 is 97, which is 'a'.
            return (char) (code - 9327);
        }
        // 带圆圈的大写字母 Ⓐ-Ⓩ
        if (c >= '\u24B6' && c <= '\u24CF') {
            // Example: Ⓐ U+24B6 is 9398, minus 9333 is 65, which is 'A'.
            return (char) (code - 9333);
        }
        // 带圆圈的数字，只转换 ①-⑨
        if (c >= '\u2460' && c <= '\u2473') {
            // ① is 9312, so this is true only for ①–⑨. ① maps to 9312 − 9263 = 49, which is '1'.
            // ⑩–⑳ stay as they are.
            if (code - 9311 <= 9) {
                return (char) (code - 9263);
            }
            return c;
        }
        if (c == '\u24EA') {
            // ⓪ U+24EA is 9450, minus 9402 is 48, which is '0'. The negative circled numbers after it
            // stay as they are.
            return (char) (code - 9402);
        }
        // 全角字母和数字
        if ((c >= '\uFF21' && c <= '\uFF3A') || (c >= '\uFF41' && c <= '\uFF5A')
                || (c >= '\uFF10' && c <= '\uFF19')) {
            // Full-width forms sit 65248 above ASCII: Ａ U+FF21 is 65313, minus 65248 is 65, which
            // is 'A'.
            return (char) (code - 65248);
        }

        // 如果不是可处理的装饰字体字符，返回原字符
        return c;
    }

    //emoji码表
    private static final Pattern EMOJI_PATTERN = Pattern.compile(
            "[\\uD83C\\uDF00-\\uD83D\\uDDFF]|" + // 各种符号
                    "[\\uD83D\\uDE00-\\uD83D\\uDE4F]|" + // 表情脸
                    "[\\uD83D\\uDE80-\\uD83D\\uDEFF]|" + // 交通和地图符号
                    "[\\u2600-\\u26FF]|" + // 杂项符号
                    "[\\u2700-\\u27BF]|" + // 装饰符号
                    "[\\uD83E\\uDD00-\\uD83E\\uDDFF]|" + // 补充符号和象形文字
                    "[\\uD83C\\uDC00-\\uD83C\\uDFFF]|" + // 补充符号
                    "[\\uD83D\\uDC00-\\uD83D\\uDDFF]|" + // 其他符号
                    "[\\uD83C\\uDD70-\\uD83C\\uDDED]|" + // 带框字母
                    "[\\uD83C\\uDE01-\\uD83C\\uDE02]|" + // 日文字符
                    "[\\uD83C\\uDE1A]|" + // 更多日文符号
                    "[\\uD83C\\uDE2F]|" + // 更多日文符号
                    "[\\uD83C\\uDE32-\\uD83C\\uDE3A]|" + // 更多日文符号
                    "[\\uD83C\\uDE50-\\uD83C\\uDE51]|" + // 更多日文符号
                    "[\\u203C]|" + // 更多符号
                    "[\\u2049]|" + // 更多符号
                    "[\\u2122]|" + // 更多符号
                    "[\\u2139]|" + // 更多符号
                    "[\\u2194-\\u2199]|" + // 更多符号
                    "[\\u21A9-\\u21AA]|" + // 更多符号
                    "[\\u231A-\\u231B]|" + // 更多符号
                    "[\\u2328]|" + // 更多符号
                    "[\\u23CF]|" + // 更多符号
                    "[\\u23E9-\\u23F3]|" + // 更多符号
                    "[\\u23F8-\\u23FA]|" + // 更多符号
                    "[\\u24C2]|" + // 更多符号
                    "[\\u25AA-\\u25AB]|" + // 更多符号
                    "[\\u25B6]|" + // 更多符号
                    "[\\u25C0]|" + // 更多符号
                    "[\\u25FB-\\u25FE]|" + // 更多符号
                    "[\\u2600-\\u2604]|" + // 更多符号
                    "[\\u260E]|" + // 更多符号
                    "[\\u2611]|" + // 更多符号
                    "[\\u2614-\\u2615]|" + // 更多符号
                    "[\\u2618]|" + // 更多符号
                    "[\\u261D]|" + // 更多符号
                    "[\\u2620]|" + // 更多符号
                    "[\\u2622-\\u2623]|" + // 更多符号
                    "[\\u2626]|" + // 更多符号
                    "[\\u262A]|" + // 更多符号
                    "[\\u262E-\\u262F]|" + // 更多符号
                    "[\\u2638-\\u263A]|" + // 更多符号
                    "[\\u2640]|" + // 更多符号
                    "[\\u2642]|" + // 更多符号
                    "[\\u2648-\\u2653]|" + // 更多符号
                    "[\\u265F-\\u2660]|" + // 更多符号
                    "[\\u2663]|" + // 更多符号
                    "[\\u2665-\\u2666]|" + // 更多符号
                    "[\\u2668]|" + // 更多符号
                    "[\\u267B]|" + // 更多符号
                    "[\\u267E-\\u267F]|" + // 更多符号
                    "[\\u2692-\\u2697]|" + // 更多符号
                    "[\\u2699]|" + // 更多符号
                    "[\\u269B-\\u269C]|" + // 更多符号
                    "[\\u26A0-\\u26A1]|" + // 警告和闪电符号
                    "[\\u26AA-\\u26AB]|" + // 更多符号
                    "[\\u26B0-\\u26B1]|" + // 更多符号
                    "[\\u26BD-\\u26BE]|" + // 更多符号
                    "[\\u26C4-\\u26C5]|" + // 更多符号
                    "[\\u26C8]|" + // 更多符号
                    "[\\u26CE-\\u26CF]|" + // 更多符号
                    "[\\u26D1]|" + // 更多符号
                    "[\\u26D3-\\u26D4]|" + // 更多符号
                    "[\\u26E9-\\u26EA]|" + // 更多符号
                    "[\\u26F0-\\u26F5]|" + // 更多符号
                    "[\\u26F7-\\u26FA]|" + // 更多符号
                    "[\\u26FD]|" + // 更多符号
                    "[\\u2702]|" + // 剪刀符号
                    "[\\u2705]|" + // 更多符号
                    "[\\u2708-\\u270D]|" + // 更多符号
                    "[\\u270F]|" + // 更多符号
                    "[\\u2712]|" + // 更多符号
                    "[\\u2714]|" + // 更多符号
                    "[\\u2716]|" + // 更多符号
                    "[\\u271D]|" + // 更多符号
                    "[\\u2721]|" + // 更多符号
                    "[\\u2728]|" + // 更多符号
                    "[\\u2733-\\u2734]|" + // 更多符号
                    "[\\u2744]|" + // 更多符号
                    "[\\u2747]|" + // 更多符号
                    "[\\u274C]|" + // 更多符号
                    "[\\u274E]|" + // 更多符号
                    "[\\u2753-\\u2755]|" + // 更多符号
                    "[\\u2757]|" + // 更多符号
                    "[\\u2763-\\u2764]|" + // 更多符号
                    "[\\u2795-\\u2797]|" + // 更多符号
                    "[\\u27A1]|" + // 更多符号
                    "[\\u27B0]|" + // 更多符号
                    "[\\u27BF]|" + // 更多符号
                    "[\\u2934-\\u2935]|" + // 更多符号
                    "[\\u2B05-\\u2B07]|" + // 更多符号
                    "[\\u2B1B-\\u2B1C]|" + // 更多符号
                    "[\\u2B50]|" + // 星星符号
                    "[\\u2B55]|" + // 更多符号
                    "[\\u3030]|" + // 更多符号
                    "[\\u303D]|" + // 更多符号
                    "[\\u3297]|" + // 更多符号
                    "[\\u3299]|" + // 更多符号
                    "[\\uD83C\\uDFFB-\\uD83C\\uDFFF]|" + // 肤色变体
                    "[\\uD83E\\uDD1D]|" + // 握手
                    "[\\uD83E\\uDD1E]|" +  // 交叉手指
                    "[\\uD83E\\uDD26-\\uD83E\\uDD2F]|" +  // 捂脸等
                    "[\\uD83E\\uDD3C-\\uD83E\\uDD3E]|" +  // 运动人物
                    "[\\uD83E\\uDDD1-\\uD83E\\uDDDF]|" +  // 人物
                    "[\\uD83E\\uDE70-\\uD83E\\uDE7F]|" +  // 新增表情
                    "[\\uD83E\\uDE80-\\uD83E\\uDE8F]|" +  // 新增表情
                    "[\\uD83E\\uDE90-\\uD83E\\uDEBF]",  // 新增表情
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    /**
     * Called when an insertion would exceed the maximum length.
     */
    public interface onTextChangeListener {
        void onExtraLong();
    }
}
