/*
 * Binds the fragment_subscription_redeem layout: a custom redeem button, a loading bar and an
 * Epoxy recycler view under a ConstraintLayout root. inflate builds the view tree and delegates to
 * bind. bind looks up the three children by id in a fixed order and constructs the binding only if
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.ui.subscriptionredeem.view.RedeemButton;

public final class FragmentSubscriptionRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as the app's RedeemButton, so the layout must use that class under this id or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RedeemButton btProceed;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentSubscriptionRedeemBinding(@NonNull ConstraintLayout root,
      @NonNull RedeemButton btProceed, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.root = root;
    this.btProceed = btProceed;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSubscriptionRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the returned view is the root and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_subscription_redeem, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; since this runs before bind, a
      // failing bind leaves the root in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionRedeemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, then pbLoading, then recyclerView. A missing btProceed leaves id =
      // R.id.btProceed, and the other two are never looked up.
      id = R.id.btProceed;
      RedeemButton btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with all children found; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new FragmentSubscriptionRedeemBinding((ConstraintLayout) rootView, btProceed,
          pbLoading, recyclerView);
    }
    // Only after a break: the stored id is converted to its package:id/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
