/*
 * Binds the view_message_box layout to seventeen public view fields: an EditText, several
 * ImageViews, an AudioRecordView, a Chronometer, a SeekBar and their LinearLayout and
 * RelativeLayout containers. Both inflate overloads read the layout and pass its root to bind.
 * bind resolves sixteen of these views under the root, in a fixed order, and takes the
 * seventeenth, messageBox, as the root itself. It then stores everything in one immutable object.
 * If any lookup fails, binding stops with an exception naming the first missing id. getRoot
 * returns the RelativeLayout root.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_resources.utils.audio_visualizer.AudioRecordView;

public final class ViewMessageBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxEndLayout;

  @NonNull
  public final ImageView deleteVoiceMessage;

  @NonNull
  public final EditText etComposeBox;

  @NonNull
  public final RelativeLayout flBox;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSend;

  /**
   * Always the same object as rootView; bind assigns it from the root instead of searching for an
   * id.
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

  private ViewMessageBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxEndLayout, @NonNull ImageView deleteVoiceMessage,
      @NonNull EditText etComposeBox, @NonNull RelativeLayout flBox, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAudio, @NonNull ImageView ivCamera, @NonNull ImageView ivFile,
      @NonNull ImageView ivImage, @NonNull ImageView ivMic, @NonNull ImageView ivSend,
      @NonNull RelativeLayout messageBox, @NonNull AudioRecordView recordAudioVisualizer,
      @NonNull Chronometer recordTime, @NonNull RelativeLayout rlActionContainers,
      @NonNull RelativeLayout voiceMessageLayout, @NonNull SeekBar voiceMessageSeekbar) {
    this.rootView = rootView;
    this.boxEndLayout = boxEndLayout;
    this.deleteVoiceMessage = deleteVoiceMessage;
    this.etComposeBox = etComposeBox;
    this.flBox = flBox;
    this.ivArrow = ivArrow;
    this.ivAudio = ivAudio;
    this.ivCamera = ivCamera;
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

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout parameters
   * until the view is added to some container.
   */
  @NonNull
  public static ViewMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflate call and done by hand afterwards, so the inflated
    // root, not the parent, is what reaches bind; with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageBoxBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // The order of these sixteen lookups decides which id is reported when several views are
    // absent: if ivMic and voice_message_seekbar are both missing, the break at ivMic leaves id at
    // R.id.ivMic and the later view is never searched.
    missingId: {
      id = R.id.boxEndLayout;
      LinearLayout boxEndLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxEndLayout == null) {
        break missingId;
      }

      id = R.id.delete_voice_message;
      ImageView deleteVoiceMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteVoiceMessage == null) {
        break missingId;
      }

      id = R.id.etComposeBox;
      EditText etComposeBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComposeBox == null) {
        break missingId;
      }

      id = R.id.flBox;
      RelativeLayout flBox = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivFile;
      ImageView ivFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root cannot be found by
      // its own id; it is cast directly, id is not reassigned, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout messageBox = (RelativeLayout) rootView;

      id = R.id.record_audio_visualizer;
      AudioRecordView recordAudioVisualizer = (AudioRecordView) ViewBindings.findChildViewById(rootView, id);
      if (recordAudioVisualizer == null) {
        break missingId;
      }

      id = R.id.record_time;
      Chronometer recordTime = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.rlActionContainers;
      RelativeLayout rlActionContainers = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlActionContainers == null) {
        break missingId;
      }

      id = R.id.voiceMessageLayout;
      RelativeLayout voiceMessageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageLayout == null) {
        break missingId;
      }

      id = R.id.voice_message_seekbar;
      SeekBar voiceMessageSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageSeekbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as messageBox, so both fields refer to
      // one view.
      return new ViewMessageBoxBinding((RelativeLayout) rootView, boxEndLayout, deleteVoiceMessage,
          etComposeBox, flBox, ivArrow, ivAudio, ivCamera, ivFile, ivImage, ivMic, ivSend,
          messageBox, recordAudioVisualizer, recordTime, rlActionContainers, voiceMessageLayout,
          voiceMessageSeekbar);
    }
    // Reached only through a break, when id holds the failed lookup's id; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
