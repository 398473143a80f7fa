/*
 * Static access to one private SharedPreferences file named by APP_PREF_KEY. The file is opened
 * once, from whatever context first reaches getSpf, and cached for later calls. Getters return the
 * given default (or null) when a key is missing, and every write is committed synchronously.
 */
package com.fentalio.screen.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类
 */
public class PrefUtils {
	public static final String APP_PREF_KEY = "tvflow_pref_data";

	/**
	 * Set lazily on the first getSpf call; contexts passed later are ignored once it is filled.
	 */
	private static SharedPreferences spf = null;
	
	public static SharedPreferences getSpf(Context mContext) {
		if (spf == null) {
			spf = mContext.getSharedPreferences(APP_PREF_KEY, Context.MODE_PRIVATE);
		}
		return spf;
	}
	

	public static boolean getBoolean(String key, boolean defValue, Context context) {
		return getSpf(context).getBoolean(key, defValue);
	}
	

	
	public static void putBoolean(String key, boolean value, Context context) {
		// commit blocks until the write is stored and returns a success flag, which every put
		// method here discards.
		getSpf(context).edit().putBoolean(key, value).commit();

	}
	
	public static void putInt(String key , int value , Context context ){
		getSpf(context).edit().putInt(key, value).commit();
	}
	
	public static void putString(String key , String value , Context context ){
		getSpf(context).edit().putString(key, value).commit();
	}
	
	public static int getInt(String key, int defValue, Context context){
		return getSpf(context).getInt(key, defValue);
	}
	
	public static float getFloat(String key, float defValue, Context context){
		return getSpf(context).getFloat(key, defValue);
	}
	
	public static String getString(String key , Context context ){
		// Returns null when the key is absent.
		return getSpf(context).getString(key, null);
	}
	
	public static String getString(String key, String defValue, Context context){
		return getSpf(context).getString(key, defValue);
	}

	public static void putLong(String key, long value, Context context) {
		getSpf(context).edit().putLong(key, value).commit();
	}

	public static long getLong(String key, long defValue, Context context) {
		return getSpf(context).getLong(key, defValue);
	}

	public static void removeKey(String key, Context context) {
		getSpf(context).edit().remove(key).commit();
	}
	
}
