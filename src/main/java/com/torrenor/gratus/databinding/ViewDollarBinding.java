/*
 * Binds a ConstraintLayout that holds three included dollar rows and an inner container. For each
 * row, bind finds the included root and immediately wraps it with ViewDollarItemBinding.bind, so
 * the outer holder exposes row bindings rather than raw views. Lookups run in a fixed order, and
 * the first absent view ends the pass with an exception. Creating this binding therefore also
 * creates three ViewDollarItemBinding objects.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewDollarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A nested binding, not a view; its root and its divider, ivDollar and tvDollar are reached
   * through it.
   */
  @NonNull
  public final ViewDollarItemBinding gamificationRedemptionDollar;

  @NonNull
  public final ViewDollarItemBinding gratusDollar;

  @NonNull
  public final ViewDollarItemBinding treatmentDollar;

  /**
   * A ConstraintLayout found by ID beneath the root; it is a different view from root.
   */
  @NonNull
  public final ConstraintLayout vContainer;

  private ViewDollarBinding(@NonNull ConstraintLayout root,
      @NonNull ViewDollarItemBinding gamificationRedemptionDollar,
      @NonNull ViewDollarItemBinding gratusDollar,
      @NonNull ViewDollarItemBinding treatmentDollar,
      @NonNull ConstraintLayout vContainer) {
    this.root = root;
    this.gamificationRedemptionDollar = gamificationRedemptionDollar;
    this.gratusDollar = gratusDollar;
    this.treatmentDollar = treatmentDollar;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDollarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root because attachToParent is false; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_dollar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDollarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the exception below can name the ID that failed.
    missingId: {
      id = R.id.gamificationRedemptionDollar;
      // Found as a plain View because its type is only known to the nested binding that wraps it.
      View gamificationRedemptionDollar = ViewBindings.findChildViewById(rootView, id);
      if (gamificationRedemptionDollar == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own exception if a row child is missing. Such
      // an error then names divider, ivDollar or tvDollar, not the outer row ID.
      ViewDollarItemBinding binding_gamificationRedemptionDollar = ViewDollarItemBinding.bind(gamificationRedemptionDollar);

      id = R.id.gratusDollar;
      View gratusDollar = ViewBindings.findChildViewById(rootView, id);
      if (gratusDollar == null) {
        break missingId;
      }
      ViewDollarItemBinding binding_gratusDollar = ViewDollarItemBinding.bind(gratusDollar);

      id = R.id.treatmentDollar;
      View treatmentDollar = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDollar == null) {
        break missingId;
      }
      ViewDollarItemBinding binding_treatmentDollar = ViewDollarItemBinding.bind(treatmentDollar);

      id = R.id.vContainer;
      ConstraintLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // Passes the three row bindings, not the raw row views, to the constructor.
      return new ViewDollarBinding((ConstraintLayout) rootView, binding_gamificationRedemptionDollar,
          binding_gratusDollar, binding_treatmentDollar, vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
