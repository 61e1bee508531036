/*
 * Wraps the view_holder_treatment_list_item layout, whose root is a LinearLayout, and exposes its
 * children through typed final fields. Either inflate overload creates the tree and hands the root
 * to bind, which looks up seven children by id and throws a NullPointerException naming the first
 * one absent. The eighth field, llContainer, is not looked up at all: it is the root view itself,
 * so llContainer and getRoot return the same object.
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

import com.google.android.flexbox.FlexboxLayout;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DeleteLineTextView;

public final class ViewHolderTreatmentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final ImageView ivHotItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DeleteLineTextView tvOriginalPrice;

  private ViewHolderTreatmentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flTags, @NonNull ImageView ivHotItem, @NonNull ImageView ivImage,
      @NonNull LinearLayout llContainer, @NonNull TextView tvBrand,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvName,
      @NonNull DeleteLineTextView tvOriginalPrice) {
    this.rootView = rootView;
    this.flTags = flTags;
    this.ivHotItem = ivHotItem;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.tvBrand = tvBrand;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_treatment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are assigned before each search, so a break leaves id on the view that was missing.
    // Lookups run in field order, so the earliest absent view in that order is the one reported.
    missingId: {
      id = R.id.flTags;
      // flTags must be a FlexboxLayout from the flexbox library; a child of another type under
      // that id fails the assignment with ClassCastException rather than the missing-view message.
      FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.ivHotItem;
      ImageView ivHotItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHotItem == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken straight from the root with no id search, so it can never trigger the missing-view
      // exception; this cast, like the one at the return, throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      // tvOriginalPrice must be the project's DeleteLineTextView; a plain TextView under this id
      // would fail the assignment with ClassCastException.
      DeleteLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ViewHolderTreatmentListItemBinding((LinearLayout) rootView, flTags, ivHotItem,
          ivImage, llContainer, tvBrand, tvDiscountedPrice, tvName, tvOriginalPrice);
    }
    // The numeric id becomes a readable "package:id/name" string, for example ending in id/tvBrand
    // when tvBrand is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
