/*
 * Inflates or wraps the fragment_setting layout and keeps typed references to its root and six
 * children: two LinearLayout rows and four TextViews. Unlike the ConstraintLayout-based holders
 * beside it, the root here is a FrameLayout. Both inflate overloads end in bind, which looks up
 * every child by id in a fixed order. bind then either builds the holder or throws, naming the
 * first id that is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llNotificationSetting;

  @NonNull
  public final LinearLayout llRegionSetting;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Holds the view under this id as it stands; only its TextView type is required by bind.
   */
  @NonNull
  public final TextView tvUmengDeviceInfo;

  @NonNull
  public final TextView tvVersion;

  private FragmentSettingBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout llNotificationSetting, @NonNull LinearLayout llRegionSetting,
      @NonNull TextView tvCurrency, @NonNull TextView tvLanguage,
      @NonNull TextView tvUmengDeviceInfo, @NonNull TextView tvVersion) {
    this.root = root;
    this.llNotificationSetting = llNotificationSetting;
    this.llRegionSetting = llRegionSetting;
    this.tvCurrency = tvCurrency;
    this.tvLanguage = tvLanguage;
    this.tvUmengDeviceInfo = tvUmengDeviceInfo;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the FrameLayout that bind was given, narrowed from the ViewBinding return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the FrameLayout root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so bind receives the layout root rather than the
    // parent; when attachToParent is true the view is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view in this
    // order; with llRegionSetting and tvVersion both absent, only llRegionSetting is named.
    missingId: {
      id = R.id.llNotificationSetting;
      LinearLayout llNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationSetting == null) {
        break missingId;
      }

      id = R.id.llRegionSetting;
      LinearLayout llRegionSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRegionSetting == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvUmengDeviceInfo;
      TextView tvUmengDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUmengDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout root to be a FrameLayout, or
      // ClassCastException is thrown.
      return new FragmentSettingBinding((FrameLayout) rootView, llNotificationSetting,
          llRegionSetting, tvCurrency, tvLanguage, tvUmengDeviceInfo, tvVersion);
    }
    // Reached only through a break; getResourceName gives the readable package:type/name form of
    // the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
