package com.brirelio.eatgether.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.customEnum.ShowUpStatus;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.LogHandler;

import java.util.ArrayList;

/*
 * Fills the item list for the meetup screens (review writing, promotion, creation,
 * theme generator, place selection and preview) and notifies the adapter of changes.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows shown by this adapter, in display order. Every show method clears the list and rebuilds
     * it from scratch, so no rows from the previous screen remain. Type 0 rows here carry no text
     * and no padding.
     */
    ArrayList<ThisItem> itemList = new ArrayList<>();

    AdapterListener listener = null;

    /**
     * Review callbacks. writenReviewToGuest sets all three back to null each time it builds the
     * form.
     */
    ReturnValueInterface<Integer> returnReviewRatingListner = null;
    ReturnValueInterface<String> returnReviewCommentListner = null;
    ReturnValueInterface<ShowUpStatus> returnReviewShowUpListner = null;
    /**
     * Rebuilds the list as the review form for one guest. Requires listener to be set. The three
     * review callbacks are reset to null first, so none from an earlier review screen stays
     * attached. Row order: header, title, rating row, a show/no-show row for hosts only, comment
     * box, then the bottom row.
     */
    public void writenReviewToGuest(UserRow userRow){
        returnReviewRatingListner = null;
        returnReviewCommentListner = null;
        returnReviewShowUpListner = null;

        itemList.clear();
        ThisItem thisItem;
        thisItem = new ThisItem(19);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(10);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_review_and_comment));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        LogHandler.LogE("Review", "getRating : "+ userRow.getRating());
        thisItem = new ThisItem(20);
        thisItem.setUser(userRow);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        // Only the Host status adds the type 23 row, with the no-show text first and the show text
        // second. For any other status the row is skipped, so every later row sits one position
        // earlier.
        switch (listener.getGuestStatus()){
            case Host:
                thisItem = new ThisItem(23);
                thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
                thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_review_no_show));
                thisItem.setCacheText_2(listener.getContext().getResources().getString(R.string.txt_review_show));
                thisItem.setUser(userRow);
                itemList.add(thisItem);
                break;
            default:
                break;
        }

        LogHandler.LogE("Review", "getComment : "+ userRow.getComment());
        thisItem = new ThisItem(21);
        // Prefills the comment box with whatever comment the row already holds. The second text is
        // the hint for the same box.
        thisItem.setCacheText(userRow.getComment());
        thisItem.setCacheText_2(listener.getContext().getResources().getString(R.string.txt_review_write_comment_hint));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(22);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        thisItem.setUser(userRow);
        // The flag is true exactly when getRating() returns 0. An existing non-zero rating
        // therefore gives false.
        thisItem.setCacheBoolean(userRow.getRating() == 0);
        itemList.add(thisItem);

        // Every row has been replaced, so the whole list is refreshed rather than single
        // positions.
        notifyDataSetChanged();

        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會頁_撰寫評價");
    }

    /**
     * isBackToOption is stored only in the header row's flag (type 39).
     */
    public void showPromotionRecord(boolean isBackToOption){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(39);
        thisItem.setCacheBoolean(isBackToOption);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(10);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_top_promotion_record));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(25);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(26);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會頁_置頂宣傳記錄");
    }


    /**
     * The whole screen is a single type 38 row.
     */
    public void showPromotionOnCreateNewMeetup(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(38);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會頁_置頂宣傳_買三送一");
    }

    public void showCreateMeetupIntro(){
        itemList.clear();
        ThisItem thisItem;


        thisItem = new ThisItem(40);
        itemList.add(thisItem);

        thisItem = new ThisItem(41);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會建立前導說明");
    }

    /**
     * Source selection screen: header, title, then two padded option rows (43 and 45), each
     * followed by the shared spacer.
     */
    public void showMeetupSource(){
        itemList.clear();
        ThisItem thisItem;

        // padded spacer, the same instance is added twice below
        ThisItem spaceItem = new ThisItem(-1);
        spaceItem.setpLeft(20.0F); spaceItem.setpRight(20.0F);

        thisItem = new ThisItem(42);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(10);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_create_meetup));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(43);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        // This is the same object that is added again further down. A change to its padding or
        // contents shows at both positions.
        itemList.add(spaceItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(45);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        // Second use of the spacer instance added above.
        itemList.add(spaceItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("選擇聚會資料來源");
    }

    /**
     * Theme selection screen: header, title, hint text, then two padded option rows (54 and 55),
     * each followed by the shared spacer.
     */
    public void showSelectMainTheme(){
        itemList.clear();
        ThisItem thisItem;

        // padded spacer, the same instance is added twice below
        ThisItem spaceItem = new ThisItem(-1);
        spaceItem.setpLeft(20.0F); spaceItem.setpRight(20.0F);
        itemList.clear();

        thisItem = new ThisItem(53);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(10);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(50);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_hint));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(54);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        // Same spacer instance as the one added again below. The two positions share one object.
        itemList.add(spaceItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(55);
        thisItem.setpLeft(20.0F);
        thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        itemList.add(spaceItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("選擇聚會主題");
    }

    /**
     * Defaults to the first-time header (type 64) rather than the reset header.
     */
    public void showThemeGenerator_1(){
        showThemeGenerator_1(false);
    }

    /**
     * isReset only picks the header type, 74 instead of 64. The rows after it are the same either
     * way.
     */
    public void showThemeGenerator_1(boolean isReset){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(isReset ? 74 : 64);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(10);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_title_1));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(50);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_title_2));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(56);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(60);
        // Each theme generator step starts its last row with the flag false. Steps two to four do
        // the same with types 61, 62 and 63.
        thisItem.setCacheBoolean(false);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("產生器第一題");
    }

    /**
     * Second generator step. Its layout matches step one, with types 65, 57 and 61 and different
     * texts.
     */
    public void showThemeGenerator_2(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(65);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(10);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_1));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(50);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_2));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(57);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(61);
        thisItem.setCacheBoolean(false);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("產生器第二題");
    }

    /**
     * Third generator step, with types 66, 58 and 62.
     */
    public void showThemeGenerator_3(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(66);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(10);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_4));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(50);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_5));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(58);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(62);
        thisItem.setCacheBoolean(false);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("產生器第三題");
    }

    /**
     * Fourth generator step, with types 67, 59 and 63.
     */
    public void showThemeGenerator_4(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(67);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(10);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_7));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(50);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_theme_generator_word_8));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(59);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(63);
        thisItem.setCacheBoolean(false);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("產生器第四題");
    }

    /**
     * The edit screen is a single type 68 row.
     */
    public void showMeetupEditPage(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(68);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會詳細資料編輯");
    }

    /**
     * Place screen: title, a subtitle whose highlighted part opens the community policies link,
     * then rows 82 and 83.
     */
    public void showMeetupCustomPlacePage() {
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(77);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(10);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_place_title));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(50);
        final String subTitle = listener.getContext().getResources().getString(R.string.txt_setting_meetup_place_sub_title);
        final String subTitleLight = listener.getContext().getResources().getString(R.string.txt_setting_meetup_place_sub_title_light);
        // The plain text is set before the styled text is built, so the row still has text if
        // building the styled text fails.
        thisItem.setCacheText(subTitle);
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(subTitle);
            // indexOf returns -1 when the highlighted text is not inside the subtitle. The first
            // setSpan below then throws, and the catch leaves the item with only the plain text
            // set above.
            int locationStartIndex = subTitle.indexOf(subTitleLight);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {// opens the community policies in a browser
                    try {
                        listener.zap();
                        // If no activity can handle the browser intent, startActivity throws and
                        // the empty catch swallows it, so the tap does nothing.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.communityPolicies));
                        listener.getContext().startActivity(browserIntent);
                    } catch (Exception err) {
                    }

                }
            };
            // The range covers the highlighted text within the subtitle. For a subtitle "ABCDE"
            // and highlight "CD", start is 2 and end is 4. With the exclusive flags, text inserted
            // at either edge does not take the click, underline or colour.
            builder.setSpan(clickableSpan, locationStartIndex, locationStartIndex + subTitleLight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new UnderlineSpan(), locationStartIndex, locationStartIndex + subTitleLight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(listener.getContext().getResources().getColor(R.color.ci_color_orange)), locationStartIndex, locationStartIndex + subTitleLight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            thisItem.setSpannableStringBuilder(builder);
        } catch (Exception err) {
        }
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(82);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(83);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F);
        thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會地點");
    }

    /**
     * Area screen: a title row with text, a type 85 row, and a type 86 row padded on all four
     * sides.
     */
    public void showCreateMeetupArea() {
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(84);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_setting_meetup_place_area_title));
        itemList.add(thisItem);

        thisItem = new ThisItem(85);
        itemList.add(thisItem);

        thisItem = new ThisItem(86);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        notifyDataSetChanged();
        if(listener != null){listener.setCanScroll(false);}
        listener.getBaseInterface().gaCustomScreenView("聚會刊登區域");
    }


    /**
     * Preview is a single type 91 row. listener must be set, since it is called here without a
     * null check. After the refresh it also asks the listener to show the multiple publish hint.
     */
    public void onMeetupPreview(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(91);
        itemList.add(thisItem);

        notifyDataSetChanged();
        listener.setCanScroll(false);
        listener.showMultiplePublishHint();
        listener.getBaseInterface().gaCustomScreenView("聚會頁_預覽");

    }

    /**
     * Multi-area posting screen: header, title, option row 94, row 96, a hint text, and a padded
     * bottom row 95. Here scrolling is turned off before the list is refreshed.
     */
    public void onMeetupAreaPostAddition(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem(93);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(10);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_muriple_expose_meetup));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem();
        thisItem.setItemType(94);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(96);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(0);
        itemList.add(thisItem);

        thisItem = new ThisItem(50);
        thisItem.setCacheText(listener.getContext().getResources().getString(R.string.txt_top_promotion_record_hint_2));
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        itemList.add(thisItem);

        thisItem = new ThisItem(95);
        thisItem.setpLeft(20.0F); thisItem.setpRight(20.0F);
        thisItem.setpTop(20.0F); thisItem.setpBottom(20.0F);
        itemList.add(thisItem);

        if(listener != null){listener.setCanScroll(false);}
        notifyDataSetChanged();
        listener.getBaseListener().gaCustomScreenView("聚會頁_多地區刊登");

    }

    /**
     * Shows a single type 7 row whose height is taken from listener.getBoxHeight(). Unlike the
     * other screens, this one does not change the scroll setting, so it keeps whatever the
     * previous screen left.
     */
    public void setNoResultView(){
        itemList.clear();
        ThisItem thisItem;

        thisItem = new ThisItem();
        thisItem.setItemType(7);
        thisItem.setvHeight(listener.getBoxHeight());
        itemList.add(thisItem);

        notifyDataSetChanged();
        listener.getBaseInterface().gaCustomScreenView("聚會頁_聚會不存在");
    }

}
