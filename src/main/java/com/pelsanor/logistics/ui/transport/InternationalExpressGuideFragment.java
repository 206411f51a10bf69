/*
 * Shows one of two web guide pages inside the fragment's layout through AgentWeb. newInstance
 * stores the page type in the arguments. initData reads that type together with the app language
 * to choose the URL, builds the AgentWeb view in the binding's web container and loads the page.
 * After that, the pause, resume and destroy callbacks forward to AgentWeb's web lifecycle once it
 * exists.
 */
package com.pelsanor.logistics.ui.transport;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.databinding.FragmentInternationalExpressGuideBinding;
import com.pelsanor.logistics.ui.transport.view.InternationalExpressGuideFragmentViewModel;
import com.just.agentweb.AgentWeb;

public class InternationalExpressGuideFragment extends BaseFragment<FragmentInternationalExpressGuideBinding, InternationalExpressGuideFragmentViewModel> {
    private AgentWeb mAgentWeb;

    /**
     * Page type read from the arguments: 0 is the process guide, and any other value is the
     * support guide.
     */
    private int mType;
    private String mUrl;

    /**
     * 新建一个 InternationalExpressGuideFragment
     *
     * @return 新建的 InternationalExpressGuideFragment
     */
    public static InternationalExpressGuideFragment newInstance(int itemType) {
        InternationalExpressGuideFragment fragment = new InternationalExpressGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemType", itemType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected InternationalExpressGuideFragmentViewModel bindModel() {
        return getViewModel(this, InternationalExpressGuideFragmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_international_express_guide;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    protected void initData() {
        // Example: itemType 1 with language "ZH" selects the Chinese support page, while itemType
        // 0 with any other language selects the process page's other-language variant.
        mType = getArguments().getInt("itemType");
        String language = CoreManager.getLanguage();
        if (mType == 0) {
            if (TextUtils.equals(language, "ZH")) {
                mUrl = "https://www.shipguide.example/tutorial/process_zh.html";
            } else {
                mUrl = "https://www.shipguide.example/tutorial/process_cn.html";
            }
        } else {
            if (TextUtils.equals(language, "ZH")) {
                mUrl = "https://www.shipguide.example/tutorial/support_zh.html";
            } else {
                mUrl = "https://www.shipguide.example/tutorial/support_bu.html";
            }
        }

        // The web view is created only here, so mAgentWeb stays null until initData has run; the
        // lifecycle overrides below check for that.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mBinding.webLl, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(mUrl);
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
