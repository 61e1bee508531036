/*
 * Holds typed references to three seek bars and three text views of the
 * fragment_inbody_band_setting_vibration layout. inflate builds the tree and passes it to bind.
 * bind casts the root, looks up each child by id in declared order, and either builds the binding
 * or throws NullPointerException naming the first id it could not find. The references never
 * change after construction.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentInbodyBandSettingVibrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root to FrameLayout instead of looking it up by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SeekBar seekBarNormal;

  @NonNull
  public final SeekBar seekBarStrong;

  @NonNull
  public final SeekBar seekBarWeak;

  @NonNull
  public final TextView tvNormalVibration;

  @NonNull
  public final TextView tvStrongVibration;

  @NonNull
  public final TextView tvWeakVibration;

  private FragmentInbodyBandSettingVibrationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull SeekBar seekBarNormal,
      @NonNull SeekBar seekBarStrong, @NonNull SeekBar seekBarWeak,
      @NonNull TextView tvNormalVibration, @NonNull TextView tvStrongVibration,
      @NonNull TextView tvWeakVibration) {
    this.rootView = rootView;
    this.container = container;
    this.seekBarNormal = seekBarNormal;
    this.seekBarStrong = seekBarStrong;
    this.seekBarWeak = seekBarWeak;
    this.tvNormalVibration = tvNormalVibration;
    this.tvStrongVibration = tvStrongVibration;
    this.tvWeakVibration = tvWeakVibration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no layout params until it
   * is added to a ViewGroup.
   */
  @NonNull
  public static FragmentInbodyBandSettingVibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInbodyBandSettingVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params.
    // Attaching happens below so that the view passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_inbody_band_setting_vibration, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInbodyBandSettingVibrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // For example, if seekBarWeak is absent while both earlier seek bars exist, the block is left
    // with id equal to R.id.seekBarWeak, and the three text views are never looked up.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException ahead of every missing-view check.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.seekBarNormal;
      SeekBar seekBarNormal = ViewBindings.findChildViewById(rootView, id);
      if (seekBarNormal == null) {
        break missingId;
      }

      id = R.id.seekBarStrong;
      SeekBar seekBarStrong = ViewBindings.findChildViewById(rootView, id);
      if (seekBarStrong == null) {
        break missingId;
      }

      id = R.id.seekBarWeak;
      SeekBar seekBarWeak = ViewBindings.findChildViewById(rootView, id);
      if (seekBarWeak == null) {
        break missingId;
      }

      id = R.id.tvNormalVibration;
      TextView tvNormalVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalVibration == null) {
        break missingId;
      }

      id = R.id.tvStrongVibration;
      TextView tvStrongVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvStrongVibration == null) {
        break missingId;
      }

      id = R.id.tvWeakVibration;
      TextView tvWeakVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvWeakVibration == null) {
        break missingId;
      }

      return new FragmentInbodyBandSettingVibrationBinding((FrameLayout) rootView, container,
          seekBarNormal, seekBarStrong, seekBarWeak, tvNormalVibration, tvStrongVibration,
          tvWeakVibration);
    }
    // Resolves the last id tried, the one that was missing, to its "package:type/entry" name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
