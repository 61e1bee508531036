/*
 * Binds a layout whose children are inflated straight into a caller-supplied parent. The parent
 * itself becomes the binding's root, and bind requires its play button and image children by id.
 * Unlike the row bindings, there is no overload without a parent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderYoutubeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton btnPlay;

    @NonNull
    public final ImageView ivYoutube;

    private ViewHolderYoutubeBinding(@NonNull View rootView, @NonNull ImageButton btnPlay,
            @NonNull ImageView ivYoutube) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.ivYoutube = ivYoutube;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderYoutubeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the layout's views go directly into it and it becomes the
        // root. A null parent is rejected here with the message "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent. bind is then run on
        // parent, not on the returned view, so getRoot returns the caller's container.
        inflater.inflate(R.layout.view_holder_youtube, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHolderYoutubeBinding bind(@NonNull View rootView) {
        // Records each id before its lookup, so the error after a break names the first of the two
        // children that was not found.
        int id;
        missingId: {
            id = R.id.btnPlay;
            ImageButton btnPlay = ViewBindings.findChildViewById(rootView, R.id.btnPlay);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.ivYoutube;
            ImageView ivYoutube = ViewBindings.findChildViewById(rootView, R.id.ivYoutube);
            if (ivYoutube == null) {
                break missingId;
            }

            return new ViewHolderYoutubeBinding(rootView, btnPlay, ivYoutube);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
