/*
 * Inflates a row layout and finds its three required children, an amount text, an icon and a
 * second text, exposing them as final fields next to the root. Both inflate overloads end in bind,
 * which looks up every child by id before calling the private constructor, so a binding exists
 * only once all of them were found.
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

public final class ViewHolderEwalletDollarAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vAmount;

  @NonNull
  public final ImageView vDollarIcon;

  @NonNull
  public final TextView vNowHas;

  private ViewHolderEwalletDollarAmountBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewHolderEwalletDollarAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEwalletDollarAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout attributes resolve against it,
    // and the call still returns the row itself for bind; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_holder_ewallet_dollar_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEwalletDollarAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A failed lookup breaks past the return to the throw below; e.g. with vAmount found but
    // vDollarIcon absent, id holds vDollarIcon's id and the message names it.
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

      return new ViewHolderEwalletDollarAmountBinding((ConstraintLayout) rootView, vAmount,
          vDollarIcon, vNowHas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
