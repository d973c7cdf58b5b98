/*
 * Builds a full-screen friend-search dialog around one view inflated in the constructor: a blurred
 * background image plus a panel holding a RecyclerView fed by FriendSearchAdapter. initDialog must
 * be called before show, because it creates the Dialog that show, isShowing, findView and dismiss
 * use. The adapter calls back through BaseAdapterInterface and AdapterListener to measure the
 * list, scroll it, lock scrolling, ask for dismissal and submit a search keyword. The keyword is
 * checked against the server, which leads to a profile screen or a not-found alert. Showing and
 * dismissing are staged with posted delays so the fade and slide transitions play one after the
 * other.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.FriendSearchAdapter;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogFriendSearch implements View.OnClickListener, BaseAdapterInterface, FriendSearchAdapter.AdapterListener {

    Context mContext;
    LayoutInflater inflater;
    View view;

    /**
     * Stays null until initDialog constructs an InitDialog, so getDialog, findView, isShowing and
     * show all depend on that call having happened first.
     */
    public Dialog dialog;

    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;

    LinearLayout llDialog;
    DialogBlurBgBlackView ivBg;
    RecyclerView rvList;
    LinearLayout llPanel;

    LayoutTransition fadeTransition;
    LayoutTransition inoutTransition;

    FriendSearchAdapter adapter;
    LinearLayoutManager rvManager;
    /**
     * Read by rvManager's canScrollVertically override each time the RecyclerView asks, so
     * setCanScroll can freeze or release list scrolling without replacing the layout manager.
     */
    boolean canScroll = true;


    public DialogFriendSearch(Context context, BaseInterface baseInterface) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root's XML layout_ attributes, which is why the
        // constructor sets layout params on the inner views explicitly below.
        view = inflater.inflate(R.layout.dialog_recycle_view, null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
        llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        llPanel = (LinearLayout) view.findViewById(R.id.llPanel);


        // llDialog, llPanel and rvList are forced to MATCH_PARENT so the list fills the
        // full-screen window that InitDialog sets up.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        llDialog.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        llPanel.setLayoutParams(params);
        rvList.setLayoutParams(params);

        ivBg.setOnClickListener(this);
        llDialog.setOnClickListener(this);


        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // The target is null because LayoutTransition assigns each appearing child as the target.
        // On a screen 1920 pixels high, a child starts at translationY 1920 and slides up to 0
        // over the 300 ms duration.
        ObjectAnimator appearing = ObjectAnimator.ofFloat(null, "translationY", (float)metrics.heightPixels, 0f)
                .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));

        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearing);

        // Mirror of the appearing animator: a hidden child slides from 0 down by the full screen
        // height, off the bottom edge.
        ObjectAnimator dissappearing = ObjectAnimator.ofFloat(null, "translationY", 0, (float)metrics.heightPixels)
                .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));

        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, dissappearing);





        ((RelativeLayout) view.findViewById(R.id.llBg)).setLayoutTransition(fadeTransition);
        ((LinearLayout) view.findViewById(R.id.llDialog)).setLayoutTransition(inoutTransition);




        // This object is registered as both the adapter's BaseAdapterInterface and its listener,
        // so the adapter's measuring, scrolling, dismiss and search requests all arrive at the
        // overrides below.
        adapter = new FriendSearchAdapter(context);

        adapter.setBaseAdapterInterface(this);
        adapter.setListener(this);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        rvList.setHasFixedSize(true);
        // An anonymous subclass, so vertical scrolling follows the current canScroll value instead
        // of being fixed when the manager is created.
        rvManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        rvManager.setAutoMeasureEnabled(true);
        rvManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(rvManager);

        rvList.setAdapter(adapter);






    }






    public Dialog getDialog() {
        return this.dialog;
    }

    /**
     * Searches the dialog's window, so it throws NullPointerException if initDialog has not been
     * called.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    /**
     * Resets the adapter through onInit before each display. Errors from setting the background
     * bitmap are swallowed so the dialog can still open, and errors from showing are logged.
     */
    public void show(Bitmap bitmap) {
        adapter.onInit();
        try {
            ivBg.setImageBitmap(bitmap);
        } catch (Exception e) {
        }

        try{
            this.dialog.show();
        } catch (Exception e){
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }


    @Override
    public void onRequestMemberAliasIdIsExist(final String userKeyword) {

        // Sends an analytics event through BaseActivity.gaEvent, so mContext must be a
        // BaseActivity or the cast throws.
        Bundle bundle = new Bundle();
        bundle.putString("搜尋", userKeyword);
        ((BaseActivity)mContext).gaEvent("搜尋用戶", bundle);


        // A search for the current user's own code returns without any request or UI.
        if (PrefConstant.currentUserCode(mContext).equals(userKeyword)) {
            return;
        }
        try {
            // The check runs asynchronously. A 200 response opens the profile for the keyword, and
            // a 404 shows a one-button alert. Other response codes and network failures produce no
            // UI.
            MemberController.getInstance().getAliasExist(userKeyword).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    }catch (Exception e){}
                    try{


                        switch (response.code()) {
                            case 200: {
                                IntentHelper.gotoProfileActivity(mContext, userKeyword);
                                break;
                            }
                            case 404: {
                                DialogOneButton tempDialog = new DialogOneButton(mContext);
                                tempDialog.setListener(() -> {
                                });
                                // getBg snapshots this dialog's current view to serve as the
                                // alert's background image.
                                tempDialog.initDialog(
                                        mContext,
                                        getBg(),
                                        R.drawable.alert,
                                        mContext.getResources().getString(R.string.txt_search_alias_4),
                                        mContext.getResources().getString(R.string.txt_search_alias_5),
                                        mContext.getResources().getString(R.string.txt_confirm)
                                );
                                tempDialog.show();
                                break;
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        LogHandler.LogE("onVerifyInviteCode", e);
                    }

                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });
        }
        catch (Exception e){

        }

    }

    @Override
    public void setCanScroll(boolean bln) {
        canScroll = bln;
    }



    /**
     * Reports the RecyclerView's laid-out height, which is 0 before the first layout pass.
     */
    @Override
    public float getBoxHeight() {
        return rvList.getHeight();
    }

    /**
     * Sums the heights of attached children only, not the whole list's content. For example, three
     * attached rows of 120 px give 360. It returns 0 when no layout manager is set, because the
     * exception is caught.
     */
    @Override
    public float getUsingHeight() {
        float tempHeight = 0f;
        try {
            for (int i = 0; i < rvList.getLayoutManager().getChildCount(); i++) {
                tempHeight += rvList.getLayoutManager().getChildAt(i).getHeight();
            }
        } catch (Exception e) {

        }
        return tempHeight;
    }

    @Override
    public float getBoxWidth() {
        return rvList.getWidth();
    }

    @Override
    public void onScrollToPosition(int position) {
        try {
            rvList.smoothScrollToPosition(position);
        } catch (Exception e) {

        }
    }

    /**
     * Counts only fully visible items, and yields RecyclerView.NO_POSITION (-1) when no item is
     * completely visible. The same holds for getFirstPosition.
     */
    @Override
    public int getLastPosition() {
        return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }



    /**
     * Closes in stages. The panel is hidden first and slides out over 300 ms. The background is
     * hidden at 310 ms and fades over 300 ms. The Dialog is dismissed at 610 ms, after both
     * animations have had time to finish.
     */
    @Override
    public void dismiss() {
        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.GONE);
                }
            });
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.GONE);
                }
            }, 310);

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    }catch (Exception e){

                    }

                }
            }, 610);
        } catch (Exception e) {

        }
    }


    /**
     * Only a tap on the background dismisses. llDialog also routes its clicks here but has no
     * matching case, so its clicks are consumed without effect.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivBg: {
                    dismiss();
                    break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Captures the inflated root view as a bitmap through BitmapHandler, and returns null if that
     * throws.
     */
    public Bitmap getBg() {
        try {
            return BitmapHandler.getScreenShot((ViewGroup) view);
        }catch (Exception e){
            return null;
        }


    }

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    /**
     * Constructing an InitDialog creates the outer dialog and wires its listeners and content view
     * as a side effect. The private constructor means only initDialog can create one.
     */
    public class InitDialog {

        private InitDialog(Context context) {

            // onCreate widens the window to MATCH_PARENT in both directions so the translucent
            // dialog covers the whole screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    display.getMetrics(metrics);

                    WindowManager.LayoutParams layoutParams =
                            (WindowManager.LayoutParams) getWindow().getAttributes();

                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;


                    getWindow().setAttributes(layoutParams);
                }

            };

            // The reverse order of dismiss. The background starts fading in at 50 ms, and the
            // panel becomes visible at 360 ms, so the slide-in begins after the 300 ms fade.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((DialogBlurBgBlackView) view.findViewById(R.id.ivBg)).setVisibility(View.VISIBLE);
                        }
                    }, 50);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 360);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            // Attaches the view built in the constructor. Because the dialog is cancelable, the
            // back key closes it directly through Dialog.cancel, skipping the staged dismiss()
            // animation.
            dialog.setContentView(view);
            dialog.setCancelable(true);
        }
    }
}
