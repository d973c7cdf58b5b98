/*
 * Shows a full-screen dialog holding one text field and passes unsent text back through a listener
 * so it survives between openings. A caller first calls initDialog, which builds the Dialog, wires
 * the views and puts a cached comment back into the field. show, dismiss, isShowing and findView
 * all go through that Dialog, so they need initDialog first. The back key on the dialog, the
 * field's own back callback and a tap on llDialog each hide the keyboard and hand the trimmed text
 * to DialogListener.setCacheComment. The ivBtn button also calls onPostComment and then clears the
 * field.
 */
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BackListenerEditView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

public class DialogBottomInput implements TextWatcher, BackListenerEditView.SoftKeyboardListener {

    private View view;
    /**
     * Null until initDialog runs; each call to initDialog replaces it with a new Dialog.
     */
    public Dialog dialog;
    DisplayMetrics metrics;
    InputMethodManager imm;
    /**
     * Optional; every use below checks it for null before calling it.
     */
    DialogListener listener = null;
    LayoutInflater inflater;
    PixelTransfer pixelTransfer;
    /**
     * Assigned at the end of the InitDialog constructor; the click lambdas read this field only
     * when clicked, so by then they see the assigned view.
     */
    BackListenerEditView etInput;

    public DialogBottomInput(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_bottom_input, null);
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Searches the dialog's window, so it works only after initDialog has set the content view.
     */
    public View findView(int id) {
        return getDialog().getWindow().findViewById(id);
    }

    @Override
    public void afterTextChanged(Editable mEditable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Throws a NullPointerException if called before initDialog, because dialog is still null
     * then.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    public interface DialogListener {
        void setCacheComment(String cacheComment);
        void onPostComment();
    }

    /**
     * Any exception from showing is logged and swallowed, so callers never see a failure here.
     */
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

    @Override
    public void onSoftKeyboardBack(int id) {
        // Back pressed while the keyboard is up on etInput: hide the keyboard, keep the text and close the dialog
        LogHandler.LogE("onEditorAction", "id : " + id);
        try{
            // The callback carries the id of the field that saw the back key; only etInput is
            // acted on.
            if( id == R.id.etInput ){
                dismissIMM( etInput );
                if( listener != null )
                    listener.setCacheComment( etInput.getText().toString().trim() );
                dismiss();
            }
        }catch (Exception ignored){}
    }

    protected void dismissIMM(View v) {
        try {
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen; the
            // catch also absorbs a null view or a view without a window.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    protected void showIMM(View v) {
        try {
            // showSoftInput only works for the view that has input focus, which is why the onShow
            // runnable calls requestFocus first.
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    /**
     * Must run before show. A second call builds a fresh Dialog around the same inflated view and
     * restores the given text into it.
     */
    public InitDialog initDialog(Context context
            ,String cacheComment) {
        return new InitDialog(context
                ,cacheComment);
    }

    public class InitDialog {

        private InitDialog(Context context
                , String cacheComment) {

            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    DisplayMetrics dm = new DisplayMetrics();
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(dm);

                    ViewGroup.LayoutParams attr = getWindow().getAttributes();

                    // MATCH_PARENT on both axes makes the dialog window cover the whole screen
                    // instead of taking the default dialog size.
                    attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attr.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes((WindowManager.LayoutParams) attr);
                }

                @Override
                public boolean onKeyDown(int keyCode, KeyEvent event) {
                    LogHandler.LogE("onKeyDown", "keyCode : " + keyCode);
                    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {

                        // Hide the keyboard and keep the typed text before the key is consumed
                        try {
                            dismissIMM( etInput );
                            if( listener != null )
                                listener.setCacheComment( etInput.getText().toString().trim() );
                        }catch (Exception ignored){}

                        // Consuming the key-down and tracking it lets the inherited key-up
                        // handling treat the release as a back press, which cancels the dialog
                        // because it is cancelable. So the text is cached first and the dialog
                        // still closes.
                        event.startTracking();
                    }else {
                        // Every other key is reported as unhandled.
                        return false;
                    }
                    return true;
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dg) {
                    try{
                        // Waits 300 ms after the dialog is shown before focusing the field and
                        // asking for the keyboard, so the request is made after the window has
                        // appeared.
                        etInput.postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                try{
                                    etInput.requestFocus();
                                    showIMM( etInput );
                                }catch (Exception e){
                                    LogHandler.LogE("DialogBottomInput.etInput", e);
                                }
                            }
                        }, 300);
                    }catch (Exception e){
                        LogHandler.LogE("DialogBottomInput", e);
                    }
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {}
            });

            dialog.setContentView(view);
            // Cancelable, so the back press tracked in onKeyDown ends up closing the dialog.
            dialog.setCancelable(true);

            LinearLayout llDialog = (LinearLayout) view.findViewById(R.id.llDialog);
            llDialog.setOnClickListener((View v) -> {
                dismissIMM( etInput );
                if( listener != null )
                    listener.setCacheComment( etInput.getText().toString().trim() );
                dismiss();
            });

            ImageView ivBtn = (ImageView) view.findViewById(R.id.ivBtn);
            ivBtn.setOnClickListener((View v) -> {
                dismissIMM( etInput );
                if( listener != null ){
                    // The text is cached before onPostComment so the listener can read it while
                    // posting.
                    listener.setCacheComment( etInput.getText().toString().trim() );
                    listener.onPostComment();
                }
                // Clearing after the post means the next opening starts empty, unless the caller
                // passes a non-empty cacheComment again.
                etInput.setText("");
                dismiss();
            });

            etInput = (BackListenerEditView) view.findViewById(R.id.etInput);
            etInput.setListener(DialogBottomInput.this);
            // The text is restored before the watcher is attached, so restoring it does not reach
            // the TextWatcher callbacks.
            etInput.setText(cacheComment);
            etInput.addTextChangedListener(DialogBottomInput.this);
        }
    }
}
