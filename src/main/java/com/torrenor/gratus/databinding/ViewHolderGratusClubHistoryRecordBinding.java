/*
 * Binds a history-row layout with three required text views. bind looks them up in order (added
 * points, date, name) and returns a holder only when all three exist; otherwise it throws, naming
 * the first id not found. inflate attaches the layout to the parent and binds that parent, so the
 * parent is the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGratusClubHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMissionAddPoint;

  @NonNull
  public final TextView tvMissionDate;

  @NonNull
  public final TextView tvMissionName;

  private ViewHolderGratusClubHistoryRecordBinding(@NonNull View rootView,
      @NonNull TextView tvMissionAddPoint, @NonNull TextView tvMissionDate,
      @NonNull TextView tvMissionName) {
    this.rootView = rootView;
    this.tvMissionAddPoint = tvMissionAddPoint;
    this.tvMissionDate = tvMissionDate;
    this.tvMissionName = tvMissionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusClubHistoryRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a failure can report the missing view.
    int id;
    // Each lookup overwrites id before searching, so when a break leaves this block, id names the
    // view that was missing; e.g. if only tvMissionName is absent, the first two lookups succeed
    // and id ends as R.id.tvMissionName.
    missingId: {
      id = R.id.tvMissionAddPoint;
      TextView tvMissionAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionAddPoint == null) {
        break missingId;
      }

      id = R.id.tvMissionDate;
      TextView tvMissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionDate == null) {
        break missingId;
      }

      id = R.id.tvMissionName;
      TextView tvMissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionName == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null, which upholds the NonNull fields.
      return new ViewHolderGratusClubHistoryRecordBinding(rootView, tvMissionAddPoint, tvMissionDate,
          tvMissionName);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusClubHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent receives the inflated views and is then bound, so getRoot returns parent itself.
    inflater.inflate(R.layout.view_holder_gratus_club_history_record, parent);
    return bind(parent);
  }
}
