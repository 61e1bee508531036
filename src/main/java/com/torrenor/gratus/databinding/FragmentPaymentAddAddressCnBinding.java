/*
 * Binds fragment_payment_add_address_cn, a FrameLayout form with three CustomSpinnerView pickers,
 * three EditText fields for contact and address, an included retry view and a TextView to proceed.
 * inflate builds the tree and passes the root to bind. bind checks the eight IDs one by one and
 * builds the object only when all are present; otherwise it throws with the first missing ID. The
 * lookups run in alphabetical order of their IDs, not in on-screen order, and that order decides
 * which ID is reported when several are absent.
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
 * The public fields are final and non-null, and each refers to a view inside the same rootView
 * tree.
 */
public final class FragmentPaymentAddAddressCnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvProceed;

  /**
   * Arguments are positional, and three EditText and three CustomSpinnerView parameters share
   * types. A swapped pair would still compile but bind the wrong views, so any call must follow
   * this order.
   */
  private FragmentPaymentAddAddressCnBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSpinnerView cities, @NonNull CustomSpinnerView districts,
      @NonNull EditText etContactNo, @NonNull EditText etContactPerson,
      @NonNull EditText etFullAddress, @NonNull CustomSpinnerView provinces,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvProceed) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAddAddressCnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAddAddressCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not through inflate, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_add_address_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAddAddressCnBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cities;
      // findChildViewById is generic, so the cast to CustomSpinnerView happens at this assignment,
      // and a view of another type under this ID throws ClassCastException.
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
      // provinces is checked after districts and the text fields because the order is
      // alphabetical.
      CustomSpinnerView provinces = ViewBindings.findChildViewById(rootView, id);
      if (provinces == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Only the include's root is needed here. ViewRetryBinding.bind resolves what lies inside
      // it.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // Arguments must match the constructor order; same-typed neighbours such as etContactNo and
      // etContactPerson would still compile if swapped.
      return new FragmentPaymentAddAddressCnBinding((FrameLayout) rootView, cities, districts,
          etContactNo, etContactPerson, etFullAddress, provinces, binding_retryView, tvProceed);
    }
    // For example, if provinces and tvProceed are both absent, provinces is checked first, so id
    // is R.id.provinces and its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
