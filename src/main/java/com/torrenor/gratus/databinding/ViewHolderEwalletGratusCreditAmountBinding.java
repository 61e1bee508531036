/*
 * Inflates the credit amount row layout and binds its three required children, an amount text, an
 * icon and a second text, beside the root. Each inflate overload ends in bind, which finds the
 * children by id. It calls the private constructor only when all three exist, and otherwise throws
 * with the missing view's resource name.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderEwalletGratusCreditAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vAmount;

  @NonNull
  public final ImageView vDollarIcon;

  @NonNull
  public final TextView vNowHas;

  private ViewHolderEwalletGratusCreditAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vAmount, @NonNull ImageView vDollarIcon, @NonNull TextView vNowHas) {
    this.rootView = rootView;
    this.vAmount = vAmount;
    this.vDollarIcon = vDollarIcon;
    this.vNowHas = vNowHas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEwalletGratusCreditAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEwalletGratusCreditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent while passing false lets layout attributes resolve against it and still
    // returns the row itself; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_ewallet_gratus_credit_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEwalletGratusCreditAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A miss breaks to the throw below; if vAmount and vDollarIcon are found but vNowHas is not,
    // id ends on vNowHas and the message reports it.
    missingId: {
      id = R.id.vAmount;
      TextView vAmount = ViewBindings.findChildViewById(rootView, id);
      if (vAmount == null) {
        break missingId;
      }

      id = R.id.vDollarIcon;
      ImageView vDollarIcon = ViewBindings.findChildViewById(rootView, id);
      if (vDollarIcon == null) {
        break missingId;
      }

      id = R.id.vNowHas;
      TextView vNowHas = ViewBindings.findChildViewById(rootView, id);
      if (vNowHas == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new ViewHolderEwalletGratusCreditAmountBinding((ConstraintLayout) rootView, vAmount,
          vDollarIcon, vNowHas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
