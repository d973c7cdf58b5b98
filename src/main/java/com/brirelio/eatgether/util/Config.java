package com.brirelio.eatgether.util;

/**
 * Fixed links and keys, plus the explore filter currently chosen. The web addresses are
 * placeholders.
 */
public class Config {

    public static final String terms = "https://www.app.example/terms";
    public static final String privacy = "https://www.app.example/privacy";
    public static final String communityPolicies = "https://www.app.example/community-policies";
    public static final String userGuide = "https://www.app.example/guide";
    public static final String aboutTeam = "https://www.app.example/about";
    public static final String reportLink = "https://www.app.example/report";
    public static final String reportWinx = "https://www.app.example/report-wines";
    public static final String recommendBecomePro = "https://www.app.example/become-pro";
    public static final String appOnGooglePlay = "https://play.google.example/store/apps/details?id=com.brirelio.eatgether";
    public static final String officelFb = "https://www.facebook.example/app";
    public static final String officelIg = "https://www.instagram.example/app";
    public static final String officelYoutubeChannel = "https://www.youtube.example/app";

    public static final String pusher_key = "app-pusher-key";
    public static final String pusher_cluster = "local";
    /** Meetup chat channels are presence channels, which the Pusher client requires to start with "presence-". */
    public static final String pusher_prefixes = "presence-meetup-";

    /** Id of the "all" entry that heads the redeem shelf categories. */
    public static final String defaultRedeemShelfType = "all";

    /** Tag of the explore filter last picked; "" when none. */
    public static String currentMeetUpFilter = "";
}
