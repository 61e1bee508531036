/*
 * Holds the views of the reset success screen: a title, a description, a login name line and a
 * submit TextView inside a LinearLayout root. bind checks the four text views in turn and throws
 * on the first one absent. The inflate overloads create the layout and route it through bind, so a
 * binding is only ever returned with every field non-null.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentResetSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private FragmentResetSuccessBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDescription,
      @NonNull TextView tvLoginName, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.root = root;
    this.llContainer = llContainer;
    this.tvDescription = tvDescription;
    this.tvLoginName = tvLoginName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentResetSuccessBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup, so it needs no id check; a root
      // that is not a LinearLayout fails here with ClassCastException before any child is
      // examined.
      LinearLayout llContainer = (LinearLayout) view;

      // id is reassigned before each lookup, so if tvTitle alone is missing the throw reports
      // tvTitle and not an earlier id.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(view, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(view, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(view, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // root and llContainer receive the same view object.
      return new FragmentResetSuccessBinding((LinearLayout) view, llContainer, tvDescription,
          tvLoginName, tvSubmit, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
