/*
 * Wraps fragment_beldetro_all_call so callers get its RelativeLayout root, the BeldeTroCalls list
 * and the no-call LinearLayout without doing their own lookups. Every inflate path ends in bind,
 * so each instance has both children set.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroCalls.BeldeTroCalls;

/**
 * Holds the call list and the no-call view of fragment_beldetro_all_call; both are required.
 */
public final class FragmentBeldetroAllCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BeldeTroCalls callListRv;

  @NonNull
  public final LinearLayout noCallVw;

  private FragmentBeldetroAllCallBinding(@NonNull RelativeLayout rootView,
      @NonNull BeldeTroCalls callListRv, @NonNull LinearLayout noCallVw) {
    this.rootView = rootView;
    this.callListRv = callListRv;
    this.noCallVw = noCallVw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroAllCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroAllCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_beldetro_all_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroAllCallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // callList_rv is checked before no_call_vw, so when both are missing the exception names
      // callList_rv.
      id = R.id.callList_rv;
      BeldeTroCalls callListRv = ViewBindings.findChildViewById(rootView, id);
      if (callListRv == null) {
        break missingId;
      }

      id = R.id.no_call_vw;
      LinearLayout noCallVw = ViewBindings.findChildViewById(rootView, id);
      if (noCallVw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // children were found.
      return new FragmentBeldetroAllCallBinding((RelativeLayout) rootView, callListRv, noCallVw);
    }
    // The thrown NullPointerException carries the resource name of the first child that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
