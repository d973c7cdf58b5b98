/*
 * Puts a HotFixRecyclerView inside a SwipeRefreshLayout and fills it with pages of news activity
 * from NewsController. Pull-to-refresh and the first attach both go through onRefresh, which
 * cancels pending requests, resets the cursor and adapter, updates the area title, checks the
 * story hint dot and asks for the first page. The adapter calls onGetNewRecent for later pages.
 * isLoading and nextToken together keep at most one page request in flight and stop paging once
 * the feed has ended. The area filter is read from temp preferences at construction, written back
 * by its setters and sent with every page request.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.NewsListAdapter;
import com.brirelio.eatgether.apiUtil.controller.NewsController;
import com.brirelio.eatgether.apiUtil.controller.PostController;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;

/**
 * News tab feed: a swipe-to-refresh list on NewsListAdapter, paged by the server's nextToken and
 * filtered by the area the explore list also uses (same preference keys).
 */
public class NewsListView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, NewsListAdapter.AdapterListener {

    /**
     * Callbacks to the screen that hosts the feed.
     */
    public interface ViewListener {
        BaseInterface getBaseInterface();

        void onUpdateStoryHintDot(boolean isShow);

        void onSetTopArea(String countryName);
    }

    ViewListener listener = null;
    NewsListAdapter adapter;
    HotFixRecyclerView recyclerView;
    LinearLayoutManager rvManager;
    /**
     * Read by the layout manager's canScrollVertically; setCanScroll lets the adapter freeze
     * vertical scrolling.
     */
    boolean canScroll = true;
    /**
     * True while a page request is in flight; cleared on a result, an error, a refresh or a
     * detach.
     */
    boolean isLoading = false;
    /**
     * Set on the first attach so that later attaches don't reload the feed.
     */
    boolean isInit = false;
    /**
     * Cursor of the next page; null before the first page, "" once the feed has ended.
     */
    String nextToken = null;
    String filterCountryCode = "";
    /**
     * City codes of the area filter; when the set is empty, the area title shows the country
     * instead.
     */
    HashSet<String> filterCityCodeMap = new HashSet<>();
    /**
     * Holds the page and hint-dot subscriptions so that a refresh or a detach can cancel them.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    public NewsListView(Context context) {
        this(context, null);
    }

    public NewsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The last country chosen in this view wins; without one, the explore filter's stored
        // country is used.
        filterCountryCode = PrefConstant.getTempString(context, "meetupFilterCountryCodeOnLast", "");
        if (filterCountryCode.isEmpty()) {
            filterCountryCode = PrefConstant.getTempString(context, "meetupFilterCountryCode", "");
        }
        // A missing or malformed stored array leaves the city set empty, or partly filled up to
        // the element that failed.
        try {
            for (JsonElement city : PrefConstant.getTempJsonArray(context, "meetupFilterCityCodeOnLast")) {
                filterCityCodeMap.add(city.getAsString());
            }
        } catch (Exception ignored) {
        }

        // The spinner scales as it moves from 50px to its resting place at 200px from the top.
        setProgressViewOffset(true, 50, 200);
        setColorSchemeResources(R.color.ci_color_orange);
        setProgressBackgroundColor(R.color.ci_color_white);
        setOnRefreshListener(this);

        adapter = new NewsListAdapter(context);
        adapter.setListener(this);
        // The manager is subclassed so that canScroll can veto vertical scrolling.
        rvManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        recyclerView = new HotFixRecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setLayoutManager(rvManager);
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
    }

    public void setListener(ViewListener listener) {
        this.listener = listener;
    }

    /**
     * Restarts the feed from its first page, updates the area title and checks the story hint dot.
     */
    @Override
    public void onRefresh() {
        // The spinner is hidden at once instead of staying up until the page arrives.
        setRefreshing(false);
        // Cancels an in-flight page so its answer can't append to the fresh list; isLoading is
        // reset with it, or onGetNewRecent would refuse to start.
        disposable.clear();
        isLoading = false;
        // null rather than "", so the next request fetches page one instead of being taken as the
        // end of the feed.
        nextToken = null;
        adapter.onInitList();
        // Catches the case of no listener being set yet.
        try {
            listener.onSetTopArea(getAreaTitle());
        } catch (Exception ignored) {
        }
        onCheckStoryHintDot();
        onGetNewRecent();
    }

