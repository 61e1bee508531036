/*
 * Holds typed references to the views of the fragment_skin_snap_report_share layout, so callers
 * can reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each required child by ID, wraps the retryView child
 * in a ViewRetryBinding and then calls the private constructor. If any child is not found, binding
 * stops with an exception that names that ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class FragmentSkinSnapReportShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding made from the retryView child, not the child view itself.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlinedTextView tvTnC;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private FragmentSkinSnapReportShareBinding(@NonNull FrameLayout root,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llDetail, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull TextView tvMessage, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull UnderlinedTextView tvTnC) {
    this.root = root;
    this.fab = fab;
    this.ivBanner = ivBanner;
    this.llDetail = llDetail;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvMessage = tvMessage;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTnC = tvTnC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSkinSnapReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to build layout params from;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinSnapReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be turned into matching layout
    // params. Attaching is left to addView below, so inflate returns the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_skin_snap_report_share, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinSnapReportShareBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Every break leaves this labelled block, skips the return and falls through to the exception
    // below. Only a full set of views reaches the constructor.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The nested binding is built right after the null check and before the remaining lookups
      // run.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTnC;
      UnderlinedTextView tvTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvTnC == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with a ClassCastException.
      return new FragmentSkinSnapReportShareBinding((FrameLayout) rootView, fab, ivBanner,
          llDetail, progressBar, binding_retryView, tvMessage, tvShare, tvTitle, tvTnC);
    }
    // Example: if tvShare is absent, id still holds R.id.tvShare, and the message ends with its
    // full resource name, of the form package:id/tvShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
