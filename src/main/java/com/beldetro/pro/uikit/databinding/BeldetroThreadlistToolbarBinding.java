/*
 * Binds the beldetro_threadlist_toolbar layout. bind finds the back-arrow image and the two text
 * views under the Toolbar root, in that order, and only then constructs the binding, so callers
 * get either all three fields non-null or an exception. The inflate overloads differ only in
 * whether a parent supplies layout params and receives the new view.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * Binding for beldetro_threadlist_toolbar, a Toolbar root holding ivBackArrow, tvName and
 * tvTyping. Instances come only from inflate or bind.
 */
public final class BeldetroThreadlistToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTyping;

  private BeldetroThreadlistToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView ivBackArrow, @NonNull TextView tvName, @NonNull TextView tvTyping) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.tvName = tvName;
    this.tvTyping = tvTyping;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroThreadlistToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroThreadlistToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is always passed to the inflater, root is the Toolbar even when a parent is
    // given.
    View root = inflater.inflate(R.layout.beldetro_threadlist_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroThreadlistToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a later view such as tv_typing is absent, id
      // still names that view and not an earlier one.
      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_typing;
      TextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      return new BeldetroThreadlistToolbarBinding((Toolbar) rootView, ivBackArrow, tvName,
          tvTyping);
    }
    // getResourceName turns the int id into a readable name such as package:id/tv_name for the
    // message, which keeps the failure the same kind as in the other bindings here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
