/*
 * Shows a list of branches next to a Mapbox map and keeps the selected row and the highlighted
 * marker in step. Each branch request combines the last position reported by the map's location
 * component with one filter, either a nearby distance label or a picked city and region; the two
 * filters clear each other. The view model's list LiveData drives a redraw that clears the old
 * markers, selects the first branch with coordinates and calls setMapPoint. After that, the
 * selection moves through currentChoosePoint: a row tap, a marker tap or a settled scroll sets it,
 * and refreshListData and refreshMapView then re-mark rows and markers by exact coordinate
 * equality. Location permission is checked before the first load, and a dialog that sends the user
 * to app settings is re-checked in onResume.
 */
package com.pelsanor.logistics.ui.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.adapter.BranchListAdapter;
import com.pelsanor.logistics.base.BaseFragment;
import com.pelsanor.logistics.bean.AddressBookBean;
import com.pelsanor.logistics.bean.BranchBean;
import com.pelsanor.logistics.bean.BranchListBean;
import com.pelsanor.logistics.bean.HotCity;
import com.pelsanor.logistics.bean.LabelBean;
import com.pelsanor.logistics.bean.MyanmarAreaSearchBean;
import com.pelsanor.logistics.databinding.FragmentBranchBinding;
import com.pelsanor.logistics.ui.app.view.BranchFragViewModel;
import com.pelsanor.logistics.utils.AndPermissionUtil;
import com.pelsanor.logistics.utils.BigDecimalUtils;
import com.pelsanor.logistics.utils.CommonUtils;
import com.pelsanor.logistics.utils.CurrencyUtils;
import com.pelsanor.logistics.utils.UMEventUtils;
import com.pelsanor.logistics.utils.blankjUtil.PermissionUtils;
import com.pelsanor.logistics.utils.blankjUtil.PhoneUtils;
import com.pelsanor.logistics.utils.blankjUtil.UtilsBridge;
import com.pelsanor.logistics.view.CityRegionPickerView;
import com.pelsanor.logistics.view.dialog.BranchNearbyDialog;
import com.pelsanor.logistics.view.dialog.SimpleDialog;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraBoundsOptions;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CoordinateBounds;
import com.mapbox.maps.LayerPosition;
import com.mapbox.maps.Style;
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin;
import com.mapbox.maps.plugin.animation.MapAnimationOptions;
import com.mapbox.maps.plugin.annotation.AnnotationConfig;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.annotation.AnnotationType;
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BranchFragment extends BaseFragment<FragmentBranchBinding, BranchFragViewModel> {

    private BranchListAdapter adapter;
    /**
     * Selected state of the nearby tab; isCityChoose below is the city tab. showNearbyDialog and
     * showPickerView each set one and clear the other, so a request never carries both filters.
     */
    private boolean isNearbyChoose;
    private boolean isCityChoose;
    /**
     * Distance label picked in the nearby dialog. Null means no distance filter, and getBranchList
     * then sends an empty filterDistance.
     */
    private LabelBean chooseLabel;
    /**
     * Backing list shared with the adapter, which receives this same instance in initData. It is
     * cleared and refilled in place rather than reassigned, because the adapter would keep showing
     * the old list.
     */
    private List<BranchBean> mBranchData;
    /**
     * Sent as cityId and regionId; set by the picker, emptied by the nearby dialog, and set to
     * fixed fallback ids when permission stays denied.
     */
    private String mCityId;
    private String mRegionId;
    /**
     * City data, fetched only on the first city tab tap; once it holds a non-empty list, later
     * taps open the picker straight away.
     */
    private List<AddressBookBean> mCityData;
    private List<HotCity> mHotCity= new ArrayList<>();
    /**
     * Each emission of the area search LiveData is appended with addAll, so repeated emissions add
     * to this list rather than replace it.
     */
    private List<MyanmarAreaSearchBean> mMyanmarAreaSearchBeans = new ArrayList<>();
    /**
     * Latest location indicator position, written by the listener set up in initMap. It is null
     * until the first fix; until then getBranchList sends no lng/lat and the locate button does
     * nothing.
     */
    private Point locationPoint;
    /**
     * Set when location permission is still denied after the first dialog. The next successful
     * list response writes its city and region names into the city tab, then clears this flag.
     */
    private boolean isNoLocationPermissions;
    /**
     * Index of the selected row; the scroll listener uses it to unselect the previous row before
     * selecting a new one.
     */
    private int currentPos;
    /**
     * Coordinate of the selected branch, the single value that rows and markers are compared
     * against.
     */
    private Point currentChoosePoint;
    /**
     * Created on the first marker and then reused; clearMapView deletes its annotations but keeps
     * the manager, so the click listener stays attached.
     */
    private PointAnnotationManager pointAnnotationManager;
    private SimpleDialog locationDialog;
    /**
     * Set just before opening app settings so that onResume re-checks permission once, on return,
     * and not on every resume.
     */
    private boolean isGoSetting;
    /**
     * Every annotation created by addPointToMap, kept so refreshMapView can restyle each one;
     * cleared together with deleteAll in clearMapView.
     */
    private List<PointAnnotation> pointOptionsList;
    /**
     * setMapPoint runs after every list load, so this guard keeps the marker click listener from
     * being registered more than once.
     */
    private boolean isMarkerClickListenerAdded;
    /** vivo 渠道：自 App 安装起 3 天内限定地图可浏览范围（安装时间取 PackageInfo#firstInstallTime）。 */
    private static final long VIVO_MAP_BOUNDS_DURATION_MILLIS = 3L * 24L * 60L * 60L * 1000L;

    public static BranchFragment newInstance() {
        BranchFragment fragment = new BranchFragment();
        return fragment;
    }

    @Override
    protected BranchFragViewModel bindModel() {
        return getViewModel(this,BranchFragViewModel.class);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_branch;
    }

    @Override
    protected void initData() {
        mBinding.nearbyTv.setSelected(isNearbyChoose);
        mBinding.cityRegionTv.setSelected(isCityChoose);
        initMap();
        // The adapter wraps this list itself, so later clear/addAll calls followed by
        // notifyDataSetChanged are what refresh the rows.
        mBranchData = new ArrayList<>();
        adapter = new BranchListAdapter(mBranchData);
        mBinding.branchRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.branchRv.setAdapter(adapter);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout params on the empty view's root in XML are not
        // applied.
        ViewGroup parent =  (ViewGroup) inflater.inflate(R.layout.empty_branch_view, null);
        adapter.setEmptyView(parent);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        int statusHeight = UtilsBridge.getStatusBarHeight();
        // The filter bar sits below the status bar: top margin is the status bar height plus 1dp,
        // with 18dp on each side. For example, a 24px status bar at density 2 gives a top margin
        // of 24 + 2 = 26px and side margins of 36px.
        params.setMargins(CurrencyUtils.dp2px(18),statusHeight + CurrencyUtils.dp2px(1), CurrencyUtils.dp2px(18), 0);
        mBinding.filterLl.setLayoutParams(params);

    }



    @Override
    protected void initClick() {
        // The nearby dialog opens only with location permission. On denial the settings dialog is
        // shown with isFirst false, so dismissing it does not start a reload.
        mViewModel.onDelayClick(mBinding.nearbyTv, view -> {
            AndPermissionUtil.getLocation(isGrant -> {
                if(isGrant){
                    showNearbyDialog();
                }else{
                    showLocationDialog(false);
                }

            });
        });

        // On the first tap the data is requested with a loading dialog; the mCityData observer
        // below then closes the loading dialog and opens the picker when that LiveData emits.
        mViewModel.onDelayClick(mBinding.cityRegionTv, view -> {
            if(mCityData != null && mCityData.size() > 0){
                showPickerView();
            }else{
                showLoadingDialog("");
                mViewModel.getHotCity();
            }

        });

        // Recenters on the last known position and keeps the current zoom. It returns silently
        // when no position has been reported yet, even if permission is granted.
        mViewModel.onDelayClick(mBinding.gpsIv, view -> {

            AndPermissionUtil.getLocation(isGrant -> {
                if(isGrant){
                    if(locationPoint == null) return;
                    BigDecimal big = BigDecimal.valueOf(mBinding.mapView.getMapboxMap().getCameraState().getZoom());
                    CameraOptions cameraOptions = new CameraOptions.Builder().center(locationPoint).zoom(big.doubleValue()).build();
                    mBinding.mapView.getMapboxMap().setCamera(cameraOptions);
                }else{
                    showLocationDialog(false);
                }
            });

        });


        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The call icon dials the row's phone only if it is non-empty. The navigation icon
                // passes latitude first, then longitude, to goMap.
                if(view.getId() == R.id.callIv){
                    if(!TextUtils.isEmpty(mBranchData.get(position).getContactPhone())){
                        PhoneUtils.dial(mBranchData.get(position).getContactPhone());
                    }
                }else if(view.getId() == R.id.navigationIv){
                    if(!TextUtils.isEmpty(mBranchData.get(position).getLat()) && !TextUtils.isEmpty(mBranchData.get(position).getLng())){
                        goMap(Double.valueOf(mBranchData.get(position).getLat()), Double.valueOf(mBranchData.get(position).getLng()));
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A row tap selects by coordinates, not by index. refreshListData then marks every
                // row whose coordinates equal the point. If two branches share coordinates, both
                // are marked chosen and currentPos ends at the later one.
                if(!TextUtils.isEmpty(mBranchData.get(position).getLat()) && !TextUtils.isEmpty(mBranchData.get(position).getLng())){
                    currentChoosePoint = Point.fromLngLat(Double.valueOf(mBranchData.get(position).getLng()),Double.valueOf(mBranchData.get(position).getLat()));
                    refreshListData();
                    refreshMapView();
                }
            }
        });

        mViewModel.mMyanmarAreaSearchSearchData.observe(this, new Observer<List<MyanmarAreaSearchBean>>() {
            @Override
            public void onChanged(List<MyanmarAreaSearchBean> myanmarAreaSearchBeans) {
                mMyanmarAreaSearchBeans.addAll(myanmarAreaSearchBeans);
            }
        });

        // Replaces the hot city list, which the picker receives on its next opening.
        mViewModel.mHotCityData.observe(this, new Observer<List<HotCity>>() {
            @Override
            public void onChanged(List<HotCity> hotCities) {
                mHotCity =  hotCities;
            }
        });

        // Each emission closes the loading dialog and opens a new picker with the fresh city data.
        mViewModel.mCityData.observe(this, new Observer<List<AddressBookBean>>() {
            @Override
            public void onChanged(List<AddressBookBean> addressBookBeans) {
                dismissDialog();
                mCityData = addressBookBeans;
                showPickerView();
            }
        });

        // Pull-to-refresh repeats the request with whatever filters and location are current.
        mBinding.branchSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showLoadingDialog("");
                getBranchList();
            }
        });

        mViewModel.mListData.observe(this, new Observer<BranchListBean>() {
            @Override
            public void onChanged(BranchListBean branchBeans) {
                // The loading dialog and the refresh spinner are ended and the list is cleared
                // before the null check. A null result therefore shows the empty view, and the old
                // markers stay on the map.
                dismissDialog();
                mBranchData.clear();
                mBinding.branchSrl.finishRefresh();
                if(branchBeans == null){
                    adapter.notifyDataSetChanged();
                    return;
                }

                // After location was refused, the request used the fallback ids set in
                // showLocationDialog; the names the response reports are shown in the city tab.
                if(isNoLocationPermissions){
                    mBinding.cityRegionTv.setText(branchBeans.getCityName() + "-" + branchBeans.getRegionName());
                    isCityChoose = true;
                    mBinding.cityRegionTv.setSelected(isCityChoose);
                    isNoLocationPermissions = false;
                }

                // Old markers are deleted before new ones are drawn, so markers from earlier loads
                // do not pile up.
                clearMapView();
                mBranchData.addAll(branchBeans.getCompanies());
                currentChoosePoint = null;
                // Picks the first branch that has both coordinates. For rows [no coordinates, A,
                // B], currentPos becomes 1 and A is chosen. If no row has coordinates,
                // currentChoosePoint stays null and currentPos keeps its previous value.
                for(int i=0; i < mBranchData.size(); i ++){
                    BranchBean branchBean = mBranchData.get(i);
                    if(!TextUtils.isEmpty(branchBean.getLat()) && !TextUtils.isEmpty(branchBean.getLng()) && currentChoosePoint == null){
                        currentPos = i;
                        currentChoosePoint = Point.fromLngLat(BigDecimalUtils.stringToDouble(branchBean.getLng()).doubleValue(), BigDecimalUtils.stringToDouble(branchBean.getLat()).doubleValue());
                        branchBean.setChoose(true);
                        break;
                    }
                }

                adapter.notifyDataSetChanged();
                mBinding.branchSrl.finishRefresh();
                // Draws one marker per branch, highlighting the one at currentChoosePoint, and
                // centers the camera on it.
                setMapPoint();
            }
        });

        // On error only the loading states end; the rows and markers already shown stay.
        mViewModel.mListErrorData.observe(this, error -> {
            dismissDialog();
            mBinding.branchSrl.finishRefresh();
        });

        mBinding.branchRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, the first fully visible row becomes the selection, or
                // the first partly visible row if none is fully visible. A row without coordinates
                // leaves the selection unchanged. For example, stopping with row 3 at the top
                // unselects row currentPos, selects row 3 and flies the map there.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if(position == -1){
                        position = layoutManager.findFirstVisibleItemPosition();
                    }
                    if(position != currentPos){
                        if(mBranchData.size() > position && position > -1 && !TextUtils.isEmpty(mBranchData.get(position).getLng()) && !TextUtils.isEmpty(mBranchData.get(position).getLat())){
                            mBranchData.get(currentPos).setChoose(false);
                            currentPos = position;
                            mBranchData.get(currentPos).setChoose(true);
                            adapter.notifyDataSetChanged();
                            currentChoosePoint = Point.fromLngLat(BigDecimalUtils.stringToDouble(mBranchData.get(currentPos).getLng()).doubleValue(), BigDecimalUtils.stringToDouble(mBranchData.get(currentPos).getLat()).doubleValue());
                            refreshMapView();
                        }
                    }
                }
            }
        });
    }


    private void showNearbyDialog(){
        // The dialog opens with the current label preselected. A null result resets only the
        // nearby tab and leaves any city filter in place. A label clears the city tab and ids so
        // that the distance filter applies alone. Both paths reload the list.
        BranchNearbyDialog nearbyDialog = new BranchNearbyDialog(mContext, chooseLabel);
        nearbyDialog.setListener(label -> {
            chooseLabel = label;
            if(label == null){
                isNearbyChoose = false;
                mBinding.nearbyTv.setSelected(isNearbyChoose);
                mBinding.nearbyTv.setText(R.string.nearby_me);
            }else{
                isNearbyChoose = true;
                mBinding.nearbyTv.setSelected(isNearbyChoose);
                mBinding.nearbyTv.setText(label.getTitle());
                isCityChoose = false;
                mBinding.cityRegionTv.setSelected(isCityChoose);
                mBinding.cityRegionTv.setText(R.string.city_region);
                mCityId = "";
                mRegionId = "";
            }
            showLoadingDialog("");
            getBranchList();
        });
        nearbyDialog.show();
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        AndPermissionUtil.getLocation(isGrant -> {
            if(isGrant){
                showLoadingDialog("");
                getBranchList();
            }else{
                showLocationDialog(true);
            }
        });

    }

    /**
     * Builds the request map: lng/lat only when a position is known, passed through stringToXDigit
     * with 5; filterDistance always present; regionId and cityId with null turned into "". For
     * example, nearby with a label and no city gives lng, lat, filterDistance from
     * getRequestString, regionId "" and cityId "".
     */
    private void getBranchList() {
        Map<String,Object> map = new HashMap<>();
        if(locationPoint != null && !TextUtils.isEmpty(String.valueOf(locationPoint.latitude())) && !TextUtils.isEmpty(String.valueOf(locationPoint.longitude()))){
            map.put("lng", BigDecimalUtils.stringToXDigit(locationPoint.longitude(),5));
            map.put("lat", BigDecimalUtils.stringToXDigit(locationPoint.latitude(),5));
        }
        if(!isNearbyChoose){
            map.put("filterDistance", "");
        }else{
            map.put("filterDistance", chooseLabel == null ? "" : chooseLabel.getRequestString());
        }
        map.put("regionId", TextUtils.isEmpty(mRegionId) ? "" : mRegionId);
        map.put("cityId", TextUtils.isEmpty(mCityId) ? "" : mCityId);
        mViewModel.getBranchList(map);
    }


    public void showPickerView() {
         // The picker receives the hot cities, the area search entries and the city data. A
         // selection stores both ids, switches the tabs to the city filter, clears chooseLabel and
         // reloads.
         CityRegionPickerView pickerView = new CityRegionPickerView(mHotCity, mMyanmarAreaSearchBeans,mCityData, getActivity(), (city, region) -> {
            mCityId = city.getId();
            mRegionId = region.getId();
            mBinding.cityRegionTv.setText(city.getName() + "-" + region.getName());
            isCityChoose = true;
            mBinding.cityRegionTv.setSelected(isCityChoose);
            isNearbyChoose = false;
            mBinding.nearbyTv.setText(R.string.nearby_me);
            mBinding.nearbyTv.setSelected(isNearbyChoose);
            chooseLabel = null;
            showLoadingDialog("");
            getBranchList();

        });
        pickerView.showView();
    }

    private void showLocationDialog(boolean isFirst){
        locationDialog = new SimpleDialog(mContext);
        locationDialog .setTitle(getString(R.string.requires_location_permissions))
                .setContent(getString(R.string.requires_location_permissions_content))
                .setCancel(getString(R.string.cancel_string))
                .setDetermine(getString(R.string.go_set))
                .setConfirmClickListener(dialog -> {
                    // The flag is set before leaving for settings so that onResume knows to
                    // re-check permission on return.
                    isGoSetting = true;
                    PermissionUtils.launchAppDetailsSettings();
                })
                .setCancelClickListener(dialog -> {
                    // Dismissing here also runs the dismiss listener below, so cancelling on the
                    // first prompt still loads the list.
                    locationDialog.dismiss();
                }).show();


        locationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only the first prompt from lazyInit loads on dismissal. The permission check
                // runs first and, if still denied, sets the flag and the fixed fallback ids; the
                // request is issued right after it.
                if(isFirst){
                    AndPermissionUtil.getLocation(isGrant -> {
                        if(!isGrant){
                            isNoLocationPermissions = true;
                            mCityId = "110000";
                            mRegionId = "0";
                        }
                    });
                    showLoadingDialog("");
                    getBranchList();

                }

            }
        });

    }

    /**
     * On return from settings the dialog is closed, which also runs its dismiss listener, and the
     * list is reloaded here only if permission is now granted.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isGoSetting){
            isGoSetting = false;
            if(locationDialog != null && locationDialog.isShowing()){
                locationDialog.dismiss();
            }
            AndPermissionUtil.getLocation(isGrant -> {
                if(isGrant){
                    isNoLocationPermissions = false;
                    showLoadingDialog("");
                    getBranchList();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so its window is not left attached after the
        // fragment is destroyed.
        if(locationDialog != null && locationDialog.isShowing()){
            locationDialog.dismiss();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * The parameters are the destination's latitude and longitude. For latitude 16.8 and longitude
     * 96.1 the URI is "google.navigation:q=16.8,96.1", limited to the maps app package. If
     * startActivity throws, for example because no activity handles it, the catch opens the app's
     * store listing instead.
     */
    private void goMap(double sourceLatitude,double sourceLongitude) {
        try{
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + sourceLatitude + "," + sourceLongitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        }catch (Exception e){
            // 未安装 Google 地图时跳转到应用商店
            Uri gmmIntentUri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps");
            Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            intent.setPackage("com.android.vending");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }

    private void initMap() {
        // The channel decides two things: one channel gets a higher minimum zoom and, during its
        // install window, camera bounds; any channel other than the google one gets the extra line
        // overlay.
        String channel = CommonUtils.getChannel();
        boolean enableVivoRuiliOnly = "vivo".equals(channel);

        // 加载默认地图样式
        mBinding.mapView.getMapboxMap().loadStyle("mapbox://styles/mapbox/streets-v12");
        // 非 google 渠道额外叠加中国边界线图层
        if (!"google".equals(channel)) {
            // The style is loaded again with a callback so that the GeoJSON source and line layer
            // can be added once the style is ready. Either failure throws, so a bad asset or layer
            // JSON ends in an exception rather than a map without the overlay.
            mBinding.mapView.getMapboxMap().loadStyle("mapbox://styles/mapbox/streets-v12", new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                    String STYLE_dash_SOURCE_ID = "china-dash-line";
                    String geoJson = "{  \"type\": \"geojson\",  \"data\": \"asset://china_geojson.geojson\"}";
                    // The layer JSON below names this source id in its "source" field; changing
                    // one requires changing the other.
                    Expected expected = style.addStyleSource(STYLE_dash_SOURCE_ID, (Value)Value.fromJson(geoJson).getValue());
                    if (expected.isError()) {
                        throw new RuntimeException("Invalid GeoJson:" + (String)expected.getError());
                    } else {
                        String layerJson = "{  \"id\": \"china-line-layer\",  \"type\": \"line\",  \"source\": \"china-dash-line\",  \"layout\": {},  \"paint\": {    \"line-cap\": \"round\",    \"line-join\": \"round\",    \"line-opacity\": 0.7,    \"line-width\": 1.5,    \"line-color\": \"#900B09\"  }}";

                        // A null LayerPosition adds the line layer with no explicit position,
                        // above the style's existing layers.
                        Expected expected2 = style.addStyleLayer((Value)Value.fromJson(layerJson).getValue(), (LayerPosition)null);
                        if (expected2.isError()) {
                            throw new RuntimeException("Invalid Layer:" + (String)expected2.getError());
                        }
                    }
                }
            });
        }



        // 获取定位组件
        LocationComponentPlugin locationComponentPlugin = mBinding.mapView.getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID");
        // Only the latest indicator position is kept; getBranchList and the locate button read it
        // when they run.
        if (locationComponentPlugin != null) {
            // 获得当前用户定位点
            locationComponentPlugin.addOnIndicatorPositionChangedListener(locationPoint -> this.locationPoint = locationPoint);
        }
        // Example: on the bounded channel the map cannot zoom out below 5, elsewhere not below 3;
        // every channel is capped at 18.
        double minZoom = enableVivoRuiliOnly ? 5.0 : 3.0;
        CameraBoundsOptions.Builder cameraBoundsBuilder =
                new CameraBoundsOptions.Builder().minZoom(minZoom).maxZoom(18.0);
        // Bounds apply only when both conditions hold. Installed 2 days ago gives 172,800,000 ms,
        // below 259,200,000, so the map is limited to the box between the two corners; after 3
        // days only the zoom limits remain.
        if (enableVivoRuiliOnly && isWithinVivoMapBoundsPeriod()) {
            // vivo 渠道安装 3 天内限定地图范围（西南角、东北角）
            cameraBoundsBuilder.bounds(new CoordinateBounds(
                    Point.fromLngLat(92.0, 8.5), Point.fromLngLat(102.0, 29.0)));
        }
        CameraBoundsOptions cameraBounds = cameraBoundsBuilder.build();
        // The bounds are set before the initial camera, so the starting view is subject to them.
        mBinding.mapView.getMapboxMap().setBounds(cameraBounds);

        // 设置相机位置
        CameraOptions cameraPosition = new CameraOptions.Builder()
                .zoom(10.0)
                .center(Point.fromLngLat(96.15885, 16.77460))
                .build();
        // The map stays on this fixed view at zoom 10 until a list arrives and setMapPoint
        // recenters it.
        mBinding.mapView.getMapboxMap().setCamera(cameraPosition);
    }

    /**
     * 自安装起 {@link #VIVO_MAP_BOUNDS_DURATION_MILLIS} 内为 true；取不到包信息时也为 true。
     */
    private boolean isWithinVivoMapBoundsPeriod() {
        try {
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            // Elapsed time comes from the wall clock. If the device clock is earlier than the
            // install time, the difference is negative and the bounds still apply.
            long msSinceInstall = System.currentTimeMillis() - packageInfo.firstInstallTime;
            return msSinceInstall < VIVO_MAP_BOUNDS_DURATION_MILLIS;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    // 添加一个点标记到地图上
    private void addPointToMap(Point point, int res,boolean isChoose) {
        // 加载标记图标
        Bitmap markerBitmap = BitmapFactory.decodeResource(getResources(), res);
        // 创建一个标记
        PointAnnotationOptions pointOptions  = new PointAnnotationOptions();
        pointOptions .withPoint(point).withIconImage(markerBitmap);
        // The chosen marker and the others use distinct sort keys, 1000 and 800, the same pair
        // that refreshMapView applies when the selection changes.
        if(isChoose){
            pointOptions.setSymbolSortKey(1000.0);
        }else{
            pointOptions.setSymbolSortKey(800.0);
        }

        // 添加标记到地图上
        if(pointOptionsList == null){

            pointOptionsList = new ArrayList<>();
        }
        // The plugin is looked up on every call, but the manager is created once. All markers
        // share it, so deleteAll in clearMapView removes every one.
        AnnotationPlugin annotationApi = mBinding.mapView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID");
        if(pointAnnotationManager == null){
            pointAnnotationManager = (PointAnnotationManager)annotationApi.createAnnotationManager(AnnotationType.PointAnnotation, new AnnotationConfig());
        }
        // The created annotation is kept so refreshMapView can later change its icon and sort key.
        PointAnnotation pointAnnotation = pointAnnotationManager.create(pointOptions);
        pointOptionsList.add(pointAnnotation);
    }

    private void refreshListData(){
        // With nothing chosen the rows are left as they are.
        if(currentChoosePoint == null){
            return;
        }
        int pos = -1;
        for(int i = 0; i < mBranchData.size(); i ++){
            BranchBean branchBean = mBranchData.get(i);
            // A row matches when its parsed coordinates equal the chosen point. With no match,
            // every row is unselected and currentPos and the scroll position stay as they were.
            if(!TextUtils.isEmpty(branchBean.getLng()) && !TextUtils.isEmpty(branchBean.getLat()) && BigDecimalUtils.stringToDouble(branchBean.getLng()).doubleValue() == currentChoosePoint.longitude() && BigDecimalUtils.stringToDouble(branchBean.getLat()).doubleValue() == currentChoosePoint.latitude()){
                branchBean.setChoose(true);
                pos = i;
            }else{
                branchBean.setChoose(false);
            }
        }

        adapter.notifyDataSetChanged();
        if(pos > -1){
            currentPos = pos;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.branchRv.getLayoutManager();
            // Puts the matched row at the top edge: for pos 4, row 4 is scrolled to offset 0.
            linearLayoutManager.scrollToPositionWithOffset(pos, 0);

        }
    }

    private void refreshMapView(){
        // Every caller sets currentChoosePoint before this runs, so it is non-null whenever there
        // are markers to compare.
        if(pointOptionsList == null || pointOptionsList.size() == 0){
            return;
        }
        for(PointAnnotation pointAnnotation : pointOptionsList){
            Bitmap markerBitmap = null;
            if(((pointAnnotation.getPoint().longitude()) == currentChoosePoint.longitude() && (pointAnnotation.getPoint().latitude()) == currentChoosePoint.latitude())){
                markerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_choose_branch);
                pointAnnotation.setSymbolSortKey(1000.0);
            }else{
                markerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_branch);
                pointAnnotation.setSymbolSortKey(800.0);
            }
           pointAnnotation.setIconImageBitmap(markerBitmap);
           pointAnnotationManager.update(pointAnnotation);
        }
        // The map flies to the chosen point over 2000 ms and keeps the current zoom.
        BigDecimal big = BigDecimal.valueOf(mBinding.mapView.getMapboxMap().getCameraState().getZoom());

        CameraOptions cameraOptions =  new CameraOptions.Builder().zoom(big.doubleValue()).center(currentChoosePoint).build();
        MapAnimationOptions mapAnimationOptions = new MapAnimationOptions.Builder().duration(2000L).build();
        CameraAnimationsPlugin cameraAnimationsPlugin = (CameraAnimationsPlugin)mBinding.mapView.getPlugin("MAPBOX_CAMERA_PLUGIN_ID");
        cameraAnimationsPlugin.flyTo(cameraOptions, mapAnimationOptions, null);
    }

    private void setMapPoint(){
        // Each branch gets a marker at its parsed coordinates. Only the one equal to
        // currentChoosePoint gets the chosen icon and the higher sort key.
        if(mBranchData.size() > 0){

            for(BranchBean branchBean : mBranchData){
                Point point = Point.fromLngLat(BigDecimalUtils.stringToDouble(branchBean.getLng()).doubleValue(), BigDecimalUtils.stringToDouble(branchBean.getLat()).doubleValue());
                if(currentChoosePoint != null && point.longitude() == currentChoosePoint.longitude() && point.latitude() == currentChoosePoint.latitude()){
                    addPointToMap(point, R.mipmap.icon_map_choose_branch,true);
                }else{
                    addPointToMap(point, R.mipmap.icon_map_branch,false);
                }

            }
        }
        // The camera centers on the chosen point at the current zoom. When nothing was chosen, the
        // center option is null.
        BigDecimal big = BigDecimal.valueOf(mBinding.mapView.getMapboxMap().getCameraState().getZoom());
        // 设置相机位置
        CameraOptions cameraPosition = new CameraOptions.Builder()
                .zoom(big.doubleValue())
                .center(currentChoosePoint)
                .build();
        mBinding.mapView.getMapboxMap().setCamera(cameraPosition);
        // The listener can only be attached once a manager exists, that is, after at least one
        // marker has been added, and it is attached only once.
        if(pointAnnotationManager == null || isMarkerClickListenerAdded) return;
        isMarkerClickListenerAdded = true;
        pointAnnotationManager.addClickListener(new OnPointAnnotationClickListener() {

            @Override
            public boolean onAnnotationClick(PointAnnotation pointAnnotation) {
                // Tapping the marker that is already chosen changes nothing. Returning false
                // leaves the click unconsumed for any other listener.
                if(currentChoosePoint != null && currentChoosePoint.latitude() == pointAnnotation.getPoint().latitude() && currentChoosePoint.longitude() == pointAnnotation.getPoint().longitude())  return false;
                // Any other marker becomes the selection; the list then scrolls to its row, and
                // the markers are restyled before the camera flies there.
                currentChoosePoint = pointAnnotation.getPoint();
                refreshListData();
                refreshMapView();
                return false;
            }
        });
    }
    private void clearMapView(){
        // The manager is kept and only its annotations are deleted, so the click listener attached
        // in setMapPoint survives reloads. The list is cleared as well, so refreshMapView never
        // restyles deleted annotations.
        if(pointAnnotationManager != null){
            pointAnnotationManager.deleteAll();
        }
        if(pointOptionsList != null){
            pointOptionsList.clear();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Records the branch page event through UMEventUtils each time the fragment becomes
        // visible, not only on first creation.
        UMEventUtils.setBranchViewEvent();
    }

}
