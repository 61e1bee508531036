/*
 * Lists the fluent setters for an EditorProfileViewModel_, each returning the builder so calls can
 * be chained. A text attribute can be set in four ways: as literal text, as a string resource, as
 * a string resource with format arguments, or as a plural resource chosen by a quantity. Style can
 * be set directly, with the default, or through a builder callback. The interface carries Epoxy's
 * build-scope annotation.
 */
package com.torrenor.gratus.epoxy;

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
public interface EditorProfileViewModelBuilder {
  /**
   * The id overloads accept a long, several numbers, two longs, one or more strings, or a string
   * with a long. Each one sets the model's id.
   */
  EditorProfileViewModelBuilder id(long id);

  EditorProfileViewModelBuilder id(@Nullable Number... ids);

  EditorProfileViewModelBuilder id(long id1, long id2);

  EditorProfileViewModelBuilder id(@Nullable CharSequence key);

  EditorProfileViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  EditorProfileViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The avatar is a plain String marked not-null, unlike the text attributes, which accept null
   * CharSequences.
   */
  EditorProfileViewModelBuilder avatar(@NotNull(
      exception = Exception.class,
      value = ""
  ) String avatar);

  EditorProfileViewModelBuilder editorName(@Nullable CharSequence editorName);

  EditorProfileViewModelBuilder editorName(@StringRes int editorName);

  /**
   * formatArgs fill the placeholders of the given string resource.
   */
  EditorProfileViewModelBuilder editorName(@StringRes int editorName, Object... formatArgs);

  /**
   * The plural form chooses a resource string by quantity, then applies formatArgs to it.
   */
  EditorProfileViewModelBuilder editorNameQuantityRes(@PluralsRes int editorName, int quantity,
      Object... formatArgs);

  EditorProfileViewModelBuilder postCount(@Nullable CharSequence postCount);

  EditorProfileViewModelBuilder postCount(@StringRes int postCount);

  EditorProfileViewModelBuilder postCount(@StringRes int postCount, Object... formatArgs);

  EditorProfileViewModelBuilder postCountQuantityRes(@PluralsRes int postCount, int quantity,
      Object... formatArgs);

  EditorProfileViewModelBuilder fansCount(@Nullable CharSequence fansCount);

  EditorProfileViewModelBuilder fansCount(@StringRes int fansCount);

  EditorProfileViewModelBuilder fansCount(@StringRes int fansCount, Object... formatArgs);

  EditorProfileViewModelBuilder fansCountQuantityRes(@PluralsRes int fansCount, int quantity,
      Object... formatArgs);

  /**
   * withDefaultStyle, style and styleBuilder each set the same style attribute.
   */
  EditorProfileViewModelBuilder withDefaultStyle();

  EditorProfileViewModelBuilder style(Style style);

  /**
   * The callback receives an EditorProfileViewStyleApplier.StyleBuilder to add attributes to.
   */
  EditorProfileViewModelBuilder styleBuilder(
      StyleBuilderCallback<EditorProfileViewStyleApplier.StyleBuilder> builderCallback);

  /**
   * Listeners are typed to EditorProfileViewModel_ and EditorProfileView, so callbacks get this
   * model and its view without casting.
   */
  EditorProfileViewModelBuilder onBind(
      OnModelBoundListener<EditorProfileViewModel_, EditorProfileView> listener);

  EditorProfileViewModelBuilder onUnbind(
      OnModelUnboundListener<EditorProfileViewModel_, EditorProfileView> listener);

  EditorProfileViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EditorProfileViewModel_, EditorProfileView> listener);

  EditorProfileViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditorProfileViewModel_, EditorProfileView> listener);

  /**
   * Null is accepted for the span size callback.
   */
  EditorProfileViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
