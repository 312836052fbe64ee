/* Stand-in for the closed "stark" weather library's WeatherManager (not the vendor's code). */
package com.stark.weather.lib;

import android.os.Handler;
import android.os.Looper;

import com.stark.weather.lib.model.db.CityDbHelper;

import stark.common.basic.retrofit.IReqRetCallback;

public class WeatherManager {
    /** Loads the province/city table, then reports on the main thread whether it holds any rows. */
    public static void initCityData(IReqRetCallback<? super Boolean> callback) {
        boolean loaded = !CityDbHelper.getProvinces().isEmpty();
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onResult(loaded, loaded ? null : "city data not found", loaded));
    }
}
