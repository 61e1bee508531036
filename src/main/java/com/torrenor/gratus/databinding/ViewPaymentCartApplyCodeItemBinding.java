/*
 * Gives typed access to the view_payment_cart_apply_code_item layout: a LinearLayout root holding
 * one EditText and one TextView. inflate builds the layout and passes its root to bind, and bind
 * can also be called alone on a root that is already inflated. bind finds etCode and then
 * tvButton, and either builds the instance or throws an exception naming the first ID it could not
 * find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewPaymentCartApplyCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvButton;

  private ViewPaymentCartApplyCodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCartApplyCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentCartApplyCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the root is added to it afterwards when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_payment_cart_apply_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentCartApplyCodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // If both children exist but the root is not a LinearLayout, this cast throws
      // ClassCastException.
      return new ViewPaymentCartApplyCodeItemBinding((LinearLayout) rootView, etCode, tvButton);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
