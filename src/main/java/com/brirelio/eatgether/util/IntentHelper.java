/*
 * Opens each screen by building an explicit Intent for one activity class and packing that
 * screen's arguments into a Bundle under fixed string keys. The Intent then goes through start,
 * which turns off the transition animation. The public gotoMeetupActivity overloads fill in
 * defaults and funnel into one private version, so every meetup launch carries the same three
 * extras. Bundle keys are case-sensitive, and their spellings differ from screen to screen. A key
 * spelled differently from the one the activity looks up reaches it as a missing extra.
 */
package com.brirelio.eatgether.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brirelio.eatgether.ChatDailyFriendActivity;
import com.brirelio.eatgether.ChatFriendActivity;
import com.brirelio.eatgether.ChatMeetupActivity;
import com.brirelio.eatgether.DonateRecordActivity;
import com.brirelio.eatgether.ExchangeRecordActivity;
import com.brirelio.eatgether.FreeWinesReceiveActivity;
import com.brirelio.eatgether.HostReplyActivity;
import com.brirelio.eatgether.MeetupActivity;
import com.brirelio.eatgether.MeetupDrawActivity;
import com.brirelio.eatgether.PostActivity;
import com.brirelio.eatgether.ProfileActivity;
import com.brirelio.eatgether.WitnessListActivity;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.PostControllerStatus;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;

/**
 * Opens the app's screens from places that are not a BaseActivity. The extra keys are the ones the
 * opened activity reads, the same as BaseActivity's onOpen* methods put.
 */
public class IntentHelper {

    /**
     * No highlight and the Meetup status. The highlight extra is still put, as "" rather than left
     * out.
     */
    public static void gotoMeetupActivity(Context context, String meetupId) {
        gotoMeetupActivity(context, meetupId, "", MeetupControllerStatus.Meetup);
    }

    /**
     * Passes a highlight id through while keeping the default Meetup status.
     */
    public static void gotoMeetupActivity(Context context, String meetupId, String highlightId) {
        gotoMeetupActivity(context, meetupId, highlightId, MeetupControllerStatus.Meetup);
    }

    /**
     * Lets the caller choose another MeetupControllerStatus, with an empty highlight.
     */
    public static void gotoMeetupActivity(Context context, String meetupId, MeetupControllerStatus status) {
        gotoMeetupActivity(context, meetupId, "", status);
    }

    private static void gotoMeetupActivity(Context context, String meetupId, String highlightId, MeetupControllerStatus status) {
        Bundle bundle = new Bundle();
        bundle.putString("MeetupId", meetupId);
        // The key is the literal "HightlightId"; the receiver must look up exactly this string.
        bundle.putString("HightlightId", highlightId);
        // The enum travels as a Serializable extra, so it has to be read back with getSerializable
        // and cast.
        bundle.putSerializable("MeetupControllerStatus", status);
        start(context, MeetupActivity.class, bundle);
    }

    public static void gotoProfileActivity(Context context, String targetId) {
        Bundle bundle = new Bundle();
        bundle.putString("TargetId", targetId);
        // Every profile opened from here starts on the Profile tab.
        bundle.putSerializable("ProfileTabStatus", ProfileTabStatus.Profile);
        start(context, ProfileActivity.class, bundle);
    }

    public static void gotoPostActivity(Context context, String postId, PostControllerStatus status) {
        Bundle bundle = new Bundle();
        bundle.putString("PostId", postId);
        bundle.putSerializable("PostControllerStatus", status);
        start(context, PostActivity.class, bundle);
    }

    /**
     * Sends the same ChatId and ChatroomName keys as the friend chat, plus ExpireOn.
     */
    public static void gotoMeetupChatroom(Context context, String chatId, String chatroomName) {
        Bundle bundle = new Bundle();
        bundle.putString("ChatId", chatId);
        bundle.putString("ChatroomName", chatroomName);
        // ExpireOn is always sent empty from here.
        bundle.putString("ExpireOn", "");
        start(context, ChatMeetupActivity.class, bundle);
    }

    public static void gotoFriendChatroom(Context context, String chatId, String chatroomName) {
        Bundle bundle = new Bundle();
        bundle.putString("ChatId", chatId);
        bundle.putString("ChatroomName", chatroomName);
        start(context, ChatFriendActivity.class, bundle);
    }

    /**
     * secCount is how many seconds the daily pair's chat stays open.
     */
    public static void gotoDailyFriendChatroom(Context context, String pairID, String chatroomName, int secCount,
                                               String otherMemberID, String photoUrl) {
        Bundle bundle = new Bundle();
        // These keys are lower camel case ("pairID", "chatroomName"), unlike the capitalised keys
        // of the other chat screens.
        bundle.putString("pairID", pairID);
        bundle.putString("chatroomName", chatroomName);
        // Put as an int, so it must be read with getInt. For example, 600 keeps the chat open ten
        // minutes.
        bundle.putInt("secCount", secCount);
        bundle.putString("otherMemberID", otherMemberID);
        bundle.putString("photoUrl", photoUrl);
        start(context, ChatDailyFriendActivity.class, bundle);
    }

    /**
     * donateId names one record to show ("" for none); listType picks the given or taken list.
     */
    public static void gotoDonateRecordActivity(Context context, boolean isSelf, String memberId, String donateId,
                                                DonateListType listType) {
        Bundle bundle = new Bundle();
        // A boolean extra; a missing one would read back as the getBoolean default, not as null.
        bundle.putBoolean("isSelf", isSelf);
        bundle.putString("MemberId", memberId);
        bundle.putString("DonateId", donateId);
        bundle.putSerializable("DonateListType", listType);
        start(context, DonateRecordActivity.class, bundle);
    }

    public static void gotoHostReplyActivity(Context context, String meetupID) {
        Bundle bundle = new Bundle();
        // The key here is "meetupID", not the "MeetupId" that the meetup and draw screens use.
        bundle.putString("meetupID", meetupID);
        start(context, HostReplyActivity.class, bundle);
    }

    public static void gotoMeetupDrawActivity(Context context, String meetupId) {
        Bundle bundle = new Bundle();
        bundle.putString("MeetupId", meetupId);
        start(context, MeetupDrawActivity.class, bundle);
    }

    /**
     * Screens with no arguments hand start a null bundle.
     */
    public static void gotFreeWinesReceiveActivity(Context context) {
        start(context, FreeWinesReceiveActivity.class, null);
    }

    public static void gotoExchangeRecordActivity(Context context) {
        start(context, ExchangeRecordActivity.class, null);
    }

    public static void gotoWitnessListActivity(Context context) {
        start(context, WitnessListActivity.class, null);
    }

    /**
     * Every launch in this class passes through here, so any flag added below applies to all of
     * them.
     */
    private static void start(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        // NO_ANIMATION suppresses the window transition for each screen opened here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // putExtras is skipped for the argument-less screens that passed null.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
