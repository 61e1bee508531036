/*
 * Binds the views of the activity_live_streaming_push layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Either inflate builds the view tree and hands
 * its root to bind, or bind is given a tree that already exists. bind finds each child by id and
 * then calls the private constructor with all of them at once. A missing child stops the lookup
 * and surfaces as a NullPointerException naming that id, so a binding is never returned partly
 * filled. The avatarLayout child is wrapped in its own nested binding, and the root view is
 * exposed both through getRoot and through the root field.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alivc.live.AliLiveRenderView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.FlutteringLayout;

public final class ActivityLiveStreamingPushBinding implements ViewBinding {
  /**
   * Layout root handed to bind; getRoot returns it, and it is the same object as the public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AliLiveRenderView aliLiveRenderView;

  @NonNull
  public final ConstraintLayout anchorView;

  /**
   * Holds a nested binding built from the avatarLayout child, not the child view itself, so the
   * views inside it are reached through this object.
   */
  @NonNull
  public final ViewLiveStreamingAvatarBinding avatarLayout;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ConstraintLayout clEffectLeft;

  @NonNull
  public final ConstraintLayout clEffectRight;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final FlutteringLayout flutteringLayout;

  @NonNull
  public final Guideline flutteringLayoutGuideLine;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llSettingsBeauty;

  @NonNull
  public final LinearLayout llSettingsMirror;

  @NonNull
  public final LinearLayout llSettingsShare;

  @NonNull
  public final LinearLayout llSettingsSwitch;

  @NonNull
  public final ConstraintLayout preAnchorView;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final AppCompatSeekBar sbEffectSkinSmooth;

  @NonNull
  public final AppCompatSeekBar sbEffectWhite;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvEffectSkinSmooth;

  @NonNull
  public final TextView tvEffectWhite;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Only stores references; bind is the only caller and has already checked each looked-up
   * argument for null, so no checks are repeated here.
   */
  private ActivityLiveStreamingPushBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AliLiveRenderView aliLiveRenderView, @NonNull ConstraintLayout anchorView,
      @NonNull ViewLiveStreamingAvatarBinding avatarLayout, @NonNull Button btnStart,
      @NonNull ConstraintLayout clEffectLeft, @NonNull ConstraintLayout clEffectRight,
      @NonNull EditText etChatInput, @NonNull FlutteringLayout flutteringLayout,
      @NonNull Guideline flutteringLayoutGuideLine, @NonNull ImageView ivBeauty,
      @NonNull ImageView ivClose, @NonNull ImageView ivMenu, @NonNull ImageView ivMute,
      @NonNull ImageView ivShop, @NonNull LinearLayout llBeauty,
      @NonNull LinearLayout llBottomControl, @NonNull LinearLayout llEffect,
      @NonNull LinearLayout llSettingsBeauty, @NonNull LinearLayout llSettingsMirror,
      @NonNull LinearLayout llSettingsShare, @NonNull LinearLayout llSettingsSwitch,
      @NonNull ConstraintLayout preAnchorView, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvChat, @NonNull AppCompatSeekBar sbEffectSkinSmooth,
      @NonNull AppCompatSeekBar sbEffectWhite, @NonNull TextView tvBeauty,
      @NonNull TextView tvCountDown, @NonNull TextView tvEffectSkinSmooth,
      @NonNull TextView tvEffectWhite, @NonNull TextView tvViewCount, @NonNull View view6,
      @NonNull View view7) {
    this.rootLayout = rootLayout;
    this.aliLiveRenderView = aliLiveRenderView;
    this.anchorView = anchorView;
    this.avatarLayout = avatarLayout;
    this.btnStart = btnStart;
    this.clEffectLeft = clEffectLeft;
    this.clEffectRight = clEffectRight;
    this.etChatInput = etChatInput;
    this.flutteringLayout = flutteringLayout;
    this.flutteringLayoutGuideLine = flutteringLayoutGuideLine;
    this.ivBeauty = ivBeauty;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivMute = ivMute;
    this.ivShop = ivShop;
    this.llBeauty = llBeauty;
    this.llBottomControl = llBottomControl;
    this.llEffect = llEffect;
    this.llSettingsBeauty = llSettingsBeauty;
    this.llSettingsMirror = llSettingsMirror;
    this.llSettingsShare = llSettingsShare;
    this.llSettingsSwitch = llSettingsSwitch;
    this.preAnchorView = preAnchorView;
    this.root = root;
    this.rvChat = rvChat;
    this.sbEffectSkinSmooth = sbEffectSkinSmooth;
    this.sbEffectWhite = sbEffectWhite;
    this.tvBeauty = tvBeauty;
    this.tvCountDown = tvCountDown;
    this.tvEffectSkinSmooth = tvEffectSkinSmooth;
    this.tvEffectWhite = tvEffectWhite;
    this.tvViewCount = tvViewCount;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the view that bind received, which is why it can be typed as ConstraintLayout rather
   * than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passing a null parent means the root element's layout_ attributes have no parent to build
   * LayoutParams from, and the view is left detached.
   */
  @NonNull
  public static ActivityLiveStreamingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search from the wrong view. The parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_live_streaming_push, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout missing any required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere; rootView
   * must be a ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityLiveStreamingPushBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so when a break leaves this labeled block the code after it
    // knows which child was missing; on success the block returns and that code never runs.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so if ivClose and ivMute were
      // both absent only ivClose would be reported.
      id = R.id.aliLiveRenderView;
      AliLiveRenderView aliLiveRenderView = ViewBindings.findChildViewById(rootView, id);
      if (aliLiveRenderView == null) {
        break missingId;
      }

      id = R.id.anchorView;
      ConstraintLayout anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      // Fetched as a plain View because it is passed on to ViewLiveStreamingAvatarBinding.bind
      // rather than stored directly.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as this child is found, before the remaining
      // lookups, so it is built even when a later id turns out to be missing.
      ViewLiveStreamingAvatarBinding binding_avatarLayout = ViewLiveStreamingAvatarBinding.bind(avatarLayout);

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.clEffectLeft;
      ConstraintLayout clEffectLeft = ViewBindings.findChildViewById(rootView, id);
      if (clEffectLeft == null) {
        break missingId;
      }

      id = R.id.clEffectRight;
      ConstraintLayout clEffectRight = ViewBindings.findChildViewById(rootView, id);
      if (clEffectRight == null) {
        break missingId;
      }

      id = R.id.etChatInput;
      EditText etChatInput = ViewBindings.findChildViewById(rootView, id);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.flutteringLayout;
      FlutteringLayout flutteringLayout = ViewBindings.findChildViewById(rootView, id);
      if (flutteringLayout == null) {
        break missingId;
      }

      id = R.id.flutteringLayoutGuideLine;
      Guideline flutteringLayoutGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (flutteringLayoutGuideLine == null) {
        break missingId;
      }

      id = R.id.ivBeauty;
      ImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.llBeauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.llBottomControl;
      LinearLayout llBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControl == null) {
        break missingId;
      }

      id = R.id.llEffect;
      LinearLayout llEffect = ViewBindings.findChildViewById(rootView, id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.llSettingsBeauty;
      LinearLayout llSettingsBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsBeauty == null) {
        break missingId;
      }

      id = R.id.llSettingsMirror;
      LinearLayout llSettingsMirror = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsMirror == null) {
        break missingId;
      }

      id = R.id.llSettingsShare;
      LinearLayout llSettingsShare = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsShare == null) {
        break missingId;
      }

      id = R.id.llSettingsSwitch;
      LinearLayout llSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.preAnchorView;
      ConstraintLayout preAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (preAnchorView == null) {
        break missingId;
      }

      // The cast happens between the preAnchorView and rvChat lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here even if rvChat or a later child would also
      // be missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.sbEffectSkinSmooth;
      AppCompatSeekBar sbEffectSkinSmooth = ViewBindings.findChildViewById(rootView, id);
      if (sbEffectSkinSmooth == null) {
        break missingId;
      }

      id = R.id.sbEffectWhite;
      AppCompatSeekBar sbEffectWhite = ViewBindings.findChildViewById(rootView, id);
      if (sbEffectWhite == null) {
        break missingId;
      }

      id = R.id.tvBeauty;
      TextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvEffectSkinSmooth;
      TextView tvEffectSkinSmooth = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectSkinSmooth == null) {
        break missingId;
      }

      id = R.id.tvEffectWhite;
      TextView tvEffectWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectWhite == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootLayout and once as root, so both fields refer to the
      // same view.
      return new ActivityLiveStreamingPushBinding((ConstraintLayout) rootView, aliLiveRenderView,
          anchorView, binding_avatarLayout, btnStart, clEffectLeft, clEffectRight, etChatInput,
          flutteringLayout, flutteringLayoutGuideLine, ivBeauty, ivClose, ivMenu, ivMute, ivShop,
          llBeauty, llBottomControl, llEffect, llSettingsBeauty, llSettingsMirror, llSettingsShare,
          llSettingsSwitch, preAnchorView, root, rvChat, sbEffectSkinSmooth, sbEffectWhite, tvBeauty,
          tvCountDown, tvEffectSkinSmooth, tvEffectWhite, tvViewCount, view6, view7);
    }
    // Only reached through a break; getResourceName turns the failed id into its
    // package:type/entry name, so a missing tvViewCount is reported by the name of
    // R.id.tvViewCount rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps every public field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
