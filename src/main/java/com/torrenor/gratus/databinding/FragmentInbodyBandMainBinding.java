/*
 * Gives typed access to the five TextViews of the fragment_inbody_band_main layout, which sit
 * under a FrameLayout root. Either inflate overload or a direct bind call leads to bind. bind
 * requires all five ids to be present before building the instance.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentInbodyBandMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnectDial;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private; instances come only from bind, which has null-checked every TextView first.
   */
  private FragmentInbodyBandMainBinding(@NonNull FrameLayout root, @NonNull TextView tvConnect,
      @NonNull TextView tvConnectDial, @NonNull TextView tvNotification,
      @NonNull TextView tvProfile, @NonNull TextView tvSetting) {
    this.root = root;
    this.tvConnect = tvConnect;
    this.tvConnectDial = tvConnectDial;
    this.tvNotification = tvNotification;
    this.tvProfile = tvProfile;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInbodyBandMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInbodyBandMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, if asked for, is done by hand
    // below, so the view passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_inbody_band_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInbodyBandMainBinding bind(@NonNull View rootView) {
    // Remembers the current lookup so that the code after the block can name the view that was not
    // found.
    int id;
    // Checks run from tvConnect to tvSetting and stop at the first absent view. If tvNotification
    // is missing, id is left at R.id.tvNotification and the exception names it, even if tvProfile
    // is missing too.
    missingId: {
      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvConnectDial;
      TextView tvConnectDial = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDial == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentInbodyBandMainBinding((FrameLayout) rootView, tvConnect, tvConnectDial,
          tvNotification, tvProfile, tvSetting);
    }
    // Reached only through a break. The numeric id is turned into its package:id/name form for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
