/*
 * Wraps the view_product_cart_items layout: a root LinearLayout and two LinearLayout children
 * found by id. The inflate overloads inflate the resource, attach it to parent only when asked,
 * and delegate to bind, which throws if either child is missing.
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

public final class ViewProductCartItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llOfferItems;

  private ViewProductCartItemsBinding(@NonNull LinearLayout root, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llOfferItems) {
    this.root = root;
    this.llItems = llItems;
    this.llOfferItems = llOfferItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductCartItemsBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the block is left early with id holding that child's id; for example, if
    // llItems is present but llOfferItems is not, the message names llOfferItems.
    missingId: {
      id = R.id.llItems;
      // Both children must be LinearLayouts; another view type under these ids makes the cast
      // throw ClassCastException.
      LinearLayout llItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.llOfferItems;
      LinearLayout llOfferItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOfferItems == null) {
        break missingId;
      }

      return new ViewProductCartItemsBinding((LinearLayout) rootView, llItems, llOfferItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view that is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_cart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
