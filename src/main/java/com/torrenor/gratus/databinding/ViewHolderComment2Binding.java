/*
 * Binds the second comment row layout: like and reply controls, a profile image, two RecyclerViews
 * and several text views, all under a LinearLayout root. Both inflate overloads produce the tree
 * and pass its root to bind. bind resolves twelve ids in a fixed order and either returns a
 * binding holding every one of them or throws at the first that is missing. Here the RecyclerViews
 * are only located; nothing in this binding sets their adapters or layout managers.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderComment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the layout may use any view type under this id and callers get
   * only View methods.
   */
  @NonNull
  public final View btnLike;

  /**
   * A TextView despite the btn prefix; the lookup below requests the same type.
   */
  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView ivLike;

  /**
   * Typed as the rounded image view from the third-party RoundedImageView library, so the layout
   * must use that class under this id.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMultimedia;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  private ViewHolderComment2Binding(@NonNull LinearLayout rootView, @NonNull View btnLike, @NonNull TextView btnReply, @NonNull ImageView ivLike, @NonNull RoundedImageView ivProfile, @NonNull RecyclerView rvList, @NonNull RecyclerView rvMultimedia, @NonNull TextView tvAll, @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.ivLike = ivLike;
    this.ivProfile = ivProfile;
    this.rvList = rvList;
    this.rvMultimedia = rvMultimedia;
    this.tvAll = tvAll;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout parameters without attaching. Attaching is done by addView
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderComment2Binding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run from btnLike to tvReport. Each one sets id first, so a break leaves id
    // naming the first missing view; for example, a missing rvList stops the search before
    // rvMultimedia and the text views are checked.
    missingId: {
      id = R.id.btnLike;
      // The generic lookup returns View here, matching the field type, so no narrower type is
      // requested.
      View btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnReply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvMultimedia;
      RecyclerView rvMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMultimedia == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // All twelve children exist at this point; the cast still fails unless the root element is a
      // LinearLayout.
      return new ViewHolderComment2Binding((LinearLayout) rootView, btnLike, btnReply, ivLike, ivProfile, rvList, rvMultimedia, tvAll, tvComment, tvDate, tvLike, tvName, tvReport);
    }
    // The numeric id becomes a package:id/entry name such as com.torrenor.gratus:id/tvReport for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
