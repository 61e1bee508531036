/*
 * Inflates or attaches a small layout holding an image and a text, and exposes both through public
 * final fields. The inflate overloads lead to bind, which alone calls the private constructor.
 * bind requires both children by id and throws a NullPointerException naming the first one
 * missing. The root must be a LinearLayout because bind casts it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewImageTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    private ViewImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attachment so this layout's own root is returned. addView attaches it
        // only on request, and a null parent then throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImageTextBinding bind(@NonNull View rootView) {
        // Set before each of the two lookups, so the thrown message names iv if both are missing,
        // or tv if only tv is.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
            if (tv == null) {
                break missingId;
            }

            // Reached only when both children exist. The cast throws a ClassCastException if the
            // root is not a LinearLayout.
            return new ViewImageTextBinding((LinearLayout) rootView, iv, tv);
        }
        // Converts the id to its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
