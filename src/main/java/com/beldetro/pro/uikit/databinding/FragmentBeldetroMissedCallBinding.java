/*
 * Wraps fragment_beldetro_missed_call, whose RelativeLayout root must hold a BeldeTroCalls view
 * and a LinearLayout. inflate builds the tree, may attach it, and passes it to bind, which checks
 * both ids before it builds the binding.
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
 * Binds callListRv and noCallVw from fragment_beldetro_missed_call. Both are non-null once bind
 * returns.
 */
public final class FragmentBeldetroMissedCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BeldeTroCalls callListRv;

  @NonNull
  public final LinearLayout noCallVw;

  private FragmentBeldetroMissedCallBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentBeldetroMissedCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, comes back for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_beldetro_missed_call, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroMissedCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // callList_rv is checked before no_call_vw, so if both are missing the error names
    // callList_rv.
    missingId: {
      id = R.id.callList_rv;
      // A view with this id that is not a BeldeTroCalls makes the assignment throw
      // ClassCastException rather than break out.
      BeldeTroCalls callListRv = ViewBindings.findChildViewById(rootView, id);
      if (callListRv == null) {
        break missingId;
      }

      id = R.id.no_call_vw;
      LinearLayout noCallVw = ViewBindings.findChildViewById(rootView, id);
      if (noCallVw == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups pass, and it throws
      // ClassCastException for any other root type.
      return new FragmentBeldetroMissedCallBinding((RelativeLayout) rootView, callListRv,
          noCallVw);
    }
    // id holds the lookup that failed, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
