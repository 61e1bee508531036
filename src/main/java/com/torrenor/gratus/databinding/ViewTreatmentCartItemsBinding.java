/*
 * Binds the view_treatment_cart_items layout, a LinearLayout holding two nested LinearLayouts,
 * llItems and llOfferItems, to typed fields. Both inflate overloads end in bind. bind requires
 * both nested layouts under the given root and throws naming the first one absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewTreatmentCartItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llOfferItems;

  private ViewTreatmentCartItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItems, @NonNull LinearLayout llOfferItems) {
    this.rootView = rootView;
    this.llItems = llItems;
    this.llOfferItems = llOfferItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentCartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attach is false; the view is attached by
    // addView below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_treatment_cart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreatmentCartItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error: if both containers are absent, the message names llItems
    // because the block exits before llOfferItems is searched.
    missingId: {
      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.llOfferItems;
      LinearLayout llOfferItems = ViewBindings.findChildViewById(rootView, id);
      if (llOfferItems == null) {
        break missingId;
      }

      // Calling bind directly on a root that is not a LinearLayout throws ClassCastException at
      // this cast, after both lookups have passed.
      return new ViewTreatmentCartItemsBinding((LinearLayout) rootView, llItems, llOfferItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
