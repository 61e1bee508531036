/*
 * Binds the fragment_campaign_web layout, whose root is a ConstraintLayout, to typed fields for a
 * FrameLayout named fullscreen, a loading ProgressBar and a PredefinedWebView. inflate creates the
 * layout and passes its root to bind. bind looks up the three children in order and either builds
 * the instance through the private constructor or throws a NullPointerException naming the first
 * missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentCampaignWebBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fullscreen;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PredefinedWebView pwvMain;

  private FragmentCampaignWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullscreen, @NonNull ProgressBar pbLoading,
      @NonNull PredefinedWebView pwvMain) {
    this.rootView = rootView;
    this.fullscreen = fullscreen;
    this.pbLoading = pbLoading;
    this.pwvMain = pwvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent;
    // attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignWebBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // A break skips the return and falls through to the error path with id set to the view that
    // was not found. For example, a missing pbLoading makes the message name the pbLoading
    // resource.
    missingId: {
      id = R.id.fullscreen;
      FrameLayout fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pwvMain;
      PredefinedWebView pwvMain = ViewBindings.findChildViewById(rootView, id);
      if (pwvMain == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCampaignWebBinding((ConstraintLayout) rootView, fullscreen, pbLoading,
          pwvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
