package com.brirelio.eatgether.util;

import android.content.Context;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.CategoryMeetup;
import com.brirelio.eatgether.apiUtil.model.Cities;
import com.brirelio.eatgether.apiUtil.model.Countries;
import com.brirelio.eatgether.apiUtil.model.Jobs;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The fixed lists bundled in res/raw. Their JSON:
 * countries_mapping {"countries":[{"id","name"}]}; cities_mapping {"TW":{"cities":[{"id","name"}]}, …}
 * keyed by country id; jobs_mapping {"jobs":[{"id","name"}]}; meetup_category_mapping
 * {"categorys":[{"id","name"}]}; cities_init_area {"TW":{"<area>":["<city id>", …]}, …}.
 */
public class RawResHandler {

    public static String getRawToJsonString(Context context, int rawRes) {
        try (InputStream in = context.getResources().openRawResource(rawRes)) {
            byte[] buffer = new byte[in.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogHandler.LogE("getRawToJsonString", e);
            return "{}";
        }
    }

    public static Countries getCountries(Context context) {
        return new Gson().fromJson(getRawToJsonString(context, R.raw.countries_mapping), Countries.class);
    }

    /**
     * The cities of one country; an empty list for a country with none.
     */
    public static Cities getCities(Context context, String countryId) {
        JsonObject mapping = JsonParser.parseString(getRawToJsonString(context, R.raw.cities_mapping)).getAsJsonObject();
        JsonElement cities = mapping.get(countryId);
        return new Gson().fromJson(cities != null ? cities : JsonParser.parseString("{\"cities\":[]}"), Cities.class);
    }

    public static Jobs getJobs(Context context) {
        return new Gson().fromJson(getRawToJsonString(context, R.raw.jobs_mapping), Jobs.class);
    }

    public static CategoryMeetup getMeetupCategory(Context context) {
        return new Gson().fromJson(getRawToJsonString(context, R.raw.meetup_category_mapping), CategoryMeetup.class);
    }

    /**
     * The country's name, or "" for an unknown id.
     */
    public static String getCountryName(Context context, String countryId) {
        for (Countries.Country country : getCountries(context).getCountries()) {
            if (country.id.equals(countryId)) return country.name;
        }
        return "";
    }

    /**
     * The city's name within the country, or "" for an unknown id.
     */
    public static String getCityName(Context context, String countryId, String cityId) {
        for (Cities.City city : getCities(context, countryId).getCities()) {
            if (city.id.equals(cityId)) return city.name;
        }
        return "";
    }

    /**
     * The city's name, looked up in every country, or "" for an unknown id.
     */
    public static String getCityName(Context context, String cityId) {
        JsonObject mapping = JsonParser.parseString(getRawToJsonString(context, R.raw.cities_mapping)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> country : mapping.entrySet()) {
            for (Cities.City city : new Gson().fromJson(country.getValue(), Cities.class).getCities()) {
                if (city.id.equals(cityId)) return city.name;
            }
        }
        return "";
    }

    /**
     * The city ids that make up one area of a country; empty for an unknown area.
     */
    public static List<String> getInitArea(Context context, String countryId, String area) {
        List<String> cityIds = new ArrayList<>();
        JsonObject mapping = JsonParser.parseString(getRawToJsonString(context, R.raw.cities_init_area)).getAsJsonObject();
        if (mapping.has(countryId) && mapping.getAsJsonObject(countryId).has(area)) {
            for (JsonElement cityId : mapping.getAsJsonObject(countryId).getAsJsonArray(area)) {
                cityIds.add(cityId.getAsString());
            }
        }
        return cityIds;
    }
}
