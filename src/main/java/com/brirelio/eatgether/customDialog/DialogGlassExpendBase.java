/*
 * Shows a full-screen dialog where the user picks an amount from six preset buttons or types one
 * into a numeric field. The chosen amount is kept in donateCache, and the next button hands it to
 * the subclass's onNext before closing. The constructor inflates the subclass layout from
 * getRootViewRes, looks up every view and wires all listeners and layout transitions. A subclass's
 * initDialog then builds an InitDialog, which creates the Dialog, so show() can be called. onShow
 * reveals the backdrop and then the panel on staggered delays, and dismiss() hides them in reverse
 * order before closing the window.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;

/**
 * Implements the text-watcher, editor-action, focus, hint-dialog and show listener interfaces
 * itself, so one instance serves as the listener for etInput, the wine hint dialog and the Dialog.
 */
public abstract class DialogGlassExpendBase implements TextWatcher, TextView.OnEditorActionListener, View.OnFocusChangeListener, HintWhatWineIsDialog.DialogListener, DialogInterface.OnShowListener {
    /**
     * Receives purchase and forwarded hint-dialog callbacks. btnPurchase calls it without a guard,
     * so it must be set before that button is tapped.
     */
    BaseListener baseListener;
    /**
     * Amount currently chosen. It is 0 when nothing is picked, the custom field is empty, or the
     * user has just switched between preset and custom mode.
     */
    int donateCache = 0;
    /**
     * Stays null until an InitDialog is constructed, so show, isShowing and findView need a prior
     * initDialog call.
     */
    public Dialog dialog;

    public interface BaseListener {
        void zap();
        void onPurchaseGlass();
    }

