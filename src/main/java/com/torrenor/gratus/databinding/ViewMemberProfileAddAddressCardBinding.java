/*
 * Exposes the input controls of the view_member_profile_add_address_card layout, all inside a
 * ConstraintLayout root: an add button text, a default-address checkbox, seven EditText fields and
 * a district label. The inflate overloads produce the root view and hand it to bind, which
 * resolves all ten children by ID before constructing the binding. If any child is missing, the
 * binding is never created and a NullPointerException reports the first missing ID instead.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewMemberProfileAddAddressCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final EditText etBlock;

  @NonNull
  public final EditText etBuilding;

  @NonNull
  public final EditText etFlat;

  @NonNull
  public final EditText etFloor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final TextView tvDistrict;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private ViewMemberProfileAddAddressCardBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addBtn, @NonNull CheckBox cbDefault, @NonNull EditText etBlock,
      @NonNull EditText etBuilding, @NonNull EditText etFlat, @NonNull EditText etFloor,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etStreet,
      @NonNull TextView tvDistrict) {
    this.root = root;
    this.addBtn = addBtn;
    this.cbDefault = cbDefault;
    this.etBlock = etBlock;
    this.etBuilding = etBuilding;
    this.etFlat = etFlat;
    this.etFloor = etFloor;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStreet = etStreet;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMemberProfileAddAddressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere; the caller must add getRoot() to a container to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberProfileAddAddressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The optional addView below does the attaching, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.view_member_profile_add_address_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberProfileAddAddressCardBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order the fields are declared, and a break skips all later
    // lookups. So the error reports only the first absent view: if both etFlat and etPhone are
    // absent, it names R.id.etFlat.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cbDefault;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.etBlock;
      EditText etBlock = ViewBindings.findChildViewById(rootView, id);
      if (etBlock == null) {
        break missingId;
      }

      id = R.id.etBuilding;
      EditText etBuilding = ViewBindings.findChildViewById(rootView, id);
      if (etBuilding == null) {
        break missingId;
      }

      id = R.id.etFlat;
      EditText etFlat = ViewBindings.findChildViewById(rootView, id);
      if (etFlat == null) {
        break missingId;
      }

      id = R.id.etFloor;
      EditText etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etStreet;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ViewMemberProfileAddAddressCardBinding((ConstraintLayout) rootView, addBtn,
              cbDefault, etBlock, etBuilding, etFlat, etFloor, etName, etPhone, etStreet,
              tvDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
