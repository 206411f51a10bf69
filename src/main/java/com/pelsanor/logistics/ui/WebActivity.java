/*
 * Chooses the page from the type extra, sets the matching title, and loads the matching URL from
 * ApiUrl. The page loads in a WebView that handles navigation itself.
 */
package com.pelsanor.logistics.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.databinding.ActivityWebBinding;
import com.pelsanor.logistics.di.retrofit.ApiUrl;

/**
 * Shows one of the app's agreement pages: type 1 the terms of service, type 2 the privacy policy.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    public static void showWebActivity(Context context, int type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected WebViewModel bindModel() {
        return getViewModel(this, WebViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The default is 2, so a missing extra or any value other than 1 shows the privacy policy,
        // loaded from getTerms.
        boolean terms = getIntent().getIntExtra("type", 2) == 1;
        setBarTitle(getString(terms ? R.string.terms_of_service_and_use_agreement : R.string.privacy_policy));
        // With a WebViewClient set, links open inside this WebView instead of being handed to a
        // browser app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(terms ? ApiUrl.getInstance().getTermsOfService() : ApiUrl.getInstance().getTerms());
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity goes, releasing its resources.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
