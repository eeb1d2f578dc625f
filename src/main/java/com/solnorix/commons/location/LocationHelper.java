/*
 * Creates one shared location client the first time start() runs, registers a LocationCallback on
 * it and applies its options before use. Later calls reuse that client. If the client is already
 * running, start() asks it for a new location instead of starting it again.
 */
package com.solnorix.commons.location;

import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.solnorix.commons.app.WuliuQQApplication;

public class LocationHelper {
	
	private static String TAG = "LocationClient";
	
	/**
	 * Shared by all callers and created only inside start(); configure() depends on it already
	 * being assigned.
	 */
	private static LocationClient client;
	 
	/**
	 * 开始定位
	 */
	public static void start() {
		if (client == null) {
			Log.v(TAG, "mLocClient is null");
			client = new LocationClient(WuliuQQApplication.getAppContext());
			LocationCallback callback = new LocationCallback();
			client.registerLocationListener(callback);
			// Must come after client is assigned, because configure() calls setLocOption on the
			// static field and would throw a NullPointerException if it were still null.
			configure();
		}

		if (client.isStarted()) {
			client.requestLocation();
			Log.v(TAG, "mLocClient is Started , requestLocation");
		} else {
			client.start();
			Log.v(TAG, "mLocClient is not Started , start");
		}
	}

	/**
	 * 设置定位 
	 */
	private static void configure() {
		LocationClientOption option = new LocationClientOption();

		option.setOpenGps(true);
		
		 option.setAddrType("all");
		 
		// 设置坐标类型
		option.setCoorType("bd09ll");
		//设置禁用缓存
		option.disableCache(true);
		 // 设置POI返回数量
		 option.setPoiNumber(5);
		 //设置POI查询距离 
		 option.setPoiDistance(1000);
		 //设置获取POI附加信息
		 option.setPoiExtraInfo(true);

		client.setLocOption(option);
	}
}
