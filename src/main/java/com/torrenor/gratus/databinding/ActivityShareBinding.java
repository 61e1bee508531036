/*
 * Holds typed references to the views of the activity_share layout under a FrameLayout root. The
 * inflate overloads create the layout and hand the root to bind. bind looks up twelve child views
 * in a fixed order: two ImageViews, a ProgressBar, an included retry view, seven ShareItemView
 * entries and a title TextView. The retry view is wrapped in its own ViewRetryBinding as it is
 * found. A returned binding always has every field set, because any failed lookup ends bind with
 * an exception that names the first id not found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.share.view.ShareItemView;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding for the included retry view, so its inner views are reached through this
   * object rather than looked up again.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  /**
   * All seven ShareItemView fields share one type, so only the id used in bind tells them apart.
   */
  @NonNull
  public final ShareItemView shareViewCopyLink;

  @NonNull
  public final ShareItemView shareViewFacebook;

  @NonNull
  public final ShareItemView shareViewInstagram;

  @NonNull
  public final ShareItemView shareViewWeiXin;

  @NonNull
  public final ShareItemView shareViewWeiXinTimeline;

  @NonNull
  public final ShareItemView shareViewWeibo;

  @NonNull
  public final ShareItemView shareViewWhatsapp;

  @NonNull
  public final TextView tvTitle;

  private ActivityShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull ShareItemView shareViewCopyLink,
      @NonNull ShareItemView shareViewFacebook, @NonNull ShareItemView shareViewInstagram,
      @NonNull ShareItemView shareViewWeiXin, @NonNull ShareItemView shareViewWeiXinTimeline,
      @NonNull ShareItemView shareViewWeibo, @NonNull ShareItemView shareViewWhatsapp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.shareViewCopyLink = shareViewCopyLink;
    this.shareViewFacebook = shareViewFacebook;
    this.shareViewInstagram = shareViewInstagram;
    this.shareViewWeiXin = shareViewWeiXin;
    this.shareViewWeiXinTimeline = shareViewWeiXinTimeline;
    this.shareViewWeibo = shareViewWeibo;
    this.shareViewWhatsapp = shareViewWhatsapp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here even when asked, so the parent only shapes the root's layout params;
    // attaching follows as a separate step.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Before each lookup, id is set to the view being sought, so a break leaves the failing id in
    // place. For example, if shareViewWeibo is absent, the nine lookups before it succeed,
    // shareViewWhatsapp and tvTitle are never checked, and the message names shareViewWeibo.
    missingId: {
      id = R.id.ivBanner;
      // findChildViewById searches the views under rootView and yields null when no view has the
      // id, which ends the block.
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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
      // The nested bind runs right after the retry view is found and before any share item is
      // looked up.
      ViewRetryBinding bindingRetryView = ViewRetryBinding.bind(retryView);

      id = R.id.shareViewCopyLink;
      ShareItemView shareViewCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (shareViewCopyLink == null) {
        break missingId;
      }

      id = R.id.shareViewFacebook;
      ShareItemView shareViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareViewFacebook == null) {
        break missingId;
      }

      id = R.id.shareViewInstagram;
      ShareItemView shareViewInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareViewInstagram == null) {
        break missingId;
      }

      id = R.id.shareViewWeiXin;
      ShareItemView shareViewWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (shareViewWeiXin == null) {
        break missingId;
      }

      id = R.id.shareViewWeiXinTimeline;
      ShareItemView shareViewWeiXinTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shareViewWeiXinTimeline == null) {
        break missingId;
      }

      id = R.id.shareViewWeibo;
      ShareItemView shareViewWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareViewWeibo == null) {
        break missingId;
      }

      id = R.id.shareViewWhatsapp;
      ShareItemView shareViewWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareViewWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead of the missing-view error if the layout root is
      // not a FrameLayout.
      return new ActivityShareBinding((FrameLayout) rootView, ivBanner, ivClose, progressBar,
          bindingRetryView, shareViewCopyLink, shareViewFacebook, shareViewInstagram, shareViewWeiXin,
          shareViewWeiXinTimeline, shareViewWeibo, shareViewWhatsapp, tvTitle);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
