/*
 * Holds typed references to every view of the view_holder_community_card_2022 layout that a card
 * view holder reads or updates. inflate puts the layout's views into a parent supplied by the
 * caller and then hands that same parent to bind. bind looks up each child by its resource ID in a
 * fixed order and passes them all to the private constructor. Construction happens only after
 * every lookup succeeds, so each public field is set once and stays non-null for the life of the
 * object. When any lookup comes back empty, bind throws a NullPointerException naming that ID, so
 * no partly filled binding is ever returned.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BannerSliderView;

/**
 * Implements ViewBinding so callers can reach the root through getRoot; the child references are
 * public final fields and are read directly rather than through getters.
 */
public final class ViewHolderCommunityCard2022Binding implements ViewBinding {
  /**
   * The view whose descendants bind searched; when built through inflate this is the parent
   * ViewGroup the caller passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerSliderView bannerSliderView;

  /**
   * Barriers draw nothing and only position siblings in a ConstraintLayout, yet bind still
   * requires all three to exist before it builds the object.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Space fakePadding;

  @NonNull
  public final View foreground;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCommentCount;

  @NonNull
  public final ImageView ivFirstCommentLike;

  @NonNull
  public final ImageView ivFirstReplyLike;

  @NonNull
  public final ImageView ivLikeCount;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuArrow;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoIndicator;

  @NonNull
  public final TextView tvCTAButton;

  @NonNull
  public final TextView tvCTALink;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentNameSuffix;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirstComment;

  @NonNull
  public final TextView tvFirstCommentLikeCount;

  @NonNull
  public final TextView tvFirstReply;

  @NonNull
  public final TextView tvFirstReplyLikeCount;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Declared as a plain View, unlike the TextView fields around it, so only View methods can be
   * called on it without a cast.
   */
  @NonNull
  public final View tvIndicatorBg;

  @NonNull
  public final TextView tvInteraction;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPinMenu;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vCTA;

  @NonNull
  public final View vFirstReply;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * does no checks of its own, relying on bind to have rejected every null first.
   */
  private ViewHolderCommunityCard2022Binding(@NonNull View rootView,
      @NonNull BannerSliderView bannerSliderView, @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull Barrier barrier3, @NonNull Space fakePadding, @NonNull View foreground,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivCommentCount, @NonNull ImageView ivFirstCommentLike,
      @NonNull ImageView ivFirstReplyLike, @NonNull ImageView ivLikeCount,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMenuArrow, @NonNull ImageView ivPic,
      @NonNull ImageView ivShare, @NonNull ImageView ivVideoIndicator,
      @NonNull TextView tvCTAButton, @NonNull TextView tvCTALink, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentNameSuffix,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvFirstComment,
      @NonNull TextView tvFirstCommentLikeCount, @NonNull TextView tvFirstReply,
      @NonNull TextView tvFirstReplyLikeCount, @NonNull TextView tvIndicator,
      @NonNull View tvIndicatorBg, @NonNull TextView tvInteraction, @NonNull TextView tvLikeCount,
      @NonNull TextView tvName, @NonNull TextView tvPin, @NonNull TextView tvPinMenu,
      @NonNull TextView tvStatus, @NonNull View vCTA, @NonNull View vFirstReply) {
    this.rootView = rootView;
    this.bannerSliderView = bannerSliderView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.fakePadding = fakePadding;
    this.foreground = foreground;
    this.ivAvatar = ivAvatar;
    this.ivBookmark = ivBookmark;
    this.ivCommentCount = ivCommentCount;
    this.ivFirstCommentLike = ivFirstCommentLike;
    this.ivFirstReplyLike = ivFirstReplyLike;
    this.ivLikeCount = ivLikeCount;
    this.ivMenu = ivMenu;
    this.ivMenuArrow = ivMenuArrow;
    this.ivPic = ivPic;
    this.ivShare = ivShare;
    this.ivVideoIndicator = ivVideoIndicator;
    this.tvCTAButton = tvCTAButton;
    this.tvCTALink = tvCTALink;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentName = tvCommentName;
    this.tvCommentNameSuffix = tvCommentNameSuffix;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvFirstComment = tvFirstComment;
    this.tvFirstCommentLikeCount = tvFirstCommentLikeCount;
    this.tvFirstReply = tvFirstReply;
    this.tvFirstReplyLikeCount = tvFirstReplyLikeCount;
    this.tvIndicator = tvIndicator;
    this.tvIndicatorBg = tvIndicatorBg;
    this.tvInteraction = tvInteraction;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvPin = tvPin;
    this.tvPinMenu = tvPinMenu;
    this.tvStatus = tvStatus;
    this.vCTA = vCTA;
    this.vFirstReply = vFirstReply;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind was given; after inflate that is the caller's parent rather than
    // a newly created view.
    return rootView;
  }

