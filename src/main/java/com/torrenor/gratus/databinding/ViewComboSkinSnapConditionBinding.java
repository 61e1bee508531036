/*
 * Wraps the view_combo_skin_snap_condition layout as three TextViews, desc, no and yes, inside a
 * LinearLayout root. The inflate overloads create the layout and delegate to bind, which looks up
 * the three children in that order and fails on the first one that is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewComboSkinSnapConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private ViewComboSkinSnapConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull TextView no, @NonNull TextView yes) {
    this.rootView = rootView;
    this.desc = desc;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComboSkinSnapConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComboSkinSnapConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent only contributes layout params. Inflating
    // attached would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.view_combo_skin_snap_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComboSkinSnapConditionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing view, so only one absent ID is reported even if
    // several are gone, and later views are never searched for.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and this happens
      // only after all three children were found.
      return new ViewComboSkinSnapConditionBinding((LinearLayout) rootView, desc, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
