/*
 * Builds and fills a scrollable, pull-to-refresh profile screen from plain fields that subclasses
 * set through the setters. The constructor builds the view tree. The first attach to a window
 * calls onRefresh(), which shows a loading dialog and resets every profile field to its default.
 * onUpdateUI() then copies the fields into the binding: gallery, name and age, highlight and tag
 * chips, social counts, match preferences, self-introduction links and constellation text. It also
 * sets isInit so later attaches skip the automatic refresh. Gallery paging events move the page
 * dots and control whether the outer scroll view may scroll. Rx subscriptions added through
 * addDisposable() are cleared when the view detaches.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.GalleryAdapter;
import com.brirelio.eatgether.apiUtil.model.MemberTag;
import com.brirelio.eatgether.customDialog.DialogRecommendFollow;
import com.brirelio.eatgether.customDialog.HintWhatIsNewbieWelfare;
import com.brirelio.eatgether.customEnum.FollowStstus;
import com.brirelio.eatgether.customEnum.FriendStstus;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.IncludeProfileBottomButtonBinding;
import com.brirelio.eatgether.databinding.ViewProfileInfoBinding;
import com.brirelio.eatgether.util.AmountChangeHelper;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Pattern;

/**
 * Abstract base for profile pages. Subclasses supply the Listener and fill the fields. It also
 * answers gallery adapter callbacks, gallery page-switch callbacks and swipe-to-refresh gestures
 * for its own widgets.
 */
public abstract class ProfileView extends RelativeLayout implements GalleryAdapter.AdapterListener, PageSwitchRecycleView.PageSwitchListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Callbacks to the hosting screen. getBaseInterface() supplies the loading dialog,
     * screenshots, analytics events and link handling that this view uses. The on* methods are
     * called when the alias or a social counter is tapped.
     */
    public interface Listener {
        BaseInterface getBaseInterface();
        void onCopyUserCode();
        void onMeetupRecord();
        void onFriendList();
        void onFansList();
        void onFollowList();
        void onProfileInitFinish();
    }
    /**
     * Outermost child of this layout. It wraps scrollView, which wraps the profile binding root,
     * so a pull anywhere on the profile triggers onRefresh().
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * False until onUpdateUI() first runs. While false, each attach to a window starts a refresh,
     * so a view that never reaches onUpdateUI() refreshes again on every re-attach.
     */
    boolean isInit = false;

    //data
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    //UI
    ViewProfileInfoBinding binding = null;
    /**
     * Inflated in initUI() but not attached to this layout there; a subclass must add its root
     * itself if it wants the bottom buttons shown.
     */
    IncludeProfileBottomButtonBinding bottomBinding = null;
    /**
     * Scroll container whose scrolling is switched on or off by onLock()/onUnLock() using
     * canScrollGallery.
     */
    CustomContainerNestedScrollView scrollView;
    /**
     * Backs binding.vGallery. It receives imageUrls in onUpdateUI() and reports back through the
     * AdapterListener methods.
     */
    GalleryAdapter galleryAdapter;
