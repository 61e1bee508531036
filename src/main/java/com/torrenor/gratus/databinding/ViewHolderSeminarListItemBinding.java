/*
 * Binds one seminar list item: a FrameLayout root with a flexbox of tags, three image views, and
 * text views for day, month, title, detail and a learn-more label, each found by ID and stored in
 * a public final field. Callers either inflate a new item, optionally adding it to a parent, or
 * call bind on a view they already have. bind checks all nine children and fails on the first one
 * absent, so each field of a returned binding refers to a found view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torrenor.gratus.R;

public final class ViewHolderSeminarListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final ImageView ivMainMedia;

  @NonNull
  public final ImageView ivMainMediaPost;

  @NonNull
  public final ImageView ivMainMediaPre;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderSeminarListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flTags, @NonNull ImageView ivMainMedia,
      @NonNull ImageView ivMainMediaPost, @NonNull ImageView ivMainMediaPre,
      @NonNull TextView tvDay, @NonNull TextView tvDetail, @NonNull TextView tvLearnMore,
      @NonNull TextView tvMonth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTags = flTags;
    this.ivMainMedia = ivMainMedia;
    this.ivMainMediaPost = ivMainMediaPost;
    this.ivMainMediaPre = ivMainMediaPre;
    this.tvDay = tvDay;
    this.tvDetail = tvDetail;
    this.tvLearnMore = tvLearnMore;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSeminarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSeminarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's width and height be built as parent's
    // LayoutParams type without adding the view yet.
    View root = inflater.inflate(R.layout.view_holder_seminar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSeminarListItemBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // Nine lookups run in field order, and id is updated before each one, so after a break it
    // names the first missing view. For example, a layout lacking tvLearnMore but with every view
    // before it reports tvLearnMore, even if tvMonth is also missing.
    missingId: {
      id = R.id.flTags;
      FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, R.id.flTags);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.ivMainMedia;
      ImageView ivMainMedia = ViewBindings.findChildViewById(rootView, R.id.ivMainMedia);
      if (ivMainMedia == null) {
        break missingId;
      }

      id = R.id.ivMainMediaPost;
      ImageView ivMainMediaPost = ViewBindings.findChildViewById(rootView, R.id.ivMainMediaPost);
      if (ivMainMediaPost == null) {
        break missingId;
      }

      id = R.id.ivMainMediaPre;
      ImageView ivMainMediaPre = ViewBindings.findChildViewById(rootView, R.id.ivMainMediaPre);
      if (ivMainMediaPre == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, R.id.tvLearnMore);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tvMonth);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ViewHolderSeminarListItemBinding((FrameLayout) rootView, flTags, ivMainMedia,
          ivMainMediaPost, ivMainMediaPre, tvDay, tvDetail, tvLearnMore, tvMonth, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
