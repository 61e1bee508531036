/*
 * Describes one offer card for an Epoxy list: it collects an image URL, two prices, three button
 * labels, a selected flag, three keyed click listeners, optional title and description text and a
 * Paris style, then writes them onto a PersonalizedOfferSwapInCardView that it builds in code
 * rather than inflating from a layout. Callers chain the setters and then add the model to an
 * EpoxyController, where addTo rejects the model unless all six string attributes were set. The
 * full bind writes every value to the view, while the two-argument bind compares against the
 * previously bound model and writes only what differs. Every setter reports its change through
 * onMutation so the base class can catch edits made after the model was added, and equals and
 * hashCode cover the same attributes that bind writes, plus the lifecycle listeners.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PersonalizedOfferSwapInCardViewModel_ extends EpoxyModel<PersonalizedOfferSwapInCardView>
        implements GeneratedModel<PersonalizedOfferSwapInCardView>, PersonalizedOfferSwapInCardViewModelBuilder {

    // Tracks which required attributes have been set.
    private final BitSet setAttributes = new BitSet(13);

    /**
     * The four lifecycle listeners are called from handlePostBind, unbind and the two visibility
     * callbacks. equals and hashCode check only whether each one is null, so replacing one
     * non-null listener with another does not make two models differ.
     */
    private OnModelBoundListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView> onBindListener;

    private OnModelUnboundListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView>
            onUnbindListener;

    private OnModelVisibilityStateChangedListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView>
            onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView>
            onVisibilityChangedListener;

    /**
     * The six strings from here on are required. Each setter rejects null and sets its bit, and
     * addTo throws if any bit is still clear, so once addTo returns normally each of them holds a
     * non-null value.
     */
    @NotNull(exception = Exception.class, value = "")
    private String imageUrl;
    @NotNull(exception = Exception.class, value = "")
    private String discountedPrice;
    @NotNull(exception = Exception.class, value = "")
    private String regularPrice;
    @NotNull(exception = Exception.class, value = "")
    private String infoButtonName;
    @NotNull(exception = Exception.class, value = "")
    private String selectionButtonName;
    @NotNull(exception = Exception.class, value = "")
    private String selectButtonName;
    /**
     * Optional. It stays false until isSelected is called and goes back to false on reset.
     */
    private boolean selected = false;
    /**
     * The three keyed click listeners are optional. Unlike the lifecycle listeners, they are
     * compared with their own equals in the two-argument bind, in equals and in hashCode, so their
     * equality decides whether a rebind writes them again. unbind clears all three on the view.
     */
    @Nullable("")
    private KeyedListener<?, android.view.View.OnClickListener> keyedOnInfoClickListener = null;
    @Nullable("")
    private KeyedListener<?, android.view.View.OnClickListener> keyedOnSelectionClickListener = null;
    @Nullable("")
    private KeyedListener<?, android.view.View.OnClickListener> keyedOnSelectButtonClickListener = null;
    /**
     * Title and description hold either literal text or a string or plurals resource with
     * arguments. The text is resolved only when a Context is available, in bind or in the getters.
     * A fresh holder built with null means no value was set.
     */
    private StringAttributeData title = new StringAttributeData(null);
    private StringAttributeData description = new StringAttributeData(null);
    /**
     * Starts as the shared default style. bind and handlePreBind compare it with the style stored
     * on the view's tag to decide whether styling must run.
     */
    private Style style = defaultStyle;

    /**
     * Built once, from the applier's defaults, when the class is loaded. reset restores it, and
     * handlePreBind checks any differing style against it.
     */
    private static final Style defaultStyle = new PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder()
            .addDefault()
            .build();

    /**
     * Cache for withDefaultStyle. It is held weakly so its style can be garbage-collected when
     * nothing else references it, and being static it is shared by every instance.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * Reuses the cached default style while the weak reference still holds it; otherwise it builds
     * a new one and caches that. The result passes through style, so onMutation records the change
     * like any other setter.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ withDefaultStyle() {
        Style defaultStyle = null;
        if (defaultStyleRef != null) defaultStyle = defaultStyleRef.get();
        if (defaultStyle == null) {
            defaultStyle = new PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();
            defaultStyleRef = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    /**
     * Registers the model with the controller, then enforces the required attributes. The checks
     * run in the order imageUrl, discountedPrice, selectionButtonName, regularPrice,
     * selectButtonName, infoButtonName, and only the first missing one is reported. For example,
     * with imageUrl and regularPrice both unset, the message names setImageUrl.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
        if (!setAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setDiscountedPrice");
        }
        if (!setAttributes.get(4)) {
            throw new IllegalStateException("A value is required for setSelectionButtonName");
        }
        if (!setAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setRegularPrice");
        }
        if (!setAttributes.get(5)) {
            throw new IllegalStateException("A value is required for setSelectButtonName");
        }
        if (!setAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setInfoButtonName");
        }
    }

    /**
     * Creates the card directly from the parent's Context with wrap-content margin layout params.
     * Views come only from here, which is why layout and getDefaultLayout throw.
     */
    @Override
    public PersonalizedOfferSwapInCardView buildView(ViewGroup parent) {
        PersonalizedOfferSwapInCardView v = new PersonalizedOfferSwapInCardView(parent.getContext());
        v.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Runs before bind and first fails if the model changed after it was added. When the view's
     * tagged style differs from this model's style, a pool task checks that the style sets the
     * same attributes as defaultStyle. An AssertionError becomes an IllegalStateException naming
     * the adapter position, and it is thrown on the pool thread rather than the thread doing the
     * binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PersonalizedOfferSwapInCardView view,
            final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(
                                new PersonalizedOfferSwapInCardViewStyleApplier(view), style, defaultStyle);
                    } catch (AssertionError e) {
                        throw new IllegalStateException(
                                "PersonalizedOfferSwapInCardViewModel_ model at position " + position
                                        + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Calls the bound listener after bind has written the view, then checks for mutation again, so
     * a change made during bind or by the listener itself is reported.
     */
    @Override
    public void handlePostBind(PersonalizedOfferSwapInCardView object, int position) {
        OnModelBoundListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView> l = onBindListener;
        if (l != null) {
            l.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Full bind, used when there is no usable previous model. Styling runs only when the view's
     * tag holds a different style, and storing the style in the tag lets a recycled view that
     * already has it skip restyling. Every attribute is then written, with title and description
     * resolved against the view's Context.
     */
    @Override
    public void bind(final PersonalizedOfferSwapInCardView view) {
        if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            new PersonalizedOfferSwapInCardViewStyleApplier(view).apply(this.style);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
        }
        super.bind(view);
        view.setImageUrl(imageUrl);
        view.setDiscountedPrice(discountedPrice);
        view.setKeyedOnInfoClickListener(keyedOnInfoClickListener);
        view.setSelectionButtonName(selectionButtonName);
        view.setIsSelected(selected);
        view.setTitle(title.toString(view.getContext()));
        view.setRegularPrice(regularPrice);
        view.setSelectButtonName(selectButtonName);
        view.setDescription(description.toString(view.getContext()));
        view.setKeyedOnSelectButtonClickListener(keyedOnSelectButtonClickListener);
        view.setKeyedOnSelectionClickListener(keyedOnSelectionClickListener);
        view.setInfoButtonName(infoButtonName);
    }

    /**
     * Partial bind, used when a view that last showed previousModel is rebound. If the previous
     * model is of another type, it falls back to the full bind. Otherwise each attribute is
     * compared with the previous model's value and written only when it differs: if only selected
     * flipped from false to true, setIsSelected(true) is the only view call after super.bind.
     */
    @Override
    public void bind(PersonalizedOfferSwapInCardView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof PersonalizedOfferSwapInCardViewModel_)) {
            bind(view);
            return;
        }
        PersonalizedOfferSwapInCardViewModel_ that = (PersonalizedOfferSwapInCardViewModel_) previousModel;
        // Style is compared here with the previous model, not with the view tag. The tag is still
        // updated so that a later full bind sees the style actually applied.
        if (!Objects.equals(style, that.style)) {
            new PersonalizedOfferSwapInCardViewStyleApplier(view).apply(this.style);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
        }
        super.bind(view);
        // Writes the value when exactly one side is null, or when both are non-null and unequal;
        // two nulls count as unchanged.
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            view.setImageUrl(imageUrl);
        }
        if ((discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null)) {
            view.setDiscountedPrice(discountedPrice);
        }
        if (
                (keyedOnInfoClickListener != null ? !keyedOnInfoClickListener.equals(that.keyedOnInfoClickListener)
                        : that.keyedOnInfoClickListener != null)) {
            view.setKeyedOnInfoClickListener(keyedOnInfoClickListener);
        }
        if ((selectionButtonName != null ? !selectionButtonName.equals(that.selectionButtonName)
                : that.selectionButtonName != null)) {
            view.setSelectionButtonName(selectionButtonName);
        }
        if (selected != that.selected) {
            view.setIsSelected(selected);
        }
        // No shown code assigns null to title or description, so this compares the
        // StringAttributeData holders themselves, the same comparison equals makes.
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            view.setTitle(title.toString(view.getContext()));
        }
        if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
            view.setRegularPrice(regularPrice);
        }
        if ((selectButtonName != null ? !selectButtonName.equals(that.selectButtonName) : that.selectButtonName != null)) {
            view.setSelectButtonName(selectButtonName);
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            view.setDescription(description.toString(view.getContext()));
        }
        if (
                (keyedOnSelectButtonClickListener != null ? !keyedOnSelectButtonClickListener
                        .equals(that.keyedOnSelectButtonClickListener)
                        : that.keyedOnSelectButtonClickListener != null)) {
            view.setKeyedOnSelectButtonClickListener(keyedOnSelectButtonClickListener);
        }
        if (
                (keyedOnSelectionClickListener != null ? !keyedOnSelectionClickListener
                        .equals(that.keyedOnSelectionClickListener)
                        : that.keyedOnSelectionClickListener != null)) {
            view.setKeyedOnSelectionClickListener(keyedOnSelectionClickListener);
        }
        if ((infoButtonName != null ? !infoButtonName.equals(that.infoButtonName) : that.infoButtonName != null)) {
            view.setInfoButtonName(infoButtonName);
        }
    }

    /**
     * Calls the unbound listener first, while the view still shows this model's values. It then
     * detaches the three click listeners and clears the image through unsetImageUrl. Text fields
     * stay on the view until the next bind overwrites them.
     */
    @Override
    public void unbind(PersonalizedOfferSwapInCardView view) {
        super.unbind(view);
        OnModelUnboundListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView>
                l = onUnbindListener;
        if (l != null) {
            l.onModelUnbound(this, view);
        }
        view.setKeyedOnInfoClickListener(null);
        view.setKeyedOnSelectionClickListener(null);
        view.setKeyedOnSelectButtonClickListener(null);
        view.unsetImageUrl();
    }

    /**
     * Passes the visibility state to the listener before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PersonalizedOfferSwapInCardView object) {
        OnModelVisibilityStateChangedListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView>
                l = onVisibilityStateChangedListener;
        if (l != null) {
            l.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Passes the visible fractions and pixel sizes to the listener unchanged, then to the base
     * class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, PersonalizedOfferSwapInCardView object) {
        OnModelVisibilityChangedListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView>
                l = onVisibilityChangedListener;
        if (l != null) {
            l.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Replaces the style. bind applies it only when it differs from the style the view's tag or
     * the previous model carried.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts the builder from the default style, lets the callback add to it and stores the
     * result. The callback therefore only needs to state what differs from the defaults.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ styleBuilder(
            StyleBuilderCallback<PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder> builderCallback) {
        PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder
                styleBuilder =
                new PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    /**
     * Null is rejected before anything changes, so a failed call leaves bit 0 clear and any
     * earlier value in place. Otherwise the setter marks bit 0, records the mutation and stores
     * the URL.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ imageUrl(@NotNull(
            exception = Exception.class, value = "") String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        setAttributes.set(0);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Null until the setter has been called, and null again after reset.
     */
    @NotNull(exception = Exception.class, value = "")
    public String imageUrl() {
        return imageUrl;
    }

    /**
     * Follows the same rules as imageUrl, using bit 1.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ discountedPrice(@NotNull(
            exception = Exception.class, value = "") String discountedPrice) {
        if (discountedPrice == null) {
            throw new IllegalArgumentException("discountedPrice cannot be null");
        }
        setAttributes.set(1);
        onMutation();
        this.discountedPrice = discountedPrice;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String discountedPrice() {
        return discountedPrice;
    }

    /**
     * Follows the same rules as imageUrl, using bit 4, which addTo checks third.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ selectionButtonName(@NotNull(
            exception = Exception.class, value = "") String selectionButtonName) {
        if (selectionButtonName == null) {
            throw new IllegalArgumentException("selectionButtonName cannot be null");
        }
        setAttributes.set(4);
        onMutation();
        this.selectionButtonName = selectionButtonName;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String selectionButtonName() {
        return selectionButtonName;
    }

    /**
     * Follows the same rules as imageUrl, using bit 2.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ regularPrice(@NotNull(
            exception = Exception.class, value = "") String regularPrice) {
        if (regularPrice == null) {
            throw new IllegalArgumentException("regularPrice cannot be null");
        }
        setAttributes.set(2);
        onMutation();
        this.regularPrice = regularPrice;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String regularPrice() {
        return regularPrice;
    }

    /**
     * Follows the same rules as imageUrl, using bit 5.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ selectButtonName(@NotNull(
            exception = Exception.class, value = "") String selectButtonName) {
        if (selectButtonName == null) {
            throw new IllegalArgumentException("selectButtonName cannot be null");
        }
        setAttributes.set(5);
        onMutation();
        this.selectButtonName = selectButtonName;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String selectButtonName() {
        return selectButtonName;
    }

    /**
     * Follows the same rules as imageUrl, using bit 3, which addTo checks last.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ infoButtonName(@NotNull(
            exception = Exception.class, value = "") String infoButtonName) {
        if (infoButtonName == null) {
            throw new IllegalArgumentException("infoButtonName cannot be null");
        }
        setAttributes.set(3);
        onMutation();
        this.infoButtonName = infoButtonName;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String infoButtonName() {
        return infoButtonName;
    }

    /**
     * Has no bit, so addTo never requires it; the value goes to the view through setIsSelected.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ isSelected(boolean isSelected) {
        onMutation();
        this.selected = isSelected;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Null is accepted and passed to the view as-is on the next bind.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ keyedOnInfoClickListener(@Nullable(
            "") KeyedListener<?, android.view.View.OnClickListener> keyedOnInfoClickListener) {
        onMutation();
        this.keyedOnInfoClickListener = keyedOnInfoClickListener;
        return this;
    }

    @Nullable("") public KeyedListener<?, android.view.View.OnClickListener> keyedOnInfoClickListener() {
        return keyedOnInfoClickListener;
    }

    /**
     * Same handling as the info listener: optional, compared with equals, and cleared on the view
     * by unbind.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ keyedOnSelectionClickListener(@Nullable(
            "") KeyedListener<?, android.view.View.OnClickListener> keyedOnSelectionClickListener) {
        onMutation();
        this.keyedOnSelectionClickListener = keyedOnSelectionClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, android.view.View.OnClickListener> keyedOnSelectionClickListener() {
        return keyedOnSelectionClickListener;
    }

    /**
     * Same handling as the other keyed listeners; null is stored and passed on unchanged.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ keyedOnSelectButtonClickListener(@Nullable(
            "") KeyedListener<?, android.view.View.OnClickListener> keyedOnSelectButtonClickListener) {
        onMutation();
        this.keyedOnSelectButtonClickListener = keyedOnSelectButtonClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, android.view.View.OnClickListener> keyedOnSelectButtonClickListener() {
        return keyedOnSelectButtonClickListener;
    }

    /**
     * Stores literal text. Null is accepted, and it replaces any resource set earlier.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
        onMutation();
        this.title.setValue(title);
        return this;
    }

    /**
     * Stores the resource id and format arguments; the string is formatted only when it is
     * resolved with a Context.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.title.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Resolves the stored title with the given Context, just as bind does with the view's Context.
     */
    @androidx.annotation.Nullable
    public CharSequence getTitle(Context context) {
        return title.toString(context);
    }

    /**
     * The plural form is picked from quantity at resolve time, so quantity 1 and quantity 3 can
     * yield different strings from the same plurals resource.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        this.title.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Stores a resource with no format arguments, replacing any text or resource set before.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ title(@StringRes int stringRes) {
        onMutation();
        this.title.setValue(stringRes);
        return this;
    }

    /**
     * Works like the matching title setter, writing into the description holder.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ description(@StringRes int stringRes) {
        onMutation();
        this.description.setValue(stringRes);
        return this;
    }

    /**
     * Stores literal description text; null is accepted and stored as given.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ description(@androidx.annotation.Nullable CharSequence description) {
        onMutation();
        this.description.setValue(description);
        return this;
    }

    /**
     * Stores the resource id and arguments, which are formatted only when resolved.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ description(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.description.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Resolves the description with the given Context, as bind does with the view's Context.
     */
    @androidx.annotation.Nullable
    public CharSequence getDescription(Context context) {
        return description.toString(context);
    }

    /**
     * Plural description resolved with quantity and arguments when a Context is available.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        this.description.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Setting a listener counts as a mutation, and only whether it is present enters equals and
     * hashCode.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ onBind(OnModelBoundListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    /**
     * Called from unbind before the click listeners are detached.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ onUnbind(OnModelUnboundListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    /**
     * Called from onVisibilityStateChanged before the base class.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Called from onVisibilityChanged before the base class.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PersonalizedOfferSwapInCardViewModel_, PersonalizedOfferSwapInCardView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The id overloads defer to the base class, which holds the model id; these overrides only
     * narrow the return type so chaining keeps this class.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PersonalizedOfferSwapInCardViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PersonalizedOfferSwapInCardViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PersonalizedOfferSwapInCardViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    /**
     * Several keys are passed to the base class as they are, which derives the id from them.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PersonalizedOfferSwapInCardViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Throws because the view is built in buildView, not inflated from a resource.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Throws for the same reason as layout, since there is no layout resource to report.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns 0 instead of a layout id, because no layout resource exists.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Delegates to the base class and returns this for chaining.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The shown flag lives in the base class; these overrides only keep the chain typed.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PersonalizedOfferSwapInCardViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PersonalizedOfferSwapInCardViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns the model to its initial state: listeners and strings back to null, selected to
     * false, fresh empty title and description holders, the default style and a cleared bit set,
     * so addTo once more requires all six strings. The base class resets its own state last.
     */
    @Override
    public PersonalizedOfferSwapInCardViewModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        setAttributes.clear();
        this.imageUrl = null;
        this.discountedPrice = null;
        this.regularPrice = null;
        this.infoButtonName = null;
        this.selectionButtonName = null;
        this.selectButtonName = null;
        this.selected = false;
        this.keyedOnInfoClickListener = null;
        this.keyedOnSelectionClickListener = null;
        this.keyedOnSelectButtonClickListener = null;
        this.title = new StringAttributeData(null);
        this.description = new StringAttributeData(null);
        style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * Checks the base-class state first, then each attribute. Lifecycle listeners count only by
     * whether they are null; keyed listeners, text holders and style are compared with their own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersonalizedOfferSwapInCardViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PersonalizedOfferSwapInCardViewModel_ that = (PersonalizedOfferSwapInCardViewModel_) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
            return false;
        }
        if ((discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null)) {
            return false;
        }
        if ((regularPrice != null ? !regularPrice.equals(that.regularPrice) : that.regularPrice != null)) {
            return false;
        }
        if ((infoButtonName != null ? !infoButtonName.equals(that.infoButtonName) : that.infoButtonName != null)) {
            return false;
        }
        if ((selectionButtonName != null ? !selectionButtonName.equals(that.selectionButtonName)
                : that.selectionButtonName != null)) {
            return false;
        }
        if ((selectButtonName != null ? !selectButtonName.equals(that.selectButtonName) : that.selectButtonName != null)) {
            return false;
        }
        if (selected != that.selected) {
            return false;
        }
        if ((keyedOnInfoClickListener != null ? !keyedOnInfoClickListener.equals(that.keyedOnInfoClickListener) : that.keyedOnInfoClickListener != null)) {
            return false;
        }
        if ((keyedOnSelectionClickListener != null ? !keyedOnSelectionClickListener.equals(that.keyedOnSelectionClickListener) : that.keyedOnSelectionClickListener != null)) {
            return false;
        }
        if ((keyedOnSelectButtonClickListener != null ? !keyedOnSelectButtonClickListener.equals(that.keyedOnSelectButtonClickListener) : that.keyedOnSelectButtonClickListener != null)) {
            return false;
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            return false;
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            return false;
        }
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field by field with the multiplier 31, so equal models hash alike. A
     * lifecycle listener adds only 1 or 0: a non-null onBindListener turns result r into 31 * r +
     * 1, whatever the listener is.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (discountedPrice != null ? discountedPrice.hashCode() : 0);
        result = 31 * result + (regularPrice != null ? regularPrice.hashCode() : 0);
        result = 31 * result + (infoButtonName != null ? infoButtonName.hashCode() : 0);
        result = 31 * result + (selectionButtonName != null ? selectionButtonName.hashCode() : 0);
        result = 31 * result + (selectButtonName != null ? selectButtonName.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (keyedOnInfoClickListener != null ? keyedOnInfoClickListener.hashCode() : 0);
        result = 31 * result + (keyedOnSelectionClickListener != null ? keyedOnSelectionClickListener.hashCode() : 0);
        result = 31 * result
                + (keyedOnSelectButtonClickListener != null ? keyedOnSelectButtonClickListener.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Lists each attribute with a type suffix, then appends the base class's own text.
     */
    @Override
    public String toString() {
        return "PersonalizedOfferSwapInCardViewModel_{"
                + "imageUrl_String=" + imageUrl
                + ", discountedPrice_String=" + discountedPrice
                + ", regularPrice_String=" + regularPrice
                + ", infoButtonName_String=" + infoButtonName
                + ", selectionButtonName_String=" + selectionButtonName
                + ", selectButtonName_String=" + selectButtonName
                + ", isSelected_Boolean=" + selected
                + ", keyedOnInfoClickListener_KeyedListener=" + keyedOnInfoClickListener
                + ", keyedOnSelectionClickListener_KeyedListener=" + keyedOnSelectionClickListener
                + ", keyedOnSelectButtonClickListener_KeyedListener=" + keyedOnSelectButtonClickListener
                + ", title_StringAttributeData=" + title
                + ", description_StringAttributeData=" + description
                + ", style=" + style
                + "}"
                + super.toString();
    }
}
