/*
 * Declares chainable setters for configuring one comment row model bound to a GroupBuyCommentView.
 * Every method returns the builder, so calls can be strung together. Message, remarks and button
 * label each accept a string resource, a resource with format arguments, a literal CharSequence,
 * or a plurals resource with a quantity.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy's build-scope marker, which limits implicit access to outer builders inside nested Kotlin
 * builder lambdas.
 */
@EpoxyBuildScope
public interface GroupBuyCommentViewModelBuilder {

    GroupBuyCommentViewModelBuilder userImageUrl(@NotNull(exception = Exception.class, value = "") String userImageUrl);

    GroupBuyCommentViewModelBuilder userName(@NotNull(exception = Exception.class, value = "") String userName);

    GroupBuyCommentViewModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

    GroupBuyCommentViewModelBuilder message(@StringRes int msgId);

    GroupBuyCommentViewModelBuilder message(@StringRes int msgId, Object... formatArgs);

    GroupBuyCommentViewModelBuilder message(@NonNull CharSequence msg);

    /**
     * The quantity selects the plural form, as with Android's getQuantityString, and formatArgs
     * fill that form's placeholders.
     */
    GroupBuyCommentViewModelBuilder messageQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    GroupBuyCommentViewModelBuilder remarks(@StringRes int msgId);

    GroupBuyCommentViewModelBuilder remarks(@StringRes int msgId, Object... formatArgs);

    GroupBuyCommentViewModelBuilder remarks(@NonNull CharSequence msg);

    GroupBuyCommentViewModelBuilder remarksQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    GroupBuyCommentViewModelBuilder titleVisibility(int titleVisibility);

    GroupBuyCommentViewModelBuilder detailsButtonImageResource(@DrawableRes int detailsButtonImageResource);

    /**
     * The handler is a Function0 returning Unit, so the click callback takes no arguments.
     */
    GroupBuyCommentViewModelBuilder btnDetailsKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> btnDetailsKeyedOnClickListener);

    GroupBuyCommentViewModelBuilder detailsButtonText(@StringRes int detailsButtonText);

    GroupBuyCommentViewModelBuilder detailsButtonText(@StringRes int detailsButtonText, Object... formatArgs);

    GroupBuyCommentViewModelBuilder detailsButtonText(@NonNull CharSequence detailsButtonText);

    GroupBuyCommentViewModelBuilder detailsButtonTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * Epoxy consults this callback with the grid's total span count to decide how many spans this
     * row occupies.
     */
    GroupBuyCommentViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Epoxy diffs models between builds by id, so each row in one controller needs a distinct,
     * stable id; the overloads below combine longs, CharSequence keys or Numbers into it.
     */
    GroupBuyCommentViewModelBuilder id(long id);

    GroupBuyCommentViewModelBuilder id(long id1, long id2);

    GroupBuyCommentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    GroupBuyCommentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

    GroupBuyCommentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    GroupBuyCommentViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * These listeners receive both this model and its view when the row is bound, unbound or
     * changes visibility.
     */
    GroupBuyCommentViewModelBuilder onBind(OnModelBoundListener<GroupBuyCommentViewModel_, GroupBuyCommentView> listener);

    GroupBuyCommentViewModelBuilder onUnbind(OnModelUnboundListener<GroupBuyCommentViewModel_, GroupBuyCommentView> listener);

    GroupBuyCommentViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupBuyCommentViewModel_, GroupBuyCommentView> listener);

    GroupBuyCommentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GroupBuyCommentViewModel_, GroupBuyCommentView> listener);

    /**
     * style, styleBuilder and withDefaultStyle are alternative ways to choose the Paris style
     * applied to the view.
     */
    GroupBuyCommentViewModelBuilder style(Style style);

    GroupBuyCommentViewModelBuilder styleBuilder(StyleBuilderCallback<GroupBuyCommentViewStyleApplier.StyleBuilder> styleBuilderCallback);

    GroupBuyCommentViewModelBuilder withDefaultStyle();

}
