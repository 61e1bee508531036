/*
 * Exposes the Button, ProgressBar and RecyclerView of the
 * fragment_referral_center_fps_form_confirmation layout as final fields, with the ConstraintLayout
 * root available from getRoot. Both inflate overloads end in bind. bind finds each child by id, in
 * order, and throws a NullPointerException naming the first id it cannot find; otherwise it hands
 * the views to the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentReferralCenterFpsFormConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView vList;

  /**
   * Callable only from bind, which has already rejected every null view.
   */
  private FragmentReferralCenterFpsFormConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull ProgressBar pbLoading, @NonNull RecyclerView vList) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.pbLoading = pbLoading;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the result is detached and its root has no container layout
   * params.
   */
  @NonNull
  public static FragmentReferralCenterFpsFormConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralCenterFpsFormConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value returned is the layout root even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.fragment_referral_center_fps_form_confirmation, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralCenterFpsFormConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new FragmentReferralCenterFpsFormConfirmationBinding((ConstraintLayout) rootView,
          btnProceed, pbLoading, vList);
    }
    // For example, with btnProceed missing the block is left at the first check, so id is
    // R.id.btnProceed and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
