/*
 * Gathers eleven child views (a button, two images, two plain views and six text views), found by
 * resource ID, into one object with public final fields. inflate places the layout's children into
 * a caller's parent and then calls bind on that parent. bind looks each ID up in order and either
 * builds the object or throws for the first missing view. The references are the only state, each
 * set once in the private constructor.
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

public final class ViewHolderPersonalizedOfferSwapInBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, because the layout is inflated straight into it.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as Button, so a view under this ID must be a Button or a subclass, or assignment
   * throws a ClassCastException.
   */
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final ImageView ivTreatment;

  /**
   * Typed as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View materialCardViewBg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is also a plain View, so only its presence is required, not a particular class.
   */
  @NonNull
  public final View vInfo;

  /**
   * Only bind calls this, after all eleven lookups have succeeded.
   */
  private ViewHolderPersonalizedOfferSwapInBinding(@NonNull View rootView, @NonNull Button btnSelect, @NonNull ImageView ivSelection, @NonNull ImageView ivTreatment, @NonNull View materialCardViewBg, @NonNull TextView tvDescription, @NonNull TextView tvDiscountedPrice, @NonNull TextView tvInfo, @NonNull TextView tvRegularPrice, @NonNull TextView tvSelection, @NonNull TextView tvTitle, @NonNull View vInfo) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivSelection = ivSelection;
    this.ivTreatment = ivTreatment;
    this.materialCardViewBg = materialCardViewBg;
    this.tvDescription = tvDescription;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvInfo = tvInfo;
    this.tvRegularPrice = tvRegularPrice;
    this.tvSelection = tvSelection;
    this.tvTitle = tvTitle;
    this.vInfo = vInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds the binding on parent itself, so its root is the container that was passed in.
   */
  @NonNull
  public static ViewHolderPersonalizedOfferSwapInBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the non-null parent, so its return value is
    // not used.
    inflater.inflate(R.layout.view_holder_personalized_offer_swap_in, parent);
    return bind(parent);
  }

  /**
   * Searches rootView's descendants in the order of the fields and stops at the first ID that has
   * no view.
   */
  @NonNull
  public static ViewHolderPersonalizedOfferSwapInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if btnSelect, ivSelection and ivTreatment are found but materialCardViewBg is
      // not, id is R.id.materialCardViewBg when the break runs, and the remaining seven lookups
      // are not made.
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.ivTreatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.materialCardViewBg;
      View materialCardViewBg = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewBg == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tvSelection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vInfo;
      View vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null.
      return new ViewHolderPersonalizedOfferSwapInBinding(rootView, btnSelect, ivSelection, ivTreatment, materialCardViewBg, tvDescription, tvDiscountedPrice, tvInfo, tvRegularPrice, tvSelection, tvTitle, vInfo);
    }
    // id is still the ID of the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
