/*
 * Shows one donation's detail in a full-screen dialog and passes the user's accept and feedback
 * actions back to the caller through ItemOnClick, tagged with the donateLogID taken from the last
 * setData. The binding is built in the constructor, so setItemOnClick, setDonateType and setData
 * may run in any order, before or after show.
 */
package com.brirelio.eatgether.customDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.DonateDetail;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.databinding.DialogDonateDetailBinding;
import com.brirelio.eatgether.util.LogHandler;

import javax.inject.Inject;

/**
 * Full-screen detail of one donation. A received donation (Take) shows the accept button and the
 * feedback box; a given one (Give) shows neither. It may be shown before setData; the fields fill
 * in when the detail arrives.
 */
public class DialogDonateDetail extends Dialog {

    private final DialogDonateDetailBinding binding;
    private ItemOnClick itemOnClick = null;
    /**
     * Empty until setData succeeds, so an accept or feedback click before then reports an empty
     * id.
     */
    private String donateLogID = "";

    public interface ItemOnClick {
        void onAcceptClick(String donateLogID);

        void onSendFeedBack(String donateLogID, String message);
    }

    @Inject
    public DialogDonateDetail(Activity activity) {
        this((Context) activity);
    }

    public DialogDonateDetail(Context context) {
        super(context, R.style.UpDownFullScreenDialog);
        // Inflated here instead of in onCreate, which Dialog runs only on the first show, so the
        // setters can reach the views earlier.
        binding = DialogDonateDetailBinding.inflate(getLayoutInflater());
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        binding.vDonateGoods.btnConfirm.setOnClickListener(v -> {
            if (itemOnClick != null) itemOnClick.onAcceptClick(donateLogID);
        });
        binding.btnSendMsg.setOnClickListener(v -> {
            String message = binding.etMsgSuggestion.getText().toString().trim();
            // A blank message or no listener sends nothing and keeps the typed text; only a sent
            // message clears the box.
            if (itemOnClick != null && !TextUtils.isEmpty(message)) {
                itemOnClick.onSendFeedBack(donateLogID, message);
                binding.etMsgSuggestion.setText("");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public void setDonateType(DonateListType donateType) {
        // Any type other than Take, null included, hides both controls.
        int visibility = donateType == DonateListType.Take ? View.VISIBLE : View.GONE;
        binding.vDonateGoods.btnConfirm.setVisibility(visibility);
        binding.clSendDonateFeedBack.setVisibility(visibility);
    }

    /**
     * The view the success animation is laid over.
     */
    public View getDialogView() {
        return binding.getRoot();
    }

    /**
     * Only a productType of "wines" shows the glass icon; any other shows the gift icon.
     */
    public void setData(DonateDetail detail) {
        // A null detail, body or donate throws inside this try; it is logged and the dialog keeps
        // its earlier id and texts.
        try {
            DonateDetail.Body.Donate donate = detail.body.getDonate();
            donateLogID = donate.donateLogID;
            binding.vDonateGoods.tvGoodsName.setText(donate.productName);
            // A null productType also falls to the gift icon, since equals is called on the
            // constant.
            binding.vDonateGoods.ivGoodsType.setImageResource("wines".equals(donate.productType)
                    ? R.drawable.icon_wines_colorful : R.drawable.ic_gift);
        } catch (Exception e) {
            LogHandler.LogE("DialogDonateDetail", e);
        }
    }
}
