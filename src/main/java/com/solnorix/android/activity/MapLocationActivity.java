/*
 * Shows one vehicle's position on a Baidu map in full screen. onCreate reads a serializable
 * GpsRecord from the "vehicleLocation" extra, places a marker at its coordinates and centres the
 * map there at zoom 15. A popup view holding the record's address is inflated and passed, together
 * with the marker, to MarkerClickListener. The vehicle details and phone number come from the
 * "vehicleDetails" and "tel" extras, and the phone is kept in a field for the dial listener. The
 * MapView is told about resume, pause and destroy through the matching activity callbacks.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.solnorix.android.R;
import com.solnorix.android.model.GpsRecord;
import com.solnorix.commons.DrawableResourceIds;

public class MapLocationActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the no-title request and the fullscreen flag are set before setContentView, which
        // Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.map_page);
        mapView = (MapView) findViewById(R.id.bmapView);
        map = mapView.getMap();
        // Precondition: the intent must carry a GpsRecord under this key, otherwise getLongitude
        // throws a NullPointerException.
        GpsRecord vehicleLocation = (GpsRecord) getIntent().getSerializableExtra("vehicleLocation");
        double longitude = vehicleLocation.getLongitude();
        double latitude = vehicleLocation.getLatitude();
        // LatLng takes latitude first, the reverse of the order in which the two values were read.
        LatLng latLng = new LatLng(latitude, longitude);
        BitmapDescriptor bitmapDes = BitmapDescriptorFactory.fromResource(DrawableResourceIds.icon_marka);
        MarkerOptions markerOptions = (new MarkerOptions()).position(latLng).icon(bitmapDes);
        // The overlay built from the options is cast to Marker so that it can be handed to the
        // click listener.
        Marker marker = (Marker) map.addOverlay(markerOptions);
        // Inflated without a parent; the view is kept only for the marker popup and is not added
        // to this layout.
        View view = LayoutInflater.from(this).inflate(R.layout.map_marker_pop, null);
        markerText = (TextView) view.findViewById(R.id.tvMapLastUpdateTime);
        markerText.setText(vehicleLocation.getAddress());
        map.setOnMarkerClickListener(new MarkerClickListener(this, marker, view));
        com.baidu.mapapi.map.MapStatus.Builder builder = new com.baidu.mapapi.map.MapStatus.Builder();
        builder.target(latLng);
        builder.zoom(15F);
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(builder.build());
        map.setMapStatus(update);
        TextView textview = (TextView) findViewById(R.id.tvVehicleDetail);
        TextView textview1 = (TextView) findViewById(R.id.tvTitle);
        textview.setText(getIntent().getStringExtra("vehicleDetails"));
        textview1.setText("地图模式");
        findViewById(R.id.btnRegister).setVisibility(View.GONE);
        phone = getIntent().getStringExtra("tel");
        bindClickListeners();
    }

    protected void onStart() {
        super.onStart();
    }

    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    protected void onPause() {
        // The map view pauses and is destroyed before the superclass calls, but resumes after
        // super.onResume.
        mapView.onPause();
        super.onPause();
    }

    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    private void bindClickListeners() {
        findViewById(R.id.linearOwnerInfo).setOnClickListener(new DialPhoneClickListener(this));
        findViewById(R.id.closeBtn).setOnClickListener(new CloseClickListener(this));
    }

    private static final String TAG = MapLocationActivity.class
            .getSimpleName();
    /**
     * Package-visible; the phone field is set from the "tel" extra before the dial listener is
     * bound.
     */
    BaiduMap map;
    String phone;
    private TextView markerText;
    private MapView mapView;
}
