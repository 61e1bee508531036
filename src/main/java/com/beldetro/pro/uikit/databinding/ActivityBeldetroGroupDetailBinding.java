/*
 * Holds typed references to the group-detail layout's views without the data-binding framework.
 * inflate builds the view tree and hands its root to bind, which looks up each required child by
 * id in a fixed order and passes them all to the private constructor. The root has to be a
 * LinearLayout, and getRoot returns it typed that way. Lookup stops at the first id it can't find
 * and throws, naming that id's resource, so a binding only exists once every view has been found.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.beldetro.pro.uikit.ui_components.shared.beldetroSharedMedia.BeldeTroSharedMedia;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for activity_beldetro_group_detail. bind either finds all 29 child views or
 * throws, so a binding never holds a null field.
 */
public final class ActivityBeldetroGroupDetailBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only access; typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callBtnIv;

  @NonNull
  public final MaterialToolbar groupDetailToolbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final BeldeTroAvatar ivGroup;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final RelativeLayout rlAddMember;

  @NonNull
  public final RelativeLayout rlAdminView;

  @NonNull
  public final RelativeLayout rlBanView;

  @NonNull
  public final RelativeLayout rlLoadMore;

  @NonNull
  public final RelativeLayout rlModeratorView;

  @NonNull
  public final LinearLayout sharedMediaLayout;

  @NonNull
  public final BeldeTroSharedMedia sharedMediaView;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvAdminCount;

  @NonNull
  public final TextView tvBanCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvModeratorCount;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSeperator1;

  @NonNull
  public final TextView tvSeperatorAdmin;

  @NonNull
  public final TextView tvSeperatorBan;

  @NonNull
  public final TextView tvSeperatorModerator;

  @NonNull
  public final RelativeLayout userContainer;

  @NonNull
  public final ImageView videoCallBtnIv;

  /**
   * Private so that bind is the only way in; it receives views that bind has already checked for
   * null and only stores them.
   */
  private ActivityBeldetroGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callBtnIv, @NonNull MaterialToolbar groupDetailToolbar,
      @NonNull ImageView ivAdd, @NonNull BeldeTroAvatar ivGroup,
      @NonNull RecyclerView memberList, @NonNull RelativeLayout rlAddMember,
      @NonNull RelativeLayout rlAdminView, @NonNull RelativeLayout rlBanView,
      @NonNull RelativeLayout rlLoadMore, @NonNull RelativeLayout rlModeratorView,
      @NonNull LinearLayout sharedMediaLayout, @NonNull BeldeTroSharedMedia sharedMediaView,
      @NonNull TextView tvAddMember, @NonNull TextView tvAdminCount, @NonNull TextView tvBanCount,
      @NonNull TextView tvDelete, @NonNull TextView tvExit, @NonNull TextView tvGroupName,
      @NonNull TextView tvLoadMore, @NonNull TextView tvMember, @NonNull TextView tvMembers,
      @NonNull TextView tvModeratorCount, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSeperator1, @NonNull TextView tvSeperatorAdmin,
      @NonNull TextView tvSeperatorBan, @NonNull TextView tvSeperatorModerator,
      @NonNull RelativeLayout userContainer, @NonNull ImageView videoCallBtnIv) {
    this.rootView = rootView;
    this.callBtnIv = callBtnIv;
    this.groupDetailToolbar = groupDetailToolbar;
    this.ivAdd = ivAdd;
    this.ivGroup = ivGroup;
    this.memberList = memberList;
    this.rlAddMember = rlAddMember;
    this.rlAdminView = rlAdminView;
    this.rlBanView = rlBanView;
    this.rlLoadMore = rlLoadMore;
    this.rlModeratorView = rlModeratorView;
    this.sharedMediaLayout = sharedMediaLayout;
    this.sharedMediaView = sharedMediaView;
    this.tvAddMember = tvAddMember;
    this.tvAdminCount = tvAdminCount;
    this.tvBanCount = tvBanCount;
    this.tvDelete = tvDelete;
    this.tvExit = tvExit;
    this.tvGroupName = tvGroupName;
    this.tvLoadMore = tvLoadMore;
    this.tvMember = tvMember;
    this.tvMembers = tvMembers;
    this.tvModeratorCount = tvModeratorCount;
    this.tvPrivacy = tvPrivacy;
    this.tvSeperator1 = tvSeperator1;
    this.tvSeperatorAdmin = tvSeperatorAdmin;
    this.tvSeperatorBan = tvSeperatorBan;
    this.tvSeperatorModerator = tvSeperatorModerator;
    this.userContainer = userContainer;
    this.videoCallBtnIv = videoCallBtnIv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use it as a layout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeldetroGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means nothing is attached and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeldetroGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for it, but attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_beldetro_group_detail, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException;
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBeldetroGroupDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the id that failed.
    missingId: {
      // id must be assigned before the first break, or the compiler would reject the read of id
      // after the block.
      id = R.id.callBtn_iv;
      // The generic result is cast to the variable's type at this call, so a view of the wrong
      // class under this id fails with a ClassCastException instead of a null.
      ImageView callBtnIv = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported: if callBtn_iv is found but groupDetailToolbar is
      // not, the break happens with id set to R.id.groupDetailToolbar and the message names that
      // resource.
      if (callBtnIv == null) {
        break missingId;
      }

      id = R.id.groupDetailToolbar;
      MaterialToolbar groupDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailToolbar == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_group;
      // Custom view type; its id must refer to a BeldeTroAvatar in the layout, or the cast at this
      // assignment fails.
      BeldeTroAvatar ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.rl_add_member;
      RelativeLayout rlAddMember = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMember == null) {
        break missingId;
      }

      id = R.id.rlAdminView;
      RelativeLayout rlAdminView = ViewBindings.findChildViewById(rootView, id);
      if (rlAdminView == null) {
        break missingId;
      }

      id = R.id.rlBanView;
      RelativeLayout rlBanView = ViewBindings.findChildViewById(rootView, id);
      if (rlBanView == null) {
        break missingId;
      }

      id = R.id.rl_load_more;
      RelativeLayout rlLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadMore == null) {
        break missingId;
      }

      id = R.id.rlModeratorView;
      RelativeLayout rlModeratorView = ViewBindings.findChildViewById(rootView, id);
      if (rlModeratorView == null) {
        break missingId;
      }

      id = R.id.shared_media_layout;
      LinearLayout sharedMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedMediaLayout == null) {
        break missingId;
      }

      id = R.id.shared_media_view;
      // As with the avatar, the shared-media id must map to a BeldeTroSharedMedia instance.
      BeldeTroSharedMedia sharedMediaView = ViewBindings.findChildViewById(rootView, id);
      if (sharedMediaView == null) {
        break missingId;
      }

      id = R.id.tv_add_member;
      TextView tvAddMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tv_admin_count;
      TextView tvAdminCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminCount == null) {
        break missingId;
      }

      id = R.id.tv_ban_count;
      TextView tvBanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBanCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tv_moderator_count;
      TextView tvModeratorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvModeratorCount == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The four separator views are looked up like any other and are just as required; a layout
      // without one of them cannot be bound.
      id = R.id.tv_seperator_1;
      TextView tvSeperator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperator1 == null) {
        break missingId;
      }

      id = R.id.tv_seperator_admin;
      TextView tvSeperatorAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperatorAdmin == null) {
        break missingId;
      }

      id = R.id.tv_seperator_ban;
      TextView tvSeperatorBan = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperatorBan == null) {
        break missingId;
      }

      id = R.id.tv_seperator_moderator;
      TextView tvSeperatorModerator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperatorModerator == null) {
        break missingId;
      }

      id = R.id.user_container;
      RelativeLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.video_callBtn_iv;
      ImageView videoCallBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCallBtnIv == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast makes binding fail with a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityBeldetroGroupDetailBinding((LinearLayout) rootView, callBtnIv,
          groupDetailToolbar, ivAdd, ivGroup, memberList, rlAddMember, rlAdminView, rlBanView,
          rlLoadMore, rlModeratorView, sharedMediaLayout, sharedMediaView, tvAddMember, tvAdminCount,
          tvBanCount, tvDelete, tvExit, tvGroupName, tvLoadMore, tvMember, tvMembers,
          tvModeratorCount, tvPrivacy, tvSeperator1, tvSeperatorAdmin, tvSeperatorBan,
          tvSeperatorModerator, userContainer, videoCallBtnIv);
    }
    // getResourceName turns the numeric id into its package, type and entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not a resource exception, so callers
    // catching failures must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
