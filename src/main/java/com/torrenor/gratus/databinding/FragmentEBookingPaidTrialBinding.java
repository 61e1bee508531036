/*
 * Binds the fragment_e_booking_paid_trial layout to one object with typed fields, rooted at a
 * FrameLayout. inflate creates the tree and passes it to bind, which finds each required child by
 * id in a fixed order before calling the private constructor. The retryView child is wrapped in a
 * nested ViewRetryBinding rather than kept as a view. The first required id not found ends bind
 * with a NullPointerException carrying that resource's name; no partial binding is ever built.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.CustomSpinnerView;
import com.torrenor.gratus.page.common.view.ThreeStepsView;

/**
 * Only bind can create instances, because the constructor is private. The fields never change
 * after construction.
 */
public final class FragmentEBookingPaidTrialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final CustomSpinnerView csvLocations;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding made from the retryView child, not the child view itself.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  @NonNull
  public final TextView tvBookLater;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSearch;

  private FragmentEBookingPaidTrialBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull CustomSpinnerView csvLocations,
      @NonNull LinearLayout llContainer, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull ScrollView scrollView,
      @NonNull ThreeStepsView threeStepsView, @NonNull TextView tvBookLater,
      @NonNull TextView tvIntro, @NonNull TextView tvSearch) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.csvLocations = csvLocations;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.threeStepsView = threeStepsView;
    this.tvBookLater = tvBookLater;
    this.tvIntro = tvIntro;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEBookingPaidTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEBookingPaidTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root and the parent is
    // used only to build its layout params.
    View root = inflater.inflate(R.layout.fragment_e_booking_paid_trial, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView, so both must be
    // supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEBookingPaidTrialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to the error below.
    int id;
    missingId: {
      // The lookup order follows this block, not the layout. If both blockingLayer and tvSearch
      // are missing, the error names blockingLayer because it is checked first.
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.csvLocations;
      CustomSpinnerView csvLocations = ViewBindings.findChildViewById(rootView, id);
      if (csvLocations == null) {
        break missingId;
      }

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
      // The null check applies only to the view under this id. The views inside it are looked up
      // by ViewRetryBinding.bind on the next step.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The nested bind runs before scrollView and the later views are checked, so its work is
      // done even if bind later stops on a missing id.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.threeStepsView;
      ThreeStepsView threeStepsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStepsView == null) {
        break missingId;
      }

      id = R.id.tvBookLater;
      TextView tvBookLater = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLater == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. Casting rootView to FrameLayout here throws
      // ClassCastException for any other root type.
      return new FragmentEBookingPaidTrialBinding((FrameLayout) rootView, blockingLayer,
          csvLocations, llContainer, progressBar, binding_retryView, scrollView, threeStepsView,
          tvBookLater, tvIntro, tvSearch);
    }
    // id was last set to the child that failed, so getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
