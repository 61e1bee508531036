/*
 * Gives typed access to the views of the fragment_inbody_band_demo layout: a FrameLayout child,
 * eight buttons, a progress bar and two TextViews. Both inflate overloads end in bind. bind
 * resolves every child id in a fixed order and builds the instance through the private
 * constructor. All fields are final, so a binding stays tied to the single view tree it was built
 * from.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentInbodyBandDemoBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. It is private and exposed only through getRoot, which
   * ViewBinding requires; callers hand that view to the fragment or container.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final Button btnGetData;

  @NonNull
  public final Button btnHeartRate;

  @NonNull
  public final Button btnInbody;

  @NonNull
  public final Button btnRemoveAllData;

  @NonNull
  public final Button btnRemoveDevice;

  @NonNull
  public final Button btnSleep;

  @NonNull
  public final Button btnStep;

  @NonNull
  public final Button btnUpdatePersonalData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPairingStatus;

  @NonNull
  public final TextView tvStatus;

  private FragmentInbodyBandDemoBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull Button btnGetData, @NonNull Button btnHeartRate,
      @NonNull Button btnInbody, @NonNull Button btnRemoveAllData, @NonNull Button btnRemoveDevice,
      @NonNull Button btnSleep, @NonNull Button btnStep, @NonNull Button btnUpdatePersonalData,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPairingStatus,
      @NonNull TextView tvStatus) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.btnGetData = btnGetData;
    this.btnHeartRate = btnHeartRate;
    this.btnInbody = btnInbody;
    this.btnRemoveAllData = btnRemoveAllData;
    this.btnRemoveDevice = btnRemoveDevice;
    this.btnSleep = btnSleep;
    this.btnStep = btnStep;
    this.btnUpdatePersonalData = btnUpdatePersonalData;
    this.progressBar = progressBar;
    this.tvPairingStatus = tvPairingStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, LayoutInflater does not turn
   * the root element's layout_ attributes into layout parameters, so the container the root is
   * later added to decides them.
   */
  @NonNull
  public static FragmentInbodyBandDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInbodyBandDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can generate layout parameters for the root;
    // attaching is always false here and is done separately below.
    View root = inflater.inflate(R.layout.fragment_inbody_band_demo, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInbodyBandDemoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that was
    // not found.
    int id;
    // Each lookup breaks out on its first null, and the remaining checks are skipped. The return
    // inside is reached only when all twelve children exist. For example, if btnHeartRate is
    // absent, blockingLayer and btnGetData pass, id stays at R.id.btnHeartRate, and only that id
    // is reported even if later views are also missing.
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.btnGetData;
      Button btnGetData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetData == null) {
        break missingId;
      }

      id = R.id.btnHeartRate;
      Button btnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (btnHeartRate == null) {
        break missingId;
      }

      id = R.id.btnInbody;
      Button btnInbody = ViewBindings.findChildViewById(rootView, id);
      if (btnInbody == null) {
        break missingId;
      }

      id = R.id.btnRemoveAllData;
      Button btnRemoveAllData = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAllData == null) {
        break missingId;
      }

      id = R.id.btnRemoveDevice;
      Button btnRemoveDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveDevice == null) {
        break missingId;
      }

      id = R.id.btnSleep;
      Button btnSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnSleep == null) {
        break missingId;
      }

      id = R.id.btnStep;
      Button btnStep = ViewBindings.findChildViewById(rootView, id);
      if (btnStep == null) {
        break missingId;
      }

      id = R.id.btnUpdatePersonalData;
      Button btnUpdatePersonalData = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePersonalData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPairingStatus;
      TextView tvPairingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPairingStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout. Any other root type throws ClassCastException
      // here, after every child lookup has already succeeded.
      return new FragmentInbodyBandDemoBinding((FrameLayout) rootView, blockingLayer, btnGetData,
          btnHeartRate, btnInbody, btnRemoveAllData, btnRemoveDevice, btnSleep, btnStep,
          btnUpdatePersonalData, progressBar, tvPairingStatus, tvStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
