/*
 * Binds views that are inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own. The only inflate overload inflates the layout into
 * parent and then runs bind on parent, which finds a Guideline and five TextViews by id. Because
 * the root is typed as plain View, bind makes no cast, and any view holding those children can
 * serve as the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderAgeBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or whatever view was passed to bind, unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvAgeTitle;

    @NonNull
    public final TextView tvCalculatedAge;

    @NonNull
    public final TextView tvCalculatedAgeTitle;

    @NonNull
    public final TextView tvIndicatorCatName;

    private ViewHolderAgeBinding(@NonNull View rootView, @NonNull Guideline guideline,
                                 @NonNull TextView tvAge, @NonNull TextView tvAgeTitle,
                                 @NonNull TextView tvCalculatedAge, @NonNull TextView tvCalculatedAgeTitle,
                                 @NonNull TextView tvIndicatorCatName) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvAge = tvAge;
        this.tvAgeTitle = tvAgeTitle;
        this.tvCalculatedAge = tvCalculatedAge;
        this.tvCalculatedAgeTitle = tvCalculatedAgeTitle;
        this.tvIndicatorCatName = tvIndicatorCatName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderAgeBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        // This check throws at once with the message "parent", because this binding cannot inflate
        // without a container.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the inflated views to parent, so each call adds
        // another set of them to the same parent.
        inflater.inflate(R.layout.view_holder_age, parent);
        // bind receives parent, not the inflated view, so the lookups search everything under
        // parent, including any views it held before this call.
        return bind(parent);
    }

    @NonNull
    public static ViewHolderAgeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves id naming the view that was
            // not found.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvAgeTitle;
            TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeTitle == null) {
                break missingId;
            }

            id = R.id.tvCalculatedAge;
            TextView tvCalculatedAge = ViewBindings.findChildViewById(rootView, id);
            if (tvCalculatedAge == null) {
                break missingId;
            }

            id = R.id.tvCalculatedAgeTitle;
            TextView tvCalculatedAgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCalculatedAgeTitle == null) {
                break missingId;
            }

            id = R.id.tvIndicatorCatName;
            TextView tvIndicatorCatName = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorCatName == null) {
                break missingId;
            }

            // rootView is stored as a plain View, so no ClassCastException can arise here, unlike
            // the other row bindings.
            return new ViewHolderAgeBinding(rootView, guideline, tvAge, tvAgeTitle, tvCalculatedAge,
                    tvCalculatedAgeTitle, tvIndicatorCatName);
        }
        // Converts the id into its readable resource name for the exception message; for example,
        // an absent tvCalculatedAge is reported by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
