package com.pelsanor.logistics.utils.blankjUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Adds a set of fragments to one container and switches which one is shown.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * Adds all fragments to the container; only the one at showIndex stays visible.
     */
    public static void add(FragmentManager fm, List<Fragment> adds, int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < adds.size(); i++) {
            Fragment fragment = adds.get(i);
            ft.add(containerId, fragment);
            if (i != showIndex) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment at showIndex and hides the others, in the manager they were added to.
     */
    @SuppressWarnings("deprecation")
    public static void showHide(int showIndex, List<Fragment> fragments) {
        FragmentManager fm = fragments.get(showIndex).getFragmentManager();
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == showIndex) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }
}
