/*
 * Binds a layout whose root is itself the single ImageView, so root and imageView are the same
 * object. inflate never attaches during inflation and adds the view to parent only on request.
 * bind just casts the root, with no child lookup and no missing-ID error.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrenor.gratus.R;

public final class ViewHolderViewPagerImage2Binding implements ViewBinding {
    @NonNull
    private final ImageView root;

    @NonNull
    public final ImageView imageView;

    private ViewHolderViewPagerImage2Binding(@NonNull ImageView root, @NonNull ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static ViewHolderViewPagerImage2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the ImageView is returned standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderViewPagerImage2Binding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_view_pager_image2, parent, false);
        if (attachToParent) {
            // The view is added by hand because inflation used attachToRoot false; attachToParent
            // true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderViewPagerImage2Binding bind(@NonNull View rootView) {
        // Null is rejected explicitly, since the annotation is not checked at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView fails here with ClassCastException.
        ImageView __rootView = (ImageView) rootView;

        // root and imageView receive the same reference, so either field reaches the one view.
        return new ViewHolderViewPagerImage2Binding((ImageView) rootView, __rootView);
    }
}
