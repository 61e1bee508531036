/*
 * Binds the view_holder_treatment_part_option layout, which is inflated straight into a
 * caller-supplied parent, and exposes its four children through typed fields. inflate adds the
 * layout's views to the parent and then binds the parent itself, so getRoot returns that parent
 * rather than a separate root. bind throws a NullPointerException naming the first child id it
 * cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentPartOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvQuantity;

  private ViewHolderTreatmentPartOptionBinding(@NonNull View rootView,
      @NonNull ImageButton btnMinus, @NonNull ImageButton btnPlus,
      @NonNull TextView tvItemTypeName, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvItemTypeName = tvItemTypeName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentPartOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException whose message is "parent", before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's views become
    // children of parent and the parent is what bind searches.
    inflater.inflate(R.layout.view_holder_treatment_part_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderTreatmentPartOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it on the absent view; the checks run in the
    // order btnMinus, btnPlus, tvItemTypeName, tvQuantity.
    missingId: {
      id = R.id.btnMinus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root stored is the view passed in; after inflate that is the parent, which may hold
      // other children besides these four.
      return new ViewHolderTreatmentPartOptionBinding(rootView, btnMinus, btnPlus, tvItemTypeName,
          tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
