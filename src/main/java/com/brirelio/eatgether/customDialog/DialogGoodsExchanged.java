/*
 * The binding is inflated in the constructor, so setData can write to its views at any time.
 * onCreate only attaches that root and stretches the window to full screen, and the back arrow
 * dismisses the dialog.
 */
package com.brirelio.eatgether.customDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.RedeemLogById;
import com.brirelio.eatgether.databinding.DialogGoodsExchangedBinding;
import com.brirelio.eatgether.util.LogHandler;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

/**
 * Full-screen page of one redeemed item: photo, name, deadline and details. It may be shown before
 * setData; the fields fill in when the record arrives.
 */
public class DialogGoodsExchanged extends Dialog {

    private final DialogGoodsExchangedBinding binding;

    /**
     * Injected with the host Activity and the full-screen up-down theme.
     */
    @Inject
    public DialogGoodsExchanged(Activity activity) {
        this(activity, R.style.UpDownFullScreenDialog);
    }

    public DialogGoodsExchanged(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogGoodsExchangedBinding.inflate(getLayoutInflater());
        binding.ivReturn.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Runs after setContentView so the window fills both width and height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setData(RedeemLogById data) {
        // Steps run in order, so a null anywhere in data.body.offShelf stops at that step: fields
        // already set keep their values, later ones stay blank, and the error is logged.
        try {
            Glide.with(binding.getRoot()).load(data.body.offShelf.cover).into(binding.content.ivGoodsPhoto);
            binding.content.tvGoodsName.setText(data.body.offShelf.title);
            binding.content.tvGoodsInformationDetail.setText(data.body.offShelf.description);
            // period is formatted with the yyyy-MM-dd pattern in the default time zone before
            // being placed in txt_end_day.
            binding.content.tvDeadline.setText(getContext().getString(R.string.txt_end_day,
                    new SimpleDateFormat("yyyy-MM-dd").format(data.body.offShelf.period)));
        } catch (Exception e) {
            LogHandler.LogE("DialogGoodsExchanged", e);
        }
    }
}
