/*
 * Runs a full-screen dialog for inviting people to a meetup. It loads candidate invitees page by
 * page from MeetupInvitedViewModel, filtered by the search box, and shows them in the injected
 * adapter. The adapter writes the picked members and their gift amounts into memberList and
 * donateHashMap through a listener. checkCost then totals the gifts against the user's glass
 * balance and enables or greys the send button. Sending first checks the invite count against
 * amountMember, then asks for confirmation in DialogMeetUpConfirm, then posts through the view
 * model. Result codes come back through LiveData and either close the dialog or offer a retry.
 */
package com.brirelio.eatgether.customDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.MeetupInvitedAdapter;
import com.brirelio.eatgether.adapter.SuggestionInputListAdapter;
import com.brirelio.eatgether.adapter.ViewModel.MeetupInvitedViewModel;
import com.brirelio.eatgether.apiUtil.model.RsvpTarget;
import com.brirelio.eatgether.customInterface.ViewDismissListener;
import com.brirelio.eatgether.customWidget.mDecoration.HorizontalItemDecoration;
import com.brirelio.eatgether.databinding.DialogMeetupInvitedBinding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.CustomStringSpan;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.ZapOnClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DialogMeetupInvited extends Hilt_DialogMeetupInvited implements View.OnClickListener, TextWatcher {

    /**
     * The shared list adapter: onCreateView and init give it the activity, a footer height and the
     * listener that exposes this dialog's selection state.
     */
    @Inject
    MeetupInvitedAdapter adapter;

    private ViewDismissListener viewDismissListener;
    private DialogMeetupInvitedBinding binding;
    private MeetupInvitedViewModel viewModel;
    private ZapOnClickListener zapOnClickListener;
    private ImageView searchButton;

    private BaseActivity baseActivity;
    private Context context;

    /**
     * Passed as-is to every target and send request, so setMeetupID has to be called before the
     * dialog's view is created.
     */
    private String meetupID;
    /**
     * Current search text, or null when the search box is cleared; callApi sends it so that later
     * pages keep the same filter.
     */
    private String keyword;
    /**
     * page is the last requested page and pages is the total reported by the server. Both are
     * overwritten from each response and compared in isNeedLoadMore.
     */
    private int page = 1;
    private int pages = 0;
    /**
     * Sum of all values in donateHashMap, recomputed from scratch on every checkCost call rather
     * than updated step by step.
     */
    private int wineCost = 0;
    /**
     * Length of the message text, kept as a string so it can be set straight into tvTextLimitHint.
     */
    private String currentStringSize = "0";

    private List<String> suggestionTexts = new ArrayList<>();
    private SuggestionInputListAdapter suggestionInputListAdapter;
    private HorizontalItemDecoration itemDecoration;
    private BottomSheetBehavior bottomSheetBehavior;
    private SingleStringPopup alertCostPopup, alertCountPopup;
    /**
     * Makes the count popup open by itself only on the first response after init, not on every
     * page load.
     */
    private boolean hasAutoShow = false;

    /**
     * Invite cap from the server (amountMember) and invites already sent (amountSend).
     * currentAmountSend is what the hint shows: amountSend alone after a load, or amountSend plus
     * selected members while sending.
     */
    private int amountMember;
    private int amountSend;
    private int currentAmountSend;
    /**
     * Groups thousands for balance and cost text, e.g. 12345 becomes "12,345".
     */
    private final NumberFormat numberFormat = new DecimalFormat("#,###");

    /**
     * Ids of selected invitees and a map of gift amounts. Both are owned here, cleared in init,
     * and read and changed by the adapter through the listener.
     */
    private final ArrayList<String> memberList = new ArrayList<>();
    private final HashMap<String, Integer> donateHashMap = new HashMap<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity is cast to BaseActivity because it is later passed to the adapter and used
        // as the confirm dialog's purchase listener.
        binding = DialogMeetupInvitedBinding.inflate(inflater, container, false);
        baseActivity = (BaseActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = view.getContext();
        // The ViewModel is scoped to this dialog, so its LiveData and any pending request end with
        // the dialog.
        viewModel = new ViewModelProvider(this).get(MeetupInvitedViewModel.class);
        // Resize mode lets the message box at the bottom stay visible above the keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        GaHelper.getInstance().initFirebaseAnalytics(context);
        GaHelper.getInstance().gaCustomScreenView("聚會頁_邀請參加");
        // Set-up order matters: init builds the click listener and adapter listener, and
        // initPopupView must run before any response reaches alertCountPopup. callApi comes last,
        // once the list, popups and observers all exist.
        init();
        initInputSuggest();
        initPopupView();
        initSearchView();
        initList();
        initObserver();
        callApi();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tells the caller the dialog is gone, whether it was closed by dismiss() or by the
        // system.
        if (null != viewDismissListener)
            viewDismissListener.onDismiss();
    }

    @Override
    public void dismiss() {
        //  dismiss 前先把鍵盤收起來
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the root view's window token before super.dismiss(), while
        // that token is still attached.
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.dismiss();
    }

    @Override
    public int getTheme() {
        // The style resource supplies the full-screen, up/down window look this dialog uses.
        return R.style.UpDownFullScreenDialog;
    }

    /* * *
     * 更新目前已發送邀請數量並刷新提示文字
     *   @params addValue : 目前已發送數量
     * */
    public void onUpdateCurrentAmountSend(int addValue) {
        try {
            currentAmountSend = addValue;
        } catch (Exception ignored) {

        }

        // The popup text is rebuilt right after the count changes so that the hint never shows a
        // stale number.
        onShowAlertCountPopup();
    }

    /* * *
     * 更新提示Popup文字
     * */
    @SuppressLint("StringFormatInvalid")
    public void onShowAlertCountPopup() {

        try {
            // The formatted hint takes currentAmountSend and amountMember. The spans below assume
            // the first number starts at character 5 of that resource string.
            SpannableStringBuilder content = new SpannableStringBuilder(context.getString(R.string.txt_meetup_invited_count_hint, currentAmountSend, amountMember));

            // At 50 or more, the sent count is coloured red and the following separator plus cap
            // is greyed. Example: 52 of 100 gives red over 5..7 and grey over 7..11, which is one
            // separator character plus "100".
            if (currentAmountSend >= 50) {
                content.setSpan(new CustomStringSpan(context.getColor(R.color.ci_color_red)), 5, 5 + String.valueOf(currentAmountSend).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new CustomStringSpan(context.getColor(R.color.ci_color_40_percent_white)), 5 + String.valueOf(currentAmountSend).length(), 5 + String.valueOf(currentAmountSend).length() + String.valueOf(amountMember).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Below 50 a single grey span covers both numbers and the separator. Example: 12
                // of 100 greys 5..11.
                content.setSpan(new CustomStringSpan(context.getColor(R.color.ci_color_40_percent_white)), 5, 5 + String.valueOf(currentAmountSend).length() + String.valueOf(amountMember).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            alertCountPopup.setSpannableString(content);
        } catch (Exception ignored) {

        }
    }

    /* * *
     * 初始化
     * */
    private void init() {
        // Reset at every view creation so a re-shown dialog starts from page 1, clears the
        // selection and can open the count popup again.
        hasAutoShow = false;
        page = 1;
        pages = 0;
        // Every tappable view in the layout goes through this one listener. The searchView branch
        // forces the search field open and focused when the collapsed view is tapped.
        zapOnClickListener = new ZapOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tvCancel) {
                    dismiss();
                } else if (id == R.id.btnChat) {
                    Bundle bundle = new Bundle();
                    // Logs an analytics event for the send-button tap before the count check runs,
                    // so the event is recorded even when sending is then refused.
                    bundle.putString("點擊", "發送邀請按鈕");
                    GaHelper.getInstance().gaEvent("聚會頁", bundle);
                    sendInvited();
                } else if (id == R.id.ivHint) {
                    alertCountPopup.setCenterPosition();
                    alertCountPopup.showAsDropDownCenter(binding.ivHint);
                } else if (id == R.id.searchView) {
                    binding.searchView.setFocusable(true);
                    binding.searchView.setIconified(false);
                    binding.searchView.requestFocusFromTouch();
                }
            }
        });
        memberList.clear();
        donateHashMap.clear();

        // The bottom panel is driven as an expanded bottom sheet and stays over the end of the
        // list.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clSendDonateFeedBack);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // The panel's measured height only exists after layout, so it is posted. The adapter uses
        // it as a footer so the last rows can scroll clear of the panel.
        binding.clSendDonateFeedBack.post(new Runnable() {
            @Override
            public void run() {
                adapter.setFooterHeight(binding.clSendDonateFeedBack.getMeasuredHeight());
            }
        });

        adapter.setBaseActivity(baseActivity);
        adapter.setActivity(getActivity());
        adapter.setMeetupInvitedAdapterListener(new MeetupInvitedAdapter.MeetupInvitedAdapterListener() {
            @Override
            public ArrayList<String> getMemberList() {
                return memberList;
            }

            @Override
            public HashMap<String, Integer> getDonateHashMap() {
                return donateHashMap;
            }

            // Called by the adapter after the selection changes. It sums every gift, formats it as
            // a negative cost, and allows sending only when at least one member is picked and the
            // total is within the balance.
            @Override
            public void checkCost() {
                wineCost = 0;
                for (int value : donateHashMap.values()) {
                    wineCost += value;
                }

                // An empty selection shows "-0". A total of 1500 shows "-1,500".
                String costText = "-0";
                if (wineCost > 0) {
                    costText = "-" + numberFormat.format(wineCost);
                }
                boolean canSend = memberList.size() > 0 && wineCost <= PrefConstant.getCurrentGlass(context);

                dealButtonStatus(canSend);

                // When over balance, the cost text turns red. The fail popup opens only when the
                // new cost text differs from what is already shown, so re-checking an unchanged
                // total doesn't pop it again.
                if (wineCost > PrefConstant.getCurrentGlass(context)) {
                    binding.tvWineCost.setTextColor(context.getColor(R.color.ci_color_red));

                    try {
                        if (!costText.equals(binding.tvWineCost.getText())) {
                            alertCostPopup.showAsDropDown(binding.tvWineCost);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    binding.tvWineCost.setTextColor(context.getColor(R.color.ci_color_black));
                }

                // The text is set after the comparison above, so the comparison always sees the
                // previous value.
                binding.tvWineCost.setText(costText);

                // Refreshes the count hint, since the selection may have changed along with the
                // cost.
                onShowAlertCountPopup();
            }
        });

        // Shows the current glass balance from preferences. checkCost compares gifts against this
        // same value.
        binding.tvWineAmount.setText(numberFormat.format(PrefConstant.getCurrentGlass(context)));
        binding.tvWineCost.setText(String.format("-%s", "0"));
        binding.tvCancel.setOnClickListener(zapOnClickListener);
        binding.btnChat.setOnClickListener(zapOnClickListener);
        binding.ivHint.setOnClickListener(zapOnClickListener);
        binding.searchView.setOnClickListener(zapOnClickListener);
    }

    /* * *
     * 初始化供輸入聯想
     * */
    private void initInputSuggest() {
        binding.tvTextLimitHint.setText(currentStringSize);
        binding.etMsgSuggestion.addTextChangedListener(this);

        // Quick-insert phrases come from a string array resource and are shown as a horizontal
        // chip row.
        suggestionTexts = Arrays.asList(getContext().getResources().getStringArray(R.array.meetup_invited_suggestion_texts));
        suggestionInputListAdapter = new SuggestionInputListAdapter();
        suggestionInputListAdapter.setOnItemClick(new SuggestionInputListAdapter.OnItemClick() {
            @Override
            public void onTagClick(String tagName) {
                // A tapped phrase is appended to the existing text, not put in its place. The
                // cursor then moves to the end so typing carries on after it.
                binding.etMsgSuggestion.setText(binding.etMsgSuggestion.getText() + tagName);
                binding.etMsgSuggestion.setSelection(binding.etMsgSuggestion.getText().length());
            }
        });
        binding.rvMsgSuggestion.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvMsgSuggestion.setAdapter(suggestionInputListAdapter);

        PixelTransfer pt = new PixelTransfer(getContext());
        // Adds 8dp, converted to pixels, of horizontal spacing between the suggestion chips.
        itemDecoration = new HorizontalItemDecoration(1, pt.getPixel(8), true);
        binding.rvMsgSuggestion.addItemDecoration(itemDecoration);
        suggestionInputListAdapter.addData(suggestionTexts);

        // Goes back to resize mode when the message box gains focus, because focusing the search
        // box switches the window to pan mode.
        binding.etMsgSuggestion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
    }

    /* * *
     * 初始化Popup
     * */
    private void initPopupView() {
        alertCostPopup = new SingleStringPopup(context);
        alertCostPopup.setBubbleColor(R.color.ci_color_red);
        alertCostPopup.setString(context.getString(R.string.txt_invited_fail_hint));

        alertCountPopup = new SingleStringPopup(context);
    }

    private void initSearchView() {

        binding.searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Pan mode while searching keeps the list layout from shrinking when the keyboard
                // opens.
                getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

                // Leaving an empty search box clears the keyword and reloads the full list from
                // page 1. The icon shows whether a search is active.
                if (!hasFocus && TextUtils.isEmpty(binding.searchView.getQuery())) {
                    keyword = null;
                    adapter.showProgress();
                    filterList(null);
                    searchButton.setImageResource(R.drawable.ic_search_inactive);
                } else {
                    searchButton.setImageResource(R.drawable.ic_search_active);
                }
            }
        });

        binding.searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and every keystroke restart from page 1 with the new text. Returning
                // false leaves SearchView's own handling in place.
                keyword = query;
                adapter.showProgress();
                filterList(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                keyword = newText;
                adapter.showProgress();
                filterList(newText);
                return false;
            }
        });

        // Walks into SearchView's internal children to reach its text field, so that its text size
        // and gravity can be set. This relies on the appcompat layout keeping that child order,
        // and the casts throw if it changes.
        LinearLayout layout = (LinearLayout) binding.searchView.getChildAt(0);
        layout = (LinearLayout) layout.getChildAt(2);
        layout = (LinearLayout) layout.getChildAt(1);
        AutoCompleteTextView autoComplete = (AutoCompleteTextView) layout.getChildAt(0);
        autoComplete.setTextSize(14.0f);
        autoComplete.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        binding.searchView.setIconifiedByDefault(false);

        // setMargins takes pixels, so the icon's left margin is 8px, not 8dp.
        searchButton = binding.searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) searchButton.getLayoutParams();
        //參數左 上 右 下
        lParams.setMargins((8), 0, 0, 0);
        searchButton.setLayoutParams(lParams);
    }

    /* * *
     * 初始化List
     * */
    private void initList() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Paging: when the last item is fully visible and pages is greater than page, a
                // progress row is added and the next page is requested.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (linearLayoutManager != null) {
                    //  最後可見
                    int lastVisibleItemPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    //  判斷是否為最後一個item
                    if (lastVisibleItemPos == adapter.getItemCount() - 1 && !isNeedLoadMore()) {
                        //  判斷是否正在顯示progress
                        if (adapter.getItemViewType(adapter.getItemCount() - 1) == 0) {

                        } else {
                            //  到底了，加入進度條
                            adapter.addProgress();
                            binding.rvList.scrollToPosition(adapter.getItemCount() - 1);
                            page += 1;
                            callApi();
                        }
                    }
                }
            }
        });

        binding.rvList.setAdapter(adapter);
        // A progress row is shown straight away while the first callApi is running.
        adapter.showProgress();
    }

    public boolean isNeedLoadMore() {
        // Returns true when no further page remains, e.g. page 3 of pages 3. The scroll listener
        // loads more only when this is false.
        return (pages <= page);
    }

    public void callApi() {
        // Asks for the current page with the saved keyword and the language code from resources.
        // The result comes back through getMeetupTargetLiveData.
        viewModel.getMeetupTarget(PrefConstant.getToken(requireContext()), meetupID, keyword, getString(R.string.language_iso_639), page);
    }

    private void filterList(String s) {
        // A new filter always starts over at page 1. The response then sets page and pages again.
        page = 1;
        viewModel.getMeetupTarget(PrefConstant.getToken(requireContext()), meetupID, s, getString(R.string.language_iso_639), page);
    }

    private void callSendInvited() {
        try {
            // Sends the message text, selected members and gift map as they are at that moment.
            // The retry dialog calls this again with the same state.
            viewModel.sendMeetupTarget(context, PrefConstant.getToken(requireContext()), meetupID, binding.etMsgSuggestion.getText().toString(), memberList, donateHashMap);
        } catch (Exception ignored) {
        }
    }

    /* * *
     * 依狀態切換發送按鈕是否可點擊及其樣式
     *   @params status : 按鈕是否可點擊
     * */
    private void dealButtonStatus(boolean status) {
        // Turning clickability off means taps on a disabled button never reach sendInvited, and
        // the background and text colour show that state.
        binding.btnChat.setClickable(status);
        binding.btnChat.setBackground(context.getDrawable(status ? R.drawable.bg_corner_bottom_25dp_gradient_yellow_horizontal : R.drawable.capsule_button_3d392c_10percent_20dp));
        binding.btnChat.setTextColor(context.getColor(status ? R.color.ci_color_black : R.color.ci_color_black_40_percent_3d392c));
    }

    /* * *
     * DialogMeetUpConfirm 再次確認
     * */
    private void sendInvited() {
        // The projected total counts members sent before plus those selected now. Example: 45 sent
        // and 8 selected give 53; with a cap of 50 the error dialog appears and nothing is sent.
        onUpdateCurrentAmountSend(currentAmountSend = amountSend + memberList.size());
        if (currentAmountSend > amountMember) {
            DialogHelper.oneButtonDialog(context, R.drawable.alert, context.getString(R.string.txt_invited_error_hint_1), context.getString(R.string.txt_invited_error_hint_2), context.getString(R.string.txt_i_know_it), null, null);
            return;
        }

        DialogMeetUpConfirm dialogMeetUpConfirm = new DialogMeetUpConfirm(context);
        dialogMeetUpConfirm.setPurchasePanel(PrefConstant.getCurrentGlass(context));
        // The activity acts as the purchase listener, alongside the balance shown in the purchase
        // panel.
        dialogMeetUpConfirm.setPurchaseListener(baseActivity);
        //  贈禮 集合
        int price = 0;
        for (int value : donateHashMap.values()) {
            price += value;
        }

        String donateWine = price > 0 ? getString(R.string.txt_minus_value, price) : null;
        dialogMeetUpConfirm.setHintView(context, "", donateWine);
        dialogMeetUpConfirm.setListener(new DialogTwoButton.DialogListener() {
            @Override
            public void onOkDialogButton() {
                // Only the confirm button starts the network send; cancelling leaves the selection
                // as it was.
                callSendInvited();
            }

            @Override
            public void onCancelDialogButton() {

            }
        });
        dialogMeetUpConfirm.initDialog(context, R.drawable.alert, getResources().getString(R.string.txt_invited_wine),
                getResources().getString(R.string.txt_invited_wine_hint),
                getResources().getString(R.string.txt_use), getResources().getString(R.string.txt_cancel));
        dialogMeetUpConfirm.show();
    }

    private void initObserver() {
        viewModel.getMeetupTargetLiveData().observe(getViewLifecycleOwner(), new Observer<RsvpTarget>() {
            @Override
            public void onChanged(RsvpTarget rsvpTarget) {
                if (null != rsvpTarget) {
                    // Each response replaces page, pages and both counts, so paging and the count
                    // check follow the server's values.
                    page = rsvpTarget.getBody().page;
                    pages = rsvpTarget.getBody().pages;
                    amountMember = rsvpTarget.getBody().getAmountMember();
                    amountSend = rsvpTarget.getBody().getAmountSend();
                    // Rows are passed to the adapter, and the hint count is reset to amountSend,
                    // dropping any selected-member total added in sendInvited.
                    adapter.addData(rsvpTarget);

                    onUpdateCurrentAmountSend(amountSend);

                    if (!hasAutoShow) {
                        alertCountPopup.setCenterPosition();
                        alertCountPopup.showAsDropDownCenter(binding.ivHint);
                        hasAutoShow = true;
                    }
                } else {
                    // A null result empties the list.
                    adapter.clearView();
                }
            }
        });

        viewModel.getSendSuccess().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 means success: a centred popup is shown, and closing it dismisses this dialog.
                // 1 means failure: a retry dialog runs the same send again. Any other value is
                // ignored.
                switch (integer) {
                    case 0:
                        DialogHelper.showCenterPupDialog(context, context.getString(R.string.txt_invited_success), R.drawable.complete, new CenterPupupDialog.DismissListener() {
                            @Override
                            public void onDismiss() {
                                dismiss();
                            }
                        });
                        break;
                    case 1:
                        DialogHelper.twoButtonDialog(context, null, R.drawable.failed,
                                context.getString(R.string.txt_invited_fail),
                                context.getString(R.string.txt_donate_hint_2),
                                context.getString(R.string.txt_retry), context.getString(R.string.txt_cancel), true, new DialogTwoButton.DialogListener() {

                                    @Override
                                    public void onOkDialogButton() {
                                        callSendInvited();
                                    }

                                    @Override
                                    public void onCancelDialogButton() {

                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /* * *
     * 外部自定義參數設定
     * */
    public void setMeetupID(String meetupID) {
        // Needs to be set before the dialog is shown, because onViewCreated fires the first
        // callApi with this id.
        this.meetupID = meetupID;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.btnChat) {
            sendInvited();
        } else if (id == R.id.ivHint) {
            alertCountPopup.setCenterPosition();
            alertCountPopup.showAsDropDownCenter(binding.ivHint);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counts the message characters and updates the counter. Over 30 the text and counter turn
        // red and the send icon shows as disabled; an empty box also shows it disabled.
        try {
            int last = this.binding.etMsgSuggestion.getText().toString().length();
            this.currentStringSize = String.valueOf(this.binding.etMsgSuggestion.getText().toString().length());
            this.binding.tvTextLimitHint.setText(this.currentStringSize);
            if (last > 30) {
                this.binding.etMsgSuggestion.setTextColor(this.getContext().getColor(R.color.ci_color_red_FF1532));
                this.binding.tvTextLimitHint.setTextColor(this.getContext().getColor(R.color.ci_color_red_FF1532));
                this.binding.btnSendMsg.setImageResource(R.drawable.ic_send_donate_msg_disable);
            } else if (last == 0) {
                this.binding.btnSendMsg.setImageResource(R.drawable.ic_send_donate_msg_disable);
                this.binding.tvTextLimitHint.setTextColor(this.getContext().getColor(R.color.ci_color_black_40_percent_3d392c));
            } else {
                this.binding.etMsgSuggestion.setTextColor(this.getContext().getColor(R.color.ci_color_black));
                this.binding.tvTextLimitHint.setTextColor(this.getContext().getColor(R.color.ci_color_black_40_percent_3d392c));
                this.binding.btnSendMsg.setImageResource(R.drawable.ic_send_donate_msg_able);
            }

        } catch (Exception e) {

        }

    }

    public void setViewDismissListener(ViewDismissListener viewDismissListener) {
        this.viewDismissListener = viewDismissListener;
    }

    public void setPage(int page) {
        // Sets the next page to request. The response observer overwrites it once the server
        // replies.
        this.page = page;
    }
}
