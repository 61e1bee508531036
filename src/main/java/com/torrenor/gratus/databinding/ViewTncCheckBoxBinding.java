/*
 * Binds the views of the view_tnc_check_box layout, a LinearLayout holding a CheckBox and a
 * TextView, to typed fields. Both inflate overloads end in bind. bind looks up each child by id
 * and fails at once if one is absent. Callers then use cbAccept and tvTnC directly, and getRoot
 * gives the view to place on screen.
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

public final class ViewTncCheckBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final TextView tvTnC;

  private ViewTncCheckBoxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAccept, @NonNull TextView tvTnC) {
    this.rootView = rootView;
    this.cbAccept = cbAccept;
    this.tvTnC = tvTnC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTncCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTncCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view, so bind always receives the layout's own root; attaching is done by
    // addView below, and with attachToParent true and a null parent that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_tnc_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTncCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it naming the view
    // that was not found, and every failure shares one exit.
    missingId: {
      id = R.id.cbAccept;
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.tvTnC;
      TextView tvTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvTnC == null) {
        break missingId;
      }

      return new ViewTncCheckBoxBinding((LinearLayout) rootView, cbAccept, tvTnC);
    }
    // Only reached after a break, so the message names the first missing view in lookup order; if
    // both are absent, cbAccept is reported because tvTnC is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
