package com.brirelio.eatgether;

import android.content.Intent;

import com.brirelio.eatgether.databinding.FullScreenServicePausedBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Full-screen notice that the service is paused. There is no way back into the app: back is
 * ignored and the stop button sends the user home and closes the app's screens.
 */
@AndroidEntryPoint
public class ServicePausedActivity extends Hilt_ServicePausedActivity {
    private FullScreenServicePausedBinding binding;

    @Override
    protected void setLayout() {
        binding = FullScreenServicePausedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setAction() {
        binding.btnStop.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        gaCustomScreenView("狀態_維修中");
        try {
            binding.bgView.runAnime();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
    }
}
