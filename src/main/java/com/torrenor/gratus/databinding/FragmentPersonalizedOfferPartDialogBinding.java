/*
 * Holds typed references to the five required child views of the
 * fragment_personalized_offer_part_dialog layout, whose root is a ConstraintLayout. inflate builds
 * the tree and passes its root to bind, which finds each child by ID in declaration order and
 * throws on the first one missing. Callers reach the views through the final public fields and the
 * root through getRoot.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentPersonalizedOfferPartDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as ImageView rather than Button, and bind assigns the found view to this type. A
   * different view type in the layout therefore fails with ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentPersonalizedOfferPartDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView btnClose, @NonNull Button btnSubmit, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull EpoxyRecyclerView recyclerView) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPersonalizedOfferPartDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizedOfferPartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned root is the layout's own root. If attachToParent is true,
    // the view is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_personalized_offer_part_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizedOfferPartDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The two guidelines use separate IDs. A layout holding only one of them fails here or at
      // the next lookup, with guideline1 or guideline2 named in the exception.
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

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPersonalizedOfferPartDialogBinding((ConstraintLayout) rootView, btnClose,
          btnSubmit, guideline1, guideline2, recyclerView);
    }
    // Reached only through a break, with id set to the child that was not found. For example, it
    // holds R.id.btnSubmit when btnClose exists but btnSubmit does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
