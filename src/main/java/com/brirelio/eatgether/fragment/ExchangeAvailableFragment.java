/*
 * Shows a paged list of redeem records in a RecyclerView and loads another page when the user
 * scrolls to a fully visible last row. Every request goes through callAetRedeemLogAPI, which asks
 * for the adapter's current page plus one, filtered by the inPeriod flag read from the arguments.
 * Results arrive through two LiveData on ExchangeRecordViewModel. One appends pages to the
 * adapter, and the other fills the dialog opened when a row is tapped. The arguments must exist
 * before onCreate, because it reads them with requireArguments.
 */
package com.brirelio.eatgether.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.ExchangeRecordAdapter;
import com.brirelio.eatgether.adapter.ViewModel.ExchangeRecordViewModel;
import com.brirelio.eatgether.apiUtil.model.RedeemLog;
import com.brirelio.eatgether.apiUtil.model.RedeemLogById;
import com.brirelio.eatgether.customDialog.DialogGoodsExchanged;
import com.brirelio.eatgether.customWidget.mDecoration.CustomItemDecoration;
import com.brirelio.eatgether.databinding.SimpleRecyclerviewBinding;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 全部: 立即使用 and 已到期
 * true 立即使用
 * false 已到期
 */
@AndroidEntryPoint
public class ExchangeAvailableFragment extends Hilt_ExchangeAvailableFragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private SimpleRecyclerviewBinding binding;
    private ExchangeRecordViewModel viewModel;

    @Inject
    ExchangeRecordAdapter adapter;
    @Inject
    CustomItemDecoration itemDecoration;
    @Inject
    DialogGoodsExchanged dialog;

    private boolean inPeriod;      // 是否使用中之狀態
    /**
     * Stays true unless the arguments hold an isClickable entry. setClickable writes that entry.
     */
    private boolean isClickable = true; // 換貨 item 是否可點擊

    /**
     * With this constructor, onCreate needs arguments supplied some other way. If there is no
     * bundle, requireArguments throws an IllegalStateException.
     */
    public ExchangeAvailableFragment() {
    }

    /**
     * inPeriod picks which list this fragment asks for: true for items still usable, false for
     * expired ones, as the class comment lists. It and isClickable live in the arguments, so a
     * fragment the framework re-creates gets them back.
     */
    public ExchangeAvailableFragment(boolean inPeriod) {
        Bundle args = new Bundle();
        args.putBoolean("inPeriod", inPeriod);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inPeriod = requireArguments().getBoolean("inPeriod");
        isClickable = requireArguments().getBoolean("isClickable", true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SimpleRecyclerviewBinding.inflate(inflater, container, false);
        // The view model is scoped to the fragment rather than its view, so it and its LiveData
        // values outlive a re-created view. The observers below then receive the last value again.
        viewModel = new ViewModelProvider(this).get(ExchangeRecordViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.init();
        this.initObserver();
        // This runs for each new view, so coming back to the fragment asks for the page after
        // whatever the adapter already holds.
        this.callAetRedeemLogAPI(); // call Api
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 滾到最後一個 item = false 則不進行 call Api
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                    // 若該頁可存取資料小於已取得的資料，則不 call api；最後一項已是載入中 (view type 0) 也不 call
                    if (adapter.getMaxPage() > adapter.getCurrentPage() && adapter.getItemViewType(adapter.getItemCount() - 1) != 0) {
                        adapter.addProgress();
                        binding.recyclerview.scrollToPosition(adapter.getItemCount() - 1);
                        callAetRedeemLogAPI();
                    }
                }
            }
        });

        PixelTransfer pixelTransfer = new PixelTransfer(requireContext());
        itemDecoration.setPadding(pixelTransfer.getPixel(8), pixelTransfer.getPixel(8),
                pixelTransfer.getPixel(16), pixelTransfer.getPixel(16));
        binding.recyclerview.addItemDecoration(itemDecoration);
        adapter.setClickable(isClickable); // 換貨 list 可點時 則設 true
        // A tap opens the dialog at once, before its data exists. The details arrive later through
        // the by-id observer, which calls dialog.setData.
        adapter.setItemOnClick(item -> {
            dialog.show();
            viewModel.getRedeemLogById(PrefConstant.getToken(getContext()), item);
        });
    }

    private void initObserver() {
        // 取得 換貨紀錄資料
        viewModel.getRedeemLogMutableLiveData().observe(getViewLifecycleOwner(), new Observer<RedeemLog>() {
            @Override
            public void onChanged(RedeemLog redeemLog) {
                // A view made again is handed the last page once more, which the adapter kept with
                // the fragment already holds; only a page it has not taken goes to addData.
                if (redeemLog == null || redeemLog.body == null || redeemLog.body.page != adapter.getCurrentPage()) {
                    adapter.addData(redeemLog);
                }
            }
        });

        // 點選後的換貨紀錄 item 資料
        viewModel.getRedeemLogByIdMutableLiveData().observe(getViewLifecycleOwner(), new Observer<RedeemLogById>() {
            @Override
            public void onChanged(RedeemLogById redeemLogById) {
                // This also runs for the last value replayed to a re-created view, so the dialog
                // can be given a record again without a new tap.
                dialog.setData(redeemLogById);
            }
        });
    }

    // Call Api
    private void callAetRedeemLogAPI() {
        // The page number is derived from the adapter. If the adapter is on page 2, this requests
        // page 3.
        viewModel.getRedeemLog(PrefConstant.getToken(getContext()),
                inPeriod, adapter.getCurrentPage() + 1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view tree. The injected adapter and
        // dialog stay with the fragment.
        binding = null;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
        // Also stored in the arguments so a re-created fragment reads it back in onCreate. The
        // adapter only sees the new value at the next init, which means on the next view.
        requireArguments().putBoolean("isClickable", clickable);
    }
}
