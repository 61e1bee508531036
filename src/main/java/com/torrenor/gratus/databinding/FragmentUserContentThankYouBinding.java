/*
 * Binds the fragment_user_content_thank_you layout: a ConstraintLayout root, one button, one image
 * view and two text views. Both inflate overloads finish in bind, which finds the four children by
 * ID in a fixed order. It builds the holder only when every one of them exists, and otherwise
 * throws, naming the first ID not found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentUserContentThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  private FragmentUserContentThankYouBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnAction, @NonNull ImageView imageView6, @NonNull TextView textView24,
      @NonNull TextView textView25) {
    this.root = root;
    this.btnAction = btnAction;
    this.imageView6 = imageView6;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentUserContentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserContentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, using parent only for layout params; any attaching happens
    // in the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_content_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserContentThankYouBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The four IDs are tried in turn. For instance, when imageView6 is not in the tree, the block
    // exits with id equal to R.id.imageView6, before textView24 and textView25 are looked up.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentUserContentThankYouBinding((ConstraintLayout) rootView, btnAction,
          imageView6, textView24, textView25);
    }
    // Resolves the failing ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