    @Override
    public void onGetNewRecent() {
        // The feed has ended, or a page is already on its way.
        if (isLoading || "".equals(nextToken)) {
            return;
        }
        isLoading = true;
        // Sends the country code, the city set as JSON text (for example ["A","B"]) and the
        // cursor, which is null for the first page.
        disposable.add(NewsController.getHandler("https://api.service.example/v5/")
                .getNewsActives("android", "Bearer " + PrefConstant.getToken(getContext()),
                        getMeetupFilterCountryCode(), getMeetupFilterCityCodeMap().toString(), nextToken)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogHandler.LogE("raw", response.raw().toString());
                    isLoading = false;
                    // The next-page row is removed whatever the outcome and is added back below
                    // only if more pages remain.
                    adapter.removeNextFlag();
                    // A failed status ends paging: with nextToken set to "", every later
                    // onGetNewRecent returns at once until a refresh.
                    if (response.code() != 200 || response.body() == null) {
                        nextToken = "";
                        return;
                    }
                    // A malformed item logs and stops adding the rest of this page, but the cursor
                    // is still read below.
                    try {
                        for (JsonElement news : response.body().getAsJsonObject("body").getAsJsonArray("lists")) {
                            adapter.addNewsActive(news.getAsJsonObject());
                        }
                    } catch (Exception e) {
                        LogHandler.LogE("getNewsActives", e);
                    }
                    try {
                        // A missing or JSON-null nextToken is taken as the end of the feed.
                        JsonElement token = response.body().getAsJsonObject("body").get("nextToken");
                        nextToken = token == null || token.isJsonNull() ? "" : token.getAsString();
                    } catch (Exception e) {
                        nextToken = "";
                    }
                    if (!nextToken.isEmpty()) {
                        adapter.addNextFlag();
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    LogHandler.LogE("getNewsActives", throwable);
                    // On a network error nextToken is kept, so the next onGetNewRecent asks for
                    // the same page again.
                    isLoading = false;
                }));
    }

    /**
     * The dot shows when the newest story differs from the one seen at the last check.
     */
    private void onCheckStoryHintDot() {
        // Asks for a single post, newest first.
        disposable.add(PostController.getHandler("https://api.backend.example/v4.1/")
                .getPostListByCategoryRx3("android", "Bearer " + PrefConstant.getToken(getContext()), "newest", 1, 1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The newest post's creation time in milliseconds, as a string. An empty list
                    // or a null body throws inside this callback, and RxJava passes that to the
                    // error handler below, where it is only logged.
                    String latest = "" + response.body().getBody().getPostList().get(0).getCreatedAt().getTime();
                    // The result of checkLatestPostTime decides whether the dot shows.
                    listener.onUpdateStoryHintDot(PrefConstant.checkLatestPostTime(getContext(), latest));
                }, throwable -> LogHandler.LogE("onCheckStoryHintDot", throwable)));
    }

    /**
     * No city gives the country name, one city its name, more the "n areas" text.
     */
    private String getAreaTitle() {
        switch (filterCityCodeMap.size()) {
            case 0:
                String name = RawResHandler.getCountryName(getContext(), getMeetupFilterCountryCode());
                // Uses the default country name from resources when the lookup gives nothing.
                return name == null || name.isEmpty() ? getResources().getString(R.string.txt_default_country_name) : name;
            case 1:
                // With exactly one city, the set's only element names the area.
                return RawResHandler.getCityName(getContext(), getMeetupFilterCountryCode(), filterCityCodeMap.iterator().next());
            default:
                // For example, three cities fill "3" into the areas text.
                return getResources().getString(R.string.txt_areas, "" + filterCityCodeMap.size());
        }
    }

    /**
     * An empty code falls back to the default country in resources.
     */
    @Override
    public String getMeetupFilterCountryCode() {
        return filterCountryCode.isEmpty() ? getResources().getString(R.string.txt_default_country_code) : filterCountryCode;
    }

    public void setFilterCountryCode(String countryCode) {
        filterCountryCode = countryCode;
        // Stored under the key the constructor reads first, so the next NewsListView starts with
        // this country.
        PrefConstant.setTempString(getContext(), "meetupFilterCountryCodeOnLast", countryCode);
    }

    public HashSet<String> getCityCodeMapHashSet() {
        // Returns a copy, so callers can't change the filter through it.
        return new HashSet<>(filterCityCodeMap);
    }

    public void setFilterCityCodeMap(String countryCode, HashSet<String> cityCodeMap) {
        // Copies the set, so later changes to the caller's set don't reach the filter.
        filterCityCodeMap = new HashSet<>(cityCodeMap);
        // Persisted as a JSON array, which the constructor reads back.
        PrefConstant.setTempJsonArray(getContext(), "meetupFilterCityCodeOnLast", getMeetupFilterCityCodeMap());
    }

    @Override
    public JsonArray getMeetupFilterCityCodeMap() {
        JsonArray cities = new JsonArray();
        for (String city : filterCityCodeMap) {
            cities.add(city);
        }
        return cities;
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public int getLastPosition() {
        // Positions come from the layout manager, which gives RecyclerView.NO_POSITION (-1) when
        // nothing is visible.
        return rvManager.findLastVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return rvManager.findFirstVisibleItemPosition();
    }

    @Override
    public BaseInterface getBaseInterface() {
        // Delegates to the host, so a listener must be set before the adapter asks for this.
        return listener.getBaseInterface();
    }

    /**
     * The first attach loads the feed; later loads come from onRefresh calls of the host.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the first attach refreshes; a detach cancels requests but keeps the list, so
        // attaching again shows what was already loaded.
        if (!isInit) {
            isInit = true;
            onRefresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the page and hint-dot requests so their callbacks don't run against a detached
        // view; isLoading is reset so a later onGetNewRecent can ask again.
        disposable.clear();
        isLoading = false;
        super.onDetachedFromWindow();
    }
}
