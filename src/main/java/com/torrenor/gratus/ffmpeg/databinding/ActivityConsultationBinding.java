/*
 * Binds the consultation screen layout to typed fields, one for each required view, so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up every child in a fixed order and fails on the first one
 * missing. The result holds the root ConstraintLayout plus thirty-two public view fields, all
 * final and set once in the private constructor; one of them, rootView, is the root itself.
 */
package com.torrenor.gratus.ffmpeg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.ffmpeg.R;
import com.torrenor.gratus.widget.MobileRTCVideoLayout;

import us.zoom.sdk.MobileRTCShareView;
import us.zoom.sdk.MobileRTCVideoView;

public final class ActivityConsultationBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the same ConstraintLayout as the public rootView field, since
   * bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Every public field is assigned once from bind's lookups and is non-null afterwards, because
   * bind throws instead of constructing with a missing view.
   */
  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final FrameLayout flMeetingVideoView;

  @NonNull
  public final FrameLayout flShareContain;

  /**
   * guideline1 through guideline9 are each required like any other child, so removing any one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ConstraintLayout hostLayout;

  @NonNull
  public final ImageView ivBackShare;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivHangOut;

  @NonNull
  public final ImageView ivHangOutTemp;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMyselfMic;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final ImageView ivVideoListToggle;

  @NonNull
  public final MobileRTCVideoLayout mvlVideoList;

  /**
   * Not a child lookup: this is the inflated root itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvVideoList;

  @NonNull
  public final ConstraintLayout sharingLayout;

  @NonNull
  public final MobileRTCShareView sharingView;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvDoctorReminder;

  @NonNull
  public final TextView tvNoTherapist;

  @NonNull
  public final View vBottomBar;

  @NonNull
  public final View vTopBar;

  @NonNull
  public final MobileRTCVideoView videoView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityConsultationBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout controlLayout, @NonNull FrameLayout flMeetingVideoView,
      @NonNull FrameLayout flShareContain, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ConstraintLayout hostLayout, @NonNull ImageView ivBackShare,
      @NonNull ImageView ivCart, @NonNull ImageView ivHangOut, @NonNull ImageView ivHangOutTemp,
      @NonNull ImageView ivMore, @NonNull ImageView ivMyselfMic, @NonNull ImageView ivUndo,
      @NonNull ImageView ivVideoListToggle, @NonNull MobileRTCVideoLayout mvlVideoList,
      @NonNull ConstraintLayout rootView, @NonNull EpoxyRecyclerView rvVideoList,
      @NonNull ConstraintLayout sharingLayout, @NonNull MobileRTCShareView sharingView,
      @NonNull TextView tvConnecting, @NonNull TextView tvDoctorReminder,
      @NonNull TextView tvNoTherapist, @NonNull View vBottomBar, @NonNull View vTopBar,
      @NonNull MobileRTCVideoView videoView) {
    // Plain assignments with no checks; the null checks happen in bind before this runs.
    this.root = root;
    this.controlLayout = controlLayout;
    this.flMeetingVideoView = flMeetingVideoView;
    this.flShareContain = flShareContain;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.hostLayout = hostLayout;
    this.ivBackShare = ivBackShare;
    this.ivCart = ivCart;
    this.ivHangOut = ivHangOut;
    this.ivHangOutTemp = ivHangOutTemp;
    this.ivMore = ivMore;
    this.ivMyselfMic = ivMyselfMic;
    this.ivUndo = ivUndo;
    this.ivVideoListToggle = ivVideoListToggle;
    this.mvlVideoList = mvlVideoList;
    this.rootView = rootView;
    this.rvVideoList = rvVideoList;
    this.sharingLayout = sharingLayout;
    this.sharingView = sharingView;
    this.tvConnecting = tvConnecting;
    this.tvDoctorReminder = tvDoctorReminder;
    this.tvNoTherapist = tvNoTherapist;
    this.vBottomBar = vBottomBar;
    this.vTopBar = vTopBar;
    this.videoView = videoView;
  }

  /**
   * Returns the top of the inflated tree, the view to show, for example with setContentView, or to
   * add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; it is passed to inflate so the root's
   * layout params are generated for that container.
   */
  @NonNull
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below, so bind always receives the
    // inflated root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_consultation, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree; rootView must be a ConstraintLayout containing every id
   * below, or this throws.
   */
  @NonNull
  public static ActivityConsultationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break leaves this block and falls through to the error path; reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.controlLayout;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type, so a view of the wrong class fails with ClassCastException rather than the
      // missing-id error.
      ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.flMeetingVideoView;
      FrameLayout flMeetingVideoView = ViewBindings.findChildViewById(rootView, id);
      if (flMeetingVideoView == null) {
        break missingId;
      }

      id = R.id.flShareContain;
      FrameLayout flShareContain = ViewBindings.findChildViewById(rootView, id);
      if (flShareContain == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.hostLayout;
      ConstraintLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.ivBackShare;
      ImageView ivBackShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBackShare == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivHangOut;
      ImageView ivHangOut = ViewBindings.findChildViewById(rootView, id);
      if (ivHangOut == null) {
        break missingId;
      }

      id = R.id.ivHangOutTemp;
      ImageView ivHangOutTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangOutTemp == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMyselfMic;
      ImageView ivMyselfMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMyselfMic == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ivVideoListToggle;
      ImageView ivVideoListToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoListToggle == null) {
        break missingId;
      }

      id = R.id.mvlVideoList;
      MobileRTCVideoLayout mvlVideoList = ViewBindings.findChildViewById(rootView, id);
      if (mvlVideoList == null) {
        break missingId;
      }

      // Cast of the root for the rootView field; a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after every lookup above has found its view.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // Lookups resume in the same order after the cast; when several views are absent, the order
      // decides which id gets reported.
      id = R.id.rvVideoList;
      EpoxyRecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.sharingLayout;
      ConstraintLayout sharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingLayout == null) {
        break missingId;
      }

      id = R.id.sharingView;
      MobileRTCShareView sharingView = ViewBindings.findChildViewById(rootView, id);
      if (sharingView == null) {
        break missingId;
      }

      id = R.id.tvConnecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tvDoctorReminder;
      TextView tvDoctorReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorReminder == null) {
        break missingId;
      }

      id = R.id.tvNoTherapist;
      TextView tvNoTherapist = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTherapist == null) {
        break missingId;
      }

      id = R.id.vBottomBar;
      View vBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBar == null) {
        break missingId;
      }

      id = R.id.vTopBar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      MobileRTCVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again for the private root field, giving the same object as rootView2.
      return new ActivityConsultationBinding((ConstraintLayout) rootView, controlLayout,
          flMeetingVideoView, flShareContain, guideline1, guideline2, guideline3, guideline4,
          guideline5, guideline6, guideline7, guideline8, guideline9, hostLayout, ivBackShare,
          ivCart, ivHangOut, ivHangOutTemp, ivMore, ivMyselfMic, ivUndo, ivVideoListToggle,
          mvlVideoList, rootView2, rvVideoList, sharingLayout, sharingView, tvConnecting,
          tvDoctorReminder, tvNoTherapist, vBottomBar, vTopBar, videoView);
    }
    // Example: if ivCart is absent, id still holds R.id.ivCart, and getResourceName gives its full
    // name in package:id/ivCart form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no field of a returned binding is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
