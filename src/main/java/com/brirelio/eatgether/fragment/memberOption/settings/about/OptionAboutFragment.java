/*
 * Shows the about page: a version row plus links to the team page, social accounts and the store
 * rating. Each link opens a URL from Config with an ACTION_VIEW intent, so the matching app or a
 * browser handles it. There is no listener or shared state, and the view binding is the only
 * instance field.
 */
package com.brirelio.eatgether.fragment.memberOption.settings.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.databinding.ViewMemberOptionAboutBinding;
import com.brirelio.eatgether.util.Config;

public class OptionAboutFragment extends Fragment {
    public static String TAG = "OptionAboutFragment";
    public static String PlaceTAG = "Bottom";

    /**
     * Set in onCreateView, so getBinding returns null before that.
     */
    protected ViewMemberOptionAboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewMemberOptionAboutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The version text is a fixed string, not read from the installed package.
        binding.vVersion.vHint.setText("7.2.5");
        binding.vVersion.vReceivedHost.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.appOnGooglePlay)));
        });

        binding.vTeams.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.aboutTeam)));
        });

        binding.vFb.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.officelFb)));
        });

        binding.vIg.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.officelIg)));
        });

        binding.vYt.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.officelYoutubeChannel)));
        });

        // The rating row and the version row both open the same store listing link.
        binding.vRating.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.appOnGooglePlay)));
        });
    }

    public ViewMemberOptionAboutBinding getBinding() {
        return binding;
    }
}
