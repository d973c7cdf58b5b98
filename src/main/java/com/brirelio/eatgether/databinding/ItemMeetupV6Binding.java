/*
 * Binds fourteen named child views of the item_meetup_v6 layout, whose root is a ConstraintLayout,
 * to final fields so callers can reach them without repeated lookups. Either inflate overload
 * parses the layout and hands the root to bind. bind finds each child by id in field order and
 * builds the instance only once all fourteen are present. The first absent view stops the search
 * and becomes a NullPointerException naming that id, so a layout edit that drops or renames one of
 * these ids fails here instead of at first use.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemMeetupV6Binding implements ViewBinding {
	/**
	 * This is the inflated root and is exposed through getRoot. bind casts whatever view it
	 * receives to ConstraintLayout, so a root of another class throws ClassCastException, but only
	 * after all child lookups succeed.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView ivMeetupPhoto;

	/**
	 * The layout must declare CirclePhoto for this id. The generic result of findChildViewById is
	 * checked against the field type on assignment, so a view of another class throws
	 * ClassCastException inside bind.
	 */
	@NonNull
	public final CirclePhoto ivUserPhoto;

	@NonNull
	public final TextView tvCityStore;

	@NonNull
	public final TextView tvComment;

	@NonNull
	public final TextView tvDate;

	@NonNull
	public final TextView tvGiftPoint;

	@NonNull
	public final TextView tvHot;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvPopularity;

	@NonNull
	public final TextView tvPush;

	@NonNull
	public final TextView tvTagPromoting;

	@NonNull
	public final TextView tvTagTreat;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final MembershipStatusIconView vipStatusIcon;

	private ItemMeetupV6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMeetupPhoto,
			@NonNull CirclePhoto ivUserPhoto, @NonNull TextView tvCityStore, @NonNull TextView tvComment,
			@NonNull TextView tvDate, @NonNull TextView tvGiftPoint, @NonNull TextView tvHot,
			@NonNull TextView tvName, @NonNull TextView tvPopularity, @NonNull TextView tvPush,
			@NonNull TextView tvTagPromoting, @NonNull TextView tvTagTreat, @NonNull TextView tvTitle,
			@NonNull MembershipStatusIconView vipStatusIcon) {
		this.rootView = rootView;
		this.ivMeetupPhoto = ivMeetupPhoto;
		this.ivUserPhoto = ivUserPhoto;
		this.tvCityStore = tvCityStore;
		this.tvComment = tvComment;
		this.tvDate = tvDate;
		this.tvGiftPoint = tvGiftPoint;
		this.tvHot = tvHot;
		this.tvName = tvName;
		this.tvPopularity = tvPopularity;
		this.tvPush = tvPush;
		this.tvTagPromoting = tvTagPromoting;
		this.tvTagTreat = tvTagTreat;
		this.tvTitle = tvTitle;
		this.vipStatusIcon = vipStatusIcon;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the same final object on every call; this is the view a caller places into its
		// own hierarchy.
		return rootView;
	}

	@NonNull
	public static ItemMeetupV6Binding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflater builds no LayoutParams for the root, so the root's
		// layout_width and layout_height are not applied until a container supplies its own.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMeetupV6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent with attachToRoot false still lets the inflater derive LayoutParams from
		// the root's layout attributes. Attaching is done separately, so the same root is both
		// added and bound.
		View root = inflater.inflate(R.layout.item_meetup_v6, parent, false);
		if (attachToParent) {
			// If attachToParent is true, parent must be non-null; otherwise this call throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMeetupV6Binding bind(@NonNull View rootView) {
		// Each lookup leaves the block on the first missing view, keeping its id for the error.
		int id;
		missingId: {
			// Lookups run in a fixed order, so when several ids are absent only the first one is
			// reported; if ivMeetupPhoto and tvDate are both missing, the message names
			// ivMeetupPhoto.
			id = R.id.ivMeetupPhoto;
			ImageView ivMeetupPhoto = ViewBindings.findChildViewById(rootView, id);
			if (ivMeetupPhoto == null) {
				break missingId;
			}

			id = R.id.ivUserPhoto;
			CirclePhoto ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
			if (ivUserPhoto == null) {
				break missingId;
			}

			id = R.id.tvCityStore;
			TextView tvCityStore = ViewBindings.findChildViewById(rootView, id);
			if (tvCityStore == null) {
				break missingId;
			}

			id = R.id.tvComment;
			TextView tvComment = ViewBindings.findChildViewById(rootView, id);
			if (tvComment == null) {
				break missingId;
			}

			id = R.id.tvDate;
			TextView tvDate = ViewBindings.findChildViewById(rootView, id);
			if (tvDate == null) {
				break missingId;
			}

			id = R.id.tvGiftPoint;
			TextView tvGiftPoint = ViewBindings.findChildViewById(rootView, id);
			if (tvGiftPoint == null) {
				break missingId;
			}

			id = R.id.tvHot;
			TextView tvHot = ViewBindings.findChildViewById(rootView, id);
			if (tvHot == null) {
				break missingId;
			}

			id = R.id.tvName;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tvPopularity;
			TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
			if (tvPopularity == null) {
				break missingId;
			}

			id = R.id.tvPush;
			TextView tvPush = ViewBindings.findChildViewById(rootView, id);
			if (tvPush == null) {
				break missingId;
			}

			id = R.id.tvTagPromoting;
			TextView tvTagPromoting = ViewBindings.findChildViewById(rootView, id);
			if (tvTagPromoting == null) {
				break missingId;
			}

			id = R.id.tvTagTreat;
			TextView tvTagTreat = ViewBindings.findChildViewById(rootView, id);
			if (tvTagTreat == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.vipStatusIcon;
			MembershipStatusIconView vipStatusIcon = ViewBindings.findChildViewById(rootView, id);
			if (vipStatusIcon == null) {
				break missingId;
			}

			// This is reached only when all fourteen lookups returned views, and the root cast
			// happens only at this point.
			return new ItemMeetupV6Binding((ConstraintLayout) rootView, ivMeetupPhoto, ivUserPhoto, tvCityStore,
					tvComment, tvDate, tvGiftPoint, tvHot, tvName, tvPopularity, tvPush, tvTagPromoting, tvTagTreat,
					tvTitle, vipStatusIcon);
		}
		// id still holds the id that failed. getResourceName turns it into package:type/entry
		// form, so a missing tvDate produces a message ending in id/tvDate.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
