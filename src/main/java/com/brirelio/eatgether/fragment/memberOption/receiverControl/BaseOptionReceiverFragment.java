/*
 * Shows the user's two credit quotas, one for hosting meetups and one for approving signups, each
 * as a progress bar and a count/limit label, and passes taps on either row to a Listener. The
 * listener comes from the constructor or is resolved in onAttach, which runs before any view code.
 * onViewCreated then calls the host init, the signup init and the hint hook in that order. Each of
 * them reads the CreditAvailable afresh from the listener instead of keeping a copy. Subclasses
 * override the init methods to style the rows and then call back here to fill in the numbers.
 */
package com.brirelio.eatgether.fragment.memberOption.receiverControl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.apiUtil.model.CreditAvailable;
import com.brirelio.eatgether.databinding.ViewMemberOptionReceiverBinding;
import com.brirelio.eatgether.util.LogHandler;

public abstract class BaseOptionReceiverFragment extends Fragment {
    /**
     * Callbacks the fragment needs from its host: the current credit data, plus the two quota
     * requests fired by the row taps.
     */
    public interface Listener{
        CreditAvailable getCreditAvailable();
        void onRequestHostQuota();
        void onRequestSignupQuota();
    }

    protected ViewMemberOptionReceiverBinding binding;
    protected Listener listener;

    public BaseOptionReceiverFragment() {
    }

    /**
     * Every init step reads credit data through this listener. It must be set; the init is skipped
     * while it returns no CreditAvailable, and one it returns must have a body.
     */
    public BaseOptionReceiverFragment(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener passed to the constructor wins. Otherwise the parent fragment is tried before
        // the activity, so a nested fragment reports to its parent. If neither implements
        // Listener, the field stays null.
        if (listener == null) {
            if (getParentFragment() instanceof Listener) {
                listener = (Listener) getParentFragment();
            } else if (context instanceof Listener) {
                listener = (Listener) context;
            }
        }
    }

    public static String PlaceTAG = "TOP";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewMemberOptionReceiverBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The alert view is hidden every time the view is built, and nothing in this class shows
        // it again.
        binding.vAlert.getRoot().setVisibility(View.GONE);
        // A re-created fragment can be built before the credit arrives; the activity replaces it then.
        if (listener.getCreditAvailable() == null) return;

        onInitHostStatus();
        onInitSignupStatus();

        binding.tvHint.setText(onInitHintText());
    }

    public ViewMemberOptionReceiverBinding getBinding() {
        return binding;
    }

    protected abstract String onInitHintText();

    /**
     * Example: creditMeetup 2 and creditMeetupLimit 5 give a bar at 2 of 5 and the label "2/5".
     * Each getter goes back through the listener, so the values shown are whatever it returns at
     * that moment.
     */
    protected void onInitHostStatus(){
        LogHandler.LogE("onInitHostStatus", "getCreditMeetup : " + listener.getCreditAvailable().getBody().getCreditMeetup());
        LogHandler.LogE("onInitHostStatus", "getCreditMeetupLimit : " + listener.getCreditAvailable().getBody().getCreditMeetupLimit());
        binding.vHostReceiverStatusBar.setNumerator(listener.getCreditAvailable().getBody().getCreditMeetup());
        binding.vHostReceiverStatusBar.setDenominator(listener.getCreditAvailable().getBody().getCreditMeetupLimit());
        binding.vCountHostRemain.setText(listener.getCreditAvailable().getBody().getCreditMeetup() + "/" + listener.getCreditAvailable().getBody().getCreditMeetupLimit());
        binding.vMeetupCreation.setOnClickListener(v -> {
            listener.onRequestHostQuota();
        });
    }

    protected void onInitSignupStatus(){
        LogHandler.LogE("onInitSignupStatus", "getCreditApprove : " + listener.getCreditAvailable().getBody().getCreditApprove());
        LogHandler.LogE("onInitSignupStatus", "getCreditApproveLimit : " + listener.getCreditAvailable().getBody().getCreditApproveLimit());
        binding.vSignupReceiverStatusBar.setNumerator(listener.getCreditAvailable().getBody().getCreditApprove());
        binding.vSignupReceiverStatusBar.setDenominator(listener.getCreditAvailable().getBody().getCreditApproveLimit());
        binding.vCountSignupRemain.setText(listener.getCreditAvailable().getBody().getCreditApprove() + "/" + listener.getCreditAvailable().getBody().getCreditApproveLimit());
        binding.vReceivedSignup.setOnClickListener(v -> {
            listener.onRequestSignupQuota();
        });
    }
}
