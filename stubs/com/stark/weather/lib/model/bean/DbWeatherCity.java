/* Stand-in for the closed "stark" weather library's city row (not the vendor's code). */
package com.stark.weather.lib.model.bean;

public class DbWeatherCity {
    public String province;
    public String city;

    public DbWeatherCity(String province, String city) {
        this.province = province;
        this.city = city;
    }
}
