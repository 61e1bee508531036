/*
 * Declares the chainable setters through which controller code configures one
 * HomeMedicalRightImageItemViewModel_ row. Every method returns the builder, so calls can be
 * strung together, and the model class implements each of them. The required text and image
 * properties are checked when the model is added to a controller, and the optional ones may be
 * left unset. The style and listener methods control how the row's view is styled and when callers
 * are told about binding and visibility.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for {@link com.airbnb.epoxy.EpoxyModel}s of type {@link
 * HomeMedicalRightImageItemViewModel_}.
 */
@EpoxyBuildScope
public interface HomeMedicalRightImageItemViewModelBuilder {
    /**
     * Each id overload passes its arguments to the base model's id handling. The resulting id is
     * what diffing uses to recognise this row between builds, so it should stay stable for the
     * same item.
     */
    HomeMedicalRightImageItemViewModelBuilder id(long id);

    HomeMedicalRightImageItemViewModelBuilder id(long id1, long id2);

    HomeMedicalRightImageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    HomeMedicalRightImageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeyValues);

    HomeMedicalRightImageItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            long value);

    HomeMedicalRightImageItemViewModelBuilder id(@androidx.annotation.Nullable Number... keyValues);

    /**
     * Lets the row report its own span count when it is shown in a grid layout.
     */
    HomeMedicalRightImageItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Required builder property for HomeMedicalRightImageItemViewModel_
     */
    HomeMedicalRightImageItemViewModelBuilder title(@NotNull(exception = Exception.class, value = "") CharSequence title);

    /**
     * Required builder property for HomeMedicalRightImageItemViewModel_
     */
    HomeMedicalRightImageItemViewModelBuilder desc(@NotNull(exception = Exception.class, value = "") CharSequence desc);

    /**
     * Required builder property for HomeMedicalRightImageItemViewModel_
     */
    HomeMedicalRightImageItemViewModelBuilder buttonName(@NotNull(exception = Exception.class, value = "") String buttonName);

    /**
     * Required builder property for HomeMedicalRightImageItemViewModel_
     */
    HomeMedicalRightImageItemViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    /**
     * Optional builder property for HomeMedicalRightImageItemViewModel_
     */
    HomeMedicalRightImageItemViewModelBuilder clickListener(@Nullable("") View.OnClickListener clickListener);

    /**
     * Optional builder property for HomeMedicalRightImageItemViewModel_
     */
    HomeMedicalRightImageItemViewModelBuilder clickListener(@Nullable("") OnModelClickListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> clickListener);

    /**
     * Optional builder property for HomeMedicalRightImageItemViewModel_
     */
    HomeMedicalRightImageItemViewModelBuilder viewTreeObserver(@Nullable("") Boolean viewTreeObserver);

    /**
     * Replaces the whole style. On bind, the model applies it to the view only when it differs
     * from the style already tagged on that view.
     */
    HomeMedicalRightImageItemViewModelBuilder style(Style style);

    /**
     * Builds a style on top of the default style and sets it on the model.
     */
    HomeMedicalRightImageItemViewModelBuilder styleBuilder(
            StyleBuilderCallback<HomeMedicalRightImageItemViewStyleApplier.StyleBuilder> builderBuilder);

    /**
     * Uses the view's default style, which is shared through a weakly held cache so that repeated
     * calls can reuse one instance.
     */
    HomeMedicalRightImageItemViewModelBuilder withDefaultStyle();

    /**
     * The model's equality compares listener setters only by whether they are set. Swapping one
     * non-null listener for another therefore does not count as a change.
     */
    HomeMedicalRightImageItemViewModelBuilder onBind(OnModelBoundListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> listener);

    HomeMedicalRightImageItemViewModelBuilder onUnbind(OnModelUnboundListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> listener);

    HomeMedicalRightImageItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> listener);

    HomeMedicalRightImageItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeMedicalRightImageItemViewModel_, HomeMedicalRightImageItemView> listener);
}
