package com.brirelio.eatgether.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BackListenerEditView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

/**
 * Full-screen dialog holding a chat input. It hands the trimmed draft back through setCacheMessage
 * whenever it closes, so text survives between openings.
 */
public class DialogBottomChatInput implements TextWatcher, BackListenerEditView.SoftKeyboardListener {
    public Dialog dialog;
    LayoutInflater inflater;
    private View view;
    PixelTransfer pixelTransfer;

    DisplayMetrics metrics;
    LinearLayout llPanel;
    InputMethodManager imm;
    BackListenerEditView etInput;

    public interface DialogListener {
        void setCacheMessage(String message);
        void onPostMessage();
        int onGetLastCompleteVisible();
        void scrollTo(int position);
    }

    DialogListener listener = null;
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public DialogBottomChatInput(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_bottom_chat_input, null);
        pixelTransfer = new PixelTransfer(context);

        metrics = context.getResources().getDisplayMetrics();
        imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    /**
     * Call initDialog before show, dismiss or isShowing; dialog is null until then.
     */
    public class InitDialog {
        private InitDialog(Context context, final String cacheComment) {
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getMetrics(metrics);

                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes(layoutParams);
                }

                // Back or Escape only hides the keyboard and saves the trimmed draft. Returning
                // true consumes the key, so the dialog stays open. startTracking marks the down
                // event so the matching key-up is tracked.
                @Override
                public boolean onKeyDown(int _keyCode, KeyEvent event) {
                    LogHandler.LogE("onKeyDown", "keyCode : " + _keyCode);
                    if (_keyCode == KeyEvent.KEYCODE_BACK ||
                            _keyCode == KeyEvent.KEYCODE_ESCAPE) {
                        try {
                            dismissIMM(etInput);
                            if (listener != null) {
                                listener.setCacheMessage(etInput.getText().toString().trim());
                            }
                        } catch (Exception e) {}
                        event.startTracking();
                        return true;
                    }
                    else return false;
                }
            };
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    try {
                        llPanel.setVisibility(View.VISIBLE);
                        // Focus and the keyboard request wait 10 ms after the panel becomes
                        // visible, so the input is laid out and attached before showSoftInput is
                        // asked for.
                        llPanel.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    etInput.requestFocus();
                                    showIMM(etInput);
                                } catch (Exception e) {}
                            }
                        }, 10);
                    } catch (Exception e) {
                        LogHandler.LogE("dialog", e);
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {}
            });
            dialog.setContentView(view);
            dialog.setCancelable(true);
            llPanel = view.findViewById(R.id.llPanel);
            // A tap on llDialog counts as closing without sending: it hides the keyboard, keeps
            // the draft and dismisses.
            view.findViewById(R.id.llDialog).setOnClickListener((View v) -> {
                dismissIMM(etInput);
                if (listener != null) {
                    listener.setCacheMessage(etInput.getText().toString().trim());
                }
                dismiss();
            });
            // The draft is cached before onPostMessage so the listener posts the current text. The
            // input is then cleared for the next opening.
            view.findViewById(R.id.ivBtn).setOnClickListener(v -> {
                dismissIMM(etInput);
                if (listener != null) {
                    listener.setCacheMessage(etInput.getText().toString().trim());
                    listener.onPostMessage();
                }
                etInput.setText("");
                dismiss();
            });
            // etInput is assigned after the click listeners, which only read it when clicked. The
            // draft is set before the watcher is added, so restoring it does not fire the
            // TextWatcher callbacks.
            etInput = view.findViewById(R.id.etInput);
            etInput.setListener(DialogBottomChatInput.this);
            etInput.setText(cacheComment);
            etInput.addTextChangedListener(DialogBottomChatInput.this);
        }
    }

    public InitDialog initDialog(Context context, String cacheComment) {
        return new InitDialog(context, cacheComment);
    }

    public Dialog getDialog() {return dialog;}
    public View findView(int id) {return getDialog().getWindow().findViewById(id);}

    public boolean isShowing() {return dialog.isShowing();}

    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e);
        }
    }

    public void dismiss() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            LogHandler.LogE("關閉視窗", e);
        }
    }

    ///// TextWatcher //////////////////////////////////////////////////////////////////////////////
    /**
     * This method is called to notify you that, within s, the count characters beginning at start are about to be replaced by new text with length after.
     * It is an error to attempt to make changes to s from this callback.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * This method is called to notify you that, within s, the count characters beginning at start have just replaced old text that had length before.
     * It is an error to attempt to make changes to s from this callback.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * This method is called to notify you that, somewhere within s, the text has been changed.
     * It is legitimate to make further changes to s from this callback, but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
     * (You are not told where the change took place because other afterTextChanged() methods may already have made other changes and invalidated the offsets. But if you need to know here, you can use Spannable.
     * setSpan in onTextChanged(CharSequence, int, int, int) to mark your place and then look up from here where the span ended up.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
    ///// TextWatcher //////////////////////////////////////////////////////////////////////////////

    @Override
    public void onSoftKeyboardBack(int id) {
        LogHandler.LogE("onEditorAction", "id : " + id);
        try {
            // Only the chat input's own back signal closes the dialog. Other ids are ignored.
            if (id == R.id.etInput) {
                dismissIMM(etInput);
                if (listener != null) {
                    listener.setCacheMessage(etInput.getText().toString().trim());
                }
                dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the last fully visible list position before the keyboard hides, then scrolls back to
     * it, so the list keeps its place when the window resizes. With no listener, the first call
     * throws and is caught, and the keyboard is left as it is.
     */
    protected void dismissIMM(View view) {
        try {
            int position = listener.onGetLastCompleteVisible();
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            listener.scrollTo(position);
        } catch (Exception e) {
        }
    }

    /**
     * Same position handling as dismissIMM, for when the keyboard appears and shrinks the visible
     * list.
     */
    protected void showIMM(View view) {
        try {
            int position = listener.onGetLastCompleteVisible();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            listener.scrollTo(position);
        } catch (Exception e) {
        }
    }

}
