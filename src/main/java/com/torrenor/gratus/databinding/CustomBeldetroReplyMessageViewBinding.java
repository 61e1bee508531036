/*
 * Binds custom_beldetro_reply_message_view, which has two image views and two text views beneath a
 * RelativeLayout root. inflate creates the layout and calls bind. bind looks up each child ID in
 * order and throws on the first missing one; otherwise it builds the binding through the private
 * constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * Binding for custom_beldetro_reply_message_view. replyMessageLayout and getRoot are the same
 * RelativeLayout.
 */
public final class CustomBeldetroReplyMessageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final ImageView ivReplyMedia;

  @NonNull
  public final RelativeLayout replyMessageLayout;

  @NonNull
  public final TextView tvReplyLayoutSubtitle;

  @NonNull
  public final TextView tvReplyLayoutTitle;

  private CustomBeldetroReplyMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReplyClose, @NonNull ImageView ivReplyMedia,
      @NonNull RelativeLayout replyMessageLayout, @NonNull TextView tvReplyLayoutSubtitle,
      @NonNull TextView tvReplyLayoutTitle) {
    this.rootView = rootView;
    this.ivReplyClose = ivReplyClose;
    this.ivReplyMedia = ivReplyMedia;
    this.replyMessageLayout = replyMessageLayout;
    this.tvReplyLayoutSubtitle = tvReplyLayoutSubtitle;
    this.tvReplyLayoutTitle = tvReplyLayoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBeldetroReplyMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBeldetroReplyMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply LayoutParams without attaching; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_beldetro_reply_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBeldetroReplyMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID of each lookup before it runs, so a break leaves the failed ID in place
    // for the message built after this block.
    missingId: {
      id = R.id.iv_reply_close;
      // The lookup searches below the root, never the root itself, and the result is cast to
      // ImageView, so a wrong view class throws ClassCastException.
      ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.iv_reply_media;
      ImageView ivReplyMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMedia == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type fails with ClassCastException
      // only after iv_reply_close and iv_reply_media were found. If either of those is missing,
      // that is reported first.
      RelativeLayout replyMessageLayout = (RelativeLayout) rootView;

      id = R.id.tv_reply_layout_subtitle;
      TextView tvReplyLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_reply_layout_title;
      TextView tvReplyLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyLayoutTitle == null) {
        break missingId;
      }

      return new CustomBeldetroReplyMessageViewBinding((RelativeLayout) rootView, ivReplyClose,
          ivReplyMedia, replyMessageLayout, tvReplyLayoutSubtitle, tvReplyLayoutTitle);
    }
    // getResourceName yields the package:id/entry form, for example ending in
    // :id/tv_reply_layout_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
