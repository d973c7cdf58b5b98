package com.brirelio.eatgether.roomUtil.dao;

import androidx.room.Dao;

/**
 * Table EntityImageBase64. No query of it is in use.
 */
@Dao
public interface DaoImageBase64 {
}
