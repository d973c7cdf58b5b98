/*
 * Shows the options for another member's profile. The name, IDs and VIP, staff and friend flags
 * come from intent extras; OptionOtherFragment is placed in the option box and reads them back
 * through the Listener getters this activity implements. The user's choice goes back to the caller
 * as a ResultAction under resultKey with RESULT_OK, and the screen then finishes. Blocking first
 * asks for confirmation in a two-button dialog, while unfriending returns at once.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;

import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.databinding.ViewMemberOptionBinding;
import com.brirelio.eatgether.fragment.memberOption.OptionOtherFragment;
import com.brirelio.eatgether.util.GaHelper;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MemberOptionOtherActivity extends Hilt_MemberOptionOtherActivity implements OptionOtherFragment.Listener {
    protected ViewMemberOptionBinding binding;
    //會員頁的暱稱
    protected String name;
    //alias ID
    protected String aliasID;
    //會員ID
    protected String memberID;
    //是不是VIP
    protected boolean isVip;
    //是不是管理員
    protected boolean isStaff;
    //是不是好友
    protected boolean isFriend;

    //結果
    public static final String resultKey = "MemberOptionOtherActivityResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GaHelper.getInstance().initFirebaseAnalytics(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        // The binding is created here, so setInitValue, which writes the title into it, depends on
        // setLayout having run first.
        binding = ViewMemberOptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);

        // Absent string extras read as null and absent boolean extras as false.
        name = intent.getExtras().getString("name");
        aliasID = intent.getExtras().getString("aliasID");
        memberID = intent.getExtras().getString("memberID");
        isVip = intent.getExtras().getBoolean("isVip");
        isStaff = intent.getExtras().getBoolean("isStaff");
        isFriend = intent.getExtras().getBoolean("isFriend");

        binding.tvTitle.setText(name);
        // Passes this activity as the fragment's Listener and replaces any fragment already in the
        // option box.
        getSupportFragmentManager().beginTransaction().replace(binding.vOptionBox.getId(), new OptionOtherFragment(this), OptionOtherFragment.TAG).commit();
    }

    @Override
    protected void setAction() {
        super.setAction();

        binding.vReturn.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMemberID() {
        return memberID;
    }

    @Override
    public String getAliasID() {
        return aliasID;
    }

    @Override
    public boolean isVip() {
        return isVip;
    }

    @Override
    public boolean isStaff() {
        return isStaff;
    }

    @Override
    public boolean isFriend() {
        return isFriend;
    }

    @Override
    public void onBlock() {
        // The result is sent only from the confirm button; cancel only triggers zap and leaves the
        // screen open.
        twoButtonDialog(R.drawable.alert,
                getResources().getString(R.string.txt_block),
                getResources().getString(R.string.txt_block_hint),
                getResources().getString(R.string.txt_confirm),
                getResources().getString(R.string.txt_cancel), new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {
                        zap();
                        postBlock();
                    }

                    @Override
                    public void onCancelDialogButton() {
                        zap();
                    }
                });

        // The analytics event is logged when the dialog opens, whatever the user then chooses.
        Bundle bundle = new Bundle();
        bundle.putString("點擊", "封鎖");
        gaEvent("個人頁", bundle);
    }

    private void postBlock() {
        // Puts block under resultKey, then finishes so the caller receives it.
        setResult(RESULT_OK, new Intent().putExtra(resultKey, ResultAction.block));
        finish();
    }

    @Override
    public void unAttachFriend() {
        // No confirmation is asked here: unFriend is returned and the screen closes at once.
        setResult(RESULT_OK, new Intent().putExtra(resultKey, ResultAction.unFriend));
        finish();
    }

    public enum ResultAction {
        non,
        unFriend,
        block
    }
}
