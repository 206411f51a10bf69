package com.pelsanor.logistics.view.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.pelsanor.logistics.MyApplication;

/**
 * Base of the app's pop-up panels: a dimmed full-screen overlay on the activity's content with the
 * panel (contentContainer, wrapping its content) at animGravity; it slides up from the bottom, or
 * fades in elsewhere. Tapping the dimmed area closes it. The one showing is kept in MyApplication,
 * so BaseActivity closes it with the activity.
 */
public class BaseWrapContentView extends FrameLayout {

    protected Context context;
    public FrameLayout contentContainer;
    /**
     * Where the panel sits; subclasses set it in their constructor.
     */
    protected int animGravity = Gravity.BOTTOM;

    public BaseWrapContentView(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Color.parseColor("#80000000"));
        setClickable(true);
        setOnClickListener(v -> dismiss());
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        if (getParent() != null) {
            return;
        }
        ((LayoutParams) contentContainer.getLayoutParams()).gravity = animGravity;
        ViewGroup root = findActivity(context).findViewById(android.R.id.content);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Animation animation;
        if (animGravity == Gravity.BOTTOM) {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        } else {
            animation = new AlphaAnimation(0, 1);
        }
        animation.setDuration(250);
        contentContainer.startAnimation(animation);
        MyApplication.setBaseWrapContentView(this);
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (MyApplication.baseWrapContentView == this) {
            MyApplication.clearBaseWrapContentView();
        }
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
