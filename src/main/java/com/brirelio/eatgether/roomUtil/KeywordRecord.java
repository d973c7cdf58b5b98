/*
 * Saves and reads search keywords in PrivateDatabase under two types, MEETUP and USERNAME, and
 * each query returns only the strings of one type. Rows are keyed by type and keyword together and
 * stamped with the current time. None of the helpers catches database exceptions.
 */
package com.brirelio.eatgether.roomUtil;

import android.content.Context;

import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityKeyword;

import java.util.Date;
import java.util.List;

public class KeywordRecord implements Runnable {



    @Override
    public void run() {

    }

    public void execute() {
        Thread thread = new Thread(this);
        thread.start();
    }

    protected List<String> onQueryMeetupName(Context context){

        return PrivateDatabase.getInstance(context).getEntityKeywordDao().loadRecords("MEETUP");

    }

    /**
     * The id is the type, an underscore and the keyword, so pizza becomes MEETUP_pizza. Repeating
     * a keyword of the same type gives the same id, while the same word saved as a user name gets
     * its own row.
     */
    protected long onInsertMeetupName(Context context, String keyword){


        EntityKeyword entityKeyword = new EntityKeyword();

        entityKeyword.setId("MEETUP" + "_" + keyword);

        entityKeyword.setKeyWord(keyword);

        entityKeyword.setType("MEETUP");

        // Milliseconds since the epoch at the moment of insertion.
        entityKeyword.setTimeStamp(new Date().getTime());

        return PrivateDatabase.getInstance(context).getEntityKeywordDao().insert(entityKeyword);

    }

    protected List<String> onQueryUserName(Context context){

        return PrivateDatabase.getInstance(context).getEntityKeywordDao().loadRecords("USERNAME");

    }

    /**
     * Mirrors onInsertMeetupName with type USERNAME, so ids take the form USERNAME_ followed by
     * the keyword.
     */
    protected long onInsertUserName(Context context, String keyword){


        EntityKeyword entityKeyword = new EntityKeyword();

        entityKeyword.setId("USERNAME" + "_" + keyword);

        entityKeyword.setKeyWord(keyword);

        entityKeyword.setType("USERNAME");

        entityKeyword.setTimeStamp(new Date().getTime());

        return PrivateDatabase.getInstance(context).getEntityKeywordDao().insert(entityKeyword);

    }


}
