/*
 * Gives typed access to a club point record row whose root view is a ConstraintLayout with three
 * required children: an amount text, an icon and an expiry date text. inflate creates the row
 * detached and adds it to a parent only when asked, then passes that new root to bind. bind finds
 * each child under the root and throws on the first missing one, naming its resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderEwalletClubPointRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vAmount;

  @NonNull
  public final ImageView vDollarIcon;

  @NonNull
  public final TextView vExpiryDate;

  private ViewHolderEwalletClubPointRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vAmount, @NonNull ImageView vDollarIcon, @NonNull TextView vExpiryDate) {
    this.rootView = rootView;
    this.vAmount = vAmount;
    this.vDollarIcon = vDollarIcon;
    this.vExpiryDate = vExpiryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEwalletClubPointRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.vAmount;
      TextView vAmount = ViewBindings.findChildViewById(rootView, id);
      if (vAmount == null) {
        break missingId;
      }

      id = R.id.vDollarIcon;
      ImageView vDollarIcon = ViewBindings.findChildViewById(rootView, id);
      if (vDollarIcon == null) {
        break missingId;
      }

      id = R.id.vExpiryDate;
      TextView vExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (vExpiryDate == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast then requires the bound view to be
      // a ConstraintLayout, and any other root type fails here with ClassCastException.
      return new ViewHolderEwalletClubPointRecordBinding((ConstraintLayout) rootView, vAmount,
          vDollarIcon, vExpiryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderEwalletClubPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEwalletClubPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root detached while still letting parent supply its layout
    // parameters. Attaching, if requested, happens through addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_ewallet_club_point_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
