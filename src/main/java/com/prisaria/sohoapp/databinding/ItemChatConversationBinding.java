/*
 * Binds the chat conversation row layout, rooted in a ConstraintLayout, to eleven typed child
 * fields. These cover a start-side and an end-side message group plus two guidelines. Every path
 * to an instance goes through bind: the inflate overloads build the root and hand it over, and
 * bind resolves each child id in turn, throwing on the first one absent. Both start and end groups
 * must exist in the layout, because each field is required and none may be null.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;
import com.prisaria.sohoapp.views.OgInfoFrame;

public final class ItemChatConversationBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final CircularProfileView cpvStartMessageAuthor;
	
	/**
	 * Guideline objects are resolved by id like any other child, so the layout must give both
	 * guidelines ids matching these fields.
	 */
	@NonNull
	public final Guideline guideline1;
	
	@NonNull
	public final Guideline guideline2;
	
	@NonNull
	public final LinearLayout llEndMessageBody;
	
	@NonNull
	public final LinearLayout llStartMessageBody;
	
	/**
	 * Typed as the app's OgInfoFrame; a view of another class under og_frame_end or og_frame_start
	 * makes the lookup's implied cast throw ClassCastException.
	 */
	@NonNull
	public final OgInfoFrame ogFrameEnd;
	
	@NonNull
	public final OgInfoFrame ogFrameStart;
	
	@NonNull
	public final TextView tvEndMessage;
	
	@NonNull
	public final TextView tvEndMessageTimeStamp;
	
	@NonNull
	public final TextView tvStartMessage;
	
	@NonNull
	public final TextView tvStartMessageTimeStamp;
	
	/**
	 * Private; bind is the only caller and passes it children it has already null-checked.
	 */
	private ItemChatConversationBinding(@NonNull ConstraintLayout rootView,
			@NonNull CircularProfileView cpvStartMessageAuthor, @NonNull Guideline guideline1,
			@NonNull Guideline guideline2, @NonNull LinearLayout llEndMessageBody,
			@NonNull LinearLayout llStartMessageBody, @NonNull OgInfoFrame ogFrameEnd,
			@NonNull OgInfoFrame ogFrameStart, @NonNull TextView tvEndMessage,
			@NonNull TextView tvEndMessageTimeStamp, @NonNull TextView tvStartMessage,
			@NonNull TextView tvStartMessageTimeStamp) {
		this.rootView = rootView;
		this.cpvStartMessageAuthor = cpvStartMessageAuthor;
		this.guideline1 = guideline1;
		this.guideline2 = guideline2;
		this.llEndMessageBody = llEndMessageBody;
		this.llStartMessageBody = llStartMessageBody;
		this.ogFrameEnd = ogFrameEnd;
		this.ogFrameStart = ogFrameStart;
		this.tvEndMessage = tvEndMessage;
		this.tvEndMessageTimeStamp = tvEndMessageTimeStamp;
		this.tvStartMessage = tvStartMessage;
		this.tvStartMessageTimeStamp = tvStartMessageTimeStamp;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ItemChatConversationBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Uses a null parent, so the inflated root has no parent LayoutParams and is left
		// detached.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ItemChatConversationBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attachToRoot false returns the item root instead of parent. Attaching is
		// then done only on request, and that request needs a non-null parent for addView.
		View root = inflater.inflate(R.layout.item_chat_conversation, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ItemChatConversationBinding bind(
			@NonNull View rootView) {
		// A missing view leaves the block with its id set, for the error below.
		int id;
		missingId: {
			// Checks proceed in field order and stop at the first miss. If guideline1 is present
			// but guideline2 is absent, id holds R.id.guideline2 on leaving the block, and none of
			// the message views are searched.
			id = R.id.cpv_start_message_author;
			CircularProfileView cpvStartMessageAuthor = ViewBindings.findChildViewById(rootView,
					id);
			if (cpvStartMessageAuthor == null) {
				break missingId;
			}
			
			id = R.id.guideline1;
			Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
			if (guideline1 == null) {
				break missingId;
			}
			
			id = R.id.guideline2;
			Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
			if (guideline2 == null) {
				break missingId;
			}
			
			id = R.id.ll_end_message_body;
			LinearLayout llEndMessageBody = ViewBindings.findChildViewById(rootView, id);
			if (llEndMessageBody == null) {
				break missingId;
			}
			
			id = R.id.ll_start_message_body;
			LinearLayout llStartMessageBody = ViewBindings.findChildViewById(rootView, id);
			if (llStartMessageBody == null) {
				break missingId;
			}
			
			id = R.id.og_frame_end;
			OgInfoFrame ogFrameEnd = ViewBindings.findChildViewById(rootView, id);
			if (ogFrameEnd == null) {
				break missingId;
			}
			
			id = R.id.og_frame_start;
			OgInfoFrame ogFrameStart = ViewBindings.findChildViewById(rootView, id);
			if (ogFrameStart == null) {
				break missingId;
			}
			
			id = R.id.tv_end_message;
			TextView tvEndMessage = ViewBindings.findChildViewById(rootView, id);
			if (tvEndMessage == null) {
				break missingId;
			}
			
			id = R.id.tv_end_message_time_stamp;
			TextView tvEndMessageTimeStamp = ViewBindings.findChildViewById(rootView, id);
			if (tvEndMessageTimeStamp == null) {
				break missingId;
			}
			
			id = R.id.tv_start_message;
			TextView tvStartMessage = ViewBindings.findChildViewById(rootView, id);
			if (tvStartMessage == null) {
				break missingId;
			}
			
			id = R.id.tv_start_message_time_stamp;
			TextView tvStartMessageTimeStamp = ViewBindings.findChildViewById(rootView, id);
			if (tvStartMessageTimeStamp == null) {
				break missingId;
			}
			
			// All eleven children were found. The cast assumes the root handed to bind is a
			// ConstraintLayout and throws ClassCastException otherwise.
			return new ItemChatConversationBinding((ConstraintLayout) rootView,
					cpvStartMessageAuthor, guideline1, guideline2, llEndMessageBody,
					llStartMessageBody, ogFrameEnd, ogFrameStart, tvEndMessage,
					tvEndMessageTimeStamp, tvStartMessage, tvStartMessageTimeStamp);
		}
		// getResourceName yields the id's full resource name, giving the message a readable
		// identifier rather than a raw integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
