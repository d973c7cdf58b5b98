/*
 * Collects a promotion choice: country and city, each as a code and a name, a SKU, a start time in
 * epoch milliseconds and a length in hours. getStartAt and getEndAt turn these into ISO-8601
 * instants.
 */
package com.brirelio.eatgether.adapter.Model;

public class PromotionPlan {
    // Empty codes and SKU mean "not picked yet".
    String cityCode = "";
    String cityName = "";
    String countryCode = "";
    String countryName = "";
    String sku = "";
    /**
     * Epoch milliseconds; with the default 0, both getters report the epoch itself.
     */
    long startStamp;
    int hour;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    // The period ends the plan's hours after its start (ISO-8601, UTC).
    public String getEndAt() {
        // 3600000L makes the product a long, so a large hour count cannot overflow int. Worked
        // example: hour 2 adds 7,200,000 ms. With hour 0, the end equals the start.
        return java.time.Instant.ofEpochMilli(startStamp + hour * 3600000L).toString();
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getStartAt() {
        return java.time.Instant.ofEpochMilli(startStamp).toString();
    }

    public long getStartStamp() {
        return startStamp;
    }

    public void setStartStamp(long startStamp) {
        this.startStamp = startStamp;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    /**
     * Code and name are set together so they cannot fall out of step.
     */
    public void setCountry(String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    /**
     * Same pairing as setCountry, for the city.
     */
    public void setCity(String cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }
}
