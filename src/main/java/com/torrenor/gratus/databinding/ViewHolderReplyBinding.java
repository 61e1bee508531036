/*
 * Holds typed references to the six required child views of the reply row layout: a like control,
 * a like icon, a profile image and three texts. inflate adds the layout's content directly into
 * the given parent and binds that parent, so the parent serves as the root. bind finds each ID in
 * a fixed order and throws on the first one it cannot find.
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

public final class ViewHolderReplyBinding implements ViewBinding {
  /**
   * A plain View, because after inflate it is the caller's container rather than a view that the
   * layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnLike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  private ViewHolderReplyBinding(@NonNull View rootView, @NonNull View btnLike,
      @NonNull ImageView ivLike, @NonNull RoundedImageView ivProfile, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.ivLike = ivLike;
    this.ivProfile = ivProfile;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly despite the annotation. Without it there is nothing to
    // inflate into or to bind, so the method fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate attaches the content to parent, so each call adds the views again. bind then
    // searches the parent, which may hold other children too.
    inflater.inflate(R.layout.view_holder_reply, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // For example, if btnLike, ivLike and ivProfile are found but tvComment is not, the fourth
      // check breaks out and the exception names tvComment.
      id = R.id.btnLike;
      View btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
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

      return new ViewHolderReplyBinding(rootView, btnLike, ivLike, ivProfile, tvComment, tvLike,
          tvName);
    }
    // id is whichever ID failed last, and its resource name makes up the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
