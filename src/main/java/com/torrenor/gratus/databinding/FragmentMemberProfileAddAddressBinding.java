/*
 * Binds the fragment_member_profile_add_address layout, whose root is a FrameLayout, to a
 * FrameLayout field named pbLoading and to a nested card binding. inflate always ends in bind.
 * bind finds both children by id and hands the view under R.id.root to
 * ViewMemberProfileAddAddressCardBinding.bind, so callers reach the card's views through that
 * binding rather than through a raw View.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentMemberProfileAddAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pbLoading;

  @NonNull
  public final ViewMemberProfileAddAddressCardBinding root;

  /**
   * Private, so an instance only comes out of bind after both children have been resolved.
   */
  private FragmentMemberProfileAddAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pbLoading, @NonNull ViewMemberProfileAddAddressCardBinding root) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberProfileAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberProfileAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching happens by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member_profile_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberProfileAddAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.pbLoading;
      FrameLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.root;
      // Typed as a plain View because it is wrapped by the card binding on the next step instead
      // of being stored.
      View root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      ViewMemberProfileAddAddressCardBinding binding_root = ViewMemberProfileAddAddressCardBinding.bind(root);

      // Casting requires the layout root to be a FrameLayout.
      return new FragmentMemberProfileAddAddressBinding((FrameLayout) rootView, pbLoading,
          binding_root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
