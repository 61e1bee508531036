/*
 * Binds the live-streaming player layout: a video surface, a chat list with its input, a row of
 * image buttons, a loading indicator, guidelines and a fluttering overlay. inflate builds the tree
 * and passes its root to bind. bind checks twenty children in a fixed order and reuses the root as
 * one more field. Two of the children are included layouts; each is wrapped in its own nested
 * binding instead of being stored as a raw view. The holder is built only when every lookup
 * succeeds. Otherwise a NullPointerException names the first id that was not found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.FlutteringLayout;

/**
 * Each field is final and set once in the constructor, so a holder always refers to the single
 * tree it was bound from.
 */
public final class ActivityLiveStreamingPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested binding for the included avatar layout rather than the view itself; its
   * children are reached through this object.
   */
  @NonNull
  public final ViewLiveStreamingAvatarBinding avatarLayout;

  /**
   * The two Guideline fields are layout anchors inside the ConstraintLayout; they are looked up
   * and checked like any other child.
   */
  @NonNull
  public final Guideline chatRoomGuideLine;

  @NonNull
  public final ConstraintLayout elementLayout;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final FlutteringLayout flutteringLayout;

  @NonNull
  public final Guideline flutteringLayoutGuideLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, because bind assigns the cast
   * root to it instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Holds the nested binding made from the included view with id seekBarLayout; its controls are
   * reached through this object.
   */
  @NonNull
  public final ViewLivestreamingVideoControllerBinding seekBarLayout;

  @NonNull
  public final FrameLayout shadowBackground;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final View vElementLayoutBackground;

  /**
   * Takes twenty-two arguments: the root, twenty looked-up children (two of them as nested
   * bindings) and the root again as rootLayout. Several share a type, such as the seven
   * ImageViews, so callers must keep this exact order.
   */
  private ActivityLiveStreamingPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLiveStreamingAvatarBinding avatarLayout,
      @NonNull Guideline chatRoomGuideLine, @NonNull ConstraintLayout elementLayout,
      @NonNull EditText etChatInput, @NonNull FlutteringLayout flutteringLayout,
      @NonNull Guideline flutteringLayoutGuideLine, @NonNull ImageView ivClose,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivHeart, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull ImageView ivShop, @NonNull ImageView ivSmile,
      @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvChat, @NonNull ViewLivestreamingVideoControllerBinding seekBarLayout,
      @NonNull FrameLayout shadowBackground, @NonNull SurfaceView surfaceView,
      @NonNull TextView tvViewCount, @NonNull View vElementLayoutBackground) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.chatRoomGuideLine = chatRoomGuideLine;
    this.elementLayout = elementLayout;
    this.etChatInput = etChatInput;
    this.flutteringLayout = flutteringLayout;
    this.flutteringLayoutGuideLine = flutteringLayoutGuideLine;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivHeart = ivHeart;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivShop = ivShop;
    this.ivSmile = ivSmile;
    this.pbLoading = pbLoading;
    this.rootLayout = rootLayout;
    this.rvChat = rvChat;
    this.seekBarLayout = seekBarLayout;
    this.shadowBackground = shadowBackground;
    this.surfaceView = surfaceView;
    this.tvViewCount = tvViewCount;
    this.vElementLayoutBackground = vElementLayoutBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamingPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_streaming_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreamingPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups follow the order of the assignments below. If several children are missing, only the
    // first in that order is named; for example, with ivHeart and rvChat both absent, the message
    // names ivHeart.
    missingId: {
      id = R.id.avatarLayout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, R.id.avatarLayout);
      if (avatarLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the later children are
      // checked. Any exception it throws propagates from here, and the remaining lookups do not
      // run.
      ViewLiveStreamingAvatarBinding binding_avatarLayout = ViewLiveStreamingAvatarBinding.bind(avatarLayout);

      id = R.id.chatRoomGuideLine;
      Guideline chatRoomGuideLine = ViewBindings.findChildViewById(rootView, R.id.chatRoomGuideLine);
      if (chatRoomGuideLine == null) {
        break missingId;
      }

      id = R.id.elementLayout;
      ConstraintLayout elementLayout = ViewBindings.findChildViewById(rootView, R.id.elementLayout);
      if (elementLayout == null) {
        break missingId;
      }

      id = R.id.etChatInput;
      // Typed lookups assign the generic result straight to the declared type; a view of another
      // class under this id surfaces as ClassCastException and not as a missing-view error.
      EditText etChatInput = ViewBindings.findChildViewById(rootView, R.id.etChatInput);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.flutteringLayout;
      FlutteringLayout flutteringLayout = ViewBindings.findChildViewById(rootView, R.id.flutteringLayout);
      if (flutteringLayout == null) {
        break missingId;
      }

      id = R.id.flutteringLayoutGuideLine;
      Guideline flutteringLayoutGuideLine = ViewBindings.findChildViewById(rootView, R.id.flutteringLayoutGuideLine);
      if (flutteringLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, R.id.ivFullScreen);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, R.id.ivHeart);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.ivLike);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, R.id.ivShop);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ivSmile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, R.id.ivSmile);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pbLoading);
      if (pbLoading == null) {
        break missingId;
      }

      // No id is set and no lookup happens here, so rootLayout can never be the reported missing
      // view. A root that is not a ConstraintLayout throws ClassCastException at this cast, after
      // fourteen children have already been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, R.id.rvChat);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      View seekBarLayout = ViewBindings.findChildViewById(rootView, R.id.seekBarLayout);
      if (seekBarLayout == null) {
        break missingId;
      }
      // Converted right after the null check, in the same way as avatarLayout. The nested object,
      // not the raw view, is passed to the constructor.
      ViewLivestreamingVideoControllerBinding binding_seekBarLayout = ViewLivestreamingVideoControllerBinding.bind(seekBarLayout);

      id = R.id.shadowBackground;
      FrameLayout shadowBackground = ViewBindings.findChildViewById(rootView, R.id.shadowBackground);
      if (shadowBackground == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, R.id.surfaceView);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, R.id.tvViewCount);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.vElementLayoutBackground;
      View vElementLayoutBackground = ViewBindings.findChildViewById(rootView, R.id.vElementLayoutBackground);
      if (vElementLayoutBackground == null) {
        break missingId;
      }

      // The two nested binding objects go in place of the raw include views, and rootView is
      // passed twice, once as rootView and once as rootLayout, so those two fields always refer to
      // the same instance.
      return new ActivityLiveStreamingPlayBinding((ConstraintLayout) rootView, binding_avatarLayout,
          chatRoomGuideLine, elementLayout, etChatInput, flutteringLayout,
          flutteringLayoutGuideLine, ivClose, ivFullScreen, ivHeart, ivLike, ivShare, ivShop, ivSmile,
          pbLoading, rootLayout, rvChat, binding_seekBarLayout, shadowBackground, surfaceView,
          tvViewCount, vElementLayoutBackground);
    }
    // getResourceName turns the last assigned id into a name of the form package:id/entry. For an
    // id with no resource entry it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
