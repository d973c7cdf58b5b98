package com.brirelio.eatgether.adapter;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.SystemResponse;
import com.brirelio.eatgether.customEnum.ExploreListType;
import com.brirelio.eatgether.customInterface.PageChangeInterface;
import com.brirelio.eatgether.util.LogHandler;

import java.util.ArrayList;

/*
 * Each screen method rebuilds the item list from view-type codes,
 * refreshes the list and tells the listener whether the page may scroll.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {
    /**
     * Items are shown in list order. Each screen method clears this list and refills it, so no
     * item carries over from one screen to the next.
     */
    ArrayList<ThisItem> itemList;
    /**
     * Must be set before showSetEngagePage or showSetAdditionalMatchPage is called, because both
     * read heightPixels from it.
     */
    DisplayMetrics metrics;
    AdapterListener listener;

        /*REGISTER*/

    public void onRegisterSetupProfileStep_2(){

        // Every screen method dereferences listener on its first line, so a listener must be set
        // before any of them is called. The later null check only covers setCanScroll.
        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        itemList.add( new ThisItem(168) );
        // The whole list was replaced, so a full-set notification is used. It must come after the
        // last add so the view never binds a half-built list.
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

    }

    public void onRegisterSetupProfileStep_3(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        itemList.add( new ThisItem(169) );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

    }

    public void onRegisterSetupProfileStep_4(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        itemList.add( new ThisItem(170) );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

    }

    public void onRegisterSetupProfileStep_5(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        itemList.add( new ThisItem(171) );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

    }

    public void onHintAfterSignup(){

        listener.onWindowInsetsShowStatusBar();
        // The loading dialog is closed before the list is replaced, so the hint is never shown
        // under it.
        listener.dismissLoadingDialog();
        itemList.clear();
        itemList.add( new ThisItem(172) );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

    }

    public void showEmailSetting(){

        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showBaseInformation","call");
        itemList.clear();
        itemList.add( new ThisItem(29) );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }
        // The screen view is reported only after the list is rebuilt and scrolling is set. If
        // reporting throws, the new screen is already in place.
        listener.getBaseInterface().gaCustomScreenView("註冊_設定mail");

    }

    public void showPickInterestsList(PageChangeInterface pageNextListener){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        ThisItem item;
        //0
        item = new ThisItem(-2);
        itemList.add( item );
        //1
        item = new ThisItem(-2);
        itemList.add( item );
        //2
        item = new ThisItem(-2);
        itemList.add( item );
        //3
        item = new ThisItem(-2);
        itemList.add( item );
        //4
        item = new ThisItem(-2);
        itemList.add( item );
        //5
        item = new ThisItem(-2);
        itemList.add( item );
        //6
        item = new ThisItem(-7);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_register_41));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //7
        item = new ThisItem(-2);
        itemList.add( item );
        //8
        item = new ThisItem(-6);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_multiple_select));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //9
        item = new ThisItem(36);
        itemList.add( item );
        //10
        item = new ThisItem(35);
        // Only the last row gets the next-page listener. Scrolling is disabled for this screen, so
        // all eleven rows are laid out as one fixed page.
        item.setPageChangeInterface(pageNextListener);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );

        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }
        // As with the other registration screens, the report comes last, after scrolling has been
        // switched off.
        listener.getBaseInterface().gaCustomScreenView("註冊_選擇興趣");

    }

    public void showSetEngagePage(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        ThisItem item = new ThisItem(165);
        // The single item is sized to the full display height in pixels, and scrolling is turned
        // off, so it takes up exactly one screen.
        item.setvHeight(metrics.heightPixels);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("註冊_設定配對標籤");

    }

    public void showSetAdditionalMatchPage(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        ThisItem item = new ThisItem(166);
        item.setvHeight(metrics.heightPixels);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("註冊_設定配對條件");

    }

    public void showSettingAboutMe(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(40);
        itemList.add( item );
        //1
        item = new ThisItem(-2);
        itemList.add( item );
        //2
        item = new ThisItem(-7);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_about_me));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //3
        item = new ThisItem(-2);
        itemList.add( item );
        //4
        item = new ThisItem(-6);
        item.setTextCache(" ");
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //5
        item = new ThisItem(-2);
        itemList.add( item );
        //6
        item = new ThisItem(42);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_occupation));
        item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_occupation_hint));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //7
        item = new ThisItem(-1);
        itemList.add( item );
        //8
        item = new ThisItem(43);
        // Rows 8 and 10 each carry an int value next to their texts. Keep each value with its row
        // when reordering.
        item.setIntCache(30);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_job));
        item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_job_hint));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //9
        item = new ThisItem(-1);
        itemList.add( item );
        //10
        item = new ThisItem(44);
        item.setIntCache(3000);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_self_introduction));
        item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_self_introduction_hint));
        item.setTextCache_3(listener.getContext().getResources().getString(R.string.txt_self_introduction_tool));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //11
        item = new ThisItem(41);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );

        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

        listener.getBaseInterface().gaCustomScreenView("註冊_關於我");

    }

    public void showPickOccupation(PageChangeInterface pageReturnListener){

        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showPickOccupation","call");
        itemList.clear();
        //0
        ThisItem item = new ThisItem(49);
        // The same return listener is attached to rows 0 and 2, so either row can trigger the page
        // change.
        item.setPageChangeInterface(pageReturnListener);
        itemList.add( item );
        //1
        item = new ThisItem(51);
        itemList.add( item );
        //2
        item = new ThisItem(50);
        item.setPageChangeInterface(pageReturnListener);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );

        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }
        listener.getBaseInterface().gaCustomScreenView("註冊_選擇工作類別");

    }

    public void showSelfGenerator(PageChangeInterface PageChangeInterface){

        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showSelfGenerator","call");
        itemList.clear();
        //0
        ThisItem item = new ThisItem(52);
        // The parameter has the same name as the PageChangeInterface type, so inside this method
        // the name refers to the argument. Rows 0 and 2 both receive it.
        item.setPageChangeInterface(PageChangeInterface);
        itemList.add( item );
        //1
        item = new ThisItem(54);
        itemList.add( item );
        //2
        item = new ThisItem(53);
        item.setPageChangeInterface(PageChangeInterface);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );

        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }
        listener.getBaseInterface().gaCustomScreenView("註冊_自介產生器");

    }

    public void showRecommendUser(){

        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showRecommendUser","call");
        itemList.clear();
        //0
        ThisItem item = new ThisItem(55);
        itemList.add( item );
        //1
        item = new ThisItem(-2);
        itemList.add( item );
        //2
        item = new ThisItem(-7);
        item.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_52));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //3
        item = new ThisItem(-2);
        itemList.add( item );
        //4
        item = new ThisItem(-6);
        item.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_53));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //5
        item = new ThisItem(-2);
        itemList.add( item );
        //6
        item = new ThisItem(57);
        itemList.add( item );
        //7
        item = new ThisItem(56);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );

        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }
        listener.getBaseInterface().gaCustomScreenView("註冊_推薦好友");

    }

    public void showStartNowLanding(){

        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showStartNowLanding","call");
        itemList.clear();
        //0
        ThisItem item = new ThisItem(58);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

        listener.getBaseInterface().gaCustomScreenView("註冊_註冊完成");

    }

        /*GLOBAL*/

    public void showFullScreenAD(Bitmap bitmap){

        // Uses full-screen insets instead of the status-bar mode used by the other screens. The
        // bitmap travels on the item itself, and scrolling stays off.
        listener.onWindowInsetsFullScreen();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(59);
        item.setBitmap(bitmap);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("進版畫面");

    }

        /*MAIN NEWS*/

    public void onMainNewsList(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(173);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("動態列表");

    }

        /*MAIN MEETUP EXPLORE*/

    public void onMainMeetupExploreList(ExploreListType type){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(70);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("聚會列表");

    }

    public void onMainChatroomList() {

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(86);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

    }

    public void onComsumerServiceResponse(final SystemResponse response){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(90);
        itemList.add( item );
        //1
        item = new ThisItem(-2);
        itemList.add( item );
        //2
        item = new ThisItem(-7);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_system_message));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //3
        item = new ThisItem(-2);
        itemList.add( item );
        //4
        item = new ThisItem(-2);
        itemList.add( item );
        //5
        item = new ThisItem(93);
        // String concatenation formats the id through String.valueOf, so a null id is shown as the
        // word null rather than throwing. The title and detail below are formatted the same way.
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_feedback_id,""+response.getResponseId()));
        // The switch is on an enum, so a null target type throws NullPointerException here. A
        // value with no case leaves the second text unset, and the item is still added with only
        // its first and third texts.
        switch (response.getTargetType()) {

            case Meetup:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_meetup,""+response.getTargetTitle()));

                break;
            case Member:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_member,""+response.getTargetTitle()));

                break;
            case Review:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_review,""+response.getTargetTitle()));

                break;
            case Comment:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_comment,""+response.getTargetTitle()));

                break;
            case FansGroup:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_fansgroup,""+response.getTargetTitle()));

                break;
            case Other:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_issue,""+response.getTargetTitle()));

                break;
        }
        // The detail line is built the same way for every target type, including one with no case
        // in the switch above.
        item.setTextCache_3(listener.getContext().getResources().getString(R.string.txt_feedback_detail,""+response.getTargetDetail()));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //6
        item = new ThisItem(-2);
        itemList.add( item );
        //7
        item = new ThisItem(-2);
        itemList.add( item );
        //8
        item = new ThisItem(91);
        // The message is placed on the item as returned, without a format resource.
        item.setTextCache(response.getResonseMessage());
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //9
        item = new ThisItem(92);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

    }

    public void onAlertResponse(final SystemResponse response){

        // Same ten-row layout as onComsumerServiceResponse, but shown full screen. Row 5 uses code
        // 94 and carries the rule text and the detail, without any per-target text.
        listener.onWindowInsetsFullScreen();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(90);
        itemList.add( item );
        //1
        item = new ThisItem(-2);
        itemList.add( item );
        //2
        item = new ThisItem(-7);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_system_message));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //3
        item = new ThisItem(-2);
        itemList.add( item );
        //4
        item = new ThisItem(-2);
        itemList.add( item );
        //5
        item = new ThisItem(94);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_violation_rule));
        item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_violation_issue,""+response.getTargetDetail()));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //6
        item = new ThisItem(-2);
        itemList.add( item );
        //7
        item = new ThisItem(-2);
        itemList.add( item );
        //8
        item = new ThisItem(91);
        item.setTextCache(response.getResonseMessage());
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //9
        item = new ThisItem(92);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

    }

    public void onMainProfile() {

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(98);
        itemList.add( item );
        //1
        item = new ThisItem(99);
        itemList.add( item );
        //2
        item = new ThisItem(100);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

    }

    public void onMainProfileOption(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(101);
        itemList.add( item );
        //1
        item = new ThisItem(102);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("個人選項");

    }

    public void onAppSettingOption(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(103);
        itemList.add( item );
        //1
        item = new ThisItem(104);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("個人頁選單_設定");

    }

    public void onAbout(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(105);
        itemList.add( item );
        //1
        item = new ThisItem(106);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("關於");

    }
}
