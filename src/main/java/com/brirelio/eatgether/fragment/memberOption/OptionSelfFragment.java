/*
 * Builds the option panel for the signed-in user's own profile, reading membership roles, display
 * identity, glass count and gift points from PrefConstant rather than from a listener. The
 * Listener only handles the member-centre, redeem-gift and setting rows; the other rows start
 * activities, open dialogs or share the profile link directly. Hints and counts are filled in
 * onViewCreated and again in every onResume, so they are re-read when the user comes back from a
 * screen started here.
 */
package com.brirelio.eatgether.fragment.memberOption;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.ReportActivity;
import com.brirelio.eatgether.SettingPrivateActivity;
import com.brirelio.eatgether.WinesShopActivity;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.DialogFriendSearch;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.databinding.ViewMemberOptionSelfBinding;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

public class OptionSelfFragment extends Fragment {
    public static String TAG = "OptionSelfFragment";
    public static String PlaceTAG = "Bottom";

    /**
     * Host callbacks for three rows; resolved as in OptionOtherFragment: constructor first, then
     * parent fragment, then host context.
     */
    public interface Listener {
        void onRedeemGift();
        void onMemberCenter();
        void onSetting();
    }

    protected ViewMemberOptionSelfBinding binding;
    private Listener listener;

    /**
     * Needed when the framework recreates the fragment; the listener then comes from onAttach.
     */
    public OptionSelfFragment(){
    }

