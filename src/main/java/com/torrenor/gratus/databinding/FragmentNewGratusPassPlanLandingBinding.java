/*
 * Binds the fragment_new_gratus_pass_plan_landing layout. The inflate methods inflate it and pass
 * the root to bind, which finds six required child views in order and returns a binding holding
 * them with the root, or throws naming the first id that is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentNewGratusPassPlanLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tabBg;

  @NonNull
  public final TextView tvMyMembership;

  @NonNull
  public final TextView tvPrivileges;

  private FragmentNewGratusPassPlanLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull View tabBg,
      @NonNull TextView tvMyMembership, @NonNull TextView tvPrivileges) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tabBg = tabBg;
    this.tvMyMembership = tvMyMembership;
    this.tvPrivileges = tvPrivileges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGratusPassPlanLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGratusPassPlanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // container, while the add is left to the next step.
    View root = inflater.inflate(R.layout.fragment_new_gratus_pass_plan_landing, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGratusPassPlanLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup breaks here with id naming that view; for example, if recyclerView is
    // missing, btnAction and pbLoading were found first, the exception reports recyclerView's
    // resource name, and tabBg and later ids are never checked.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      id = R.id.tabBg;
      View tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tvMyMembership;
      TextView tvMyMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMembership == null) {
        break missingId;
      }

      id = R.id.tvPrivileges;
      TextView tvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivileges == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException comes out instead of the missing-view exception.
      return new FragmentNewGratusPassPlanLandingBinding((ConstraintLayout) rootView, btnAction,
          pbLoading, recyclerView, tabBg, tvMyMembership, tvPrivileges);
    }
    // Converts the recorded numeric id to its resource name, so the message shows a readable id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
