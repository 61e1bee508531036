package com.torrenor.gratus.epoxy;

import android.text.SpannableString;
import android.view.View;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link ThankYouGroupBuyCommentViewModel_}.
 */
@EpoxyBuildScope
public interface ThankYouGroupBuyCommentViewModelBuilder {

    /**
     * Epoxy diffs models by this id. It must stay the same for one item across rebuilds and differ
     * between items shown together.
     */
    @SuppressWarnings({"BaseModelHashCode", "DefaultAnnotationParam"})
    ThankYouGroupBuyCommentViewModelBuilder id(long id);

    /**
     * Both values are combined into one long id, so two different pairs can still yield the same
     * id.
     */
    @SuppressWarnings({"BaseModelHashCode", "DefaultAnnotationParam"})
    ThankYouGroupBuyCommentViewModelBuilder id(long id, long idSuffix);

    /**
     * The text is hashed into a long id, so two different strings can end up with the same id.
     */
    @SuppressWarnings({"BaseModelHashCode", "DefaultAnnotationParam"})
    ThankYouGroupBuyCommentViewModelBuilder id(@Nullable CharSequence id);

    @SuppressWarnings({"BaseModelHashCode", "DefaultAnnotationParam"})
    ThankYouGroupBuyCommentViewModelBuilder id(@Nullable CharSequence id, long idSuffix);

    @SuppressWarnings({"BaseModelHashCode", "DefaultAnnotationParam"})
    ThankYouGroupBuyCommentViewModelBuilder id(@Nullable CharSequence id,
            @Nullable CharSequence... otherIds);

    @SuppressWarnings({"BaseModelHashCode", "DefaultAnnotationParam"})
    ThankYouGroupBuyCommentViewModelBuilder id(@Nullable Number... ids);

    ThankYouGroupBuyCommentViewModelBuilder onBind(
            OnModelBoundListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> listener);

    ThankYouGroupBuyCommentViewModelBuilder onUnbind(
            OnModelUnboundListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> listener);

    /**
     * Epoxy delivers visibility callbacks only when an EpoxyVisibilityTracker is attached to the
     * RecyclerView.
     */
    ThankYouGroupBuyCommentViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> listener);

    /**
     * This also needs an attached EpoxyVisibilityTracker.
     */
    ThankYouGroupBuyCommentViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ThankYouGroupBuyCommentViewModel_, ThankYouGroupBuyCommentView> listener);

    /**
     * Lets a grid layout choose how many spans this model takes. Null keeps the default span size.
     */
    ThankYouGroupBuyCommentViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The Single Image URL
     */
    ThankYouGroupBuyCommentViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder title(@StringRes int titleRes);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder title(@StringRes int titleRes,
            Object... titleFormatArgs);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder title(@Nullable CharSequence title);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... pluralFormatArgs);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder buttonText(@StringRes int buttonTextRes);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder buttonText(@StringRes int buttonTextRes,
            Object... buttonTextFormatArgs);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder buttonText(@Nullable CharSequence buttonText);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder buttonTextQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... pluralFormatArgs);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder hint(@StringRes int hintRes);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder hint(@StringRes int hintRes,
            Object... hintFormatArgs);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder hint(@Nullable CharSequence hint);

    /**
     * Text to be displayed.
     */
    ThankYouGroupBuyCommentViewModelBuilder hintQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... pluralFormatArgs);

    /**
     * The listener takes one String and returns Unit, so a Kotlin (String) -> Unit lambda fits.
     * The wildcard key accepts any key type, and null is allowed.
     */
    ThankYouGroupBuyCommentViewModelBuilder keyedOnSubmitClickListener(
            @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function1<String, Unit>> listener);

    /**
     * Null is allowed here, and the wildcard lets the click listener be paired with a key of any
     * type.
     */
    ThankYouGroupBuyCommentViewModelBuilder keyedOnCheckBoxClickListener(
            @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> listener);

    ThankYouGroupBuyCommentViewModelBuilder spannableString(
            @org.jetbrains.annotations.Nullable("") SpannableString spannableString);

    /**
     * This is a primitive boolean, so the checked state always has a value and is never null.
     */
    ThankYouGroupBuyCommentViewModelBuilder tNCIsChecked(boolean tNCIsChecked);

    /**
     * Style builder callback, can be used to programmatically set default view attributes.
     */
    ThankYouGroupBuyCommentViewModelBuilder styleBuilder(
            StyleBuilderCallback<ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder> builderCallback);

    /**
     * Set the default style attributes to apply to the view.  The view already has default attributes,
     * and this style will be applied over the top of that.
     */
    ThankYouGroupBuyCommentViewModelBuilder style(Style style);

    /**
     * Clear any default attributes and use the view's programmatic defaults.
     */
    ThankYouGroupBuyCommentViewModelBuilder withDefaultStyle();
}
