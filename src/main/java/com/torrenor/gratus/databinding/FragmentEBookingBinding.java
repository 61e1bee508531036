/*
 * Gathers the views of the fragment_e_booking layout behind one object whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind, which resolves each required child
 * by id and then calls the private constructor. The child under retryView is not stored as a plain
 * view; it is wrapped in its own ViewRetryBinding, and the views inside it are reached through
 * that nested binding. A missing child stops bind at the first absent id and raises a
 * NullPointerException naming it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ThreeStepsView;
import com.torrenor.gratus.page.ebooking.view.ExpandableSelectionView;

public final class FragmentEBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding built from the view found under the retryView id, rather than that view
   * itself.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final ExpandableSelectionView viewBrand;

  @NonNull
  public final ExpandableSelectionView viewLocation;

  @NonNull
  public final ExpandableSelectionView viewTreatment;

  private FragmentEBookingBinding(@NonNull FrameLayout root, @NonNull LinearLayout llContainer,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull ThreeStepsView threeStepsView, @NonNull TextView tvChoose,
      @NonNull ExpandableSelectionView viewBrand, @NonNull ExpandableSelectionView viewLocation,
      @NonNull ExpandableSelectionView viewTreatment) {
    this.root = root;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.threeStepsView = threeStepsView;
    this.tvChoose = tvChoose;
    this.viewBrand = viewBrand;
    this.viewLocation = viewLocation;
    this.viewTreatment = viewTreatment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The inflated root must be a FrameLayout,
    // because bind casts it to one.
    View root = inflater.inflate(R.layout.fragment_e_booking, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEBookingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Looked up as a plain View and only then handed to ViewRetryBinding.bind. This null check
      // covers only the view under this id; the views inside it are resolved by the nested
      // binding.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs before threeStepsView is checked, so the nested binding's own lookups happen even
      // when a later view turns out to be missing.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.threeStepsView;
      ThreeStepsView threeStepsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStepsView == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.viewBrand;
      ExpandableSelectionView viewBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewBrand == null) {
        break missingId;
      }

      id = R.id.viewLocation;
      ExpandableSelectionView viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.viewTreatment;
      ExpandableSelectionView viewTreatment = ViewBindings.findChildViewById(rootView, id);
      if (viewTreatment == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass. A rootView that is not a FrameLayout fails here
      // with ClassCastException, after every lookup has already run.
      return new FragmentEBookingBinding((FrameLayout) rootView, llContainer, progressBar,
          binding_retryView, threeStepsView, tvChoose, viewBrand, viewLocation, viewTreatment);
    }
    // If viewLocation is absent, id still holds R.id.viewLocation from its last assignment. The
    // message therefore names viewLocation, and viewTreatment is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
