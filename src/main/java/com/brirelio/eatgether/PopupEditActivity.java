/*
 * Edits a single text value and returns it to the caller. The caller may pass starting text under
 * resultKey and a length limit under MaxSize. A positive limit makes the counter show
 * "typed/limit", and with no limit the counter shows only the length. Any call to finish returns
 * RESULT_OK with the trimmed text, so leaving by the back view also returns the edited value.
 */
package com.brirelio.eatgether;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.brirelio.eatgether.databinding.ViewPopupEditV7Binding;

public class PopupEditActivity extends AppCompatActivity {

    private ViewPopupEditV7Binding binding;

    /**
     * The same key is used for the starting text in the incoming intent and for the edited text in
     * the result.
     */
    public static final String resultKey = "PopupEditActivityResult";
    public static final String maxSize = "MaxSize";
    /**
     * The counter suffix. It stays empty when no positive limit is given, so the counter shows
     * only the length, for example "5".
     */
    private String max = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ViewPopupEditV7Binding.inflate(getLayoutInflater());

        EdgeToEdge.enable(this
                , SystemBarStyle.auto(
                        Color.argb(0xe6, 0xff, 0xff, 0xff)
                        , Color.argb(0x80, 0x1b, 0x1b, 0x1b))
                , SystemBarStyle.auto(
                        Color.argb(0xe6, 0xff, 0xff, 0xff)
                        , Color.argb(0x80, 0x1b, 0x1b, 0x1b))
        );
        super.onCreate(savedInstanceState);

        setLayout();
        onFixImmersiveUIIssue();
        setAction();
        setInitValue(getIntent());
    }

    protected void setLayout() {
        setContentView(binding.getRoot());
    }

    protected void onFixImmersiveUIIssue() {
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, windowInsets) -> {
            Insets keyboardInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(keyboardInsets.left, keyboardInsets.top, keyboardInsets.right, keyboardInsets.bottom);
            //以系統列與瀏海的insets設好padding後，回饋給系統已經消耗掉了，不再往下傳遞
            return WindowInsetsCompat.CONSUMED;
        });
    }

    protected void setAction() {
        binding.vBack.setOnClickListener(v -> finish());
        binding.vEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Counts the raw length including spaces. For example, "hi " with MaxSize 10
                    // shows "3/10".
                    binding.vCounter.setText(s.length() + max);
                } catch (Exception e) {
                }
            }
        });
    }

    protected void setInitValue(Intent intent) {
        // A missing intent or extras bundle is replaced with an empty one, so the lookups below
        // always have a Bundle.
        if (intent == null) {
            intent = new Intent();
        }
        if (intent.getExtras() == null) {
            intent.putExtras(new Bundle());
        }

        binding.vEdit.setText(intent.getExtras().getString(resultKey, ""));
        // With MaxSize 0 or absent, the counter is left as the layout set it until the first edit.
        if (intent.getExtras().getInt(maxSize, 0) > 0) {
            max = "/" + intent.getExtras().getInt(maxSize, 0);
            // Here the starting counter uses the trimmed length, for example "  abc" with MaxSize
            // 50 shows "3/50".
            binding.vCounter.setText(binding.vEdit.getText().toString().trim().length() + max);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        // The result is set before super.finish so the caller receives it, and every exit returns
        // RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent().putExtra(resultKey, binding.vEdit.getText().toString().trim()));
        super.finish();
    }
}
