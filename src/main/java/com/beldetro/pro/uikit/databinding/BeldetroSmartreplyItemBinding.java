/*
 * Gives typed access to the beldetro_smartreply_item layout, whose root is its only view, so bind
 * does no child lookup and exposes that one Chip twice, as getRoot() and as replyText.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldetro.pro.uikit.R;
import com.google.android.material.chip.Chip;

/**
 * Binding for beldetro_smartreply_item, whose whole layout is a single Chip.
 */
public final class BeldetroSmartreplyItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip replyText;

  private BeldetroSmartreplyItemBinding(@NonNull Chip rootView, @NonNull Chip replyText) {
    this.rootView = rootView;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroSmartreplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroSmartreplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches by hand below, so bind always
    // receives the Chip itself rather than parent.
    View root = inflater.inflate(R.layout.beldetro_smartreply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroSmartreplyItemBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, a null root fails at once with a bare NullPointerException
    // whose message is rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here, and no missing-view message is
    // produced.
    Chip replyText = (Chip) rootView;

    return new BeldetroSmartreplyItemBinding((Chip) rootView, replyText);
  }
}
