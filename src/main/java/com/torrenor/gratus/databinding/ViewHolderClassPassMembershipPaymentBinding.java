/*
 * Binds a payment section whose ConstraintLayout root holds a title, a subtitle, card text and a
 * button made of a text view and an image. inflate creates the layout, attaches it to a parent
 * only when asked, and passes the new root to bind. bind looks up the five children by id in order
 * and either returns a holder with all of them or throws with the name of the first id it could
 * not find.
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

public final class ViewHolderClassPassMembershipPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivButton and tvButton are separate views, and bind requires both, so a layout with only one of
   * them is rejected.
   */
  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderClassPassMembershipPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivButton, @NonNull TextView tvButton, @NonNull TextView tvCreditCard,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.tvButton = tvButton;
    this.tvCreditCard = tvCreditCard;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderClassPassMembershipPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root, which the caller must add to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderClassPassMembershipPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_class_pass_membership_payment, parent, false);
    // Only here is the root added to parent, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderClassPassMembershipPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivButton;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCreditCard;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderClassPassMembershipPaymentBinding((ConstraintLayout) rootView, ivButton,
          tvButton, tvCreditCard, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
