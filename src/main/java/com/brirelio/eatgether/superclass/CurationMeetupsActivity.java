package com.brirelio.eatgether.superclass;

import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customDialog.DialogAreaMutiPick;
import com.brirelio.eatgether.customDialog.SimpleMeetupSortDialog;
import com.brirelio.eatgether.customEnum.MeetupOrderBy;
import com.brirelio.eatgether.util.LogHandler;

import java.util.HashSet;

/**
 * Base for the curated meetup lists: one meetup list filtered by area and sort order. Subclasses
 * supply the binding and pass the area and order on to their list; the base offers the area and
 * sort pickers and reports the screen to analytics.
 */
public abstract class CurationMeetupsActivity extends Hilt_CurationMeetupsActivity
        implements com.brirelio.eatgether.customView.ExploreMeetupListView.ExploreMeetupListener {

    public abstract String onGetScreenName();

    /**
     * Creates the binding; runs before the content view is set, so setInitValue and setAction
     * can use it.
     */
    public abstract void onInitBindingView();

    public abstract View getRootView();

    public abstract String getMeetupFilterCountryCode();

    public abstract HashSet<String> getMeetupFilterCityCodeMap();

    public abstract MeetupOrderBy getSort();

    public abstract void setSort(MeetupOrderBy sort);

    public abstract void setArea(String selectCountryID, HashSet<String> selectCityIDs);

    @Override
    protected void setLayout() {
        onInitBindingView();
        setContentView(getRootView());
        // The list reaches this screen (loading dialog, meetup and profile pages) through its listener.
        ((com.brirelio.eatgether.customView.ExploreMeetupListView) getRootView().findViewById(R.id.vMeetupList)).setListener(this);
    }

    @Override
    public void onMeetup(String meetupId) {
        onOpenMeetup(meetupId);
    }

    @Override
    public void onMeetup(String meetupId, String highlightID) {
        onOpenMeetup(meetupId, highlightID);
    }

    @Override
    public void onShowVisitorList() {
    }

    @Override
    public void onShowDailyRecommend() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        gaCustomScreenView(onGetScreenName());
    }

    /**
     * Area picker with up to three cities; a city is optional. Closing it applies the choice.
     */
    protected void onFilterArea() {
        try {
            DialogAreaMutiPick dialog = new DialogAreaMutiPick(this);
            dialog.setTitle(getResources().getString(R.string.txt_filter));
            dialog.setInitCountryID(getMeetupFilterCountryCode());
            dialog.setInitCityID(getMeetupFilterCityCodeMap());
            dialog.setMaxNum(3);
            dialog.setCityRequire(false);
            dialog.setListener(this::setArea);
            dialog.initDialog(this);
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("onFilterArea", e);
        }
    }

    protected void onChangeSort() {
        try {
            SimpleMeetupSortDialog dialog = new SimpleMeetupSortDialog(this);
            dialog.setListener(this::setSort);
            dialog.initDialog(this, getSort());
            dialog.show(getScreenShot());
        } catch (Exception e) {
            LogHandler.LogE("onChangeSort", e);
        }
    }
}
