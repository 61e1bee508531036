/*
 * Binds the six text views of the view_holder_webuy_thank_you_page layout to final fields so
 * callers don't search by ID. inflate creates the view tree and optionally adds it to a parent,
 * then hands it to bind. bind checks each required child in turn and constructs the binding only
 * when all six exist. A missing child ends in a NullPointerException that carries that child's
 * resource name.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderWebuyThankYouPageBinding implements ViewBinding {
  /**
   * Cast to LinearLayout inside bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvMsg;

  /**
   * Every parameter is a TextView after the root, so swapping two arguments still compiles; the
   * order must match the field assignments.
   */
  private ViewHolderWebuyThankYouPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvValueLabel, @NonNull TextView tvValue, @NonNull TextView tvOrderLabel, @NonNull TextView tvOrder, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValueLabel = tvValueLabel;
    this.tvValue = tvValue;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrder = tvOrder;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderWebuyThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWebuyThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; attaching, if requested, is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_holder_webuy_thank_you_page, parent, false);
    // This branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWebuyThankYouPageBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so the exception after the block can report the
    // missing one.
    int id;
    missingId: {
      id = R.id.tvTitle;
      // Lookups run in field order and stop at the first absent view. If tvTitle and tvMsg are
      // both missing, only tvTitle is reported.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValueLabel;
      TextView tvValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvOrderLabel;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ViewHolderWebuyThankYouPageBinding((LinearLayout) rootView, tvTitle, tvValueLabel, tvValue, tvOrderLabel, tvOrder, tvMsg);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/tvOrder
    // before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