  /**
   * Requires a non-null parent: the layout's views are added straight into it, and the parent
   * itself becomes the binding root.
   */
  @NonNull
  public static ViewHolderCommunityCard2022Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails here with the message "parent" before any inflation
    // work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null parent;
    // its return value is not kept because the lookups run against parent.
    inflater.inflate(R.layout.view_holder_community_card_2022, parent);
    // bind searches the descendants of parent, which now include the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommunityCard2022Binding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup currently being tried, so after a break it names the
    // view that was not found.
    int id;
    // Labeled block: the success path returns from inside it, and every break skips that return
    // and falls through to the exception below.
    missingId: {
      id = R.id.bannerSliderView;
      // findChildViewById has a generic return type, so the cast to the declared type happens at
      // this assignment; a view of a different class under this ID fails with ClassCastException
      // rather than giving null.
      BannerSliderView bannerSliderView = ViewBindings.findChildViewById(rootView, id);
      if (bannerSliderView == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.fakePadding;
      Space fakePadding = ViewBindings.findChildViewById(rootView, id);
      if (fakePadding == null) {
        break missingId;
      }

      id = R.id.foreground;
      View foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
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

      id = R.id.ivCommentCount;
      ImageView ivCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentCount == null) {
        break missingId;
      }

      id = R.id.ivFirstCommentLike;
      ImageView ivFirstCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCommentLike == null) {
        break missingId;
      }

      id = R.id.ivFirstReplyLike;
      ImageView ivFirstReplyLike = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstReplyLike == null) {
        break missingId;
      }

      id = R.id.ivLikeCount;
      ImageView ivLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCount == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMenuArrow;
      ImageView ivMenuArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuArrow == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Each remaining lookup follows the same pattern: set id, search, and break on null, so the
      // order of these blocks decides which missing view gets reported.
      id = R.id.ivVideoIndicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      id = R.id.tvCTAButton;
      TextView tvCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCTAButton == null) {
        break missingId;
      }

      id = R.id.tvCTALink;
      TextView tvCTALink = ViewBindings.findChildViewById(rootView, id);
      if (tvCTALink == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentName;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tvCommentNameSuffix;
      TextView tvCommentNameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNameSuffix == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFirstComment;
      TextView tvFirstComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstComment == null) {
        break missingId;
      }

      id = R.id.tvFirstCommentLikeCount;
      TextView tvFirstCommentLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCommentLikeCount == null) {
        break missingId;
      }

      id = R.id.tvFirstReply;
      TextView tvFirstReply = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReply == null) {
        break missingId;
      }

      id = R.id.tvFirstReplyLikeCount;
      TextView tvFirstReplyLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReplyLikeCount == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvIndicatorBg;
      // Looked up as a plain View, matching its field, so any view class under this ID is accepted
      // here.
      View tvIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorBg == null) {
        break missingId;
      }

      id = R.id.tvInteraction;
      TextView tvInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvInteraction == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvPinMenu;
      TextView tvPinMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvPinMenu == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vCTA;
      View vCTA = ViewBindings.findChildViewById(rootView, id);
      if (vCTA == null) {
        break missingId;
      }

      id = R.id.vFirstReply;
      // Last required lookup; getting past it means all 38 child views were found.
      View vFirstReply = ViewBindings.findChildViewById(rootView, id);
      if (vFirstReply == null) {
        break missingId;
      }

      // Arguments must stay in exactly the constructor's parameter order; many neighbours share a
      // type, such as the ImageView and TextView runs, so a swap would still compile but store the
      // wrong view in a field.
      return new ViewHolderCommunityCard2022Binding(rootView, bannerSliderView, barrier1, barrier2,
          barrier3, fakePadding, foreground, ivAvatar, ivBookmark, ivCommentCount,
          ivFirstCommentLike, ivFirstReplyLike, ivLikeCount, ivMenu, ivMenuArrow, ivPic, ivShare,
          ivVideoIndicator, tvCTAButton, tvCTALink, tvCommentCount, tvCommentName,
          tvCommentNameSuffix, tvDate, tvDesc, tvFirstComment, tvFirstCommentLikeCount, tvFirstReply,
          tvFirstReplyLikeCount, tvIndicator, tvIndicatorBg, tvInteraction, tvLikeCount, tvName,
          tvPin, tvPinMenu, tvStatus, vCTA, vFirstReply);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message. Example: if bannerSliderView through ivLikeCount
    // are all found but ivMenu is absent, id holds R.id.ivMenu, the block breaks, and the message
    // names that entry; ivMenuArrow and every later view are never checked, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