    public void setBaseListener(BaseListener baseListener) {this.baseListener = baseListener;}
    public int getDonateCache() {return donateCache;}
    public void setDonateCache(int donateCache) {this.donateCache = donateCache;}
    public Dialog getDialog() {return dialog;}
    /**
     * Root view inflated once in the constructor. It becomes the Dialog content and is used for
     * every view lookup and every posted show or hide step.
     */
    View view;
    /**
     * Searches the Dialog window, so it only finds views after InitDialog has set the content.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }
    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Any exception from Dialog.show is logged and swallowed, so callers never see it.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides in three steps: the panel at once, the backdrop at 310 ms and the window at 610 ms.
     * Each gap is a little longer than the 300 ms layout transitions, so each step can finish
     * animating while the window is still up. Exceptions are ignored at every stage.
     */
    public void dismiss() {
        try {
            view.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout llPanel = (LinearLayout) view.findViewById(R.id.llPanel);
                    llPanel.setVisibility(View.GONE);
                }
            });
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                    ivBg.setVisibility(View.GONE);
                }
            }, 310);
            view.postDelayed(new Runnable() {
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

    /**
     * Hides the soft keyboard for v's window. Failures are swallowed so callers such as the
     * dismiss listener need no guard.
     */
    protected void dismissIMM(View v) {
        try {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard as a response to the user's request, unlike a forced
     * show. Failures are ignored.
     */
    protected void showIMM(View v) {
        try {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    PixelTransfer pixelTransfer;
    /**
     * heightPixels is the distance the panel slides during the in and out transitions.
     */
    DisplayMetrics metrics;
    InputMethodManager imm;
    LayoutInflater inflater;
    /**
     * Resolved once in the constructor: deep gray marks unselected preset labels and orange marks
     * the selected one.
     */
    int colorDeepGray;
    int colorOrange;
    DialogBlurBgBlackView ivBg;
    LinearLayout llDialog;
    RelativeLayout rlWineAndReadme;
    CardView cvWineAndReadme;
    LinearLayout vBtnWinesReadme;
    LinearLayout vBtnGiftPointReadme;
    ImageView ivClose;
    ImageView ivCup30;
    ImageView ivCup50;
    ImageView ivCup100;
    ImageView ivCup200;
    ImageView ivCup500;
    ImageView ivCup1000;
    Button btnPurchase;
    LinearLayout btn30;
    LinearLayout btn50;
    LinearLayout btn100;
    LinearLayout btn200;
    LinearLayout btn500;
    LinearLayout btn1000;
    LinearLayout btnCustom;
    EditText etInput;
    Button btnNext;
    TextView tvCup30;
    TextView tvCup50;
    TextView tvCup100;
    TextView tvCup200;
    TextView tvCup500;
    TextView tvCup1000;
    TableLayout tableBox;
    /**
     * Two exclusive modes: preset mode shows row_1 to row_3 with row_4 gone, and custom mode shows
     * only row_4. ivClose uses row_4's visibility to tell which mode is active.
     */
    TableRow row_1;
    TableRow row_2;
    TableRow row_3;
    TableRow row_4;
    AnimePlusWines tvWine;
    TextView tvTitle;
    TextView tvSubtitle;
    /**
     * Called from the base constructor before any subclass field initialisers run, so it must
     * return a constant and not read subclass state.
     */
    public abstract int getRootViewRes();
    /**
     * Constructing this is what creates the Dialog. Subclasses return a new instance from their
     * initDialog after filling in titles and counts.
     */
    public class InitDialog {
        protected InitDialog(Context context) {
            // The translucent theme plus MATCH_PARENT width and height make the window cover the
            // whole screen, so the backdrop can catch taps everywhere.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics dm = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes(params);
                }
            };
            // Routes show events to this class's onShow, which runs the staggered reveal.
            dialog.setOnShowListener(DialogGlassExpendBase.this);
            // Runs however the dialog closes, including back-press cancellation since
            // setCancelable is true, so the keyboard never outlives the dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        dismissIMM(etInput);
                    } catch (Exception e) {
                    }
                }
            });
            // The content is the view inflated in the constructor, so every view reference found
            // there already belongs to this dialog.
            dialog.setContentView(view);
            dialog.setCancelable(true);
        }
    }
    /**
     * fadeTransition animates children of llBg, and inoutTransition slides children of llDialog.
     * Both last 300 ms, which the delays in onShow and dismiss are spaced around.
     */
    LayoutTransition fadeTransition;
    LayoutTransition inoutTransition;

    /**
     * Initialisation order matters: the layout is inflated first, then views are looked up, then
     * listeners and transitions are attached. The Dialog itself is created later, by InitDialog.
     */
    public DialogGlassExpendBase(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(getRootViewRes(), null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        colorDeepGray = context.getResources().getColor(R.color.ci_color_deep_gray);
        colorOrange = context.getResources().getColor(R.color.ci_color_orange);
        ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
        llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        rlWineAndReadme = (RelativeLayout) view.findViewById(R.id.rlWineAndReadme);
        cvWineAndReadme = (CardView) view.findViewById(R.id.cvWineAndReadme);
        ivClose = (ImageView) view.findViewById(R.id.ivClose);
        ivCup30 = (ImageView) view.findViewById(R.id.ivCup30);
        ivCup50 = (ImageView) view.findViewById(R.id.ivCup50);
        ivCup100 = (ImageView) view.findViewById(R.id.ivCup100);
        ivCup200 = (ImageView) view.findViewById(R.id.ivCup200);
        ivCup500 = (ImageView) view.findViewById(R.id.ivCup500);
        ivCup1000 = (ImageView) view.findViewById(R.id.ivCup1000);
        btnPurchase = (Button) view.findViewById(R.id.btnPurchase);
        btn30 = (LinearLayout) view.findViewById(R.id.btn30);
        btn50 = (LinearLayout) view.findViewById(R.id.btn50);
        btn100 = (LinearLayout) view.findViewById(R.id.btn100);
        btn200 = (LinearLayout) view.findViewById(R.id.btn200);
        btn500 = (LinearLayout) view.findViewById(R.id.btn500);
        btn1000 = (LinearLayout) view.findViewById(R.id.btn1000);
        btnCustom = (LinearLayout) view.findViewById(R.id.btnCustom);
        etInput = (EditText) view.findViewById(R.id.etInput);
        btnNext = (Button) view.findViewById(R.id.btnNext);
        tvCup30 = (TextView) view.findViewById(R.id.tvCup30);
        tvCup50 = (TextView) view.findViewById(R.id.tvCup50);
        tvCup100 = (TextView) view.findViewById(R.id.tvCup100);
        tvCup200 = (TextView) view.findViewById(R.id.tvCup200);
        tvCup500 = (TextView) view.findViewById(R.id.tvCup500);
        tvCup1000 = (TextView) view.findViewById(R.id.tvCup1000);
        tableBox = (TableLayout) view.findViewById(R.id.tableBox);
        row_1 = (TableRow) view.findViewById(R.id.row_1);
        row_2 = (TableRow) view.findViewById(R.id.row_2);
        row_3 = (TableRow) view.findViewById(R.id.row_3);
        row_4 = (TableRow) view.findViewById(R.id.row_4);
        tvWine = (AnimePlusWines) view.findViewById(R.id.tvWine);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvSubtitle = (TextView) view.findViewById(R.id.tvSubtitle);
        vBtnWinesReadme = (LinearLayout) view.findViewById(R.id.vBtnWinesReadme);
        vBtnGiftPointReadme = (LinearLayout) view.findViewById(R.id.vBtnGiftPointReadme);
        // Tapping the backdrop outside the panel closes the dialog with the animated sequence.
        ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Swallow clicks on the panel so they don't reach the background
        llDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Acts as a two-level back. In custom mode it resets the amount, restores the "next" label
        // and returns to the preset rows. In preset mode it closes the dialog.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (row_4.getVisibility() != View.GONE) {
                    setDonateCache(0);
                    btnNext.setText(R.string.txt_next);
                    row_4.setVisibility(View.GONE);
                    row_3.setVisibility(View.VISIBLE);
                    row_2.setVisibility(View.VISIBLE);
                    row_1.setVisibility(View.VISIBLE);
                } else {
                    dismiss();
                }
            }
        });

        // Bypasses the try/catch used by onPurchaseGlass(), so a missing baseListener throws here.
        btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseListener.onPurchaseGlass();
            }
        });

        // Each preset click goes through a protected onClickBtnX method so a subclass can change
        // the selection behaviour.
        btn30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn30();
            }
        });

        btn50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn50();
            }
        });

        btn100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn100();
            }
        });

        btn200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn200();
            }
        });

        btn500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn500();
            }
        });

        btn1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn1000();
            }
        });

        // Enters custom mode: the amount resets to 0 until the user types, the button label
        // becomes "confirm", only row_4 is shown, and the field gets focus and the keyboard.
        btnCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDonateCache(0);
                btnNext.setText(R.string.txt_confirm);
                row_1.setVisibility(View.GONE);
                row_2.setVisibility(View.GONE);
                row_3.setVisibility(View.GONE);
                row_4.setVisibility(View.VISIBLE);
                etInput.requestFocus();
                showIMM(etInput);
            }
        });

        // Needed for when the field already has focus but the keyboard was hidden, since
        // requestFocus alone would not reopen it.
        etInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.requestFocus();
                showIMM(etInput);
            }
        });

        // onNext runs first so the subclass reads donateCache while the dialog is still intact.
        // The dismiss that follows does not reset the amount.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNext();
                dismiss();
            }
        });

        // The three listener registrations below use this instance's afterTextChanged,
        // onEditorAction and onFocusChange. A subclass can override these, as the post dialog does
        // with afterTextChanged.
        etInput.addTextChangedListener(this);

        etInput.setOnEditorActionListener(this);

        etInput.setOnFocusChangeListener(this);

        vBtnWinesReadme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This object is passed as the hint's listener, so its zap and purchase callbacks
                // come back through zap() and onPurchaseGlass() here. The hint's background is a
                // capture of the current view, which may be null if the capture failed.
                HintWhatWineIsDialog dialogWineHint = new HintWhatWineIsDialog(view.getContext());
                dialogWineHint.setDialogListener(DialogGlassExpendBase.this);
                dialogWineHint.initDialog(view.getContext());
                dialogWineHint.show(getScreenShot());
            }
        });

        vBtnGiftPointReadme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener is attached to this hint, so its callbacks do not reach this dialog.
                HintWhatGiftPointIsDialog dialogGiftPointHint = new HintWhatGiftPointIsDialog(view.getContext());
                dialogGiftPointHint.initDialog(view.getContext());
                dialogGiftPointHint.show(getScreenShot());
            }
        });

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);

        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);

        SDK_N_MRI_Handler.onEditTextCantInput(context, view, etInput, 2);

        // Slide the panel in from / out to the bottom of the screen
        ObjectAnimator herosIn = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0f).setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        // The target is null because LayoutTransition attaches the animator to whichever child
        // appears. Starting at heightPixels places the child a full screen below its final
        // position.
        inoutTransition.setAnimator(LayoutTransition.APPEARING, herosIn);

        ObjectAnimator herosOut = ObjectAnimator.ofFloat(null, "translationY", 0f, metrics.heightPixels).setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, herosOut);

        RelativeLayout llBg = (RelativeLayout) view.findViewById(R.id.llBg);
        llBg.setLayoutTransition(fadeTransition);

        // Same view as the llDialog field. Its children appear and disappear with the slide
        // transition.
        LinearLayout llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
        llDialog.setLayoutTransition(inoutTransition);
    }

    /**
     * While the field has focus, the wine and readme card is collapsed to height 0, leaving room
     * for the keyboard. When focus leaves, the keyboard is hidden and the card returns to
     * WRAP_CONTENT.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ViewGroup.LayoutParams cvWineParams = cvWineAndReadme.getLayoutParams();
        if (!hasFocus) {
            dismissIMM(v);
            cvWineParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            cvWineParams.height = 0;
        }
        cvWineAndReadme.setLayoutParams(cvWineParams);
    }

    /**
     * Done, or an Enter key event, only hides the keyboard and returns true to consume it. It does
     * not confirm the amount. event is null for plain IME actions, hence the null check before
     * reading the key code.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                dismissIMM(v);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Keeps donateCache in step with the field. Empty text gives 0. A leading zero is deleted,
     * which changes the text and re-enters this method, so "05" becomes "5" and then sets 5. A
     * lone "0" parses to 0. Text that does not parse as an int, such as "99999999999", throws
     * inside the try and leaves the previous amount unchanged.
     */
    @Override
    public void afterTextChanged(Editable mEditable) {
        try {
            String input = etInput.getText().toString();
            if (input.equals("")) {
                setDonateCache(0);
            } else if (input.startsWith("0") && input.length() > 1) {
                etInput.getText().delete(0, 1);
            } else {
                int intInput = Integer.parseInt(input);
                setDonateCache(intInput);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Called by btnNext just before dismissal. Implementations read getDonateCache() for the
     * chosen amount.
     */
    public abstract void onNext();
    /**
     * Default preset amounts. Preset clicks store these, and subclasses may override them and use
     * them as button labels.
     */
    public int getBtn30value() {
        return 30;
    }
    public int getBtn50value() {
        return 50;
    }
    public int getBtn100value() {
        return 100;
    }
    public int getBtn200value() {
        return 200;
    }
    public int getBtn500value() {
        return 500;
    }
    public int getBtn1000value() {
        return 1000;
    }
    /**
     * Each preset handler first greys out all six buttons through setPickDonate, then highlights
     * its own, so exactly one preset looks selected. It stores that button's getBtnXvalue()
     * result, for example 30 here, or 90 where the invite dialog overrides it.
     */
    protected void onClickBtn30() {
        setPickDonate();
        setDonateCache(getBtn30value());
        btn30.setBackgroundResource(R.drawable.capsule_button_white_orange_line);
        tvCup30.setTextColor(colorOrange);
        ivCup30.setImageResource(R.drawable.icon_wine_orange);
    }
    protected void onClickBtn50() {
        setPickDonate();
        setDonateCache(getBtn50value());
        btn50.setBackgroundResource(R.drawable.capsule_button_white_orange_line);
        tvCup50.setTextColor(colorOrange);
        ivCup50.setImageResource(R.drawable.icon_wine_orange);
    }
    protected void onClickBtn100() {
        setPickDonate();
        setDonateCache(getBtn100value());
        btn100.setBackgroundResource(R.drawable.capsule_button_white_orange_line);
        tvCup100.setTextColor(colorOrange);
        ivCup100.setImageResource(R.drawable.icon_wine_orange);
    }
    protected void onClickBtn200() {
        setPickDonate();
        setDonateCache(getBtn200value());
        btn200.setBackgroundResource(R.drawable.capsule_button_white_orange_line);
        tvCup200.setTextColor(colorOrange);
        ivCup200.setImageResource(R.drawable.icon_wine_orange);
    }
    protected void onClickBtn500() {
        setPickDonate();
        setDonateCache(getBtn500value());
        btn500.setBackgroundResource(R.drawable.capsule_button_white_orange_line);
        tvCup500.setTextColor(colorOrange);
        ivCup500.setImageResource(R.drawable.icon_wine_orange);
    }
    protected void onClickBtn1000() {
        setPickDonate();
        setDonateCache(getBtn1000value());
        btn1000.setBackgroundResource(R.drawable.capsule_button_white_orange_line);
        tvCup1000.setTextColor(colorOrange);
        ivCup1000.setImageResource(R.drawable.icon_wine_orange);
    }

    /**
     * Resets background, label colour and icon of all six presets to the unselected look. It does
     * not touch donateCache.
     */
    private void setPickDonate() {
        btn30.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
        btn50.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
        btn100.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
        btn200.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
        btn500.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
        btn1000.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);

        tvCup30.setTextColor(colorDeepGray);
        tvCup50.setTextColor(colorDeepGray);
        tvCup100.setTextColor(colorDeepGray);
        tvCup200.setTextColor(colorDeepGray);
        tvCup500.setTextColor(colorDeepGray);
        tvCup1000.setTextColor(colorDeepGray);

        ivCup30.setImageResource(R.drawable.icon_wine_medium_gray);
        ivCup50.setImageResource(R.drawable.icon_wine_medium_gray);
        ivCup100.setImageResource(R.drawable.icon_wine_medium_gray);
        ivCup200.setImageResource(R.drawable.icon_wine_medium_gray);
        ivCup500.setImageResource(R.drawable.icon_wine_medium_gray);
        ivCup1000.setImageResource(R.drawable.icon_wine_medium_gray);
    }

    /**
     * Captures the dialog's current view for use as a hint dialog background. Any failure yields
     * null instead of an exception.
     */
    protected Bitmap getScreenShot() {
        try {
            return BitmapHandler.getScreenShot((ViewGroup) view);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Forwards the hint dialog's callback to baseListener. Exceptions, including a missing
     * listener, are swallowed.
     */
    @Override
    public void zap() {
        try {
            baseListener.zap();
        } catch (Exception e) {
        }
    }

    /**
     * Part of the hint-dialog listener contract; supplies the context the root view was inflated
     * with.
     */
    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public void onPurchaseGlass() {
        try {
            baseListener.onPurchaseGlass();
        } catch (Exception e) {
        }
    }

    /**
     * Mirror of dismiss: the backdrop appears at 50 ms and the panel at 360 ms. The panel
     * therefore slides in only after the 300 ms backdrop fade has had time to run.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        try {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogBlurBgBlackView ivBg = (DialogBlurBgBlackView) view.findViewById(R.id.ivBg);
                    ivBg.setVisibility(View.VISIBLE);
                }
            }, 50);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinearLayout llPanel = (LinearLayout) view.findViewById(R.id.llPanel);
                    llPanel.setVisibility(View.VISIBLE);
                }
            }, 360);
        } catch (Exception e) {
        }
    }
}
