/*
 * Binds the view_cross_sell_treatment_item layout, a LinearLayout with a product image and four
 * TextViews for brand, details, name and price. inflate creates the layout and passes its root to
 * bind. bind resolves the five children in that order and either builds the holder or throws
 * naming the first absent ID. The fields are final and public, so callers read them directly after
 * binding.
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

public final class ViewCrossSellTreatmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Argument order must match the order bind passes them in. All four text views share the
   * TextView type, so a swapped pair would still compile.
   */
  private ViewCrossSellTreatmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull TextView tvBrand, @NonNull TextView tvDetails,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvBrand = tvBrand;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCrossSellTreatmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCrossSellTreatmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cross_sell_treatment_item, parent, false);
    // parent.addView runs only on request, after inflating unattached. With attachToParent true
    // and a null parent, it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCrossSellTreatmentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the one throw site below.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast happens last, so a layout whose root is not a LinearLayout fails with
      // ClassCastException only after all five lookups succeed.
      return new ViewCrossSellTreatmentItemBinding((LinearLayout) rootView, ivProductImage, tvBrand,
          tvDetails, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
