/*
 * Gives typed access to a check box, a text view and a plain sub view in the credit card item
 * layout. inflate places the layout's views into the given parent and binds that parent as root.
 * bind fills the three fields in order and throws naming the first missing id, so a returned
 * binding has all three.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderCreditCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbCreditCard;

  /**
   * Typed no more narrowly than View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View subView;

  @NonNull
  public final TextView tvCreditCard;

  private ViewHolderCreditCardBinding(@NonNull View rootView, @NonNull CheckBox cbCreditCard, @NonNull View subView, @NonNull TextView tvCreditCard) {
    this.rootView = rootView;
    this.cbCreditCard = cbCreditCard;
    this.subView = subView;
    this.tvCreditCard = tvCreditCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCreditCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_credit_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the views below rootView, so an id carried only by rootView itself is
      // not found here.
      id = R.id.cbCreditCard;
      CheckBox cbCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (cbCreditCard == null) {
        break missingId;
      }

      id = R.id.subView;
      View subView = ViewBindings.findChildViewById(rootView, id);
      if (subView == null) {
        break missingId;
      }

      id = R.id.tvCreditCard;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      return new ViewHolderCreditCardBinding(rootView, cbCreditCard, subView, tvCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the same NullPointerException type as the null-parent check, with the missing resource
    // name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
