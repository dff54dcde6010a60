/*
 * Carries one weather string through a plain getter and setter, with no checks.
 */
package com.obnonex.cmp.contract_entity.push_bean;

public class WeatherBean {
    private String whichWeather;

    public String getWhichWeather() {
        return whichWeather;
    }

    public void setWhichWeather(String whichWeather) {
        this.whichWeather = whichWeather;
    }
}
