/*
 * Maps the fragment_inbox_detail layout to typed fields: a LinearLayout container, a progress bar,
 * a PredefinedWebView, an included retry layout and three text views. inflate builds the tree and
 * hands it to bind. bind resolves each id under the root in a fixed order. It either constructs an
 * instance with every field set or throws a NullPointerException carrying the missing id's
 * resource name. The root FrameLayout is kept private and reached only through getRoot.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentInboxDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PredefinedWebView pwvMain;

  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvInboxTag;

  @NonNull
  public final TextView tvMailDate;

  @NonNull
  public final TextView tvMailTitle;

  private FragmentInboxDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ProgressBar progressBar,
      @NonNull PredefinedWebView pwvMain, @NonNull ViewRetryBinding retryView,
      @NonNull TextView tvInboxTag, @NonNull TextView tvMailDate, @NonNull TextView tvMailTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.pwvMain = pwvMain;
    this.retryView = retryView;
    this.tvInboxTag = tvInboxTag;
    this.tvMailDate = tvMailDate;
    this.tvMailTitle = tvMailTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.fragment_inbox_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that was
    // not found. The order decides which id is reported when several are missing: with llContainer
    // and tvMailTitle both absent, llContainer is reported.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pwvMain;
      PredefinedWebView pwvMain = ViewBindings.findChildViewById(rootView, id);
      if (pwvMain == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Binds the included retry layout's own children before the text views are checked.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvInboxTag;
      TextView tvInboxTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxTag == null) {
        break missingId;
      }

      id = R.id.tvMailDate;
      TextView tvMailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMailDate == null) {
        break missingId;
      }

      id = R.id.tvMailTitle;
      TextView tvMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentInboxDetailBinding((FrameLayout) rootView, llContainer, progressBar,
          pwvMain, binding_retryView, tvInboxTag, tvMailDate, tvMailTitle);
    }
    // Reached only through a break, so id always holds one of the ids assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
