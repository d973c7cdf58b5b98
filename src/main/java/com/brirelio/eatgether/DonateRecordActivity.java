/*
 * Sets up a two-tab pager of DonateRecordFragment pages for one member and can open one donation's
 * detail dialog on top. The detail path works through a DonateViewModel. The dialog observes the
 * detail LiveData, its accept and feedback clicks post through the view model, and each result
 * comes back on its own LiveData as a centre pop-up. The detail fetch starts only after every
 * observer is registered, so no emission is missed.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brirelio.eatgether.adapter.PagerAdapter;
import com.brirelio.eatgether.adapter.ViewModel.DonateViewModel;
import com.brirelio.eatgether.customDialog.DialogDonateDetail;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.databinding.ActivityDonateRecordBinding;
import com.brirelio.eatgether.fragment.DonateRecordFragment;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.PrefConstant;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A member's donation records in two pages, received (Take) and given (Give). Extras: `isSelf`,
 * `MemberId` (whose records), `DonateId` (one record to open at once, "" for none) and
 * `DonateListType` (the page to show first; None shows the received page).
 */
@AndroidEntryPoint
public class DonateRecordActivity extends Hilt_DonateRecordActivity {
    private ActivityDonateRecordBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityDonateRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.txt_donate_record);
        binding.toolbar.setNavigationIcon(R.drawable.return_sbk);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void setAction() {
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        // A null extras bundle is replaced with an empty one so the defaults apply: not self, the
        // current user's ID, an empty donate ID and a null list type.
        Bundle bundle = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        boolean isSelf = bundle.getBoolean("isSelf", false);
        String memberId = bundle.getString("MemberId", PrefConstant.getUserId(this));
        String donateId = bundle.getString("DonateId", "");
        // Null when absent; null and None both fall to page 0 below.
        DonateListType listType = (DonateListType) bundle.getSerializable("DonateListType");

        // Titles and fragments must keep the same order, index 0 received and index 1 given, which
        // setCurrentItem below relies on.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.txt_receive_donate));
        titles.add(getString(R.string.txt_send_wine));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new DonateRecordFragment(DonateListType.Take, memberId));
        fragments.add(new DonateRecordFragment(DonateListType.Give, memberId));
        binding.content.viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), titles, fragments));
        binding.content.tab.setupWithViewPager(binding.content.viewPager);
        // For example, Give opens page 1, while Take, None or null opens page 0.
        binding.content.viewPager.setCurrentItem(listType == DonateListType.Give ? 1 : 0);

        // Only the member's own records open in detail, e.g. from a donation notification.
        if (isSelf && donateId != null && !donateId.isEmpty()) {
            DonateViewModel viewModel = new ViewModelProvider(this).get(DonateViewModel.class);
            DialogDonateDetail dialog = new DialogDonateDetail(this);
            // Any type other than Give is shown as Take.
            dialog.setDonateType(listType == DonateListType.Give ? DonateListType.Give : DonateListType.Take);
            // Each detail emission refills the dialog while the activity is at least started.
            viewModel.getDonateDetailLiveData().observe(this, dialog::setData);
            // Accept and feedback from this dialog, answered as on the record pages.
            dialog.setItemOnClick(new DialogDonateDetail.ItemOnClick() {
                @Override
                public void onAcceptClick(String donateLogID) {
                    viewModel.postAcceptDonate(PrefConstant.getToken(getContext()), donateLogID);
                }

                @Override
                public void onSendFeedBack(String donateLogID, String message) {
                    viewModel.postDonateFeedback(PrefConstant.getToken(getContext()), donateLogID, message);
                }
            });
            // Code 200 shows the success text and icon; any other code shows the failure pair. The
            // feedback observer below follows the same rule.
            viewModel.getAcceptLiveData().observe(this, response -> DialogHelper.showCenterPupDialog(getContext(),
                    getString(response.code == 200 ? R.string.txt_accept_success : R.string.txt_coupon_redeem_fail),
                    response.code == 200 ? R.drawable.complete : R.drawable.failed));
            viewModel.getFeedbackLiveData().observe(this, response -> DialogHelper.showCenterPupDialog(getContext(),
                    getString(response.code == 200 ? R.string.txt_send_message_success : R.string.txt_send_message_fail),
                    response.code == 200 ? R.drawable.complete : R.drawable.failed));
            // Shown before the data arrives; it fills in when the detail LiveData emits.
            dialog.show();
            // The language code comes from the language_iso_639 resource, so it follows the app's
            // locale.
            viewModel.getDonateDetail(PrefConstant.getToken(this), donateId, getString(R.string.language_iso_639));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the analytics screen name on every resume, not only on first open.
        gaCustomScreenView("贈禮紀錄");
    }
}
