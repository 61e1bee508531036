/*
 * Binds the consultation product layout's seven children, including a ConstraintLayout Guideline
 * and two price text views, to typed fields. inflate inserts the layout's children into the
 * supplied parent and then binds the parent, so getRoot hands back that parent. bind walks the IDs
 * in a fixed order and throws on the first absent one, so no partially built instance is ever
 * returned.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderConsultationProductBinding implements ViewBinding {
  /**
   * The container that bind searched; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnAction;

  /**
   * A Guideline draws nothing of its own, but it still has to exist under this ID or bind fails.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDescription;

  /**
   * tvOriginalPrice and tvPrice are separate views; this class only binds them and sets no text.
   */
  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderConsultationProductBinding(@NonNull View rootView, @NonNull TextView btnAction,
      @NonNull Guideline guideline1, @NonNull ImageView ivProduct,
      @NonNull TextView tvDescription, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.guideline1 = guideline1;
    this.ivProduct = ivProduct;
    this.tvDescription = tvDescription;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderConsultationProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is a hint for tools, not a runtime guard; a null parent
    // fails here, with the argument's name, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is discarded: with a non-null root, the two-argument inflate attaches the
    // result to parent, and bind needs to search parent.
    inflater.inflate(R.layout.view_holder_consultation_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderConsultationProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Example trace: with btnAction, guideline1 and ivProduct present but tvDescription missing,
    // the first three checks pass and id becomes R.id.tvDescription. The null check then breaks
    // out, and the error names tvDescription; tvOriginalPrice, tvPrice and tvTitle are never
    // looked up.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null views.
      return new ViewHolderConsultationProductBinding(rootView, btnAction, guideline1, ivProduct,
          tvDescription, tvOriginalPrice, tvPrice, tvTitle);
    }
    // Converts the failing integer ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
