/*
 * Gives typed access to the view_payment_footer layout: a LinearLayout root holding a CheckBox, a
 * LinearLayout and four TextViews. inflate builds the layout and passes its root to bind, and bind
 * also works alone on a root inflated elsewhere. bind looks up the six children in a fixed order
 * and returns an instance only when all are present. Otherwise it throws an exception naming the
 * first absent ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewPaymentFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTnC;

  @NonNull
  public final LinearLayout llTnC;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTnC;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private and unchecked: all the non-null guarantees come from bind, which passes in only views
   * it has found.
   */
  private ViewPaymentFooterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTnC,
      @NonNull LinearLayout llTnC, @NonNull TextView tvProceed, @NonNull TextView tvRemark,
      @NonNull TextView tvTnC, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.cbTnC = cbTnC;
    this.llTnC = llTnC;
    this.tvProceed = tvProceed;
    this.tvRemark = tvRemark;
    this.tvTnC = tvTnC;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; when it is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_payment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbTnC;
      // If cbTnC is absent, this first lookup fails and no other child is examined.
      CheckBox cbTnC = ViewBindings.findChildViewById(rootView, id);
      if (cbTnC == null) {
        break missingId;
      }

      id = R.id.llTnC;
      LinearLayout llTnC = ViewBindings.findChildViewById(rootView, id);
      if (llTnC == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTnC;
      TextView tvTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvTnC == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewPaymentFooterBinding((LinearLayout) rootView, cbTnC, llTnC, tvProceed, tvRemark,
          tvTnC, tvTotalPrice);
    }
    // Example: with tvRemark missing, the first three lookups succeed, and the message carries
    // tvRemark's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
