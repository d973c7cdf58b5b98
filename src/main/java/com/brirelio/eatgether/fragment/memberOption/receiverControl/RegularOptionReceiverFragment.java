/*
 * Styles the quota rows for regular members and builds the hint that says when credits restock.
 * When a quota can be claimed, its button gets one background and shows the claimable amount;
 * otherwise it gets another background and a fixed add label. Each override then hands off to the
 * base class, which fills in the bar, the count and the tap handler.
 */
package com.brirelio.eatgether.fragment.memberOption.receiverControl;

import android.graphics.Color;

import com.brirelio.eatgether.util.LogHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class RegularOptionReceiverFragment extends BaseOptionReceiverFragment {
    public static String TAG = "RegularOptionReceiverFragment";

    public RegularOptionReceiverFragment() {
    }

    public RegularOptionReceiverFragment(Listener listener) {
        super(listener);
    }

    @Override
    protected String onInitHintText() {
        // Stays " - " if anything in the try fails, such as a missing restock time, one shorter
        // than 19 characters, or one that does not parse.
        String date = " - ";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            // Only the first 19 characters are parsed, so fractional seconds or a zone suffix are
            // dropped and the time is read as UTC. It is then shown as a plain date in the
            // device's zone, so 23:30 UTC on one day shows the next day's date at UTC+8.
            LogHandler.LogE("onInitHintText", "getRestockAt : " + listener.getCreditAvailable().getBody().getRestockAt().substring(0, 19));
            Date dateTime = sdf.parse(listener.getCreditAvailable().getBody().getRestockAt().substring(0, 19));
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            sdf.setTimeZone(TimeZone.getDefault());
            date = sdf.format(dateTime);
        } catch (Exception pe) {
            LogHandler.LogE("onInitHintText", pe);
        }

        // A biz value is checked before vip. Both give the same buy-more text, and a member with
        // neither gets the upgrade text.
        if(listener.getCreditAvailable().getBody().getBiz() != null) {
            return "你可以在" + date + "領取新的額度，或購買更多額度";
        } else if(listener.getCreditAvailable().getBody().getVip() != null) {
            return "你可以在" + date + "領取新的額度，或購買更多額度";
        } else {
            return "你可以在" + date + "領取新的聚會額度，或升級會員來獲得更多額度";
        }
    }

    @Override
    protected void onInitHostStatus() {
        binding.vHostReceiverStatusBar.setColor(Color.parseColor("#000000"));

        if (listener.getCreditAvailable().getBody().isCreditMeetupClaimable()) {
            binding.vMeetupCreationBg.setBackgroundColor(Color.parseColor("#000000"));
            // Example: a getCreditMeetupAdd of 3 shows "+3".
            binding.vMeetupCreationText.setText("+" + listener.getCreditAvailable().getBody().getCreditMeetupAdd());
        } else {
            binding.vMeetupCreationBg.setBackgroundColor(Color.parseColor("#ffcc00"));
            binding.vMeetupCreationText.setText("增加");
        }

        binding.vMeetupCreationText.setTextColor(Color.parseColor("#ffffff"));

        super.onInitHostStatus();
    }


    @Override
    protected void onInitSignupStatus() {
        binding.vSignupReceiverStatusBar.setColor(Color.parseColor("#000000"));

        if (listener.getCreditAvailable().getBody().isCreditApproveClaimable()) {
            binding.vReceivedSignupBg.setBackgroundColor(Color.parseColor("#000000"));
            binding.vReceivedSignupText.setText("+" + listener.getCreditAvailable().getBody().getCreditApproveAdd());
        } else {
            binding.vReceivedSignupBg.setBackgroundColor(Color.parseColor("#ffcc00"));
            binding.vReceivedSignupText.setText("增加");
        }

        binding.vReceivedSignupText.setTextColor(Color.parseColor("#ffffff"));
        super.onInitSignupStatus();
    }
}
