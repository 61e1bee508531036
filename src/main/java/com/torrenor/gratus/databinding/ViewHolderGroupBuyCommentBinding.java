/*
 * Exposes nine typed child views of the group-buy comment layout: one guideline, three images and
 * five text views. bind looks up each id under a root view in declaration order. It either returns
 * a complete binding or throws with the resource name of the first missing child. inflate attaches
 * the layout to a parent and binds against that parent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGroupBuyCommentBinding implements ViewBinding {
  /**
   * The view the lookups searched; when built by inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline27;

  /**
   * Keeps the layout's own id name; bind finds it by that id, so the two must change together when
   * renaming.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Argument order must match the constructor call in bind; three ImageView and five TextView
   * parameters share types, so a swap compiles but binds the wrong view.
   */
  private ViewHolderGroupBuyCommentBinding(@NonNull View rootView, @NonNull Guideline guideline27,
      @NonNull ImageView imageView10, @NonNull ImageView ivDetails, @NonNull ImageView ivUser,
      @NonNull TextView tvDetails, @NonNull TextView tvMessage, @NonNull TextView tvRemarks,
      @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.guideline27 = guideline27;
    this.imageView10 = imageView10;
    this.ivDetails = ivDetails;
    this.ivUser = ivUser;
    this.tvDetails = tvDetails;
    this.tvMessage = tvMessage;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupBuyCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Any break here jumps past the return with id holding the failed lookup; for example, it
    // holds R.id.tvRemarks if that child is absent.
    missingId: {
      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only with all nine children found.
      return new ViewHolderGroupBuyCommentBinding(rootView, guideline27, imageView10, ivDetails,
          ivUser, tvDetails, tvMessage, tvRemarks, tvTitle, tvUser);
    }
    // Resolves the failing id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGroupBuyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since @NonNull alone does not reject null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The overload that takes a parent attaches to and returns parent, so its result is not kept
    // and bind runs on parent.
    inflater.inflate(R.layout.view_holder_group_buy_comment, parent);
    return bind(parent);
  }
}
