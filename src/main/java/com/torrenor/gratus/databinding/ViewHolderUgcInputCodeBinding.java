/*
 * Binds a code-entry layout that is inflated straight into a caller-supplied parent: a submit
 * Button, a WatcherAwareEditText and two TextViews. inflate adds the layout's views to parent and
 * then binds parent itself, so the binding's root is that parent, not a new view. bind checks the
 * four children in order and throws, naming the first ID it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.WatcherAwareEditText;

public final class ViewHolderUgcInputCodeBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final WatcherAwareEditText editText;

  @NonNull
  public final TextView tvReferralName;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderUgcInputCodeBinding(@NonNull View root, @NonNull Button btnSubmit,
      @NonNull WatcherAwareEditText editText, @NonNull TextView tvReferralName,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.editText = editText;
    this.tvReferralName = tvReferralName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderUgcInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails early with a named exception
    // rather than deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it. That is
    // why bind is given parent rather than a returned view.
    inflater.inflate(R.layout.view_holder_ugc_input_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderUgcInputCodeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // id is overwritten before each lookup, so on a break it names the absent view, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editText;
      WatcherAwareEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvReferralName;
      TextView tvReferralName = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any container type can serve as the root.
      return new ViewHolderUgcInputCodeBinding(rootView, btnSubmit, editText, tvReferralName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
