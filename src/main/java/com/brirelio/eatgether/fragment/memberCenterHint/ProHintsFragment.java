/*
 * Fills the benefits panel with counts of 30 gatherings and 100 reviews a month and 30 likes a
 * day. Every other feature in boxes 1 and 2 is a lock row. Box 3 lists the same checked features
 * as the VIP and business fragments, but draws them with this tier's own check icon.
 */
package com.brirelio.eatgether.fragment.memberCenterHint;

import android.graphics.Color;

import com.brirelio.eatgether.R;

public class ProHintsFragment extends BaseHintsFragment {

    @Override
    protected void setHints1() {
        binding.vBox1.addView(initCounterHint("30", "每月可主辦的聚會數"));
        binding.vBox1.addView(initCounterHint("100", "每月可審核人數"));
        // Lock rows ignore getBaseColor and getCheckImgResID, so this tier's styling shows only on
        // counter rows and in box 3.
        binding.vBox1.addView(initLockerHint("查看其他聚會的報名者"));
        binding.vBox1.addView(initLockerHint("主辦商業聚會"));
        binding.vBox1.addView(initLockerHint("每月免費聚會廣告"));
    }

    @Override
    protected void setHints2() {
        binding.vBox2.addView(initCounterHint("30", "每日可送出的喜歡次數"));
        binding.vBox2.addView(initLockerHint("查看喜歡我的名單並即刻配對"));
        binding.vBox2.addView(initLockerHint("查看我的訪客名單"));
        binding.vBox2.addView(initLockerHint("發送好友邀請"));
        binding.vBox2.addView(initLockerHint("查看其他標準會員時，隱藏自己的身分"));
    }

    @Override
    protected void setHints3() {
        binding.vBox3.addView(initCounterHint("30", "每日免費領取酒杯數", "6個月VIP+可領60，12個月VIP+可領90"));
        binding.vBox3.addView(initCheckHint("每日免費向附近會員打招呼搭訕"));
        binding.vBox3.addView(initCheckHint("頭像顯示特殊光環與徽章"));
        binding.vBox3.addView(initCheckHint("可兌換限定禮物，種類更多更便宜"));
    }

    @Override
    protected int getCheckImgResID() {
        return R.drawable.icon_check_blue_v7;
    }

    @Override
    protected int getBaseColor() {
        return Color.parseColor("#32ADE6");
    }
}
