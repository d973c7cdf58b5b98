/*
 * Shows one member's donation records as a list that loads page by page, reading the list type and
 * member id from the fragment arguments. onViewCreated wires everything in order: the RecyclerView
 * and its scroll paging, the adapter and detail-dialog callbacks, then the ViewModel observers,
 * and finally the request for the first page. Record taps, switch changes, accepts and feedback go
 * to the ViewModel as requests. Its LiveData results flow back into the adapter, the detail dialog
 * or a result popup. The adapter's current page is the paging state shared by the scroll listener
 * and callDonateListApi.
 */
package com.brirelio.eatgether.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.DonateRecordAdapter;
import com.brirelio.eatgether.adapter.ViewModel.DonateViewModel;
import com.brirelio.eatgether.apiUtil.model.IapDonateSimply;
import com.brirelio.eatgether.customDialog.DialogDonateDetail;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customWidget.mDecoration.CustomItemDecoration;
import com.brirelio.eatgether.databinding.FragmentDonateRecordBinding;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One page of a member's donation records: received ones for Take, given ones for Give. Pages
 * load as the list reaches its end; tapping a record opens its detail.
 */
@AndroidEntryPoint
public class DonateRecordFragment extends Hilt_DonateRecordFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is usable only while the view
     * exists.
     */
    private FragmentDonateRecordBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives view re-creation. It
     * is set in onCreateView, before onViewCreated registers observers and sends the first
     * request.
     */
    private DonateViewModel viewModel;

    /**
     * Hilt injects these three objects when the fragment attaches, so they are ready before
     * onCreateView.
     */
    @Inject
    DonateRecordAdapter adapter;
    @Inject
    CustomItemDecoration itemDecoration;
    @Inject
    DialogDonateDetail dialogDonateDetail;

    /**
     * Read back from the arguments in onCreate. memberID must be non-null, because onViewCreated
     * calls memberID.equals.
     */
    private DonateListType donateListType;
    private String memberID;

    /**
     * Used when the framework re-creates the fragment; the saved arguments still carry both
     * values. Built this way with no arguments at all, requireArguments in onCreate throws
     * IllegalStateException.
     */
    public DonateRecordFragment() {
    }

    // The values live in the arguments, so a fragment the framework re-creates gets them back.
    public DonateRecordFragment(DonateListType donateListType, String memberID) {
        Bundle args = new Bundle();
        args.putSerializable("donateListType", donateListType);
        args.putString("memberID", memberID);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        donateListType = (DonateListType) requireArguments().getSerializable("donateListType");
        memberID = requireArguments().getString("memberID");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDonateRecordBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(DonateViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A vertical, non-reversed list, so the last adapter position is the bottom row the scroll
        // check looks for.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // At the last row, ask for the next page unless all are loaded or one is loading
                // (a loading row is view type 0).
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1
                        && adapter.getMaxPage() > adapter.getCurrentPage() && adapter.getItemViewType(adapter.getItemCount() - 1) != 0) {
                    // The loading row is added before the request, so further scroll events at the
                    // bottom fail the view type check until the page arrives.
                    adapter.addProgress();
                    callDonateListApi();
                }
            }
        });
        PixelTransfer pixelTransfer = new PixelTransfer(requireContext());
        // The first two sizes are 8 and the last two are 16, each converted through PixelTransfer
        // before being passed to setPadding.
        itemDecoration.setPadding(pixelTransfer.getPixel(8), pixelTransfer.getPixel(8), pixelTransfer.getPixel(16), pixelTransfer.getPixel(16));
        binding.recyclerview.addItemDecoration(itemDecoration);

        adapter.setClickAble(true);
        // Only the member's own lists carry the public switch.
        adapter.setShowPublishSwitch(memberID.equals(PrefConstant.getUserId(getContext())));
        // Each callback sends a request with the stored token; none of them touches the views
        // directly.
        adapter.setItemOnClick(new DonateRecordAdapter.ItemOnClick() {
            @Override
            public void onItemClick(IapDonateSimply.Body donate) {
                // The dialog opens at once; the detail observer fills it in.
                if (!dialogDonateDetail.isShowing()) {
                    dialogDonateDetail.setDonateType(donateListType);
                    dialogDonateDetail.show();
                    viewModel.getDonateDetail(PrefConstant.getToken(getContext()), donate.getDonateLogID(), getString(R.string.language_iso_639));
                }
            }

            @Override
            public void onAvatarClick(String memberId) {
                ((BaseInterface) requireActivity()).onOpenUserProfile(memberId);
            }

            @Override
            public void onPublishSwitchChange(boolean isChecked) {
                // The switch applies to the whole list type, not to the tapped record, so only
                // donateListType and isChecked are sent.
                viewModel.postPublishStatus(PrefConstant.getToken(getContext()), donateListType, isChecked);
            }
        });
        dialogDonateDetail.setItemOnClick(new DialogDonateDetail.ItemOnClick() {
            @Override
            public void onAcceptClick(String donateLogID) {
                viewModel.postAcceptDonate(PrefConstant.getToken(getContext()), donateLogID);
            }

            @Override
            public void onSendFeedBack(String donateLogID, String message) {
                viewModel.postDonateFeedback(PrefConstant.getToken(getContext()), donateLogID, message);
            }
        });
        // Success is HTTP 200 with code 200 in the body, as the other donation rows check it.
        viewModel.getAcceptLiveData().observe(getViewLifecycleOwner(), response -> DialogHelper.showCenterPupDialog(getContext(),
                getString(response.code == 200 ? R.string.txt_accept_success : R.string.txt_coupon_redeem_fail),
                response.code == 200 ? R.drawable.complete : R.drawable.failed));
        viewModel.getFeedbackLiveData().observe(getViewLifecycleOwner(), response -> DialogHelper.showCenterPupDialog(getContext(),
                getString(response.code == 200 ? R.string.txt_send_message_success : R.string.txt_send_message_fail),
                response.code == 200 ? R.drawable.complete : R.drawable.failed));

        // Each page result is appended to the list rather than replacing it.
        viewModel.getDonateListLiveData().observe(getViewLifecycleOwner(), adapter::addData);
        viewModel.getDonateDetailLiveData().observe(getViewLifecycleOwner(), dialogDonateDetail::setData);
        // Started only after the observers are registered, so the first response has somewhere to
        // go.
        callDonateListApi();
    }

    /**
     * Always asks for the page after the adapter's current one: with page 2 shown, it requests
     * page 3, and on first load, when the count is 0, it requests page 1.
     */
    private void callDonateListApi() {
        viewModel.getDonateList(PrefConstant.getToken(getContext()), donateListType, memberID,
                getString(R.string.language_iso_639), adapter.getCurrentPage() + 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped here because the view is gone. The ViewModel and the injected
        // adapter stay, so paging state remains after view re-creation.
        binding = null;
    }
}
