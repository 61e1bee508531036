/*
 * Gives typed access to the seven required child views of the consultation recommendation item
 * layout, so callers can set text, images and clicks without looking the views up again. inflate
 * attaches the layout's views directly to the given parent and hands that parent to bind, so the
 * parent becomes the root. bind also works on a tree inflated elsewhere, and it fails at once if
 * any of the seven ids is absent.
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

public final class ViewHolderConsultationRecommendationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnBuyNow;

  /**
   * Held as a plain View, so any button-specific call on it needs a cast.
   */
  @NonNull
  public final View btnLearnMore;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderConsultationRecommendationBinding(@NonNull View rootView, @NonNull Button btnBuyNow, @NonNull View btnLearnMore, @NonNull ImageView ivProduct, @NonNull TextView tvDescription, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnLearnMore = btnLearnMore;
    this.ivProduct = ivProduct;
    this.tvDescription = tvDescription;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderConsultationRecommendationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked by hand despite the annotation, so a null parent fails here with the message
    // "parent" rather than the views being inflated unattached and bind failing later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_consultation_recommendation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderConsultationRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. If tvDescription is missing, the search stops there and the three text views after it
    // are never looked up.
    missingId: {
      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      View btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderConsultationRecommendationBinding(rootView, btnBuyNow, btnLearnMore, ivProduct, tvDescription, tvOriginalPrice, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
