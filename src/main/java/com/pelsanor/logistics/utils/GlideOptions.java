package com.pelsanor.logistics.utils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Typed RequestOptions held by GlideRequests as its default options. The override only calls the
 * superclass and casts the result, so a merge keeps this runtime class.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @NonNull
    @CheckResult
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }
}
