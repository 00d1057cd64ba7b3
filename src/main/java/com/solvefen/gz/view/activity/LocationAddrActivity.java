/*
 * Shows a Baidu map that follows the device's location and plots points passed in as a JSON list
 * in the intent's "JSON" extra. onCreate parses that list into beanList, then starts a location
 * client whose LocationReceiver updates the location dot on every fix. On the first fix only, the
 * receiver centers the map at zoom 18 and calls addMarkers, which stores each bean inside its
 * marker. Tapping a marker reads that bean back and showMarkerInfo opens a popup with its value;
 * tapping blank map closes it. onDestroy stops the client and nulls mapView, which the receiver
 * checks before using the map.
 */
package com.solvefen.gz.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.solvefen.gz.gz_bean.base.KeyValuesBean;
import com.pelledor.utils.JsonUtils;
import com.shgft.gzychb.R;

import java.util.List;

/**
 * 定位
 */
public class LocationAddrActivity extends Activity {

    private static final String TAG = LocationAddrActivity.class.getSimpleName();
    MapView mapView;
    BaiduMap baiduMap;

    LocationClient locationClient;
    /**
     * Inner-class instance, so its callbacks write this activity's location fields; registered
     * with the client in onCreate.
     */
    public LocationReceiver locationListener = new LocationReceiver();

    /**
     * Stays true until the first usable fix, gating the one-time centering and marker placement.
     */
    boolean firstLocate = true;
    private float radius;
    private float lastAccuracy;
    private int direction = 0;
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Null when the intent has no "JSON" extra or it is empty; addMarkers then places nothing.
     */
    List<KeyValuesBean> beanList;

    private MyLocationData myLocationData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // Runs before the location client starts, so beanList is already set when the first fix
        // calls addMarkers.
        parseIntentData();
        mapView = (MapView) findViewById(R.id.bmapView);

        baiduMap = mapView.getMap();
        // Turns on the location layer that setMyLocationData feeds; onDestroy turns it off again.
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Fixes come back in bd09ll coordinates; marker coordinates from the intent are used as
        // given, with no conversion.
        option.setCoorType("bd09ll");
        // Requests a fix every 1000 ms, so onReceiveLocation runs roughly once a second while the
        // client is started.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        // From here fixes arrive at locationListener until onDestroy calls stop.
        locationClient.start();

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                double latitude = mapStatus.target.latitude;
                double longitude = mapStatus.target.longitude;
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
            }
        });
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            /**
             * 地图空白区域点击回调函数
             * @param latLng 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng latLng) {
                // Closes whichever info window showMarkerInfo opened, since the map shows one at a
                // time.
                baiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only addMarkers creates markers, and each stores its bean under "info", so the
                // cast finds a KeyValuesBean.
                Bundle bundle = marker.getExtraInfo();
                KeyValuesBean bean = (KeyValuesBean) bundle.getSerializable("info");

                showMarkerInfo(bean, marker);
                // Returning true marks the tap as consumed.
                return true;
            }
        });
    }

    /**
     * Builds a plain Button as the popup view and places the window at the bean's coordinates, not
     * the marker's, which match because both use the same blank-to-"0" rule.
     */
    private void showMarkerInfo(KeyValuesBean bean, Marker marker) {
        Button button = new Button(getApplicationContext());
        //文本
        button.setText(bean.getValue());
        //背景图
        button.setBackgroundResource(R.drawable.popup);
        //设置经纬信息
        String lat = bean.getLatitude();
        String lon = bean.getLongitude();
        // A blank coordinate becomes "0": latitude "" with longitude "113.2" gives (0, 113.2). A
        // non-numeric string still makes parseDouble throw NumberFormatException.
        lat = TextUtils.isEmpty(lat) ? "0" : lat;
        lon = TextUtils.isEmpty(lon) ? "0" : lon;
        LatLng ll = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
        //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(button, ll, -47);
        //显示InfoWindow
        baiduMap.showInfoWindow(mInfoWindow);

    }

    private void parseIntentData() {
        Intent intent = getIntent();
        String json = intent.getStringExtra("JSON");
        // A missing or empty extra leaves beanList null instead of calling the parser.
        if (!TextUtils.isEmpty(json)) {
            beanList = JsonUtils.jsonToList(json, KeyValuesBean.class);
        }

    }

    private void addMarkers(List<KeyValuesBean> list) {
        // Runs on the first fix only, so a later fix does not clear an open info window.
        baiduMap.clear();
        // no marker data was passed in
        if (list == null) {
            return;
        }
        // One icon descriptor is shared by every marker in the loop.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding);
        for (KeyValuesBean bean : list) {

            LatLng llMarker = null;
            String lat = bean.getLatitude();
            String lon = bean.getLongitude();
            lat = TextUtils.isEmpty(lat) ? "0" : lat;
            lon = TextUtils.isEmpty(lon) ? "0" : lon;
            // Same coordinate rule as showMarkerInfo, so a popup opens exactly where its marker
            // sits.
            llMarker = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));

            MarkerOptions option = new MarkerOptions()
                    .icon(bitmap)
                    .position(llMarker);
            // addOverlay with MarkerOptions returns a Marker, hence the cast needed to attach the
            // bean.
            Marker marker = (Marker) baiduMap.addOverlay(option);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", bean);
            marker.setExtraInfo(bundle);
        }
    }

    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // mapView is null after onDestroy, so a fix that arrives late is dropped rather than
            // touching a destroyed map.
            if (bdLocation == null || mapView == null) {
                return;
            }
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
            radius = bdLocation.getRadius();
            // The fix's radius becomes the accuracy circle drawn around the location dot.
            myLocationData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(direction)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();

            String addr = bdLocation.getAddrStr();    //获取详细地址信息
            String city = bdLocation.getCity();    //获取城市
            baiduMap.setMyLocationData(myLocationData);
            // Later fixes skip this block and only move the location dot, leaving the user's pan
            // and zoom alone.
            if (firstLocate) {
                firstLocate = false;
                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                //发起地图中心点更新的请求，根据经纬度信息，显示地图中心点。
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                addMarkers(beanList);
            }
        }
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops fixes before the map is destroyed; nulling mapView makes any callback still in
        // flight return early.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();

    }
}
