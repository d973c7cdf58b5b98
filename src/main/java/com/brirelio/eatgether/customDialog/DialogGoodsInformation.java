/*
 * Shows one redeemable item, looked up by shelf id, and lets the user redeem it with gift points.
 * On creation the click handlers are wired and the item detail is requested; initUI fills the
 * views from the response, or dealEmptyPage shows a missing-item page. A cooldown timer or
 * dealBtnStatus then styles and enables the confirm button. A click passes through membership
 * checks to a confirmation dialog, which posts the redeem request. Success opens the exchanged and
 * success dialogs and closes this one, while a failure shows an error dialog. The detail response
 * is held in fields that the click handler and hintDialog read later, so setShelfId has to be
 * called before the dialog is first shown.
 */
package com.brirelio.eatgether.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.RedeemController;
import com.brirelio.eatgether.apiUtil.model.OffShelf;
import com.brirelio.eatgether.apiUtil.model.PostRedeemLog;
import com.brirelio.eatgether.apiUtil.model.RedeemDetail;
import com.brirelio.eatgether.apiUtil.model.RedeemLogById;
import com.brirelio.eatgether.customDialog.Model.IconText;
import com.brirelio.eatgether.databinding.DialogGoodsInformationBinding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.text.SimpleDateFormat;

import retrofit2.adapter.rxjava3.HttpException;

public class DialogGoodsInformation extends Dialog {
    /**
     * The context passed to the constructor. Click paths that open a subscription purchase cast it
     * to BaseActivity, so on those paths it must be one.
     */
    private Context ctx;
    private DialogGoodsInformationBinding binding;
    private String shelfId;
    /**
     * The whole last detail response. hintDialog reads the item's title and costs from it, and is
     * only reached when currentData is non-null, so the body is present by then.
     */
    private RedeemDetail currentRedeemDetail;
    /**
     * The item part of the detail response. It is null until a valid response arrives, and again
     * after dealEmptyPage, and the click handler treats null as "just close".
     */
    private OffShelf.Body currentData;
    /**
     * Created only when the item has a positive cooldown. dismiss cancels it so ticks stop writing
     * to the button after the dialog closes.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created on a successful redeem. callDetailApi's onNext fills it with the redeem log once
     * that second request answers.
     */
    private DialogGoodsExchanged dialogGoodsExchanged;

    public DialogGoodsInformation(Context context) {
        super(context);
        ctx = context;
    }

    public DialogGoodsInformation(Context context, int themeResId) {
        super(context, themeResId);
        ctx = context;
    }

    protected DialogGoodsInformation(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        ctx = context;
    }

