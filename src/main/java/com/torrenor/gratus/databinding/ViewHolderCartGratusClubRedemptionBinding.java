/*
 * Gives typed access to the three children of the view_holder_cart_gratus_club_redemption layout:
 * a button, a text view and an image. bind looks them up under a given root and throws
 * NullPointerException naming the first one that is absent. inflate attaches the layout to a
 * parent and then binds that parent, so getRoot returns it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderCartGratusClubRedemptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button vAddToCartButton;

    @NonNull
    public final TextView vDescription;

    @NonNull
    public final ImageView vIcon;

    private ViewHolderCartGratusClubRedemptionBinding(@NonNull View rootView,
            @NonNull Button vAddToCartButton, @NonNull TextView vDescription,
            @NonNull ImageView vIcon) {
        this.rootView = rootView;
        this.vAddToCartButton = vAddToCartButton;
        this.vDescription = vDescription;
        this.vIcon = vIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderCartGratusClubRedemptionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this attaches the new views to it, and bind then searches the
        // parent rather than a separately inflated view.
        inflater.inflate(R.layout.view_holder_cart_gratus_club_redemption, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHolderCartGratusClubRedemptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a failed lookup reports the missing view by name.
        int id;
        // Checks run in the order vAddToCartButton, vDescription, vIcon; a break leaves id at the
        // failing one and skips the return.
        missingId: {
            id = R.id.vAddToCartButton;
            Button vAddToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (vAddToCartButton == null) {
                break missingId;
            }

            id = R.id.vDescription;
            TextView vDescription = ViewBindings.findChildViewById(rootView, id);
            if (vDescription == null) {
                break missingId;
            }

            id = R.id.vIcon;
            ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIcon == null) {
                break missingId;
            }

            // Built only when all three lookups succeeded, so none of the public fields is null.
            return new ViewHolderCartGratusClubRedemptionBinding(rootView, vAddToCartButton,
                    vDescription, vIcon);
        }
        // Only the first missing view is named, for example "com.torrenor.gratus:id/vIcon" when
        // just the icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers are not forced to handle a root that lacks these ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
