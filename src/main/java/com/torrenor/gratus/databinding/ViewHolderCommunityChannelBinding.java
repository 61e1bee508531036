/*
 * Binds the view-holder layout for a community channel entry and keeps direct references to its
 * eleven required child views plus the root, so callers use these fields instead of searching the
 * tree again. inflate attaches the layout's views to a caller-supplied parent and then binds that
 * parent, so getRoot returns the parent itself. bind looks up the ids in a fixed order and stops
 * at the first one missing, throwing a NullPointerException that names it. A layout edit that
 * drops or renames one of these views therefore fails at bind time, not later when the field is
 * used.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderCommunityChannelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvChannelEditorName;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvReport;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ViewHolderCommunityChannelBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivLike, @NonNull RoundedImageView ivPic,
      @NonNull TextView tvAvatarTitle, @NonNull TextView tvChannelEditorName,
      @NonNull TextView tvChannelName, @NonNull TextView tvFollow, @NonNull TextView tvLike,
      @NonNull TextView tvPublishDate, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivBookmark = ivBookmark;
    this.ivLike = ivLike;
    this.ivPic = ivPic;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvChannelEditorName = tvChannelEditorName;
    this.tvChannelName = tvChannelName;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvPublishDate = tvPublishDate;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is caught here with the message
    // "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the parent, not a new
    // root, is what gets bound next.
    inflater.inflate(R.layout.view_holder_community_channel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommunityChannelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup sets id first and breaks out on null; for example, if ivLike is absent, id
    // equals R.id.ivLike on the error path and the eight later lookups never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvAvatarTitle;
      TextView tvAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tvChannelEditorName;
      TextView tvChannelEditorName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelEditorName == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ViewHolderCommunityChannelBinding(rootView, barrier, ivBookmark, ivLike, ivPic,
          tvAvatarTitle, tvChannelEditorName, tvChannelName, tvFollow, tvLike, tvPublishDate,
          tvReport);
    }
    // Turns the failing numeric id into its resource name for the message, such as the name for
    // R.id.tvReport when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
