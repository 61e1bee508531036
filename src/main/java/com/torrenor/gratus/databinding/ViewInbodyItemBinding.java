/*
 * Binds the view_inbody_item layout, which holds four LinearLayout sections and their text views:
 * 28 required children in total. llInbody has six text views, llHeartRate three, llSleep five and
 * llStep ten. Both inflate overloads end in bind, which looks up all 28 in one fixed sequence. It
 * creates the binding only when every one is found, and otherwise throws naming the first ID that
 * was absent. Field order, constructor parameter order and lookup order all follow the same
 * section-by-section sequence.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewInbodyItemBinding implements ViewBinding {
  /**
   * The top element, cast to LinearLayout in bind; getRoot hands back this object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First section: the llInbody container followed by its date, time, PBF, SMM, BFM and weight
   * text views, looked up in that order.
   */
  @NonNull
  public final LinearLayout llInbody;

  @NonNull
  public final TextView tvInbodyDate;

  @NonNull
  public final TextView tvInbodyTime;

  @NonNull
  public final TextView tvInbodyPBF;

  @NonNull
  public final TextView tvInbodySMM;

  @NonNull
  public final TextView tvInbodyBFM;

  @NonNull
  public final TextView tvInbodyWeight;

  /**
   * Second section: llHeartRate with its date, time and heart-rate text views.
   */
  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final TextView tvHeartRateDate;

  @NonNull
  public final TextView tvHeartRateTime;

  @NonNull
  public final TextView tvHeartRateHeartRate;

  /**
   * Third section: llSleep with date, time, wake time, deep sleep and flipping text views.
   */
  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final TextView tvSleepDate;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSleepWakeTime;

  @NonNull
  public final TextView tvSleepDeepSleep;

  @NonNull
  public final TextView tvSleepFlipping;

  /**
   * Fourth and largest section: llStep with date and time, then a walk group and a run group. Each
   * group has a main value plus time, calories and distance, for ten text views.
   */
  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView tvStepDate;

  @NonNull
  public final TextView tvStepTime;

  @NonNull
  public final TextView tvStepWalk;

  @NonNull
  public final TextView tvStepWalkTime;

  @NonNull
  public final TextView tvStepWalkCalories;

  @NonNull
  public final TextView tvStepWalkDistance;

  @NonNull
  public final TextView tvStepRun;

  @NonNull
  public final TextView tvStepRunTime;

  @NonNull
  public final TextView tvStepRunCalories;

  @NonNull
  public final TextView tvStepRunDistance;

  /**
   * Takes 29 positional arguments, and 24 of them are TextView. Two swapped TextView arguments
   * still compile and bind the wrong widgets, so any edit must keep this list, the field
   * assignments and the call in bind aligned.
   */
  private ViewInbodyItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInbody, @NonNull TextView tvInbodyDate, @NonNull TextView tvInbodyTime, @NonNull TextView tvInbodyPBF, @NonNull TextView tvInbodySMM, @NonNull TextView tvInbodyBFM, @NonNull TextView tvInbodyWeight, @NonNull LinearLayout llHeartRate, @NonNull TextView tvHeartRateDate, @NonNull TextView tvHeartRateTime, @NonNull TextView tvHeartRateHeartRate, @NonNull LinearLayout llSleep, @NonNull TextView tvSleepDate, @NonNull TextView tvSleepTime, @NonNull TextView tvSleepWakeTime, @NonNull TextView tvSleepDeepSleep, @NonNull TextView tvSleepFlipping, @NonNull LinearLayout llStep, @NonNull TextView tvStepDate, @NonNull TextView tvStepTime, @NonNull TextView tvStepWalk, @NonNull TextView tvStepWalkTime, @NonNull TextView tvStepWalkCalories, @NonNull TextView tvStepWalkDistance, @NonNull TextView tvStepRun, @NonNull TextView tvStepRunTime, @NonNull TextView tvStepRunCalories, @NonNull TextView tvStepRunDistance) {
    this.rootView = rootView;
    this.llInbody = llInbody;
    this.tvInbodyDate = tvInbodyDate;
    this.tvInbodyTime = tvInbodyTime;
    this.tvInbodyPBF = tvInbodyPBF;
    this.tvInbodySMM = tvInbodySMM;
    this.tvInbodyBFM = tvInbodyBFM;
    this.tvInbodyWeight = tvInbodyWeight;
    this.llHeartRate = llHeartRate;
    this.tvHeartRateDate = tvHeartRateDate;
    this.tvHeartRateTime = tvHeartRateTime;
    this.tvHeartRateHeartRate = tvHeartRateHeartRate;
    this.llSleep = llSleep;
    this.tvSleepDate = tvSleepDate;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepWakeTime = tvSleepWakeTime;
    this.tvSleepDeepSleep = tvSleepDeepSleep;
    this.tvSleepFlipping = tvSleepFlipping;
    this.llStep = llStep;
    this.tvStepDate = tvStepDate;
    this.tvStepTime = tvStepTime;
    this.tvStepWalk = tvStepWalk;
    this.tvStepWalkTime = tvStepWalkTime;
    this.tvStepWalkCalories = tvStepWalkCalories;
    this.tvStepWalkDistance = tvStepWalkDistance;
    this.tvStepRun = tvStepRun;
    this.tvStepRunTime = tvStepRunTime;
    this.tvStepRunCalories = tvStepRunCalories;
    this.tvStepRunDistance = tvStepRunDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInbodyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInbodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_inbody_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInbodyItemBinding bind(@NonNull View rootView) {
    // Set before each of the 28 lookups, so when the block is left early it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.llInbody;
      // Adding a view to this binding takes four matching changes: a field, a constructor
      // parameter and assignment, a lookup block here, and an argument in the constructor call at
      // the end.
      LinearLayout llInbody = ViewBindings.findChildViewById(rootView, id);
      if (llInbody == null) {
        break missingId;
      }

      id = R.id.tvInbodyDate;
      TextView tvInbodyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInbodyDate == null) {
        break missingId;
      }

      id = R.id.tvInbodyTime;
      TextView tvInbodyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInbodyTime == null) {
        break missingId;
      }

      id = R.id.tvInbodyPBF;
      TextView tvInbodyPBF = ViewBindings.findChildViewById(rootView, id);
      if (tvInbodyPBF == null) {
        break missingId;
      }

      id = R.id.tvInbodySMM;
      TextView tvInbodySMM = ViewBindings.findChildViewById(rootView, id);
      if (tvInbodySMM == null) {
        break missingId;
      }

      id = R.id.tvInbodyBFM;
      TextView tvInbodyBFM = ViewBindings.findChildViewById(rootView, id);
      if (tvInbodyBFM == null) {
        break missingId;
      }

      id = R.id.tvInbodyWeight;
      TextView tvInbodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvInbodyWeight == null) {
        break missingId;
      }

      id = R.id.llHeartRate;
      // Section containers are required like the text views; a layout without llHeartRate fails
      // here even if its child text views exist elsewhere under the root.
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.tvHeartRateDate;
      TextView tvHeartRateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateDate == null) {
        break missingId;
      }

      id = R.id.tvHeartRateTime;
      TextView tvHeartRateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateTime == null) {
        break missingId;
      }

      id = R.id.tvHeartRateHeartRate;
      TextView tvHeartRateHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateHeartRate == null) {
        break missingId;
      }

      id = R.id.llSleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.tvSleepDate;
      TextView tvSleepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDate == null) {
        break missingId;
      }

      id = R.id.tvSleepTime;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tvSleepWakeTime;
      TextView tvSleepWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepWakeTime == null) {
        break missingId;
      }

      id = R.id.tvSleepDeepSleep;
      TextView tvSleepDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDeepSleep == null) {
        break missingId;
      }

      id = R.id.tvSleepFlipping;
      TextView tvSleepFlipping = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepFlipping == null) {
        break missingId;
      }

      id = R.id.llStep;
      // The llStep block is reached only after the three earlier sections have fully resolved.
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.tvStepDate;
      TextView tvStepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDate == null) {
        break missingId;
      }

      id = R.id.tvStepTime;
      TextView tvStepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTime == null) {
        break missingId;
      }

      id = R.id.tvStepWalk;
      TextView tvStepWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvStepWalk == null) {
        break missingId;
      }

      id = R.id.tvStepWalkTime;
      TextView tvStepWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepWalkTime == null) {
        break missingId;
      }

      id = R.id.tvStepWalkCalories;
      TextView tvStepWalkCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvStepWalkCalories == null) {
        break missingId;
      }

      id = R.id.tvStepWalkDistance;
      TextView tvStepWalkDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStepWalkDistance == null) {
        break missingId;
      }

      id = R.id.tvStepRun;
      TextView tvStepRun = ViewBindings.findChildViewById(rootView, id);
      if (tvStepRun == null) {
        break missingId;
      }

      id = R.id.tvStepRunTime;
      TextView tvStepRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepRunTime == null) {
        break missingId;
      }

      id = R.id.tvStepRunCalories;
      TextView tvStepRunCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvStepRunCalories == null) {
        break missingId;
      }

      id = R.id.tvStepRunDistance;
      TextView tvStepRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStepRunDistance == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast requires the layout's top element to
      // be a LinearLayout.
      return new ViewInbodyItemBinding((LinearLayout) rootView, llInbody, tvInbodyDate, tvInbodyTime, tvInbodyPBF, tvInbodySMM, tvInbodyBFM, tvInbodyWeight, llHeartRate, tvHeartRateDate, tvHeartRateTime, tvHeartRateHeartRate, llSleep, tvSleepDate, tvSleepTime, tvSleepWakeTime, tvSleepDeepSleep, tvSleepFlipping, llStep, tvStepDate, tvStepTime, tvStepWalk, tvStepWalkTime, tvStepWalkCalories, tvStepWalkDistance, tvStepRun, tvStepRunTime, tvStepRunCalories, tvStepRunDistance);
    }
    // Example: if both tvSleepDate and tvStepRun are missing, the search stops at tvSleepDate. The
    // message names only that one, in the form package:id/tvSleepDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
