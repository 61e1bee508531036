/*
 * Exposes a ConstraintLayout root with its llQuota LinearLayout and tvQuota TextView from the
 * view_holder_i_connect_pass_invitation_quota layout. inflate builds a separate tree, optionally
 * adds it to a parent, and binds the tree's root, which bind requires to be a ConstraintLayout
 * holding both children.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderIConnectPassInvitationQuotaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llQuota;

  @NonNull
  public final TextView tvQuota;

  private ViewHolderIConnectPassInvitationQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llQuota, @NonNull TextView tvQuota) {
    this.rootView = rootView;
    this.llQuota = llQuota;
    this.tvQuota = tvQuota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderIConnectPassInvitationQuotaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If llQuota is missing the break happens with id still R.id.llQuota, so tvQuota is never
    // searched and the message names llQuota alone.
    missingId: {
      id = R.id.llQuota;
      LinearLayout llQuota = ViewBindings.findChildViewById(rootView, id);
      if (llQuota == null) {
        break missingId;
      }

      id = R.id.tvQuota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      return new ViewHolderIConnectPassInvitationQuotaBinding((ConstraintLayout) rootView, llQuota,
          tvQuota);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderIConnectPassInvitationQuotaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderIConnectPassInvitationQuotaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout parameters here because attachment is left to
    // the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_i_connect_pass_invitation_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
