/*
 * Binds the create-group form layout to typed fields under a ScrollView root. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order. It calls the private
 * constructor with all thirteen views only after every lookup has succeeded. A single missing view
 * stops the whole binding with an exception naming its resource, so callers never get a partial
 * binding.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the thirteen views of R.layout.fragment_beldetro_create_group under a ScrollView root. A
 * binding exists only when bind found every view, so no field is null.
 */
public final class FragmentBeldetroCreateGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ScrollView type comes from the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCreateGroup;

  @NonNull
  public final TextInputEditText groupCnfPwd;

  @NonNull
  public final TextInputEditText groupDesc;

  @NonNull
  public final TextInputEditText groupName;

  @NonNull
  public final TextInputEditText groupPwd;

  @NonNull
  public final Spinner grouptypeSpinner;

  /**
   * The inputGroup fields are looked up by their own IDs, separately from the group edit texts;
   * bind checks neither nesting nor pairing between them.
   */
  @NonNull
  public final TextInputLayout inputGroupCnfPwd;

  @NonNull
  public final TextInputLayout inputGroupDesc;

  @NonNull
  public final TextInputLayout inputGroupName;

  @NonNull
  public final TextInputLayout inputGroupPwd;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final MaterialTextView tvDes1;

  @NonNull
  public final MaterialTextView tvDes2;

  /**
   * Private: only bind calls it, after every argument has been checked against null.
   */
  private FragmentBeldetroCreateGroupBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCreateGroup, @NonNull TextInputEditText groupCnfPwd,
      @NonNull TextInputEditText groupDesc, @NonNull TextInputEditText groupName,
      @NonNull TextInputEditText groupPwd, @NonNull Spinner grouptypeSpinner,
      @NonNull TextInputLayout inputGroupCnfPwd, @NonNull TextInputLayout inputGroupDesc,
      @NonNull TextInputLayout inputGroupName, @NonNull TextInputLayout inputGroupPwd,
      @NonNull LinearLayout inputLayout, @NonNull MaterialTextView tvDes1,
      @NonNull MaterialTextView tvDes2) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.groupCnfPwd = groupCnfPwd;
    this.groupDesc = groupDesc;
    this.groupName = groupName;
    this.groupPwd = groupPwd;
    this.grouptypeSpinner = grouptypeSpinner;
    this.inputGroupCnfPwd = inputGroupCnfPwd;
    this.inputGroupDesc = inputGroupDesc;
    this.inputGroupName = inputGroupName;
    this.inputGroupPwd = inputGroupPwd;
    this.inputLayout = inputLayout;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the ScrollView itself rather than
    // parent; the optional attach below then adds that same view.
    View root = inflater.inflate(R.layout.fragment_beldetro_create_group, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroCreateGroupBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each break jumps past the return to the throw with id still set to the ID that failed;
    // reaching the return means all thirteen lookups found a view.
    missingId: {
      // The order of these steps decides which ID is reported: with btn_create_group and tvDes2
      // both absent, the error names btn_create_group, the first one checked.
      id = R.id.btn_create_group;
      MaterialButton btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.group_cnf_pwd;
      TextInputEditText groupCnfPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupCnfPwd == null) {
        break missingId;
      }

      id = R.id.group_desc;
      TextInputEditText groupDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextInputEditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_pwd;
      TextInputEditText groupPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupPwd == null) {
        break missingId;
      }

      id = R.id.grouptype_spinner;
      Spinner grouptypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (grouptypeSpinner == null) {
        break missingId;
      }

      id = R.id.input_group_cnf_pwd;
      TextInputLayout inputGroupCnfPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupCnfPwd == null) {
        break missingId;
      }

      id = R.id.input_group_desc;
      TextInputLayout inputGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupDesc == null) {
        break missingId;
      }

      id = R.id.input_group_name;
      TextInputLayout inputGroupName = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupName == null) {
        break missingId;
      }

      id = R.id.input_group_pwd;
      TextInputLayout inputGroupPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupPwd == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      MaterialTextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      MaterialTextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here even though all children were found.
      return new FragmentBeldetroCreateGroupBinding((ScrollView) rootView, btnCreateGroup,
          groupCnfPwd, groupDesc, groupName, groupPwd, grouptypeSpinner, inputGroupCnfPwd,
          inputGroupDesc, inputGroupName, inputGroupPwd, inputLayout, tvDes1, tvDes2);
    }
    // getResourceName turns the int ID into a package:type/entry name, such as one ending in
    // id/group_pwd, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
