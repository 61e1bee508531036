/*
 * Chaining builder interface for the mission-unlocked model SkinSnapMissionUnlockedViewModel_:
 * each call sets one property or callback and returns the builder so calls can be chained. It
 * covers the model's id overloads, its content text, flags and keyed click listener, and its Paris
 * style, given as a direct Style, the default, or a StyleBuilder callback. It also covers the
 * bind, unbind and visibility callbacks. The @EpoxyBuildScope annotation marks it as a scope for
 * Epoxy's builder DSL.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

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
public interface SkinSnapMissionUnlockedViewModelBuilder {
  /**
   * The id overloads accept numbers, char sequences or a mix of both, which Epoxy turns into a
   * single model id.
   */
  SkinSnapMissionUnlockedViewModelBuilder id(long id);

  SkinSnapMissionUnlockedViewModelBuilder id(long arg0, long arg1);

  SkinSnapMissionUnlockedViewModelBuilder id(@Nullable Number... arg0);

  SkinSnapMissionUnlockedViewModelBuilder id(@Nullable CharSequence arg0);

  SkinSnapMissionUnlockedViewModelBuilder id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1);

  SkinSnapMissionUnlockedViewModelBuilder id(@Nullable CharSequence arg0, long arg1);

  SkinSnapMissionUnlockedViewModelBuilder btnEnable(boolean btnEnable);

  SkinSnapMissionUnlockedViewModelBuilder completed(boolean completed);

  SkinSnapMissionUnlockedViewModelBuilder content(@NotNull(exception = Exception.class, value = "") String content);

  SkinSnapMissionUnlockedViewModelBuilder missionKeyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> missionKeyedOnClickListener);

  /**
   * Three routes to the model's Style: an explicit Style, the view's default, or a callback that
   * receives SkinSnapMissionUnlockedViewStyleApplier's StyleBuilder.
   */
  SkinSnapMissionUnlockedViewModelBuilder style(Style style);

  SkinSnapMissionUnlockedViewModelBuilder withDefaultStyle();

  SkinSnapMissionUnlockedViewModelBuilder styleBuilder(
      StyleBuilderCallback<SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * Listener types are bound to SkinSnapMissionUnlockedViewModel_ and SkinSnapMissionUnlockedView,
   * so callbacks get the concrete model and view.
   */
  SkinSnapMissionUnlockedViewModelBuilder onBind(
      OnModelBoundListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> listener);

  SkinSnapMissionUnlockedViewModelBuilder onUnbind(
      OnModelUnboundListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> listener);

  SkinSnapMissionUnlockedViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> listener);

  SkinSnapMissionUnlockedViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapMissionUnlockedViewModel_, SkinSnapMissionUnlockedView> listener);

  SkinSnapMissionUnlockedViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
