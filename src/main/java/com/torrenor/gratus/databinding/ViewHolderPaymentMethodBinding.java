/*
 * Binds the payment-method layout: a CheckBox, three ImageViews and three TextViews. inflate loads
 * the layout into a required parent and binds that parent, so the holder's root is the caller's
 * container. bind resolves the seven child ids in a fixed order, stopping at the first absent one,
 * and reports it by resource name in a NullPointerException; otherwise it passes all seven views
 * to the private constructor. Each field is final, so a holder keeps the same view references for
 * its whole life.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderPaymentMethodBinding implements ViewBinding {
  /**
   * Plain View, not a layout type: it is the parent passed to inflate, or any view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbPaymentMethod;

  @NonNull
  public final ImageView ivPaymentMethodDrawable;

  @NonNull
  public final ImageView ivPaymentMethodDrawable2;

  @NonNull
  public final ImageView ivPaymentMethodDrawable3;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so the only path to a holder is bind, which calls this only after all seven lookups
   * have returned non-null views.
   */
  private ViewHolderPaymentMethodBinding(@NonNull View rootView,
      @NonNull CheckBox cbPaymentMethod, @NonNull ImageView ivPaymentMethodDrawable,
      @NonNull ImageView ivPaymentMethodDrawable2, @NonNull ImageView ivPaymentMethodDrawable3,
      @NonNull TextView tvDiscount, @NonNull TextView tvPaymentMethodTitle,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.cbPaymentMethod = cbPaymentMethod;
    this.ivPaymentMethodDrawable = ivPaymentMethodDrawable;
    this.ivPaymentMethodDrawable2 = ivPaymentMethodDrawable2;
    this.ivPaymentMethodDrawable3 = ivPaymentMethodDrawable3;
    this.tvDiscount = tvDiscount;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Seven lookups run in field order, starting with cbPaymentMethod and ending with tvRemark; if
    // ivPaymentMethodDrawable2 is absent, cbPaymentMethod and ivPaymentMethodDrawable were found,
    // id holds R.id.ivPaymentMethodDrawable2, and the four later ids are never checked.
    missingId: {
      id = R.id.cbPaymentMethod;
      CheckBox cbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodDrawable;
      ImageView ivPaymentMethodDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodDrawable == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodDrawable2;
      ImageView ivPaymentMethodDrawable2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodDrawable2 == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodDrawable3;
      ImageView ivPaymentMethodDrawable3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodDrawable3 == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed through without a cast, so
      // any View type is accepted here.
      return new ViewHolderPaymentMethodBinding(rootView, cbPaymentMethod, ivPaymentMethodDrawable,
          ivPaymentMethodDrawable2, ivPaymentMethodDrawable3, tvDiscount, tvPaymentMethodTitle,
          tvRemark);
    }
    // id is always the lookup that broke out of the block, so the message names exactly one
    // missing entry even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops a null parent before inflating, because the layout needs a container to attach into
    // and that container becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so bind(parent) finds the seven
    // views beneath it.
    inflater.inflate(R.layout.view_holder_payment_method, parent);
    return bind(parent);
  }
}
