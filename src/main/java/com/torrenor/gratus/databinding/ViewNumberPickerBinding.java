/*
 * Binds the views of view_number_picker, an EditText plus two image views with the ids tvMinus and
 * tvPlus under a LinearLayout root. inflate builds the layout and passes its root to bind, which
 * resolves the three ids in order and throws on the first one that is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  /**
   * The view with this id must be an ImageView, because bind assigns the lookup result straight to
   * this type and otherwise throws ClassCastException.
   */
  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final ImageView tvPlus;

  private ViewNumberPickerBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView tvMinus, @NonNull ImageView tvPlus) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberPickerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id holds the id being searched, so a break reports exactly the first of etValue, tvMinus or
    // tvPlus that is missing.
    missingId: {
      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      ImageView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      // The root is cast only here, after the three lookups, so a root that is not a LinearLayout
      // fails with ClassCastException even when every child was found.
      return new ViewNumberPickerBinding((LinearLayout) rootView, etValue, tvMinus, tvPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
