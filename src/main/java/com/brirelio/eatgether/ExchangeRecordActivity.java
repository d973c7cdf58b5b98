/*
 * Shows the user's redeem records as two tabbed pages under a collapsing toolbar: one page for
 * usable items and one for expired ones. onCreate first enables edge-to-edge bars. It then
 * inflates the layout, installs an insets listener, builds the pager with placeholder titles that
 * show zero, and asks the view model for the redeem log. The pager adapter is attached to the view
 * pager only when the log LiveData emits; by then the tab titles carry the counts from the
 * response. Selecting a tab logs an analytics screen view for that tab.
 */
package com.brirelio.eatgether;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brirelio.eatgether.adapter.PagerAdapter;
import com.brirelio.eatgether.adapter.ViewModel.ExchangeRecordViewModel;
import com.brirelio.eatgether.apiUtil.model.RedeemLog;
import com.brirelio.eatgether.databinding.ActivityExchangeRecordBinding;
import com.brirelio.eatgether.fragment.ExchangeAvailableFragment;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ExchangeRecordActivity extends Hilt_ExchangeRecordActivity implements View.OnClickListener {

    private ActivityExchangeRecordBinding binding;
    /**
     * Titles in tab order: index 0 is the available tab and index 1 the expired tab. The same list
     * instance is handed to the adapter and refilled on each log update.
     */
    private List<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ExchangeRecordViewModel viewModel;

    /**
     * Two instances of the same fragment, told apart by the constructor flag. They are added to
     * fragments in the same order as tabTitles.
     */
    private ExchangeAvailableFragment exchangeAvailableView = new ExchangeAvailableFragment(true);
    private ExchangeAvailableFragment exchangeUnAvailableView = new ExchangeAvailableFragment(false);
    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both bars get a translucent white scrim in light mode and a translucent dark one in dark
        // mode. This runs before super.onCreate and setContentView, so the window is configured
        // before any content exists.
        EdgeToEdge.enable(this, SystemBarStyle.auto(Color.argb(0xe6, 0xFF, 0xFF, 0xFF),
                        Color.argb(0x80, 0x1b, 0x1b, 0x1b)),
                SystemBarStyle.auto(Color.argb(0xe6, 0xFF, 0xFF, 0xFF),
                        Color.argb(0x80, 0x1b, 0x1b, 0x1b)));
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ExchangeRecordViewModel.class);
        GaHelper.getInstance().initFirebaseAnalytics(this);

        // init must come first because it creates binding, which the insets listener and the pager
        // setup both dereference.
        init();
        onFixImmersiveUIIssue();

        initViewPager();
        initObserver();
    }

    protected void onFixImmersiveUIIssue() {
        // The side and bottom insets pad the root, while the top inset pads only currentView, so
        // the toolbar area sits below the status bar. Returning CONSUMED stops the insets from
        // reaching child views, which could otherwise pad themselves a second time.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, windowInsets) -> {
            Insets imeInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(imeInsets.left, 0, imeInsets.right, imeInsets.bottom);
            binding.currentView.setPadding(0, imeInsets.top, 0, 0);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    protected int getSystemBarColor() {
        return Color.WHITE;
    }

    private void init() {
        binding = ActivityExchangeRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarLayout.setTitle(getResources().getString(R.string.txt_redeem_records));
        binding.toolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.ci_color_black));
        binding.toolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.ci_color_black));
        binding.toolbar.setNavigationIcon(R.drawable.return_sbk);
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.ci_color_black));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViewPager() {
        tabTitles.clear();
        // Placeholder titles with a count of 0, used until the redeem log arrives.
        tabTitles.add(getResources().getString(R.string.txt_available, 0));
        tabTitles.add(getResources().getString(R.string.txt_expired, 0));
        fragments.add(exchangeAvailableView);
        fragments.add(exchangeUnAvailableView);
        exchangeUnAvailableView.setClickable(false);
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(),
                tabTitles, fragments);

        // The view pager has no adapter yet at this point. The tabs fill in once the callback in
        // initObserver sets the adapter.
        binding.content.tab.setupWithViewPager(binding.content.viewPager);
        binding.content.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the available tab and position 1 the expired tab, matching the
                // order of tabTitles.
                switch (tab.getPosition()){
                    case 0:
                        GaHelper.getInstance().gaCustomScreenView("禮物兌換_兌換記錄（可使用）");
                        break;
                    case 1:
                        GaHelper.getInstance().gaCustomScreenView("禮物兌換_兌換記錄（已過期）");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {}

    private void initObserver(){
        // This starts the load before observing. LiveData hands the latest value to an observer
        // when it becomes active, so a result that arrives early is not lost.
        viewModel.getRedeemLog(PrefConstant.getToken(this), false, 1);
        viewModel.getRedeemLogMutableLiveData().observe(this, new Observer<RedeemLog>() {
            @Override
            public void onChanged(RedeemLog redeemLog) {
                // A null log keeps the previous titles, which on first load are the zero
                // placeholders. The adapter is still attached afterwards, so the pages appear
                // anyway.
                if (redeemLog != null){
                    tabTitles.clear();
                    tabTitles.add(getResources().getString(R.string.txt_available, redeemLog.body.amountInPeriod));
                    tabTitles.add(getResources().getString(R.string.txt_expired, redeemLog.body.amountOutPeriod));
                }
                pagerAdapter.setTabsTitle(tabTitles);
                // Setting the adapter again on each emission rebuilds the tabs from the refreshed
                // titles. The next line then resets the selection to the first tab.
                binding.content.viewPager.setAdapter(pagerAdapter);
                binding.content.viewPager.setCurrentItem(0);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The screen underneath gets no enter animation, while this activity leaves with
        // left2right_out.
        overridePendingTransition(0, R.anim.left2right_out);
    }
}
