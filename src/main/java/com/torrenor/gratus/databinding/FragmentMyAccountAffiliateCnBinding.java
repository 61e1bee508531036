/*
 * Binds the affiliate account layout, whose root is a FrameLayout holding two MyAccountItemView
 * entries and a progress bar. inflate creates the tree and calls bind, which looks up the three
 * children by id, casts the root to FrameLayout and returns a binding only when every child is
 * present.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.myaccount.view.MyAccountItemView;

public final class FragmentMyAccountAffiliateCnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MyAccountItemView, so the view under R.id.maivProductEvent must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyAccountItemView maivProductEvent;

  @NonNull
  public final MyAccountItemView maivTreatmentEvent;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMyAccountAffiliateCnBinding(@NonNull FrameLayout rootView,
      @NonNull MyAccountItemView maivProductEvent,
      @NonNull MyAccountItemView maivTreatmentEvent, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.maivProductEvent = maivProductEvent;
    this.maivTreatmentEvent = maivTreatmentEvent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountAffiliateCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountAffiliateCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_affiliate_cn, parent, false);
    // Attaching is done by hand so bind receives the FrameLayout itself; parent must not be null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountAffiliateCnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go product event, treatment event, then progress bar. If only the progress bar is
    // missing, both item views are found first, id ends as R.id.progressBar, and that name appears
    // in the exception.
    missingId: {
      id = R.id.maivProductEvent;
      MyAccountItemView maivProductEvent = ViewBindings.findChildViewById(rootView, id);
      if (maivProductEvent == null) {
        break missingId;
      }

      id = R.id.maivTreatmentEvent;
      MyAccountItemView maivTreatmentEvent = ViewBindings.findChildViewById(rootView, id);
      if (maivTreatmentEvent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentMyAccountAffiliateCnBinding((FrameLayout) rootView, maivProductEvent,
          maivTreatmentEvent, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
