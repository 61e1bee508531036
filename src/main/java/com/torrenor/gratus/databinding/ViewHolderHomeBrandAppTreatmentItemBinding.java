/*
 * Binds the three child views of the home brand app treatment item layout, a RoundedImageView and
 * two text views, to final fields. inflate adds that layout under a caller's parent and hands the
 * parent to bind. bind searches for ivBrand, tvDesc and tvName in turn and builds the binding only
 * when all three exist; otherwise it throws naming the first missing one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderHomeBrandAppTreatmentItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; when built through inflate, that is the parent passed in,
   * not a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivBrand;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Only reachable from bind, so each argument is already known to be non-null.
   */
  private ViewHolderHomeBrandAppTreatmentItemBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivBrand, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHomeBrandAppTreatmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the inflate call below needs it as the root to attach
    // to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflated views are added to parent, so repeating this on one
    // parent stacks a second copy under it.
    inflater.inflate(R.layout.view_holder_home_brand_app_treatment_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderHomeBrandAppTreatmentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The three lookups run in declaration order. If ivBrand and tvDesc exist but tvName does not,
    // the break leaves id as R.id.tvName.
    missingId: {
      id = R.id.ivBrand;
      RoundedImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewHolderHomeBrandAppTreatmentItemBinding(rootView, ivBrand, tvDesc, tvName);
    }
    // Maps the failing id to its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
