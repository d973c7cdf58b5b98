/*
 * Provides an abstract full-screen list dialog. The constructor inflates
 * DialogBasalMeetupListBinding, fills the header from subclass hooks, sets up layout transitions
 * and a RecyclerView whose vertical scrolling is gated by a flag, and finally asks the subclass to
 * create its adapter. Subclasses supply the title, icon, counter text, screen name and data
 * loading through the abstract methods, and keep paging state in the protected fields. The object
 * acts as its own show and dismiss listener and as the UiListener of its
 * CustomContainerRecycleView. In that role it answers position, size and scroll queries and
 * toggles the header flag. initDialog must run before show, since dialog is assigned there.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.brirelio.eatgether.customEnum.SimpleSort;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.databinding.DialogBasalMeetupListBinding;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class DialogSortList implements CustomContainerRecycleView.UiListener, BaseAdapterInterface, FlagInAndOutInterface, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
    /**
     * Null until initDialog runs.
     */
    public Dialog dialog;

    LinearLayoutManager rvManager = null;

    BaseInterface baseInterface = null;

    /**
     * Read when the dialog is built; overriding it to return false stops the dialog from being
     * cancelled, for example by the back key.
     */
    public boolean onThisCancelable() {
        return true;
    }

    abstract public String getScreenName();

    abstract public int getIconResource();

    abstract public String getTtitleResource();

    public abstract void onCreateAdapter();

    abstract public int getTopPaddingDP();

    abstract public String initCounterText();

    abstract public void onInit();

    abstract public void onRequest();

    /**
     * Optional hook with an empty default; nothing in this class calls it.
     */
    public void onFilter() {

    }

    abstract public void onRefresh();

    /**
     * Returned by the layout manager's canScrollVertically, so the user cannot scroll the list
     * until setCanScroll(true) is called.
     */
    boolean canScroll = false;

    /**
     * Updated after every scroll-state change: true when the list cannot move further down, false
     * otherwise.
     */
    boolean isScrollToLast = true;

    SimpleSort sort = SimpleSort.desc;

    /**
     * Paging state for subclasses; this class only initialises it, with a default page size of 10.
     */
    protected int page = 0;
    protected int limit = 10;
    protected int amount = 0;
    protected String nextToken = null;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    LayoutInflater inflater;
    protected DialogBasalMeetupListBinding binding;

    /**
     * Flips the order, e.g. from desc to asc, then reloads through onRefresh so the subclass can
     * fetch in the new order.
     */
    protected void changeSort() {
        sort = sort == SimpleSort.asc ? SimpleSort.desc : SimpleSort.asc;
        onRefresh();
    }

    private LayoutTransition fadeTransition, inoutTransition, scaleXTransition, alphaTransition;

    public void setBaseInterface(BaseInterface itr) {
        baseInterface = itr;
    }

    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;

    //Constructor
    public DialogSortList(Context act) {
        inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The binding must exist before anything else, because onInitView and every later step
        // reach views through it.
        binding = DialogBasalMeetupListBinding.inflate(inflater);

        pixelTransfer = new PixelTransfer(act);
        metrics = act.getResources().getDisplayMetrics();

        // Runs during construction, so the subclass's getTtitleResource and getIconResource are
        // called before the subclass's own field initialisers have run; they must not depend on
        // those fields.
        onInitView();

        // Each parameter class must match the type of that view's parent in the inflated layout:
        // RelativeLayout params for vDialog, LinearLayout params for vPanel.
        RelativeLayout.LayoutParams vDialogParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.vDialog.setLayoutParams(vDialogParams);

        LinearLayout.LayoutParams vPanelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.vPanel.setLayoutParams(vPanelParams);

        binding.ivBg.setOnClickListener(view -> {
            dismiss();
        });
        // Even an empty listener makes vDialog clickable, so taps on it are consumed there instead
        // of reaching views behind it.
        binding.vDialog.setOnClickListener(view -> {

        });

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        scaleXTransition = new LayoutTransition();
        scaleXTransition.setDuration(300);

        alphaTransition = new LayoutTransition();
        alphaTransition.setDuration(200);

        // A child added to vDialog starts one screen height below its place and moves up to 0,
        // e.g. from 2400 px on a display 2400 pixels tall; the disappearing animator reverses
        // this.
        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0);
        appearingAnim.setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);

        ObjectAnimator disappearingAnim = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels);
        disappearingAnim.setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);

        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);

        binding.vTop.vCounterContainer.setLayoutTransition(fadeTransition);
        // CHANGING is off by default in LayoutTransition. Enabling it lets vFlag animate layout
        // changes of its children that are not additions or removals.
        scaleXTransition.enableTransitionType(LayoutTransition.CHANGING);
        binding.vTop.vFlag.setLayoutTransition(scaleXTransition);

        binding.vTop.ivBtnClose.setOnClickListener(v -> {
            dismiss();
        });

        // Anonymous subclass, so vertical scrolling can be switched on and off at run time through
        // canScroll.
        rvManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        rvManager.setAutoMeasureEnabled(true);
        rvManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvContainer.setVerticalScrollBarEnabled(false);
        binding.rvContainer.setHorizontalScrollBarEnabled(false);
        binding.rvContainer.setUiListener(this);
        binding.rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) asks whether the list can still move downward.
                if (!recyclerView.canScrollVertically(1)) {
                    isScrollToLast = true;
                } else {
                    isScrollToLast = false;
                }
            }
        });


        // Tells RecyclerView that changes to adapter content do not change its own size, so it can
        // skip re-measuring itself.
        binding.rvContainer.setHasFixedSize(true);
        binding.rvContainer.setLayoutManager(rvManager);

        // Called last, so the adapter is created only after the layout manager and listeners are
        // attached.
        onCreateAdapter();
    }

    /**
     * Taken from the inflated root view, which carries the context of the inflater obtained from
     * the constructor's Context.
     */
    protected Context getContext() {
        return binding.getRoot().getContext();
    }

    public void onInitView() {
        binding.vTop.tvTitle.setText(getTtitleResource());
        binding.vTop.ivIcon.setImageResource(getIconResource());

        binding.vTop.vCounterContainer.setVisibility(View.VISIBLE);

        binding.vTop.tvTitle.setMaxLines(1);
        binding.vTop.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Refreshes the header from the subclass hooks and the current sort: asc shows the asc text
     * with icon_blue_down, desc shows the desc text with icon_blue_up.
     */
    protected void onUpdateTop() {
        binding.vTop.tvTitle.setText(getTtitleResource());
        binding.vTop.tvCounter.setText(initCounterText());

        binding.vTop.tvSort.setText(sort == SimpleSort.asc ? R.string.txt_meetup_list_sort_asc : R.string.txt_meetup_list_sort_desc);
        binding.vTop.ivSort.setImageResource(sort == SimpleSort.asc ? R.drawable.icon_blue_down : R.drawable.icon_blue_up);
    }

    public BaseInterface getBaseInterface() {
        return baseInterface;
    }

    @Override
    public void onInvalidate() {
        try {
            // The blur is removed while the first item is fully visible, which means the list is
            // at its top, and attached to rvContainer once the list moves away.
            // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
            // which also takes the second branch. The existence checks avoid setting the same
            // state twice.
            if (getFirstPosition() == 0) {
                if (binding.blurringView.isBlurredViewExist())
                    binding.blurringView.setBlurredView(null);
            } else if (!binding.blurringView.isBlurredViewExist()) {
                binding.blurringView.setBlurredView(binding.rvContainer);
            }

            // The redraw is deferred by 10 ms through a Handler on the current thread's looper;
            // any failure is ignored.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        binding.blurringView.invalidate();
                    } catch (Exception e) {
                    }
                }
            }.sendEmptyMessageDelayed(0, 10);
        } catch (Exception e) {

        }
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
     * Reports the screen name, sets the screenshot as background, shows the window, then refreshes
     * data. Each earlier step catches its own exceptions, for example a null baseInterface, so
     * onRefresh runs even when showing fails.
     */
    public void show(Bitmap bmpScreenShot) {
        LogHandler.LogE("dialog", "show");
        try {
            baseInterface.gaCustomScreenView(getScreenName());
        } catch (Exception e) {
        }

        try {
            binding.ivBg.setImageBitmap(bmpScreenShot);
        } catch (Exception e) {
        }

        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }

        onRefresh();
    }

    public ViewGroup getViewGroup() {
        return binding.getRoot();
    }

    /**
     * The show staging in reverse: the panel is hidden now, the background at 310 ms and the
     * window is dismissed at 610 ms. Each gap is just over the 300 ms transitions.
     */
    public void dismiss() {
        LogHandler.LogE("dialog", "dismiss");
        try {
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    binding.vPanel.setVisibility(View.GONE);
                }
            });
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivBg.setVisibility(View.GONE);
                }
            }, 310);
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }, 610);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The background appears at 50 ms and the panel at 360 ms, so the panel's 300 ms slide-in
        // begins after the background change has had time to animate.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivBg.setVisibility(View.VISIBLE);
            }
        }, 50);
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.vPanel.setVisibility(View.VISIBLE);
            }
        }, 360);
    }

    /**
     * Returns null when capturing fails, so callers must check the result.
     */
    public Bitmap getScreenShot() {
        try {
            return BitmapHandler.getScreenShot(binding.getRoot());
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void flagIn() {
        // Each assignment is guarded, so repeated calls change nothing; exceptions are ignored.
        try {
            if (binding.vTop.vFlag.getVisibility() != View.VISIBLE)
                binding.vTop.vFlag.setVisibility(View.VISIBLE);

            if (binding.vTop.vCounterContainer.getLayoutParams().width != ViewGroup.LayoutParams.MATCH_PARENT)
                binding.vTop.vCounterContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            if (binding.vTop.ivBgCounterContainer.getVisibility() != View.VISIBLE)
                binding.vTop.ivBgCounterContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    /**
     * Inverse of flagIn: hides the flag and the counter background and shrinks the counter
     * container to WRAP_CONTENT.
     */
    @Override
    public void flagOut() {
        try {
            if (binding.vTop.vFlag.getVisibility() == View.VISIBLE)
                binding.vTop.vFlag.setVisibility(View.GONE);

            if (binding.vTop.vCounterContainer.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT)
                binding.vTop.vCounterContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

            if (binding.vTop.ivBgCounterContainer.getVisibility() == View.VISIBLE)
                binding.vTop.ivBgCounterContainer.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    public class InitDialog {
        private InitDialog(Context act) {
            dialog = new Dialog(act, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics theMetrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(theMetrics);

                    // MATCH_PARENT in both directions makes the window fill the screen instead of
                    // using the theme's dialog size.
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) attributes);
                }
            };

            // The outer instance serves as both show and dismiss listener, so this class's onShow
            // and onDismiss run for this window.
            dialog.setOnShowListener(DialogSortList.this);
            dialog.setOnDismissListener(DialogSortList.this);

            dialog.setContentView(binding.getRoot());

            // onThisCancelable is read here, at build time.
            dialog.setCancelable(onThisCancelable());
        }
    }

    //建立CustomDialog
    public InitDialog initDialog(Context act) {
        return new InitDialog(act);
    }

    @Override
    public int getLastPosition() {
        // Returns -1 when no item is completely visible.
        return rvManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public int getFirstPosition() {
        return rvManager.findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public float getBoxHeight() {
        return binding.rvContainer.getHeight();
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        // Stores the flag that rvManager.canScrollVertically returns.
        this.canScroll = canScroll;
    }

    @Override
    public float getUsingHeight() {
        // Sums the heights of the children the layout manager currently holds, e.g. three laid-out
        // rows of 120 px give 360. Items that are not laid out are not counted, and an exception
        // returns the sum reached so far.
        int nUsingHeight = 0;

        try {
            for (int i = 0; i < binding.rvContainer.getLayoutManager().getChildCount(); i++) {
                nUsingHeight += binding.rvContainer.getLayoutManager().getChildAt(i).getHeight();
            }
        } catch (Exception e) {
        }

        return nUsingHeight;
    }

    @Override
    public float getBoxWidth() {
        return binding.rvContainer.getWidth();
    }

    @Override
    public void onScrollToPosition(int position) {
        // Skips the scroll when the binding holds no rvContainer.
        if (binding.rvContainer != null) {
            binding.rvContainer.scrollToPosition(position);
        }
    }
}
