/*
 * Binds the view_credit_card_item layout: a LinearLayout row with a radio image, a separator, a
 * card text and a remark text. inflate creates the row and passes its root to bind. bind resolves
 * the four children by ID in declaration order and builds the immutable holder, or throws naming
 * the first child it could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewCreditCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadio;

  /**
   * Declared as a plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvRemark;

  private ViewCreditCardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadio,
      @NonNull View separator, @NonNull TextView tvCreditCard, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.separator = separator;
    this.tvCreditCard = tvCreditCard;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_credit_card_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // With false, parent only shapes the layout params and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. For example, if ivRadio and separator are found but
    // tvCreditCard is null, the break leaves id at R.id.tvCreditCard and the message reports that
    // name.
    int id;
    missingId: {
      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvCreditCard;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ViewCreditCardItemBinding((LinearLayout) rootView, ivRadio, separator,
          tvCreditCard, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
