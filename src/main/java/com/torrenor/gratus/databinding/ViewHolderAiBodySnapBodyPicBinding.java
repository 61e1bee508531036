/*
 * Gives typed access to the views of the view_holder_ai_body_snap_body_pic layout, which is
 * inflated directly into a caller's parent so that the parent itself serves as the binding's root.
 * The binding exposes thirty-six children: ivBg, fourteen ivBodyPic images numbered L1 to L7 and
 * R1 to R7, three more images, two control LinearLayouts, two TextViews, and fourteen
 * AiBodySnapBodyPicButtonView views in matching L and R numbering. bind looks these up one by one
 * in a fixed order and builds the binding only when every lookup returns a view. The first missing
 * id aborts with an exception naming that resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicButtonView;

public final class ViewHolderAiBodySnapBodyPicBinding implements ViewBinding {
  /**
   * Typed View because it is whatever view bind received, which is the parent ViewGroup when the
   * binding comes from inflate.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up first in bind; if it is missing, none of the other thirty-five children are checked.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * ivBodyPicL1 to ivBodyPicL7 are seven ImageViews resolved in numeric order right after ivBg.
   */
  @NonNull
  public final ImageView ivBodyPicL1;

  @NonNull
  public final ImageView ivBodyPicL2;

  @NonNull
  public final ImageView ivBodyPicL3;

  @NonNull
  public final ImageView ivBodyPicL4;

  @NonNull
  public final ImageView ivBodyPicL5;

  @NonNull
  public final ImageView ivBodyPicL6;

  @NonNull
  public final ImageView ivBodyPicL7;

  /**
   * ivBodyPicR1 to ivBodyPicR7 follow the L set in bind, again in numeric order, giving fourteen
   * numbered ImageViews in all.
   */
  @NonNull
  public final ImageView ivBodyPicR1;

  @NonNull
  public final ImageView ivBodyPicR2;

  @NonNull
  public final ImageView ivBodyPicR3;

  @NonNull
  public final ImageView ivBodyPicR4;

  @NonNull
  public final ImageView ivBodyPicR5;

  @NonNull
  public final ImageView ivBodyPicR6;

  @NonNull
  public final ImageView ivBodyPicR7;

  /**
   * ivFatBtn, ivFrontBackIcon and ivMuscleBtn are plain ImageViews looked up after the fourteen
   * numbered images.
   */
  @NonNull
  public final ImageView ivFatBtn;

  @NonNull
  public final ImageView ivFrontBackIcon;

  @NonNull
  public final ImageView ivMuscleBtn;

  /**
   * llLeftControl and llRightControl are LinearLayouts found by id beneath the root.
   */
  @NonNull
  public final LinearLayout llLeftControl;

  @NonNull
  public final LinearLayout llRightControl;

  /**
   * tvFat and tvMuscle are the only TextViews in this binding and are looked up just before the
   * button views.
   */
  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvMuscle;

  /**
   * vBtnL1 to vBtnL7 are seven AiBodySnapBodyPicButtonView instances from the project's
   * epoxy.aibodysnap package; the assignment in bind casts each found view to that class.
   */
  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnL1;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnL2;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnL3;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnL4;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnL5;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnL6;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnL7;

  /**
   * vBtnR1 to vBtnR7 are the last seven lookups in bind, so any earlier missing view means they
   * are never searched for.
   */
  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnR1;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnR2;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnR3;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnR4;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnR5;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnR6;

  @NonNull
  public final AiBodySnapBodyPicButtonView vBtnR7;

  /**
   * Private, taking the root plus thirty-six views in exactly the order bind finds them; since
   * bind is the only caller, every field is non-null.
   */
  private ViewHolderAiBodySnapBodyPicBinding(@NonNull View rootView, @NonNull ImageView ivBg, @NonNull ImageView ivBodyPicL1, @NonNull ImageView ivBodyPicL2, @NonNull ImageView ivBodyPicL3, @NonNull ImageView ivBodyPicL4, @NonNull ImageView ivBodyPicL5, @NonNull ImageView ivBodyPicL6, @NonNull ImageView ivBodyPicL7, @NonNull ImageView ivBodyPicR1, @NonNull ImageView ivBodyPicR2, @NonNull ImageView ivBodyPicR3, @NonNull ImageView ivBodyPicR4, @NonNull ImageView ivBodyPicR5, @NonNull ImageView ivBodyPicR6, @NonNull ImageView ivBodyPicR7, @NonNull ImageView ivFatBtn, @NonNull ImageView ivFrontBackIcon, @NonNull ImageView ivMuscleBtn, @NonNull LinearLayout llLeftControl, @NonNull LinearLayout llRightControl, @NonNull TextView tvFat, @NonNull TextView tvMuscle, @NonNull AiBodySnapBodyPicButtonView vBtnL1, @NonNull AiBodySnapBodyPicButtonView vBtnL2, @NonNull AiBodySnapBodyPicButtonView vBtnL3, @NonNull AiBodySnapBodyPicButtonView vBtnL4, @NonNull AiBodySnapBodyPicButtonView vBtnL5, @NonNull AiBodySnapBodyPicButtonView vBtnL6, @NonNull AiBodySnapBodyPicButtonView vBtnL7, @NonNull AiBodySnapBodyPicButtonView vBtnR1, @NonNull AiBodySnapBodyPicButtonView vBtnR2, @NonNull AiBodySnapBodyPicButtonView vBtnR3, @NonNull AiBodySnapBodyPicButtonView vBtnR4, @NonNull AiBodySnapBodyPicButtonView vBtnR5, @NonNull AiBodySnapBodyPicButtonView vBtnR6, @NonNull AiBodySnapBodyPicButtonView vBtnR7) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBodyPicL1 = ivBodyPicL1;
    this.ivBodyPicL2 = ivBodyPicL2;
    this.ivBodyPicL3 = ivBodyPicL3;
    this.ivBodyPicL4 = ivBodyPicL4;
    this.ivBodyPicL5 = ivBodyPicL5;
    this.ivBodyPicL6 = ivBodyPicL6;
    this.ivBodyPicL7 = ivBodyPicL7;
    this.ivBodyPicR1 = ivBodyPicR1;
    this.ivBodyPicR2 = ivBodyPicR2;
    this.ivBodyPicR3 = ivBodyPicR3;
    this.ivBodyPicR4 = ivBodyPicR4;
    this.ivBodyPicR5 = ivBodyPicR5;
    this.ivBodyPicR6 = ivBodyPicR6;
    this.ivBodyPicR7 = ivBodyPicR7;
    this.ivFatBtn = ivFatBtn;
    this.ivFrontBackIcon = ivFrontBackIcon;
    this.ivMuscleBtn = ivMuscleBtn;
    this.llLeftControl = llLeftControl;
    this.llRightControl = llRightControl;
    this.tvFat = tvFat;
    this.tvMuscle = tvMuscle;
    this.vBtnL1 = vBtnL1;
    this.vBtnL2 = vBtnL2;
    this.vBtnL3 = vBtnL3;
    this.vBtnL4 = vBtnL4;
    this.vBtnL5 = vBtnL5;
    this.vBtnL6 = vBtnL6;
    this.vBtnL7 = vBtnL7;
    this.vBtnR1 = vBtnR1;
    this.vBtnR2 = vBtnR2;
    this.vBtnR3 = vBtnR3;
    this.vBtnR4 = vBtnR4;
    this.vBtnR5 = vBtnR5;
    this.vBtnR6 = vBtnR6;
    this.vBtnR7 = vBtnR7;
  }

  /**
   * Returns the view bind received, which for inflate is the caller's parent rather than a view
   * created by this class.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent: the layout's views are added into it and the parent is then bound as the
   * root, so there is no detached variant here.
   */
  @NonNull
  public static ViewHolderAiBodySnapBodyPicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at run time, so a null parent is rejected
    // here before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it.
    inflater.inflate(R.layout.view_holder_ai_body_snap_body_pic, parent);
    // Binding parent means every lookup searches all of parent's children, including any it held
    // before this inflate.
    return bind(parent);
  }

  /**
   * Can also be called directly on a view that already contains these children; no cast is applied
   * to rootView, so its type is not checked beyond the lookups finding all thirty-six children.
   */
  @NonNull
  public static ViewHolderAiBodySnapBodyPicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out of this block hands the exception below
    // the exact id that was not found.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The numbered images are checked L1 through L7 and then R1 through R7; a gap at, say,
      // ivBodyPicL4 stops here, with L5 onward never searched.
      id = R.id.ivBodyPicL1;
      ImageView ivBodyPicL1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicL1 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicL2;
      ImageView ivBodyPicL2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicL2 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicL3;
      ImageView ivBodyPicL3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicL3 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicL4;
      ImageView ivBodyPicL4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicL4 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicL5;
      ImageView ivBodyPicL5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicL5 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicL6;
      ImageView ivBodyPicL6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicL6 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicL7;
      ImageView ivBodyPicL7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicL7 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicR1;
      ImageView ivBodyPicR1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicR1 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicR2;
      ImageView ivBodyPicR2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicR2 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicR3;
      ImageView ivBodyPicR3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicR3 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicR4;
      ImageView ivBodyPicR4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicR4 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicR5;
      ImageView ivBodyPicR5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicR5 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicR6;
      ImageView ivBodyPicR6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicR6 == null) {
        break missingId;
      }

      id = R.id.ivBodyPicR7;
      ImageView ivBodyPicR7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPicR7 == null) {
        break missingId;
      }

      // Checked after all fourteen numbered images, so a missing ivFatBtn is only reported when
      // those are all present.
      id = R.id.ivFatBtn;
      ImageView ivFatBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFatBtn == null) {
        break missingId;
      }

      id = R.id.ivFrontBackIcon;
      ImageView ivFrontBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontBackIcon == null) {
        break missingId;
      }

      id = R.id.ivMuscleBtn;
      ImageView ivMuscleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMuscleBtn == null) {
        break missingId;
      }

      // The two control LinearLayouts come next, left before right.
      id = R.id.llLeftControl;
      LinearLayout llLeftControl = ViewBindings.findChildViewById(rootView, id);
      if (llLeftControl == null) {
        break missingId;
      }

      id = R.id.llRightControl;
      LinearLayout llRightControl = ViewBindings.findChildViewById(rootView, id);
      if (llRightControl == null) {
        break missingId;
      }

      // tvFat then tvMuscle; both are required like every other child.
      id = R.id.tvFat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tvMuscle;
      TextView tvMuscle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscle == null) {
        break missingId;
      }

      // The fourteen button views are checked last, L1 to L7 then R1 to R7, mirroring the image
      // order above.
      id = R.id.vBtnL1;
      AiBodySnapBodyPicButtonView vBtnL1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnL1 == null) {
        break missingId;
      }

      id = R.id.vBtnL2;
      AiBodySnapBodyPicButtonView vBtnL2 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnL2 == null) {
        break missingId;
      }

      id = R.id.vBtnL3;
      AiBodySnapBodyPicButtonView vBtnL3 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnL3 == null) {
        break missingId;
      }

      id = R.id.vBtnL4;
      AiBodySnapBodyPicButtonView vBtnL4 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnL4 == null) {
        break missingId;
      }

      id = R.id.vBtnL5;
      AiBodySnapBodyPicButtonView vBtnL5 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnL5 == null) {
        break missingId;
      }

      id = R.id.vBtnL6;
      AiBodySnapBodyPicButtonView vBtnL6 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnL6 == null) {
        break missingId;
      }

      id = R.id.vBtnL7;
      AiBodySnapBodyPicButtonView vBtnL7 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnL7 == null) {
        break missingId;
      }

      // Start of the R buttons; reaching here means the seven L buttons and every earlier view
      // were found.
      id = R.id.vBtnR1;
      AiBodySnapBodyPicButtonView vBtnR1 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnR1 == null) {
        break missingId;
      }

      id = R.id.vBtnR2;
      AiBodySnapBodyPicButtonView vBtnR2 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnR2 == null) {
        break missingId;
      }

      id = R.id.vBtnR3;
      AiBodySnapBodyPicButtonView vBtnR3 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnR3 == null) {
        break missingId;
      }

      id = R.id.vBtnR4;
      AiBodySnapBodyPicButtonView vBtnR4 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnR4 == null) {
        break missingId;
      }

      id = R.id.vBtnR5;
      AiBodySnapBodyPicButtonView vBtnR5 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnR5 == null) {
        break missingId;
      }

      id = R.id.vBtnR6;
      AiBodySnapBodyPicButtonView vBtnR6 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnR6 == null) {
        break missingId;
      }

      id = R.id.vBtnR7;
      AiBodySnapBodyPicButtonView vBtnR7 = ViewBindings.findChildViewById(rootView, id);
      if (vBtnR7 == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeeded. Argument order must match the
      // constructor's parameter list, since many neighbours share a type and a swap would still
      // compile.
      return new ViewHolderAiBodySnapBodyPicBinding(rootView, ivBg, ivBodyPicL1, ivBodyPicL2, ivBodyPicL3, ivBodyPicL4, ivBodyPicL5, ivBodyPicL6, ivBodyPicL7, ivBodyPicR1, ivBodyPicR2, ivBodyPicR3, ivBodyPicR4, ivBodyPicR5, ivBodyPicR6, ivBodyPicR7, ivFatBtn, ivFrontBackIcon, ivMuscleBtn, llLeftControl, llRightControl, tvFat, tvMuscle, vBtnL1, vBtnL2, vBtnL3, vBtnL4, vBtnL5, vBtnL6, vBtnL7, vBtnR1, vBtnR2, vBtnR3, vBtnR4, vBtnR5, vBtnR6, vBtnR7);
    }
    // getResourceName converts the stored id into its resource name, and concat builds the
    // exception message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
