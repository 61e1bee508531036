/*
 * Gives typed access to the fragment_unlock_personalized_offer layout: a RelativeLayout root plus
 * seven named children, among them two buttons and three image views. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * each child by ID and builds the immutable holder only if all seven are present; otherwise it
 * reports the first ID that is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.CustomRoundedImageView;

public final class FragmentUnlockPersonalizedOfferBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout to match the cast in bind, so getRoot returns the concrete type
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView brand;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomRoundedImageView image;

  @NonNull
  public final TextView title;

  private FragmentUnlockPersonalizedOfferBinding(@NonNull RelativeLayout root,
      @NonNull ImageView brand, @NonNull Button btnFirst, @NonNull Button btnSecond,
      @NonNull ImageView cover, @NonNull TextView description,
      @NonNull CustomRoundedImageView image, @NonNull TextView title) {
    this.root = root;
    this.brand = brand;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.cover = cover;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentUnlockPersonalizedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockPersonalizedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when a parent is given, it is used only
    // to build layout params.
    View root = inflater.inflate(R.layout.fragment_unlock_personalized_offer, parent, false);
    if (attachToParent) {
      // This runs only when requested, and throws if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockPersonalizedOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups run in field order, from brand to title, so when several views are absent the
    // exception names the earliest one. For example, if cover and title are both missing, only
    // R.id.cover is reported.
    missingId: {
      id = R.id.brand;
      ImageView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.btnFirst;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      CustomRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for any other root type, even when
      // every child was found.
      return new FragmentUnlockPersonalizedOfferBinding((RelativeLayout) rootView, brand, btnFirst,
          btnSecond, cover, description, image, title);
    }
    // Converts the ID that stopped the block into its resource name, which is carried in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