/**
 * SettingInfo
 * *****************************************
 */
    //member page info
    MemberDisplayStatus myDisplayIcon = MemberDisplayStatus.Regular;
    /**
     * Not reset by onRefresh(), so the member being shown survives a refresh while every other
     * profile field is cleared.
     */
    String memberID = "";
    String aliasID = "";
    int amountFans = 0;
    int amountFollow = 0;
    int amountFriend = 0;
    int amountMeetup = 0;
    boolean isNewbie = false;
    /**
     * Replaced with a new empty list on each refresh; its size sets the number of page dots under
     * the gallery.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    //basic info

    String countryAreaCode = ""; //"TW"
    String cityAreaCode = ""; //"TW01"
    String countryAreaName = ""; //"台灣"
    String cityAreaName = ""; //"台北市"
    String name = "";
    String email = "";
    GenderType gender = GenderType.None;
    int age = 0;
    String birthday = "";
    String birthdayYY = "";
    String birthdayMM = "";
    String birthdayDD = "";
    String occupationId = "";
    String occupationName = "";
    String jobDescription = "";
    String selfIntroduction = "";
    String constellations = "";

    /**
     * Reset on refresh but not read by any code in this class; only its getter and setter expose
     * it.
     */
    HashSet<String> interestSelectsCacheMap = new HashSet<>();
    HashSet<String> interestTags = new HashSet<>();
    /**
     * Tags may repeat by text across different MemberTag objects; onUpdateUI() shows each tag text
     * only once.
     */
    HashSet<MemberTag> matchTags = new HashSet<>();

    //match info
    GenderType genderType = GenderType.None;
    /**
     * Defaults of 18 and 50, restored by onRefresh(). They are shown truncated to whole numbers,
     * so 18.9f displays as 18.
     */
    float ageMin = 18f;
    float ageMax = 50f;

    //common use
    boolean isVip = false;
    boolean isGold = false;
    boolean isPro = false;
    boolean isStaff = false;
    int totalPoints = 0;
    int giftPoints = 0;
    int popularity = 0;
    FriendStstus friendship = FriendStstus.None;
    /**
     * The field initialisers in this block are the same defaults that onRefresh() writes back, so
     * a newly built view and a refreshed one start from identical state.
     */
    FollowStstus followship = FollowStstus.None;

    //other user
    Boolean canScrollGallery = true;



