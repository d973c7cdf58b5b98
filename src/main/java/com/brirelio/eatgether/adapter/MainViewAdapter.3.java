package com.brirelio.eatgether.adapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.databinding.ItemAdditionalMatchBinding;
import com.brirelio.eatgether.databinding.ItemArticleListV2Binding;
import com.brirelio.eatgether.databinding.ItemEngageTagsBinding;
import com.brirelio.eatgether.databinding.ItemGuideAfterSignupBinding;
import com.brirelio.eatgether.databinding.ItemProfileTopBinding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page1Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page2Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page3Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page4Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page5Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page6Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page7Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page8Binding;

/**
 * One adapter serves many screens. onCreateViewHolder picks the holder from the integer view type.
 * The holders are inner, non-static classes because they read itemList and pixelTransfer from this
 * adapter.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    /**
     * Title row for view type -7 and, through TitleCenterViewHolder, for -9. Padding and text both
     * come from the item at the bound position.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView tvTitle;

        TitleViewHolder(View v) {
            super(v);
            this.view = v;
            tvTitle = v.findViewById(R.id.tvTitle);
        }

        /**
         * position must be a valid index into itemList, or get throws.
         */
        void bindView(int position) {
            ThisItem item = itemList.get(position);
            // Padding is reapplied on every bind because a recycled row keeps whatever padding its
            // previous item set. Each side goes through pixelTransfer, and the int cast then drops
            // any fraction: a converted 30.9 becomes 30 pixels.
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
            tvTitle.setText(item.getTextCache());
        }
    }

    /**
     * View type -9. It uses the same layout and binding as TitleViewHolder, type -7. Only the text
     * gravity differs.
     */
    public class TitleCenterViewHolder extends TitleViewHolder {
        TitleCenterViewHolder(View v) {
            super(v);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // Set after the parent bind so the centering is the last thing applied to tvTitle.
            // Type -7 holders never set gravity, so they keep the layout's own.
            tvTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * View type -10. This is the centered form of the type -6 row and uses the same
     * item_common_title_sub layout.
     */
    public class SubTitleCenterViewHolder extends SubTitleViewHolder {
        SubTitleCenterViewHolder(View v) {
            super(v);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // As with the title variant, this runs after the parent bind so centering is applied
            // last.
            tvTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Verification section for view type 5. It shares its layout and parent bind with the type 4
     * holder below. The only difference is which listener callback the next button triggers.
     */
    public class SmsVerifyNextViewHolder extends SmsVerifyByn {

        SmsVerifyNextViewHolder(ViewRegisterV5Page3Binding binding) {
            super(binding);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // The click handler is replaced on every bind, so a recycled holder never keeps a
            // handler from an earlier item.
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The button is hidden first and on every tap, even when the listener is
                        // null or the button is disabled. A view that is GONE gets no further
                        // touch events, so one tap can send at most one request until something
                        // makes the button visible again.
                        binding.btnNext.setVisibility(View.GONE);
                        if (null != listener) {
                            // Visibility and the enabled state are independent, so hiding the
                            // button above does not change this check. The enabled flag alone
                            // decides whether a request goes out.
                            if (binding.btnNext.isEnabled()) {
                                listener.onSendVerify();
                                // Reached only after the request was handed to the listener. The
                                // disabled and no-listener paths skip it.
                                checkEnableStatus();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * View type 4 variant. The flow is the same, but a tap calls onSendVerifyToLoginApp instead of
     * onSendVerify.
     */
    public class SmsVerifyNextToAppViewHolder extends SmsVerifyByn {

        SmsVerifyNextToAppViewHolder(ViewRegisterV5Page3Binding binding) {
            super(binding);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Mirrors the handler above. Keep the hide-then-send order the same in
                        // both holders.
                        binding.btnNext.setVisibility(View.GONE);
                        if (null != listener) {
                            if (binding.btnNext.isEnabled()) {
                                listener.onSendVerifyToLoginApp();
                                checkEnableStatus();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Row for view type 95. It shows the item's cached text with per-item padding.
     */
    public class ReceiverGiftViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        TextView tvItem;

        ReceiverGiftViewHolder(View v) {
            super(v);
            this.view = v;
            tvItem = v.findViewById(R.id.tvItem);
        }


        void bindView(int position) {
            // Holds the position passed to the last bindView. It is not updated if the item moves
            // without being rebound.
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
            tvItem.setText(item.getTextCache());
        }
    }

    /**
     * Row for view type -4. Besides padding, it also resizes itself to the item's height.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        View view;

        ProgressViewHolder(View v) {
            super(v);
            this.view = v;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            // These params are not null here. The view was inflated against the RecyclerView
            // parent with attachToRoot false, which gives it params generated by that parent.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Unlike the padding, the height does not pass through pixelTransfer. getvHeight is
            // used directly as pixels with any fraction dropped, so 24.7 becomes 24.
            layoutParams.height = (int) item.getvHeight();
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Maps each integer view type to a holder and its layout. Negative types are title, divider
     * and spacing rows; the others are screen sections. This method never returns null. An unknown
     * type, or any exception while inflating or constructing a holder, yields a 10dp divider row,
     * so a bad type shows as blank space instead of a crash.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        try {
            switch (viewType) {
                case -10: {
                    return new SubTitleCenterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_title_sub, viewGroup, false));
                }
                case -9: {
                    return new TitleCenterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_title, viewGroup, false));
                }
                case -7: {
                    // Same layout as case -9. The plain holder leaves text gravity as the layout
                    // defines it.
                    return new TitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_title, viewGroup, false));
                }
                case -6: {
                    return new SubTitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_title_sub, viewGroup, false));
                }
                case -4: {
                    return new ProgressViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_progress_dot, viewGroup, false));
                }
                case -3: {
                    return new DivsionLineViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_line, viewGroup, false));
                }
                case -2: {
                    return new Divsion_10_ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_10dp, viewGroup, false));
                }
                case -1: {
                    return new Divsion_20_ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_20dp, viewGroup, false));
                }

                case 0: {
                    return new AppStartViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.full_screen_item_register_start, viewGroup, false));
                }
                // Case order has no effect because types are matched by value, so 60 can sit next
                // to 0.
                case 60: {
                    return new SplashViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.full_screen_item_landing, viewGroup, false));
                }

                // Binding-based cases inflate through the generated binding class instead of a
                // layout id. The holder then reaches its views through that binding.
                case 1: {
                    ViewRegisterV5Page1Binding binding = ViewRegisterV5Page1Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new InputTelViewHolder(binding);
                }
                case 10: {
                    return new SmsPickCountryCodeFilterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sms_tel_filter, viewGroup, false));
                }
                case 9: {
                    return new SmsPickCountryCodeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sms_pick_country_code, viewGroup, false));
                }
                // item_common_rv is shared by types 11, 36, 46, 51, 54, 57, 102, 104 and 106. Each
                // holder class binds it in its own way.
                case 11: {
                    return new SmsPickCountryCodeRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }
                // Types 5 and 4 inflate the same Page3 binding. They differ only in holder class,
                // and therefore in which callback the next button fires.
                case 5: {
                    ViewRegisterV5Page3Binding binding = ViewRegisterV5Page3Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SmsVerifyNextViewHolder(binding);
                }

                case 4: {
                    ViewRegisterV5Page3Binding binding = ViewRegisterV5Page3Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SmsVerifyNextToAppViewHolder(binding);
                }

                case 29: {
                    ViewRegisterV5Page2Binding binding = ViewRegisterV5Page2Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new InputEmailViewHolder(binding);
                }
                case 30: {
                    return new InputInviteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_edit_verify, viewGroup, false));
                }
                case -5: {
                    return new InputDivisionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_input, viewGroup, false));
                }

                case 34: {
                    // item_common_top_return is shared by types 34, 40 and 90. The
                    // top_return_title variant is shared by 101, 103 and 105.
                    return new PickInterestTopReturnViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return, viewGroup, false));
                }
                case 36: {
                    return new InterestPickRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }
                case 35: {
                    // item_common_next_btn is shared by types 35, 41, 50, 53, 47, 56, 48 and 92.
                    // The holder class decides what the button does.
                    return new PickInterestNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }
                case 40: {
                    return new AboutMeTopReturnViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return, viewGroup, false));
                }
                case 41: {
                    return new AboutMeNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }

                case 49: {
                    // Types 49 and 52 both use item_common_top_close_title. Type 55 uses the plain
                    // item_common_top_close.
                    return new OccPickCloseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_close_title, viewGroup, false));
                }
                case 50: {
                    return new OccPickNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }
                case 51: {
                    return new OccPickRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }
                case 42: {
                    return new InputOccupationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_select, viewGroup, false));
                }
                case 43: {
                    // Types 43 and 44 inflate the same item_common_edit layout. Only the holder
                    // class separates the job field from the self-introduction field.
                    return new InputJobViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_edit, viewGroup, false));
                }
                case 44: {
                    return new InputSelfIntroductionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_edit, viewGroup, false));
                }

                case 52: {
                    return new SelfGeneratorCloseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_close_title, viewGroup, false));
                }
                case 53: {
                    return new SelfGeneratorNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }
                case 54: {
                    return new SelfGeneratorRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }


                case 45: {
                    return new FirstStepDoneTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_register_first_step_done, viewGroup, false));
                }
                case 46: {
                    return new CompleteRegisterRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }
                case 47: {
                    return new GoStepTwoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }

                case 55: {
                    return new RecommendFriendTopReturnViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_close, viewGroup, false));
                }
                case 56: {
                    return new RecommendFriendNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }
                case 57: {
                    return new RecommendFriendRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }
                case 48: {
                    return new StartUseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }

                case 59: {
                    return new FullScreenAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fullscreen_ad, viewGroup, false));
                }

                case 58: {
                    return new EndRegisterNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_register_finish, viewGroup, false));
                }

                // Types 70, 86, 100 and 173 all inflate item_main_bar. The holder class alone
                // decides how the bar is bound.
                case 86: {
                    return new MainTabChatViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_bar, viewGroup, false));
                }
                case 87: {
                    return new ChatTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_top_readed, viewGroup, false));
                }

                case 90: {
                    return new SystemResponseTopReturnViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return, viewGroup, false));
                }
                case 91: {
                    return new SystemDescriptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_description, viewGroup, false));
                }
                case 92: {
                    return new SystemResponseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }
                case 93: {
                    return new SystemResponseFeedbackViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_system_response_feedback, viewGroup, false));
                }
                case 94: {
                    return new SystemResponseAlertViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_system_response_alert, viewGroup, false));
                }
                case 95: {
                    return new ReceiverGiftViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_receiver_someing, viewGroup, false));
                }

                case 161: {
                    return new MainTabArticleTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_top, viewGroup, false));
                }
                case 162: {
                    ItemArticleListV2Binding itemArticleListV2Binding = ItemArticleListV2Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new MainTabArticleViewHolderV2(itemArticleListV2Binding);
                }

                case 70: {
                    return new MainTabExploreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_bar, viewGroup, false));
                }

                case 71: {
                    return new MeetupTabViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_explore_tab, viewGroup, false));
                }


                case 173: {
                    return new MainTabNewsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_bar, viewGroup, false));
                }

                case 166: {
                    ItemAdditionalMatchBinding binding = ItemAdditionalMatchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new AdditionalMatchViewHolder(binding);
                }
                case 100: {
                    return new MainTabProfileViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_bar, viewGroup, false));
                }

                case 98: {
                    ItemProfileTopBinding binding = ItemProfileTopBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new ProfileTopViewHolder(binding);
                }
                case 99: {
                    return new ProfileTabViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_tab, viewGroup, false));
                }

                case 101: {
                    return new ProfileOptionTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return_title, viewGroup, false));
                }
                case 102: {
                    return new ProfileOptionRvViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }

                case 103: {
                    return new AppSettingTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return_title, viewGroup, false));
                }
                case 104: {
                    return new AppSettingRvViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }

                case 105: {
                    return new AboutTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return_title, viewGroup, false));
                }
                case 106: {
                    return new AboutRvViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }

                case -8: {
                    return new OneImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_one_cover, viewGroup, false));
                }
                case 172: {
                    ItemGuideAfterSignupBinding itemGuideAfterSignupBinding = ItemGuideAfterSignupBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new HintAfterSignupViewHolder(itemGuideAfterSignupBinding);
                }

                case 165: {
                    ItemEngageTagsBinding itemEngageTagsBinding = ItemEngageTagsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new EngageTagsViewHolder(itemEngageTagsBinding);
                }

                case 167: {
                    ViewRegisterV5Page4Binding viewRegisterV5Page4Binding = ViewRegisterV5Page4Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SetProfileStep_1_ViewHolder(viewRegisterV5Page4Binding);
                }

                case 168: {
                    ViewRegisterV5Page5Binding viewRegisterV5Page5Binding = ViewRegisterV5Page5Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SetProfileStep_2_ViewHolder(viewRegisterV5Page5Binding);
                }

                case 169: {
                    ViewRegisterV5Page6Binding viewRegisterV5Page6Binding = ViewRegisterV5Page6Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SetProfileStep_3_ViewHolder(viewRegisterV5Page6Binding);
                }

                case 170: {
                    ViewRegisterV5Page7Binding viewRegisterV5Page7Binding = ViewRegisterV5Page7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SetProfileStep_4_ViewHolder(viewRegisterV5Page7Binding);
                }

                case 171: {
                    ViewRegisterV5Page8Binding viewRegisterV5Page8Binding = ViewRegisterV5Page8Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SetProfileStep_5_ViewHolder(viewRegisterV5Page8Binding);
                }

                default: {
                    // Unknown view types fall back to a plain 10dp divider row
                    return new Divsion_10_ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_10dp, viewGroup, false));
                }
            }
        } catch (Exception e) {
            // Same fallback as the default branch, but this inflation sits outside the try, so if
            // it throws as well the exception reaches RecyclerView.
            return new Divsion_10_ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_10dp, viewGroup, false));
        }
    }
}
