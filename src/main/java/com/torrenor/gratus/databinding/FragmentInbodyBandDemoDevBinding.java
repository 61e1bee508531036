/*
 * Gives typed access to the views of the fragment_inbody_band_demo_dev layout: twelve buttons,
 * four Material text inputs and one status TextView, all under a FrameLayout root. Both inflate
 * overloads end in bind. bind checks all seventeen children in declaration order before calling
 * the private constructor. The binding only holds references; reading and parsing the entered text
 * is left to whoever uses the fields.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torrenor.gratus.R;

public final class FragmentInbodyBandDemoDevBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view a fragment returns as its content, and it must be a
   * FrameLayout, because bind casts to that type.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnGetDeviceInfo;

  @NonNull
  public final Button btnGetHeartRateData;

  @NonNull
  public final Button btnGetInbodyBcaData;

  @NonNull
  public final Button btnGetSleepData;

  @NonNull
  public final Button btnGetStepData;

  @NonNull
  public final Button btnInit;

  @NonNull
  public final Button btnRemoveDevice;

  @NonNull
  public final Button btnSetPersonalInfo;

  @NonNull
  public final Button btnStartHeartRateTest;

  @NonNull
  public final Button btnStartInbodyTest;

  /**
   * A Material TextInputEditText rather than a plain TextView. It exposes editable text, and the
   * binding passes it on as-is.
   */
  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etGender;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this constructor, after every argument has passed its null check, so none of
   * the public fields can hold null.
   */
  private FragmentInbodyBandDemoDevBinding(@NonNull FrameLayout root, @NonNull Button btnConnect,
      @NonNull Button btnDisconnect, @NonNull Button btnGetDeviceInfo,
      @NonNull Button btnGetHeartRateData, @NonNull Button btnGetInbodyBcaData,
      @NonNull Button btnGetSleepData, @NonNull Button btnGetStepData, @NonNull Button btnInit,
      @NonNull Button btnRemoveDevice, @NonNull Button btnSetPersonalInfo,
      @NonNull Button btnStartHeartRateTest, @NonNull Button btnStartInbodyTest,
      @NonNull TextInputEditText etAge, @NonNull TextInputEditText etGender,
      @NonNull TextInputEditText etHeight, @NonNull TextInputEditText etWeight,
      @NonNull TextView tvStatus) {
    this.root = root;
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.btnGetDeviceInfo = btnGetDeviceInfo;
    this.btnGetHeartRateData = btnGetHeartRateData;
    this.btnGetInbodyBcaData = btnGetInbodyBcaData;
    this.btnGetSleepData = btnGetSleepData;
    this.btnGetStepData = btnGetStepData;
    this.btnInit = btnInit;
    this.btnRemoveDevice = btnRemoveDevice;
    this.btnSetPersonalInfo = btnSetPersonalInfo;
    this.btnStartHeartRateTest = btnStartHeartRateTest;
    this.btnStartInbodyTest = btnStartInbodyTest;
    this.etAge = etAge;
    this.etGender = etGender;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Equivalent to passing a null parent and false. The root then gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static FragmentInbodyBandDemoDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInbodyBandDemoDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call. When requested, attaching happens on the
    // next lines, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_inbody_band_demo_dev, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInbodyBandDemoDevBinding bind(@NonNull View rootView) {
    // Kept outside the block so that the failure path after the block knows which lookup broke
    // out.
    int id;
    // The seventeen lookups run in order, and the first null leaves the block. For example, with
    // every button present but etGender missing, the loop passes etAge, id becomes R.id.etGender,
    // and the exception names etGender. Any later missing views such as etHeight go unreported.
    missingId: {
      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnDisconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btnGetDeviceInfo;
      Button btnGetDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDeviceInfo == null) {
        break missingId;
      }

      id = R.id.btnGetHeartRateData;
      Button btnGetHeartRateData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetHeartRateData == null) {
        break missingId;
      }

      id = R.id.btnGetInbodyBcaData;
      Button btnGetInbodyBcaData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInbodyBcaData == null) {
        break missingId;
      }

      id = R.id.btnGetSleepData;
      Button btnGetSleepData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSleepData == null) {
        break missingId;
      }

      id = R.id.btnGetStepData;
      Button btnGetStepData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStepData == null) {
        break missingId;
      }

      id = R.id.btnInit;
      Button btnInit = ViewBindings.findChildViewById(rootView, id);
      if (btnInit == null) {
        break missingId;
      }

      // R.id constants are shared across the app's layouts, and other layouts use this same id
      // name. The search is limited to the views under rootView, so it finds this layout's button.
      id = R.id.btnRemoveDevice;
      Button btnRemoveDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveDevice == null) {
        break missingId;
      }

      id = R.id.btnSetPersonalInfo;
      Button btnSetPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPersonalInfo == null) {
        break missingId;
      }

      id = R.id.btnStartHeartRateTest;
      Button btnStartHeartRateTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartHeartRateTest == null) {
        break missingId;
      }

      id = R.id.btnStartInbodyTest;
      Button btnStartInbodyTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartInbodyTest == null) {
        break missingId;
      }

      id = R.id.etAge;
      TextInputEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etGender;
      TextInputEditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etHeight;
      TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      TextInputEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException if the layout root is of another
      // type, even though all children were found.
      return new FragmentInbodyBandDemoDevBinding((FrameLayout) rootView, btnConnect, btnDisconnect,
          btnGetDeviceInfo, btnGetHeartRateData, btnGetInbodyBcaData, btnGetSleepData, btnGetStepData,
          btnInit, btnRemoveDevice, btnSetPersonalInfo, btnStartHeartRateTest, btnStartInbodyTest,
          etAge, etGender, etHeight, etWeight, tvStatus);
    }
    // This line runs only after a break. It converts the stored id to its package:id/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
