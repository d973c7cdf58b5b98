/*
 * Binds the views of item_meetup_v6_double, a ConstraintLayout in which fifteen view names each
 * appear twice, once with an _l id and once with an _r id, plus a single guideline1, to final
 * fields. Either inflate overload parses the layout and passes the root to bind. bind looks up
 * thirty-one children by id in a fixed order and constructs the instance only when all of them are
 * found. vBox is not looked up; bind assigns it the root view itself. The first missing child ends
 * bind with a NullPointerException that names its id, so the layout and these fields must keep the
 * same ids and view classes.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemMeetupV6DoubleBinding implements ViewBinding {
	/**
	 * Holds the inflated root that getRoot returns; bind stores this same object in vBox as well.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * A Guideline is a ConstraintLayout helper that other children are positioned against. It is
	 * bound like the other children, so removing it from the layout also makes bind fail.
	 */
	@NonNull
	public final Guideline guideline1;

	/**
	 * ivBgL and ivBgR are plain ImageView while ivMeetupPhotoL and ivMeetupPhotoR are
	 * ImageFilterView. The layout must declare the matching class for each id, or the assignment
	 * in bind throws ClassCastException.
	 */
	@NonNull
	public final ImageView ivBgL;

	@NonNull
	public final ImageView ivBgR;

	@NonNull
	public final ImageFilterView ivMeetupPhotoL;

	@NonNull
	public final ImageFilterView ivMeetupPhotoR;

	@NonNull
	public final CirclePhoto ivUserPhotoL;

	@NonNull
	public final CirclePhoto ivUserPhotoR;

	@NonNull
	public final TextView tvCityStoreL;

	@NonNull
	public final TextView tvCityStoreR;

	@NonNull
	public final TextView tvCommentL;

	@NonNull
	public final TextView tvCommentR;

	@NonNull
	public final TextView tvDateL;

	@NonNull
	public final TextView tvDateR;

	@NonNull
	public final TextView tvGiftPointL;

	@NonNull
	public final TextView tvGiftPointR;

	@NonNull
	public final TextView tvHotL;

	@NonNull
	public final TextView tvHotR;

	@NonNull
	public final TextView tvNameL;

	@NonNull
	public final TextView tvNameR;

	@NonNull
	public final TextView tvPopularityL;

	@NonNull
	public final TextView tvPopularityR;

	@NonNull
	public final TextView tvPushL;

	@NonNull
	public final TextView tvPushR;

	@NonNull
	public final TextView tvTagPromotingL;

	@NonNull
	public final TextView tvTagPromotingR;

	@NonNull
	public final TextView tvTagTreatL;

	@NonNull
	public final TextView tvTagTreatR;

	@NonNull
	public final TextView tvTitleL;

	@NonNull
	public final TextView tvTitleR;

	/**
	 * This is not a separate child. bind assigns the root view here, so vBox and getRoot() return
	 * the same ConstraintLayout, and changes made through one show through the other.
	 */
	@NonNull
	public final ConstraintLayout vBox;

	@NonNull
	public final MembershipStatusIconView vipStatusIconL;

	@NonNull
	public final MembershipStatusIconView vipStatusIconR;

	/**
	 * Parameters follow field order, with vBox passed separately from rootView even though bind
	 * supplies the same object for both. Because each pair shares a type, swapping arguments such
	 * as tvNameL and tvNameR in the call would still compile and would bind each view to the other
	 * field.
	 */
	private ItemMeetupV6DoubleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
			@NonNull ImageView ivBgL, @NonNull ImageView ivBgR, @NonNull ImageFilterView ivMeetupPhotoL,
			@NonNull ImageFilterView ivMeetupPhotoR, @NonNull CirclePhoto ivUserPhotoL,
			@NonNull CirclePhoto ivUserPhotoR, @NonNull TextView tvCityStoreL, @NonNull TextView tvCityStoreR,
			@NonNull TextView tvCommentL, @NonNull TextView tvCommentR, @NonNull TextView tvDateL,
			@NonNull TextView tvDateR, @NonNull TextView tvGiftPointL, @NonNull TextView tvGiftPointR,
			@NonNull TextView tvHotL, @NonNull TextView tvHotR, @NonNull TextView tvNameL,
			@NonNull TextView tvNameR, @NonNull TextView tvPopularityL, @NonNull TextView tvPopularityR,
			@NonNull TextView tvPushL, @NonNull TextView tvPushR, @NonNull TextView tvTagPromotingL,
			@NonNull TextView tvTagPromotingR, @NonNull TextView tvTagTreatL, @NonNull TextView tvTagTreatR,
			@NonNull TextView tvTitleL, @NonNull TextView tvTitleR, @NonNull ConstraintLayout vBox,
			@NonNull MembershipStatusIconView vipStatusIconL, @NonNull MembershipStatusIconView vipStatusIconR) {
		this.rootView = rootView;
		this.guideline1 = guideline1;
		this.ivBgL = ivBgL;
		this.ivBgR = ivBgR;
		this.ivMeetupPhotoL = ivMeetupPhotoL;
		this.ivMeetupPhotoR = ivMeetupPhotoR;
		this.ivUserPhotoL = ivUserPhotoL;
		this.ivUserPhotoR = ivUserPhotoR;
		this.tvCityStoreL = tvCityStoreL;
		this.tvCityStoreR = tvCityStoreR;
		this.tvCommentL = tvCommentL;
		this.tvCommentR = tvCommentR;
		this.tvDateL = tvDateL;
		this.tvDateR = tvDateR;
		this.tvGiftPointL = tvGiftPointL;
		this.tvGiftPointR = tvGiftPointR;
		this.tvHotL = tvHotL;
		this.tvHotR = tvHotR;
		this.tvNameL = tvNameL;
		this.tvNameR = tvNameR;
		this.tvPopularityL = tvPopularityL;
		this.tvPopularityR = tvPopularityR;
		this.tvPushL = tvPushL;
		this.tvPushR = tvPushR;
		this.tvTagPromotingL = tvTagPromotingL;
		this.tvTagPromotingR = tvTagPromotingR;
		this.tvTagTreatL = tvTagTreatL;
		this.tvTagTreatR = tvTagTreatR;
		this.tvTitleL = tvTitleL;
		this.tvTitleR = tvTitleR;
		this.vBox = vBox;
		this.vipStatusIconL = vipStatusIconL;
		this.vipStatusIconR = vipStatusIconR;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the same final root on each call; this is the view a caller adds to its own
		// hierarchy.
		return rootView;
	}

	@NonNull
	public static ItemMeetupV6DoubleBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflater creates no LayoutParams for the root, so the root's
		// layout_width and layout_height take effect only once a container supplies its own.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMeetupV6DoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent while not attaching lets the inflater build LayoutParams from the root's
		// layout attributes. Attaching is a separate step, so the same root is both added and
		// bound.
		View root = inflater.inflate(R.layout.item_meetup_v6_double, parent, false);
		if (attachToParent) {
			// If attachToParent is true, parent must be non-null; otherwise this call throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMeetupV6DoubleBinding bind(@NonNull View rootView) {
		// Each lookup leaves the block on the first missing view, keeping its id for the error.
		int id;
		missingId: {
			// guideline1 is checked first, then each pair in the order _l before _r. If both
			// tvDate_l and tvDate_r are absent, only tvDate_l is reported.
			id = R.id.guideline1;
			Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
			if (guideline1 == null) {
				break missingId;
			}

			id = R.id.ivBg_l;
			ImageView ivBgL = ViewBindings.findChildViewById(rootView, id);
			if (ivBgL == null) {
				break missingId;
			}

			id = R.id.ivBg_r;
			ImageView ivBgR = ViewBindings.findChildViewById(rootView, id);
			if (ivBgR == null) {
				break missingId;
			}

			id = R.id.ivMeetupPhoto_l;
			ImageFilterView ivMeetupPhotoL = ViewBindings.findChildViewById(rootView, id);
			if (ivMeetupPhotoL == null) {
				break missingId;
			}

			id = R.id.ivMeetupPhoto_r;
			ImageFilterView ivMeetupPhotoR = ViewBindings.findChildViewById(rootView, id);
			if (ivMeetupPhotoR == null) {
				break missingId;
			}

			id = R.id.ivUserPhoto_l;
			CirclePhoto ivUserPhotoL = ViewBindings.findChildViewById(rootView, id);
			if (ivUserPhotoL == null) {
				break missingId;
			}

			id = R.id.ivUserPhoto_r;
			CirclePhoto ivUserPhotoR = ViewBindings.findChildViewById(rootView, id);
			if (ivUserPhotoR == null) {
				break missingId;
			}

			id = R.id.tvCityStore_l;
			TextView tvCityStoreL = ViewBindings.findChildViewById(rootView, id);
			if (tvCityStoreL == null) {
				break missingId;
			}

			id = R.id.tvCityStore_r;
			TextView tvCityStoreR = ViewBindings.findChildViewById(rootView, id);
			if (tvCityStoreR == null) {
				break missingId;
			}

			id = R.id.tvComment_l;
			TextView tvCommentL = ViewBindings.findChildViewById(rootView, id);
			if (tvCommentL == null) {
				break missingId;
			}

			id = R.id.tvComment_r;
			TextView tvCommentR = ViewBindings.findChildViewById(rootView, id);
			if (tvCommentR == null) {
				break missingId;
			}

			id = R.id.tvDate_l;
			TextView tvDateL = ViewBindings.findChildViewById(rootView, id);
			if (tvDateL == null) {
				break missingId;
			}

			id = R.id.tvDate_r;
			TextView tvDateR = ViewBindings.findChildViewById(rootView, id);
			if (tvDateR == null) {
				break missingId;
			}

			id = R.id.tvGiftPoint_l;
			TextView tvGiftPointL = ViewBindings.findChildViewById(rootView, id);
			if (tvGiftPointL == null) {
				break missingId;
			}

			id = R.id.tvGiftPoint_r;
			TextView tvGiftPointR = ViewBindings.findChildViewById(rootView, id);
			if (tvGiftPointR == null) {
				break missingId;
			}

			id = R.id.tvHot_l;
			TextView tvHotL = ViewBindings.findChildViewById(rootView, id);
			if (tvHotL == null) {
				break missingId;
			}

			id = R.id.tvHot_r;
			TextView tvHotR = ViewBindings.findChildViewById(rootView, id);
			if (tvHotR == null) {
				break missingId;
			}

			id = R.id.tvName_l;
			TextView tvNameL = ViewBindings.findChildViewById(rootView, id);
			if (tvNameL == null) {
				break missingId;
			}

			id = R.id.tvName_r;
			TextView tvNameR = ViewBindings.findChildViewById(rootView, id);
			if (tvNameR == null) {
				break missingId;
			}

			id = R.id.tvPopularity_l;
			TextView tvPopularityL = ViewBindings.findChildViewById(rootView, id);
			if (tvPopularityL == null) {
				break missingId;
			}

			id = R.id.tvPopularity_r;
			TextView tvPopularityR = ViewBindings.findChildViewById(rootView, id);
			if (tvPopularityR == null) {
				break missingId;
			}

			id = R.id.tvPush_l;
			TextView tvPushL = ViewBindings.findChildViewById(rootView, id);
			if (tvPushL == null) {
				break missingId;
			}

			id = R.id.tvPush_r;
			TextView tvPushR = ViewBindings.findChildViewById(rootView, id);
			if (tvPushR == null) {
				break missingId;
			}

			id = R.id.tvTagPromoting_l;
			TextView tvTagPromotingL = ViewBindings.findChildViewById(rootView, id);
			if (tvTagPromotingL == null) {
				break missingId;
			}

			id = R.id.tvTagPromoting_r;
			TextView tvTagPromotingR = ViewBindings.findChildViewById(rootView, id);
			if (tvTagPromotingR == null) {
				break missingId;
			}

			id = R.id.tvTagTreat_l;
			TextView tvTagTreatL = ViewBindings.findChildViewById(rootView, id);
			if (tvTagTreatL == null) {
				break missingId;
			}

			id = R.id.tvTagTreat_r;
			TextView tvTagTreatR = ViewBindings.findChildViewById(rootView, id);
			if (tvTagTreatR == null) {
				break missingId;
			}

			id = R.id.tvTitle_l;
			TextView tvTitleL = ViewBindings.findChildViewById(rootView, id);
			if (tvTitleL == null) {
				break missingId;
			}

			id = R.id.tvTitle_r;
			TextView tvTitleR = ViewBindings.findChildViewById(rootView, id);
			if (tvTitleR == null) {
				break missingId;
			}

			// vBox needs no lookup; the root is cast directly. A root that is not a
			// ConstraintLayout therefore throws ClassCastException here, before the two
			// vipStatusIcon lookups run, rather than producing a missing-view error for those ids.
			ConstraintLayout vBox = (ConstraintLayout) rootView;

			id = R.id.vipStatusIcon_l;
			MembershipStatusIconView vipStatusIconL = ViewBindings.findChildViewById(rootView, id);
			if (vipStatusIconL == null) {
				break missingId;
			}

			id = R.id.vipStatusIcon_r;
			MembershipStatusIconView vipStatusIconR = ViewBindings.findChildViewById(rootView, id);
			if (vipStatusIconR == null) {
				break missingId;
			}

			// This is reached only after all thirty-one lookups succeed. rootView is cast a second
			// time for the root field and is the same object already held in vBox.
			return new ItemMeetupV6DoubleBinding((ConstraintLayout) rootView, guideline1, ivBgL, ivBgR,
					ivMeetupPhotoL, ivMeetupPhotoR, ivUserPhotoL, ivUserPhotoR, tvCityStoreL, tvCityStoreR,
					tvCommentL, tvCommentR, tvDateL, tvDateR, tvGiftPointL, tvGiftPointR, tvHotL, tvHotR, tvNameL,
					tvNameR, tvPopularityL, tvPopularityR, tvPushL, tvPushR, tvTagPromotingL, tvTagPromotingR,
					tvTagTreatL, tvTagTreatR, tvTitleL, tvTitleR, vBox, vipStatusIconL, vipStatusIconR);
		}
		// id still holds the id that failed. getResourceName gives its package:type/entry name, so
		// a missing vipStatusIcon_r produces a message ending in id/vipStatusIcon_r.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
