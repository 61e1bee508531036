/*
 * Turns the add-address layout into typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up eight required children by id and
 * stores them in final fields, with the retry area wrapped in its own ViewRetryBinding. bind
 * either returns a fully populated instance or throws, so no field of a returned instance is null,
 * and callers reach the tree itself through getRoot.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.CustomSpinnerView;

/**
 * A view binding class for the layout fragment_purchase_history_add_address.xml
 */
public final class FragmentPurchaseHistoryAddAddressBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed root to FrameLayout, so a
   * root of any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CustomSpinnerView cities;

  @NonNull
  public final CustomSpinnerView districts;

  @NonNull
  public final EditText etContactNo;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etFullAddress;

  @NonNull
  public final CustomSpinnerView provinces;

  /**
   * Holds the nested binding for the retry area rather than the raw View, so the views inside that
   * area are reached through this object.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvProceed;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPurchaseHistoryAddAddressBinding(@NonNull FrameLayout root,
      @NonNull CustomSpinnerView cities, @NonNull CustomSpinnerView districts,
      @NonNull EditText etContactNo, @NonNull EditText etContactPerson,
      @NonNull EditText etFullAddress, @NonNull CustomSpinnerView provinces,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvProceed) {
    this.root = root;
    this.cities = cities;
    this.districts = districts;
    this.etContactNo = etContactNo;
    this.etContactPerson = etContactPerson;
    this.etFullAddress = etFullAddress;
    this.provinces = provinces;
    this.retryView = retryView;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPurchaseHistoryAddAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseHistoryAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root itself rather
    // than the parent. Attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_purchase_history_add_address, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseHistoryAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view. The checks run in the order cities, districts, etContactNo,
    // etContactPerson, etFullAddress, provinces, retryView, tvProceed, so a layout lacking both
    // districts and tvProceed reports districts.
    missingId: {
      id = R.id.cities;
      CustomSpinnerView cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = R.id.districts;
      CustomSpinnerView districts = ViewBindings.findChildViewById(rootView, id);
      if (districts == null) {
        break missingId;
      }

      id = R.id.etContactNo;
      EditText etContactNo = ViewBindings.findChildViewById(rootView, id);
      if (etContactNo == null) {
        break missingId;
      }

      id = R.id.etContactPerson;
      EditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.etFullAddress;
      EditText etFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFullAddress == null) {
        break missingId;
      }

      id = R.id.provinces;
      CustomSpinnerView provinces = ViewBindings.findChildViewById(rootView, id);
      if (provinces == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The retry area is found as a plain View and wrapped here, before tvProceed is checked.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentPurchaseHistoryAddAddressBinding((FrameLayout) rootView, cities,
          districts, etContactNo, etContactPerson, etFullAddress, provinces, binding_retryView,
          tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the full resource name, such as
    // "com.torrenor.gratus:id/cities".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
