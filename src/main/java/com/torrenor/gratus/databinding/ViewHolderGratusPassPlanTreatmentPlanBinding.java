/*
 * Gives typed access to nine required views of the treatment plan item layout: two arrow images, a
 * rounded profile image from the roundedimageview library, a RecyclerView and five text views.
 * inflate attaches the layout's views to the given parent and binds the parent, so the parent is
 * the root. bind finds the nine views in field order and throws naming the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderGratusPassPlanTreatmentPlanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  /**
   * Typed as RoundedImageView, so the view with this id must be that class or a subclass, or the
   * lookup below fails.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Returned as found, because this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments follow the same order as the lookups in bind, and each one is stored unchanged.
   */
  private ViewHolderGratusPassPlanTreatmentPlanBinding(@NonNull View rootView, @NonNull ImageView ivLeftArrow, @NonNull RoundedImageView ivProfile, @NonNull ImageView ivRightArrow, @NonNull RecyclerView recyclerView, @NonNull TextView tvBrandName, @NonNull TextView tvDesc, @NonNull TextView tvItemTypeName, @NonNull TextView tvLearnMore, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivProfile = ivProfile;
    this.ivRightArrow = ivRightArrow;
    this.recyclerView = recyclerView;
    this.tvBrandName = tvBrandName;
    this.tvDesc = tvDesc;
    this.tvItemTypeName = tvItemTypeName;
    this.tvLearnMore = tvLearnMore;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusPassPlanTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_gratus_pass_plan_treatment_plan, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderGratusPassPlanTreatmentPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The inferred type parameter casts the found view to RoundedImageView, so a view of another
      // class with this id throws ClassCastException instead of reaching the null check.
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. A missing view, for example
      // tvLearnMore, would have broken out with id set to R.id.tvLearnMore and tvPrice never
      // searched.
      return new ViewHolderGratusPassPlanTreatmentPlanBinding(rootView, ivLeftArrow, ivProfile, ivRightArrow, recyclerView, tvBrandName, tvDesc, tvItemTypeName, tvLearnMore, tvPrice);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
