/*
 * Paints a pill in the tier's colour with the tier's label centred on it in bold white, sized to
 * fit the view. setVipStstus stores the status, treats null as Regular and hides the view for
 * Regular. onDraw paints only for the five tiers in its switch; for any other status it returns
 * before drawing.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.brirelio.eatgether.customEnum.MemberDisplayStatus;

/**
 * Badge beside a member's name showing the tier the member displays: a coloured pill with the
 * tier's short name. A regular member shows no badge.
 */
public class MembershipStatusIconView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private MemberDisplayStatus status = MemberDisplayStatus.Regular;

    public MembershipStatusIconView(Context context) {
        super(context);
        // The view starts hidden and becomes visible only once a status other than Regular is set.
        setVisibility(GONE);
    }

    public MembershipStatusIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setVipStstus(MemberDisplayStatus status) {
        // Null is stored as Regular, so onDraw's switch never sees null.
        this.status = status == null ? MemberDisplayStatus.Regular : status;
        // Visibility follows the stored status, so setting Regular again hides a badge that was
        // shown.
        setVisibility(this.status == MemberDisplayStatus.Regular ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String label;
        int color;
        switch (status) {
            case Vip:
                label = "VIP";
                color = Color.parseColor("#FF6666");
                break;
            case Gold:
                label = "GOLD";
                color = Color.parseColor("#D4A017");
                break;
            case Pro:
                label = "PRO";
                color = Color.parseColor("#007AFF");
                break;
            case Biz:
                label = "BIZ";
                color = Color.parseColor("#00C7BE");
                break;
            case Staff:
                label = "STAFF";
                color = Color.BLACK;
                break;
            // Regular, and any status not listed above, returns here and draws nothing.
            default:
                return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(color);
        // A corner radius of half the height gives the pill round ends.
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is the smaller of 60% of the height and a size that lets the label fit the
        // width at about 0.75 of the size per character. For a 60x20 view showing STAFF: min(12,
        // 60 / 3.75 = 16) gives 12px.
        paint.setTextSize(Math.min(getHeight() * 0.6f, getWidth() / (label.length() * 0.75f)));
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the glyphs vertically.
        canvas.drawText(label, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
