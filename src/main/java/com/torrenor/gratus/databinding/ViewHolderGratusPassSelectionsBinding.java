/*
 * Holds typed, final references to the fourteen child views of the pass-selections row layout, so
 * callers can use them without repeated lookups. A binding comes only from bind, which searches a
 * root view for each child id in a fixed order and fails on the first absent one. It can also come
 * from inflate, which adds the layout's views straight into a given parent and then binds against
 * that parent. All references are set once in the private constructor, so a binding never changes
 * after creation, and callers reach the container itself through getRoot.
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

public final class ViewHolderGratusPassSelectionsBinding implements ViewBinding {
  /**
   * The view the child lookups ran against; after inflate this is the parent passed in, not a new
   * top-level view of the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Fields come in sets with suffixes 1, 2 and 3, one set each for delete images, product images,
   * step images and step texts; callers must use the matching suffix for a given step.
   */
  @NonNull
  public final ImageView btnDeleteStep1;

  @NonNull
  public final ImageView btnDeleteStep2;

  @NonNull
  public final ImageView btnDeleteStep3;

  @NonNull
  public final ImageView ivProductStep1;

  @NonNull
  public final ImageView ivProductStep2;

  @NonNull
  public final ImageView ivProductStep3;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  /**
   * These two text views keep the layout's own id names; bind finds them by those ids, so renaming
   * one means renaming both together.
   */
  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Private so every instance passes through bind's checks; the argument order must match the call
   * at the end of bind, and because many parameters share a type, a swap would compile but bind
   * the wrong view.
   */
  private ViewHolderGratusPassSelectionsBinding(@NonNull View rootView,
      @NonNull ImageView btnDeleteStep1, @NonNull ImageView btnDeleteStep2,
      @NonNull ImageView btnDeleteStep3, @NonNull ImageView ivProductStep1,
      @NonNull ImageView ivProductStep2, @NonNull ImageView ivProductStep3,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull TextView textView34, @NonNull TextView textView36, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnDeleteStep1 = btnDeleteStep1;
    this.btnDeleteStep2 = btnDeleteStep2;
    this.btnDeleteStep3 = btnDeleteStep3;
    this.ivProductStep1 = ivProductStep1;
    this.ivProductStep2 = ivProductStep2;
    this.ivProductStep3 = ivProductStep3;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all fourteen ids resolve to views under rootView; any failure
   * throws before construction, so a returned binding never holds a null field. A view whose id
   * matches but whose class is incompatible fails with a ClassCastException at the assignment
   * rather than with the null-pointer message.
   */
  @NonNull
  public static ViewHolderGratusPassSelectionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets each null check jump straight to the error path with id still holding
    // the failing lookup; for example, if ivStep2 is absent, id equals R.id.ivStep2 when the block
    // ends.
    missingId: {
      // id is reassigned before each lookup so the error message names the exact child that
      // failed; leaving out one of these assignments would report the previous id instead.
      id = R.id.btnDeleteStep1;
      ImageView btnDeleteStep1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteStep1 == null) {
        break missingId;
      }

      id = R.id.btnDeleteStep2;
      ImageView btnDeleteStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteStep2 == null) {
        break missingId;
      }

      id = R.id.btnDeleteStep3;
      ImageView btnDeleteStep3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteStep3 == null) {
        break missingId;
      }

      id = R.id.ivProductStep1;
      ImageView ivProductStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductStep1 == null) {
        break missingId;
      }

      id = R.id.ivProductStep2;
      ImageView ivProductStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductStep2 == null) {
        break missingId;
      }

      id = R.id.ivProductStep3;
      ImageView ivProductStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductStep3 == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null.
      return new ViewHolderGratusPassSelectionsBinding(rootView, btnDeleteStep1, btnDeleteStep2,
          btnDeleteStep3, ivProductStep1, ivProductStep2, ivProductStep3, ivStep1, ivStep2, ivStep3,
          textView34, textView36, tvStep1, tvStep2, tvStep3);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for a readable
    // message; getResourceName itself throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this see the resource name appended after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusPassSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time, since the annotation alone does not stop a null
    // argument from Java callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent this overload attaches the inflated content to parent and returns
    // parent, so the result is not kept and the lookups run against parent.
    inflater.inflate(R.layout.view_holder_gratus_pass_selections, parent);
    // bind searches all of parent, and findViewById returns the first match it meets, so these ids
    // should occur in parent only through this layout.
    return bind(parent);
  }
}
