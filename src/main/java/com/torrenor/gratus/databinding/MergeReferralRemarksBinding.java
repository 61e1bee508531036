/*
 * Wraps the merge_referral_remarks layout and exposes its root LinearLayout twice, as getRoot()
 * and as llContainer, plus the tvRemark TextView found beneath it. inflate delegates to bind,
 * which throws a NullPointerException naming tvRemark's resource when that child is missing.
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

public final class MergeReferralRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvRemark;

  private MergeReferralRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeReferralRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeReferralRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.merge_referral_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeReferralRemarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the tvRemark lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new MergeReferralRemarksBinding((LinearLayout) rootView, llContainer, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
