/*
 * Binds the legend layout, a ConstraintLayout root holding a CardView and a TextView, into typed
 * fields. Inflation never attaches on its own: the view is inflated unattached, added to the
 * parent only on request, and then passed to bind, which resolves both children or throws naming
 * the missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cvLegend;

  @NonNull
  public final TextView tvName;

  private ViewHolderLegendBinding(@NonNull ConstraintLayout root, @NonNull CardView cvLegend,
      @NonNull TextView tvName) {
    this.root = root;
    this.cvLegend = cvLegend;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because of the false flag, inflate returns the legend's own root. That is what bind and the
    // cast to ConstraintLayout expect.
    View root = inflater.inflate(R.layout.view_holder_legend, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLegendBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // cvLegend is looked up before tvName. A missing child breaks out with id set to its id, so
    // the constructor is skipped.
    missingId: {
      id = R.id.cvLegend;
      CardView cvLegend = ViewBindings.findChildViewById(rootView, id);
      if (cvLegend == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; with any other type, this cast throws
      // ClassCastException.
      return new ViewHolderLegendBinding((ConstraintLayout) rootView, cvLegend, tvName);
    }
    // Example: with cvLegend present and tvName absent, id is R.id.tvName, and the exception
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
