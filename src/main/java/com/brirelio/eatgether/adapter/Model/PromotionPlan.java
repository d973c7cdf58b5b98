package com.brirelio.eatgether.adapter.Model;

public class PromotionPlan {
    String cityCode;
    String cityName;
    String countryCode;
    String countryName;
    String endAt;
    String sku;
    String startAt;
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

    public String getEndAt() {
        return endAt;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getStartAt() {
        return startAt;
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

    public void setCountry(String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public void setCity(String cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }
}
