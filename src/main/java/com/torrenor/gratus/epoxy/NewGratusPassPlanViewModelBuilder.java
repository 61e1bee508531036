/*
 * Declares the chainable setters for one Epoxy model of a pass-plan item. Every method returns the
 * same builder type, so text fields, ids, visibility values, listeners and styling can be set in
 * one chained expression. The @EpoxyBuildScope marker acts as a Kotlin DSL scope, so inside nested
 * builder lambdas an outer builder's setters cannot be called implicitly by mistake.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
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

/**
 * Builder for an Epoxy model displaying a gratus pass plan.
 */
@EpoxyBuildScope
public interface NewGratusPassPlanViewModelBuilder {
    NewGratusPassPlanViewModelBuilder bg(@DrawableRes int bg);

    NewGratusPassPlanViewModelBuilder description(@NotNull(exception = Exception.class, value = "") String description);

    NewGratusPassPlanViewModelBuilder descriptionTreatment(@NotNull(exception = Exception.class, value = "") String descriptionTreatment);

    /**
     * Epoxy uses the model id to match models across rebuilds, so items shown together need
     * distinct ids. These overloads build that id from one or two longs, a string key with or
     * without extra parts, or a list of numbers.
     */
    NewGratusPassPlanViewModelBuilder id(long id);

    NewGratusPassPlanViewModelBuilder id(long id1, long id2);

    NewGratusPassPlanViewModelBuilder id(@Nullable CharSequence key);

    NewGratusPassPlanViewModelBuilder id(@Nullable CharSequence key, long id);

    NewGratusPassPlanViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKey);

    NewGratusPassPlanViewModelBuilder id(@Nullable Number... ids);

    NewGratusPassPlanViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    NewGratusPassPlanViewModelBuilder keyedOnLearnMoreClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnLearnMoreClickListener);

    NewGratusPassPlanViewModelBuilder learnMoreVisibility(int learnMoreVisibility);

    /**
     * The bind and unbind callbacks receive both the generated model and the view it is attached
     * to.
     */
    NewGratusPassPlanViewModelBuilder onBind(OnModelBoundListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> listener);

    NewGratusPassPlanViewModelBuilder onUnbind(OnModelUnboundListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> listener);

    NewGratusPassPlanViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> listener);

    NewGratusPassPlanViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewGratusPassPlanViewModel_, NewGratusPassPlanView> listener);

    NewGratusPassPlanViewModelBuilder regularPrice(@NotNull(exception = Exception.class, value = "") String regularPrice);

    NewGratusPassPlanViewModelBuilder remark(@NotNull(exception = Exception.class, value = "") String remark);

    NewGratusPassPlanViewModelBuilder scheduleDate(@NotNull(exception = Exception.class, value = "") String scheduleDate);

    NewGratusPassPlanViewModelBuilder scheduleDateVisibility(int scheduleDateVisibility);

    /**
     * Lets this model choose its own span size when it is shown in a grid layout.
     */
    NewGratusPassPlanViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Styling can be set three ways: a finished Paris Style, a callback that fills in the
     * generated StyleBuilder, or withDefaultStyle.
     */
    NewGratusPassPlanViewModelBuilder style(Style style);

    NewGratusPassPlanViewModelBuilder styleBuilder(StyleBuilderCallback<NewGratusPassPlanViewStyleApplier.StyleBuilder> builderCallback);

    NewGratusPassPlanViewModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

    NewGratusPassPlanViewModelBuilder withDefaultStyle();
}
