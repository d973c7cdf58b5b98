/*
 * Sets, in its constructor, a click listener that opens the Config.communityPolicies address
 * through an ACTION_VIEW intent.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;

/**
 * Round "?" icon beside content editors; a tap opens the community policies in the browser.
 */
public class CommunityPoliciesIcon extends UserGuideIcon {
    public CommunityPoliciesIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // Any exception, such as ActivityNotFoundException when no app handles the link, is
            // logged instead of crashing the tap.
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.communityPolicies)));
            } catch (Exception e) {
                LogHandler.LogE("CommunityPoliciesIcon", e);
            }
        });
    }
}
