/*
 * Exposes the view_product_cart_header layout's root LinearLayout plus an UnderlinedTextView and
 * two TextViews found under it by id. inflate builds the tree from the resource, attaches it only
 * when asked, and passes it to bind, which either returns a complete binding or throws naming the
 * missing id.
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
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class ViewProductCartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final UnderlinedTextView tvApplyCode;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private ViewProductCartHeaderBinding(@NonNull LinearLayout root,
      @NonNull UnderlinedTextView tvApplyCode, @NonNull TextView tvRemark,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvApplyCode = tvApplyCode;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductCartHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a flag: every null lookup breaks out with id still set to
    // that view's id, and only a full set of three children reaches the return.
    missingId: {
      id = R.id.tvApplyCode;
      // The view with this id must be an UnderlinedTextView, or the cast throws ClassCastException
      // instead of the missing-view error.
      UnderlinedTextView tvApplyCode = (UnderlinedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCode == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewProductCartHeaderBinding((LinearLayout) rootView, tvApplyCode, tvRemark,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the id as written in resources rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
