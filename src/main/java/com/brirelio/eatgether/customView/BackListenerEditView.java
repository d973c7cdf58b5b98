package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports the back key pressed while the soft keyboard is up, which the hosting
 * dialog would otherwise never see, with this view's id.
 */
public class BackListenerEditView extends AppCompatEditText {
    public interface SoftKeyboardListener {
        void onSoftKeyboardBack(int id);
    }

    private SoftKeyboardListener listener = null;

    public BackListenerEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(SoftKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listener != null) {
            listener.onSoftKeyboardBack(getId());
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
