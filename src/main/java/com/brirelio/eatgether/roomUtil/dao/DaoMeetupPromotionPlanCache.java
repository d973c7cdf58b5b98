package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;

/**
 * Table EntityMeetupPromotionPlanCache. No query of it is in use.
 */
@Dao
public interface DaoMeetupPromotionPlanCache {
}
