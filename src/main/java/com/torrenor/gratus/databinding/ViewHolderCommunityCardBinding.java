/*
 * Binds the view_holder_community_card layout, whose root must be a CardView, to typed fields for
 * its ten child views. Both inflate overloads create the layout detached, add it to a parent only
 * when asked, and pass the new root to bind. bind finds each child by ID in a fixed order and
 * builds the object only when all are present; otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderCommunityCardBinding implements ViewBinding {
  /**
   * The object getRoot returns; kept apart from the public root field, which is a child view found
   * under the ID R.id.root.
   */
  @NonNull
  private final CardView cardRoot;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideoIndicator;

  @NonNull
  public final View root;

  @NonNull
  public final TextView thumbnailLayout;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ViewHolderCommunityCardBinding(@NonNull CardView cardRoot, @NonNull Barrier barrier,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBookmark, @NonNull ImageView ivPic,
      @NonNull ImageView ivVideoIndicator, @NonNull View root, @NonNull TextView thumbnailLayout,
      @NonNull TextView tvBookmark, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.cardRoot = cardRoot;
    this.barrier = barrier;
    this.ivAvatar = ivAvatar;
    this.ivBookmark = ivBookmark;
    this.ivPic = ivPic;
    this.ivVideoIndicator = ivVideoIndicator;
    this.root = root;
    this.thumbnailLayout = thumbnailLayout;
    this.tvBookmark = tvBookmark;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardRoot;
  }

  @NonNull
  public static ViewHolderCommunityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so no parent layout params are applied
    // to the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still supplies layout params for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_holder_community_card, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCommunityCardBinding bind(@NonNull View rootView) {
    // id records the lookup being tried, so the error below names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivVideoIndicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      // A descendant carrying the ID root; this is a different view from rootView, which becomes
      // cardRoot.
      id = R.id.root;
      View root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.thumbnailLayout;
      TextView thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.tvBookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Casts rootView to CardView, so a root of any other class fails here with
      // ClassCastException even though every child was found.
      return new ViewHolderCommunityCardBinding((CardView) rootView, barrier, ivAvatar, ivBookmark,
          ivPic, ivVideoIndicator, root, thumbnailLayout, tvBookmark, tvName, tvState);
    }
    // Reached only through a break: if tvName is absent, for example, id holds R.id.tvName and
    // tvState is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
