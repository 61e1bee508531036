/*
 * Binds an email entry row under a LinearLayout: an EditText, a title, and an error icon with
 * error text. Inflation and binding are split, so a tree from either inflate overload or from
 * elsewhere goes through the same bind, which checks each ID in turn and throws on the first one
 * absent. Nothing is kept beyond the final view references.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterFpsEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderReferralCenterFpsEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText edtEmail, @NonNull ImageView ivError, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.ivError = ivError;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterFpsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterFpsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_referral_center_fps_email, parent, false);
    // Adding is done here rather than by the inflater, which was told not to attach; a null parent
    // with this flag set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterFpsEmailBinding bind(@NonNull View rootView) {
    int id;
    // Order is edtEmail, ivError, tvError, tvTitle; a tree lacking both ivError and tvTitle
    // reports ivError, the first one hit.
    missingId: {
      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast to LinearLayout is the last check and throws
      // ClassCastException for another root type.
      return new ViewHolderReferralCenterFpsEmailBinding((LinearLayout) rootView, edtEmail, ivError, tvError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
