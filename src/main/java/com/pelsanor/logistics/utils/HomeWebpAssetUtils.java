/*
 * Chooses and displays configurable home-screen image assets. findAsset filters a bean list by
 * enabled flag, asset type, time window and position, then ranks what is left by state and user
 * group. load and loadOrHide turn the chosen bean into an http(s) URL through getLoadableUrl and
 * pass it to Glide, with a cache signature built from the URL, version and play settings. When
 * Glide delivers a drawable, the request listener sets it on the view and handleAnimation stops it
 * and restarts it according to the bean's play mode and loop count. All methods are static and the
 * class holds no mutable state.
 */
package com.pelsanor.logistics.utils;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.pelsanor.logistics.bean.HomeWebpAssetBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class HomeWebpAssetUtils {

    /**
     * Position keys a caller passes to findAsset, where they are compared exactly and
     * case-sensitively with the bean's position.
     */
    public static final String POSITION_MAIN_HOME = "main_home";
    public static final String POSITION_MAIN_BRANCH = "main_branch";
    public static final String POSITION_MAIN_BILL = "main_bill";
    public static final String POSITION_MAIN_ORDER = "main_order";
    public static final String POSITION_HOME_SEND_USER = "home_send_user";
    public static final String POSITION_HOME_SEND_VIP_BATCH = "home_send_vip_batch";
    public static final String POSITION_HOME_SEND_VIP_SEND = "home_send_vip_send";

    /**
     * findAsset treats a bean group of all, or an empty group, as fitting both vip and normal
     * users, but ranks it below the exact group.
     */
    public static final String USER_GROUP_ALL = "all";
    public static final String USER_GROUP_NORMAL = "normal";
    public static final String USER_GROUP_VIP = "vip";

    /**
     * An empty state on either side counts as normal when states are compared, and an asset state
     * of all or empty can stand in when no asset has the requested state.
     */
    public static final String STATE_ALL = "all";
    public static final String STATE_NORMAL = "normal";
    public static final String STATE_SELECTED = "selected";

    /**
     * Passed as is to the GIF and WebP drawables, and as the repeat count of
     * AnimatedImageDrawable, where -1 also means infinite.
     */
    private static final int LOOP_COUNT_FOREVER = -1;

    /**
     * Accepted asset types, checked after trimming and lower-casing; MIME forms such as image/png
     * are accepted as well.
     */
    private static final String ASSET_TYPE_WEBP = "webp";
    private static final String ASSET_TYPE_PNG = "png";
    private static final String ASSET_TYPE_JPG = "jpg";
    private static final String ASSET_TYPE_JPEG = "jpeg";
    private static final String ASSET_TYPE_GIF = "gif";

    private HomeWebpAssetUtils() {
    }

    /**
     * Returns the best usable asset for the position, or null. The first bean in list order with
     * the requested state and the exact user group is returned at once. Otherwise the last bean
     * with the requested state and group all or empty wins. Failing that, the last bean whose
     * state is all or empty and whose group is exact, all or empty wins. With vip true and state
     * selected, a bean (selected, all) beats a bean (all, vip), but a bean (selected, vip) is
     * returned immediately.
     */
    @Nullable
    public static HomeWebpAssetBean findAsset(List<HomeWebpAssetBean> assetList, String position, boolean vip, @Nullable String state) {
        if (assetList == null || assetList.isEmpty()) {
            return null;
        }

        String expectedUserGroup = vip ? USER_GROUP_VIP : USER_GROUP_NORMAL;
        HomeWebpAssetBean stateMatchedAsset = null;
        HomeWebpAssetBean allStateMatchedAsset = null;

        for (HomeWebpAssetBean bean : assetList) {
            if (!isUsableAsset(bean)) {
                continue;
            }
            if (!TextUtils.equals(bean.getPosition(), position)) {
                continue;
            }

            // With no requested state, an asset without a state compares normal to normal and
            // matches here.
            if (matchesState(bean, state)) {
                if (TextUtils.equals(bean.getUserGroup(), expectedUserGroup)) {
                    return bean;
                }
                if (TextUtils.equals(bean.getUserGroup(), USER_GROUP_ALL) || TextUtils.isEmpty(bean.getUserGroup())) {
                    stateMatchedAsset = bean;
                }
                // The continue keeps a bean that matched the state but carries the other user
                // group out of the all-state fallback below.
                continue;
            }

            // Reached only when the states differ, so an empty-state bean lands here only when a
            // state other than normal was requested; a later qualifying bean replaces an earlier
            // one.
            if (matchesAnyState(bean)) {
                if (TextUtils.equals(bean.getUserGroup(), expectedUserGroup)
                        || TextUtils.equals(bean.getUserGroup(), USER_GROUP_ALL)
                        || TextUtils.isEmpty(bean.getUserGroup())) {
                    allStateMatchedAsset = bean;
                }
            }
        }

        // A state match with a shared group outranks an all-state match, even when the all-state
        // bean has the exact group.
        return stateMatchedAsset != null ? stateMatchedAsset : allStateMatchedAsset;
    }

    /**
     * Loads the bean's image with placeholderRes as both placeholder and error image; without a
     * loadable URL the view just gets the placeholder.
     */
    public static void load(ImageView imageView, @Nullable HomeWebpAssetBean bean, @DrawableRes int placeholderRes) {
        if (imageView == null) {
            return;
        }

        String loadUrl = getLoadableUrl(bean);
        if (TextUtils.isEmpty(loadUrl)) {
            // Clear cancels any earlier Glide request on this view, so that request cannot replace
            // the placeholder when it completes.
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(placeholderRes);
            return;
        }

        Glide.with(imageView).clear(imageView);
        applyCacheOptions(Glide.with(imageView)
                .load(loadUrl)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .signature(buildRequestSignature(loadUrl, bean)))
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on to show the error drawable.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Returning true tells Glide the listener handled the result, so the target
                    // does not set the drawable itself; that is why the drawable is set here,
                    // before handleAnimation adjusts its playback.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setImageDrawable(resource);
                        handleAnimation(resource, bean);
                        return true;
                    }
                })
                .into(imageView);
    }

    /**
     * Fallback 0 means no fallback image, so the view is hidden whenever nothing can be shown.
     */
    public static void loadOrHide(ImageView imageView, @Nullable HomeWebpAssetBean bean) {
        loadOrHide(imageView, bean, 0);
    }

    /**
     * Works like load, but when there is no usable URL or the load fails, the view shows
     * fallbackRes, or is set GONE when fallbackRes is 0.
     */
    public static void loadOrHide(ImageView imageView, @Nullable HomeWebpAssetBean bean, @DrawableRes int fallbackRes) {
        if (imageView == null) {
            return;
        }

        String loadUrl = getLoadableUrl(bean);
        if (TextUtils.isEmpty(loadUrl)) {
            Glide.with(imageView).clear(imageView);
            showFallbackOrHide(imageView, fallbackRes);
            return;
        }

        Glide.with(imageView).clear(imageView);
        // Makes the view visible again in case an earlier call hid it.
        imageView.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = applyCacheOptions(Glide.with(imageView)
                .load(loadUrl)
                .signature(buildRequestSignature(loadUrl, bean)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Shows the fallback or hides the view; with a nonzero fallback, Glide
                        // also applies the error drawable after this returns false.
                        showFallbackOrHide(imageView, fallbackRes);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageDrawable(resource);
                        handleAnimation(resource, bean);
                        return true;
                    }
                });

        // Placeholder and error are set only for a real resource, since 0 stands for no fallback
        // here.
        if (fallbackRes != 0) {
            requestBuilder = requestBuilder
                    .placeholder(fallbackRes)
                    .error(fallbackRes);
        }
        requestBuilder.into(imageView);
    }

    /**
     * Needs a non-null, enabled bean of an accepted or unspecified type inside its time window;
     * the URL is not checked here.
     */
    public static boolean isUsableAsset(@Nullable HomeWebpAssetBean bean) {
        return bean != null
                && bean.isEnabled()
                && isSupportedAssetType(bean)
                && isInValidTime(bean);
    }

    /**
     * Unlike isUsableAsset, this also requires an http or https URL for the current language.
     */
    public static boolean isLoadableAsset(@Nullable HomeWebpAssetBean bean) {
        return !TextUtils.isEmpty(getLoadableUrl(bean));
    }

    /**
     * DATA keeps the downloaded source bytes on disk rather than decoded results, and memory
     * caching stays on, so a repeated load of the same URL need not refetch.
     */
    private static RequestBuilder<Drawable> applyCacheOptions(@androidx.annotation.NonNull RequestBuilder<Drawable> requestBuilder) {
        return requestBuilder
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);
    }

    /**
     * Cache key made of the URL, trimmed version, normalised play mode and loop count, so a
     * version bump or a change in play settings gives a new key: version 2, mode Loop and loop
     * count 0 give url|2|loop|0. Callers reach this only after getLoadableUrl succeeded, so the
     * bean is non-null.
     */
    @androidx.annotation.NonNull
    private static ObjectKey buildRequestSignature(@androidx.annotation.NonNull String loadUrl, @androidx.annotation.NonNull HomeWebpAssetBean bean) {
        String version = bean.getVersion().trim();
        String playMode = normalizePlayMode(bean.getPlayMode());
        return new ObjectKey(loadUrl + "|" + version + "|" + playMode + "|" + bean.getLoopCount());
    }

    private static String getLoadableUrl(@Nullable HomeWebpAssetBean bean) {
        if (!isUsableAsset(bean)) {
            return "";
        }

        String url = bean.getCurrentLanguageUrl();
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String trimmed = url.trim();
        if (!isHttpUrl(trimmed)) {
            return "";
        }
        return trimmed;
    }

    private static boolean isHttpUrl(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Locale.ROOT keeps lower-casing independent of the device language.
        String lowerCaseUrl = url.toLowerCase(Locale.ROOT);
        return lowerCaseUrl.startsWith("http://") || lowerCaseUrl.startsWith("https://");
    }

    /**
     * Fallback 0 sets the view GONE; any other value is shown and the view made visible.
     */
    private static void showFallbackOrHide(@androidx.annotation.NonNull ImageView imageView, @DrawableRes int fallbackRes) {
        if (fallbackRes == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setImageResource(fallbackRes);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty type is accepted; otherwise " WEBP " normalises to webp and passes, while
     * svg fails.
     */
    private static boolean isSupportedAssetType(@androidx.annotation.NonNull HomeWebpAssetBean bean) {
        String assetType = bean.getAssetType();
        if (TextUtils.isEmpty(assetType)) {
            return true;
        }

        String normalizedType = assetType.trim().toLowerCase(Locale.ROOT);
        return TextUtils.equals(normalizedType, ASSET_TYPE_WEBP)
                || TextUtils.equals(normalizedType, ASSET_TYPE_PNG)
                || TextUtils.equals(normalizedType, ASSET_TYPE_JPG)
                || TextUtils.equals(normalizedType, ASSET_TYPE_JPEG)
                || TextUtils.equals(normalizedType, ASSET_TYPE_GIF)
                || TextUtils.equals(normalizedType, "image/webp")
                || TextUtils.equals(normalizedType, "image/png")
                || TextUtils.equals(normalizedType, "image/jpg")
                || TextUtils.equals(normalizedType, "image/jpeg")
                || TextUtils.equals(normalizedType, "image/gif");
    }

    /**
     * Asset state null with requested state null compares normal to normal and matches; asset
     * state selected with requested state null does not. The comparison is case-sensitive.
     */
    private static boolean matchesState(@androidx.annotation.NonNull HomeWebpAssetBean bean, @Nullable String state) {
        String assetState = bean.getState();
        String normalizedAssetState = TextUtils.isEmpty(assetState) ? STATE_NORMAL : assetState;
        String normalizedExpectedState = TextUtils.isEmpty(state) ? STATE_NORMAL : state;
        return TextUtils.equals(normalizedAssetState, normalizedExpectedState);
    }

    /**
     * Case-sensitive, so an asset state of All does not count here.
     */
    private static boolean matchesAnyState(@androidx.annotation.NonNull HomeWebpAssetBean bean) {
        return TextUtils.equals(bean.getState(), STATE_ALL) || TextUtils.isEmpty(bean.getState());
    }

    /**
     * A missing or unparseable time parses to 0, which disables that bound; both bounds are
     * inclusive, so now equal to startTime or endTime passes.
     */
    private static boolean isInValidTime(@androidx.annotation.NonNull HomeWebpAssetBean bean) {
        long now = System.currentTimeMillis();
        long startTime = parseTime(bean.getStartTime());
        long endTime = parseTime(bean.getEndTime());

        if (startTime > 0 && now < startTime) {
            return false;
        }
        if (endTime > 0 && now > endTime) {
            return false;
        }
        return true;
    }

    /**
     * Returns epoch milliseconds, or 0 when the text is empty or fits none of the patterns;
     * SimpleDateFormat parses in the device's default time zone.
     */
    private static long parseTime(@Nullable String timeText) {
        if (TextUtils.isEmpty(timeText)) {
            return 0L;
        }
        // A T separator becomes a space, and the text is cut to 19 characters, the length of
        // yyyy-MM-dd HH:mm:ss, which drops fractional seconds and zone suffixes. A 10-character
        // date-only text fails the first two patterns and parses with the third as local midnight.
        String trimmed = timeText.replace("T", " ");
        if (trimmed.length() >= 19) {
            trimmed = trimmed.substring(0, 19);
        }
        String[] patterns = new String[]{
                "yyyy-MM-dd HH:mm:ss",
                "yyyy/MM/dd HH:mm:ss",
                "yyyy-MM-dd"
        };
        // Patterns are tried in order with a fresh formatter each time, and a ParseException moves
        // on to the next pattern.
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(trimmed).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0L;
    }

    /**
     * A stop comes first, so a drawable that began playing on its own is reset. Loop count 0 then
     * leaves it stopped. Otherwise playback restarts through the helper for its type, and any
     * other Animatable just gets start() with the loop count ignored.
     */
    private static void handleAnimation(@Nullable Drawable drawable, HomeWebpAssetBean bean) {
        if (!(drawable instanceof Animatable)) {
            return;
        }

        Animatable animatable = (Animatable) drawable;
        animatable.stop();

        int loopCount = resolveAnimationLoopCount(bean);
        if (loopCount == 0) {
            return;
        }

        if (drawable instanceof GifDrawable) {
            startGifDrawable((GifDrawable) drawable, loopCount);
        } else if (drawable instanceof WebpDrawable) {
            startWebpDrawable((WebpDrawable) drawable, loopCount);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && drawable instanceof AnimatedImageDrawable) {
            // AnimatedImageDrawable exists only from API 28, hence the version check before the
            // instanceof test.
            startAnimatedImageDrawable((AnimatedImageDrawable) drawable, loopCount);
        } else {
            animatable.start();
        }
    }

    /**
     * Maps play settings to 0 for no playback, -1 for endless, or a play count. An empty or static
     * mode gives 0, and loop with a count of 0 or less gives -1. Any positive count is used as is,
     * even in loop mode, and any other mode with a count of 0 or less plays once. So mode once
     * with count 0 gives 1, and loop with count 3 gives 3.
     */
    private static int resolveAnimationLoopCount(HomeWebpAssetBean bean) {
        String playMode = normalizePlayMode(bean.getPlayMode());
        int loopCount = bean.getLoopCount();

        if (TextUtils.equals(playMode, "static")) {
            return 0;
        }
        if (TextUtils.equals(playMode, "loop") && loopCount <= 0) {
            return LOOP_COUNT_FOREVER;
        }
        if (loopCount > 0) {
            return loopCount;
        }
        return 1;
    }

    /**
     * A null or empty mode reads as static, so assets without a mode do not animate; other values
     * are trimmed and lower-cased, so " Loop " becomes loop.
     */
    private static String normalizePlayMode(@Nullable String playMode) {
        if (TextUtils.isEmpty(playMode)) {
            return "static";
        }
        return playMode.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * Glide's GIF drawable takes the total loop count directly, with -1 meaning forever, and
     * startFromFirstFrame restarts at frame 0.
     */
    private static void startGifDrawable(@androidx.annotation.NonNull GifDrawable drawable, int loopCount) {
        drawable.setLoopCount(loopCount == LOOP_COUNT_FOREVER ? LOOP_COUNT_FOREVER : loopCount);
        drawable.startFromFirstFrame();
    }

    /**
     * The WebP drawable follows the same loop-count convention as the GIF drawable.
     */
    private static void startWebpDrawable(@androidx.annotation.NonNull WebpDrawable drawable, int loopCount) {
        drawable.setLoopCount(loopCount == LOOP_COUNT_FOREVER ? LOOP_COUNT_FOREVER : loopCount);
        drawable.startFromFirstFrame();
    }

    /**
     * AnimatedImageDrawable counts repeats after the first play, so 3 plays become repeat count 2
     * and 1 play becomes 0, while -1 stays its infinite value.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private static void startAnimatedImageDrawable(@androidx.annotation.NonNull AnimatedImageDrawable drawable, int loopCount) {
        drawable.setRepeatCount(loopCount == LOOP_COUNT_FOREVER ? LOOP_COUNT_FOREVER : Math.max(0, loopCount - 1));
        drawable.start();
    }
}
