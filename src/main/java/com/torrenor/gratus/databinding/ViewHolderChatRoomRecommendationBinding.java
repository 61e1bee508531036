/*
 * Holds direct references to the views of a chat-room recommendation row, so callers can set text,
 * images and clicks without repeated id lookups. inflate adds the layout's views into a given
 * parent and then hands that parent to bind. bind finds each required child by id and builds the
 * holder only when all nine are found, so the parent becomes the root that getRoot returns. A
 * missing child stops binding with an exception naming the first missing id, so callers never get
 * a partly filled holder.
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

/**
 * Instances come only from bind, since the constructor is private, and every view field is final
 * and set once.
 */
public final class ViewHolderChatRoomRecommendationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ViewHolderChatRoomRecommendationBinding(@NonNull View rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull Guideline guideline1, @NonNull ImageView ivProduct,
      @NonNull TextView tvIndex, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.guideline1 = guideline1;
    this.ivProduct = ivProduct;
    this.tvIndex = tvIndex;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatRoomRecommendationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no constructor argument is null.
      return new ViewHolderChatRoomRecommendationBinding((View) rootView, btnLeft, btnRight,
          guideline1, ivProduct, tvIndex, tvOriginalPrice, tvPrice, tvTitle, view);
    }
    // id still holds the id that failed, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderChatRoomRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
      // A parent is required because the layout's views are attached straight into it and bind
      // then searches it, so there is no separate root view to return.
      if (parent == null) {
          throw new NullPointerException("parent");
      }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent; its
    // return value is not needed because bind works on parent.
    inflater.inflate(R.layout.view_holder_chat_room_recommendation, parent);
    return ViewHolderChatRoomRecommendationBinding.bind(parent);
  }
}
