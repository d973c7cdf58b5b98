/*
 * Fills the benefits panel for the entry tier, where the counter values depend on the user's
 * stored gender and every feature row, box 3 included, is a lock row.
 */
package com.brirelio.eatgether.fragment.memberCenterHint;

import android.graphics.Color;

import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.util.PrefConstant;

public class RegularHintsFragment extends BaseHintsFragment {

    @Override
    protected void setHints1() {
        // Gender is read from preferences on each call. GenderType.Female gives 30 here, and any
        // other value gives 3, for both this row and the next.
        binding.vBox1.addView(initCounterHint(PrefConstant.getUserGender(getContext()) == GenderType.Female ? "30" : "3", "每月可主辦的聚會數"));
        binding.vBox1.addView(initCounterHint(PrefConstant.getUserGender(getContext()) == GenderType.Female ? "30" : "3", "每月可審核人數"));
        binding.vBox1.addView(initLockerHint("查看其他聚會的報名者"));
        binding.vBox1.addView(initLockerHint("主辦商業聚會"));
        binding.vBox1.addView(initLockerHint("每月免費聚會廣告"));
    }

    @Override
    protected void setHints2() {
        // Same gender test for likes: Female shows 99 a day, and any other value shows 30.
        binding.vBox2.addView(initCounterHint(PrefConstant.getUserGender(getContext()) == GenderType.Female ? "99" : "30", "每日可送出的喜歡次數"));
        binding.vBox2.addView(initLockerHint("查看喜歡我的名單並即刻配對"));
        binding.vBox2.addView(initLockerHint("查看我的訪客名單"));
        binding.vBox2.addView(initLockerHint("發送好友邀請"));
        binding.vBox2.addView(initLockerHint("查看其他標準會員時，隱藏自己的身分"));
    }

    @Override
    protected void setHints3() {
        // The count is fixed at 30 regardless of gender, unlike the counters in boxes 1 and 2.
        binding.vBox3.addView(initCounterHint("30", "每日免費領取酒杯數", "6個月VIP+可領60，12個月VIP+可領90"));
        binding.vBox3.addView(initLockerHint("每日免費向附近會員打招呼搭訕"));
        binding.vBox3.addView(initLockerHint("頭像顯示特殊光環與徽章"));
        binding.vBox3.addView(initLockerHint("可兌換限定禮物，種類更多更便宜"));
    }

    @Override
    protected int getCheckImgResID() {
        return 0;
    }

    @Override
    protected int getBaseColor() {
        // Badge background behind the counter rows above, since no row here uses a check icon.
        return Color.parseColor("#222222");
    }
}
