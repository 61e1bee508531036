/*
 * Binds four required views of the title-desc-unit layout: a background image and the title,
 * description and unit texts. inflate inflates the layout directly into a caller-supplied parent
 * and binds that parent. bind can instead be given any view that already contains these children.
 * The lookups run in a fixed order and the first absent id ends the method with an exception, so a
 * constructed binding has no null fields.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTitleDescUnitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewUnit;

  /**
   * Private; bind calls it only once ivBackground, textView, textViewDesc and textViewUnit have
   * all been found.
   */
  private ViewHolderTitleDescUnitBinding(@NonNull View rootView, @NonNull ImageView ivBackground,
      @NonNull TextView textView, @NonNull TextView textViewDesc, @NonNull TextView textViewUnit) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.textView = textView;
    this.textViewDesc = textViewDesc;
    this.textViewUnit = textViewUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTitleDescUnitBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the first view that was not found.
    int id;
    // A break from any check skips the constructor call and drops to the exception code after the
    // block.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewUnit;
      TextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      return new ViewHolderTitleDescUnitBinding(rootView, ivBackground, textView, textViewDesc,
          textViewUnit);
    }
    // For example, if the first three lookups succeed and textViewUnit is absent, id still equals
    // R.id.textViewUnit and that entry's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderTitleDescUnitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming the argument, because the annotation alone does not
    // reject null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this call attach the inflated views to parent, which is why bind
    // searches parent afterwards.
    inflater.inflate(R.layout.view_holder_title_desc_unit, parent);
    return bind(parent);
  }
}
