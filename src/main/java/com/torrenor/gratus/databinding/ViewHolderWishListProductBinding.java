/*
 * Inflates or attaches the wish-list product row layout and collects nine of its child views into
 * public final fields, so callers can reach them without their own lookups. Both inflate overloads
 * lead to bind, and bind is the only path to the private constructor. bind looks up each child by
 * id in field order and returns a binding only when all nine are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The root view must be a
 * LinearLayout, because bind casts it to one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class ViewHolderWishListProductBinding implements ViewBinding {
    /**
     * Root of the row, kept as the LinearLayout that bind cast it to and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flTags;

    @NonNull
    public final Guideline guidelineButtonLeft;

    @NonNull
    public final Guideline guidelineButtonRight;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final TextView tvAddToCart;

    @NonNull
    public final TextView tvBrand;

    /**
     * The lookup in bind assigns this field's id to the custom UnderlinedTextView type. If a view
     * of another class carries that id, the assignment fails with a ClassCastException instead of
     * the missing-id error.
     */
    @NonNull
    public final UnderlinedTextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ViewHolderWishListProductBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout flTags, @NonNull Guideline guidelineButtonLeft,
            @NonNull Guideline guidelineButtonRight, @NonNull ImageView ivProduct,
            @NonNull TextView tvAddToCart, @NonNull TextView tvBrand,
            @NonNull UnderlinedTextView tvDelete, @NonNull TextView tvName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.flTags = flTags;
        this.guidelineButtonLeft = guidelineButtonLeft;
        this.guidelineButtonRight = guidelineButtonRight;
        this.ivProduct = ivProduct;
        this.tvAddToCart = tvAddToCart;
        this.tvBrand = tvBrand;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderWishListProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent. The row is not attached to anything,
        // and its layout params are not resolved against a parent, so the caller has to add the
        // root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderWishListProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so the parent only supplies
        // layout params and the method itself returns the row's own root. When attachToParent is
        // true, the root is added by hand, so a null parent in that case throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_holder_wish_list_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderWishListProductBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried, so after a break it names the view that was
        // missing rather than the last one found.
        int id;
        // Each failed lookup leaves this labeled block with break, and only a pass with all nine
        // children found reaches the return inside it. For example, with flTags found but
        // guidelineButtonLeft missing, control leaves at the second check with id set to
        // R.id.guidelineButtonLeft.
        missingId: {
            id = R.id.flTags;
            FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, R.id.flTags);
            if (flTags == null) {
                break missingId;
            }

            id = R.id.guidelineButtonLeft;
            Guideline guidelineButtonLeft = ViewBindings.findChildViewById(rootView, R.id.guidelineButtonLeft);
            if (guidelineButtonLeft == null) {
                break missingId;
            }

            id = R.id.guidelineButtonRight;
            Guideline guidelineButtonRight = ViewBindings.findChildViewById(rootView, R.id.guidelineButtonRight);
            if (guidelineButtonRight == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, R.id.ivProduct);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.tvAddToCart;
            TextView tvAddToCart = ViewBindings.findChildViewById(rootView, R.id.tvAddToCart);
            if (tvAddToCart == null) {
                break missingId;
            }

            id = R.id.tvBrand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, R.id.tvBrand);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            UnderlinedTextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tvDelete);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout; any other root type throws a
            // ClassCastException here, even after all children were found.
            return new ViewHolderWishListProductBinding((LinearLayout) rootView, flTags,
                    guidelineButtonLeft, guidelineButtonRight, ivProduct, tvAddToCart, tvBrand,
                    tvDelete, tvName, tvPrice);
        }
        // Turns the int id into its full resource name, so the exception message reads as the
        // missing view's name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
