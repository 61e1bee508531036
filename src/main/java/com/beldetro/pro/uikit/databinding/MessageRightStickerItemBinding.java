/*
 * Keeps the root LinearLayout of message_right_sticker_item behind a typed ViewBinding. The
 * no-parent inflate calls the full overload, which inflates and hands off to bind, where the null
 * check and cast happen.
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

public final class MessageRightStickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MessageRightStickerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRightStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRightStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false applies the parent's layout params and leaves adding to
    // addView. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.message_right_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRightStickerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException at this cast.
    return new MessageRightStickerItemBinding((LinearLayout) rootView);
  }
}
