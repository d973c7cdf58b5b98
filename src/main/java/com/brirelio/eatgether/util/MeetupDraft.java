/*
 * Keeps one meetup draft in progress as separate temporary preference values through PrefConstant,
 * with one fixed key per field and static getters and setters that screens may call in any order.
 * Each getter returns a default when its key is absent: "" for text, -1 for budget and guest, 0
 * for the two timestamps and None for the payment type. isMeetupDraftExist treats any value other
 * than its default as a saved draft, and onEraseDraft removes every key so that check turns false
 * again. Images are kept as base64 strings in six numbered slots.
 */
package com.brirelio.eatgether.util;

import android.content.Context;

import com.brirelio.eatgether.customEnum.MeetupPaymentType;

import java.util.ArrayList;

/**
 * Abstract and all-static, so it is used without instances and every caller shares the same single
 * draft.
 */
public abstract class MeetupDraft {

    /**
     * Returns true at the first field that differs from its default, checking text, payment type,
     * numbers, timestamps, store, location and then images. Payment type None is the only enum
     * value that does not count.
     */
    public static boolean isMeetupDraftExist(Context context){
        if(!MeetupDraft.getTitle(context).equals("")){
            return true;
        }
        if(!MeetupDraft.getDescription(context).equals("")){
            return true;
        }
        if(!MeetupDraft.getTagTypeId(context).equals("")){
            return true;
        }
        if(!MeetupDraft.getTagTypeName(context).equals("")){
            return true;
        }
        switch (MeetupDraft.getPaymentType(context)) {
            case GoDutch:
            case Split:
            case TreatOnMe:
            case TreatOnYou:
                return true;
        }

        // Budget and guest default to -1, so a stored 0 already counts as a draft; the timestamps
        // default to 0, so only positive ones count.
        if(MeetupDraft.getBudget(context) >= 0){
            return true;
        }
        if(MeetupDraft.getGuest(context) >= 0){
            return true;
        }
        if(MeetupDraft.getTimeStamp(context) > 0){
            return true;
        }
        if(MeetupDraft.getApplyTimeStamp(context) > 0){
            return true;
        }
        if(!MeetupDraft.getStoreName(context).equals("")){
            return true;
        }
        if(!MeetupDraft.getStoreAddress(context).equals("")){
            return true;
        }
        if(!MeetupDraft.getStorePhone(context).equals("")){
            return true;
        }
        if(!MeetupDraft.getStorePlaceId(context).equals("")){
            return true;
        }
        if(!MeetupDraft.getPostCountryId(context).equals("")){
            return true;
        }
        if(!MeetupDraft.getPostCountryName(context).equals("")){
            return true;
        }
        if(!MeetupDraft.getPostCityId(context).equals("")){
            return true;
        }
        if(!MeetupDraft.getPostCityName(context).equals("")){
            return true;
        }
        // Only non-empty image slots are counted, so erased slots or slots holding "" do not make
        // a draft.
        if(MeetupDraft.getBase64Images(context).size() > 0){
            return true;
        }
        return false;
    }

