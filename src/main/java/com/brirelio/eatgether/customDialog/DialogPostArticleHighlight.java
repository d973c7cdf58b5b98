/*
 * Shows a full-screen list of purchasable promotion products for an article and passes the user's
 * choice to a caller-supplied callback. onCreate inflates the layout, applies window insets,
 * builds the adapter and wires the buttons. It then waits for the button bar to be measured before
 * it sizes the list footer and attaches the list. A tap in the adapter only records the chosen
 * ProductDetails in currentSku; the post button later hands that product and the current UTC time
 * to OnItemClick.onIabPost.
 */
package com.brirelio.eatgether.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.PostArticleHighlightAdapter;
import com.brirelio.eatgether.customWidget.mDecoration.CustomItemDecoration;
import com.brirelio.eatgether.databinding.DialogPostTopArticleV2Binding;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class DialogPostArticleHighlight extends Dialog {

	private DialogPostTopArticleV2Binding binding;
	private PostArticleHighlightAdapter adapter;

	/**
	 * Last product tapped in the list, or null until the adapter reports a tap; it is passed to
	 * onIabPost as is, so a post with nothing chosen sends null.
	 */
	private ProductDetails currentSku;
	/**
	 * Receives the post and VIP-center requests; both button handlers call it directly, so it must
	 * be set before the user can tap them.
	 */
	private OnItemClick onItemClick;

	public void setOnItemClick(OnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}

	public OnItemClick getOnItemClick() {
		return onItemClick;
	}

	public DialogPostArticleHighlight(Context context) {
		super(context);
	}

	public DialogPostArticleHighlight(Context context, int themeResId) {
		super(context, themeResId);
	}

	protected DialogPostArticleHighlight(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * adapter is assigned only in init(), which runs from onCreate, so this works only after the
	 * dialog has been created; both maps go to the adapter unchanged.
	 */
	public void setData(HashMap<String, ProductDetails> skuList, HashMap<String, String> skuPriceList) {
		adapter.showIab(skuList, skuPriceList);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		initTitleBar();
		setClickListener();
		// The list footer needs the measured height of the button bar
		binding.llButton.post(new Runnable() {
			@Override
			public void run() {
				adapter.setFooterHeight(binding.llButton.getMeasuredHeight());
				// The list is attached inside the same posted task, after the footer height is
				// set, so the adapter is never shown with its footer height unset.
				initRecyclerView();
			}
		});
	}

	private void init() {
		binding = DialogPostTopArticleV2Binding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Pads the decor root by the system bar and display cutout insets and paints it white, so
		// content stays clear of the bars; returning CONSUMED keeps the insets from reaching child
		// views.
		ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, ins) -> {
			Insets statusBars = ins.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
			v.setPadding(statusBars.left, statusBars.top, statusBars.right, statusBars.bottom);
			v.setBackgroundColor(Color.WHITE);
			return WindowInsetsCompat.CONSUMED;
		});

		adapter = new PostArticleHighlightAdapter();
		// The adapter callback only remembers the selection; nothing is sent until btnPost is
		// tapped.
		adapter.setOnItemClick(new PostArticleHighlightAdapter.OnItemClick() {
			@Override
			public void onIabClick(ProductDetails sku) {
				currentSku = sku;
			}
		});

		// Both banners end up GONE in either branch, and only the texts they hold differ. The
		// empty click listener set below on the non-VIP banner is replaced by setClickListener,
		// which onCreate calls after init.
		if (PrefConstant.isVip(getContext())) {
			binding.content.vYouAreNotVip.getRoot().setVisibility(View.GONE);
			binding.content.vYouAreVip.getRoot().setVisibility(View.GONE);
			binding.content.vYouAreVip.tvSubHint.setText(getContext().getResources().getString(R.string.txt_post_promotion_vip_hint));
		} else {
			binding.content.vYouAreVip.getRoot().setVisibility(View.GONE);
			binding.content.vYouAreNotVip.getRoot().setVisibility(View.GONE);

			binding.content.vYouAreNotVip.tvTitle.setText(getContext().getResources().getString(R.string.txt_post_promotion_vip_double_time_hint));
			binding.content.vYouAreNotVip.tvUpgradeHint.setText(getContext().getResources().getString(R.string.txt_iap_upgrade_now));

			binding.content.vYouAreNotVip.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
	}

	private void initTitleBar() {
		binding.toolbarLayout.setTitle(getContext().getResources().getString(R.string.txt_post_promotion_1));
		binding.toolbarLayout.setCollapsedTitleTextColor(getContext().getResources().getColor(R.color.ci_color_black));
		binding.toolbarLayout.setExpandedTitleColor(getContext().getResources().getColor(R.color.ci_color_black));

		binding.toolbar.setNavigationIcon(R.drawable.return_sbk);
		binding.toolbar.setTitleTextColor(getContext().getResources().getColor(R.color.ci_color_black));
		binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	private void initRecyclerView() {
		PixelTransfer pixelTransfer = new PixelTransfer(getContext());

		CustomItemDecoration itemDecoration = new CustomItemDecoration();
		itemDecoration.setPadding(pixelTransfer.getPixel(8), pixelTransfer.getPixel(8), pixelTransfer.getPixel(16), pixelTransfer.getPixel(16));
		itemDecoration.setFixTopBottom(true);

		// Turning off vertical scrolling here means the list never scrolls on its own.
		LinearLayoutManager virtualBannerLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		binding.content.rvList.setLayoutManager(virtualBannerLayoutManager);
		binding.content.rvList.setAdapter(adapter);
		binding.content.rvList.addItemDecoration(itemDecoration);
	}

	private void setClickListener() {
		binding.btnPost.setOnClickListener(view -> {
			// Formats the current instant in UTC to whole seconds, with literal T and Z characters
			// around the time. A new formatter is built for each tap, so none is shared.
			SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
			sd.setTimeZone(TimeZone.getTimeZone("UTC"));

			String utcDateStr = sd.format(new Date());

			onItemClick.onIabPost(currentSku, utcDateStr);
		});
		binding.btnClose.setOnClickListener(view -> dismiss());

		// Runs after init, so this replaces the empty listener that init put on the same view.
		binding.content.vYouAreNotVip.getRoot().setOnClickListener(view -> {
			onItemClick.openVipCenter();
		});
	}

	public interface OnItemClick {
		void onIabPost(ProductDetails currentSku, String currentDate);

		void openVipCenter();
	}

}