/**
 * BaseView
 * *****************************************
 */
    public ProfileView(Context context) {
        // initUI() runs inside this constructor, before any subclass field initialisers have run.
        // An override of initUI() must not depend on subclass fields.
        super(context);
        initUI();
    }

    /**
     * Called on every refresh and on taps. onRefresh() uses the result without a null check, so it
     * must return a listener before the first attach or swipe. The click handlers return early on
     * null.
     */
    public abstract Listener getListener();
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Clears rather than disposes the composite. Pending API work stops, but addDisposable() can
     * still register new subscriptions if the view is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        try{
            if(compositeDisposable != null){
                compositeDisposable.clear();
            }
        }
        catch (Exception e){}
        super.onDetachedFromWindow();
    }

    /**
     * Calls onRefresh() only while isInit is false. Any exception, including one from a missing
     * listener, is swallowed so the attach itself still completes.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try{
            if(isInit == false){
                onRefresh(); //UI init
            }
        }
        catch (Exception e){}
    }
    /**
     * Merges the given API calls so they run together. The result completes once all sources
     * complete and fails as soon as any one fails.
     */
    protected Completable onMergeApi(CompletableSource... completableSources){
        return Completable.mergeArray(completableSources);
    }

    /**
     * Nests views as this layout > SwipeRefreshLayout > CustomContainerNestedScrollView > profile
     * binding root. Both bindings are inflated with no parent, so their own root layout attributes
     * are not applied here.
     */
    protected void initUI(){
        bottomBinding = IncludeProfileBottomButtonBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        scrollView = new CustomContainerNestedScrollView(getContext());

        setBinding(ViewProfileInfoBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)));

        scrollView.addView(getBinding().getRoot());

        mSwipeRefreshLayout = new SwipeRefreshLayout(getContext());
        mSwipeRefreshLayout.addView(scrollView);
        addView(mSwipeRefreshLayout);
        // The spinner is scaled and travels from 50 to 200 pixels down from the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, 50, 200);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ci_color_orange);
        mSwipeRefreshLayout.setProgressBackgroundColor(R.color.ci_color_white);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The adapter reports to this view and the gallery reports page switches here. binding
        // must already be set above, or vGallery would be read from a null binding.
        galleryAdapter = new GalleryAdapter(getContext());
        galleryAdapter.setListener(this);
        binding.vGallery.setPageSwitchListener(this);
        binding.vGallery.setAdapter(galleryAdapter);
    }
    /**
     * Begins a reload: shows the loading dialog and returns the profile fields to their defaults.
     * It does not call onUpdateUI(), so the widgets keep their old content until that is called.
     */
    @Override
    public void onRefresh() {
        getListener().getBaseInterface().showLoadingDialog();
        // Hides the swipe spinner at once; the loading dialog shown on the line above is the only
        // progress indicator.
        mSwipeRefreshLayout.setRefreshing(false);

        // memberID and the birthdayYY/MM/DD parts are not among the fields reset below; the
        // birthday parts keep the values from the last setBirthday() call.
        myDisplayIcon = MemberDisplayStatus.Regular;
        aliasID = "";
        amountFans = 0;
        amountFollow = 0;
        amountFriend = 0;
        amountMeetup = 0;
        isNewbie = false;
        // New instances are created instead of clearing the old ones. Any list or set a caller
        // still holds from a getter stays unchanged.
        imageUrls = new ArrayList<>();

        countryAreaCode = ""; //"TW"
        cityAreaCode = ""; //"TW01"
        countryAreaName = ""; //"台灣"
        cityAreaName = ""; //"台北市"
        name = "";
        email = "";
        gender = GenderType.None;
        age = 0;
        birthday = "";
        occupationId = "";
        occupationName = "";
        jobDescription = "";
        selfIntroduction = "";
        constellations = "";

        interestSelectsCacheMap = new HashSet<>();
        interestTags = new HashSet<>();
        matchTags = new HashSet<>();

        genderType = GenderType.None;
        ageMin = 18f;
        ageMax = 50f;

        isVip = false;
        isGold = false;
        isPro = false;
        isStaff = false;
        totalPoints = 0;
        giftPoints = 0;
        popularity = 0;
        friendship = FriendStstus.None;
        followship = FollowStstus.None;
    }

    /**
     * Copies all current field values into the widgets. Containers are emptied before they are
     * refilled, so calling this again replaces the chips instead of adding duplicates. Setting
     * isInit first stops later attaches from starting another refresh.
     */
    protected void onUpdateUI() {
        isInit = true;

        LogHandler.LogE("onUpdateUI", "call");
        //info
        HashSet<String> repeatCheckHashSet = new HashSet<>();

        // Shows the newbie explanation dialog over a screenshot from the base interface, then logs
        // an analytics event under "個人頁". This is skipped when there is no listener.
        binding.tvNewbie.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getListener() == null){ return; }
                HintWhatIsNewbieWelfare hintWhatIsNewbieWelfare = new HintWhatIsNewbieWelfare(v.getContext());
                hintWhatIsNewbieWelfare.initDialog(v.getContext());
                hintWhatIsNewbieWelfare.show(getListener().getBaseInterface().getScreenShot());

                //send ga event to firebase
                Bundle bundle = new Bundle();
                bundle.putString("點擊", "個人頁新手標籤：福利說明");
                getListener().getBaseInterface().gaEvent("個人頁", bundle);
            }
        });

        LogHandler.LogE("imageUrls", "size() : " + imageUrls.size());
        // One dot per image with the first selected. With 3 URLs, for example, dots 0 to 2 are
        // drawn and dot 0 is lit until onSwitch() moves it.
        binding.pagePoint.setPointSize(imageUrls.size());
        binding.pagePoint.setCurrentPoint(0);
        galleryAdapter.onInit(imageUrls);

        binding.vipStatus.setVipStstus(myDisplayIcon);

        binding.tvName.setText(name);
        binding.tvAge.setText(age + "");
        binding.tvNewbie.setVisibility(isNewbie? View.VISIBLE : View.GONE);

        // The alias is prefixed with "@". An empty alias after a refresh shows just "@". A tap
        // copies the code through the listener, and any failure there is ignored.
        binding.tvAliasId.setText("@" + aliasID);
        binding.tvAliasId.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    getListener().onCopyUserCode();
                }
                catch (Exception e){

                }
            }
        });

        //增加高亮資訊
        binding.vFlexboxHeightLightInfo.removeAllViews();
        // One highlight chip each for city, constellation name and job text, in that order. A chip
        // is added even when its string is empty.
        onAddSimpleTag(cityAreaName);
        onAddSimpleTag(constellations);
        onAddSimpleTag(jobDescription);

        //增加配對標籤 local
        binding.vPickTags.setVisibility(matchTags.size() <= 0 ? GONE : VISIBLE);
        // Deduplicates by tag text: two MemberTag objects both reading "A" produce one chip, using
        // whichever comes first in HashSet iteration. Chip order follows that iteration order,
        // which HashSet does not fix. vPickTags is hidden when matchTags is empty.
        repeatCheckHashSet.clear();
        binding.vFlexboxPickTags.removeAllViews();
        for(MemberTag tag : matchTags) {
            if (repeatCheckHashSet.contains(tag.getTag()) == false){
                repeatCheckHashSet.add(tag.getTag());
                onAddMatchTags(tag);
            }
        }
        repeatCheckHashSet.clear();

        // Fills the four counter labels from the amount fields; the four tap handlers below open
        // the matching lists through the listener.
        onUpdateSocielAmountUI();

        binding.vSocialMeetup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getListener() == null){ return; }
                getListener().onMeetupRecord();
            }
        });
        binding.vSocialFriend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getListener() == null){ return; }
                getListener().onFriendList();
            }
        });
        binding.vSocialFans.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getListener() == null){ return; }
                getListener().onFansList();
            }
        });
        binding.vSocialFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getListener() == null){ return; }
                getListener().onFollowList();
            }
        });

        //reference info
        switch (genderType){
            // Match gender falls back to the "not specific" text for any value other than Male or
            // Female, including None after a refresh.
            case Male: binding.tvMatchGender.setText(R.string.txt_male); break;
            case Female: binding.tvMatchGender.setText(R.string.txt_female); break;
            default: binding.tvMatchGender.setText(R.string.txt_not_specific); break;
        }
        // Builds the label as the reference title, a space, then ages cast to int. The defaults
        // give "… 18-50".
        binding.tvMatchAge.setText(getContext().getResources().getString(R.string.txt_title_setting_match_reference_3) + " " + (int) ageMin + "-" + (int) ageMax);

        //basic info 自我介紹
        if(selfIntroduction.isEmpty()){
            // An empty introduction clears the text but leaves any movement method and links from
            // an earlier update in place.
            binding.tvAboutMe.setText("");
        }
        else{
            // Renders the introduction through the markdown helper. The custom movement method
            // sends link taps to the base interface.
            binding.tvAboutMe.setText(StringFormatHandler.onContentMarkDown(selfIntroduction));
            binding.tvAboutMe.setMovementMethod(new CustomLinkMovementMethod(getListener().getBaseInterface()));

            // Adds web URL links, then links for text that starts with the app's own scheme up to
            // the next whitespace. The scheme string is prefixed only to matches that do not
            // already begin with it.
            Pattern httpMagicAll = Pattern.compile("eatgether://\\S*");
            Linkify.addLinks(binding.tvAboutMe, Linkify.WEB_URLS);
            Linkify.addLinks(binding.tvAboutMe, httpMagicAll, "eatgether");
        }

        // Own gender shows blank text for anything but Male or Female.
        switch (gender){
            case Male: binding.tvGender.setText(R.string.txt_male); break;
            case Female: binding.tvGender.setText(R.string.txt_female); break;
            default: binding.tvGender.setText(""); break;
        }
        binding.tvCity.setText(cityAreaName);
        binding.tvOcc.setText(occupationName);
        binding.tvJob.setText(jobDescription);

        // Reads constellations, not the birthday fields, to fill the three constellation labels.
        birthdayToConstellation();

        //增加類型標籤 global
        binding.vFlexboxMeetupLikes.removeAllViews();
        // interestTags is already a set of strings, so each entry gives one chip. The display
        // order is HashSet iteration order.
        repeatCheckHashSet.clear();
        for(String tagStr : interestTags){
            if (repeatCheckHashSet.contains(tagStr) == false){
                repeatCheckHashSet.add(tagStr);
                onAddTenTypeTags(tagStr);
            }
        }
        repeatCheckHashSet.clear();
    }
    //顯示推薦關注的dialog
    private boolean onRecommendFollowClick(View view) {
        // Opens the recommend-follow dialog with the base interface attached and always returns
        // false. Any exception while building or showing it is swallowed. The anonymous subclass
        // only passes onDismiss through to the parent.
        try{
            DialogRecommendFollow dialogRecommendFollow = new DialogRecommendFollow(binding.getRoot().getContext()){

                @Override
                public void onDismiss(DialogInterface dialog) {
                    super.onDismiss(dialog);
                }
            };
            dialogRecommendFollow.setBaseInterface(getListener().getBaseInterface());
            dialogRecommendFollow.initDialog(binding.getRoot().getContext());
            dialogRecommendFollow.show();
        }
        catch (Exception e){}

        return false;
    }


    private void birthdayToConstellation() {
        // Maps each localized sign name to its string resource id so the stored name, which must
        // equal the current locale's text, can be matched to a sign.
        HashMap<String, Integer> constellationMap = new HashMap<String, Integer>();

        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_aquarius), R.string.txt_constellation_aquarius);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_pisces), R.string.txt_constellation_pisces);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_aries), R.string.txt_constellation_aries);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_taurus), R.string.txt_constellation_taurus);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_gemini), R.string.txt_constellation_gemini);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_cancer), R.string.txt_constellation_cancer);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_leo), R.string.txt_constellation_leo);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_virgo), R.string.txt_constellation_virgo);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_libra), R.string.txt_constellation_libra);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_scorpio), R.string.txt_constellation_scorpio);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_sagittarius), R.string.txt_constellation_sagittarius);
        constellationMap.put(getContext().getResources().getString(R.string.txt_constellation_capricorn), R.string.txt_constellation_capricorn);

        // cons1 starts as the raw name. cons2 and cons3 start as the best-match and
        // most-challenging titles followed by a full-width colon.
        String cons1 = constellations;
        String cons2 = getContext().getResources().getString(R.string.txt_constellation_best_matches) + "：";
        String cons3 = getContext().getResources().getString(R.string.txt_constellation_most_challenge) + "：";

        // unknown or empty constellation matches none of the branches below
        Integer mapped = constellationMap.get(cons1);
        // Missing names map to 0, which no string resource id equals. Every branch is then
        // skipped: cons1 stays the raw name and the other two labels show only their titles.
        int signResId = mapped == null ? 0 : mapped;
        // Each branch appends the date range to the name and two signs joined by "、" to each list.
        // For Capricorn, for example, cons1 becomes the name plus "12/22-1/19", cons2 the title,
        // "：", Taurus, "、" and Virgo, and cons3 Aries and Libra.
        if (signResId == R.string.txt_constellation_capricorn) {
            cons1 += "12/22-1/19";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_taurus);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_virgo);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_aries);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_libra);
        } else if (signResId == R.string.txt_constellation_aquarius) {
            cons1 += "1/20-2/18";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_libra);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_gemini);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_scorpio);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_taurus);
        } else if (signResId == R.string.txt_constellation_pisces) {
            cons1 += "2/19-3/20";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_cancer);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_scorpio);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_gemini);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_sagittarius);
        } else if (signResId == R.string.txt_constellation_aries) {
            cons1 += "3/21-4/19";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_sagittarius);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_leo);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_cancer);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_capricorn);
        } else if (signResId == R.string.txt_constellation_taurus) {
            cons1 += "4/20-5/20";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_capricorn);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_virgo);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_leo);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_aquarius);
        } else if (signResId == R.string.txt_constellation_gemini) {
            cons1 += "5/21-6/21";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_libra);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_aquarius);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_virgo);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_pisces);
        } else if (signResId == R.string.txt_constellation_cancer) {
            cons1 += "6/22-7/22";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_virgo);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_capricorn);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_aries);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_libra);
        } else if (signResId == R.string.txt_constellation_leo) {
            cons1 += "7/23-8/22";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_aries);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_sagittarius);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_scorpio);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_taurus);
        } else if (signResId == R.string.txt_constellation_virgo) {
            cons1 += "8/23-9/22";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_taurus);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_capricorn);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_sagittarius);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_gemini);
        } else if (signResId == R.string.txt_constellation_libra) {
            cons1 += "9/23-10/22";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_aquarius);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_gemini);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_cancer);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_capricorn);

        } else if (signResId == R.string.txt_constellation_scorpio) {
            cons1 += "10/23-11/21";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_cancer);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_pisces);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_leo);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_aquarius);
        } else if (signResId == R.string.txt_constellation_sagittarius) {
            cons1 += "11/22-12/21";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_aries);
            cons2 += "、";
            cons2 += getContext().getResources().getString(R.string.txt_constellation_leo);
            cons3 += getContext().getResources().getString(R.string.txt_constellation_virgo);
            cons3 += "、";
            cons3 += getContext().getResources().getString(R.string.txt_constellation_pisces);
        }

        // Always written, even for an unknown sign, so labels from an earlier update are
        // overwritten.
        binding.tvConstellation1.setText(cons1);
        binding.tvConstellation2.setText(cons2);
        binding.tvConstellation3.setText(cons3);
    }

    /**
     * Appends one bold 14sp highlight chip. A failure to inflate or set text is logged and skips
     * only that chip.
     */
    protected void onAddSimpleTag(String contentStr) {
        TextView tagTv;
        try {
            // Inflated with no parent, so the chip takes the flexbox's default layout params
            // instead of those on the layout's root element.
            tagTv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_match_tag_normal_2, null, false);
            tagTv.setText(contentStr);
            tagTv.setTextAppearance(R.style.CustomText_14sp_Bold);
            binding.vFlexboxHeightLightInfo.addView(tagTv);
        } catch (Exception e) {
            LogHandler.LogE("setCardInfo.tag", e);
        }
    }

    /**
     * Appends one match-tag chip. Tags marked as shared with the viewer use the maize layout; all
     * others use the plain additional-tag layout.
     */
    protected void onAddMatchTags(MemberTag memberTag) {
        TextView tagTv;
        try {
            tagTv = (TextView) LayoutInflater.from(getContext()).inflate(memberTag.isSharedWithYou() ? R.layout.item_match_tag_maize : R.layout.item_additional_tag, null, false);
            tagTv.setText(memberTag.getTag());
            binding.vFlexboxPickTags.addView(tagTv);
        } catch (Exception e) {
            LogHandler.LogE("setCardInfo.tag", e);
        }
    }

    /**
     * Appends one interest chip with the additional-tag layout; errors are logged and that chip is
     * left out.
     */
    protected void onAddTenTypeTags(String contentStr) {
        TextView tagTv;
        try {
            tagTv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_additional_tag, null, false);
            tagTv.setText(contentStr);
            binding.vFlexboxMeetupLikes.addView(tagTv);
        } catch (Exception e) {
            LogHandler.LogE("setCardInfo.tag", e);
        }
    }


    /**
     * Public so a caller that changes only the counts can refresh the four labels without
     * rebuilding the whole profile. Each count is formatted by AmountChangeHelper.
     */
    public void onUpdateSocielAmountUI() {
        AmountChangeHelper amountChangeHelper = new AmountChangeHelper(getContext());

        binding.tvMeetupAmount.setText(amountChangeHelper.onChange(amountMeetup));
        binding.tvFriendAmount.setText(amountChangeHelper.onChange(amountFriend));
        binding.tvFansAmount.setText(amountChangeHelper.onChange(amountFans));
        binding.tvFollowAmount.setText(amountChangeHelper.onChange(amountFollow));

    }

