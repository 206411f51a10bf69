// Stand-in for me.yokeyword.fragmentation.SupportActivity (Fragmentation), which is not available here.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

/** An AppCompatActivity whose back press goes through a support delegate. */
public class SupportActivity extends AppCompatActivity {

    private final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    /** Pops the fragment back stack first; with nothing left on it, the activity finishes. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
