/*
 * Turns the select-address layout into typed view references. inflate builds the view tree, and
 * bind gathers five required children into final fields, with the retry area exposed as a nested
 * ViewRetryBinding. bind either returns a complete instance or throws on the first missing id, so
 * every public field of a returned instance is non-null.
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

/**
 * A view binding class for the layout fragment_purchase_history_select_address.xml
 */
public final class FragmentPurchaseHistorySelectAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llAddresses;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvProceed;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private FragmentPurchaseHistorySelectAddressBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout llAddresses, @NonNull LinearLayout llContainer,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvNewAddress,
      @NonNull TextView tvProceed) {
    this.root = root;
    this.llAddresses = llAddresses;
    this.llContainer = llContainer;
    this.retryView = retryView;
    this.tvNewAddress = tvNewAddress;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPurchaseHistorySelectAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseHistorySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own top view and not parent.
    View root = inflater.inflate(R.layout.fragment_purchase_history_select_address, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseHistorySelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the first missing id in it. The checks
    // run in the order llAddresses, llContainer, retryView, tvNewAddress, tvProceed, so a layout
    // lacking both llContainer and tvProceed reports llContainer.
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
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Wrapped at once, before tvNewAddress and tvProceed are checked.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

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

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentPurchaseHistorySelectAddressBinding((FrameLayout) rootView, llAddresses,
          llContainer, binding_retryView, tvNewAddress, tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as "com.torrenor.gratus:id/tvProceed".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
