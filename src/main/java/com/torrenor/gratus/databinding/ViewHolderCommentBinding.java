/*
 * Binds the comment row layout by adding its views directly into a caller-supplied parent instead
 * of creating a separate root. inflate requires that parent, inflates into it with attachment, and
 * then calls bind on the parent itself, so the parent becomes the binding's root. bind finds eight
 * children by id in a fixed order and throws at the first missing one. Unlike the
 * LinearLayout-rooted bindings, the root is a plain View and is never cast.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderCommentBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnLike;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  private ViewHolderCommentBinding(@NonNull View rootView, @NonNull View btnLike, @NonNull TextView btnReply, @NonNull ImageView ivLike, @NonNull RoundedImageView ivProfile, @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.ivLike = ivLike;
    this.ivProfile = ivProfile;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, because the views need a container to be placed in.
   */
  @NonNull
  public static ViewHolderCommentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent,
    // so no separate addView step is needed.
    inflater.inflate(R.layout.view_holder_comment, parent);
    // Binds against the parent, since the comment views now sit inside it. getRoot will return
    // this parent.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommentBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups from btnLike to tvName. id is set before each one, so a break leaves it
    // holding the first missing view's id.
    missingId: {
      id = R.id.btnLike;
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

      // No cast is made: rootView is stored as the plain View it was given.
      return new ViewHolderCommentBinding(rootView, btnLike, btnReply, ivLike, ivProfile, tvComment, tvDate, tvLike, tvName);
    }
    // Turns the missing id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
