/*
 * Shows an order's route and stops on a Mapbox map. initData reads the order from the intent and
 * the route from the static MyApplication.mapRouteBean, then calls initMap for the style, zoom
 * bounds, location listener and default camera, and then handlePointToMap. That method draws the
 * first route as a polyline, pins the origin, branch and destination stops, and fits the camera
 * around every collected point. A pin is either a plain icon bitmap or, when the order status maps
 * to a label, a layout_marker view that is measured over two layout passes and drawn into a
 * bitmap. The zoom buttons read the live camera zoom into bigDecimalZoom before changing it, and
 * onDestroy clears the shared static route.
 */
package com.pelsanor.logistics.ui.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.base.BaseActivity;
import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.bean.MapPoiInfoBean;
import com.pelsanor.logistics.bean.MapRouteBean;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.databinding.ActivityOrderMapBinding;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.OrderStatusTextUtils;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Point;
import com.mapbox.maps.AnnotatedFeature;
import com.mapbox.maps.CameraBoundsOptions;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.Style;
import com.mapbox.maps.ViewAnnotationOptions;
import com.mapbox.maps.plugin.annotation.AnnotationConfig;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.annotation.AnnotationType;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderMapActivity extends BaseActivity<ActivityOrderMapBinding, BaseViewModel> {

    /**
     * Order passed in under the "orderDetailsBean" extra; its order status picks the label text
     * shown next to each stop pin.
     */
    private OrderDetailsBean mOrderDetailsBean;
    /**
     * First position reported by the location indicator; stays null until then, and while null the
     * locate button does nothing.
     */
    private Point locationPoint;
    /**
     * Point manager created on first use by the resource-icon and labeled-marker overloads of
     * addPointToMap and reused on later calls.
     */
    private PointAnnotationManager pointAnnotationManager;
    /**
     * Zoom shared by the buttons and camera fitting; starts at 14 in initData and is reloaded from
     * the live camera before each button press changes it.
     */
    private BigDecimal bigDecimalZoom;
    /**
     * Route and stop list taken from MyApplication.mapRouteBean; when null, handlePointToMap draws
     * nothing and the default camera stays.
     */
    private MapRouteBean mapRouteBean;

    /**
     * Starts this screen from the tracking screen, storing the order under the same
     * "orderDetailsBean" key that initData reads back.
     */
    public static void showOrderMapActivity(OrderTrackActivity mOrderTrackActivity, OrderDetailsBean orderDetailsBean) {
        Intent intent = new Intent(mOrderTrackActivity, OrderMapActivity.class);
        intent.putExtra("orderDetailsBean", orderDetailsBean);
        mOrderTrackActivity.startActivity(intent);
    }

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(this, BaseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_map;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the ll title bar below the status bar and switches to dark status bar icons.
        ImmersionBar.setTitleBar(this, mBinding.ll);
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        mOrderDetailsBean = getIntent().getParcelableExtra("orderDetailsBean");
        mapRouteBean = MyApplication.mapRouteBean;
        // The 14 also serves as the zoom ceiling when setMapCenter(List) fits the route, so a
        // short route is not zoomed in past 14.
        bigDecimalZoom = new BigDecimal("14");
        // initMap runs first so the zoom bounds and the default camera exist before
        // handlePointToMap replaces the camera with one fitted to the route.
        initMap();
        handlePointToMap();
        mBinding.orderStatusTv.setText(OrderStatusTextUtils.setOrderStatusText(mOrderDetailsBean.getOrderStatus()));
    }

    @Override
    protected void initClick() {
        //返回
        mViewModel.onDelayClick(mBinding.backIv, o -> {
            finish();
        });

        //放大
        mViewModel.onDelayClick(mBinding.amplifyRl, o -> {
            // Reads the real camera zoom, because pinch gestures may have changed it; for example
            // 14.6 becomes 15.6. At 18 or above, the maxZoom bound set in initMap, the press does
            // nothing.
            bigDecimalZoom = BigDecimal.valueOf(mBinding.mapView.getMapboxMap().getCameraState().getZoom());
            int i = bigDecimalZoom.compareTo(new BigDecimal(18));
            if (i >= 0) {
                return;
            }
            bigDecimalZoom = bigDecimalZoom.add(new BigDecimal("1.0"));
            changeMapZoom();
        });

        //缩小
        mViewModel.onDelayClick(mBinding.reduceRl, o -> {
            // Same pattern against the minZoom bound of 3; for example 5.2 becomes 4.2, and at 3
            // or below the press is ignored.
            bigDecimalZoom = BigDecimal.valueOf(mBinding.mapView.getMapboxMap().getCameraState().getZoom());
            int i = bigDecimalZoom.compareTo(new BigDecimal(3));
            if (i <= 0) {
                return;
            }
            bigDecimalZoom = bigDecimalZoom.subtract(new BigDecimal("1.0"));
            changeMapZoom();
        });

        //定位
        mViewModel.onDelayClick(mBinding.gpsIv, o -> {
            if (locationPoint == null) {
                return;
            }
            // Keeps the user's current zoom and only moves the center to the first recorded
            // location.
            bigDecimalZoom = BigDecimal.valueOf(mBinding.mapView.getMapboxMap().getCameraState().getZoom());
            mBinding.mapView.getMapboxMap().setCamera(new CameraOptions.Builder().center(locationPoint)
                    .zoom(bigDecimalZoom.doubleValue()).build());
        });
    }

    /**
     * 处理地图上打点，画线
     */
    private void handlePointToMap() {
        // Without a route bean no line or pin is drawn, and the camera keeps the default set in
        // initMap.
        if (mapRouteBean == null) {
            return;
        }
        // Collects every drawn coordinate and stop so that setMapCenter(List) can fit all of them
        // on screen.
        List<Point> pointList = new ArrayList<>();
        //画线
        if (mapRouteBean.getRoute() != null
                && mapRouteBean.getRoute().getRoutes() != null
                && !mapRouteBean.getRoute().getRoutes().isEmpty()
                && mapRouteBean.getRoute().getRoutes().get(0).getGeometry() != null
                && mapRouteBean.getRoute().getRoutes().get(0).getGeometry().getCoordinates() != null) {
            // Only the first route is used; each entry is a GeoJSON pair in longitude, latitude
            // order, read as get(0) then get(1).
            List<List<Double>> coordinates = mapRouteBean.getRoute().getRoutes().get(0).getGeometry().getCoordinates();
            for (List<Double> coordinate : coordinates) {
                // The loop stops at the first null or short coordinate, so only the points before
                // it are drawn.
                if (coordinate == null || coordinate.size() < 2) {
                    break;
                } else {
                    pointList.add(Point.fromLngLat(coordinate.get(0), coordinate.get(1)));
                }
            }

            // If the route yields no usable points, the method returns before any stop pins are
            // placed, even when stops exist.
            if (pointList.size() == 0) {
                return;
            }

            addPolylineToMap(pointList);
        }

        //打点
        if (mapRouteBean.getPois() == null) {
            // When there are no stops, the camera is fitted to the route line alone.
            if (!pointList.isEmpty()) {
                setMapCenter(pointList);
            }
            return;
        } else {
            //记录最后一个类型为1的站点
            int lastBranchIndex = -1;
            // Keeps the index of the last stop whose type is "1"; for types 0, 1, 1, 2 it ends at
            // index 2.
            for (int j = 0; j < mapRouteBean.getPois().size(); j++) {
                if (mapRouteBean.getPois().get(j).getType().equals("1")) {
                    lastBranchIndex = j;
                }
            }

            //该站点要显示提示文案
            if (lastBranchIndex > -1) {
                // The loop below reads this flag, so only that one type "1" stop can get a labeled
                // pin while order details are present.
                mapRouteBean.getPois().get(lastBranchIndex).setLastBranch(true);
            }
        }

        for (MapPoiInfoBean poisBean : mapRouteBean.getPois()) {
            // Stops with an empty latitude or longitude string are skipped and are neither pinned
            // nor used for camera fitting.
            if (poisBean.getLat().isEmpty() || poisBean.getLon().isEmpty()) {
                continue;
            }

            //出发点
            if (poisBean.getType().equals("0")) {
                // An empty label means a plain origin icon; any status not listed below also
                // leaves it empty.
                String text = "";
                if (mOrderDetailsBean != null) {
                    if (mOrderDetailsBean.getOrderStatus().equals("1")) {
                        text = getString(R.string.sending_a_package) + " | " + getString(R.string.waiting_for_salesperson_collect);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("0")) {
                        text = getString(R.string.cancelled);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("3")) {
                        text = getString(R.string.sending_a_package) + " | " + getString(R.string.collection_salesperson_arranged);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("4")
                            || mOrderDetailsBean.getOrderStatus().equals("19")
                            || mOrderDetailsBean.getOrderStatus().equals("21")
                            || mOrderDetailsBean.getOrderStatus().equals("23")
                            || mOrderDetailsBean.getOrderStatus().equals("12")
                            || mOrderDetailsBean.getOrderStatus().equals("25")) {
                        text = getString(R.string.delivery_location);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("16")
                            || mOrderDetailsBean.getOrderStatus().equals("26")
                            || mOrderDetailsBean.getOrderStatus().equals("27")) {
                        text = getString(R.string.delivery_location);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("17")
                            || mOrderDetailsBean.getOrderStatus().equals("18")) {
                        text = getString(R.string.delivery_location);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("30")) {
                        text = getString(R.string.aster);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("50")) {
                        text = getString(R.string.lost_item) + " | " + getString(R.string.waiting_customer_service_contact);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("31")) {
                        text = getString(R.string.sending_a_package) + " | " + getString(R.string.wait_customer_notify_collection);
                    }

                    // The marker view is added to addMapViewLl so it gets laid out and measured,
                    // which the bitmap rendering in the labeled overload of addPointToMap needs.
                    if (!TextUtils.isEmpty(text)) {
                        View inflate = getLayoutInflater().inflate(R.layout.layout_marker, null);
                        mBinding.addMapViewLl.addView(inflate);
                        addPointToMap(Point.fromLngLat(poisBean.getLonDouble(), poisBean.getLatDouble()),
                                text, inflate, R.mipmap.icon_map_origin);
                    } else {
                        addPointToMap(Point.fromLngLat(poisBean.getLonDouble(), poisBean.getLatDouble()), R.mipmap.icon_map_origin);
                    }

                    // The origin joins the fit points whether or not it got a label.
                    pointList.add(Point.fromLngLat(poisBean.getLonDouble(), poisBean.getLatDouble()));
                }
            }

            //最后一个类型为1的站点显示提示文案
            if (poisBean.getType().equals("1")) {
                //经过的途经点
                if (mOrderDetailsBean != null) {
                    if (poisBean.isLastBranch()) {
                        String text = "";
                        // Statuses "3", "15" and any status not listed keep the label empty, so
                        // the last branch gets a plain icon.
                        if (mOrderDetailsBean.getOrderStatus().equals("3")) {
                            // 不显示文案
                        } else if (mOrderDetailsBean.getOrderStatus().equals("4")
                                || mOrderDetailsBean.getOrderStatus().equals("19")
                                || mOrderDetailsBean.getOrderStatus().equals("21")
                                || mOrderDetailsBean.getOrderStatus().equals("23")
                                || mOrderDetailsBean.getOrderStatus().equals("12")
                                || mOrderDetailsBean.getOrderStatus().equals("25")) {
                            text = getString(R.string.destination2);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("15")) {
                            // 不显示文案
                        } else if (mOrderDetailsBean.getOrderStatus().equals("17")) {
                            text = getString(R.string.sent_station);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("18")) {
                            text = getString(R.string.sent_to_the_airport);
                        } else if (mOrderDetailsBean.getOrderStatus().equals("20")) {
                            text = getString(R.string.return_to_the_branch);
                        }

                        if (!TextUtils.isEmpty(text)) {
                            View inflate = getLayoutInflater().inflate(R.layout.layout_marker, null);
                            mBinding.addMapViewLl.addView(inflate);
                            addPointToMap(Point.fromLngLat(poisBean.getLonDouble(), poisBean.getLatDouble()),
                                    text, inflate, R.mipmap.icon_map_origin);
                        } else {
                            addPointToMap(Point.fromLngLat(poisBean.getLonDouble(), poisBean.getLatDouble()), R.mipmap.icon_map_origin);
                        }
                    }
                } else {
                    // Without order details every type "1" stop gets a plain icon pin.
                    addPointToMap(Point.fromLngLat(poisBean.getLonDouble(), poisBean.getLatDouble()), R.mipmap.icon_map_origin);
                }

                // Each type "1" stop joins the fit points, whether pinned or not.
                pointList.add(Point.fromLngLat(poisBean.getLonDouble(), poisBean.getLatDouble()));
            }

            //终点
            if (poisBean.getType().equals("2")) {
                // Like the origin, the destination is pinned and fitted only when order details
                // exist.
                if (mOrderDetailsBean != null) {
                    String text = "";
                    // Statuses not listed here leave the label empty, so the destination shows a
                    // plain icon.
                    if (mOrderDetailsBean.getOrderStatus().equals("15")) {
                        text = getString(R.string.receiving) + " | " + getString(R.string.salesperson_has_been_arranged);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("16")) {
                        text = getString(R.string.have_been_received);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("26")) {
                        text = getString(R.string.returned_shipment);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("27")) {
                        text = getString(R.string.cancel_order_returned);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("20")) {
                        text = getString(R.string.rejection_text) + " | " + getString(R.string.package_returned_transportation);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("30")) {
                        text = getString(R.string.aster);
                    } else if (mOrderDetailsBean.getOrderStatus().equals("50")) {
                        text = getString(R.string.lost_item) + " | " + getString(R.string.waiting_customer_service_contact);
                    }

                    if (!TextUtils.isEmpty(text)) {
                        View inflate = getLayoutInflater().inflate(R.layout.layout_marker, null);
                        mBinding.addMapViewLl.addView(inflate);
                        addPointToMap(Point.fromLngLat(poisBean.getLonDouble(), poisBean.getLatDouble()),
                                text, inflate, R.mipmap.icon_map_origin);
                    } else {
                        addPointToMap(Point.fromLngLat(poisBean.getLonDouble(), poisBean.getLatDouble()), R.mipmap.icon_map_origin);
                    }

                    pointList.add(Point.fromLngLat(poisBean.getLonDouble(), poisBean.getLatDouble()));
                }
            }
        }

        // Fits the camera once, after every line point and stop has been collected.
        if (!pointList.isEmpty()) {
            setMapCenter(pointList);
        }
    }

    private void initMap() {
        // Loads the streets style for every channel.
        mBinding.mapView.getMapboxMap().loadStyle("mapbox://styles/mapbox/streets-v12");
        String channel = CommonUtils.getChannel();
        // For any channel other than "google", the style is loaded again with a callback that adds
        // a GeoJSON source from the china_geojson.geojson asset and a line layer drawn from that
        // source.
        if (!channel.equals("google")) {
            mBinding.mapView.getMapboxMap().loadStyle("mapbox://styles/mapbox/streets-v12", new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                    //给地图添加一个GeoJsonSource数据源
                    Expected<String, None> sourceExpected = style.addStyleSource(
                            "china-dash-line",
                            Value.fromJson("{" +
                                    "  \"type\": \"geojson\"," +
                                    "  \"data\": \"asset://china_geojson.geojson\"" +
                                    "}").getValue()
                    );

                    //如果数据源添加错误，则返回异常
                    if (sourceExpected.isError()) {
                        // A failed source add throws from inside the style-loaded callback, and
                        // the layer is then not added.
                        throw new RuntimeException("Invalid GeoJson:" + sourceExpected.getError());
                    }

                    //根据数据源，添加一个StyleLayer，绘制中国边界线
                    Expected<String, None> layerExpected = style.addStyleLayer(
                            Value.fromJson("{" +
                                    "  \"id\": \"china-line-layer\"," +
                                    "  \"type\": \"line\"," +
                                    "  \"source\": \"china-dash-line\"," +
                                    "  \"layout\": {}," +
                                    "  \"paint\": {" +
                                    "    \"line-cap\": \"round\"," +
                                    "    \"line-join\": \"round\"," +
                                    "    \"line-opacity\": 0.7," +
                                    "    \"line-width\": 1.5," +   // 如果需要边界更宽，将此处的数值调大即可
                                    "    \"line-color\": \"#900B09\"" +
                                    "  }" +
                                    "}").getValue(),
                            null
                    );

                    //如果样式图层添加错误，则返回异常
                    if (layerExpected.isError()) {
                        // The layer is added with no position argument, and a failure throws from
                        // inside the callback.
                        throw new RuntimeException("Invalid Layer:" + layerExpected.getError());
                    }
                }
            });
        }

        // 注册位置变化监听事件
        LocationComponentPlugin locationComponentPlugin = mBinding.mapView.getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID");
        // If the location plugin is missing, no listener is registered and the locate button never
        // has a point to use.
        if (locationComponentPlugin != null) {
            // The listener removes itself after the first callback, so locationPoint keeps the
            // first reported position and is not updated as the device moves.
            locationComponentPlugin.addOnIndicatorPositionChangedListener(new OnIndicatorPositionChangedListener() {
                @Override
                public void onIndicatorPositionChanged(@NonNull Point point) {
                    locationPoint = point;
                    // 记得执行一次后，移除变动监听，以免多次执行。
                    locationComponentPlugin.removeOnIndicatorPositionChangedListener(this);
                }
            });
        }

        // These bounds, 3 to 18, match the limits checked by the zoom buttons in initClick.
        CameraBoundsOptions cameraBoundsOptions = new CameraBoundsOptions.Builder()
                .minZoom(3.0)
                .maxZoom(18.0)
                .build();
        mBinding.mapView.getMapboxMap().setBounds(cameraBoundsOptions);

        //初始化默认的相机位置
        CameraOptions initCameraOptions = new CameraOptions.Builder()
                .zoom(14.0)
                .center(Point.fromLngLat(96.158850, 16.774600))
                .build();
        // Default camera at zoom 14 on a fixed point, used until setMapCenter fits the route.
        mBinding.mapView.getMapboxMap().setCamera(initCameraOptions);
    }

    /**
     * Changes only the zoom level and keeps the current center.
     */
    private void changeMapZoom() {
        Point center = mBinding.mapView.getMapboxMap().getCameraState().getCenter();
        CameraOptions cameraOptions = new CameraOptions.Builder()
                .zoom(bigDecimalZoom.doubleValue())
                .center(center)
                .build();
        mBinding.mapView.getMapboxMap().setCamera(cameraOptions);
    }

    /**
     * Clears all existing view annotations first, so at most one exists after each call. It
     * inflates a new layout_marker with parentRl as the parent for layout params and attaches it
     * at the given point with overlap allowed and a priority of 10.
     */
    private void addViewAnnotationToPoint(Point point, String text) {
        ViewAnnotationManager viewAnnotationManager = mBinding.mapView.getViewAnnotationManager();
        viewAnnotationManager.removeAllViewAnnotations();
        ViewAnnotationOptions options = new ViewAnnotationOptions.Builder()
                .annotatedFeature(AnnotatedFeature.valueOf(point))
                .visible(true)
                // Allow View Annotation to overlap other View Annotation
                .allowOverlap(true)
                // Allow View Annotation to overlap the location puck
                .allowOverlapWithPuck(true)
                // Allow it to be displayed if it is out of the camera padding
                .ignoreCameraPadding(true)
                // View Annotation with the highest priority is selected
                // in the case when there is an overlap between objects
                .priority(10L)
                // Mark the View Annotation as selected
                .selected(true)
                .build();
        viewAnnotationManager.addViewAnnotation(
                // Specify ViewGroup for forming the layout parameters
                LayoutInflater.from(this).inflate(R.layout.layout_marker, mBinding.parentRl, false),
                // ...and set the options
                options
        );
    }

    /**
     * 线
     *
     * @param list 点的集合
     */
    private void addPolylineToMap(List<Point> list) {
        // Orange line, 4 wide, through the given points in order.
        PolylineAnnotationOptions lineAnnotation = new PolylineAnnotationOptions();
        lineAnnotation.withPoints(list)
                .withLineColor("#F07B40") // 设置线的颜色为橙色
                .withLineWidth(4.0); // 设置线的宽度
        // Each call creates a new polyline manager on the annotation plugin.
        PolylineAnnotationManager manager = (PolylineAnnotationManager) ((AnnotationPlugin) mBinding.mapView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID"))
                .createAnnotationManager(AnnotationType.PolylineAnnotation, new AnnotationConfig());
        manager.create(lineAnnotation);
    }

    /**
     * 点
     *
     * @param point 点
     * @param res   图标
     */
    private void addPointToMap(Point point, Bitmap res) {
        // Unlike the other overloads, this one creates a new point manager on every call instead
        // of reusing pointAnnotationManager.
        PointAnnotationOptions pointAnnotationOptions = new PointAnnotationOptions();
        pointAnnotationOptions.withPoint(point)
                .withIconImage(res);
        PointAnnotationManager manager = (PointAnnotationManager) ((AnnotationPlugin) mBinding.mapView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID"))
                .createAnnotationManager(AnnotationType.PointAnnotation, new AnnotationConfig());
        manager.create(pointAnnotationOptions);
    }

    /**
     * Builds a labeled pin. It fills the text and icon of the marker view that the caller already
     * attached to addMapViewLl, sizes the spacer to the text height once layout is done, then
     * draws the whole view into a bitmap for a point annotation.
     */
    private void addPointToMap(Point point, String text, View inflate, int res) {
        TextView textView = inflate.findViewById(R.id.mapViewTv);
        textView.setText(text);

        ImageView mapViewIv = inflate.findViewById(R.id.mapViewIv);
        mapViewIv.setImageResource(res);

        View emptyView = inflate.findViewById(R.id.mapEmptyView);
        // The spacer's params are cast to LinearLayout params, so the layout_marker view is
        // expected to have a LinearLayout as its parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyView.getLayoutParams();

        // A one-element array gives both anonymous listeners a mutable flag they can share.
        final boolean[] isSetHeight = {false};
        //第一次获取高度
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed first so the spacer is sized only once, from the first layout pass.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = textView.getHeight();
                // Spacer height is the text height plus dp2px(8); if dp2px(8) returns 16 and the
                // text is 40 px tall, the spacer becomes 56 px.
                layoutParams.height = CurrencyUtils.dp2px(8) + height;
                emptyView.setLayoutParams(layoutParams);
                isSetHeight[0] = true;
            }
        });

        //较晚执行的双重监听
        inflate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Passes that run before the spacer has been sized do nothing and keep the
                // listener, so the bitmap is drawn only after the resized layout.
                if (isSetHeight[0]) {
                    inflate.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Draws the measured marker view, with its label, icon and spacer, into the
                    // bitmap used as the pin image.
                    Bitmap bitmap = BitmapUtils.drawBitmap(OrderMapActivity.this, inflate);

                    PointAnnotationOptions pointAnnotationOptions = new PointAnnotationOptions();
                    pointAnnotationOptions.withPoint(point).withIconImage(bitmap);
                    AnnotationPlugin annotationPlugin = mBinding.mapView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID");
                    // Created on first use here or in the resource-icon overload, whichever runs
                    // first, and reused afterwards.
                    if (pointAnnotationManager == null) {
                        pointAnnotationManager = (PointAnnotationManager) annotationPlugin.createAnnotationManager(AnnotationType.PointAnnotation, new AnnotationConfig());
                    }
                    pointAnnotationManager.create(pointAnnotationOptions);
                }
            }
        });
    }

    /**
     * 点
     *
     * @param point 点
     * @param res   图标id
     */
    private void addPointToMap(Point point, int res) {
        // Decodes the mipmap into a bitmap on each call; the same pin image is decoded again for
        // every plain stop.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res);
        PointAnnotationOptions pointAnnotationOptions = new PointAnnotationOptions();
        pointAnnotationOptions.withPoint(point)
                .withIconImage(bitmap);
        AnnotationPlugin annotationPlugin = mBinding.mapView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID");
        if (pointAnnotationManager == null) {
            pointAnnotationManager = (PointAnnotationManager) annotationPlugin.createAnnotationManager(AnnotationType.PointAnnotation, new AnnotationConfig());
        }
        pointAnnotationManager.create(pointAnnotationOptions);
    }

    /**
     * 以当前点位为中心，放大地图
     *
     * @param point 定位的点
     */
    private void setMapCenter(Point point) {
        // Centers on one point at the current bigDecimalZoom with 100 px padding on all sides, in
        // the order top, left, bottom, right.
        CameraOptions cameraOptions = new CameraOptions.Builder()
                .center(point)
                .zoom(bigDecimalZoom.doubleValue())
                .padding(new EdgeInsets(100.0, 100.0, 100.0, 100.0))  // 上左下右
                .build();
        mBinding.mapView.getMapboxMap().setCamera(cameraOptions);
    }

    /**
     * 取点的中间点，并取合适的缩放
     *
     * @param pointList 点的集合
     */
    private void setMapCenter(List<Point> pointList) {
        // Asks the map for a camera that fits all points, with dp2px(140) padding at the top and
        // 100 on the other sides, and bigDecimalZoom (14 at startup) as the zoom ceiling. The
        // result arrives in the callback, which applies it.
        mBinding.mapView.getMapboxMap().cameraForCoordinates(
                pointList,
                new CameraOptions.Builder().build(),
                new EdgeInsets(CurrencyUtils.dp2px(140), 100.0, 100.0, 100.0),
                bigDecimalZoom.doubleValue(),
                null,
                options -> {
                    mBinding.mapView.getMapboxMap().setCamera(options);
                    return null;
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static route so a later screen does not draw the route of this order.
        MyApplication.mapRouteBean = null;
    }
}
