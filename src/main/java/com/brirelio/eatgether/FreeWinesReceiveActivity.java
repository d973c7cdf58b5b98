/*
 * Builds the free-wine screen and routes each claim through onRequest. onRequest shows a loading
 * dialog, enqueues the Retrofit call, and reports either success, with an animation and a credit
 * reload, or failure, with a dialog. The daily-reward button starts disabled and is enabled only
 * by the check each onResume makes. Pressing it disables it again until the request settles.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.view.View;

import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.DailyPointsCheck;
import com.brirelio.eatgether.databinding.ViewReceiveFreeWinesBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ways to get free wine glasses: the daily reward, the daily match, a friend's user code (one
 * referral per member), a redeem code, and sharing the member's own user code.
 */
@AndroidEntryPoint
public class FreeWinesReceiveActivity extends Hilt_FreeWinesReceiveActivity {
    private ViewReceiveFreeWinesBinding binding;

    @Override
    protected void setLayout() {
        binding = ViewReceiveFreeWinesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The member's own code, which the share button also sends.
        binding.tvUserCode.setText(currentUserCode());
        // Stays off until the onResume check answers.
        binding.btnReceive.setEnabled(false);
    }

    @Override
    protected void setAction() {
        binding.ivClose.setOnClickListener(view -> onBackPressed());
        binding.btnShare.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Plain text holding only the member's code, offered through the system chooser.
            intent.putExtra(Intent.EXTRA_TEXT, currentUserCode());
            startActivity(Intent.createChooser(intent, getString(R.string.txt_share_to_friend)));
        });
        binding.btnReceiveMatchReward.setOnClickListener(view -> startActivity(new Intent(this, MatchActivity.class)));
        binding.btnReceive.setOnClickListener(view -> {
            // Disabled before the request to block a second tap; onRequest enables it again only
            // on failure.
            binding.btnReceive.setEnabled(false);
            onRequest(MemberController.getInstance().getDailyPoints(PrefConstant.getToken(this)), binding.btnReceive,
                    getString(R.string.txt_daily_reward), null);
        });
        binding.btnAliasIdRewardReceive.setOnClickListener(view -> {
            String code = binding.etAliasIdInput.getText().toString().trim();
            // The empty code and the member's own code are rejected without a request, ignoring
            // case, e.g. the own code typed in lower case.
            if (code.isEmpty() || code.equalsIgnoreCase(currentUserCode())) {
                failDialog(getString(R.string.input_fail), getString(R.string.input_fail_user_code));
                return;
            }
            // The input container is the animation anchor; a server refusal shows the
            // input_fail_user_code_2 message.
            onRequest(MemberController.getInstance().postPointReferral(PrefConstant.getToken(this), code), binding.vAliasIdInput,
                    getString(R.string.txt_accept_success), getString(R.string.input_fail_user_code_2));
        });
        binding.btnSend.setOnClickListener(view -> {
            String code = binding.etInput.getText().toString().trim();
            // An empty redeem code is ignored with no message.
            if (code.isEmpty()) return;
            onRequest(MemberController.getInstance().postCoupon(PrefConstant.getToken(this), code), binding.vInputCodeForRedeem,
                    getString(R.string.txt_accept_success), getString(R.string.txt_coupon_redeem_fail));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        gaCustomScreenView("免費酒杯");
        // The daily reward can be taken once a day; the button stays off until the server says
        // today's is still open.
        MemberController.getInstance().getDailyPointsCheck(PrefConstant.getToken(this)).enqueue(new Callback<DailyPointsCheck>() {
            @Override
            public void onResponse(Call<DailyPointsCheck> call, Response<DailyPointsCheck> response) {
                if (response.code() == 200 && response.body() != null) {
                    // The amount is shown with a plus sign, e.g. 5 becomes "+5".
                    binding.tvReward.setText("+" + response.body().getDailypoints());
                    // Runs only on a 200 with a body; any other answer leaves the button disabled.
                    binding.btnReceive.setEnabled(!response.body().isTakenDailyPoints());
                }
            }

            @Override
            public void onFailure(Call<DailyPointsCheck> call, Throwable t) {
                onHandleRetrofitFailure(call.request().url().toString(), t);
            }
        });
    }

    /**
     * A 2xx answer plays the received-wine animation over anchor and reloads the member's credit;
     * any other shows failMessage (none for the daily reward, whose button is then enabled again).
     */
    private <T> void onRequest(Call<T> request, View anchor, String successTitle, String failMessage) {
        showLoadingDialog();
        request.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                dismissLoadingDialog();
                // Logs the raw response at error level on every answer, successful or not.
                LogHandler.LogE("raw", response.raw().toString());
                // isSuccessful covers every 2xx code, not only 200.
                if (response.isSuccessful()) {
                    onReceivedWinesDonateSuccess(anchor, successTitle);
                    requestMemberCurrentConfig();
                } else if (failMessage != null) {
                    failDialog(getString(R.string.input_fail), failMessage);
                } else {
                    // Only the daily reward reaches here, because it passes a null failMessage.
                    anchor.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                dismissLoadingDialog();
                // Only the daily reward button is re-enabled; the other claims report the failure
                // through the common handler alone.
                if (failMessage == null) anchor.setEnabled(true);
                onHandleRetrofitFailure(call.request().url().toString(), t);
            }
        });
    }
}
