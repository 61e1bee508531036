/*
 * Binds the membership top layout, which has one ImageView and three TextViews under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind. bind resolves each
 * child by id in a fixed order and returns a binding only when all four are found; otherwise it
 * throws, so every public field of a returned binding refers to a real view.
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

public final class ViewHolderClassPassMembershipTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final TextView tvGratusCredit;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderClassPassMembershipTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemark, @NonNull TextView tvGratusCredit, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRemark = ivRemark;
    this.tvGratusCredit = tvGratusCredit;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderClassPassMembershipTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderClassPassMembershipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false keeps the parent's layout parameters while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.view_holder_class_pass_membership_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderClassPassMembershipTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup fails, the break leaves id naming that
    // view: if ivRemark and tvTitle are both absent, ivRemark is reported because it is checked
    // first.
    missingId: {
      id = R.id.ivRemark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.tvGratusCredit;
      TextView tvGratusCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusCredit == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderClassPassMembershipTopBinding((LinearLayout) rootView, ivRemark, tvGratusCredit, tvRemark, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing title view reads
    // "Missing required view with ID: com.torrenor.gratus:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
