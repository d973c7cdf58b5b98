package com.brirelio.eatgether.adapter.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.brirelio.eatgether.roomUtil.dao.DaoBadge;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityBadge;
import com.brirelio.eatgether.util.PrefConstant;

/**
 * Writes the badge counts kept in the private database. Writes run on a new thread.
 */
public class BadgeViewModel extends AndroidViewModel {

    /** Each badge kind and the stored badge its buttons read. */
    private static final String[][] PREF_BADGES = {{"ChatMessage", "ChatRoomBadge"}, {"NotifyUnread", "NotifyBadge"},
            {"MeetupRsvp", "InviteMeetupBadge"}, {"FriendInvite", "InviteFriendBadge"}, {"DonateGift", "TakeDonateBadge"}};

    private final DaoBadge dao;

    public BadgeViewModel(@NonNull Application application) {
        super(application);
        dao = PrivateDatabase.getInstance(application).getEntityBadge();
    }

    /**
     * Also sets each count on the stored badge its buttons read, which broadcasts the new counts.
     */
    public void inserts(EntityBadge... entityBadges) {
        new Thread(() -> dao.inserts(entityBadges)).start();
        for (EntityBadge badge : entityBadges) {
            for (String[] key : PREF_BADGES) {
                if (key[0].equals(badge.id)) PrefConstant.badgeSet(getApplication(), key[1], badge.count);
            }
        }
    }

    /**
     * Sets the count of that badge to 0.
     */
    public void eraseBadgeById(String id) {
        new Thread(() -> dao.eraseBadgeById(id)).start();
    }
}