    /**
     * Read by callApi and postRedeemLog as the item to load and to redeem.
     */
    public void setShelfId(String shelfId) {
        this.shelfId = shelfId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogGoodsInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();

        // Listeners are set before the request starts, so a click before the response arrives
        // finds currentData null and only dismisses.
        callApi();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Null when the item had no cooldown or no data loaded.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void init() {
        binding.ivReturn.setOnClickListener(v -> this.dismiss());
        // Mirrors the order of checks in dealBtnStatus. An item flagged both vip and pro accepts
        // either membership. A vip-only item without vip opens the purchase flow. A pro-only item
        // without pro opens the membership info dialog instead. Everything else, including a
        // vip-only item for a vip user, goes on to confirmation.
        binding.btnConfirm.setOnClickListener(v -> {
            if (currentData == null) {
                this.dismiss();
            } else if (currentData.identity.vip && currentData.identity.pro) {
                if (!PrefConstant.isPro(ctx) && !PrefConstant.isVip(ctx)) {
                    ((BaseActivity) ctx).onPurchaseSubscription();
                } else {
                    // Disabling here stops a second confirmation while one is open. It is
                    // re-enabled on cancel or on a failed redeem.
                    binding.btnConfirm.setClickable(false);
                    hintDialog();
                }
            } else if (currentData.identity.vip && !PrefConstant.isVip(ctx)) {
                ((BaseActivity) ctx).onPurchaseSubscription();
            } else if (currentData.identity.pro) {
                if (PrefConstant.isPro(ctx)) {
                    binding.btnConfirm.setClickable(false);
                    hintDialog();
                } else {
                    DialogMembershipReadme dialog = new DialogMembershipReadme(getContext());
                    dialog.initDialog(getContext(), null);
                    dialog.show();
                }
            } else {
                binding.btnConfirm.setClickable(false);
                hintDialog();
            }
        });
    }

    private void callApi() {
        Observer<RedeemDetail> observer = new Observer<RedeemDetail>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RedeemDetail redeemDetail) {
                currentRedeemDetail = redeemDetail;
                initUI(redeemDetail);
            }

            @Override
            public void onError(Throwable e) {
                LogHandler.LogE("callApi", "getRedeemShelfDetail onError  " + e);
                // Any load failure falls back to the empty page through initUI's null check.
                initUI(null);
            }

            @Override
            public void onComplete() {

            }
        };
        // Each request sends the stored token. The response arrives through the observer above.
        RedeemController.getInstance().getRedeemShelfDetail(observer, PrefConstant.getToken(getContext()), shelfId);
    }

    private void postRedeemLog() {
        Observer<PostRedeemLog> observer = new Observer<PostRedeemLog>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PostRedeemLog postRedeemLog) {
                LogHandler.LogE("callApi", "postRedeemLog onNext  " + postRedeemLog);
                // Code 200 in the body means the redeem was accepted. The returned log id fetches
                // full details for the exchanged dialog, the success dialog opens above it, and
                // this dialog closes.
                if (postRedeemLog.code == 200) {
                    callDetailApi(postRedeemLog.body.id);
                    dialogGoodsExchanged = new DialogGoodsExchanged(getContext(), R.style.UpDownFullScreenDialog);
                    dialogGoodsExchanged.show();
                    RedeemSuccessDialog redeemSuccessDialog = new RedeemSuccessDialog(getContext());
                    redeemSuccessDialog.initDialog(getContext());
                    redeemSuccessDialog.show();
                    dismiss();
                } else {
                    // Codes not listed below keep this generic message. For example, 415 gets its
                    // own string, while an unlisted code such as 404 shows the generic one.
                    String errorText = getContext().getString(R.string.txt_exchange_error);
                    switch (postRedeemLog.code) {
                        case 500:
                            errorText = getContext().getString(R.string.txt_exchange_error_500);
                            break;
                        case 415:
                            errorText = getContext().getString(R.string.txt_exchange_error_415);
                            break;
                        case 1303:
                            errorText = getContext().getString(R.string.txt_exchange_error_1303);
                            break;
                        case 1302:
                            errorText = getContext().getString(R.string.txt_exchange_error_1302);
                            break;
                        case 2200:
                            errorText = getContext().getString(R.string.txt_exchange_error_2200);
                            break;
                        case 2001:
                            errorText = getContext().getString(R.string.txt_exchange_error_2001);
                            break;
                    }
                    RedeemFailDialog redeemFailDialog = new RedeemFailDialog(getContext(), errorText);
                    redeemFailDialog.initDialog(getContext());
                    redeemFailDialog.show();
                    // The dialog stays open after a refused redeem, so the button is re-enabled to
                    // allow another try.
                    binding.btnConfirm.setClickable(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Non-HTTP failures, such as network errors, get the generic message and keep this
                // dialog open with the button enabled.
                if (!(e instanceof HttpException)) {
                    LogHandler.LogE("callApi", "postRedeemLog onError  " + e);
                    RedeemFailDialog redeemFailDialog = new RedeemFailDialog(getContext(), getContext().getString(R.string.txt_exchange_error));
                    redeemFailDialog.initDialog(getContext());
                    redeemFailDialog.show();
                    binding.btnConfirm.setClickable(true);
                    return;
                }
                try {
                    // For an HTTP error status, the raw error body text is shown in the fail
                    // dialog and this dialog closes. If reading the body throws, the generic
                    // message is shown and the dialog stays open instead.
                    String error = ((HttpException) e).response().errorBody().string();
                    LogHandler.LogE("callApi", "postRedeemLog onError  " + error);
                    RedeemFailDialog redeemFailDialog = new RedeemFailDialog(getContext(), error);
                    redeemFailDialog.initDialog(getContext());
                    redeemFailDialog.show();
                    dismiss();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    RedeemFailDialog redeemFailDialog = new RedeemFailDialog(getContext(), getContext().getString(R.string.txt_exchange_error));
                    redeemFailDialog.initDialog(getContext());
                    redeemFailDialog.show();
                    binding.btnConfirm.setClickable(true);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        RedeemController.getInstance().postRedeemLog(observer, PrefConstant.getToken(getContext()), shelfId);
    }

    private void callDetailApi(String redeemItemID) {
        Observer<RedeemLogById> observer = new Observer<RedeemLogById>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RedeemLogById redeemLogById) {
                // Fills the exchanged dialog that postRedeemLog already showed.
                dialogGoodsExchanged.setData(redeemLogById);
            }

            @Override
            public void onError(Throwable e) {
                // Failures here are only logged, and the exchanged dialog stays as it was shown.
                if (!(e instanceof HttpException)) {
                    LogHandler.LogE("callApi", "getRedeemLogById onError  " + e);
                    return;
                }
                try {
                    String error = ((HttpException) e).response().errorBody().string();
                    LogHandler.LogE("callApi", "getRedeemLogById onError  " + error);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        };
        RedeemController.getInstance().getRedeemLogById(observer, PrefConstant.getToken(getContext()), redeemItemID);
    }

    private void initUI(RedeemDetail redeemDetail) {
        // A missing response, body or item at any level is treated the same way, as a missing
        // item.
        if (redeemDetail == null || redeemDetail.body == null || redeemDetail.body.offShelf == null) {
            dealEmptyPage();
            return;
        }
        currentData = redeemDetail.body.offShelf;
        OffShelf.Body offShelf = redeemDetail.body.offShelf;

        Glide.with(getContext())
                .asBitmap()
                .transition(BitmapTransitionOptions.withCrossFade())
                .load(offShelf.cover)
                .into(binding.content.ivGoodsPhoto);

        binding.tvCurrentGiftPoint.setText(String.valueOf(redeemDetail.body.currentGiftPoint));

        binding.content.tvGoodsName.setText(offShelf.title);

        // A positive discount is the price actually charged, and the original is shown struck
        // through. For example, original 500 and discount 400 show 400 beside a struck 500. With
        // discount 0, only 500 is shown.
        if (offShelf.costs.discount > 0) {
            binding.content.tvGoodsCost.setText(String.valueOf(offShelf.costs.discount));
            binding.content.tvGoodsCostHint.setText(String.valueOf(offShelf.costs.original));
            binding.content.tvGoodsCostHint.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.content.tvGoodsCost.setText(String.valueOf(offShelf.costs.original));
        }

        binding.content.vVipOnly.setVisibility(offShelf.identity.vip ? View.VISIBLE : View.GONE);
        binding.content.vProOnly.setVisibility(offShelf.identity.pro ? View.VISIBLE : View.GONE);

        // Any exception while formatting endedAt is swallowed, so the end-date view then keeps
        // whatever the layout gave it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (offShelf.endedAt != null) {
                binding.content.tvEndDate.setText(getContext().getResources().getString(R.string.txt_exchange_end_day, simpleDateFormat.format(offShelf.endedAt)));
                binding.content.tvEndDate.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }

        // The remaining-stock text is filled even when isInStockDisplay hides it.
        binding.content.tvGoodsLast.setVisibility(offShelf.isInStockDisplay ? View.VISIBLE : View.GONE);
        binding.content.tvGoodsLast.setText(getContext().getResources().getString(R.string.txt_last, offShelf.amount));

        // A maximum of zero or less means no per-user limit and hides the counter. For example,
        // use 1 and maximum 3 fill the string with 1 and 3.
        if (offShelf.maximum > 0) {
            binding.content.tvAvailableCount.setText(getContext().getResources().getString(R.string.txt_available_count, offShelf.use, offShelf.maximum));
        } else {
            binding.content.tvAvailableCount.setVisibility(View.GONE);
        }

        binding.content.tvGoodsInformationDetail.setText(offShelf.content);
        binding.content.tvGoodsNoticeDetail.setText(offShelf.attention);

        // The label appears only when background, text colour and content are all non-empty. Both
        // colours go through Color.parseColor.
        if (!TextUtils.isEmpty(offShelf.label.background) && !TextUtils.isEmpty(offShelf.label.prospect) && !TextUtils.isEmpty(offShelf.label.content)) {
            binding.content.tvLabelMark.setText(offShelf.label.content);
            binding.content.tvLabelMark.setBackgroundColor(Color.parseColor(offShelf.label.background));
            binding.content.tvLabelMark.setTextColor(Color.parseColor(offShelf.label.prospect));

            binding.content.vLabelMark.setVisibility(View.VISIBLE);
        }

        // The button stays unclickable until dealBtnStatus runs, either now or when the cooldown
        // ends.
        binding.btnConfirm.setClickable(false);

        if (redeemDetail.body.offShelf.coolDown > 0) {
            binding.btnConfirm.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
            binding.btnConfirm.setTextColor(getContext().getResources().getColor(R.color.ci_color_40_percent_black));

            // coolDown is taken as seconds and converted to milliseconds, ticking once per second.
            // For example, 90 gives 90000 ms, so the label counts down from 00:01:30.
            countDownTimer = new CountDownTimer(redeemDetail.body.offShelf.coolDown * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // l is the remaining milliseconds, formatted by secondsToTime. For example,
                    // 3725000 becomes 01:02:05.
                    int tmp2 = Math.toIntExact(l);
                    binding.btnConfirm.setText(getContext()
                            .getResources()
                            .getString(R.string.txt_exchange_count_down, secondsToTime(tmp2)));
                }

                @Override
                public void onFinish() {
                    // When the cooldown ends, the grey counting style is replaced and the button
                    // state is decided.
                    dealBtnStatus(offShelf);
                }
            }.start();
        } else {
            dealBtnStatus(offShelf);
        }
    }

    private void dealEmptyPage() {
        // Clearing currentData makes the button, now labelled back, only dismiss the dialog.
        currentData = null;

        binding.btnConfirm.setText(getContext().getString(R.string.txt_back));

        binding.content.tvGoodsName.setText(getContext().getString(R.string.txt_goods_missing));
        binding.content.tvGoodsName.setGravity(Gravity.CENTER);

        binding.content.ivGoodsCost.setVisibility(View.GONE);
        binding.content.tvGoodsInformation.setVisibility(View.GONE);
        binding.content.tvGoodsNotice.setVisibility(View.GONE);
        binding.content.vDivision.setVisibility(View.GONE);

        binding.content.ivGoodsPhoto.setImageResource(R.drawable.img_mono_big_logo);
    }

    /**
     * Starts from the active yellow style, then checks in order: usage limit, stock, then
     * membership. Limit and out-of-stock restyle the button grey and never make it clickable, so
     * it stays disabled from initUI. For example, maximum 2 and use 2 give "limit reached". Every
     * membership case makes the button clickable, because the click handler itself routes
     * non-members to purchase or info.
     */
    private void dealBtnStatus(OffShelf.Body offShelf) {
        String buttonText = getContext().getResources().getString(R.string.txt_i_exchange);
        binding.btnConfirm.setBackgroundResource(R.drawable.bg_corner_bottom_25dp_gradient_yellow_horizontal);
        binding.btnConfirm.setTextColor(getContext().getResources().getColor(R.color.ci_color_black));

        if (offShelf.maximum > 0 && offShelf.use >= offShelf.maximum) {
            binding.btnConfirm.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
            binding.btnConfirm.setTextColor(getContext().getResources().getColor(R.color.ci_color_40_percent_black));
            buttonText = getContext().getString(R.string.txt_limit_reached);
        } else if (offShelf.amount == 0) {
            binding.btnConfirm.setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
            binding.btnConfirm.setTextColor(getContext().getResources().getColor(R.color.ci_color_40_percent_black));
            buttonText = getContext().getString(R.string.txt_restocking);
        } else if (offShelf.identity.vip && offShelf.identity.pro) {
            // Either membership is enough for an item flagged both, so the upgrade text appears
            // only when the user has neither.
            if (!PrefConstant.isPro(ctx) && !PrefConstant.isVip(ctx)) {
                buttonText = getContext().getString(R.string.txt_upload_vip_pro_to_exchange);
            }
            binding.btnConfirm.setClickable(true);
        } else if (offShelf.identity.vip && !PrefConstant.isVip(ctx)) {
            buttonText = getContext().getString(R.string.txt_upload_vip_to_exchange);
            binding.btnConfirm.setClickable(true);
        } else if (offShelf.identity.pro) {
            if (!PrefConstant.isPro(ctx)) {
                buttonText = getContext().getString(R.string.txt_upload_pro_to_exchange);
            }
            binding.btnConfirm.setClickable(true);
        } else {
            binding.btnConfirm.setClickable(true);
        }
        binding.btnConfirm.setText(buttonText);
    }

    // Formats a millisecond count as HH:mm:ss
    private String secondsToTime(int ms) {
        StringBuilder stringBuilder = new StringBuilder();
        // Division truncates to whole seconds. For example, 59999 ms becomes 59 and prints
        // 00:00:59. Hours are not capped, so 100 hours prints 100:00:00.
        ms = ms / 1000;
        int min = 0;
        int hr = 0;
        if (ms >= 60) {
            min = ms / 60;
            ms = ms % 60;
        }
        if (min >= 60) {
            hr = min / 60;
            min = min % 60;
        }
        // Each field is zero-padded to at least two digits.
        if (hr < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hr);
        stringBuilder.append(":");
        if (min < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(min);
        stringBuilder.append(":");
        if (ms < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(ms);
        return stringBuilder.toString();
    }

    private void hintDialog() {
        IconText iconText = new IconText();
        iconText.setResIcon(R.drawable.icon_redeem_pay);
        // Uses the same price rule as initUI: the discount when positive, otherwise the original.
        int cost = currentRedeemDetail.body.offShelf.costs.original;
        if (currentRedeemDetail.body.offShelf.costs.discount > 0) {
            cost = currentRedeemDetail.body.offShelf.costs.discount;
        }
        iconText.setText(getContext().getString(R.string.txt_you_will_pay_some_gift_point, cost));

        DialogTwoButton dialog = new DialogTwoButton(getContext());
        dialog.setListener(new DialogTwoButton.DialogListener() {
            @Override
            public void onOkDialogButton() {
                // Only the OK button sends the redeem. The confirm button stays disabled until the
                // result handler re-enables it or closes the dialog.
                postRedeemLog();
            }

            @Override
            public void onCancelDialogButton() {
                // Cancelling re-enables the confirm button disabled before this dialog opened.
                binding.btnConfirm.setClickable(true);
            }
        });
        dialog.setCancelable(true);
        dialog.setHintView(getContext(), iconText);
        dialog.initDialog(
                getContext(),
                R.drawable.icon_luxury_gift_box,
                currentRedeemDetail.body.offShelf.title,
                getContext().getString(R.string.txt_redeem_stuff_3),
                getContext().getString(R.string.txt_redeem),
                getContext().getString(R.string.txt_cancel));
        dialog.setMatchButton();
        // Resource id 0 removes the cancel button's background, leaving it as plain text.
        dialog.dialog.findViewById(R.id.btnCancel).setBackgroundResource(0);
        dialog.show();
    }
}