    public OptionSelfFragment(Listener listener){
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A constructor-supplied listener is kept; otherwise the parent fragment is preferred over
        // the context. The member-centre, gift and setting clicks rely on a listener being found
        // here.
        if (listener == null) {
            if (getParentFragment() instanceof Listener) {
                listener = (Listener) getParentFragment();
            } else if (context instanceof Listener) {
                listener = (Listener) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ViewMemberOptionSelfBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated on first display and again each time the fragment returns to
        // the foreground, so values changed in, for example, the wine shop or privacy settings
        // opened below are re-read from PrefConstant.
        onSetMemberStatusHint();
        onSetDisplayHint();
        // Concatenating with an empty string converts the stored number to text; gift points are
        // handled the same way.
        binding.vWines.vHint.setText(""+PrefConstant.getCurrentGlass(getContext()));
        binding.vGiftpoints.vHint.setText(""+PrefConstant.getCurrentGiftPoint(getContext()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //MemberBtn
        binding.vMemberCenter.getRoot().setOnClickListener(imageView -> listener.onMemberCenter());
        //Private
        binding.vPrivate.getRoot().setOnClickListener(imageView -> {
            // The private and wines rows open their activities directly, without going through the
            // listener.
            Intent intent = new Intent(getContext(), SettingPrivateActivity.class);
            startActivity(intent);
        });
        //Wines
        binding.vWines.getRoot().setOnClickListener(imageView -> {
            Intent intent = new Intent(getContext(), WinesShopActivity.class);
            startActivity(intent);
        });
        //gift
        binding.vGiftpoints.getRoot().setOnClickListener(imageView -> listener.onRedeemGift());

        //FreeWine
        binding.vFree.getRoot().setOnClickListener(imageView -> {
            IntentHelper.gotFreeWinesReceiveActivity(getContext());
        });
        //Donate
        binding.vRecordDonate.getRoot().setOnClickListener(imageView -> IntentHelper.gotoDonateRecordActivity(getContext(), true, PrefConstant.getUserId(getContext()), "", DonateListType.None));
        //Search
        binding.vSearch.getRoot().setOnClickListener(imageView -> {
            // Friend search dialog; the null constructor argument and show(null) are passed as
            // given, with initDialog called before show.
            DialogFriendSearch dialog = new DialogFriendSearch(getContext(), null);
            dialog.initDialog(getContext());
            dialog.show(null);
        });
        //Share
        binding.vShare.getRoot().setOnClickListener(imageView -> onShareProfile());
        //setting
        binding.vSetting.getRoot().setOnClickListener(imageView -> listener.onSetting());
        //Help
        binding.vHelp.getRoot().setOnClickListener(imageView -> {
            // General help report with an empty Target and ReportType.Non, unlike the
            // member-specific report in OptionOtherFragment.
            Intent i = new Intent(getContext(), ReportActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Bundle b = new Bundle();
            b.putString("Target", "");
            b.putSerializable("ReportType", ReportType.Non);
            i.putExtras(b);
            startActivity(i);
        });

        // Fills hints as soon as the view exists; onResume repeats these same four steps, so the
        // two places have to change together.
        onSetMemberStatusHint();
        onSetDisplayHint();
        binding.vWines.vHint.setText(""+PrefConstant.getCurrentGlass(getContext()));
        binding.vGiftpoints.vHint.setText(""+PrefConstant.getCurrentGiftPoint(getContext()));
    }

    /**
     * Returns null before onCreateView has run.
     */
    public ViewMemberOptionSelfBinding getBinding() {
        return binding;
    }

    /**
     * Appends one line per role in fixed order (staff, pro, VIP with expiry, biz with expiry),
     * adding a newline only before a line that is not first. For example, pro plus biz gives
     * "<pro>\n<biz>(<biz expiry>)"; with no role set, the regular-member text is shown instead.
     */
    private void onSetMemberStatusHint() {
        String tag = "";
        if(PrefConstant.isStaff(getContext())) {
            tag = tag + getContext().getResources().getString(R.string.txt_profile_option_membership_stuff);
        }
        if(PrefConstant.isPro(getContext())) {
            if(!tag.equals(""))tag += "\n";
            tag = tag + getContext().getResources().getString(R.string.txt_profile_option_membership_pro);
        }
        if(PrefConstant.isVip(getContext())) {
            if(!tag.equals(""))tag += "\n";
            tag = tag + getContext().getResources().getString(R.string.txt_profile_option_membership_vip);
            tag += "("+ PrefConstant.currentUserVipExpire(getContext()) +")";
        }
        if(PrefConstant.isBiz(getContext())) {
            if(!tag.equals(""))tag += "\n";
            tag = tag + getContext().getResources().getString(R.string.txt_profile_option_membership_biz);
            tag += "("+ PrefConstant.currentUserBizExpire(getContext()) +")";
        }

        if(tag.equals("")) {
            tag = getContext().getResources().getString(R.string.txt_profile_option_membership_regular);
        }
        binding.vMemberCenter.vHint.setText(tag);
    }

    private void onSetDisplayHint() {
        // Converts the stored display identity string to a status through StringFormatHandler and
        // shows the matching selected-identity text on the private row; any status other than
        // Staff, Pro, Biz or Vip falls to the regular text.
        switch (StringFormatHandler.StringToMemberDisplayStatus(PrefConstant.currentUserDisplayIdentity(getContext())))
        {
            case Staff: {
                binding.vPrivate.vHint.setText(getContext().getResources().getString(R.string.txt_profile_option_membership_stuff_select));
                break;
            }
            case Pro: {
                binding.vPrivate.vHint.setText(getContext().getResources().getString(R.string.txt_profile_option_membership_pro_select));
                break;
            }
            case Biz: {
                binding.vPrivate.vHint.setText(getContext().getResources().getString(R.string.txt_profile_option_membership_biz_select));
                break;
            }
            case Vip: {
                binding.vPrivate.vHint.setText(getContext().getResources().getString(R.string.txt_profile_option_membership_vip_select));
                break;
            }
            default: {
                binding.vPrivate.vHint.setText(getContext().getResources().getString(R.string.txt_profile_option_membership_regular_select));
                break;
            }
        }
    }

    /**
     * Same three-mode share dialog as in OptionOtherFragment, but the link uses the current user's
     * code; the button tags "COPY", "URL" and "FULL" must match the switch cases below.
     */
    private void onShareProfile() {
        AskDialog dialog = new AskDialog(getContext());
        dialog.setListener(new AskDialog.AskDialogrListener() {
            @Override
            public void onBtnClick(String ResultType) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.txt_share_member_title));
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("text/plain");
                // The user code is read from PrefConstant when a button is clicked, not when the
                // dialog opens.
                String memberId = "https://dinehub.example/members/"+ PrefConstant.currentUserCode(getContext());

                switch (ResultType) {
                    case "FULL": {
                        // Sends link, blank line, then localized info text through a chooser with
                        // no custom title.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, memberId + "\n\n" + getResources().getString(R.string.txt_share_member_info));
                        startActivity(Intent.createChooser(shareIntent, null));
                        break;
                    }
                    case "URL": {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, memberId);
                        startActivity(Intent.createChooser(shareIntent, null));
                        break;
                    }
                    // Writes only the link to the clipboard, with no confirmation dialog.
                    case "COPY": {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text", memberId);
                        clipboard.setPrimaryClip(clip);
                        break;
                    }
                }
            }
        });
        // IconTextBtn is fully qualified because this file does not import it; buttons appear in
        // COPY, URL, FULL order.
        dialog.initDialog(getContext(), null,
                new com.brirelio.eatgether.customDialog.Model.IconTextBtn(R.drawable.icon_share_copy, getResources().getString(R.string.txt_copy_url_only), R.color.ci_color_black, "COPY"),
                new com.brirelio.eatgether.customDialog.Model.IconTextBtn(R.drawable.icon_share_link, getResources().getString(R.string.txt_share_url_only), R.color.ci_color_black, "URL"),
                new com.brirelio.eatgether.customDialog.Model.IconTextBtn(R.drawable.icon_share_detail, getResources().getString(R.string.txt_share_full_descript), R.color.ci_color_black, "FULL")
        );
        dialog.show();
    }
}
