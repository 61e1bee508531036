/*
 * Wraps the inflated compose-box layout in one object whose fields point straight at its views.
 * Either inflate overload inflates custom_beldetro_compose_box and hands the root to bind. bind
 * looks up each required ID beneath the root in a fixed order and stops at the first one that is
 * not found. When every ID resolves, bind passes the views to the private constructor; otherwise
 * it throws with that ID's resource name. Callers then reach views through the public final fields
 * and the root through getRoot.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.ui_resources.utils.audio_visualizer.AudioRecordView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.ui.beldetro.beldetroComposeBox.BeldeTroEditText;

/**
 * Holds a direct reference to every view with an ID in custom_beldetro_compose_box, so callers
 * need no repeated lookups. Every field is non-null, because bind throws instead of building an
 * instance when any view is missing.
 */
public final class CustomBeldetroComposeBoxBinding implements ViewBinding {
  /**
   * Root of the inflated layout; messageBox refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxEndLayout;

  @NonNull
  public final BeldeTroEditText etComposeBox;

  @NonNull
  public final RelativeLayout flBox;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSend;

  /**
   * Same RelativeLayout as rootView, because bind takes it from the root instead of from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout messageBox;

  @NonNull
  public final AudioRecordView recordAudioVisualizer;

  @NonNull
  public final Chronometer recordTime;

  @NonNull
  public final RelativeLayout rlActionContainers;

  @NonNull
  public final RelativeLayout voiceMessageLayout;

  @NonNull
  public final SeekBar voiceMessageSeekbar;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument before calling it.
   */
  private CustomBeldetroComposeBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxEndLayout, @NonNull BeldeTroEditText etComposeBox,
      @NonNull RelativeLayout flBox, @NonNull ImageView ivArrow, @NonNull ImageView ivAudio,
      @NonNull ImageView ivCamera, @NonNull ImageView ivDelete, @NonNull ImageView ivFile,
      @NonNull ImageView ivImage, @NonNull ImageView ivMic, @NonNull ImageView ivSend,
      @NonNull RelativeLayout messageBox, @NonNull AudioRecordView recordAudioVisualizer,
      @NonNull Chronometer recordTime, @NonNull RelativeLayout rlActionContainers,
      @NonNull RelativeLayout voiceMessageLayout, @NonNull SeekBar voiceMessageSeekbar) {
    this.rootView = rootView;
    this.boxEndLayout = boxEndLayout;
    this.etComposeBox = etComposeBox;
    this.flBox = flBox;
    this.ivArrow = ivArrow;
    this.ivAudio = ivAudio;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.ivFile = ivFile;
    this.ivImage = ivImage;
    this.ivMic = ivMic;
    this.ivSend = ivSend;
    this.messageBox = messageBox;
    this.recordAudioVisualizer = recordAudioVisualizer;
    this.recordTime = recordTime;
    this.rlActionContainers = rlActionContainers;
    this.voiceMessageLayout = voiceMessageLayout;
    this.voiceMessageSeekbar = voiceMessageSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBeldetroComposeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBeldetroComposeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it can build LayoutParams from
    // the parent without attaching; attaching happens separately below. With attachToParent true,
    // parent must be non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_beldetro_compose_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBeldetroComposeBoxBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that failed, and
    // the code after the block can name it in the error.
    int id;
    // Each break leaves this labeled block and falls through to the throw below; only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.boxEndLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. Its result is cast to the declared type, so a view
      // of the wrong class fails with ClassCastException rather than a null.
      LinearLayout boxEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxEndLayout == null) {
        break missingId;
      }

      id = R.id.etComposeBox;
      BeldeTroEditText etComposeBox = ViewBindings.findChildViewById(rootView, id);
      if (etComposeBox == null) {
        break missingId;
      }

      id = R.id.flBox;
      RelativeLayout flBox = ViewBindings.findChildViewById(rootView, id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The root carries this ID, and the child search never matches the root, so the root is cast
      // directly. The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout messageBox = (RelativeLayout) rootView;

      id = R.id.record_audio_visualizer;
      AudioRecordView recordAudioVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioVisualizer == null) {
        break missingId;
      }

      id = R.id.record_time;
      Chronometer recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.rlActionContainers;
      RelativeLayout rlActionContainers = ViewBindings.findChildViewById(rootView, id);
      if (rlActionContainers == null) {
        break missingId;
      }

      id = R.id.voiceMessageLayout;
      RelativeLayout voiceMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageLayout == null) {
        break missingId;
      }

      id = R.id.voice_message_seekbar;
      SeekBar voiceMessageSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageSeekbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and messageBox end up as the
      // same object.
      return new CustomBeldetroComposeBoxBinding((RelativeLayout) rootView, boxEndLayout,
          etComposeBox, flBox, ivArrow, ivAudio, ivCamera, ivDelete, ivFile, ivImage, ivMic, ivSend,
          messageBox, recordAudioVisualizer, recordTime, rlActionContainers, voiceMessageLayout,
          voiceMessageSeekbar);
    }
    // getResourceName returns the package:type/entry form. For example, if ivMic is absent, id
    // still equals R.id.ivMic and the message ends in :id/ivMic after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
