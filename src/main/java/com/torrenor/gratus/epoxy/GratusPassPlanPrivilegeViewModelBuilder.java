/*
 * Fluent builder interface for the model of a GratusPassPlanPrivilegeView. Every method returns
 * the builder so calls can be chained. It carries the EpoxyBuildScope marker used for Epoxy's
 * build scopes. The listener methods are typed with GratusPassPlanPrivilegeViewModel_ and the
 * view, and styling goes through GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface GratusPassPlanPrivilegeViewModelBuilder {
  /**
   * Each text attribute (desc, subTitle, title, urlText) can be set in four ways: a string
   * resource id, a resource id with format arguments, a literal non-null CharSequence, or a
   * plurals resource.
   */
  GratusPassPlanPrivilegeViewModelBuilder desc(@StringRes int descRes);

  GratusPassPlanPrivilegeViewModelBuilder desc(@StringRes int descRes, Object... args);

  GratusPassPlanPrivilegeViewModelBuilder desc(@NonNull CharSequence desc);

  /**
   * The quantity picks the plural form and args fill in its format. In English, for example,
   * quantity 1 selects the "one" entry and quantity 3 the "other" entry.
   */
  GratusPassPlanPrivilegeViewModelBuilder descQuantityRes(@PluralsRes int descRes,
      int quantity, Object... args);

  /**
   * The id overloads accept a text key, several keys, a key with a number, one or two longs, or
   * any number of Numbers.
   */
  GratusPassPlanPrivilegeViewModelBuilder id(@Nullable CharSequence key);

  GratusPassPlanPrivilegeViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  GratusPassPlanPrivilegeViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  GratusPassPlanPrivilegeViewModelBuilder id(long id);

  GratusPassPlanPrivilegeViewModelBuilder id(@Nullable Number... ids);

  GratusPassPlanPrivilegeViewModelBuilder id(long id1, long id2);

  /**
   * Takes a plain String annotated as not null.
   */
  GratusPassPlanPrivilegeViewModelBuilder imageUrl(
      @NotNull(
          exception = Exception.class,
          value = ""
      )
      String imageUrl);

  /**
   * The click listener for the URL text is passed wrapped in a KeyedListener and may be null.
   */
  GratusPassPlanPrivilegeViewModelBuilder keyedOnUrlTextClickListener(
      @org.jetbrains.annotations.Nullable("")
      KeyedListener<?, View.OnClickListener> onUrlTextClickListener);

  /**
   * Lifecycle and visibility callbacks receive both the model and the view.
   */
  GratusPassPlanPrivilegeViewModelBuilder onBind(
      OnModelBoundListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> listener);

  GratusPassPlanPrivilegeViewModelBuilder onUnbind(
      OnModelUnboundListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> listener);

  GratusPassPlanPrivilegeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> listener);

  GratusPassPlanPrivilegeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusPassPlanPrivilegeViewModel_, GratusPassPlanPrivilegeView> listener);

  GratusPassPlanPrivilegeViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The style can be set directly, built through a callback, or reset to the default with
   * withDefaultStyle.
   */
  GratusPassPlanPrivilegeViewModelBuilder style(Style style);

  GratusPassPlanPrivilegeViewModelBuilder styleBuilder(
      StyleBuilderCallback<GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder> styleBuilderCallback);

  GratusPassPlanPrivilegeViewModelBuilder subTitle(@StringRes int subTitleRes);

  GratusPassPlanPrivilegeViewModelBuilder subTitle(@StringRes int subTitleRes, Object... args);

  GratusPassPlanPrivilegeViewModelBuilder subTitle(@NonNull CharSequence subTitle);

  GratusPassPlanPrivilegeViewModelBuilder subTitleQuantityRes(@PluralsRes int subTitleRes,
      int quantity, Object... args);

  /**
   * Visibility is a plain int, with no annotation limiting its values; urlTextVisibility works the
   * same way.
   */
  GratusPassPlanPrivilegeViewModelBuilder subTitleVisibility(int subTitleVisibility);

  GratusPassPlanPrivilegeViewModelBuilder title(@StringRes int titleRes);

  GratusPassPlanPrivilegeViewModelBuilder title(@StringRes int titleRes, Object... args);

  GratusPassPlanPrivilegeViewModelBuilder title(@NonNull CharSequence title);

  /**
   * The title colour is given as a String annotated as not null, not as a colour int or resource.
   */
  GratusPassPlanPrivilegeViewModelBuilder titleColor(
      @NotNull(
          exception = Exception.class,
          value = ""
      )
      String titleColor);

  GratusPassPlanPrivilegeViewModelBuilder titleQuantityRes(@PluralsRes int titleRes,
      int quantity, Object... args);

  GratusPassPlanPrivilegeViewModelBuilder urlText(@StringRes int urlTextRes);

  GratusPassPlanPrivilegeViewModelBuilder urlText(@StringRes int urlTextRes, Object... args);

  GratusPassPlanPrivilegeViewModelBuilder urlText(@NonNull CharSequence urlText);

  GratusPassPlanPrivilegeViewModelBuilder urlTextQuantityRes(@PluralsRes int urlTextRes,
      int quantity, Object... args);

  GratusPassPlanPrivilegeViewModelBuilder urlTextVisibility(int urlTextVisibility);

  GratusPassPlanPrivilegeViewModelBuilder withDefaultStyle();
}
