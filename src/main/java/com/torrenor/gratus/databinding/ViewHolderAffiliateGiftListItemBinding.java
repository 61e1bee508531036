/*
 * Holds typed references to the views of one gift row layout whose root is a LinearLayout, so
 * callers reach its text views, radio button, images and two LinearLayout groups without their own
 * id lookups. The single-argument inflate delegates to the three-argument one, which inflates the
 * layout and passes the new root to bind. bind looks up all thirteen child ids and hands them,
 * with the root, to the private constructor. Because every field is final, each binding keeps the
 * same views for its whole life.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderAffiliateGiftListItemBinding implements ViewBinding {
    /**
     * The layout root, kept private and reachable only through getRoot; it is the very view bind
     * received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final RadioButton btnRadio;

    @NonNull
    public final ImageView ivDiscountedDiamond;

    @NonNull
    public final ImageView ivGiftImage;

    @NonNull
    public final ImageView ivLimitedOffer;

    @NonNull
    public final ImageView ivOutOfStock;

    @NonNull
    public final LinearLayout llDiscounted;

    @NonNull
    public final LinearLayout llMemberPoint;

    @NonNull
    public final TextView tvGiftCost;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvMemberPoint;

    @NonNull
    public final TextView tvMemberPointDiscounted;

    @NonNull
    public final TextView tvMemberPointDiscountedTitle;

    /**
     * Private, so instances come only from bind, which passes views it has already found to be
     * non-null.
     */
    private ViewHolderAffiliateGiftListItemBinding(@NonNull LinearLayout rootView,
                                                   @NonNull TextView btnDetail, @NonNull RadioButton btnRadio,
                                                   @NonNull ImageView ivDiscountedDiamond,
                                                   @NonNull ImageView ivGiftImage, @NonNull ImageView ivLimitedOffer,
                                                   @NonNull ImageView ivOutOfStock,
                                                   @NonNull LinearLayout llDiscounted,
                                                   @NonNull LinearLayout llMemberPoint,
                                                   @NonNull TextView tvGiftCost, @NonNull TextView tvGiftName,
                                                   @NonNull TextView tvMemberPoint,
                                                   @NonNull TextView tvMemberPointDiscounted,
                                                   @NonNull TextView tvMemberPointDiscountedTitle) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.btnRadio = btnRadio;
        this.ivDiscountedDiamond = ivDiscountedDiamond;
        this.ivGiftImage = ivGiftImage;
        this.ivLimitedOffer = ivLimitedOffer;
        this.ivOutOfStock = ivOutOfStock;
        this.llDiscounted = llDiscounted;
        this.llMemberPoint = llMemberPoint;
        this.tvGiftCost = tvGiftCost;
        this.tvGiftName = tvGiftName;
        this.tvMemberPoint = tvMemberPoint;
        this.tvMemberPointDiscounted = tvMemberPointDiscounted;
        this.tvMemberPointDiscountedTitle = tvMemberPointDiscountedTitle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderAffiliateGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout parameters for,
        // so use the three-argument overload when the row's container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderAffiliateGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters that suit it, while the literal
        // false stops the inflater from attaching; attaching, when asked for, is done by hand
        // below.
        View root = inflater.inflate(R.layout.view_holder_affiliate_gift_list_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a lookup fails the new row has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Searches rootView for the thirteen required children in a fixed order and stops at the first
     * id that finds nothing, so one call reports at most one absent view. rootView must be this
     * row's LinearLayout root, or the cast before construction throws ClassCastException.
     */
    @NonNull
    public static ViewHolderAffiliateGiftListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // id is set before each lookup so that, when a break happens, it names the view that
            // was being sought.
            id = R.id.btnDetail;
            TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.btnRadio;
            RadioButton btnRadio = ViewBindings.findChildViewById(rootView, id);
            if (btnRadio == null) {
                break missingId;
            }

            id = R.id.ivDiscountedDiamond;
            ImageView ivDiscountedDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiscountedDiamond == null) {
                break missingId;
            }

            id = R.id.ivGiftImage;
            ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftImage == null) {
                break missingId;
            }

            id = R.id.ivLimitedOffer;
            ImageView ivLimitedOffer = ViewBindings.findChildViewById(rootView, id);
            if (ivLimitedOffer == null) {
                break missingId;
            }

            id = R.id.ivOutOfStock;
            ImageView ivOutOfStock = ViewBindings.findChildViewById(rootView, id);
            if (ivOutOfStock == null) {
                break missingId;
            }

            id = R.id.llDiscounted;
            LinearLayout llDiscounted = ViewBindings.findChildViewById(rootView, id);
            if (llDiscounted == null) {
                break missingId;
            }

            id = R.id.llMemberPoint;
            LinearLayout llMemberPoint = ViewBindings.findChildViewById(rootView, id);
            if (llMemberPoint == null) {
                break missingId;
            }

            id = R.id.tvGiftCost;
            TextView tvGiftCost = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCost == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvMemberPoint;
            TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPoint == null) {
                break missingId;
            }

            id = R.id.tvMemberPointDiscounted;
            TextView tvMemberPointDiscounted = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPointDiscounted == null) {
                break missingId;
            }

            id = R.id.tvMemberPointDiscountedTitle;
            TextView tvMemberPointDiscountedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPointDiscountedTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view.
            return new ViewHolderAffiliateGiftListItemBinding((LinearLayout) rootView, btnDetail,
                    btnRadio, ivDiscountedDiamond, ivGiftImage, ivLimitedOffer, ivOutOfStock,
                    llDiscounted, llMemberPoint, tvGiftCost, tvGiftName, tvMemberPoint,
                    tvMemberPointDiscounted, tvMemberPointDiscountedTitle);
        }
        // getResourceName turns the integer id into its readable package, type and entry name; for
        // example, a row without tvGiftCost reports that name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failures surface as NullPointerException, so code that wants to handle a bad layout must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
