/*
 * Binds the select-address layout, whose root is a FrameLayout, to typed fields for two linear
 * layouts, a ThreeStepsView, two text views and a nested retry binding. inflate builds the tree
 * and calls bind, and bind walks the six required ids in order, throwing on the first one that is
 * absent. The retry view is not stored as a raw view; ViewRetryBinding.bind wraps it, so its own
 * children are reached through that nested binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ThreeStepsView;

public final class FragmentPaymentSelectAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llAddresses;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Nested binding for the included retry layout, built from the view found under retryView.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvProceed;

  private FragmentPaymentSelectAddressBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout llAddresses, @NonNull LinearLayout llContainer,
      @NonNull ViewRetryBinding retryView, @NonNull ThreeStepsView threeStepsView,
      @NonNull TextView tvNewAddress, @NonNull TextView tvProceed) {
    this.root = root;
    this.llAddresses = llAddresses;
    this.llContainer = llContainer;
    this.retryView = retryView;
    this.threeStepsView = threeStepsView;
    this.tvNewAddress = tvNewAddress;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPaymentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params at inflate time; addView attaches the root afterwards,
   * so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentPaymentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSelectAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llAddresses;
      LinearLayout llAddresses = ViewBindings.findChildViewById(rootView, id);
      if (llAddresses == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs as soon as retryView is found, so the nested bind happens before the remaining
      // lookups in this method.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.threeStepsView;
      ThreeStepsView threeStepsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStepsView == null) {
        break missingId;
      }

      id = R.id.tvNewAddress;
      TextView tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      return new FragmentPaymentSelectAddressBinding((FrameLayout) rootView, llAddresses,
          llContainer, binding_retryView, threeStepsView, tvNewAddress, tvProceed);
    }
    // Reached only by a break; id names the first lookup that returned null, for example
    // tvNewAddress when both it and tvProceed are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
