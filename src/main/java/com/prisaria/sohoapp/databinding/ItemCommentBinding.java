/*
 * Binds a layout whose root view is itself a CommentView, so getRoot and the commentView field
 * return the same object. inflate builds the view and passes it to bind, which does no child
 * lookup and only checks for null and casts.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CommentView;

public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    private final CommentView rootView;

    @NonNull
    public final CommentView commentView;

    private ItemCommentBinding(@NonNull CommentView rootView, @NonNull CommentView commentView) {
        this.rootView = rootView;
        this.commentView = commentView;
    }

    @Override
    @NonNull
    public CommentView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // Rejects a null root up front with a message naming the parameter, even though the
        // parameter is annotated @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root passed in is not a CommentView.
        CommentView commentView = (CommentView) rootView;
        return new ItemCommentBinding((CommentView) rootView, commentView);
    }
}
