/*
 * Wraps the step layout, a LinearLayout root holding one ImageView, so callers reach ivStep
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which resolves the child and only then constructs the holder; bind can also wrap a tree
 * inflated elsewhere.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGroupBuyPodStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep;

  private ViewHolderGroupBuyPodStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep) {
    this.rootView = rootView;
    this.ivStep = ivStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupBuyPodStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGroupBuyPodStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root rather than parent;
    // parent only supplies layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.view_holder_group_buy_pod_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGroupBuyPodStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      return new ViewHolderGroupBuyPodStepBinding((LinearLayout) rootView, ivStep);
    }
    // Reached only through the break, when id still holds the lookup that failed; the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
