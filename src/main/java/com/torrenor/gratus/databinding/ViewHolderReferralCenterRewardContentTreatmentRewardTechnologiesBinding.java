/*
 * Gives typed access to a row that holds three image views, four text views and a background view
 * under a LinearLayout root. inflate produces a detached root, attaches it only when asked, and
 * then delegates to bind. bind looks up all eight children in a fixed order and either builds the
 * object or throws, naming the first id it could not find. Nothing is cached or shared between
 * instances: each call to bind performs its own lookups and creates a new object.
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

public final class ViewHolderReferralCenterRewardContentTreatmentRewardTechnologiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTechnology1;

  @NonNull
  public final ImageView ivTechnology2;

  @NonNull
  public final ImageView ivTechnology3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTechnology1;

  @NonNull
  public final TextView tvTechnology2;

  @NonNull
  public final TextView tvTechnology3;

  @NonNull
  public final View vBg;

  /**
   * Every argument has already been checked for null by bind; the constructor only stores the
   * references.
   */
  private ViewHolderReferralCenterRewardContentTreatmentRewardTechnologiesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTechnology1, @NonNull ImageView ivTechnology2, @NonNull ImageView ivTechnology3, @NonNull TextView tvDesc, @NonNull TextView tvTechnology1, @NonNull TextView tvTechnology2, @NonNull TextView tvTechnology3, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivTechnology1 = ivTechnology1;
    this.ivTechnology2 = ivTechnology2;
    this.ivTechnology3 = ivTechnology3;
    this.tvDesc = tvDesc;
    this.tvTechnology1 = tvTechnology1;
    this.tvTechnology2 = tvTechnology2;
    this.tvTechnology3 = tvTechnology3;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the layout's own root and never the
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardTechnologiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied at inflation;
    // use the three-argument form to have a container supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardTechnologiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself; adding it to
    // parent is done separately below.
    View root = inflater.inflate(R.layout.view_holder_referral_center_reward_content_treatment_reward_technologies, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardTechnologiesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivTechnology1 through ivTechnology3, then tvDesc, tvTechnology1 through
    // tvTechnology3, and finally vBg. The first null breaks out of the block with id still set to
    // the id that failed, so a layout missing both tvDesc and vBg reports tvDesc.
    missingId: {
      id = R.id.ivTechnology1;
      ImageView ivTechnology1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTechnology1 == null) {
        break missingId;
      }

      id = R.id.ivTechnology2;
      ImageView ivTechnology2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTechnology2 == null) {
        break missingId;
      }

      id = R.id.ivTechnology3;
      ImageView ivTechnology3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTechnology3 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTechnology1;
      TextView tvTechnology1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnology1 == null) {
        break missingId;
      }

      id = R.id.tvTechnology2;
      TextView tvTechnology2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnology2 == null) {
        break missingId;
      }

      id = R.id.tvTechnology3;
      TextView tvTechnology3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnology3 == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // All eight children exist at this point; the cast requires the root itself to be a
      // LinearLayout.
      return new ViewHolderReferralCenterRewardContentTreatmentRewardTechnologiesBinding((LinearLayout) rootView, ivTechnology1, ivTechnology2, ivTechnology3, tvDesc, tvTechnology1, tvTechnology2, tvTechnology3, vBg);
    }
    // Resolves the id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
