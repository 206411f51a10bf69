package com.pelsanor.logistics.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.app.OrderFragment;
import com.pelsanor.logistics.ui.order.OrderReceivingItemFragment;
import com.pelsanor.logistics.ui.order.OrderSendItemFragment;
import com.pelsanor.logistics.ui.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the order tests: a merchant who agreed to the privacy terms logs in with his password. */
@Config(qualifiers = "w400dp-h4000dp")
abstract class OrderTestBase extends AppTestBase {

    /** Turns a seed order into a COD order paid to the merchant's KBZPay account, completed with ID card data. */
    protected void makeCodOrder(String mailSn, String amount) {
        synchronized (server.store()) {
            Store.Account account = server.store().accounts.stream().filter(a -> a.primaryId.equals("5001")).findFirst().orElseThrow();
            account.stateCode = "12";
            account.townshipCodeEn = "KAMAYA";
            account.townshipCodeMm = "KMY";
            account.classes = "N";
            account.idCard = "123456";
            Store.Order o = server.store().order(mailSn);
            o.collectionFreightAmount = amount;
            o.cardPrimaryId = account.primaryId;
            o.payTypeId = account.payTypeId;
            o.payTypeName = account.payTypeName;
            o.cardNum = account.cardNum;
            o.cardAccountName = account.cardAccountName;
            o.cardPhone = account.cardPhone;
        }
    }

    /** Logs the demo merchant in through the login screen and returns the main screen it opens. */
    protected MainActivity login() {
        return login("9123456789");
    }

    /** Logs a demo user in (password demo1234) through the login screen. */
    protected MainActivity login(String phone) {
        privacyAgreed();
        Activity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.loginPhoneEt)).setText(phone);
        ((EditText) login.findViewById(R.id.passwordEt)).setText("demo1234");
        login.findViewById(R.id.termIv).performClick();
        idleFor(1100);
        login.findViewById(R.id.loginPasswordLogInTv).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) followNextStarted();
        // LoginActivity has two observers of the loaded user that each start the main screen; the first one serves
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (again != null && MainActivity.class.getName().equals(again.getComponent().getClassName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return main;
    }

    /** Logs in and opens the orders tab of the main screen. */
    protected MainActivity openOrders() {
        return openOrders("9123456789");
    }

    protected MainActivity openOrders(String phone) {
        MainActivity main = login(phone);
        idleFor(1100);
        main.findViewById(R.id.mainOrderLl).performClick();
        settle();
        await(() -> rowTexts(sentList(main)), r -> !((List<?>) r).isEmpty());
        return main;
    }

    /** Waits (letting frames pass, so lists lay out) until the condition holds; the message shows the state. */
    protected static void await(java.util.function.Supplier<Object> state, java.util.function.Predicate<Object> done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idleFor(50);
            Object now = state.get();
            if (done.test(now)) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("not reached, state: " + now);
            sleep(20);
        }
    }

    /** Waits until the list shows exactly n rows (load-more footers aside). */
    protected static void awaitRows(java.util.function.Supplier<RecyclerView> list, int n) {
        await(() -> rowTexts(list.get()), r -> ((List<?>) r).size() == n);
    }

    /** A page of the orders tab by its class. */
    protected static <T extends Fragment> T page(FragmentActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c)) return type.cast(c);
                }
            }
        }
        return null;
    }

    protected static RecyclerView sentList(FragmentActivity main) {
        return page(main, OrderSendItemFragment.class).getView().findViewById(R.id.orderItemRv);
    }

    protected static RecyclerView receivedList(FragmentActivity main) {
        return page(main, OrderReceivingItemFragment.class).getView().findViewById(R.id.orderItemRv);
    }

    /** The shown row (item view) whose texts contain the text. */
    protected static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            if (visibleTexts(c).stream().anyMatch(t -> t.contains(text))) return c;
        }
        return null;
    }

    protected static List<String> rowTexts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        if (rv == null) return out;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            if (c.findViewById(R.id.waybillTv) != null) out.add(String.join("|", visibleTexts(c)));
        }
        return out;
    }

    /** The showing dialog that holds a view with the id (null if none). */
    protected static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** Taps a view, letting the debounce of the last tap pass first. */
    protected static void tap(View v) {
        idleFor(1100);
        v.performClick();
        settle();
    }
}
