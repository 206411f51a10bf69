/*
 * Drives the outlets tab of the main screen in two setups: with a simulated GPS fix, where outlets
 * are listed nearest first with distances, can be picked on the map, filtered from the nearby
 * dialog, navigated to through intents and replaced by a city search; and without location
 * permission, where a default city is listed without distances. The helpers read the tab's rows as
 * "title distance" strings, turn map coordinates into screen taps, and register fake apps so
 * started intents can resolve.
 */
package com.pelsanor.logistics.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.ScreenCoordinate;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.app.BranchFragment;
import com.pelsanor.logistics.wallet.MerchantTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/** The outlets tab: outlets near the device or in a chosen city, on the map and in the list, navigation. */
public class OutletsTest extends MerchantTestBase {

    private static View outlets(MainActivity main) {
        // The tab is found through the fragment manager; the first BranchFragment gives the view,
        // and a missing tab fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BranchFragment) return f.getView();
        }
        throw new AssertionError("no outlets tab");
    }

    /** Title and distance of the listed outlets shown now. */
    private static List<String> rows(MainActivity main) {
        // Only rows laid out as children now are read, so the result follows what is on screen, in
        // screen order.
        RecyclerView list = outlets(main).findViewById(R.id.branchRv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children without a title view are skipped.
            if (row.findViewById(R.id.titleTv) == null) continue;
            View km = row.findViewById(R.id.kmAndTimeTv);
            // The distance is added only while visible, so a list without a location gives bare
            // titles.
            out.add(text(row.findViewById(R.id.titleTv)) + (km.getVisibility() == View.VISIBLE ? " " + text(km) : ""));
        }
        return out;
    }

    private static View row(MainActivity main, int i) {
        // The i-th child is the i-th row on screen, the same index as in rows() when no skipped
        // child comes before it.
        return ((RecyclerView) outlets(main).findViewById(R.id.branchRv)).getChildAt(i);
    }

    /** A finger tap on the map at a place. */
    private static void tapMap(MapView map, double lng, double lat) {
        // The map turns the coordinate into the pixel where it is drawn now, so the tap lands on
        // whatever marker sits at that place.
        ScreenCoordinate at = map.getMapboxMap().pixelForCoordinate(Point.fromLngLat(lng, lat));
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) at.getX(), (float) at.getY(), 0));
        // A down and an up at the same point 40 ms apart make a tap rather than a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, (float) at.getX(), (float) at.getY(), 0));
        // The idle second lets the map handle the click before the list is read.
        idleFor(1000);
        settle();
    }

    private static Intent nextStarted() {
        // Takes the oldest recorded start off the application's list, so each navigation tap is
        // checked once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void installApp(String pkg, String scheme) {
        // The component plus a VIEW filter for the scheme makes intents of that scheme resolve to
        // pkg, which matters once activity checks are on.
        ComponentName app = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** Robolectric keeps this switch across tests. */
    @After
    public void anyActivityStartsAgain() {
        // With checks on, a start that no installed activity resolves throws, which would break
        // later tests relying on recorded starts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    }

    @Test
    public void outletsNearTheDeviceOnTheMapAndInTheList() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(16.8140);
        here.setLongitude(96.1540);
        here.setTime(System.currentTimeMillis());
        // The device sits at latitude 16.8140, longitude 96.1540, close to the Bahan outlet.
        shadowOf(lm).simulateLocation(here);

        MainActivity main = startApp();
        tap(main.findViewById(R.id.mainBranchLl));
        // nearest first, with the distance from the device
        List<String> near = rows(main);
        // Bahan at 16.813, 96.155 is 0.001° off each way: about 111 m north–south and 107 m
        // east–west at this latitude, 154 m in all; Kamayut at 16.8250, 96.1320 is about 1.22 km
        // and 2.34 km off, 2.6 km in all.
        assertEquals("Bahan Outlet 154m", near.get(0));
        assertEquals("Kamayut Outlet 2.6km", near.get(1));
        // The nearest outlet starts out selected.
        assertTrue(row(main, 0).findViewById(R.id.parentRl).isSelected());

        // a tap on Kamayut's marker selects it in the list
        tapMap(outlets(main).findViewById(R.id.mapView), 96.1320, 16.8250);
        // The tapped outlet moves to the top of the list as well as being selected.
        assertTrue(rows(main).get(0).startsWith("Kamayut Outlet"));
        assertTrue(row(main, 0).findViewById(R.id.parentRl).isSelected());

        tap(outlets(main).findViewById(R.id.nearbyTv));
        Dialog nearby = latestDialog();
        // The nearby dialog's second option leaves only the 154 m outlet; the 2.6 km one drops
        // out.
        tap(((RecyclerView) nearby.findViewById(R.id.statusRv)).getChildAt(1));
        tap(nearby.findViewById(R.id.resultTv));
        assertEquals(List.of("Bahan Outlet 154m"), rows(main));

        // navigation: the Play Store without Google Maps, then Google Maps
        app.checkActivities(true);
        installApp("com.android.vending", "https");
        tap(row(main, 0).findViewById(R.id.navigationIv));
        Intent store = nextStarted();
        // With only the store app present, the tap sends the user to the maps app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.maps", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        installApp("com.google.android.apps.maps", "google.navigation");
        tap(row(main, 0).findViewById(R.id.navigationIv));
        Intent maps = nextStarted();
        // Once the maps app is present, the tap starts navigation to the outlet's latitude and
        // longitude.
        assertEquals("google.navigation:q=16.813,96.155", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());

        tap(outlets(main).findViewById(R.id.cityRegionTv));
        type(main.findViewById(R.id.hotCity_et), "Chanayethazan");
        tap(((RecyclerView) main.findViewById(R.id.searchCity_rv)).getChildAt(0));
        // The label joins region and city with a hyphen, and picking a city puts the nearby button
        // back to its default label.
        assertEquals("Mandalay-Chanayethazan", text(outlets(main).findViewById(R.id.cityRegionTv)));
        assertEquals(main.getString(R.string.nearby_me), text(outlets(main).findViewById(R.id.nearbyTv)));
        assertTrue(rows(main).toString(), rows(main).get(0).startsWith("Chanayethazan Outlet"));
        // Only the chosen city's single outlet remains.
        assertEquals(1, rows(main).size());
    }

    @Test
    public void withoutLocationPermissionAndInACityWithoutOutlets() {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.mainBranchLl));
        // Without granted location permissions, the first visit to the tab asks for them.
        Dialog ask = latestDialog();
        assertTrue(texts(ask), texts(ask).contains(main.getString(R.string.requires_location_permissions)));
        tap(ask.findViewById(R.id.cancel_tv));
        // the default city instead of a position, without distances
        assertTrue(text(outlets(main).findViewById(R.id.cityRegionTv)).startsWith("Yangon"));
        // Without a position the list keeps Kamayut before Bahan, not sorted by distance, and
        // shows no distances.
        assertEquals(List.of("Kamayut Outlet", "Bahan Outlet"), rows(main).subList(0, 2));

        tap(outlets(main).findViewById(R.id.nearbyTv));
        // The nearby button also asks for the permission instead of filtering.
        assertTrue(texts(latestDialog()), texts(latestDialog()).contains(main.getString(R.string.requires_location_permissions)));
        tap(latestDialog().findViewById(R.id.cancel_tv));

        tap(outlets(main).findViewById(R.id.cityRegionTv));
        type(main.findViewById(R.id.hotCity_et), "Sanchaung");
        tap(((RecyclerView) main.findViewById(R.id.searchCity_rv)).getChildAt(0));
        assertEquals("Yangon-Sanchaung", text(outlets(main).findViewById(R.id.cityRegionTv)));
        // A city with no outlets leaves no rows and shows the no-data text.
        assertTrue(rows(main).isEmpty());
        assertTrue(visibleTexts(outlets(main)).contains(main.getString(R.string.no_data)));
    }
}
