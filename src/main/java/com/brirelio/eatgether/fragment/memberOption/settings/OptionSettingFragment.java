/*
 * Builds the settings list: language, album and notification permissions, a stored viber
 * preference, about, block list, cache clearing, logout and account deletion. Most rows only pass
 * the tap to a Listener, which is resolved the same way as in the receiver fragments. The language
 * row opens the system locale screen itself, and the viber row writes its preference directly. The
 * three switches only display state. They are set from the real permission or preference state
 * when the view is created and again on every resume.
 */
package com.brirelio.eatgether.fragment.memberOption.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.databinding.ViewMemberOptionSettingsBinding;
import com.brirelio.eatgether.util.PrefConstant;

public class OptionSettingFragment extends Fragment {
    public interface Listener {
        void onEraseCache();

        void onRequireNotifPermission();

        void onRequireGalleryPermission();

        void onLogout();

        void onDeleteAccount();

        void onAbout();

        void onBlockList();
    }

    public static String TAG = "OptionSettingFragment";
    public static String PlaceTAG = "Bottom";

    private Listener listener;
    protected ViewMemberOptionSettingsBinding binding;

    public OptionSettingFragment() {
    }

    public OptionSettingFragment(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order is constructor listener first, then parent fragment, then activity. Every row
        // except language and viber calls the listener, so one of them must implement Listener.
        if (listener == null) {
            if (getParentFragment() instanceof Listener) {
                listener = (Listener) getParentFragment();
            } else if (context instanceof Listener) {
                listener = (Listener) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewMemberOptionSettingsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opens the system locale settings directly with no listener call. The hint only shows a
        // fixed resource string, not the current language.
        binding.vLanguage.getRoot().setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_LOCALE_SETTINGS)));

        binding.vLanguage.vHint.setText(getContext().getResources().getString(R.string.language_system_display));

        binding.vPermissionAlbum.vTitle.setText(getContext().getResources().getString(R.string.txt_setting_album_permission));
        // The switches are not clickable, so a tap lands on the row. A switch then changes only
        // through the state refresh and never toggles on its own.
        binding.vPermissionAlbum.vSwitch.setClickable(false);
        binding.vPermissionAlbum.getRoot().setOnClickListener(v -> {
            listener.onRequireGalleryPermission();
        });

        binding.vPermissionNotify.vTitle.setText(getContext().getResources().getString(R.string.txt_setting_show_notify));
        binding.vPermissionNotify.vSwitch.setClickable(false);
        binding.vPermissionNotify.getRoot().setOnClickListener(v -> {
            listener.onRequireNotifPermission();
        });

        binding.vPermissionViber.vTitle.setText(getContext().getResources().getString(R.string.txt_setting_viber));
        binding.vPermissionViber.vSwitch.setClickable(false);
        binding.vPermissionViber.getRoot().setOnClickListener(v -> {
            // The preference is written first and then read back, so the switch shows what was
            // stored rather than an assumed new value.
            PrefConstant.setNotifyViber(getContext());
            binding.vPermissionViber.vSwitch.setChecked(PrefConstant.isNotifyViber(getContext()));
        });

        binding.vAbout.getRoot().setOnClickListener(v -> {
            listener.onAbout();
        });

        binding.vBlockList.getRoot().setOnClickListener(v -> {
            listener.onBlockList();
        });

        binding.vCleanCache.getRoot().setOnClickListener(v -> {
            listener.onEraseCache();
        });

        binding.vLogout.getRoot().setOnClickListener(v -> {
            listener.onLogout();
        });

        binding.vDeleteAccount.getRoot().setOnClickListener(v -> {
            listener.onDeleteAccount();
        });

        binding.vPermissionAlbum.vSwitch.setChecked(checkAlbumPermission());
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());
        binding.vPermissionNotify.vSwitch.setChecked(notificationManager.areNotificationsEnabled());
        binding.vPermissionViber.vSwitch.setChecked(PrefConstant.isNotifyViber(getContext()));
    }

    public ViewMemberOptionSettingsBinding getBinding() {
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecked here because album or notification access can change in system settings or a
        // permission dialog while this fragment is paused. The values set in onViewCreated alone
        // would go stale.
        binding.vPermissionAlbum.vSwitch.setChecked(checkAlbumPermission());
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());
        binding.vPermissionNotify.vSwitch.setChecked(notificationManager.areNotificationsEnabled());
        binding.vPermissionViber.vSwitch.setChecked(PrefConstant.isNotifyViber(getContext()));
    }

    private boolean checkAlbumPermission() {
        // Android 13 (TIRAMISU) and later use the image media permission, and older releases use
        // the storage read permission; on API 32 the check is for READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ActivityCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
