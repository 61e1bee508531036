/*
 * Holds the views of the view_skin_snap_tips layout: a title row with its text and expand icon,
 * and an ExpandableLayout holding the answer text. Both inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and then call bind. bind resolves the five
 * children in a fixed order and returns a binding only when all of them are present. The fields
 * are final, so a binding always refers to one tree, and a new tree needs a new bind call.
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

public final class ViewSkinSnapTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView title;

  private ViewSkinSnapTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull ImageView expandIcon, @NonNull ExpandableLayout expandableLayout,
      @NonNull LinearLayout llTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.expandIcon = expandIcon;
    this.expandableLayout = expandableLayout;
    this.llTitle = llTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkinSnapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkinSnapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // Attaching then happens through addView only when requested, and that call fails on a null
    // parent.
    View root = inflater.inflate(R.layout.view_skin_snap_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkinSnapTipsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The order of lookups matters only for error reporting. If both answer and title were
    // missing, the message would name answer, because it is checked first.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout. Any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ViewSkinSnapTipsBinding((LinearLayout) rootView, answer, expandIcon,
          expandableLayout, llTitle, title);
    }
    // getResourceName throws Resources.NotFoundException if id has no name in the root view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
