/*
 * Declares the chainable setters for the ProfileView Epoxy model, which carries a title, a
 * description and an avatar string, along with a Paris style, Epoxy listeners and the model id.
 * Title and description each have their own int visibility setter, and each accepts a
 * CharSequence, a string resource, a formatted string resource or a plurals resource, so text can
 * be given directly or resolved from resources.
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

/**
 * A builder interface for generated Epoxy model classes.
 *
 * <p>This can be used to set values on an {@link EpoxyModel} without chaining.
 **/
@EpoxyBuildScope
public interface ProfileViewModelBuilder {
  ProfileViewModelBuilder title(@Nullable CharSequence title);

  ProfileViewModelBuilder title(@StringRes int stringRes);

  /**
   * The args fill the format placeholders of the string resource, as with Android's
   * getString(resId, args).
   */
  ProfileViewModelBuilder title(@StringRes int stringRes, Object... args);

  ProfileViewModelBuilder onBind(
      OnModelBoundListener<ProfileViewModel_, ProfileView> listener);

  ProfileViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileViewModel_, ProfileView> listener);

  ProfileViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileViewModel_, ProfileView> listener);

  ProfileViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileViewModel_, ProfileView> listener);

  ProfileViewModelBuilder titleVisibility(int titleVisibility);

  ProfileViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ProfileViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  ProfileViewModelBuilder id(long id);

  ProfileViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ProfileViewModelBuilder id(long id1, long id2);

  ProfileViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProfileViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ProfileViewModelBuilder description(@Nullable CharSequence description);

  ProfileViewModelBuilder description(@StringRes int stringRes);

  ProfileViewModelBuilder description(@StringRes int stringRes, Object... args);

  ProfileViewModelBuilder style(Style style);

  /**
   * The quantity selects the plural form of the resource and the args fill its placeholders. In
   * English, quantity 1 picks the "one" form and 3 picks "other"; passing 3 again in args lets the
   * text show the number.
   */
  ProfileViewModelBuilder titleQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... args);

  ProfileViewModelBuilder avatar(
      @NotNull String avatar);

  ProfileViewModelBuilder styleBuilder(
      StyleBuilderCallback<ProfileViewStyleApplier.StyleBuilder> styleBuilderCallback);

  ProfileViewModelBuilder withDefaultStyle();

  ProfileViewModelBuilder descriptionVisibility(int descriptionVisibility);

  ProfileViewModelBuilder descriptionQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... args);
}
