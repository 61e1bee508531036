/*
 * Wraps the stickers_item layout, whose root is a lone ImageView; imageView and the root are the
 * same view.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldetro.pro.uikit.R;

/**
 * This class holds views binding instances.
 */
public final class StickersItemBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private StickersItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    /**
     * Needs no id lookup; it only rejects null and casts.
     */
    @NonNull
    public static StickersItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // Any view other than an ImageView throws ClassCastException here.
        return new StickersItemBinding((ImageView) rootView, (ImageView) rootView);
    }

    @NonNull
    public static StickersItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ params from the XML unapplied, so the caller
        // sets layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickersItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.stickers_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
