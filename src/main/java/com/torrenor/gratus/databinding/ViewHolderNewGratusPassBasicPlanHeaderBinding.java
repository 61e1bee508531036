/*
 * Binds the basic plan header layout to two guidelines, an image, three text views for
 * description, title and upgrade title, and a plain view. inflate adds the content to the caller's
 * parent and binds that parent, making it the root. bind resolves the seven children in field
 * order and throws with the first missing id's name, so no field of a returned binding is null.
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

public final class ViewHolderNewGratusPassBasicPlanHeaderBinding implements ViewBinding {
  /**
   * A plain View holding the parent passed to inflate, or whichever view bind was called with
   * directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeTitle;

  @NonNull
  public final View view9;

  private ViewHolderNewGratusPassBasicPlanHeaderBinding(@NonNull View rootView,
      @NonNull Guideline guideline38, @NonNull Guideline guideline39,
      @NonNull ImageView imageView14, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradeTitle, @NonNull View view9) {
    this.rootView = rootView;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.imageView14 = imageView14;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNewGratusPassBasicPlanHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" instead of letting the inflater proceed without a
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null root attaches the layout's views to parent. The returned view is
    // discarded, since bind works from parent.
    inflater.inflate(R.layout.view_holder_new_gratus_pass_basic_plan_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderNewGratusPassBasicPlanHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id. A layout without view9 passes the six earlier checks and
    // breaks with id equal to R.id.view9.
    missingId: {
      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      // Each lookup's type is inferred from its local variable. An id belonging to a different
      // view class throws ClassCastException at this assignment rather than reaching the null
      // check.
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTitle;
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new ViewHolderNewGratusPassBasicPlanHeaderBinding((View) rootView, guideline38,
          guideline39, imageView14, tvDesc, tvTitle, tvUpgradeTitle, view9);
    }
    // The message gives the resource name, not the raw integer, so the missing view can be traced
    // to its id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
