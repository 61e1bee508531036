/*
 * Binds the delivery method selection layout to typed fields: three EditText inputs, three
 * LinearLayouts, a footer, two step indicators, a TextView and a retry area. inflate builds the
 * tree from R.layout.fragment_product_cart_select_delivery_method and passes its root to bind.
 * bind looks up the eleven required children in a fixed order and builds the binding only when all
 * of them are found. The first absent id ends the search and is reported by name in a
 * NullPointerException, so the lookup order decides which missing view is named.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ThreeStepsView;
import com.torrenor.gratus.page.common.view.TwoStepsView;
import com.torrenor.gratus.page.payment.view.PaymentFooterView;

public final class FragmentProductCartSelectDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final EditText etMyEmail;

  @NonNull
  public final EditText etMyName;

  @NonNull
  public final EditText etMyPhone;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDeliveryMethodGroups;

  @NonNull
  public final LinearLayout llGuestInfo;

  @NonNull
  public final PaymentFooterView paymentFooterView;

  /**
   * Stores the included retry layout's own binding, not a View, so its contents are reached one
   * level deeper.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  @NonNull
  public final TextView tvDeliveryStockTakeRemark;

  @NonNull
  public final TwoStepsView twoStepsView;

  /**
   * Reached only from bind once every lookup has succeeded; it copies the references without
   * further checks.
   */
  private FragmentProductCartSelectDeliveryMethodBinding(@NonNull FrameLayout root,
      @NonNull EditText etMyEmail, @NonNull EditText etMyName, @NonNull EditText etMyPhone,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDeliveryMethodGroups,
      @NonNull LinearLayout llGuestInfo, @NonNull PaymentFooterView paymentFooterView,
      @NonNull ViewRetryBinding retryView, @NonNull ThreeStepsView threeStepsView,
      @NonNull TextView tvDeliveryStockTakeRemark, @NonNull TwoStepsView twoStepsView) {
    this.root = root;
    this.etMyEmail = etMyEmail;
    this.etMyName = etMyName;
    this.etMyPhone = etMyPhone;
    this.llContainer = llContainer;
    this.llDeliveryMethodGroups = llDeliveryMethodGroups;
    this.llGuestInfo = llGuestInfo;
    this.paymentFooterView = paymentFooterView;
    this.retryView = retryView;
    this.threeStepsView = threeStepsView;
    this.tvDeliveryStockTakeRemark = tvDeliveryStockTakeRemark;
    this.twoStepsView = twoStepsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductCartSelectDeliveryMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCartSelectDeliveryMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params and does not attach; attaching is done
    // separately right after.
    View root = inflater.inflate(R.layout.fragment_product_cart_select_delivery_method, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCartSelectDeliveryMethodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this block to the throw, and since id is assigned before
    // each search it names the view that was not found. For example, if etMyName and twoStepsView
    // are both absent, etMyName is reported because it is checked first.
    missingId: {
      id = R.id.etMyEmail;
      EditText etMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (etMyEmail == null) {
        break missingId;
      }

      id = R.id.etMyName;
      EditText etMyName = ViewBindings.findChildViewById(rootView, id);
      if (etMyName == null) {
        break missingId;
      }

      id = R.id.etMyPhone;
      EditText etMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etMyPhone == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDeliveryMethodGroups;
      LinearLayout llDeliveryMethodGroups = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryMethodGroups == null) {
        break missingId;
      }

      id = R.id.llGuestInfo;
      LinearLayout llGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGuestInfo == null) {
        break missingId;
      }

      id = R.id.paymentFooterView;
      PaymentFooterView paymentFooterView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooterView == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The retry area is found as a plain View and then passed to ViewRetryBinding.bind, whose
      // result becomes the retryView field.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.threeStepsView;
      ThreeStepsView threeStepsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStepsView == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStockTakeRemark;
      TextView tvDeliveryStockTakeRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStockTakeRemark == null) {
        break missingId;
      }

      id = R.id.twoStepsView;
      TwoStepsView twoStepsView = ViewBindings.findChildViewById(rootView, id);
      if (twoStepsView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise this throws
      // ClassCastException even after all children were found.
      return new FragmentProductCartSelectDeliveryMethodBinding((FrameLayout) rootView, etMyEmail,
          etMyName, etMyPhone, llContainer, llDeliveryMethodGroups, llGuestInfo, paymentFooterView,
          binding_retryView, threeStepsView, tvDeliveryStockTakeRemark, twoStepsView);
    }
    // getResourceName yields the package:type/entry name, so the message shows a readable resource
    // name rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
