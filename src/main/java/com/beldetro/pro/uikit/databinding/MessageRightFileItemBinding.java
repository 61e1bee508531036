/*
 * Binds the message_right_file_item layout through its root LinearLayout alone. inflate hands the
 * new view to bind, which rejects null and casts it. getRoot returns that same view, so there are
 * no child view fields.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldetro.pro.uikit.R;

public final class MessageRightFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MessageRightFileItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRightFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRightFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false sizes the root from the parent's layout params without
    // adding it. addView then adds it once, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.message_right_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRightFileItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new MessageRightFileItemBinding((LinearLayout) rootView);
  }
}
