/*
 * Binds the view_treatment_detail_purchase_item_view layout, a LinearLayout with five texts named
 * for a discount price, an original price, two actions and the treatment parts, to typed fields.
 * The one-argument inflate forwards to the three-argument one with no parent. That overload
 * inflates the views unattached, attaches them through addView only when asked and passes the new
 * root to bind. bind looks up the five texts in field order and constructs the binding only if all
 * are found, so no field is null afterwards.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewTreatmentDetailPurchaseItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvOtherAction;

  @NonNull
  public final TextView tvPurchaseAction;

  @NonNull
  public final TextView tvTreatmentParts;

  private ViewTreatmentDetailPurchaseItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscountPrice, @NonNull TextView tvOrgPrice, @NonNull TextView tvOtherAction, @NonNull TextView tvPurchaseAction, @NonNull TextView tvTreatmentParts) {
    this.rootView = rootView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOrgPrice = tvOrgPrice;
    this.tvOtherAction = tvOtherAction;
    this.tvPurchaseAction = tvPurchaseAction;
    this.tvTreatmentParts = tvTreatmentParts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentDetailPurchaseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentDetailPurchaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's own root for bind, while parent still
    // shapes its layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_treatment_detail_purchase_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreatmentDetailPurchaseItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress, so after a break it identifies the first missing text; e.g.
    // a layout without tvOtherAction passes the first two lookups and fails on the third.
    missingId: {
      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOrgPrice;
      TextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = R.id.tvOtherAction;
      TextView tvOtherAction = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAction == null) {
        break missingId;
      }

      id = R.id.tvPurchaseAction;
      TextView tvPurchaseAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAction == null) {
        break missingId;
      }

      id = R.id.tvTreatmentParts;
      TextView tvTreatmentParts = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentParts == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the five texts reach the constructor in the
      // order the fields are declared.
      return new ViewTreatmentDetailPurchaseItemViewBinding((LinearLayout) rootView, tvDiscountPrice, tvOrgPrice, tvOtherAction, tvPurchaseAction, tvTreatmentParts);
    }
    // getResourceName gives a readable name for the exception, which stops binding at the first
    // missing view rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
