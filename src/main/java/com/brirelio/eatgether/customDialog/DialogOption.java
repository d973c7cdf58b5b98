/*
 * Abstract base for a full-screen list dialog. Subclasses supply a RecyclerView adapter and an
 * onInit step, while this class owns the layout, the Dialog, and its show and hide timing. The
 * constructor inflates the view and prepares the list. initDialog then creates the Dialog around
 * that view, wires the clicks, attaches the adapter from getAdapter and finally calls onInit. The
 * dialog field is null until initDialog runs, so getDialog, findView and isShowing need it first.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public abstract class DialogOption {
    public Dialog dialog;
    LayoutInflater inflater;
    private View view;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    RecyclerView rvList;
    LinearLayoutManager listManager;
    /**
     * The layout manager reads this each time it is asked whether the list can scroll vertically,
     * so a change takes effect on the next scroll gesture.
     */
    boolean canScroll = true;
    DialogListener listener = null;
    private LayoutTransition fadeTransition, inoutTransition;

    public DialogOption(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_option, null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();

        rvList = (RecyclerView) view.findViewById(R.id.rvList);
        listManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        // On each scroll state change, logs whether the list can still move further down.
        // canScrollVertically(1) is false once the bottom of the list is fully in view.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    LogHandler.LogE("scroll", "last");
                } else {
                    LogHandler.LogE("scroll", "not last");
                }
            }
        });
        rvList.setLayoutManager(listManager);

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        ObjectAnimator inAnim = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0)
                .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING, inAnim);

        ObjectAnimator outAnim = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels)
                .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, outAnim);

        // llBg animates visibility changes of its children for 300 ms, and the dismiss delay is
        // set just past this.
        RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.llBg);
        ll.setLayoutTransition(fadeTransition);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    /**
     * Needs initDialog first, since dialog is null until then.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Failures, including a call before initDialog, are logged, not thrown.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception ex) {
            LogHandler.LogE("彈出視窗", ex.toString());
        }
    }

    /**
     * Hides the panel through the view's message queue, then dismisses the Dialog 310 ms later,
     * just past the 300 ms transition. Exceptions from either step are swallowed.
     */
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
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {
                    }
                }
            }, 310);
        } catch (Exception ex) {
        }
    }

    /**
     * zap is called when the ivBtn image is tapped, before the dialog starts to dismiss.
     */
    public interface DialogListener {
        Context getContext();

        void zap();
    }

    /**
     * Called once per initDialog call, not from the constructor, and its result is set on rvList
     * before onInit runs.
     */
    protected abstract RecyclerView.Adapter getAdapter();

    protected abstract void onInit();

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    public class InitDialog {
        private InitDialog(Context context) {
            DialogOption.this.dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics d = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(d);

                    // Stretches the window across the whole screen so the panel and background can
                    // fill it.
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes(layoutParams);
                }
            };

            DialogOption.this.dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // The panel is made visible 50 ms after the Dialog is shown.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayout) view.findViewById(R.id.llPanel)).setVisibility(View.VISIBLE);
                        }
                    }, 50);
                }
            });
            DialogOption.this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });

            DialogOption.this.dialog.setContentView(view);
            // Always cancelable by the back key; there is no flag here to change that.
            DialogOption.this.dialog.setCancelable(true);

            // consume clicks on the panel so they don't reach the background
            ((LinearLayout) view.findViewById(R.id.llDialog)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ((ImageView) view.findViewById(R.id.ivBtn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs only if a listener was set, and always before the staged
                    // dismiss begins.
                    if (listener != null) listener.zap();
                    DialogOption.this.dismiss();
                }
            });

            RecyclerView.Adapter adapter = getAdapter();
            rvList.setAdapter(adapter);

            // Runs last, so the subclass can rely on the Dialog already existing and rvList
            // already holding its adapter.
            DialogOption.this.onInit();
        }
    }
}
