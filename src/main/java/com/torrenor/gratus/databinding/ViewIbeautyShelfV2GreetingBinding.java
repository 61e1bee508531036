/*
 * Binds the greeting layout of the shelf screen, whose children are inflated directly into a
 * parent the caller supplies. That parent serves as the binding root. bind requires a greeting
 * text, a guideline and an image by id, and throws a NullPointerException naming the first one
 * missing. No root cast is done, so any View type can be the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewIbeautyShelfV2GreetingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView greeting;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView image;

    private ViewIbeautyShelfV2GreetingBinding(@NonNull View rootView, @NonNull TextView greeting,
            @NonNull Guideline guideline, @NonNull ImageView image) {
        this.rootView = rootView;
        this.greeting = greeting;
        this.guideline = guideline;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIbeautyShelfV2GreetingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating, because the layout has no root of its own to
        // return and the parent becomes the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent. bind then searches parent, so
        // the greeting views must end up as its descendants.
        inflater.inflate(R.layout.view_ibeauty_shelf_v2_greeting, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewIbeautyShelfV2GreetingBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the failure message names the first of the three
        // children not found.
        int id;
        missingId: {
            id = R.id.greeting;
            TextView greeting = ViewBindings.findChildViewById(rootView, R.id.greeting);
            if (greeting == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            // No cast is applied here, unlike the row bindings, because the root field is a plain
            // View.
            return new ViewIbeautyShelfV2GreetingBinding(rootView, greeting, guideline, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
