// Stand-in for me.yokeyword.fragmentation.SupportFragment (Fragmentation), which is not available here.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A Fragment that keeps its host in {@link #_mActivity} and reports when it becomes visible to the
 * user: resumed, not hidden and with a true user-visible hint.
 */
public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    private boolean mSupportVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && !isHidden());
        }
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    /** The fragment has become visible to the user. */
    public void onSupportVisible() {
    }

    /** The fragment is no longer visible to the user. */
    public void onSupportInvisible() {
    }
}
