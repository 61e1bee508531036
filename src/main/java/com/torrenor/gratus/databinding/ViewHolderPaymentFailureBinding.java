/*
 * Binds the payment-failure layout, which holds a Button, an ImageView and two TextViews. The only
 * inflate method loads the layout directly into a required parent and binds that parent, so the
 * returned holder's root is the caller's container rather than a newly created view. bind checks
 * the four ids in turn and throws on the first absent one, so a holder exists only when every
 * field has been found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderPaymentFailureBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or any view passed to bind directly; it is not cast, so any
   * container type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnCheckPurchaseHistory;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView4;

  private ViewHolderPaymentFailureBinding(@NonNull View rootView,
      @NonNull Button btnCheckPurchaseHistory, @NonNull ImageView imageView,
      @NonNull TextView textView13, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnCheckPurchaseHistory = btnCheckPurchaseHistory;
    this.imageView = imageView;
    this.textView13 = textView13;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaymentFailureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks btnCheckPurchaseHistory, imageView, textView13, then textView4; if textView13 alone
    // is absent, id holds R.id.textView13 when the break lands below.
    missingId: {
      id = R.id.btnCheckPurchaseHistory;
      Button btnCheckPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // All four locals are non-null here, which is what lets every field carry @NonNull.
      return new ViewHolderPaymentFailureBinding(rootView, btnCheckPurchaseHistory, imageView,
          textView13, textView4);
    }
    // Converts the failed id into its package:id/name string, so the message shows which entry the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException named parent, because inflating below needs a
    // container to attach into and bind then uses it as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate attaches the layout's views to it; bind(parent) then
    // finds them as children of that parent.
    inflater.inflate(R.layout.view_holder_payment_failure, parent);
    return bind(parent);
  }
}