/**
 * Listener
 * *****************************************
 */
    @Override
    public void onSwitch() {
        // Lights the dot for the first gallery item that is fully visible after a page change.
        binding.pagePoint.setCurrentPoint(getFirstPosition());
    }
    /**
     * Lock and unlock both apply the current canScrollGallery flag, so whether the outer scroll
     * view moves depends only on the last setCanScroll() value.
     */
    @Override
    public void onLock() {
        scrollView.setScrollingEnabled(canScrollGallery);
    }
    @Override
    public void onUnLock() {
        scrollView.setScrollingEnabled(canScrollGallery);
    }
    @Override
    public int getLastPosition() {
        // Requires the gallery's layout manager to be a CustomLinearLayoutManager; any other
        // manager throws ClassCastException here and in getFirstPosition().
        CustomLinearLayoutManager linearLayout = (CustomLinearLayoutManager) binding.vGallery.getLayoutManager();
        return linearLayout.findLastVisibleItemPosition();
    }
    @Override
    public int getFirstPosition() {
        CustomLinearLayoutManager linearLayout = (CustomLinearLayoutManager) binding.vGallery.getLayoutManager();
        return linearLayout.findFirstCompletelyVisibleItemPosition();
    }
    /**
     * Stores the flag only. It takes effect on the next onLock() or onUnLock() call.
     */
    @Override
    public void setCanScroll(boolean val) {
        canScrollGallery = val;
    }
