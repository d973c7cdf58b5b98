/*
 * Binds nine child views of the item_member layout, whose root is a LinearLayout, to final fields.
 * Either inflate overload parses the layout and passes the root to bind, which finds each child by
 * id in field order and builds the instance only when all nine are present. The first missing id
 * ends bind with a NullPointerException that names it.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemMemberBinding implements ViewBinding {
	/**
	 * bind casts the received view to LinearLayout, so a layout whose root is another class throws
	 * ClassCastException, but only after all nine child lookups succeed.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AsyncImageSquareView5dp ivUserPhoto;

	@NonNull
	public final LinearLayout llName;

	@NonNull
	public final LinearLayout llRecently;

	/**
	 * Four text fields are SkeletonTextView and tvNewbi is a plain TextView. The layout must
	 * declare the matching class for each id, or the assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final SkeletonTextView tvCityAge;

	@NonNull
	public final SkeletonTextView tvJob;

	@NonNull
	public final SkeletonTextView tvName;

	@NonNull
	public final TextView tvNewbi;

	@NonNull
	public final SkeletonTextView tvPopularity;

	@NonNull
	public final MembershipStatusIconView vipStatusIcon;

	private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull AsyncImageSquareView5dp ivUserPhoto,
			@NonNull LinearLayout llName, @NonNull LinearLayout llRecently, @NonNull SkeletonTextView tvCityAge,
			@NonNull SkeletonTextView tvJob, @NonNull SkeletonTextView tvName, @NonNull TextView tvNewbi,
			@NonNull SkeletonTextView tvPopularity, @NonNull MembershipStatusIconView vipStatusIcon) {
		this.rootView = rootView;
		this.ivUserPhoto = ivUserPhoto;
		this.llName = llName;
		this.llRecently = llRecently;
		this.tvCityAge = tvCityAge;
		this.tvJob = tvJob;
		this.tvName = tvName;
		this.tvNewbi = tvNewbi;
		this.tvPopularity = tvPopularity;
		this.vipStatusIcon = vipStatusIcon;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflater builds no LayoutParams for the root, so the root's
		// layout_width and layout_height wait for a container to supply its own.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent without attaching still lets the inflater derive LayoutParams from the
		// root's layout attributes.
		View root = inflater.inflate(R.layout.item_member, parent, false);
		if (attachToParent) {
			// If attachToParent is true, parent must be non-null; otherwise this call throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMemberBinding bind(@NonNull View rootView) {
		// Each lookup leaves the block on the first missing view, keeping its id for the error.
		int id;
		missingId: {
			// Lookups run in this fixed order, so if both llName and tvJob are absent, only llName
			// is reported.
			id = R.id.ivUserPhoto;
			AsyncImageSquareView5dp ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
			if (ivUserPhoto == null) {
				break missingId;
			}

			id = R.id.llName;
			LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
			if (llName == null) {
				break missingId;
			}

			id = R.id.llRecently;
			LinearLayout llRecently = ViewBindings.findChildViewById(rootView, id);
			if (llRecently == null) {
				break missingId;
			}

			id = R.id.tvCityAge;
			SkeletonTextView tvCityAge = ViewBindings.findChildViewById(rootView, id);
			if (tvCityAge == null) {
				break missingId;
			}

			id = R.id.tvJob;
			SkeletonTextView tvJob = ViewBindings.findChildViewById(rootView, id);
			if (tvJob == null) {
				break missingId;
			}

			id = R.id.tvName;
			SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tvNewbi;
			TextView tvNewbi = ViewBindings.findChildViewById(rootView, id);
			if (tvNewbi == null) {
				break missingId;
			}

			id = R.id.tvPopularity;
			SkeletonTextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
			if (tvPopularity == null) {
				break missingId;
			}

			id = R.id.vipStatusIcon;
			MembershipStatusIconView vipStatusIcon = ViewBindings.findChildViewById(rootView, id);
			if (vipStatusIcon == null) {
				break missingId;
			}

			// This is reached only when all nine lookups returned views.
			return new ItemMemberBinding((LinearLayout) rootView, ivUserPhoto, llName, llRecently, tvCityAge, tvJob,
					tvName, tvNewbi, tvPopularity, vipStatusIcon);
		}
		// id still holds the id that failed; getResourceName gives its package:type/entry name, so
		// a missing tvNewbi produces a message ending in id/tvNewbi.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
