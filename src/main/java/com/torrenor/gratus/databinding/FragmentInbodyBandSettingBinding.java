/*
 * Holds typed, final references to the views of the fragment_inbody_band_setting layout, so
 * callers can reach each view without looking it up themselves. Either inflate overload creates
 * the view tree and hands it to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only after every lookup has succeeded, so a binding object exists
 * only when all of its views were found. The first view that cannot be found stops the lookups and
 * raises NullPointerException naming that view's resource. getRoot returns the same view that was
 * passed to bind.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentInbodyBandSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSaveSetting;

  /**
   * Not a child found by id: bind casts the root view into this field, so container and getRoot()
   * return one object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SwitchCompat rowSetting24Hour;

  @NonNull
  public final SwitchCompat rowSettingAutoView;

  @NonNull
  public final TextView rowSettingBrightness;

  @NonNull
  public final TextView rowSettingDisplayOrder;

  @NonNull
  public final LinearLayout rowSettingDistanceUnit;

  @NonNull
  public final SwitchCompat rowSettingFactoryReset;

  @NonNull
  public final SwitchCompat rowSettingLowPower;

  @NonNull
  public final SwitchCompat rowSettingMuscleMass;

  @NonNull
  public final LinearLayout rowSettingOrientation;

  @NonNull
  public final LinearLayout rowSettingSleepSensitivity;

  @NonNull
  public final SwitchCompat rowSettingTapToChange;

  @NonNull
  public final TextView rowSettingVibrationCount;

  @NonNull
  public final LinearLayout rowSettingWrist;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * The layout id behind this field is tv_value_distance_unit, with underscores, while the field
   * name is camel-cased. The same holds for tvValueSleepSensitivity and tvValueWrist, so searching
   * for the field name will not find the id.
   */
  @NonNull
  public final TextView tvValueDistanceUnit;

  @NonNull
  public final TextView tvValueOrientation;

  @NonNull
  public final TextView tvValueSleepSensitivity;

  @NonNull
  public final TextView tvValueWrist;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each parameter is
   * stored unchanged in the field of the same name.
   */
  private FragmentInbodyBandSettingBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSaveSetting, @NonNull FrameLayout container,
      @NonNull SwitchCompat rowSetting24Hour, @NonNull SwitchCompat rowSettingAutoView,
      @NonNull TextView rowSettingBrightness, @NonNull TextView rowSettingDisplayOrder,
      @NonNull LinearLayout rowSettingDistanceUnit, @NonNull SwitchCompat rowSettingFactoryReset,
      @NonNull SwitchCompat rowSettingLowPower, @NonNull SwitchCompat rowSettingMuscleMass,
      @NonNull LinearLayout rowSettingOrientation,
      @NonNull LinearLayout rowSettingSleepSensitivity, @NonNull SwitchCompat rowSettingTapToChange,
      @NonNull TextView rowSettingVibrationCount, @NonNull LinearLayout rowSettingWrist,
      @NonNull TextView tvPageDesc, @NonNull TextView tvPageTitle,
      @NonNull TextView tvValueDistanceUnit, @NonNull TextView tvValueOrientation,
      @NonNull TextView tvValueSleepSensitivity, @NonNull TextView tvValueWrist) {
    this.rootView = rootView;
    this.btnSaveSetting = btnSaveSetting;
    this.container = container;
    this.rowSetting24Hour = rowSetting24Hour;
    this.rowSettingAutoView = rowSettingAutoView;
    this.rowSettingBrightness = rowSettingBrightness;
    this.rowSettingDisplayOrder = rowSettingDisplayOrder;
    this.rowSettingDistanceUnit = rowSettingDistanceUnit;
    this.rowSettingFactoryReset = rowSettingFactoryReset;
    this.rowSettingLowPower = rowSettingLowPower;
    this.rowSettingMuscleMass = rowSettingMuscleMass;
    this.rowSettingOrientation = rowSettingOrientation;
    this.rowSettingSleepSensitivity = rowSettingSleepSensitivity;
    this.rowSettingTapToChange = rowSettingTapToChange;
    this.rowSettingVibrationCount = rowSettingVibrationCount;
    this.rowSettingWrist = rowSettingWrist;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
    this.tvValueDistanceUnit = tvValueDistanceUnit;
    this.tvValueOrientation = tvValueOrientation;
    this.tvValueSleepSensitivity = tvValueSleepSensitivity;
    this.tvValueWrist = tvValueWrist;
  }

  /**
   * Satisfies ViewBinding by returning the FrameLayout that bind received, the same object held in
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes produce no layout
   * params; use the three-argument form when the view will live inside a known ViewGroup.
   */
  @NonNull
  public static FragmentInbodyBandSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInbodyBandSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params for
    // the root. Attaching happens separately below so that bind receives the layout's own root;
    // with attachToRoot true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_inbody_band_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a FrameLayout and every
   * required id is present under it; it neither inflates nor attaches anything.
   */
  @NonNull
  public static FragmentInbodyBandSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is set before each lookup, so an early exit leaves it naming the first missing view in
    // check order. For example, if rowSetting24Hour and rowSettingBrightness are both absent, the
    // checks stop at rowSetting24Hour, which comes first, and rowSettingBrightness is never looked
    // up.
    missingId: {
      id = R.id.btnSaveSetting;
      Button btnSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSetting == null) {
        break missingId;
      }

      // The cast comes after the btnSaveSetting check, so a missing button is reported before a
      // root that is not a FrameLayout would fail here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.rowSetting24Hour;
      SwitchCompat rowSetting24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rowSetting24Hour == null) {
        break missingId;
      }

      id = R.id.rowSettingAutoView;
      SwitchCompat rowSettingAutoView = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingAutoView == null) {
        break missingId;
      }

      id = R.id.rowSettingBrightness;
      TextView rowSettingBrightness = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingBrightness == null) {
        break missingId;
      }

      id = R.id.rowSettingDisplayOrder;
      TextView rowSettingDisplayOrder = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingDisplayOrder == null) {
        break missingId;
      }

      id = R.id.rowSettingDistanceUnit;
      LinearLayout rowSettingDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingDistanceUnit == null) {
        break missingId;
      }

      id = R.id.rowSettingFactoryReset;
      SwitchCompat rowSettingFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingFactoryReset == null) {
        break missingId;
      }

      id = R.id.rowSettingLowPower;
      SwitchCompat rowSettingLowPower = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingLowPower == null) {
        break missingId;
      }

      id = R.id.rowSettingMuscleMass;
      SwitchCompat rowSettingMuscleMass = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingMuscleMass == null) {
        break missingId;
      }

      id = R.id.rowSettingOrientation;
      LinearLayout rowSettingOrientation = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingOrientation == null) {
        break missingId;
      }

      id = R.id.rowSettingSleepSensitivity;
      LinearLayout rowSettingSleepSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingSleepSensitivity == null) {
        break missingId;
      }

      id = R.id.rowSettingTapToChange;
      SwitchCompat rowSettingTapToChange = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingTapToChange == null) {
        break missingId;
      }

      id = R.id.rowSettingVibrationCount;
      TextView rowSettingVibrationCount = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingVibrationCount == null) {
        break missingId;
      }

      id = R.id.rowSettingWrist;
      LinearLayout rowSettingWrist = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingWrist == null) {
        break missingId;
      }

      id = R.id.tvPageDesc;
      TextView tvPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_distance_unit;
      TextView tvValueDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvValueOrientation;
      TextView tvValueOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOrientation == null) {
        break missingId;
      }

      id = R.id.tv_value_sleep_sensitivity;
      TextView tvValueSleepSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSleepSensitivity == null) {
        break missingId;
      }

      id = R.id.tv_value_wrist;
      TextView tvValueWrist = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWrist == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; it is the object already held
      // in container, so both fields refer to it.
      return new FragmentInbodyBandSettingBinding((FrameLayout) rootView, btnSaveSetting, container,
          rowSetting24Hour, rowSettingAutoView, rowSettingBrightness, rowSettingDisplayOrder,
          rowSettingDistanceUnit, rowSettingFactoryReset, rowSettingLowPower, rowSettingMuscleMass,
          rowSettingOrientation, rowSettingSleepSensitivity, rowSettingTapToChange,
          rowSettingVibrationCount, rowSettingWrist, tvPageDesc, tvPageTitle, tvValueDistanceUnit,
          tvValueOrientation, tvValueSleepSensitivity, tvValueWrist);
    }
    // getResourceName turns the integer id into a "package:type/entry" string, for example one
    // ending in id/tvPageTitle, so the message shows the view's layout name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is reported at bind time rather than
    // later, when a @NonNull field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
