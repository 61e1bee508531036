/*
 * Holds the views of a user list header row. inflate builds the header layout from resources and
 * hands its root to bind. bind finds the text_char TextView below the root and wraps both in an
 * instance, or throws NullPointerException naming the missing id.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

public final class BeldetroUserlistHeaderBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textChar;

  private BeldetroUserlistHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textChar) {
    this.rootView = rootView;
    this.textChar = textChar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroUserlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroUserlistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root its layout params, while false keeps the inflater
    // from attaching it; attaching is done by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.beldetro_userlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroUserlistHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the searched id,
    // which getResourceName then turns into the name shown in the exception.
    missingId: {
      id = R.id.text_char;
      TextView textChar = ViewBindings.findChildViewById(rootView, id);
      if (textChar == null) {
        break missingId;
      }

      return new BeldetroUserlistHeaderBinding((RelativeLayout) rootView, textChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
