/*
 * Binds the step labels, their icon text views, three guidelines and three plain views of the
 * view_holder_four_steps layout. inflate adds the layout's contents to a caller-supplied parent
 * and then binds that parent, so the parent becomes the binding root. bind can also be called on
 * any tree already holding these IDs. It fills every field in one pass through the private
 * constructor and throws a NullPointerException naming the first ID it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderFourStepsBinding implements ViewBinding {
  /**
   * On the inflate path this is the parent container itself, since the layout's contents are added
   * into it and no separate top-level view is kept.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Icon;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Icon;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Icon;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStep4Icon;

  /**
   * view3 to view5 are typed as plain View, so any view class carrying these IDs is accepted.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so the only caller is bind, and only after every lookup has returned a view.
   */
  private ViewHolderFourStepsBinding(@NonNull View rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView tvStep1,
      @NonNull TextView tvStep1Icon, @NonNull TextView tvStep2, @NonNull TextView tvStep2Icon,
      @NonNull TextView tvStep3, @NonNull TextView tvStep3Icon, @NonNull TextView tvStep4,
      @NonNull TextView tvStep4Icon, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvStep1 = tvStep1;
    this.tvStep1Icon = tvStep1Icon;
    this.tvStep2 = tvStep2;
    this.tvStep2Icon = tvStep2Icon;
    this.tvStep3 = tvStep3;
    this.tvStep3Icon = tvStep3Icon;
    this.tvStep4 = tvStep4;
    this.tvStep4Icon = tvStep4Icon;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFourStepsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at run time, so a null parent is rejected up front with a
    // message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the contents to parent, and its
    // return value would be parent itself, so it is ignored.
    inflater.inflate(R.layout.view_holder_four_steps, parent);
    // Binding parent means the lookups also cover any children parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderFourStepsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the error path, leaving id set to the ID that
    // was just searched. Falling through to the return means all lookups succeeded.
    missingId: {
      id = R.id.guideline1;
      // The return type is inferred from the assignment, so a view with this ID that is not a
      // Guideline fails with a ClassCastException rather than the missing-view error.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      // The icon views are TextViews, not ImageViews, so a layout that uses an image view under
      // these IDs would fail the typed assignment.
      id = R.id.tvStep1Icon;
      TextView tvStep1Icon = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Icon == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2Icon;
      TextView tvStep2Icon = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Icon == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3Icon;
      TextView tvStep3Icon = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Icon == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvStep4Icon;
      TextView tvStep4Icon = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Icon == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Last lookup. For example, if only view5 is absent, the thirteen lookups before it succeed,
      // id is left at R.id.view5 when the break fires, and the message ends with the resource name
      // for view5.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ViewHolderFourStepsBinding(rootView, guideline1, guideline2, guideline3, tvStep1,
          tvStep1Icon, tvStep2, tvStep2Icon, tvStep3, tvStep3Icon, tvStep4, tvStep4Icon, view3,
          view4, view5);
    }
    // getResourceName converts the numeric ID to its full package:type/entry name, so the error
    // identifies the view by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
