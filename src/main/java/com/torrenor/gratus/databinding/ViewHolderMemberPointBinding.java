/*
 * Binds the view_holder_member_point layout by inflating it straight into a caller-supplied
 * container and treating that container as the root. The inflated views end up under parent, and
 * bind then looks up the five required children from there. The binding's root is therefore the
 * caller's parent, not a view the layout created. A missing child aborts with a
 * NullPointerException that names its resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderMemberPointBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbMemberPoint;

  @NonNull
  public final TextView tvMemberPointRemaining;

  @NonNull
  public final TextView tvMemberPointToRedeemProducts;

  @NonNull
  public final TextView tvMemberPointUnit;

  @NonNull
  public final TextView tvPayWith;

  private ViewHolderMemberPointBinding(@NonNull View rootView, @NonNull CheckBox cbMemberPoint,
      @NonNull TextView tvMemberPointRemaining, @NonNull TextView tvMemberPointToRedeemProducts,
      @NonNull TextView tvMemberPointUnit, @NonNull TextView tvPayWith) {
    this.rootView = rootView;
    this.cbMemberPoint = cbMemberPoint;
    this.tvMemberPointRemaining = tvMemberPointRemaining;
    this.tvMemberPointToRedeemProducts = tvMemberPointToRedeemProducts;
    this.tvMemberPointUnit = tvMemberPointUnit;
    this.tvPayWith = tvPayWith;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMemberPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check fails early with the message "parent" instead
    // of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is not needed
    // because bind searches from parent.
    inflater.inflate(R.layout.view_holder_member_point, parent);
    // Binding from parent makes getRoot return the container itself.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderMemberPointBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that the failure path can report it.
    int id;
    // A break from any null lookup skips the constructor. For example, with no tvMemberPointUnit
    // the loop never reaches tvPayWith, and the error names tvMemberPointUnit.
    missingId: {
      id = R.id.cbMemberPoint;
      CheckBox cbMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (cbMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvMemberPointRemaining;
      TextView tvMemberPointRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointRemaining == null) {
        break missingId;
      }

      id = R.id.tvMemberPointToRedeemProducts;
      TextView tvMemberPointToRedeemProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointToRedeemProducts == null) {
        break missingId;
      }

      id = R.id.tvMemberPointUnit;
      TextView tvMemberPointUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointUnit == null) {
        break missingId;
      }

      id = R.id.tvPayWith;
      TextView tvPayWith = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWith == null) {
        break missingId;
      }

      return new ViewHolderMemberPointBinding(rootView, cbMemberPoint, tvMemberPointRemaining,
          tvMemberPointToRedeemProducts, tvMemberPointUnit, tvPayWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
