/*
 * Wraps fragment_beldetro_ban_member and gives typed access to its RelativeLayout root, the
 * banned-member RecyclerView and the no-member TextView. The inflate overloads inflate the layout,
 * attach it only on request, and delegate to bind, which either finds both children or throws.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * Holds the banned-member list and the no-member text of fragment_beldetro_ban_member; both must
 * exist.
 */
public final class FragmentBeldetroBanMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bannedMembersRv;

  @NonNull
  public final TextView noMemberTv;

  private FragmentBeldetroBanMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bannedMembersRv, @NonNull TextView noMemberTv) {
    this.rootView = rootView;
    this.bannedMembersRv = bannedMembersRv;
    this.noMemberTv = noMemberTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroBanMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroBanMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation, so the parent is used only for layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_beldetro_ban_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroBanMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // bannedMembers_rv is looked up first, so when both children are absent the error names it
      // rather than no_member_tv.
      id = R.id.bannedMembers_rv;
      RecyclerView bannedMembersRv = ViewBindings.findChildViewById(rootView, id);
      if (bannedMembersRv == null) {
        break missingId;
      }

      id = R.id.no_member_tv;
      TextView noMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (noMemberTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException at this point.
      return new FragmentBeldetroBanMemberBinding((RelativeLayout) rootView, bannedMembersRv,
          noMemberTv);
    }
    // As an example, a missing no_member_tv gives "Missing required view with ID: " followed by
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
