/*
 * Serves as the abstract base for full-screen dialogs that show a list of match records.
 * Subclasses supply the purchase button text, the title, subtitle and empty hint, the request
 * logic and the boost-button choice. The constructor inflates the view binding, wires the close
 * and purchase buttons, and sets up a wrapping Flexbox RecyclerView whose spacing depends on item
 * view type. initDialog builds the Dialog, registers this object as its show and dismiss listener,
 * and calls adapter.onInit; show, isShowing and dismiss need it first.
 */
package com.brirelio.eatgether.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.MatchRecordAdapter;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.DialogMatchRecordListBinding;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class DialogMatchRecord implements MatchRecordAdapter.AdapterListener,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener{

    BaseInterface baseInterface;

    public Dialog dialog;

    CompositeDisposable disposable = new CompositeDisposable();

    int currentPage = 1;

    protected DialogMatchRecordListBinding binding;
    FlexboxLayoutManager rvManager;
    MatchRecordAdapter adapter;

    /**
     * getBtnPurchaseText and setHintBar are called from this constructor. Java runs it before
     * subclass field initializers, so overrides must not rely on subclass fields.
     */
    public DialogMatchRecord(Context context){
        GaHelper.getInstance().initFirebaseAnalytics(context);

        binding = DialogMatchRecordListBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        binding.ivClose.setOnClickListener(view -> dismiss());
        // baseInterface is used without a null check here, so setBaseInterface must come before
        // the purchase button can be tapped.
        binding.btnPurchase.setOnClickListener(view -> baseInterface.onPurchaseSubscription());

        binding.btnPurchase.setText(getBtnPurchaseText());
        setHintBar();

        rvManager = new FlexboxLayoutManager(context);
        // WRAP lets items flow onto the next line, which forms the rows that the item decoration
        // spaces.
        rvManager.setFlexWrap(FlexWrap.WRAP);

        adapter = new MatchRecordAdapter(context);
        adapter.setListener(this);

        binding.rvList.setVerticalScrollBarEnabled(false);
        binding.rvList.setHorizontalScrollBarEnabled(false);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setLayoutManager(rvManager);
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // For the grid types, the side of the gap depends on position parity. Position 4
                // is even and gets getPixel(5) on the left and getPixel(10) on the right; position
                // 5 gets the reverse.
                int position = parent.getChildAdapterPosition(view);
                int viewType = parent.getAdapter().getItemViewType(position);
                switch (viewType){
                    case 0 :
                    case 1 :
                    case 2 :
                    case 3 :
                    case 8 :
                    case 9 :
                    case 12 :
                    case 13 :
                        // two-column grid: the inner edge gets the wider gap
                        outRect.top = PixelTransfer.getInstance(view.getContext()).getPixel(5);
                        outRect.bottom = PixelTransfer.getInstance(view.getContext()).getPixel(5);
                        if (position % 2 == 0){
                            outRect.left = PixelTransfer.getInstance(view.getContext()).getPixel(5);
                            outRect.right = PixelTransfer.getInstance(view.getContext()).getPixel(10);
                        } else {
                            outRect.left = PixelTransfer.getInstance(view.getContext()).getPixel(10);
                            outRect.right = PixelTransfer.getInstance(view.getContext()).getPixel(5);
                        }
                        break;
                    // View type -4 gets only a bottom gap of getPixel(100), with no side or top
                    // gap.
                    case -4 :
                        outRect.top = 0;
                        outRect.right = 0;
                        outRect.left = 0;
                        outRect.bottom = PixelTransfer.getInstance(view.getContext()).getPixel(100);
                        break;
                    // Every view type not listed above gets no spacing at all.
                    default:
                        outRect.top = 0;
                        outRect.right = 0;
                        outRect.left = 0;
                        outRect.bottom = 0;
                        break;
                }
            }
        });
        binding.rvList.setAdapter(adapter);
    }

    /**
     * Called from the constructor; see the note there on initialization order.
     */
    abstract String getBtnPurchaseText();

    /**
     * An empty hook that subclasses may override; it runs during construction.
     */
    public void setHintBar(){}

    @Override
    public void onShow(DialogInterface dialog) {

    }

    public void setBaseInterface(BaseInterface baseInterface){
        this.baseInterface = baseInterface;
    }

    public class InitDialog {
        /**
         * The constructor is private, so only initDialog creates it. It assigns the outer dialog
         * field and hooks this object's onShow and onDismiss.
         */
        private InitDialog(Context context) {
            // onCreate stretches the window to MATCH_PARENT both ways so the dialog fills the
            // screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getMetrics(metrics);
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes(attributes);
                }
            };
            dialog.setOnShowListener(DialogMatchRecord.this);

            dialog.setOnDismissListener(DialogMatchRecord.this);
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);
            // adapter.onInit runs after the content view is set, once the dialog exists.
            adapter.onInit();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int ResourceId){
        return getDialog().getWindow().findViewById(ResourceId);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss(){
        LogHandler.LogE("DialogMatchRecord", "dismiss");
        dialog.dismiss();
    }

    public void isBtnPurchaseDisplay(){
        // The button is shown for VIP users and also for Biz users who are not VIP. A non-VIP,
        // non-Biz user gets isInvisible true, so the button is GONE.
        boolean isInvisible = !PrefConstant.isVip(binding.getRoot().getContext());
        if (PrefConstant.isBiz(binding.getRoot().getContext())) {
            isInvisible = false;
        }
        binding.btnPurchase.setVisibility(isInvisible ? View.GONE : View.VISIBLE);
    }

    /**
     * These abstract methods satisfy MatchRecordAdapter.AdapterListener, so each subclass supplies
     * the adapter's text and its load request.
     */
    @Override
    public abstract String getTitleText();

    @Override
    public abstract String getSubText();

    @Override
    public abstract String getEmptyHint();

    @Override
    public abstract void onRequest();

    @Override
    public abstract boolean showBoostBtn();

    @Override
    public void onlyVipDialog(int resBackground, String title, String messageFirst) {
        if (this.baseInterface != null) {
            this.baseInterface.onlyVipDialog(resBackground
                    ,title
                    , messageFirst
                    , BitmapHandler.getScreenShot(this.binding.getRoot()));
        }
    }

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }
}
