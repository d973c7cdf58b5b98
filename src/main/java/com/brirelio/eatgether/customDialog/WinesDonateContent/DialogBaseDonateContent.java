/*
 * Provides a full-screen dialog fragment, anchored to the bottom, that hosts two child fragments
 * in one container: a preset-buttons fragment shown on each start, and a custom-amount fragment
 * that toCustom swaps in. Subclasses create both fragments in onInitFragment and supply their
 * tags. The child fragments call back through the two implemented listener interfaces. Point
 * choices are cached in donateCache, while purchase, info and confirm requests are forwarded to
 * the host's Listener, which must be set before the dialog starts.
 */
package com.brirelio.eatgether.customDialog.WinesDonateContent;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.DialogDonateBtnsListener;
import com.brirelio.eatgether.customInterface.DialogDonateCustomListener;
import com.brirelio.eatgether.databinding.DialogDonateBaseV7Binding;

public abstract class DialogBaseDonateContent extends DialogFragment implements DialogDonateBtnsListener, DialogDonateCustomListener {
    private DialogDonateBaseV7Binding binding;
    protected Listener listener;
    /**
     * Holds the last point value reported by a child fragment. It stays 0 until onSetPoint runs,
     * so the base onConfirm ignores a confirm that has no prior selection.
     */
    protected int donateCache = 0;
    private LayoutTransition fadeTransition;

    public DialogBaseDonateContent(){
        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        // This call runs before any subclass field initializers. Fields assigned in onInitFragment
        // must therefore be declared without initializers, or they would be overwritten once this
        // constructor returns.
        onInitFragment();
    }

    public DialogBaseDonateContent(Context context){
        this();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentNoPaddingStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogDonateBaseV7Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getRoot().setLayoutTransition(fadeTransition);
        // Tapping the backdrop closes the dialog.
        binding.ivBg.setOnClickListener(view1 -> dismiss());
        // An empty listener still makes the container clickable, so taps on it are consumed rather
        // than passed to views beneath it.
        binding.vFragmentContainer.setOnClickListener(view1 -> {

        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A dialog the framework re-created has no listener (hosts set anonymous ones), so it closes.
        if (listener == null) { dismissAllowingStateLoss(); return; }
        // 全屏
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        try {
            binding.ivBg.setVisibility(View.VISIBLE);
            // Uses replace, not add, so each onStart, including a return from the background,
            // shows the buttons fragment again instead of stacking copies. Any exception from the
            // transaction is swallowed.
            getChildFragmentManager().beginTransaction().replace(binding.vFragmentContainer.getId(), getFragmentBtns(), getFragmentBtnsTag()).commit();
        }catch (Exception ignored){}
    }


    /**
     * Called from the constructor; it must create both child fragments and set this dialog as
     * their listener.
     */
    abstract protected void onInitFragment();
    abstract public Fragment getFragmentBtns();
    abstract public Fragment getFragmentCustom();
    abstract public String getFragmentBtnsTag();
    abstract public String getFragmentCustomTag();
    abstract public String getTAG();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Detaching the buttons fragment lets the same instance be added again by the next onStart
        // if this dialog is shown again.
        if(getChildFragmentManager().findFragmentByTag(getFragmentBtnsTag())!=null)
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentByTag(getFragmentBtnsTag())).commit();
        super.onDismiss(dialog);
    }

    //====================================================DialogDonateBtnsListener===================================================
    @Override
    public void onPurchase() {
        // Purchase and info requests go straight to the host; purchase also closes the dialog.
        listener.onPurchase();
        dismiss();
    }
    @Override
    public void onSetPoint(int point) {
        donateCache = point;
    }
    @Override
    public void onShowInfo() {
        listener.onShowInfo();
    }
    @Override
    public void onConfirm() {
        // Amounts below 30 are ignored and the dialog stays open. A cached 25 returns here, while
        // a cached 30 is passed as listener.onConfirm(30) and the dialog then dismisses.
        if(30 > donateCache)
            return;
        listener.onConfirm(donateCache);
        dismiss();
    }
    @Override
    public void toCustom() {
        // Swaps the buttons fragment for the custom-amount fragment in the same container; a later
        // onStart puts the buttons fragment back.
        getChildFragmentManager().beginTransaction().replace(binding.vFragmentContainer.getId(), getFragmentCustom(), getFragmentCustomTag()).commit();
    }
    //=======================================================Getter Setter=======================================================


    public void setListener(Listener listener) {
        // Must be set before showing, because the forwarding callbacks call it without a null
        // check.
        this.listener = listener;
    }

    public interface Listener{
        void onPurchase();
        void onShowInfo();
        void onConfirm(int amount);
    }
}
