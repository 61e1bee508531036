/*
 * Binds a video-preview page with a play ImageButton, an ImageView and a description TextView
 * under a ConstraintLayout root. Both inflate overloads inflate without attaching, add the root to
 * parent only when asked, and pass it to bind. bind looks up btnPlay, imageView and tvDesc in that
 * order and throws with the first absent ID; the root cast then requires a ConstraintLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderViewPagerReferralCenterTreatmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDesc;

  private ViewHolderViewPagerReferralCenterTreatmentVideoBinding(@NonNull ConstraintLayout root,
      @NonNull ImageButton btnPlay, @NonNull ImageView imageView, @NonNull TextView tvDesc) {
    this.root = root;
    this.btnPlay = btnPlay;
    this.imageView = imageView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderViewPagerReferralCenterTreatmentVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderViewPagerReferralCenterTreatmentVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot is false whatever the caller asked,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.view_holder_view_pager_referral_center_treatment_video, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderViewPagerReferralCenterTreatmentVideoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // id names the view being searched when break runs. For example, with btnPlay present but
    // imageView missing, the message names imageView and tvDesc is never checked.
    missingId: {
      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not a missing-ID error.
      return new ViewHolderViewPagerReferralCenterTreatmentVideoBinding((ConstraintLayout) rootView,
          btnPlay, imageView, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
