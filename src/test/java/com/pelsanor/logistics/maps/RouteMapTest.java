/*
 * Opens a sent order's track screen from the orders tab, taps its map to open the route map, and
 * checks the marker labels and camera position the route map builds from the server's order. The
 * helpers tap a map view at a fixed point and search a view tree for a list.
 */
package com.pelsanor.logistics.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.order.OrderMapActivity;
import com.pelsanor.logistics.ui.order.OrderSendItemFragment;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.wallet.MerchantTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The route map a tap on the order track's map opens: the order's route and stops from the server. */
public class RouteMapTest extends MerchantTestBase {

    private static void tap(MapView map) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at pixel 40, 40, 40 ms apart, make a tap on the map rather than a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 40, 40, 0));
        // One idle second then settle lets the map's click handling start the next screen.
        idleFor(1000);
        settle();
    }

    @Test
    public void routeOfASentOrderFromItsTrack() {
        MainActivity main = startAsMerchant(R.id.mainOrderLl);
        RecyclerView sent = null;
        // The sent orders' list sits in a child fragment of a main screen fragment, so both
        // fragment levels are searched.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof OrderSendItemFragment) sent = (RecyclerView) findList(page.getView());
            }
        }
        View first = sent.getChildAt(0);
        // The first sent order must be the one with waybill PL1000000101.
        assertTrue(visibleTexts(first).toString(), visibleTexts(first).contains("Waybill number: PL1000000101"));
        tap(first);
        Activity track = followNextStarted();
        assertTrue(track instanceof OrderTrackActivity);
        tap((MapView) track.findViewById(R.id.mapView));

        Activity map = followNextStarted();
        assertTrue(map instanceof OrderMapActivity);
        // the origin's label for an order waiting for collection
        List<String> labels = new ArrayList<>();
        ViewGroup markers = map.findViewById(R.id.addMapViewLl);
        for (int i = 0; i < markers.getChildCount(); i++) labels.add(text(markers.getChildAt(i).findViewById(R.id.mapViewTv)));
        // Exactly one label is expected: the origin's, joining the sending text and the
        // waiting-for-collection status with " | ".
        assertEquals(List.of(map.getString(R.string.sending_a_package) + " | " + map.getString(R.string.waiting_for_salesperson_collect)), labels);
        // the camera frames the route from Yangon (Kamayut) to Mandalay (Chanayethazan)
        Point center = ((MapView) map.findViewById(R.id.mapView)).getMapboxMap().getCameraState().getCenter();
        // Kamayut lies near latitude 16.8, below 17.5, so a camera centred on the origin alone
        // would fail; the range expects a centre between the two ends.
        assertTrue(center.toString(), center.latitude() > 17.5 && center.latitude() < 21.5);
    }

    private static View findList(View v) {
        // Depth-first: the view itself if it is a RecyclerView, else the first one found among its
        // children in order, or null when the tree has none.
        if (v instanceof RecyclerView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
