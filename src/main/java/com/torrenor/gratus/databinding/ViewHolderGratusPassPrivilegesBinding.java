/*
 * Gives typed access to the single image view of the privileges layout. inflate attaches the
 * layout's views to the given parent and binds that parent as the root. bind throws, naming
 * ivPrivileges, if no view below the root carries that id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGratusPassPrivilegesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPrivileges;

  private ViewHolderGratusPassPrivilegesBinding(@NonNull View rootView, @NonNull ImageView ivPrivileges) {
    this.rootView = rootView;
    this.ivPrivileges = ivPrivileges;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusPassPrivilegesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because a root is given, and parent, not a new view, is then bound.
    inflater.inflate(R.layout.view_holder_gratus_pass_privileges, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderGratusPassPrivilegesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPrivileges;
      ImageView ivPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivileges == null) {
        break missingId;
      }

      // Reached only when the image was found, so ivPrivileges is never null in a returned
      // binding.
      return new ViewHolderGratusPassPrivilegesBinding(rootView, ivPrivileges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
