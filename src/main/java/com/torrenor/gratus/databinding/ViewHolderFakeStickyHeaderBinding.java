/*
 * Binds the view_holder_fake_sticky_header layout. Its content is inflated straight into a parent
 * supplied by the caller rather than into a root of its own. The binding's root is therefore that
 * parent, and bind finds the child with ID view beneath it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderFakeStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View view;

  private ViewHolderFakeStickyHeaderBinding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFakeStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind below therefore
    // searches parent itself, and getRoot returns the parent, not a new view.
    inflater.inflate(R.layout.view_holder_fake_sticky_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderFakeStickyHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }
      return new ViewHolderFakeStickyHeaderBinding(rootView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
