/*
 * Binds the chat image row layout, rooted in a FrameLayout, to nine typed child fields. These are
 * an author avatar plus start and end groups of card, progress image, container and timestamp
 * views. The inflate overloads create the root and pass it to bind, which finds each child by id
 * and either returns a binding or throws, naming the first id not found.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ItemChatImageBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;
	
	@NonNull
	public final CircularProfileView cpvStartMessageAuthor;
	
	@NonNull
	public final CardView cvEnd;
	
	@NonNull
	public final CardView cvStart;
	
	/**
	 * Declared as the app's ProgressImageView, so the views under iv_end and iv_start must be of
	 * that class or the lookup's implied cast fails.
	 */
	@NonNull
	public final ProgressImageView ivEnd;
	
	@NonNull
	public final ProgressImageView ivStart;
	
	@NonNull
	public final RelativeLayout rlEndMessage;
	
	@NonNull
	public final RelativeLayout rlStartMessage;
	
	@NonNull
	public final TextView tvEndMessageTimeStamp;
	
	@NonNull
	public final TextView tvStartMessageTimeStamp;
	
	/**
	 * Reached only from bind once all nine children are confirmed non-null.
	 */
	private ItemChatImageBinding(@NonNull FrameLayout rootView,
			@NonNull CircularProfileView cpvStartMessageAuthor, @NonNull CardView cvEnd,
			@NonNull CardView cvStart, @NonNull ProgressImageView ivEnd,
			@NonNull ProgressImageView ivStart, @NonNull RelativeLayout rlEndMessage,
			@NonNull RelativeLayout rlStartMessage, @NonNull TextView tvEndMessageTimeStamp,
			@NonNull TextView tvStartMessageTimeStamp) {
		this.rootView = rootView;
		this.cpvStartMessageAuthor = cpvStartMessageAuthor;
		this.cvEnd = cvEnd;
		this.cvStart = cvStart;
		this.ivEnd = ivEnd;
		this.ivStart = ivStart;
		this.rlEndMessage = rlEndMessage;
		this.rlStartMessage = rlStartMessage;
		this.tvEndMessageTimeStamp = tvEndMessageTimeStamp;
		this.tvStartMessageTimeStamp = tvStartMessageTimeStamp;
	}
	
	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ItemChatImageBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root is detached and carries no LayoutParams from a
		// container.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ItemChatImageBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Always inflates with attachToRoot false so the result is the item root. An attach
		// request then calls addView on parent, which must be non-null in that case.
		View root = inflater.inflate(R.layout.item_chat_image, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ItemChatImageBinding bind(
			@NonNull View rootView) {
		// A missing view leaves the block with its id set, for the error below.
		int id;
		missingId: {
			// Each id is tried in field order and the first null exits the block. A layout missing
			// cv_start but containing cv_end reports cv_start and never looks up the image,
			// container or timestamp views.
			id = R.id.cpv_start_message_author;
			CircularProfileView cpvStartMessageAuthor = ViewBindings.findChildViewById(rootView,
					id);
			if (cpvStartMessageAuthor == null) {
				break missingId;
			}
			
			id = R.id.cv_end;
			CardView cvEnd = ViewBindings.findChildViewById(rootView, id);
			if (cvEnd == null) {
				break missingId;
			}
			
			id = R.id.cv_start;
			CardView cvStart = ViewBindings.findChildViewById(rootView, id);
			if (cvStart == null) {
				break missingId;
			}
			
			id = R.id.iv_end;
			ProgressImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
			if (ivEnd == null) {
				break missingId;
			}
			
			id = R.id.iv_start;
			ProgressImageView ivStart = ViewBindings.findChildViewById(rootView, id);
			if (ivStart == null) {
				break missingId;
			}
			
			id = R.id.rl_end_message;
			RelativeLayout rlEndMessage = ViewBindings.findChildViewById(rootView, id);
			if (rlEndMessage == null) {
				break missingId;
			}
			
			id = R.id.rl_start_message;
			RelativeLayout rlStartMessage = ViewBindings.findChildViewById(rootView, id);
			if (rlStartMessage == null) {
				break missingId;
			}
			
			id = R.id.tv_end_message_time_stamp;
			TextView tvEndMessageTimeStamp = ViewBindings.findChildViewById(rootView, id);
			if (tvEndMessageTimeStamp == null) {
				break missingId;
			}
			
			id = R.id.tv_start_message_time_stamp;
			TextView tvStartMessageTimeStamp = ViewBindings.findChildViewById(rootView, id);
			if (tvStartMessageTimeStamp == null) {
				break missingId;
			}
			
			// The cast relies on bind receiving a FrameLayout root; any other root type throws
			// ClassCastException here.
			return new ItemChatImageBinding((FrameLayout) rootView, cpvStartMessageAuthor, cvEnd,
					cvStart, ivEnd, ivStart, rlEndMessage, rlStartMessage, tvEndMessageTimeStamp,
					tvStartMessageTimeStamp);
		}
		// The numeric id is turned into its resource name so the thrown message shows which view
		// is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
