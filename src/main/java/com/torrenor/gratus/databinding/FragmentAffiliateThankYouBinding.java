/*
 * Binds the thank-you fragment layout, which has a LinearLayout root and one required TextView.
 * inflate inflates the layout unattached, attaches it on request, and calls bind. bind constructs
 * the binding only if btnRedemptionStatus is found, and otherwise throws with that view's resource
 * name.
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

public final class FragmentAffiliateThankYouBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the FrameLayout roots of the sibling bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRedemptionStatus;

  private FragmentAffiliateThankYouBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRedemptionStatus) {
    this.rootView = rootView;
    this.btnRedemptionStatus = btnRedemptionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliateThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_affiliate_thank_you, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateThankYouBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnRedemptionStatus;
      TextView btnRedemptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnRedemptionStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAffiliateThankYouBinding((LinearLayout) rootView, btnRedemptionStatus);
    }
    // With a single lookup, id is always btnRedemptionStatus when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
