/*
 * Base Application that sets up process-wide state in onCreate and exposes it through static
 * getters: context, default preferences, a readable seed database, a Tencent client and the app
 * config, plus the home and plugin classes named by the concrete subclass. Logged-on state is kept
 * as a boolean preference. The getters return null until onCreate has run.
 */
package com.solnorix.commons.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.baidu.mapapi.SDKInitializer;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.solnorix.commons.config.AppConfig;
import com.solnorix.commons.config.AppContextHolder;
import com.solnorix.commons.control.error.ServiceManager;
import com.solnorix.commons.database.SeedDataDBHelper;

public abstract class WuliuQQApplication extends Application {
	/**
	 * Every field here is static, so one set of values serves the whole process.
	 */
	private static Context appContext;
    private static SharedPreferences preferences;
    private static SQLiteDatabase database;
    private static Tencent tencent;
    private static AppConfig config;

	private static Class mainClass;

	private static Class serviceClass;

	public static Context getAppContext() {
		return appContext;
	}

	public static SharedPreferences getPreferences() {
		return preferences;
	}

	public static SQLiteDatabase getDatabase() {
		return database;
	}

	public static Tencent getTencent() {
		return tencent;
	}

	public static AppConfig getConfig() {
		return config;
	}

	public static void setConfig(AppConfig config) {
		WuliuQQApplication.config = config;
	}

	public static Class getMainClass() {
		return mainClass;
	}

	public static Class getServiceClass() {
		return serviceClass;
	}

	/* begin Authentication */
	public static void setLoggedOn(boolean b) {
		Preferences.putBooleanPref(Preferences.PREFERENCE_KEY_LOGGED_ON, b);
	}

	public static boolean isLoggedOn() {
		return Preferences.getBooleanPref(
				Preferences.PREFERENCE_KEY_LOGGED_ON, false);
	}

	/*
	 * begin Constructor
	 */
	public WuliuQQApplication() {
		super();
	}

    abstract public Class getLoginClass();
    abstract public Class getHomeClass();
    abstract public Class getSettingsClass();
    abstract public Class getDetailClass();
    abstract public Class getPluginClass();


	@Override
	public void onCreate() {
		super.onCreate();

		SDKInitializer.initialize(this);

		appContext = this.getApplicationContext();
		// The context must be set before this line because the preferences and the Tencent client
		// are built from it.
		preferences = PreferenceManager.getDefaultSharedPreferences(
                appContext);
		// Opened once here and closed in onTerminate.
		database = SeedDataDBHelper.getInstance().getReadableDatabase();
		
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", appContext);

		setConfig(new AppContextHolder(appContext));
		config = getConfig();

		ServiceManager.getInstance()
				.init(getApplicationContext());

		// Calls the subclass's getHomeClass and getPluginClass; their results are what
		// getMainClass and getServiceClass return.
		mainClass = getHomeClass();
        serviceClass = getPluginClass();

		MobclickAgent.updateOnlineConfig(appContext);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		// Android calls onTerminate only in emulated processes, so on devices the database can
		// stay open until the process ends.
		database.close();
	}
}
