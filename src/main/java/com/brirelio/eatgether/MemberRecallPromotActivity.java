/*
 * Promotion screen whose share button sends a fixed comeback invitation. The same text goes to the
 * clipboard and to the system share chooser as plain text. The close view acts like the back
 * button, and the window insets are spread out the same way as on the recall benefits screen.
 */
package com.brirelio.eatgether;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.brirelio.eatgether.databinding.ViewMemberRecallPromotBinding;

public class MemberRecallPromotActivity extends Hilt_MemberRecallPromotActivity {

    private ViewMemberRecallPromotBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.init(getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The bundle parameter is not read here; the screen only inflates its layout and wires the two
     * buttons.
     */
    private void init(Bundle bundle) {

        this.binding = ViewMemberRecallPromotBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        this.binding.vClosed.setOnClickListener(v -> this.onBackPressed());
        this.binding.btnShare.setOnClickListener(v -> {

            // All sharing steps are in one try block. If any step throws, such as the clipboard
            // lookup, the rest is skipped silently and nothing is shared.
            try {
                // The message text and its download link are sent as one plain string, so every
                // share target receives the link inline.
                String text = "老飯友！一陣子沒在MealShare見到你了，快回來領取回娘家四大福利。\nhttps://mealshare.example/download/oldmembe";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TITLE, "分享好康");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", text);
                // The text is copied to the clipboard before the chooser opens, so it can still be
                // pasted if the user cancels the chooser.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
                // A null title lets the system choose the chooser heading.
                this.startActivity(Intent.createChooser(intent, null));
            } catch (Exception ignored) {
            }

        });

    }

    @Override
    protected void onFixImmersiveUIIssue() {
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            binding.currentView.setPadding(0, systemBars.top, 0, 0);
            return WindowInsetsCompat.CONSUMED;
        });
    }

}
