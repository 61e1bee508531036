/*
 * Declares the fluent setters for an Epoxy model of a ThreeTabsView, where each setter returns the
 * builder so calls can be chained. The left, middle and right tabs each get the same group of
 * setters: a title given as a string resource, a formatted resource, plain text or a plurals
 * resource, a selected flag, and a click listener. Other members set the model id, lifecycle and
 * visibility listeners, the grid span and the Paris style, whose builder type comes from
 * ThreeTabsViewStyleApplier.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

@EpoxyBuildScope
public interface ThreeTabsViewModelBuilder {

  /**
   * The id overloads accept a text key, one or two longs, a key with a secondary id, or varargs of
   * keys or numbers; Epoxy uses the resulting id to match this model across rebuilds.
   */
  ThreeTabsViewModelBuilder id(@Nullable CharSequence key);

  ThreeTabsViewModelBuilder id(@Nullable CharSequence key, long secondaryId);

  ThreeTabsViewModelBuilder id(long id);

  ThreeTabsViewModelBuilder id(long id1, long id2);

  ThreeTabsViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ThreeTabsViewModelBuilder id(@Nullable Number... ids);

  /**
   * Bind and unbind listeners are typed to ThreeTabsViewModel_ and ThreeTabsView, so they receive
   * both the model and its view.
   */
  ThreeTabsViewModelBuilder onBind(
      OnModelBoundListener<ThreeTabsViewModel_, ThreeTabsView> listener);

  ThreeTabsViewModelBuilder onUnbind(
      OnModelUnboundListener<ThreeTabsViewModel_, ThreeTabsView> listener);

  ThreeTabsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreeTabsViewModel_, ThreeTabsView> listener);

  ThreeTabsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreeTabsViewModel_, ThreeTabsView> listener);

  ThreeTabsViewModelBuilder leftTabTitle(@StringRes int leftTabTitleRes);

  /**
   * The formatArgs fill the placeholders in the string resource.
   */
  ThreeTabsViewModelBuilder leftTabTitle(@StringRes int leftTabTitleRes, Object... formatArgs);

  ThreeTabsViewModelBuilder leftTabTitle(@NonNull CharSequence leftTabTitle);

  /**
   * The quantity picks the plural form from the plurals resource, and formatArgs fill its
   * placeholders.
   */
  ThreeTabsViewModelBuilder leftTabTitleQuantityRes(@PluralsRes int leftTabTitleRes, int quantity,
      Object... formatArgs);

  ThreeTabsViewModelBuilder isLeftTabSelected(boolean isLeftTabSelected);

  /**
   * Either a plain View listener or an OnModelClickListener can be given; the latter also receives
   * the model and view. Both are marked nullable.
   */
  ThreeTabsViewModelBuilder leftTabClickListener(
      @org.jetbrains.annotations.Nullable("") View.OnClickListener leftTabClickListener);

  ThreeTabsViewModelBuilder leftTabClickListener(
      @org.jetbrains.annotations.Nullable("") OnModelClickListener<ThreeTabsViewModel_, ThreeTabsView> leftTabClickListener);

  /**
   * The middle tab follows the same title, selection and listener pattern as the left tab.
   */
  ThreeTabsViewModelBuilder middleTabTitle(@StringRes int middleTabTitleRes);

  ThreeTabsViewModelBuilder middleTabTitle(@StringRes int middleTabTitleRes, Object... formatArgs);

  ThreeTabsViewModelBuilder middleTabTitle(@NonNull CharSequence middleTabTitle);

  ThreeTabsViewModelBuilder middleTabTitleQuantityRes(@PluralsRes int middleTabTitleRes,
      int quantity, Object... formatArgs);

  ThreeTabsViewModelBuilder isMiddleTabSelected(boolean isMiddleTabSelected);

  ThreeTabsViewModelBuilder middleTabClickListener(
      @org.jetbrains.annotations.Nullable("") View.OnClickListener middleTabClickListener);

  ThreeTabsViewModelBuilder middleTabClickListener(
      @org.jetbrains.annotations.Nullable("") OnModelClickListener<ThreeTabsViewModel_, ThreeTabsView> middleTabClickListener);

  /**
   * The right tab repeats the same pattern once more.
   */
  ThreeTabsViewModelBuilder rightTabTitle(@StringRes int rightTabTitleRes);

  ThreeTabsViewModelBuilder rightTabTitle(@StringRes int rightTabTitleRes, Object... formatArgs);

  ThreeTabsViewModelBuilder rightTabTitle(@NonNull CharSequence rightTabTitle);

  ThreeTabsViewModelBuilder rightTabTitleQuantityRes(@PluralsRes int rightTabTitleRes,
      int quantity, Object... formatArgs);

  ThreeTabsViewModelBuilder isRightTabSelected(boolean isRightTabSelected);

  ThreeTabsViewModelBuilder rightTabClickListener(
      @org.jetbrains.annotations.Nullable("") View.OnClickListener rightTabClickListener);

  ThreeTabsViewModelBuilder rightTabClickListener(
      @org.jetbrains.annotations.Nullable("") OnModelClickListener<ThreeTabsViewModel_, ThreeTabsView> rightTabClickListener);

  ThreeTabsViewModelBuilder isShownDottedLine(boolean isShownDottedLine);

  /**
   * The callback decides how many grid spans this model takes.
   */
  ThreeTabsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ThreeTabsViewModelBuilder style(Style style);

  ThreeTabsViewModelBuilder withDefaultStyle();

  /**
   * The callback receives a ThreeTabsViewStyleApplier.StyleBuilder to assemble the style, an
   * alternative to passing a finished Style or choosing withDefaultStyle.
   */
  ThreeTabsViewModelBuilder styleBuilder(StyleBuilderCallback<ThreeTabsViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
