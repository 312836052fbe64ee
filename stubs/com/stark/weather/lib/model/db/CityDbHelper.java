/*
 * Stand-in for the closed "stark" weather library's city table (not the vendor's code). The table is
 * read once from the class-path file /com/stark/weather/lib/cities.txt, one line per province:
 * "province:city,city,...".
 */
package com.stark.weather.lib.model.db;

import com.stark.weather.lib.model.bean.DbWeatherCity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityDbHelper {
    private static Map<String, List<String>> table;

    private static synchronized Map<String, List<String>> table() {
        if (table == null) {
            Map<String, List<String>> map = new LinkedHashMap<>();
            InputStream in = CityDbHelper.class.getResourceAsStream("/com/stark/weather/lib/cities.txt");
            if (in != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int colon = line.indexOf(':');
                        if (colon <= 0) {
                            continue;
                        }
                        List<String> cities = new ArrayList<>();
                        for (String city : line.substring(colon + 1).split(",")) {
                            if (!city.trim().isEmpty()) {
                                cities.add(city.trim());
                            }
                        }
                        map.put(line.substring(0, colon).trim(), cities);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            table = map;
        }
        return table;
    }

    /** One row per province; its city is null. */
    public static List<DbWeatherCity> getProvinces() {
        List<DbWeatherCity> list = new ArrayList<>();
        for (String province : table().keySet()) {
            list.add(new DbWeatherCity(province, null));
        }
        return list;
    }

    public static List<DbWeatherCity> getCityInProvince(String province) {
        List<DbWeatherCity> list = new ArrayList<>();
        List<String> cities = table().get(province);
        if (cities != null) {
            for (String city : cities) {
                list.add(new DbWeatherCity(province, city));
            }
        }
        return list;
    }
}