    /**
     * Must cover every key the getters read; a key left out here would keep isMeetupDraftExist
     * returning true after an erase.
     */
    public static void onEraseDraft(Context context){
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_TITLE");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_DESCRIPTION");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_TYPE_ID");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_TYPE_NAME");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_PAYMENT_TYPE");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BUDGET");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_GUEST");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_TIME_STAMP");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_APPLY_STAMP");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_STORE_NAME");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_STORE_ADDRESS");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_STORE_PHONE");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_STORE_PLACE_ID");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_PUBLISH_COUNTRY_ID");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_PUBLISH_COUNTRY_NAME");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_PUBLISH_CITY_ID");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_PUBLISH_CITY_NAME");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_1");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_2");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_3");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_4");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_5");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_6");
    }

    /**
     * Text fields read back as "" when unset, so storing "" makes a field look empty to
     * isMeetupDraftExist.
     */
    public static String getTitle(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_TITLE","");
    }

    public static void setTitle(Context context, String title){
        PrefConstant.setTempString(context, "CACHE_MEETUP_TITLE", title);
    }

    public static String getDescription(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_DESCRIPTION","");
    }

    public static void setDescription(Context context, String description){
        PrefConstant.setTempString(context, "CACHE_MEETUP_DESCRIPTION", description);
    }

    /**
     * The type id and type name use separate keys; setting one leaves the other unchanged.
     */
    public static String getTagTypeId(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_TYPE_ID","");
    }

    public static void setTagTypeId(Context context, String tagTypeId){
        PrefConstant.setTempString(context, "CACHE_MEETUP_TYPE_ID", tagTypeId);
    }

    public static String getTagTypeName(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_TYPE_NAME","");
    }

    public static void setTagTypeName(Context context, String tagTypeName){
        PrefConstant.setTempString(context, "CACHE_MEETUP_TYPE_NAME", tagTypeName);
    }

    /**
     * The value is stored as the enum constant's name. An empty, missing or unrecognised string
     * maps to None, and matching is case-sensitive, so "Split" gives Split but "split" gives None.
     */
    public static MeetupPaymentType getPaymentType(Context context){
        String paymentTypeString = PrefConstant.getTempString(context,"CACHE_MEETUP_PAYMENT_TYPE","");
        switch (paymentTypeString) {
            default:
                return MeetupPaymentType.None;
            case "GoDutch":
                return MeetupPaymentType.GoDutch;
            case "Split":
                return MeetupPaymentType.Split;
            case "TreatOnMe":
                return MeetupPaymentType.TreatOnMe;
            case "TreatOnYou":
                return MeetupPaymentType.TreatOnYou;
        }
    }

    /**
     * Writes exactly the strings getPaymentType recognises, so each named type round-trips. None
     * and any other constant store "", which reads back as None. A null argument throws
     * NullPointerException at the switch.
     */
    public static void setPaymentType(Context context, MeetupPaymentType paymentType){
        switch (paymentType) {
            case GoDutch:
                PrefConstant.setTempString(context, "CACHE_MEETUP_PAYMENT_TYPE", "GoDutch");
                break;
            case Split:
                PrefConstant.setTempString(context, "CACHE_MEETUP_PAYMENT_TYPE", "Split");
                break;
            case TreatOnMe:
                PrefConstant.setTempString(context, "CACHE_MEETUP_PAYMENT_TYPE", "TreatOnMe");
                break;
            case TreatOnYou:
                PrefConstant.setTempString(context, "CACHE_MEETUP_PAYMENT_TYPE", "TreatOnYou");
                break;
            default:
                PrefConstant.setTempString(context, "CACHE_MEETUP_PAYMENT_TYPE", "");
                break;
        }
    }

    /**
     * -1 means no budget was entered, so storing -1 makes the budget read as unset.
     */
    public static int getBudget(Context context){
        return PrefConstant.getTempInt(context,"CACHE_MEETUP_BUDGET",-1);
    }

    public static void setBudget(Context context, int budget){
        PrefConstant.setTempInt(context, "CACHE_MEETUP_BUDGET", budget);
    }

    /**
     * Uses the same -1 default as the budget.
     */
    public static int getGuest(Context context){
        return PrefConstant.getTempInt(context,"CACHE_MEETUP_GUEST",-1);
    }

    public static void setGuest(Context context, int guest){
        PrefConstant.setTempInt(context, "CACHE_MEETUP_GUEST", guest);
    }

    /**
     * 0 means unset; negative values can be stored but are not counted by isMeetupDraftExist.
     */
    public static long getTimeStamp(Context context){
        return PrefConstant.getTempLong(context,"CACHE_MEETUP_TIME_STAMP",0L);
    }

    public static void setTimeStamp(Context context, long timeStamp){
        PrefConstant.setTempLong(context, "CACHE_MEETUP_TIME_STAMP", timeStamp);
    }

    public static long getApplyTimeStamp(Context context){
        return PrefConstant.getTempLong(context,"CACHE_MEETUP_APPLY_STAMP",0L);
    }

    public static void setApplyTimeStamp(Context context, long timeStamp){
        PrefConstant.setTempLong(context, "CACHE_MEETUP_APPLY_STAMP", timeStamp);
    }

    public static String getStoreName(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_STORE_NAME","");
    }

    public static void setStoreName(Context context, String storeName){
        PrefConstant.setTempString(context, "CACHE_MEETUP_STORE_NAME", storeName);
    }

    public static String getStoreAddress(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_STORE_ADDRESS","");
    }

    public static void setStoreAddress(Context context, String storeAddress){
        PrefConstant.setTempString(context, "CACHE_MEETUP_STORE_ADDRESS", storeAddress);
    }

    public static String getStorePhone(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_STORE_PHONE","");
    }

    public static void setStorePhone(Context context, String storePhone){
        PrefConstant.setTempString(context, "CACHE_MEETUP_STORE_PHONE", storePhone);
    }

    /**
     * Country and city are each stored as an id and a name under their own keys, and
     * isMeetupDraftExist checks each key separately.
     */
    public static String getPostCountryId(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_PUBLISH_COUNTRY_ID","");
    }

    public static void setPostCountryId(Context context, String postCountryId){
        PrefConstant.setTempString(context, "CACHE_MEETUP_PUBLISH_COUNTRY_ID", postCountryId);
    }

    public static String getPostCountryName(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_PUBLISH_COUNTRY_NAME","");
    }

    public static void setPostCountryName(Context context, String postCountryName){
        PrefConstant.setTempString(context, "CACHE_MEETUP_PUBLISH_COUNTRY_NAME", postCountryName);
    }

    public static String getPostCityId(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_PUBLISH_CITY_ID","");
    }

    public static void setPostCityId(Context context, String postCityId){
        PrefConstant.setTempString(context, "CACHE_MEETUP_PUBLISH_CITY_ID", postCityId);
    }

    public static String getPostCityName(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_PUBLISH_CITY_NAME","");
    }

    public static void setPostCityName(Context context, String postCityName){
        PrefConstant.setTempString(context, "CACHE_MEETUP_PUBLISH_CITY_NAME", postCityName);
    }

    public static String getStorePlaceId(Context context){
        return PrefConstant.getTempString(context,"CACHE_MEETUP_STORE_PLACE_ID","");
    }

    public static void setStorePlaceId(Context context, String storePlaceId){
        PrefConstant.setTempString(context, "CACHE_MEETUP_STORE_PLACE_ID", storePlaceId);
    }

    /**
     * Returns the key names, not the contents, of the non-empty slots in slot order, so a caller
     * can tell which slot each image sits in. Example: with slots 1 and 4 filled it returns the
     * keys ending in _1 and _4.
     */
    public static ArrayList<String> getBase64ImageKeys(Context context){
        ArrayList<String> result = new ArrayList<>();
        for(int i = 1; i <= 6; i++){
            String value = PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_" + i,"");
            if(!value.isEmpty()){
                result.add("CACHE_MEETUP_BASE64_" + i);
            }
        }
        return result;
    }

    /**
     * Returns the contents of non-empty slots in order 1 to 6 and skips gaps, so list position
     * need not equal slot number: with slots 2 and 5 filled, index 0 holds slot 2. Each slot is
     * read twice, once to test it and once to add it.
     */
    public static ArrayList<String> getBase64Images(Context context){
        ArrayList<String> result = new ArrayList<>();

        if(!PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_1","").equals("")){
            result.add(PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_1",""));
        }
        if(!PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_2","").equals("")){
            result.add(PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_2",""));
        }
        if(!PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_3","").equals("")){
            result.add(PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_3",""));
        }
        if(!PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_4","").equals("")){
            result.add(PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_4",""));
        }
        if(!PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_5","").equals("")){
            result.add(PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_5",""));
        }
        if(!PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_6","").equals("")){
            result.add(PrefConstant.getTempString(context,"CACHE_MEETUP_BASE64_6",""));
        }
        return result;
    }

    /**
     * Replaces every slot. It erases all six first so images from a longer earlier list do not
     * survive, then writes list item i to slot i+1; a list of three fills slots 1 to 3 and leaves
     * 4 to 6 empty. The getters and erasers only cover slots 1 to 6.
     */
    public static void setBase64Images(Context context, ArrayList<String> fullImages){
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_1");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_2");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_3");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_4");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_5");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_6");
        for(int i = 0; i < fullImages.size(); i++) {
            PrefConstant.setTempString(context, "CACHE_MEETUP_BASE64_" + (i + 1), fullImages.get(i));
        }
    }

    /**
     * Clears only the image slots; the other draft fields are kept.
     */
    public static void eraseBase64Images(Context context){
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_1");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_2");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_3");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_4");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_5");
        PrefConstant.eraseTemp(context, "CACHE_MEETUP_BASE64_6");
    }

    /**
     * index is the 1-based slot number used in the key. Other slots are left as they are, so this
     * can leave gaps that getBase64Images skips.
     */
    public static void addBase64Images(Context context, String imagebase64, int index){
        PrefConstant.setTempString(context, "CACHE_MEETUP_BASE64_" + index, imagebase64);
    }
}
