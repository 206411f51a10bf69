// Stand-in for me.yokeyword.fragmentation.SupportActivityDelegate (Fragmentation), which is not available here.
package me.yokeyword.fragmentation;

/** Routes the activity's back press to {@link SupportActivity#onBackPressedSupport()}. */
public class SupportActivityDelegate {

    private final SupportActivity mActivity;

    SupportActivityDelegate(SupportActivity activity) {
        mActivity = activity;
    }

    public void onBackPressed() {
        mActivity.onBackPressedSupport();
    }
}
