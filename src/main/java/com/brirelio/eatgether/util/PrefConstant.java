/*
 * Keeps the signed-in user's token, account flags, counters, badge counts and "show once" stamps
 * in one private SharedPreferences file, all reached through static methods that take a Context.
 * Each setter opens a fresh editor and commits synchronously, so the value is on disk before the
 * call returns. Most getters wrap the lookup in try/catch and fall back to a fixed value. Several
 * gates compare the current time, formatted by DateHandler as a day or hour string, with a stored
 * string to decide whether a prompt may show. Counter and badge setters send a broadcast Intent
 * only after their commit succeeds.
 */
package com.brirelio.eatgether.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.jwtUtil.JwtParse;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no instance state; every member is static and reads or writes the one preferences file
 * named below.
 */
public class PrefConstant {

    /**
     * Name of the single preferences file behind every accessor here, so EraseCache wipes all of
     * them together, the token included.
     */
    public static final String PreferenceName = "E_Di_mask";
    /**
     * Key holding the current token; its stored value is also used as the key for the renew token.
     */
    public static final String KEY_TOKEN = "E0T1D";

    /**
     * Resolves the file through the Context on each call; MODE_PRIVATE limits it to this app.
     */
    static private SharedPreferences getSp(Context context)
    {
        return context.getSharedPreferences(PrefConstant.PreferenceName, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new Editor, which is why every setter builds its change and commits it
     * in one chain; a change left on an uncommitted editor would be lost.
     */
    static private SharedPreferences.Editor getSpEdit(Context context)
    {
        return context.getSharedPreferences(PrefConstant.PreferenceName, Context.MODE_PRIVATE).edit();
    }

    /**
     * After this every getter returns its default, and every day or hour gate treats the next
     * check as a first showing.
     */
    public static void EraseCache(Context context) {
        getSpEdit(context).clear().commit();
    }

    /**
     * Returns "" when no token has been stored.
     */
    public static String getToken(Context context) {
        return getSp(context).getString(KEY_TOKEN, "");
    }
    // The renew token is stored under the current token as its key
    public static void setToken(Context context, String key_token, String renewToken) {
        // The token is committed first and the renew token second, in two separate commits. The
        // renew entry keyed by an earlier token is not removed, so such entries stay in the file
        // until EraseCache.
        getSpEdit(context).putString(KEY_TOKEN, key_token).commit();
        getSpEdit(context).putString(key_token, renewToken).commit();
    }
    public static String getRenewToken(Context context) {
        // Two lookups: the current token is read first and then used as the key under which the
        // renew token was stored by setToken.
        return getSp(context).getString(getToken(context), "");
    }
    public static String getUserId(Context context) {
        try {
            // Any exception while decoding or reading the member id gives "".
            return JwtParse.authDecode(getToken(context)).getMemberId();
        }catch (Exception e){
            return "";
        }
    }

    public static boolean isVip(Context context) {
        try {
            // The catch covers a key that holds a non-boolean value, which makes getBoolean throw
            // ClassCastException.
            return getSp(context).getBoolean("APP_VIP_STATUS", false);
        }catch (Exception e){
            return false;
        }
    }

    public static void setVip(Context context, boolean tempString) {
        getSpEdit(context).putBoolean("APP_VIP_STATUS", tempString).commit();
    }

    public static String currentUserVipExpire(Context context) {
        try {
            // A key never set gives "Unknow", while a failed read gives "", so callers see two
            // different fallbacks.
            return getSp(context).getString("APP_VIP_EXPIRE_DATE", "Unknow");
        }catch (Exception e){
            return "";
        }
    }

    public static void setCurrentUserVipExpire(Context context, String tempString) {
        getSpEdit(context).putString("APP_VIP_EXPIRE_DATE", tempString).commit();
    }

    public static String currentUserDisplayIdentity(Context context) {
        try {
            // Returns "Normal" when unset and "" when the read throws.
            return getSp(context).getString("APP_VIP_DISPLAY_IDENTITY", "Normal");
        }catch (Exception e){
            return "";
        }
    }

    public static void setCurrentUserDisplayIdentity(Context context, String tempString) {
        getSpEdit(context).putString("APP_VIP_DISPLAY_IDENTITY", tempString).commit();
    }

    public static boolean isStaff(Context context) {
        try {
            // The key is used exactly as spelled; setStaff writes the same string, so the pair
            // stays consistent.
            return getSp(context).getBoolean("APP_STUFF_STATUS", false);
        }catch (Exception e){
            return false;
        }
    }

    public static void setStaff(Context context, boolean tempString) {
        getSpEdit(context).putBoolean("APP_STUFF_STATUS", tempString).commit();
    }

    public static boolean isGold(Context context) {
        try {
            return getSp(context).getBoolean("APP_GOLD_STATUS", false);
        }catch (Exception e){
            return false;
        }
    }

    public static void setGold(Context context, boolean tempString) {
        getSpEdit(context).putBoolean("APP_GOLD_STATUS", tempString).commit();
    }

    public static String currentUserGoldExpire(Context context) {
        try {
            // When unset this returns the literal pattern text "yyyy-MM-dd", not a date, so a
            // caller parsing the result must expect that string.
            return getSp(context).getString("APP_GOLD_EXPIRE_DATE", "yyyy-MM-dd");
        } catch (Exception e) {
            return "";
        }
    }

    public static void setCurrentUserGoldExpire(Context context, String tempString) {
        getSpEdit(context).putString("APP_GOLD_EXPIRE_DATE", tempString).commit();
    }

    public static String currentUserCode(Context context) {
        try {
            return getSp(context).getString("APP_USER_CODE", "");
        }catch (Exception e){
            return "";
        }
    }

    public static void setCurrentUserCode(Context context, String tempString) {
        getSpEdit(context).putString("APP_USER_CODE", tempString).commit();
    }

    public static String currentUserCity(Context context) {
        try {
            return getSp(context).getString("APP_USER_CITY", "");
        }catch (Exception e){
            return "";
        }
    }

    public static void setCurrentUserCity(Context context, String tempString) {
        getSpEdit(context).putString("APP_USER_CITY", tempString).commit();
    }

    public static String currentUserCountry(Context context) {
        try {
            return getSp(context).getString("APP_USER_COUNTRY", "");
        }catch (Exception e){
            return "";
        }
    }

    public static void setCurrentUserCountry(Context context, String tempString) {
        getSpEdit(context).putString("APP_USER_COUNTRY", tempString).commit();
    }

    public static boolean isPro(Context context) {
        try {
            return getSp(context).getBoolean("APP_PRO_STATUS", false);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setPro(Context context, boolean tempString) {
        getSpEdit(context).putBoolean("APP_PRO_STATUS", tempString).commit();
    }

    public static String currentUserProExpire(Context context) {
        try {
            // Same fallbacks as the gold expiry: the pattern text when unset, "" on failure.
            return getSp(context).getString("APP_PRO_EXPIRE_DATE", "yyyy-MM-dd");
        } catch (Exception e) {
            return "";
        }
    }

    public static void setCurrentUserProExpire(Context context, String tempString) {
        getSpEdit(context).putString("APP_PRO_EXPIRE_DATE", tempString).commit();
    }


    public static boolean isAllFeatureAble(Context context)
    {
        try {
            // Defaults to false until AbleAllFeature runs.
            return getSp(context).getBoolean("AllFeatureAble", false);
        }catch (Exception e){
            return false;
        }
    }
    public static void AbleAllFeature(Context context)
    {
        getSpEdit(context).putBoolean("AllFeatureAble", true).commit();
    }
    public static void DisableAllFeature(Context context)
    {
        getSpEdit(context).putBoolean("AllFeatureAble", false).commit();
    }

    /**
     * Maps the stored code to a GenderType: "1" gives Male; "0", an unset key ("") and any other
     * string give Female. None comes only from an exception. The log line reads the same key once
     * more.
     */
    public static GenderType getUserGender(Context context)
    {
        try {
            LogHandler.LogE("getUserGender", "Gender:" + getSp(context).getString("APP_USER_GENDER_CACHE", ""));

            switch (getSp(context).getString("APP_USER_GENDER_CACHE", "")) {
                case "1":
                    return GenderType.Male;
                case "0":
                default:
                    return GenderType.Female;
            }
        } catch (Exception e) {
            return GenderType.None;
        }
    }
    /**
     * Turns "Male" into "1" and "Female" into "0"; any other string is stored unchanged, which
     * getUserGender later reads as Female. A null gender throws NullPointerException at equals.
     */
    public static void setUserGender(Context context, String gender)
    {
        if( gender.equals("Male")){
            gender = "1";
        }

        if(gender.equals("Female")){
            gender = "0";
        }

        getSpEdit(context).putString("APP_USER_GENDER_CACHE", gender).commit();
    }

    public static String getUserPhotoCacheUrl(Context context)
    {
        try {
            return getSp(context).getString("APP_USER_PHOTO_CACHE_URL", "");
        }catch (Exception e){
            return "";
        }
    }
    public static void setUserPhotoCacheUrl(Context context, String userPhoto)
    {
        getSpEdit(context).putString("APP_USER_PHOTO_CACHE_URL", userPhoto).commit();
    }

    public static String getUserName(Context context)
    {
        try {
            return getSp(context).getString("APP_USER_NAME", "");
        }catch (Exception e){
            return "";
        }
    }
    public static void setUserName(Context context, String userName)
    {
        getSpEdit(context).putString("APP_USER_NAME", userName).commit();
    }

    /**
     * Read-only hourly gate: true when the stored stamp differs from the current "yyyyMMddHH"
     * string, so it stays false for the rest of the clock hour in which
     * fillScreenSubscriptionsuspend last ran. An exception gives false.
     */
    public static boolean isFillScreenSubscription(Context context) {
        try {
            Long tsLong = new Date().getTime();
            String TimeCache = getSp(context).getString("FULL_SCREEN_PROMOTION_TIMESTAMP", "");

            if (!DateHandler.timeToString(tsLong, "yyyyMMddHH").equals(TimeCache)) {
                return true;
            }
        } catch (Exception e) {
            LogHandler.LogE("isFillScreenSubscription", e);
        }
        return false;
    }

    /**
     * Writes the hour stamp that isFillScreenSubscription compares against; failures are ignored.
     */
    public static void fillScreenSubscriptionsuspend(Context context) {
        try {
            getSpEdit(context).putString("FULL_SCREEN_PROMOTION_TIMESTAMP", DateHandler.timeToString(new Date().getTime(), "yyyyMMddHH")).commit();
        } catch (Exception ignored) {
        }
    }

    /**
     * Check-and-set: the first call finds false, stores true and returns false, and each later
     * call returns true. An exception also returns true.
     */
    public static boolean isDonatePromo(Context context) {
        try {
            boolean result = getSp(context).getBoolean("IS_DONATE_PROMO_POPUP", false);
            if(!result){
                getSpEdit(context).putBoolean("IS_DONATE_PROMO_POPUP", true).commit();
            }
            return result;
        } catch (Exception e) {
            LogHandler.LogE("DAILY_GREETING_TIMESTAMP", e);
            return true;
        }
    }

    /**
     * Read-only: true until setDailyGreeting stamps today's "yyyyMMdd". A failed read gives false,
     * so the greeting is then not shown.
     */
    public static boolean isDailyGreeting(Context context) {
        try {
            Long tsLong = new Date().getTime();
            String TimeCache = getSp(context).getString("DAILY_GREETING_TIMESTAMP", "");

            return !DateHandler.timeToString(tsLong, "yyyyMMdd").equals(TimeCache);
        } catch (Exception e) {
            LogHandler.LogE("DAILY_GREETING_TIMESTAMP", e);
        }
        return false;
    }

    public static void setDailyGreeting(Context context) {
        try {
            Long tsLong = new Date().getTime();
            getSpEdit(context).putString("DAILY_GREETING_TIMESTAMP", DateHandler.timeToString(tsLong, "yyyyMMdd")).commit();
        } catch (Exception e) {
            LogHandler.LogE("DAILY_GREETING_TIMESTAMP", e);
        }
    }

    /**
     * Check-and-set gate: the first call on a calendar day stores that day and returns true, and
     * later calls that day return false. An exception falls through to true, so on failure the
     * hint is shown.
     */
    public static boolean showDailyRewardHint(Context context) {
        try {
            Long tsLong = new Date().getTime();
            String TimeCache = getSp(context).getString("DAILY_REWARD_HINT_TIMESTAMP", "");
            String today = DateHandler.timeToString(tsLong, "yyyyMMdd");
            if (today.equals(TimeCache)) {
                return false;
            }
            getSpEdit(context).putString("DAILY_REWARD_HINT_TIMESTAMP", today).commit();
        } catch (Exception e) {
            LogHandler.LogE("DAILY_REWARD_HINT_TIMESTAMP", e);
        }

        return true;
    }

    /**
     * Same check-and-set as the daily reward hint, but keyed to the clock hour ("yyyyMMddHH"), so
     * it can return true once per hour.
     */
    public static boolean showIsAwakened(Context context) {
        try {
            long tsLong = new Date().getTime();
            String TimeCache = getSp(context).getString("IS_AWAKENED_HINT_TIMESTAMP", "");
            String hourly = DateHandler.timeToString(tsLong, "yyyyMMddHH");
            if (hourly.equals(TimeCache)) {
                return false;
            }
            getSpEdit(context).putString("IS_AWAKENED_HINT_TIMESTAMP", hourly).commit();

        } catch (Exception e) {
            LogHandler.LogE("IS_AWAKENED_HINT_TIMESTAMP", e);
        }

        return true;
    }

    /**
     * The key is built per awakenedID, so each ID has its own flag. There is no try/catch here, so
     * a non-boolean value under that key throws; a null ID becomes the text "null" in the key.
     */
    public static boolean skipIsAwakened(Context context, String awakenedID) {
        return getSp(context).getBoolean("SKIP_AWAKENED_HINT_TIMESTAMP" + "_" + awakenedID, false);
    }

    public static void setSkipIsAwakened(Context context, String awakenedID) {
        try {
            getSpEdit(context).putBoolean("SKIP_AWAKENED_HINT_TIMESTAMP" + "_" + awakenedID, true).commit();
        } catch (Exception ignored) {
        }
    }

    /**
     * Read-only: false only when disableDailyMatchShowToday has already stamped today. A failed
     * read gives true.
     */
    public static boolean isDailyMatchShow(Context context) {
        try {
            long tsLong = new Date().getTime();
            String TimeCache = getSp(context).getString("DAILY_MATCH_TIMESTAMP", "");

            if (DateHandler.timeToString(tsLong, "yyyyMMdd").equals(TimeCache)) {
                return false;
            }
        } catch (Exception e) {
            LogHandler.LogE("DAILY_MATCH_TIMESTAMP", e);
        }
        return true;
    }

    public static void disableDailyMatchShowToday(Context context) {
        try {
            long tsLong = new Date().getTime();
            getSpEdit(context).putString("DAILY_MATCH_TIMESTAMP", DateHandler.timeToString(tsLong, "yyyyMMdd")).commit();
        } catch (Exception e) {
            LogHandler.LogE("DAILY_MATCH_TIMESTAMP", e);
        }
    }

    /**
     * Compares the given expiry string with the last one stored. A new value is stored and gives
     * true, and the same value gives false. A null argument throws inside the try and so also
     * gives true.
     */
    public static boolean showMeetupChatRoomHint(Context context, String newMeetupExpireOn) {
        try {
            String TimeCache = getSp(context).getString("MEETUP_EXPIRE_ON_TIMESTAMP", "");

            if (newMeetupExpireOn.equals(TimeCache)) {
                return false;
            }
            getSpEdit(context).putString("MEETUP_EXPIRE_ON_TIMESTAMP", newMeetupExpireOn).commit();

        } catch (Exception e) {
            LogHandler.LogE("MEETUP_EXPIRE_ON_TIMESTAMP", e);
        }

        return true;
    }

    /**
     * Plain read without a try; a non-int value under this key throws ClassCastException to the
     * caller.
     */
    public static int getCurrentGlass(Context context) {
        return getSp(context).getInt("EAT_POINT_TEMP", 0);
    }
    public static void setCurrentGlass(Context context, int glass) {
        // The broadcast goes out only when the commit returns true. The new value rides under
        // "BROCAST_VALUE_KEY", and receivers must register for this exact action string.
        if (getSpEdit(context).putInt("EAT_POINT_TEMP", glass).commit()) {
            Bundle bundle = new Bundle();
            bundle.putInt("BROCAST_VALUE_KEY", glass);

            Intent intent = new Intent("eatgether.ACTION_UPDATE_WINE");
            intent.putExtras(bundle);
            context.sendBroadcast(intent);
        }
    }

    public static int getCurrentGiftPoint(Context context) {
        return getSp(context).getInt("EAT_GIFT_POINT_TEMP", 0);
    }
    public static void setCurrentGiftPoint(Context context, int giftP) {
        // Same commit-then-broadcast pattern as setCurrentGlass, on its own action.
        if (getSpEdit(context).putInt("EAT_GIFT_POINT_TEMP", giftP).commit()) {
            Bundle bundle = new Bundle();
            bundle.putInt("BROCAST_VALUE_KEY", giftP);

            Intent intent = new Intent("eatgether.ACTION_UPDATE_GP");
            intent.putExtras(bundle);
            context.sendBroadcast(intent);
        }
    }

    public static int getCurrentPopularity(Context context) {
        return getSp(context).getInt("EAT_POPULARITY_TEMP", 0);
    }
    public static void setCurrentPopularity(Context context, int popularity) {
        // Same commit-then-broadcast pattern, on the popularity action.
        if (getSpEdit(context).putInt("EAT_POPULARITY_TEMP", popularity).commit()) {
            Bundle bundle = new Bundle();
            bundle.putInt("BROCAST_VALUE_KEY", popularity);

            Intent intent = new Intent("eatgether.ACTION_UPDATE_POPULARITY");
            intent.putExtras(bundle);
            context.sendBroadcast(intent);
        }
    }

    public static boolean isNotifyDisplay(Context context)
    {
        try {
            // An unset key means enabled (true), but a failed read gives false.
            return getSp(context).getBoolean("APP_NOTIFY_DISPLAY", true);
        }catch (Exception e){
            return false;
        }
    }
    /**
     * Toggles rather than sets: it writes the inverse of the current value, so an unset key
     * becomes false. Returns the commit result.
     */
    public static boolean setNotifyDisplay(Context context)
    {
        return getSpEdit(context).putBoolean("APP_NOTIFY_DISPLAY", !PrefConstant.isNotifyDisplay(context)).commit();
    }
    public static boolean isNotifyViber(Context context)
    {
        try {
            return getSp(context).getBoolean("APP_NOTIFY_VIBER", true);
        }catch (Exception e){
            return false;
        }
    }
    public static boolean setNotifyViber(Context context)
    {
        // Toggles the vibration flag the same way as setNotifyDisplay.
        return getSpEdit(context).putBoolean("APP_NOTIFY_VIBER", !PrefConstant.isNotifyViber(context)).commit();
    }

    /**
     * The generic accessors take caller-chosen keys in the same file as the fixed keys above, so a
     * matching name overwrites them. Reading a key with the wrong type throws ClassCastException,
     * and these getters do not catch it.
     */
    public static String getTempString(Context context, String TempKey, String defaultValue)
    {
        return getSp(context).getString(TempKey, defaultValue);
    }
    public static boolean setTempString(Context context, String TempKey, String valueString)
    {
        return getSpEdit(context).putString(TempKey, valueString).commit();
    }

    public static int getTempInt(Context context, String TempKey, int defaultValue)
    {
        return getSp(context).getInt(TempKey, defaultValue);
    }
    public static boolean setTempInt(Context context, String TempKey, int valueInt)
    {
        return getSpEdit(context).putInt(TempKey, valueInt).commit();
    }

    public static Float getTempFloat(Context context, String TempKey, float defaultValue)
    {
        return getSp(context).getFloat(TempKey, defaultValue);
    }
    public static boolean setTempFloat(Context context, String TempKey, Float valueFloat)
    {
        return getSpEdit(context).putFloat(TempKey, valueFloat).commit();
    }

    public static boolean getTempBoolean(Context context, String TempKey, boolean defaultValue)
    {
        return getSp(context).getBoolean(TempKey, defaultValue);
    }
    public static boolean setTempBoolean(Context context, String TempKey, boolean valueBoolean)
    {
        return getSpEdit(context).putBoolean(TempKey, valueBoolean).commit();
    }

    public static long getTempLong(Context context, String TempKey, long defaultValue)
    {
        return getSp(context).getLong(TempKey, defaultValue);
    }
    public static boolean setTempLong(Context context, String TempKey, long valueLong)
    {
        return getSpEdit(context).putLong(TempKey, valueLong).commit();
    }

    /**
     * An unset key parses "[]" and yields an empty array. Malformed text, or JSON that is not an
     * array, makes the parse or getAsJsonArray throw, which also yields an empty JsonArray.
     */
    public static JsonArray getTempJsonArray(Context context, String TempKey)
    {
        try {
            String HistoryString = getSp(context).getString(TempKey, "[]");
            return JsonParser.parseString(HistoryString).getAsJsonArray();
        }catch (Exception e){
            return new JsonArray();
        }
    }
    public static boolean setTempJsonArray(Context context, String TempKey, JsonArray jsonArray)
    {
        // Stored as JSON text, which is the form getTempJsonArray parses back.
        return getSpEdit(context).putString(TempKey, jsonArray.toString()).commit();
    }

    public static boolean eraseTemp(Context context, String TempKey)
    {
        try {
            // Returns false when the removal throws; a missing key still commits.
            return getSpEdit(context).remove(TempKey).commit();
        }catch (Exception e){
            return false;
        }
    }

    public static int getBadge(Context context, String badgeKey) {
        // An unset badge counts as 0.
        return getSp(context).getInt(badgeKey, 0);
    }

    /**
     * The sum of the six fixed badge keys, which the "NotifyBadge" action carries. Counts kept
     * under any other key are not part of that sum.
     */
    public static int getAllBadges(Context context) {
        return getBadge(context, "ChatRoomBadge") +
                getBadge(context, "NotifyBadge") +
                getBadge(context, "InviteMeetupBadge") +
                getBadge(context, "InviteFriendBadge") +
                getBadge(context, "TakeDonateBadge") +
                getBadge(context, "GiveDonateBadge");
    }

    /**
     * Always broadcasts the sum of the six fixed badge keys on the "NotifyBadge" action.
     */
    private static void broadcastNewBadge(Context context, int newValue, String badgeKey) {
        try {
            Bundle sendBundle = new Bundle();
            int allBadgersUnread = getAllBadges(context);
            sendBundle.putInt("unread", allBadgersUnread);

            Intent intent = new Intent("NotifyBadge");
            intent.putExtras(sendBundle);
            context.sendBroadcast(intent);
        } catch (Exception ignored) {}

        // Second broadcast on the action named by badgeKey itself, carrying that key's own new
        // value rather than the sum. It is skipped for "NotifyBadge", which already went out with
        // the total above. The two try blocks are separate, so a failure in the first still lets
        // this one run.
        try {
            if (!badgeKey.equals("NotifyBadge")) {
                Bundle sendBundle = new Bundle();
                sendBundle.putInt("unread", newValue);
                Intent intent = new Intent(badgeKey);
                intent.putExtras(sendBundle);
                context.sendBroadcast(intent);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Reads the stored count, adds one and commits. A thrown commit leaves res false, and no
     * broadcast is sent unless the commit succeeded.
     */
    public static boolean badgePlus(Context context, String badgeKey) {
        int newValue = getBadge(context, badgeKey) + 1;
        boolean res = false;
        try{
            res = getSpEdit(context).putInt(badgeKey, newValue).commit();
        }catch (Exception ignored){}
        if (res) broadcastNewBadge(context, newValue, badgeKey);
        return res;
    }

    /**
     * The amount is added as given with no clamping, so a negative amount can drive the count
     * below zero.
     */
    public static boolean badgePlus(Context context, String badgeKey, int amount) {
        int newValue = getBadge(context, badgeKey) + amount;
        boolean res = false;
        try{
            res = getSpEdit(context).putInt(badgeKey, newValue).commit();
        }catch (Exception ignored){}
        if (res) broadcastNewBadge(context, newValue, badgeKey);
        return res;
    }

    /**
     * A non-positive amount returns false without writing. The subtraction applies only when the
     * stored count is above 0, and the result is then clamped at 0. For example, 3 minus 5 gives
     * -2 and is stored as 0, and a stored -2 (possible through badgeSet) skips the subtraction and
     * is also stored as 0.
     */
    public static boolean badgeMinus(Context context, String badgeKey, int amount) {
        boolean res = false;
        if (amount <= 0) {
            return res;
        }
        int newValue = getBadge(context, badgeKey);

        if (newValue > 0) {
            newValue -= amount;
        }

        if (newValue < 0) {
            newValue = 0;
        }

        try{
            res = getSpEdit(context).putInt(badgeKey, newValue).commit();
        }catch (Exception ignored){}

        if (res) broadcastNewBadge(context, newValue, badgeKey);
        return res;
    }

    public static boolean badgeErase(Context context, String badgeKey) {
        boolean res = false;
        int newValue = 0;
        try{
            // Writes 0 rather than removing the key, so getBadge still reads 0 and the broadcasts
            // carry 0.
            res = getSpEdit(context).putInt(badgeKey, newValue).commit();
        }catch (Exception ignored){}
        if (res) broadcastNewBadge(context, newValue, badgeKey);
        return res;
    }

    public static boolean badgeSet(Context context, String badgeKey, int newValue) {
        boolean res = false;
        try{
            // Stores any value as given, negatives included, then broadcasts on success.
            res = getSpEdit(context).putInt(badgeKey, newValue).commit();
        }catch (Exception ignored){}
        if (res) broadcastNewBadge(context, newValue, badgeKey);
        return res;
    }

    public static void clearMeetUpFilterClickMap(Context context){
        // Removing the key makes getMeetUpFilterClickMap return an empty map.
        getSpEdit(context).remove("MeetUpFilterClickMap").commit();
    }

    public static void saveMeetUpFilterClickMap(Context context , Map<String, String> inputMap) {

        // The map is serialized to one JSON object string. The old entry is removed and the new
        // one put in two separate commits.
        JSONObject jsonObject = new JSONObject(inputMap);
        String jsonString = jsonObject.toString();
        getSpEdit(context).remove("MeetUpFilterClickMap").commit();
        getSpEdit(context).putString("MeetUpFilterClickMap", jsonString).commit();
    }

    public static Map<String, String> getMeetUpFilterClickMap(Context context) {

        Map<String, String> outputMap = new HashMap<>();
        try {

            // Missing key parses "{}" and yields an empty map.
            String jsonString = getSp(context).getString("MeetUpFilterClickMap", (new JSONObject()).toString());
            JSONObject jsonObject = new JSONObject(jsonString);

            Iterator<String> keysItr = jsonObject.keys();
            while(keysItr.hasNext()) {
                String key = keysItr.next();
                // Each value is cast to String; a non-string value throws, and the catch then
                // returns only the entries copied before that key.
                String value = (String) jsonObject.get(key);
                outputMap.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputMap;
    }
    public static void saveSituationClickMap(Context context , Map<String, String> inputMap) {

        // Same remove-then-put sequence as the meetup filter map, under its own key.
        JSONObject jsonObject = new JSONObject(inputMap);
        String jsonString = jsonObject.toString();
        getSpEdit(context).remove("situationClickMap").commit();
        getSpEdit(context).putString("situationClickMap", jsonString).commit();
    }

    public static Map<String, String> getSituationClickMap(Context context) {

        Map<String, String> outputMap = new HashMap<>();
        try {

            String jsonString = getSp(context).getString("situationClickMap", (new JSONObject()).toString());
            JSONObject jsonObject = new JSONObject(jsonString);

            Iterator<String> keysItr = jsonObject.keys();
            while(keysItr.hasNext()) {
                String key = keysItr.next();
                // Same cast rule as the meetup filter map: a non-string value ends the copy with a
                // partial map.
                String value = (String) jsonObject.get(key);
                outputMap.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputMap;
    }

   public static int getAmountFriend(Context context) {
        try {
            return getSp(context).getInt("AMOUNT_FRIEND", 0);
        }catch (Exception e){
            return 0;
        }
   }

    public static boolean setAmountFriend(Context context, int amountOfFriend) {
        return getSpEdit(context).putInt("AMOUNT_FRIEND", amountOfFriend).commit();
    }

    public static void decreaseAmountFriend(Context context, int amountOfFriend) {
        // Subtracts and clamps at 0. For example, a stored 2 decreased by 5 is saved as 0, while a
        // negative argument raises the count.
        int originAmount = getSp(context).getInt("AMOUNT_FRIEND", 0);
        int reCal = originAmount - amountOfFriend;

        if (reCal < 0) {
            reCal = 0;
        }

        getSpEdit(context).putInt("AMOUNT_FRIEND", reCal).commit();
    }

    public static int getAmountMeetup(Context context) {
        try {
            return getSp(context).getInt("AMOUNT_MEETUP", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean setAmountMeetup(Context context, int amountOfMeetup) {
        return getSpEdit(context).putInt("AMOUNT_MEETUP", amountOfMeetup).commit();
    }

    public static void decreaseAmountMeetup(Context context, int amountOfMeetup) {
        // Same clamp-at-zero subtraction as decreaseAmountFriend, for the meetup count.
        int originAmount = getSp(context).getInt("AMOUNT_MEETUP", 0);
        int reCal = originAmount - amountOfMeetup;

        if (reCal < 0) {
            reCal = 0;
        }

        getSpEdit(context).putInt("AMOUNT_MEETUP", reCal).commit();
    }

    public static boolean getHadSeeTobArticleGuided(Context context) {
        try {
            return getSp(context).getBoolean("HAD_SEE_TOP_ARTICLE_GUIDED", false);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setHadSeeTobArticleGuided(Context context, boolean statusSet) {
        return getSpEdit(context).putBoolean("HAD_SEE_TOP_ARTICLE_GUIDED", statusSet).commit();
    }

    public static boolean getIsNewbieHintShow(Context context) {
        try {
            return getSp(context).getBoolean("IS_NEWBIE_HINT_SHOW", false);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setIsNewbieHintShow(Context context, boolean show) {
        getSpEdit(context).putBoolean("IS_NEWBIE_HINT_SHOW", show).commit();
    }

    /**
     * Once-per-day gate keyed by the permission string itself, so each permission is tracked on
     * its own and its key shares the file with all the others. An exception returns true.
     */
    public static boolean showPermissionRequestDialog(Context context, String permissionString) {
        try {
            Long tsLong = new Date().getTime();
            String TimeCache = getSp(context).getString(permissionString, "");
            String today = DateHandler.timeToString(tsLong, "yyyyMMdd");

            if (today.equals(TimeCache)) {
                return false;
            }
            getSpEdit(context).putString(permissionString, today).commit();
        } catch (Exception e) {
            LogHandler.LogE(permissionString, e);
        }

        return true;
    }

    /**
     * Returns true and stores the value when it differs from the cached post time, and false when
     * they match. An exception, including a null argument, returns false, unlike the day gates
     * above.
     */
    public static boolean checkLatestPostTime(Context context, String latestPostTime){
        try{
            String latestPostTimeCache = getSp(context).getString( "latestPostTimeCache", "");
            if (latestPostTime.equals(latestPostTimeCache)) {
                return false;
            }else{
                getSpEdit(context).putString("latestPostTimeCache", latestPostTime).commit();
                return true;
            }
        }catch (Exception e){
            LogHandler.LogE("latestPostTimeCache", e);
            return false;
        }
    }

    public static boolean isBiz(Context context) {
        try {
            return getSp(context).getBoolean("APP_BIZ_STATUS", false);
        } catch (Exception e) {
            return false;
        }
    }
    public static void setBiz(Context context, boolean tempString) {
        getSpEdit(context).putBoolean("APP_BIZ_STATUS", tempString).commit();
    }
    public static String currentUserBizExpire(Context context) {
        try {
            // Same fallbacks as the other expiry getters: the pattern text when unset, "" on
            // failure.
            return getSp(context).getString("APP_BIZ_EXPIRE_DATE", "yyyy-MM-dd");
        } catch (Exception e) {
            return "";
        }
    }
    public static void setCurrentUserBizExpire(Context context, String tempString) {
        getSpEdit(context).putString("APP_BIZ_EXPIRE_DATE", tempString).commit();
    }
}
