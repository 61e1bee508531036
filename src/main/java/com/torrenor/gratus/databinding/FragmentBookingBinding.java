/*
 * Binds the booking layout: a LinearLayout root with an Epoxy recycler list, two buttons for
 * booking later and booking now, and a loading progress bar. The inflate overloads create the
 * hierarchy and pass its root to bind. bind requires four ids, checks them in order and throws
 * with the name of the first missing one, so a returned binding always has every field set.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Typed as Button, so the view carrying this id must be a Button or a subclass, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button btnBookLater;

  @NonNull
  public final Button btnBookNow;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Only bind calls this, with views it has already confirmed are non-null.
   */
  private FragmentBookingBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView recyclerView, @NonNull Button btnBookLater, @NonNull Button btnBookNow, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btnBookLater = btnBookLater;
    this.btnBookNow = btnBookNow;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is detached and has no parent to
   * resolve its layout_ attributes.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the explicit addView below is where any attach happens.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // The order is recyclerView, btnBookLater, btnBookNow, pbLoading. If btnBookNow is the first
    // missing view, id is R.id.btnBookNow when the block is left, and pbLoading is never checked.
    int id;
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnBookLater;
      Button btnBookLater = ViewBindings.findChildViewById(rootView, id);
      if (btnBookLater == null) {
        break missingId;
      }

      id = R.id.btnBookNow;
      Button btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all four lookups pass, and it throws
      // ClassCastException for another root type.
      return new FragmentBookingBinding((LinearLayout) rootView, recyclerView, btnBookLater, btnBookNow, pbLoading);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
