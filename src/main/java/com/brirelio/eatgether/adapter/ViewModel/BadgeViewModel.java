package com.brirelio.eatgether.adapter.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.brirelio.eatgether.roomUtil.dao.DaoBadge;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityBadge;
import com.brirelio.eatgether.util.PrefConstant;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes the badge counts kept in the private database. Writes run in order on one background thread.
 */
public class BadgeViewModel extends AndroidViewModel {

    /** Each badge kind and the stored badge its buttons read. */
    private static final String[][] PREF_BADGES = {{"ChatMessage", "ChatRoomBadge"}, {"NotifyUnread", "NotifyBadge"},
            {"MeetupRsvp", "InviteMeetupBadge"}, {"FriendInvite", "InviteFriendBadge"}, {"DonateGift", "TakeDonateBadge"}};

    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    private final DaoBadge dao;

    public BadgeViewModel(@NonNull Application application) {
        super(application);
        dao = PrivateDatabase.getInstance(application).getEntityBadge();
    }

    /**
     * Also sets each count on the stored badge its buttons read, which broadcasts the new counts.
     */
    public void inserts(EntityBadge... entityBadges) {
        WRITER.execute(() -> dao.inserts(entityBadges));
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
        WRITER.execute(() -> dao.eraseBadgeById(id));
        for (String[] key : PREF_BADGES) {
            if (key[0].equals(id)) PrefConstant.badgeSet(getApplication(), key[1], 0);
        }
    }
}
