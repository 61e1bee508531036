/*
 * Binds the beldetro_update_group_dialog layout: two buttons, an avatar view, a Spinner and
 * several text inputs with their layouts, all under a ScrollView root. Both inflate overloads
 * inflate the layout without attaching, optionally add it to parent, and pass the root to bind.
 * bind looks up fourteen children one by one and stops at the first that is absent, throwing with
 * its resource name, so no binding ever exists with only some of its views. The binding only holds
 * references and sets no text, listeners or state on any view.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for beldetro_update_group_dialog, a ScrollView root with fourteen required child views.
 * Every field is non-null, since only bind creates instances and it throws before construction if
 * any view is missing.
 */
public final class BeldetroUpdateGroupDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and assigned once in the constructor, so callers may cache the
   * views but cannot swap them for others.
   */
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextInputLayout groupDescTl;

  @NonNull
  public final BeldeTroAvatar groupIcon;

  @NonNull
  public final TextInputLayout groupNameTl;

  @NonNull
  public final TextInputEditText groupNewPwd;

  @NonNull
  public final TextInputEditText groupOldPwd;

  @NonNull
  public final Spinner groupTypes;

  @NonNull
  public final TextInputEditText groupdescEdt;

  @NonNull
  public final TextInputLayout groupiconUrlTl;

  @NonNull
  public final TextInputEditText groupnameEdt;

  @NonNull
  public final TextInputEditText iconUrlEdt;

  @NonNull
  public final TextInputLayout inputGroupNewPwd;

  @NonNull
  public final TextInputLayout inputGroupOldPwd;

  @NonNull
  public final MaterialButton updateGroupBtn;

  private BeldetroUpdateGroupDialogBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton cancelBtn, @NonNull TextInputLayout groupDescTl,
      @NonNull BeldeTroAvatar groupIcon, @NonNull TextInputLayout groupNameTl,
      @NonNull TextInputEditText groupNewPwd, @NonNull TextInputEditText groupOldPwd,
      @NonNull Spinner groupTypes, @NonNull TextInputEditText groupdescEdt,
      @NonNull TextInputLayout groupiconUrlTl, @NonNull TextInputEditText groupnameEdt,
      @NonNull TextInputEditText iconUrlEdt, @NonNull TextInputLayout inputGroupNewPwd,
      @NonNull TextInputLayout inputGroupOldPwd, @NonNull MaterialButton updateGroupBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.groupDescTl = groupDescTl;
    this.groupIcon = groupIcon;
    this.groupNameTl = groupNameTl;
    this.groupNewPwd = groupNewPwd;
    this.groupOldPwd = groupOldPwd;
    this.groupTypes = groupTypes;
    this.groupdescEdt = groupdescEdt;
    this.groupiconUrlTl = groupiconUrlTl;
    this.groupnameEdt = groupnameEdt;
    this.iconUrlEdt = iconUrlEdt;
    this.inputGroupNewPwd = inputGroupNewPwd;
    this.inputGroupOldPwd = inputGroupOldPwd;
    this.updateGroupBtn = updateGroupBtn;
  }

  /**
   * Returns the same ScrollView that bind received, which is the view to add to a parent when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroUpdateGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, which is what the single-argument
   * overload passes.
   */
  @NonNull
  public static BeldetroUpdateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the ScrollView itself. With true the inflater
    // would return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.beldetro_update_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroUpdateGroupDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is updated before each one, so a layout missing
      // several views reports only the first of them, starting with cancelBtn.
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.group_desc_tl;
      TextInputLayout groupDescTl = ViewBindings.findChildViewById(rootView, id);
      if (groupDescTl == null) {
        break missingId;
      }

      id = R.id.group_icon;
      // findChildViewById is generic, so the type comes from this declaration. If the view under
      // group_icon is not a BeldeTroAvatar, the assignment throws ClassCastException instead of
      // reporting a missing view.
      BeldeTroAvatar groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_name_tl;
      TextInputLayout groupNameTl = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTl == null) {
        break missingId;
      }

      id = R.id.group_new_pwd;
      TextInputEditText groupNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupNewPwd == null) {
        break missingId;
      }

      id = R.id.group_old_pwd;
      TextInputEditText groupOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupOldPwd == null) {
        break missingId;
      }

      id = R.id.groupTypes;
      Spinner groupTypes = ViewBindings.findChildViewById(rootView, id);
      if (groupTypes == null) {
        break missingId;
      }

      id = R.id.groupdesc_edt;
      TextInputEditText groupdescEdt = ViewBindings.findChildViewById(rootView, id);
      if (groupdescEdt == null) {
        break missingId;
      }

      id = R.id.groupicon_url_tl;
      TextInputLayout groupiconUrlTl = ViewBindings.findChildViewById(rootView, id);
      if (groupiconUrlTl == null) {
        break missingId;
      }

      id = R.id.groupname_edt;
      TextInputEditText groupnameEdt = ViewBindings.findChildViewById(rootView, id);
      if (groupnameEdt == null) {
        break missingId;
      }

      id = R.id.icon_url_edt;
      TextInputEditText iconUrlEdt = ViewBindings.findChildViewById(rootView, id);
      if (iconUrlEdt == null) {
        break missingId;
      }

      id = R.id.input_group_new_pwd;
      TextInputLayout inputGroupNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupNewPwd == null) {
        break missingId;
      }

      id = R.id.input_group_old_pwd;
      TextInputLayout inputGroupOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupOldPwd == null) {
        break missingId;
      }

      id = R.id.updateGroupBtn;
      MaterialButton updateGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateGroupBtn == null) {
        break missingId;
      }

      // The ScrollView cast happens last, after all fourteen lookups, so a root of another type
      // fails here with ClassCastException.
      return new BeldetroUpdateGroupDialogBinding((ScrollView) rootView, cancelBtn, groupDescTl,
          groupIcon, groupNameTl, groupNewPwd, groupOldPwd, groupTypes, groupdescEdt,
          groupiconUrlTl, groupnameEdt, iconUrlEdt, inputGroupNewPwd, inputGroupOldPwd,
          updateGroupBtn);
    }
    // This is reached only through a break, so id holds the resource of the view that was not
    // found, for example R.id.updateGroupBtn when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