/**
 * CustomFunction
 * *****************************************
 */
    public void addDisposable(Disposable disposable){
        // Subscriptions registered here are cleared when the view detaches from its window.
        this.compositeDisposable.add(disposable);
    }

/**
 * get set
 * *****************************************
 */
    public String getMemberID() {
        return memberID;
    }
    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }
    public ViewProfileInfoBinding getBinding() {
        return binding;
    }
    public void setBinding(ViewProfileInfoBinding binding) {
        this.binding = binding;
    }
    public int getAmountFans() {
        return amountFans;
    }
    public void setAmountFans(int amountFans) {
        this.amountFans = amountFans;
    }
    public int getAmountFollow() {
        return amountFollow;
    }
    public void setAmountFollow(int amountFollow) {
        this.amountFollow = amountFollow;
    }
    public int getAmountFriend() {
        return amountFriend;
    }
    public void setAmountFriend(int amountFriend) {
        this.amountFriend = amountFriend;
    }
    public int getAmountMeetup() {
        return amountMeetup;
    }
    public void setAmountMeetup(int amountMeetup) {
        this.amountMeetup = amountMeetup;
    }
    public boolean isNewbie() {
        return isNewbie;
    }
    public void setNewbie(boolean newbie) {
        isNewbie = newbie;
    }
    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }
    /**
     * Stores the caller's list itself, so later changes to that list show on the next
     * onUpdateUI().
     */
    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
    public String getAliasID() {
        return aliasID;
    }
    public void setAliasID(String aliasID) {
        this.aliasID = aliasID;
    }
    public String getCountryAreaCode() {
        return countryAreaCode;
    }
    public void setCountryAreaCode(String countryAreaCode) {
        this.countryAreaCode = countryAreaCode;
    }
    public String getCityAreaCode() {
        return cityAreaCode;
    }
    public void setCityAreaCode(String cityAreaCode) {
        this.cityAreaCode = cityAreaCode;
    }
    public String getCountryAreaName() {
        return countryAreaName;
    }
    public void setCountryAreaName(String countryAreaName) {
        this.countryAreaName = countryAreaName;
    }
    public String getCityAreaName() {
        return cityAreaName;
    }
    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public GenderType getGender() {
        return gender;
    }
    public void setGender(GenderType gender) {
        this.gender = gender;
    }
    public int getAge() {
        return age;
    }
    public void setAge(int age) {
        this.age = age;
    }
    public String getBirthday() {
        return birthday;
    }
    /**
     * Expects a string of at least 10 characters with the year at 0-3, the month at 5-6 and the
     * day at 8-9. For example, "1990-05-21" gives "1990", "05" and "21". A shorter string throws
     * StringIndexOutOfBoundsException and null throws NullPointerException, in both cases after
     * the birthday field is already set.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;

        birthdayYY = birthday.substring(0, 4);
        birthdayMM = birthday.substring(5, 7);
        birthdayDD = birthday.substring(8, 10);
        LogHandler.LogE("birthdayYY", birthdayYY);
        LogHandler.LogE("birthdayMM", birthdayMM);
        LogHandler.LogE("birthdayDD", birthdayDD);
    }
    public String getOccupationId() {
        return occupationId;
    }
    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }
    public String getOccupationName() {
        return occupationName;
    }
    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }
    public String getJobDescription() {
        return jobDescription;
    }
    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }
    public String getSelfIntroduction() {
        return selfIntroduction;
    }
    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }
    public String getConstellations() {
        return constellations;
    }
    public void setConstellations(String constellations) {
        this.constellations = constellations;
    }
    public HashSet<String> getInterestSelectsCacheMap() {
        return interestSelectsCacheMap;
    }
    public void setInterestSelectsCacheMap(HashSet<String> interestSelectsCacheMap) {
        this.interestSelectsCacheMap = interestSelectsCacheMap;
    }
    public HashSet<String> getInterestTags() {
        return interestTags;
    }
    public void setInterestTags(HashSet<String> interestTags) {
        this.interestTags = interestTags;
    }
    /**
     * Joins interest tags with "、" in HashSet iteration order. {"A","B"} can give "A、B" or "B、A",
     * and an empty set gives "".
     */
    public String getTagString() {
        String tagString = "";
        for(String tag : interestTags){
            // The separator goes in only once the result is non-empty. An empty first tag
            // therefore adds no separator: "" then "B" gives "B".
            if(tagString.equals("") == false){ tagString += "、"; }
            tagString += tag;
        }
        return tagString;
    }
    public MemberDisplayStatus getMyDisplayIcon() {
        return myDisplayIcon;
    }
    public void setMyDisplayIcon(MemberDisplayStatus myDisplayIcon) {
        this.myDisplayIcon = myDisplayIcon;
    }
    public boolean isVip() {
        return isVip;
    }
    public void setVip(boolean vip) {
        isVip = vip;
    }
    public boolean isGold() {
        return isGold;
    }
    public void setGold(boolean gold) {
        isGold = gold;
    }
    public boolean isPro() {
        return isPro;
    }
    public void setPro(boolean pro) {
        isPro = pro;
    }
    public boolean isStaff() {
        return isStaff;
    }
    public void setStaff(boolean staff) {
        isStaff = staff;
    }
    public int getTotalPoints() {
        return totalPoints;
    }
    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }
    public int getGiftPoints() {
        return giftPoints;
    }
    public void setGiftPoints(int giftPoints) {
        this.giftPoints = giftPoints;
    }
    public int getPopularity() {
        return popularity;
    }
    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }
    public FriendStstus getFriendship() {
        return friendship;
    }
    public void setFriendship(FriendStstus friendship) {
        this.friendship = friendship;
    }
    public FollowStstus getFollowship() {
        return followship;
    }
    public void setFollowship(FollowStstus followship) {
        this.followship = followship;
    }
}
