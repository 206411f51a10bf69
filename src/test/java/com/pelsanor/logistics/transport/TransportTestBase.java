package com.pelsanor.logistics.transport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.orderTrans.OrderTransportFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logs a demo user in through the login screen (privacy agreed as its dialog would) and finds the parts of the
 * transport screens.
 */
abstract class TransportTestBase extends AppTestBase {

    protected MainActivity loginAsMerchant() {
        return login("9123456789");
    }

    protected MainActivity login(String phone) {
        privacyAgreed();
        CoreManager.setShowGuide(true);
        Activity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.loginPhoneEt)).setText(phone);
        ((EditText) login.findViewById(R.id.passwordEt)).setText("demo1234");
        login.findViewById(R.id.termIv).performClick();
        tap(login.findViewById(R.id.loginPasswordLogInTv));
        waitForStart();
        MainActivity main = (MainActivity) followNextStarted();
        // the login screen asks for the main screen twice (two observers): drop the repeat
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return main;
    }

    /** A debounced tap: moves the clock past the 1 s click window first, then lets calls finish. */
    protected static void tap(View v) {
        idleFor(1100);
        v.performClick();
        settle();
    }

    /** The row of a list at a position (the list is laid out first if it is not yet). */
    protected static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void waitForStart() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The transport orders tab (orders tab, forwarding), opened from the international home if not showing. */
    protected static OrderTransportFragment transportOrders(MainActivity main) {
        OrderTransportFragment orders = find(main.getSupportFragmentManager(), OrderTransportFragment.class);
        if (orders == null || !orders.isVisible()) {
            tap(main.findViewById(R.id.interRl));
            tap(main.findViewById(R.id.mainOrderLl));
            orders = find(main.getSupportFragmentManager(), OrderTransportFragment.class);
        }
        return orders;
    }

    /** A page of the transport orders tab (0 waiting, 1 in the warehouse, 2 packing, 3 to receive, 4 completed), chosen by its tab. */
    protected static View page(MainActivity main, int index) {
        OrderTransportFragment orders = transportOrders(main);
        ViewPager pages = orders.getView().findViewById(R.id.viewPager);
        if (pages.getCurrentItem() != index) tap(row(orders.getView().findViewById(R.id.topRv), index));
        return ((Fragment) pages.getAdapter().instantiateItem(pages, index)).getView();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
