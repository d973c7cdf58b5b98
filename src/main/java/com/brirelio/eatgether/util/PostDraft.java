/*
 * Keeps each part of an unfinished story as its own temp string in PrefConstant under a
 * CACHE_POST_ key. Each getter falls back to "". isPostDraftExist treats the draft as present when
 * any one of six fields is non-empty. The meetup title and stamp are not checked, because
 * setMeetupMark writes them together with the id.
 */
package com.brirelio.eatgether.util;

import android.content.Context;

/**
 * The story being written, kept in the preferences so it survives leaving the editor. Every field
 * reads back as "" when it was never set.
 */
public class PostDraft {

    /**
     * Only an image stored gives true; all six fields empty gives false. Setting a field back to
     * "" counts it as cleared.
     */
    public static boolean isPostDraftExist(Context context) {
        return !getTitle(context).equals("")
                || !getDescription(context).equals("")
                || !getBase64Image(context).equals("")
                || !getHyperLink(context).equals("")
                || !getVoice(context).equals("")
                || !getMeetupMarkId(context).equals("");
    }

    public static String getTitle(Context context) {
        return PrefConstant.getTempString(context, "CACHE_POST_TITLE", "");
    }

    public static void setTitle(Context context, String title) {
        PrefConstant.setTempString(context, "CACHE_POST_TITLE", title);
    }

    public static String getDescription(Context context) {
        return PrefConstant.getTempString(context, "CACHE_POST_DESCRIPTION", "");
    }

    public static void setDescription(Context context, String description) {
        PrefConstant.setTempString(context, "CACHE_POST_DESCRIPTION", description);
    }

    /**
     * The picture is kept as a Base64 string in the preferences, so the stored text grows with the
     * image size.
     */
    public static String getBase64Image(Context context) {
        return PrefConstant.getTempString(context, "CACHE_POST_IMAGE", "");
    }

    public static void setBase64Image(Context context, String base64Image) {
        PrefConstant.setTempString(context, "CACHE_POST_IMAGE", base64Image);
    }

    public static String getHyperLink(Context context) {
        return PrefConstant.getTempString(context, "CACHE_POST_HYPERLINK", "");
    }

    public static void setHyperLink(Context context, String hyperLink) {
        PrefConstant.setTempString(context, "CACHE_POST_HYPERLINK", hyperLink);
    }

    public static String getVoice(Context context) {
        return PrefConstant.getTempString(context, "CACHE_POST_VOICE", "");
    }

    /**
     * The meetup the story is linked to: its id, title and time stamp.
     */
    public static void setMeetupMark(Context context, String meetupId, String title, String timeStamp) {
        // Three separate writes. Only the id takes part in isPostDraftExist, so a mark written
        // with an empty id does not count as a draft.
        PrefConstant.setTempString(context, "CACHE_POST_MEETUP_ID", meetupId);
        PrefConstant.setTempString(context, "CACHE_POST_MEETUP_TITLE", title);
        PrefConstant.setTempString(context, "CACHE_POST_MEETUP_STAMP", timeStamp);
    }

    /**
     * "" when no meetup is linked to the story.
     */
    public static String getMeetupMarkId(Context context) {
        return PrefConstant.getTempString(context, "CACHE_POST_MEETUP_ID", "");
    }

    public static String getMeetupMarkTitle(Context context) {
        return PrefConstant.getTempString(context, "CACHE_POST_MEETUP_TITLE", "");
    }

    /**
     * Returned exactly as stored by setMeetupMark, with no parsing.
     */
    public static String getMeetupMarkStamp(Context context) {
        return PrefConstant.getTempString(context, "CACHE_POST_MEETUP_STAMP", "");
    }
}
