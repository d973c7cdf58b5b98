/*
 * Shows a screen where the user spends cached gift points on glasses, host and approval credits,
 * or boost hours. init inflates the layout, fills each offer card's labels and prices, and wires
 * its button to one of three request methods, keyed by a categoryID string. Each request method
 * shows a loading dialog and posts that categoryID with the stored bearer token through
 * RedeemController. The network call runs on the IO scheduler and the response is handled on the
 * main thread. On body code 202 the handler shows a success popup, adjusts the balances in
 * PrefConstant, and refreshes tvGiftPoint. Every subscription goes into compositeDisposable, which
 * onDestroy clears.
 */
package com.brirelio.eatgether;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.brirelio.eatgether.apiUtil.controller.RedeemController;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customDialog.RedeemFailDialog;
import com.brirelio.eatgether.databinding.ActivityGiftPointRedeemBinding;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RedeemGiftActivity extends Hilt_RedeemGiftActivity {



	/**
	 * Set in init, which runs from onCreate; the inset listener also reads binding.currentView
	 * when insets are dispatched.
	 */
	private ActivityGiftPointRedeemBinding binding;

	/**
	 * Holds every redeem request subscription. It is cleared on destroy and on any non-202 reply,
	 * so one failed reply also disposes other requests still in flight.
	 */
	CompositeDisposable compositeDisposable = new CompositeDisposable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extras bundle is passed through, but init does not read it.
		init(getIntent().getExtras());
	}

	@Override
	protected void onFixImmersiveUIIssue() {

		ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v , compat) -> {
			// Combines system bar and display cutout insets, so a notch counts like a status bar.
			Insets systemBars = compat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
			v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
			// The top inset is applied to currentView, while the root view takes only the left,
			// right and bottom insets.
			binding.currentView.setPadding(0, systemBars.top, 0, 0);
			// Returning CONSUMED stops these insets from being passed on to child views.
			return WindowInsetsCompat.CONSUMED;
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Rereads the cached balance each time the screen returns to the foreground; any
			// exception simply skips the refresh.
			binding.tvGiftPoint.initValue(PrefConstant.getCurrentGiftPoint(this));
		} catch (Exception e) {

		}
	}


	@Override
	protected void onDestroy() {

		try {
			if(compositeDisposable != null) {
				// Disposing here stops pending responses from reaching handlers that touch binding
				// and dialogs after destroy.
				compositeDisposable.clear();
			}
		} catch (Exception e) {

		}
		try {
			dismissLoadingDialog();
		} catch (Exception e) {

		}

		super.onDestroy();
	}

	private void init(Bundle bundle) {
		// The binding must be inflated and attached before any card below is filled or wired.
		binding = ActivityGiftPointRedeemBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.tvGiftPoint.initValue(PrefConstant.getCurrentGiftPoint(this));

		binding.vClosed.setOnClickListener(v -> {
			onBackPressed();

		});

		// Each card's tvTotal text must match the amount its handler subtracts. For example,
		// wines_1000 shows 9000 and onRequestRedeem subtracts 9000, so change both together.
		binding.vRedeem300.tvWines.setText("300酒杯");
		binding.vRedeem300.tvDiscount.setText("使用禮物兌換");
		binding.vRedeem300.tvExtra.setText("");
		binding.vRedeem300.tvTotal.setText("3000點");
		binding.vRedeem300.btnPurchased.setOnClickListener(v -> {
			onRequestRedeem("wines_300");
		});


		binding.vRedeem1000.tvWines.setText("1000酒杯");
		binding.vRedeem1000.tvDiscount.setText("使用禮物兌換");
		binding.vRedeem1000.tvExtra.setText("9折優惠");
		binding.vRedeem1000.tvTotal.setText("9000點");
		binding.vRedeem1000.btnPurchased.setOnClickListener(v -> {
			onRequestRedeem("wines_1000");
		});

		binding.vRedeem3000.tvWines.setText("3000酒杯");
		binding.vRedeem3000.tvDiscount.setText("使用禮物兌換");
		binding.vRedeem3000.tvExtra.setText("8折優惠");
		binding.vRedeem3000.tvTotal.setText("24000點");
		binding.vRedeem3000.btnPurchased.setOnClickListener(v -> {
			onRequestRedeem("wines_3000");
		});

		binding.vRedeem10000.tvWines.setText("10000酒杯");
		binding.vRedeem10000.tvDiscount.setText("使用禮物兌換");
		binding.vRedeem10000.tvExtra.setText("6折優惠");
		binding.vRedeem10000.tvTotal.setText("60000點");
		binding.vRedeem10000.btnPurchased.setOnClickListener(v -> {
			onRequestRedeem("wines_10000");
		});


		// Both credit cards show 1000, the amount onPostRedeemCredit subtracts for either
		// categoryID.
		binding.vMeetupCredit.tvType.setText("主辦聚會");
		binding.vMeetupCredit.tvExtra.setText("增加１次主辦聚會額度");
		binding.vMeetupCredit.tvTotal.setText("1000點");
		binding.vMeetupCredit.btnPurchased.setOnClickListener(v -> {
			onPostRedeemCredit("credit_meetup");
		});


		binding.vApprovedCredit.tvType.setText("審核人數");
		binding.vApprovedCredit.tvExtra.setText("增加１次審核參加者額度");
		binding.vApprovedCredit.tvTotal.setText("1000點");
		binding.vApprovedCredit.btnPurchased.setOnClickListener(v -> {
			onPostRedeemCredit("credit_approve");
		});

		// The per-hour label is the total divided by the hours, rounded: 3000/6 = 500, 5000/12 ≈
		// 416.7 → 417, and 8000/24 ≈ 333.3 → 333.
		binding.vRedeemBoost6.tvAmounts.setText("6小時");
		binding.vRedeemBoost6.tvType.setText("500禮物點/小時");
		binding.vRedeemBoost6.tvExtra.setText("");
		binding.vRedeemBoost6.tvTotal.setText("3000點");
		binding.vRedeemBoost6.btnPurchased.setOnClickListener(v -> {
			onPostRedeemBoost("boost_6");
		});



		binding.vRedeemBoost12.tvAmounts.setText("12小時");
		binding.vRedeemBoost12.tvType.setText("417禮物點/小時");
		binding.vRedeemBoost12.tvExtra.setText("最熱門！");
		binding.vRedeemBoost12.tvExtra.setTextColor(Color.parseColor("#FF3B30"));
		binding.vRedeemBoost12.tvTotal.setText("5000點");
		binding.vRedeemBoost12.btnPurchased.setOnClickListener(v -> {
			onPostRedeemBoost("boost_12");
		});


		binding.vRedeemBoost24.tvAmounts.setText("24小時");
		binding.vRedeemBoost24.tvType.setText("333禮物點/小時");
		binding.vRedeemBoost24.tvExtra.setText("最划算！");
		binding.vRedeemBoost24.tvExtra.setTextColor(Color.parseColor("#34C759"));
		binding.vRedeemBoost24.tvTotal.setText("8000點");
		binding.vRedeemBoost24.btnPurchased.setOnClickListener(v -> {
			onPostRedeemBoost("boost_24");
		});


		// Opens the exchange record screen; no request or balance change is involved.
		binding.vDirections2.vRecord.setOnClickListener(v -> {
			IntentHelper.gotoExchangeRecordActivity(this);
		});


	}


	
	/**
	 * Posts a glass redemption and, on success, updates both the cached glass count and the cached
	 * gift point balance.
	 */
	public void onRequestRedeem(String categoryID) {
		showLoadingDialog();

		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("categoryID",categoryID);
		//send redeem request to backend
		final Disposable disposable = RedeemController.getHandler("https://api.dinnerapp.example/v5/")
				.postRedeemWines("android",
						"Bearer "+ PrefConstant.getToken(getContext()), jsonObject)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.doOnDispose(() -> {
					LogHandler.LogE("onRequestRedeem", "doOnDispose");
				})
				.doOnError(throwable -> LogHandler.LogE("onRequestRedeem", throwable))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(responses -> {
					LogHandler.LogE("raw", responses.raw().toString());


					// Balances are read when the response arrives, not when the request was sent.
					int giftPoint = PrefConstant.getCurrentGiftPoint(this);
					int glassPoint = PrefConstant.getCurrentGlass(this);

					try {
						LogHandler.LogE("raw", "httpstatus : " + responses.code());
						// A non-200 status clears the subscriptions but does not stop handling. If
						// body() is null, getCode throws into the empty catch, and the refresh and
						// dismiss after it still run.
						if (responses.code() != 200) {
							compositeDisposable.clear();
						}

						LogHandler.LogE("raw", "Code : " + responses.body().getCode());

						// 1702 dismisses the loading dialog itself, because the else branch below
						// returns before the shared dismiss.
						if (responses.body().getCode() == 1702) {
							dismissLoadingDialog();
							RedeemFailDialog dialog = new RedeemFailDialog(getContext(), getContext().getString(R.string.txt_exchange_error));
							dialog.initDialog(getContext());
							dialog.show();

						}



						// Only 202 counts as success. An unknown categoryID leaves position at -1,
						// so no balance changes, but the display is still refreshed.
						if (responses.body().getCode() == 202) {
							int position = -1;
							switch (categoryID) {
								case "wines_300" : position = 0; break;
								case "wines_1000" : position = 1; break;
								case "wines_3000" : position = 2; break;
								case "wines_10000" : position = 3; break;
							}

							switch (position) {
								case 0 :
									//300 pcs - 3000 禮物
									onShowReceiveSuccess(R.drawable.img_pop_dialog_wines_v7, "+300個酒杯");
									// With 50 glasses and 10000 points, wines_300 leaves 350
									// glasses and 7000 points. Only the local cache changes.
									glassPoint = glassPoint + 300;
									PrefConstant.setCurrentGlass(this, glassPoint);

									giftPoint = giftPoint - 3000;
									PrefConstant.setCurrentGiftPoint(this,giftPoint);

									break;
								case 1 :
									onShowReceiveSuccess(R.drawable.img_pop_dialog_wines_v7, "+1000個酒杯");
									glassPoint = glassPoint + 1000;
									PrefConstant.setCurrentGlass(this, glassPoint);

									giftPoint = giftPoint - 9000;
									PrefConstant.setCurrentGiftPoint(this,giftPoint);
									break;
								case 2 :
									onShowReceiveSuccess(R.drawable.img_pop_dialog_wines_v7, "+3000個酒杯");
									glassPoint = glassPoint + 3000;
									PrefConstant.setCurrentGlass(this, glassPoint);

									giftPoint = giftPoint - 24000;
									PrefConstant.setCurrentGiftPoint(this,giftPoint);
									break;
								case 3 :
									onShowReceiveSuccess(R.drawable.img_pop_dialog_wines_v7, "+10000個酒杯");
									glassPoint = glassPoint + 10000;
									PrefConstant.setCurrentGlass(this, glassPoint);

									giftPoint = giftPoint - 60000;
									PrefConstant.setCurrentGiftPoint(this,giftPoint);
									break;
							}


						} else {
							// Every code except 202 returns here, skipping the refresh and the
							// dismiss below.
							compositeDisposable.clear();
							return;
						}



					} catch (Exception e) {

					}


					// Reached only after a 202 reply or after an exception was swallowed above.
					binding.tvGiftPoint.initValue(PrefConstant.getCurrentGiftPoint(this));



					dismissLoadingDialog();
				});

		compositeDisposable.add(disposable);
	}

	/**
	 * Same request and response flow as onRequestRedeem, but it changes only the gift point
	 * balance.
	 */
	public void onPostRedeemCredit(String categoryID) {
		showLoadingDialog();

		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("categoryID",categoryID);
		//send redeem request to backend
		final Disposable disposable = RedeemController.getHandler("https://api.dinnerapp.example/v5/")
				.postRedeemCredit("android",
						"Bearer "+ PrefConstant.getToken(getContext()), jsonObject)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.doOnDispose(() -> {
					LogHandler.LogE("onRequestRedeem", "doOnDispose");
				})
				.doOnError(throwable -> LogHandler.LogE("onRequestRedeem", throwable))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(responses -> {
					LogHandler.LogE("raw", responses.raw().toString());


					int giftPoint = PrefConstant.getCurrentGiftPoint(this);

					try {
						LogHandler.LogE("raw", "httpstatus : " + responses.code());
						if (responses.code() != 200) {
							compositeDisposable.clear();
						}

						LogHandler.LogE("raw", "Code : " + responses.body().getCode());

						if (responses.body().getCode() == 1702) {
							dismissLoadingDialog();
							RedeemFailDialog dialog = new RedeemFailDialog(getContext(), getContext().getString(R.string.txt_exchange_error));
							dialog.initDialog(getContext());
							dialog.show();

						}


						if (responses.body().getCode() == 202) {

							// Both credit types cost 1000 points, and each shows its own icon and
							// text.
							switch (categoryID) {
								case "credit_meetup" :
									onShowReceiveSuccess(R.drawable.img_pop_dialog_plus_v7, "+1開局額度");
									giftPoint = giftPoint - 1000;
									PrefConstant.setCurrentGiftPoint(this,giftPoint);

									break;
								case "credit_approve" :
									onShowReceiveSuccess(R.drawable.img_pop_dialog_apply_v7, "+1審核額度");
									giftPoint = giftPoint - 1000;
									PrefConstant.setCurrentGiftPoint(this,giftPoint);
									break;
							}


						} else {
							compositeDisposable.clear();
							return;
						}



					} catch (Exception e) {

					}


					binding.tvGiftPoint.initValue(PrefConstant.getCurrentGiftPoint(this));



					dismissLoadingDialog();
				});

		compositeDisposable.add(disposable);
	}

	/**
	 * Same flow as onPostRedeemCredit, with one extra failure code.
	 */
	public void onPostRedeemBoost(String categoryID) {
		showLoadingDialog();

		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("categoryID",categoryID);
		//send redeem request to backend
		final Disposable disposable = RedeemController.getHandler("https://api.dinnerapp.example/v5/")
				.postRedeemBoost("android",
						"Bearer "+ PrefConstant.getToken(getContext()), jsonObject)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.doOnDispose(() -> {
					LogHandler.LogE("onRequestRedeem", "doOnDispose");
				})
				.doOnError(throwable -> LogHandler.LogE("onRequestRedeem", throwable))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(responses -> {
					LogHandler.LogE("raw", responses.raw().toString());


					int giftPoint = PrefConstant.getCurrentGiftPoint(this);

					try {
						LogHandler.LogE("raw", "httpstatus : " + responses.code());
						if (responses.code() != 200) {
							compositeDisposable.clear();
						}

						LogHandler.LogE("raw", "Code : " + responses.body().getCode());

						if (responses.body().getCode() == 1702) {
							dismissLoadingDialog();
							RedeemFailDialog dialog = new RedeemFailDialog(getContext(), getContext().getString(R.string.txt_exchange_error));
							dialog.initDialog(getContext());
							dialog.show();

						}

						// 2406 shows its own failure dialog and then returns through the else
						// branch, just as 1702 does.
						if (responses.body().getCode() == 2406) {
							dismissLoadingDialog();
							RedeemFailDialog dialog = new RedeemFailDialog(getContext(), "目前正在Boost狀態中");
							dialog.initDialog(getContext());
							dialog.show();

						}


						if (responses.body().getCode() == 202) {

							// Subtracts 3000, 5000 or 8000 points to match the totals on the boost
							// cards.
							switch (categoryID) {
								case "boost_6" :
									onShowReceiveSuccess(R.drawable.img_pop_dialog_boost_v7, "+6小時Boost");
									giftPoint = giftPoint - 3000;
									PrefConstant.setCurrentGiftPoint(this,giftPoint);

									break;
								case "boost_12" :
									onShowReceiveSuccess(R.drawable.img_pop_dialog_boost_v7, "+12小時Boost");
									giftPoint = giftPoint - 5000;
									PrefConstant.setCurrentGiftPoint(this,giftPoint);
									break;
								case "boost_24" :
									onShowReceiveSuccess(R.drawable.img_pop_dialog_boost_v7, "+24小時Boost");
									giftPoint = giftPoint - 8000;
									PrefConstant.setCurrentGiftPoint(this,giftPoint);
									break;
							}


						} else {
							compositeDisposable.clear();
							return;
						}



					} catch (Exception e) {

					}


					binding.tvGiftPoint.initValue(PrefConstant.getCurrentGiftPoint(this));



					dismissLoadingDialog();
				});

		compositeDisposable.add(disposable);
	}




	/**
	 * Shows the success popup with the given icon and title; its dismiss listener does nothing.
	 */
	private void onShowReceiveSuccess(int drawbleID, String txt) {
		CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
		dialog.setIconID(drawbleID);
		dialog.setTitle(txt);
		dialog.initDialog(getContext());
		dialog.setDismissListener(() -> {

		});
		dialog.show();

	}


	@Override
	public void replaceActivityAnimOut() {
		try {
			// Keeps the incoming screen still and slides this one down and out on exit. A failure
			// is ignored.
			overridePendingTransition(R.anim.do_not_thing, R.anim.top2bottom_out);
		} catch (Exception e) {

		}
	}




}
