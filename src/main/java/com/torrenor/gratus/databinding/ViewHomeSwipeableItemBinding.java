/*
 * Inflates or attaches the swipeable home item layout and collects eight child views into public
 * final fields: two images and six texts, one of them the custom HorizontalLineTextView for the
 * original price. Both inflate overloads route through bind, which alone builds an instance
 * through the private constructor. bind looks up each child in field order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.HorizontalLineTextView;

public final class ViewHomeSwipeableItemBinding implements ViewBinding {
    /**
     * Item root, held as the ConstraintLayout that bind casts it to, so getRoot can return that
     * type without a further cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivImageBeforeAfter;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDiscountedPrice;

    /**
     * Typed as HorizontalLineTextView, so bind assigns the view under R.id.tvOriginalPrice to that
     * class. A plain TextView with that id would fail with a ClassCastException instead of the
     * missing-id error.
     */
    @NonNull
    public final HorizontalLineTextView tvOriginalPrice;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ViewHomeSwipeableItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImage, @NonNull ImageView ivImageBeforeAfter,
            @NonNull TextView tvAction, @NonNull TextView tvDetail,
            @NonNull TextView tvDiscountedPrice, @NonNull HorizontalLineTextView tvOriginalPrice,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivImageBeforeAfter = ivImageBeforeAfter;
        this.tvAction = tvAction;
        this.tvDetail = tvDetail;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeSwipeableItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment. The item's root layout params are not resolved against
        // a container, and the caller adds the root where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeSwipeableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the item's own root comes back. When asked, it is then
        // added to parent by addView, which throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.view_home_swipeable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeSwipeableItemBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the id of the child that was
        // absent.
        int id;
        // A failed lookup breaks out of this labeled block and skips the constructor. For example,
        // a layout missing only tvSubtitle passes the first six checks and leaves with id set to
        // R.id.tvSubtitle.
        missingId: {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivImageBeforeAfter;
            ImageView ivImageBeforeAfter = ViewBindings.findChildViewById(rootView, R.id.ivImageBeforeAfter);
            if (ivImageBeforeAfter == null) {
                break missingId;
            }

            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, R.id.tvAction);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tvDetail);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvDiscountedPrice;
            TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, R.id.tvDiscountedPrice);
            if (tvDiscountedPrice == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            HorizontalLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, R.id.tvOriginalPrice);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all eight children were found. The root cast still requires a
            // ConstraintLayout and throws a ClassCastException otherwise.
            return new ViewHomeSwipeableItemBinding((ConstraintLayout) rootView, ivImage,
                    ivImageBeforeAfter, tvAction, tvDetail, tvDiscountedPrice, tvOriginalPrice,
                    tvSubtitle, tvTitle);
        }
        // Turns the id into its resource name so the exception text identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
