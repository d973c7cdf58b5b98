/*
 * Shows a two-step dialog for picking a situation item and buying it through in-app billing. show
 * resets it to the list step and loads the categories into PostSituationAdapter. Picking goods
 * reveals tvNext, and tvNext switches the adapter to purchase options built from the SKU and price
 * maps. The adapter reports the chosen SkuDetails and id, which the dialog keeps until btnPost
 * hands them to the onItemClick listener with a UTC timestamp and closes. The listener, SKU maps
 * and categories are used without checks, so they must be set before the steps that read them.
 */
package com.brirelio.eatgether.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.PostSituationAdapter;
import com.brirelio.eatgether.apiUtil.model.SituationCategoryList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class DialogPostSituation extends Dialog {

    private onItemClick onItemClickListener;
    private RecyclerView rvList;
    private ImageView ivReturn;
    private TextView tvNext;
    private LinearLayout llButton;
    private LinearLayout llSituationBanner;
    private LinearLayout llPadding;
    private Button btnClose;
    private Button btnPost;

    private LinearLayoutManager rvManager = null;
    private PostSituationAdapter adapter;
    private SituationCategoryList situationCategories = null;
    /**
     * Stays empty until the adapter reports a purchase choice; btnPost sends whatever is stored,
     * so posting before a choice passes an empty id and a null sku.
     */
    private String situationId = "";
    private HashMap<String, SkuDetails> skuList;
    private HashMap<String, String> skuPriceList;
    private SkuDetails iabSku;

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.ivReturn:
                case R.id.btnClose:
                    dismiss();
                    break;
                case R.id.tvNext:
                    // Moves to the purchase step: the adapter shows SKU options, and the banner
                    // gives way to the padding and the close and post buttons.
                    adapter.showIab(skuList, skuPriceList);
                    tvNext.setVisibility(View.GONE);
                    llButton.setVisibility(View.VISIBLE);
                    llSituationBanner.setVisibility(View.GONE);
                    llPadding.setVisibility(View.VISIBLE);
                    break;
                case R.id.btnPost:
                    // Disabled first, so a second tap cannot call onIabClick again before the
                    // dialog closes.
                    btnPost.setClickable(false);
                    // The pattern quotes T and Z as literals, and the UTC zone makes the trailing
                    // Z true; for example, 14:05:09 UTC gives a string ending in T14:05:09Z.
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    f.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String time = f.format(new Date());
                    onItemClickListener.onIabClick(iabSku, situationId, time);
                    dismiss();
                    break;
            }
        }
    };


    public DialogPostSituation(Context context) {
        super(context);
    }

    public DialogPostSituation(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogPostSituation(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnItemClickListener(onItemClick item){
        onItemClickListener = item;
    }

    public void setSkuList(HashMap<String, SkuDetails> skuList){
        this.skuList = skuList;
    }

    public void setSkuPriceList(HashMap<String, String> skuPriceList){
        this.skuPriceList = skuPriceList;
    }

    public void setSituationCategories(SituationCategoryList situationCategories){
        this.situationCategories = situationCategories;
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, which creates the adapter, so the adapter
        // calls below depend on coming after it.
        super.show();
        // Each show reloads the categories, clears any earlier selection and puts the views back
        // at the list step.
        adapter.addData(situationCategories);
        adapter.clearSelected();
        tvNext.setVisibility(View.GONE);
        llButton.setVisibility(View.GONE);
        llSituationBanner.setVisibility(View.VISIBLE);
        llPadding.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_post_situation);

        initView();
        initRecycleView();
    }

    private void initView(){
        rvList = findViewById(R.id.rvList);
        ivReturn = findViewById(R.id.ivReturn);
        tvNext = findViewById(R.id.tvNext);
        llButton = findViewById(R.id.llButton);
        llSituationBanner = findViewById(R.id.llSituationBanner);
        llPadding = findViewById(R.id.llPadding);
        btnClose = findViewById(R.id.btnClose);
        btnPost = findViewById(R.id.btnPost);

        ivReturn.setOnClickListener(onClick);
        tvNext.setOnClickListener(onClick);
        btnClose.setOnClickListener(onClick);
        btnPost.setOnClickListener(onClick);
    }

    private void initRecycleView(){
        rvManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rvManager.setAutoMeasureEnabled( true );
        rvManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new PostSituationAdapter(getContext());
        // Goods selection reveals tvNext, a purchase choice is stored for btnPost, and a VIP
        // center request goes on to the outer listener, which must be set by then.
        adapter.setOnItemClick(new PostSituationAdapter.onItemClick() {
            @Override
            public void onSituationGoodsClick() {
                tvNext.setVisibility(View.VISIBLE);
            }

            @Override
            public void onIabClick(SkuDetails sku, String id) {
                iabSku = sku;
                situationId = id;
            }

            @Override
            public void openVipCenter() {
                onItemClickListener.openVipCenter();
            }
        });
        rvList.setLayoutManager( rvManager );
        rvList.setAdapter( adapter );
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Implemented by the caller: onIabClick receives the chosen sku, the situation id and the UTC
     * post time.
     */
    public interface onItemClick{
        void onIabClick(SkuDetails itemInfo, String id, String time);
        void openVipCenter();
    }
}
