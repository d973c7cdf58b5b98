/*
 * Builds the option panel shown on another member's profile: it inflates a view binding, then
 * wires each row either to a Listener callback or to an activity or dialog started directly. The
 * member's alias, ID and friend, VIP and staff flags come through the Listener, which the
 * constructor sets or onAttach resolves from the parent fragment or the host context.
 * onViewCreated calls the listener right away, so one must be resolved before the view is created.
 * Sharing and code copying go through dialogs that either write the clipboard or open a share
 * chooser.
 */
package com.brirelio.eatgether.fragment.memberOption;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.ReportActivity;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.customDialog.UserCodeCopySuccessDialog;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.databinding.ViewMemberOptionOtherBinding;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.PrefConstant;

public class OptionOtherFragment extends Fragment {
    public static String TAG = "OptionOtherFragment";
    /**
     * Set to "Bottom" here and in OptionSelfFragment, while OptionProgressFragment uses "Top".
     */
    public static String PlaceTAG = "Bottom";

    /**
     * Supplies the displayed member's identity and status and takes the block and unfriend
     * actions; isFriend, isVip and isStaff are read once in onViewCreated, so later changes show
     * only when the view is rebuilt.
     */
    public interface Listener {
        String getAliasID();

        String getMemberID();

        String getName();

        boolean isFriend();

        boolean isVip();

        boolean isStaff();

        void onBlock();

        void unAttachFriend();
    }

    protected ViewMemberOptionOtherBinding binding;
    private Listener listener;

    /**
     * The framework recreates fragments through this no-argument constructor, and in that case the
     * listener has to come from onAttach.
     */
    public OptionOtherFragment(){
    }

    public OptionOtherFragment(Listener listener){
        this.listener = listener;
    }

    /**
     * A listener passed to the constructor is kept; otherwise the parent fragment is tried before
     * the host context. If neither implements Listener, listener stays null, and onViewCreated
     * relies on it being set.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (listener == null) {
            if (getParentFragment() instanceof Listener) listener = (Listener) getParentFragment();
            else if (context instanceof Listener) listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not applied until the
        // view is attached; the binding is kept for the click handlers and getBinding.
        binding = ViewMemberOptionOtherBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // INVISIBLE hides the row but keeps its space in the layout, unlike GONE used for the
        // unfriend row.
        binding.vMemberCenter.vReceivedHost.setVisibility(View.INVISIBLE);
        //MemberCenter
        onSetMemberStatusHint();
        //AliasId
        binding.vAliasId.getRoot().setOnClickListener(imageView -> onCopyUserCode());
        // Concatenating with an empty string turns a null alias into the text "null" rather than
        // throwing.
        binding.vAliasId.vHint.setText(listener.getAliasID()+"");
        //Pro
        binding.vPro.getRoot().setOnClickListener(imageView -> {
            // A plain VIEW intent on the configured link leaves the choice of app to the system.
            Intent browserIntent = new Intent();
            browserIntent.setAction("android.intent.action.VIEW");
            browserIntent.setData(Uri.parse(Config.recommendBecomePro));
            startActivity(browserIntent);
        });
        //Donate
        binding.vDonate.getRoot().setOnClickListener(imageView -> IntentHelper.gotoDonateRecordActivity(getContext(), false, listener.getMemberID(), "", DonateListType.None));
        //Share
        binding.vShare.getRoot().setOnClickListener(imageView -> onShareProfile());
        //Help
        binding.vHelp.getRoot().setOnClickListener(imageView -> {
            // Opens the report screen about this member, passing the member ID as Target and
            // ReportType.Member; OptionSelfFragment sends an empty target and ReportType.Non
            // instead.
            Intent i = new Intent(getContext(), ReportActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Bundle b = new Bundle();
            b.putString("Target", listener.getMemberID());
            b.putSerializable("ReportType", ReportType.Member);
            i.putExtras(b);
            startActivity(i);
        });
        //Block
        binding.vBlock.getRoot().setOnClickListener(imageView -> listener.onBlock());
        //UnfriendBtn
        binding.vUnFriend.getRoot().setVisibility((listener.isFriend() ? View.VISIBLE : View.GONE));
        // The unfriend row is visible only if isFriend() was true when the view was created; its
        // visibility is not recomputed later.
        binding.vUnFriend.getRoot().setOnClickListener(imageView -> listener.unAttachFriend());
    }

    /**
     * Returns null before onCreateView has run.
     */
    public ViewMemberOptionOtherBinding getBinding() {
        return binding;
    }

    /**
     * Builds the hint line by line: a staff line, then a VIP line with the expiry from
     * PrefConstant in parentheses, joined by a newline only when both apply. For example, staff
     * plus VIP gives "<staff>\n<vip>(<expiry>)"; with neither flag the regular-member text is
     * used.
     */
    private void onSetMemberStatusHint() {
        String tag = "";
        if(listener.isStaff()) {
            tag = tag + getContext().getResources().getString(R.string.txt_profile_option_membership_stuff);
        }
        if(listener.isVip()) {
            if(!tag.equals(""))tag += "\n";
            tag = tag + getContext().getResources().getString(R.string.txt_profile_option_membership_vip);
            tag += "("+ PrefConstant.currentUserVipExpire(getContext()) +")";
        }

        if(tag.equals("")) {
            tag = getContext().getResources().getString(R.string.txt_profile_option_membership_regular);
        }
        binding.vMemberCenter.vHint.setText(tag);
    }
    
    /**
     * Puts the alias ID on the clipboard as plain text labelled "text", replacing what was there,
     * then shows a confirmation dialog, calling initDialog before show. Protected so subclasses
     * can reuse or override it.
     */
    protected void onCopyUserCode() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", listener.getAliasID());
        clipboard.setPrimaryClip(clip);

        UserCodeCopySuccessDialog dialog = new UserCodeCopySuccessDialog(getContext());
        dialog.initDialog(getContext());
        dialog.show();
    }

    /**
     * Offers three share modes in an AskDialog; the last argument of each button ("COPY", "URL",
     * "FULL") is the ResultType handed back to onBtnClick, so those tags and the switch cases must
     * match. A ResultType matching no case does nothing.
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
                // The profile link is the fixed prefix followed by the alias ID, not the member
                // ID.
                String memberId = "https://dinehub.example/members/"+listener.getAliasID();

                switch (ResultType) {
                    case "FULL": {
                        // Sends the link, a blank line and the localized info text; a null chooser
                        // title leaves the system's default.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, memberId + "\n\n" + getResources().getString(R.string.txt_share_member_info));
                        startActivity(Intent.createChooser(shareIntent, null));
                        break;
                    }
                    case "URL": {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, memberId);
                        startActivity(Intent.createChooser(shareIntent, null));
                        break;
                    }
                    // Writes only the link to the clipboard; unlike onCopyUserCode, no
                    // confirmation dialog follows.
                    case "COPY": {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text", memberId);
                        clipboard.setPrimaryClip(clip);
                        break;
                    }
                }
            }
        });
        // Buttons are listed in COPY, URL, FULL order, and the null second argument is passed on
        // as given.
        dialog.initDialog(getContext(), null,
                new IconTextBtn(R.drawable.icon_share_copy, getResources().getString(R.string.txt_copy_url_only), R.color.ci_color_black, "COPY"),
                new IconTextBtn(R.drawable.icon_share_link, getResources().getString(R.string.txt_share_url_only), R.color.ci_color_black, "URL"),
                new IconTextBtn(R.drawable.icon_share_detail, getResources().getString(R.string.txt_share_full_descript), R.color.ci_color_black, "FULL")
        );
        dialog.show();
    }
}
