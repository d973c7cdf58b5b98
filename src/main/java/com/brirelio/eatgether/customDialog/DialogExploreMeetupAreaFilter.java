/*
 * Shows a full-screen dialog holding a vertical list driven by ExploreFilterAdapter, whose items
 * can open start-date and end-date pickers. The constructor inflates the list layout, forces its
 * containers to fill the screen and sets up fade and slide transitions. It also connects the
 * adapter to the caller's DialogListener, and to this class as its BaseAdapterInterface and
 * ExploreFilterAdapterInterface. Through those interfaces the adapter can lock scrolling, measure
 * and scroll the list, and open a one-day date picker over a screenshot of this dialog. initDialog
 * must run before showMeetupArea, because it creates the Dialog object.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ExploreFilterAdapter;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.Date;

public class DialogExploreMeetupAreaFilter implements BaseAdapterInterface, ExploreFilterAdapter.ExploreFilterAdapterInterface {

    /**
     * Null until initDialog runs.
     */
    public Dialog dialog;
    DialogListener listener;
    View view;
    DialogBlurBgBlackView ivBg;
    LinearLayout llDialog, llPanel;
    RecyclerView rvList;
    LayoutInflater inflater;
    ExploreFilterAdapter adapter;
    LinearLayoutManager rvManager;

    LayoutTransition fadeTransition;
    DisplayMetrics metrics;
    LayoutTransition inoutTransition;
    /**
     * Read by the layout manager's canScrollVertically, so setCanScroll locks or unlocks vertical
     * scrolling without swapping managers.
     */
    boolean canScroll = true;
    PixelTransfer pixelTransfer;

    public DialogExploreMeetupAreaFilter(Context context, DialogListener listener) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_recycle_view, null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        this.listener = listener;
        ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
        llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        llPanel = (LinearLayout) view.findViewById(R.id.llPanel);

        // Both containers and the list are set to match parent in each direction, replacing the
        // layout params they were inflated with.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        llDialog.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        llPanel.setLayoutParams(layoutParams2);
        rvList.setLayoutParams(layoutParams2);

        // Tapping the backdrop runs the staged dismiss.
        ivBg.setOnClickListener(view -> dismiss());
        llDialog.setOnClickListener(view -> {
            // 封鎖 click
        });

        // 入場動畫漸顯
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        // 設置滑入滑出的動畫
        ObjectAnimator appearAnimator = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        // The panel slides in from one screen height below and out the same way.
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearAnimator);
        ObjectAnimator disappearAnimator = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearAnimator);

        // The backdrop container fades over 300 ms, while the llDialog found below gets the slide.
        RelativeLayout llBg = (RelativeLayout) view.findViewById(R.id.llBg);
        llBg.setLayoutTransition(fadeTransition);

        // Looks up the same llDialog view again under a local name; this is the view the slide
        // transition attaches to.
        LinearLayout llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        llDialog.setLayoutTransition(inoutTransition);

        // The adapter reports item actions to the caller's AdapterListener but asks this dialog
        // for layout measurements and date pickers.
        adapter = new ExploreFilterAdapter(context);
        adapter.setBaseAdapterInterface(this);
        adapter.setListener(listener.getExploreFilterAdapterListener());
        adapter.setExploreFilterAdapterInterface(this);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        rvList.setHasFixedSize(true);
        // Overrides canScrollVertically to return the canScroll flag each time it is called.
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
        return dialog;
    }

    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Calls the adapter's onMeetupAreaFilter before showing, then sets the backdrop; a failure
     * while setting the bitmap is ignored.
     */
    public void showMeetupArea(Bitmap bitmap) {
        adapter.onMeetupAreaFilter();

        try { ivBg.setImageBitmap(bitmap); } catch (Exception e) { }

        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    @Override
    public void onPickMeetupFilterStartDate(DialogPickDateOneDay.DialogListener dialogListener) {
        // The start and end pickers differ only in the callback passed in; both call zap on the
        // base interface first.
        listener.getBaseInterface().zap();
        pickMeetupFilterDate(dialogListener);
    }

    @Override
    public void onPickMeetupFilterEndDate(DialogPickDateOneDay.DialogListener dialogListener) {
        listener.getBaseInterface().zap();
        pickMeetupFilterDate(dialogListener);
    }

    /**
     * Opens a DialogPickDateOneDay whose range runs from now to 168 days ahead. That span is 168 ×
     * 24 × 60 × 60 × 1000 = 14,515,200,000 ms, and the 168L literal keeps the product in long
     * arithmetic instead of overflowing int. The picker's backdrop is a screenshot of this dialog.
     */
    private void pickMeetupFilterDate(DialogPickDateOneDay.DialogListener dialogListener) {
        DialogPickDateOneDay dialogPickDate = new DialogPickDateOneDay(listener.getBaseInterface().getContext());
        dialogPickDate.setListener(dialogListener);

        String title = listener.getBaseInterface().getContext().getResources().getString(R.string.txt_date_format_5);
        long today = new Date().getTime();
        dialogPickDate.initDiaplayDate(listener.getBaseInterface().getContext(), title, today, today + 168L * 24 * 60 * 60 * 1000);
        dialogPickDate.initDialog(listener.getBaseInterface().getContext(), getBg());
        dialogPickDate.show();
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public float getBoxHeight() {
        return rvList.getHeight();
    }

    @Override
    public float getUsingHeight() {
        // Sums the heights of the children the layout manager currently holds, not of every
        // adapter item; for children of 120, 120 and 80 px it returns 320. If an exception occurs
        // partway through, the total so far is returned.
        int height = 0;
        try {
            for (int i = 0; i < rvList.getLayoutManager().getChildCount(); i ++) {
                height += rvList.getLayoutManager().getChildAt(i).getHeight();
            }
        } catch (Exception e) {
        }

        return height;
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

    @Override
    public int getLastPosition() {
        // Returns RecyclerView.NO_POSITION, which is -1, when no item is fully visible; the cast
        // relies on the LinearLayoutManager set in the constructor.
        return ((LinearLayoutManager) (rvList.getLayoutManager())).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return ((LinearLayoutManager) (rvList.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Hides in three steps: the panel goes at once and slides out over 300 ms, the backdrop goes
     * at 310 ms, and the dialog is dismissed at 610 ms, after the backdrop's fade.
     */
    public void dismiss() {
        try {
            view.post(new Runnable() {
                @Override public void run() {
                    LinearLayout llPanel = (LinearLayout) view.findViewById(R.id.llPanel);
                    llPanel.setVisibility(View.GONE);
                }
            });

            view.postDelayed(new Runnable() {
                @Override public void run() {
                    DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                    ivBg.setVisibility(View.GONE);
                }
            }, 100 + 200 + 10);

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception  e) {

                    }
                }
            }, 100 + 200 + 200 + 100 + 10);
        } catch (Exception e) {

        }
    }

    /**
     * Captures this dialog's root view as a bitmap for the date picker's backdrop, and returns
     * null if the capture throws.
     */
    public Bitmap getBg() {
        try {
            return BitmapHandler.getScreenShot((ViewGroup) view);
        } catch (Exception e) {
            return null;
        }
    }

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    /**
     * Creates the Dialog the outer methods rely on; it can only be created through initDialog.
     */
    public class InitDialog {
        private InitDialog(Context context) {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    WindowManager.LayoutParams lp = this.getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;     // 設置寬度
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;   // 設置高度
                    this.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
                }
            };
            // 監聽彈出
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                // The backdrop becomes visible at 50 ms and the panel at 360 ms, so the panel
                // slides in after the 300 ms fade.
                @Override public void onShow(DialogInterface dialog) {
                    view.postDelayed(new Runnable() {
                        @Override public void run() {
                            DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                            ivBg.setVisibility(View.VISIBLE);
                        }
                    }, 50);

                    view.postDelayed(new Runnable() {
                        @Override public void run() {
                            llPanel.setVisibility(View.VISIBLE);
                        }
                    }, 100 + 200 + 50 + 10);
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override public void onDismiss(DialogInterface dialog) {

                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(true);  // 监听返回键处理
        }
    }

    /**
     * getBaseInterface is read each time a context or zap is needed, while
     * getExploreFilterAdapterListener is read once, in the constructor.
     */
    public interface DialogListener {
        BaseInterface getBaseInterface();
        ExploreFilterAdapter.AdapterListener getExploreFilterAdapterListener();
    }
}
