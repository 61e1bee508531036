/*
 * Gives typed access to the view_expandable_selection layout: a LinearLayout root with an icon, a
 * title, an indicator image, a description, a project ExpandableLayout and two LinearLayouts.
 * inflate builds the tree and passes its root to bind, which resolves the seven children in a
 * fixed order. It returns a binding only when all are present; otherwise it throws, naming the
 * first absent one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ExpandableLayout;

public final class ViewExpandableSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as the project ExpandableLayout class; the assignment in bind casts to it, so a view of
   * another type under R.id.elExtra throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout elExtra;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSelection;

  /**
   * Private; instances come only from bind, after every lookup has returned a non-null view.
   */
  private ViewExpandableSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull ImageView ivIndicator, @NonNull TextView tvDesc, @NonNull ExpandableLayout elExtra, @NonNull LinearLayout llContainer, @NonNull LinearLayout llSelection) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.ivIndicator = ivIndicator;
    this.tvDesc = tvDesc;
    this.elExtra = elExtra;
    this.llContainer = llContainer;
    this.llSelection = llSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only provides layout parameters, and addView below
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_expandable_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports the right
    // resource; views after the missing one are never looked up.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.elExtra;
      ExpandableLayout elExtra = ViewBindings.findChildViewById(rootView, id);
      if (elExtra == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only here, after all seven lookups succeed, so a wrong
      // root type surfaces as ClassCastException rather than a missing-view error.
      return new ViewExpandableSelectionBinding((LinearLayout) rootView, ivIcon, tvTitle, ivIndicator, tvDesc, elExtra, llContainer, llSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
