/*
 * Gives typed access to the children of the view_holder_cart_campaign layout, so callers reach
 * each view through a final field instead of their own findViewById calls. Instances come only
 * from bind, which looks up 34 child ids under a given root in a fixed order and throws
 * NullPointerException naming the first id it cannot find. inflate first attaches the layout to a
 * parent and then binds that same parent. The finished object holds the root plus one reference
 * per child, and getRoot returns the root that was bound.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot; the constructor is
 * private, so every instance has passed through bind's null checks for all of its children.
 */
public final class ViewHolderCartCampaignBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind; when the binding is made by inflate this is the
     * caller's parent, because inflate binds the parent it attached the layout to.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton btnMinus;

    @NonNull
    public final ImageButton btnPlus;

    @NonNull
    public final ConstraintLayout clPopUpDesc;

    /**
     * Guideline objects are ConstraintLayout positioning helpers, yet bind checks them like any
     * other child, so removing either guideline id from the layout makes bind fail.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    /**
     * Typed as HtmlTextView; if the layout declared a different class under this id, the
     * assignment in bind would throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final HtmlTextView htmlTvKnowMore;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivBirthdayOfferBorder;

    @NonNull
    public final ImageView ivBirthdayOfferHeaderTitle;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ImageView ivProductLayer;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView tvBirthdayOfferBtnAction;

    @NonNull
    public final TextView tvBirthdayOfferHeaderTitle;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvCompanyPaidRemark;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvGratusCreditSubtotal;

    @NonNull
    public final HtmlTextView tvItemTypeName;

    @NonNull
    public final TextView tvMemberPointSubtotal;

    @NonNull
    public final TextView tvModify;

    @NonNull
    public final TextView tvPopUpDesc;

    @NonNull
    public final TextView tvQty;

    @NonNull
    public final TextView tvQtyColon;

    @NonNull
    public final TextView tvQtyTitle;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvRemarkExpiry;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvUnitPriceDiscounted;

    @NonNull
    public final ConstraintLayout vBirthdayOfferHeader;

    @NonNull
    public final FrameLayout vHeader;

    @NonNull
    public final TextView vOptionInvalidTitle;

    @NonNull
    public final FrameLayout vOptionInvalidTitleLayout;

    /**
     * Argument order must match the call at the end of bind exactly; most parameters share the
     * type TextView, so swapping two would still compile but would wire the wrong views to the
     * fields.
     */
    private ViewHolderCartCampaignBinding(@NonNull View rootView, @NonNull ImageButton btnMinus,
            @NonNull ImageButton btnPlus, @NonNull ConstraintLayout clPopUpDesc,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull HtmlTextView htmlTvKnowMore, @NonNull ImageView ivArrowRight,
            @NonNull ImageView ivBirthdayOfferBorder, @NonNull ImageView ivBirthdayOfferHeaderTitle,
            @NonNull ImageView ivProduct, @NonNull ImageView ivProductLayer,
            @NonNull TextView textView37, @NonNull TextView textView38,
            @NonNull TextView tvBirthdayOfferBtnAction, @NonNull TextView tvBirthdayOfferHeaderTitle,
            @NonNull TextView tvBrandName, @NonNull TextView tvCompanyPaidRemark,
            @NonNull TextView tvDelete, @NonNull TextView tvGratusCreditSubtotal,
            @NonNull HtmlTextView tvItemTypeName, @NonNull TextView tvMemberPointSubtotal,
            @NonNull TextView tvModify, @NonNull TextView tvPopUpDesc, @NonNull TextView tvQty,
            @NonNull TextView tvQtyColon, @NonNull TextView tvQtyTitle, @NonNull TextView tvQuantity,
            @NonNull TextView tvRemarkExpiry, @NonNull TextView tvRemarks,
            @NonNull TextView tvUnitPriceDiscounted,
            @NonNull ConstraintLayout vBirthdayOfferHeader, @NonNull FrameLayout vHeader,
            @NonNull TextView vOptionInvalidTitle,
            @NonNull FrameLayout vOptionInvalidTitleLayout) {
        // Only references are stored, so text or visibility set through these fields acts directly
        // on the views in the hierarchy under rootView.
        this.rootView = rootView;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.clPopUpDesc = clPopUpDesc;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.htmlTvKnowMore = htmlTvKnowMore;
        this.ivArrowRight = ivArrowRight;
        this.ivBirthdayOfferBorder = ivBirthdayOfferBorder;
        this.ivBirthdayOfferHeaderTitle = ivBirthdayOfferHeaderTitle;
        this.ivProduct = ivProduct;
        this.ivProductLayer = ivProductLayer;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.tvBirthdayOfferBtnAction = tvBirthdayOfferBtnAction;
        this.tvBirthdayOfferHeaderTitle = tvBirthdayOfferHeaderTitle;
        this.tvBrandName = tvBrandName;
        this.tvCompanyPaidRemark = tvCompanyPaidRemark;
        this.tvDelete = tvDelete;
        this.tvGratusCreditSubtotal = tvGratusCreditSubtotal;
        this.tvItemTypeName = tvItemTypeName;
        this.tvMemberPointSubtotal = tvMemberPointSubtotal;
        this.tvModify = tvModify;
        this.tvPopUpDesc = tvPopUpDesc;
        this.tvQty = tvQty;
        this.tvQtyColon = tvQtyColon;
        this.tvQtyTitle = tvQtyTitle;
        this.tvQuantity = tvQuantity;
        this.tvRemarkExpiry = tvRemarkExpiry;
        this.tvRemarks = tvRemarks;
        this.tvUnitPriceDiscounted = tvUnitPriceDiscounted;
        this.vBirthdayOfferHeader = vBirthdayOfferHeader;
        this.vHeader = vHeader;
        this.vOptionInvalidTitle = vOptionInvalidTitle;
        this.vOptionInvalidTitleLayout = vOptionInvalidTitleLayout;
    }

    /**
     * Returns the view bind was called with, not one of its children; after inflate that is the
     * parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
     * that root, so the lookups in bind search the parent's children and the binding's root is the
     * parent itself.
     */
    @NonNull
    public static ViewHolderCartCampaignBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation and is not enforced at run time, so this check makes a
        // null parent fail here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored; with a non-null root this call returns the root, which is
        // the same parent passed to bind next.
        inflater.inflate(R.layout.view_holder_cart_campaign, parent);
        return bind(parent);
    }

    /**
     * Does not inflate anything, so rootView must already contain the layout's views; it returns a
     * binding only when all 34 lookups succeed, and otherwise throws.
     */
    @NonNull
    public static ViewHolderCartCampaignBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a failed lookup reports the missing view by name.
        int id;
        // The labeled block lets any failed lookup jump past the final return to the error code
        // below, with id still set to the id that was not found. Example: if btnMinus and btnPlus
        // are found but clPopUpDesc is not, the third check breaks out with id equal to
        // R.id.clPopUpDesc, and no later child is looked up.
        missingId: {
            id = R.id.btnMinus;
            // findChildViewById searches the children of rootView and yields null when no view
            // carries the id; the result takes the type of the variable it is assigned to.
            ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnMinus == null) {
                break missingId;
            }

            id = R.id.btnPlus;
            ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus == null) {
                break missingId;
            }

            id = R.id.clPopUpDesc;
            ConstraintLayout clPopUpDesc = ViewBindings.findChildViewById(rootView, id);
            if (clPopUpDesc == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.htmlTvKnowMore;
            HtmlTextView htmlTvKnowMore = ViewBindings.findChildViewById(rootView, id);
            if (htmlTvKnowMore == null) {
                break missingId;
            }

            id = R.id.ivArrowRight;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.ivBirthdayOfferBorder;
            ImageView ivBirthdayOfferBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivBirthdayOfferBorder == null) {
                break missingId;
            }

            id = R.id.ivBirthdayOfferHeaderTitle;
            ImageView ivBirthdayOfferHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivBirthdayOfferHeaderTitle == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.ivProductLayer;
            ImageView ivProductLayer = ViewBindings.findChildViewById(rootView, id);
            if (ivProductLayer == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }

            id = R.id.textView38;
            TextView textView38 = ViewBindings.findChildViewById(rootView, id);
            if (textView38 == null) {
                break missingId;
            }

            id = R.id.tvBirthdayOfferBtnAction;
            TextView tvBirthdayOfferBtnAction = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthdayOfferBtnAction == null) {
                break missingId;
            }

            id = R.id.tvBirthdayOfferHeaderTitle;
            TextView tvBirthdayOfferHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthdayOfferHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tvBrandName;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tvCompanyPaidRemark;
            TextView tvCompanyPaidRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyPaidRemark == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvGratusCreditSubtotal;
            TextView tvGratusCreditSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvGratusCreditSubtotal == null) {
                break missingId;
            }

            id = R.id.tvItemTypeName;
            // Unlike its plain TextView neighbours this is typed HtmlTextView, so the view the
            // layout places under this id must be of that class.
            HtmlTextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTypeName == null) {
                break missingId;
            }

            id = R.id.tvMemberPointSubtotal;
            TextView tvMemberPointSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPointSubtotal == null) {
                break missingId;
            }

            id = R.id.tvModify;
            TextView tvModify = ViewBindings.findChildViewById(rootView, id);
            if (tvModify == null) {
                break missingId;
            }

            id = R.id.tvPopUpDesc;
            TextView tvPopUpDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPopUpDesc == null) {
                break missingId;
            }

            id = R.id.tvQty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            id = R.id.tvQtyColon;
            TextView tvQtyColon = ViewBindings.findChildViewById(rootView, id);
            if (tvQtyColon == null) {
                break missingId;
            }

            id = R.id.tvQtyTitle;
            TextView tvQtyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQtyTitle == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tvRemarkExpiry;
            TextView tvRemarkExpiry = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkExpiry == null) {
                break missingId;
            }

            id = R.id.tvRemarks;
            TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarks == null) {
                break missingId;
            }

            id = R.id.tvUnitPriceDiscounted;
            TextView tvUnitPriceDiscounted = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPriceDiscounted == null) {
                break missingId;
            }

            id = R.id.vBirthdayOfferHeader;
            ConstraintLayout vBirthdayOfferHeader = ViewBindings.findChildViewById(rootView, id);
            if (vBirthdayOfferHeader == null) {
                break missingId;
            }

            id = R.id.vHeader;
            FrameLayout vHeader = ViewBindings.findChildViewById(rootView, id);
            if (vHeader == null) {
                break missingId;
            }

            id = R.id.vOptionInvalidTitle;
            TextView vOptionInvalidTitle = ViewBindings.findChildViewById(rootView, id);
            if (vOptionInvalidTitle == null) {
                break missingId;
            }

            // The last check; reaching the return below means none of the earlier checks broke out
            // of the block.
            id = R.id.vOptionInvalidTitleLayout;
            FrameLayout vOptionInvalidTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (vOptionInvalidTitleLayout == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a non-null view, which is what makes
            // each @NonNull field true for every instance.
            return new ViewHolderCartCampaignBinding(rootView, btnMinus, btnPlus, clPopUpDesc,
                    guideline1, guideline2, htmlTvKnowMore, ivArrowRight, ivBirthdayOfferBorder,
                    ivBirthdayOfferHeaderTitle, ivProduct, ivProductLayer, textView37, textView38,
                    tvBirthdayOfferBtnAction, tvBirthdayOfferHeaderTitle, tvBrandName,
                    tvCompanyPaidRemark, tvDelete, tvGratusCreditSubtotal, tvItemTypeName,
                    tvMemberPointSubtotal, tvModify, tvPopUpDesc, tvQty, tvQtyColon, tvQtyTitle,
                    tvQuantity, tvRemarkExpiry, tvRemarks, tvUnitPriceDiscounted,
                    vBirthdayOfferHeader, vHeader, vOptionInvalidTitle, vOptionInvalidTitleLayout);
        }
        // getResourceName gives the full "package:type/entry" name. A missing btnMinus is reported
        // as "Missing required view with ID: com.torrenor.gratus:id/btnMinus".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind declares no exception and a caller that binds
        // a root lacking these ids fails at run time rather than at compile time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
