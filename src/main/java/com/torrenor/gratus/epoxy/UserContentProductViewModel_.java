/*
 * Holds the data for one product row in an Epoxy list, checks it when it is added to a controller,
 * and pushes it into a UserContentProductView when bound. Setters call onMutation, store the value
 * and, for the five required strings, set a bit that addTo later checks. On bind, the Paris style
 * is applied only when it differs from what the view last received, then the fields go to the
 * view; the two-argument bind resends only values that differ from the previous model. equals and
 * hashCode cover the displayed fields and style, but listeners only by whether they are set, which
 * is what Epoxy's diffing uses to decide on a rebind.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserContentProductViewModel_ extends EpoxyModel<UserContentProductView> implements GeneratedModel<UserContentProductView>, UserContentProductViewModelBuilder {
    /**
     * Shared default style built from the view's default; each new or reset model starts with this
     * same object.
     */
    private static final Style defaultStyle = new UserContentProductViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Cache used by withDefaultStyle; being weak, the style can be collected and is then rebuilt
     * on a later call.
     */
    private static WeakReference<Style> defaultStyleReference;

    /**
     * These four listeners count in equals and hashCode only by being null or not, so replacing
     * one non-null listener with another leaves the model equal.
     */
    private OnModelBoundListener<UserContentProductViewModel_, UserContentProductView> onBindListener;
    private OnModelUnboundListener<UserContentProductViewModel_, UserContentProductView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<UserContentProductViewModel_, UserContentProductView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<UserContentProductViewModel_, UserContentProductView> onVisibilityChangedListener;
    /**
     * Bits 1 to 5 mark imageUrl, typeName, typeShortDescription, discountedPrice and regularPrice
     * as set; no other bit is set in this class.
     */
    private final BitSet assignedFields = new BitSet(9);
    private boolean selected = false;
    @NotNull(exception = Exception.class, value = "")
    private String imageUrl;

    @NotNull(exception = Exception.class, value = "")
    private String typeName;

    @NotNull(exception = Exception.class, value = "")
    private String typeShortDescription;

    @NotNull(exception = Exception.class, value = "")
    private String discountedPrice;

    @NotNull(exception = Exception.class, value = "")
    private String regularPrice;

    private int regularPriceVisibility = 0;
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;
    /**
     * Starts as the shared default object, so two unstyled models hold the same style.
     */
    private Style style = defaultStyle;

    /**
     * Static accessors used from the Runnable in handlePreBind to read this model's style and the
     * shared default.
     */
    static Style getStyle(UserContentProductViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Base registration and debug validation run first; the checks below then throw if any
        // required string setter was never called.
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Checks run in this order and stop at the first gap: with neither imageUrl nor typeName
        // set, the message names setImageUrl.
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
        if (!assignedFields.get(4)) {
            throw new IllegalStateException("A value is required for setDiscountedPrice");
        }
        if (!assignedFields.get(2)) {
            throw new IllegalStateException("A value is required for setTypeName");
        }
        if (!assignedFields.get(5)) {
            throw new IllegalStateException("A value is required for setRegularPrice");
        }
        if (!assignedFields.get(3)) {
            throw new IllegalStateException("A value is required for setTypeShortDescription");
        }
    }

    @Override
    public UserContentProductView buildView(ViewGroup parent) {
        // The view is built in code, filling the parent's width and wrapping its content's height.
        UserContentProductView v = new UserContentProductView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource exists because buildView creates the view, so both layout methods
        // throw.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public UserContentProductViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public UserContentProductViewModel_ reset() {
        // Returns every field to its starting value, including the shared default style, and
        // clears the bits so addTo again demands all five strings.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        assignedFields.clear();
        selected = false;
        imageUrl = null;
        typeName = null;
        typeShortDescription = null;
        discountedPrice = null;
        regularPrice = null;
        regularPriceVisibility = 0;
        keyedOnClickListener = null;
        style = defaultStyle;

        super.reset();
        return this;
    }

    @Override
    public UserContentProductViewModel_ onBind(OnModelBoundListener<UserContentProductViewModel_, UserContentProductView> listener) {
        // onMutation runs before each change, in every setter, so the base model can check the
        // model is not edited after being added.
        onMutation();
        onBindListener = listener;
        return this;
    }

    @Override
    public UserContentProductViewModel_ onUnbind(OnModelUnboundListener<UserContentProductViewModel_, UserContentProductView> listener) {
        onMutation();
        onUnbindListener = listener;
        return this;
    }

    @Override
    public UserContentProductViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UserContentProductViewModel_, UserContentProductView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public UserContentProductViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<UserContentProductViewModel_, UserContentProductView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final UserContentProductView view, final int position) {
        // Throws if any field changed between addTo and this bind; position goes into the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The view's tag holds the last style applied to it; when it equals this model's style,
        // bind skips styling and this check is skipped too.
        boolean styleApplied = Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style));
        if (!styleApplied) {
            // Verify off the main thread that the style only sets attributes the default style covers
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attributes of this model's style against the shared default
                        // for this view; an AssertionError becomes an IllegalStateException naming
                        // the position, thrown on the pool thread rather than in the bind call.
                        StyleApplierUtils.Companion.assertSameAttributes(
                                new UserContentProductViewStyleApplier(view),
                                getStyle(UserContentProductViewModel_.this),
                                getDefaultStyle()
                        );
                    } catch (AssertionError error) {
                        throw new IllegalStateException("UserContentProductViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void handlePostBind(final UserContentProductView object, int position) {
        // The bound listener runs after the view got its values; the check that follows catches
        // any model change the listener made.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(UserContentProductView object) {
        // After the unbind listener runs, the view's click listener is cleared so the recycled
        // view no longer holds this model's handler.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setKeyedOnClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserContentProductView object) {
        // The model's own listener hears the new state before the base model handles it; the same
        // order holds for onVisibilityChanged.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, UserContentProductView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public UserContentProductViewModel_ isSelected(boolean isSelected) {
        onMutation();
        this.selected = isSelected;
        return this;
    }

    /**
     * The getters return stored values; the string getters return null until their setter runs or
     * after reset.
     */
    public boolean isSelected() {
        return selected;
    }

    @Override
    public UserContentProductViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
        // A null is rejected before the bit is set or onMutation runs, so a failed call leaves the
        // model unchanged; the other string setters follow the same order.
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        // Bit 1 satisfies the first check in addTo.
        assignedFields.set(1);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public UserContentProductViewModel_ typeName(@NotNull(exception = Exception.class, value = "") String typeName) {
        if (typeName == null) {
            throw new IllegalArgumentException("typeName cannot be null");
        }
        // Bit 2 satisfies the typeName check in addTo.
        assignedFields.set(2);
        onMutation();
        this.typeName = typeName;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String typeName() {
        return typeName;
    }

    @Override
    public UserContentProductViewModel_ typeShortDescription(@NotNull(exception = Exception.class, value = "") String typeShortDescription) {
        if (typeShortDescription == null) {
            throw new IllegalArgumentException("typeShortDescription cannot be null");
        }
        // Bit 3 satisfies the typeShortDescription check, the last one addTo makes.
        assignedFields.set(3);
        onMutation();
        this.typeShortDescription = typeShortDescription;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String typeShortDescription() {
        return typeShortDescription;
    }

    @Override
    public UserContentProductViewModel_ discountedPrice(@NotNull(exception = Exception.class, value = "") String discountedPrice) {
        if (discountedPrice == null) {
            throw new IllegalArgumentException("discountedPrice cannot be null");
        }
        // Bit 4 satisfies the discountedPrice check in addTo.
        assignedFields.set(4);
        onMutation();
        this.discountedPrice = discountedPrice;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String discountedPrice() {
        return discountedPrice;
    }

    @Override
    public UserContentProductViewModel_ regularPrice(@NotNull(exception = Exception.class, value = "") String regularPrice) {
        if (regularPrice == null) {
            throw new IllegalArgumentException("regularPrice cannot be null");
        }
        // Bit 5 satisfies the regularPrice check in addTo.
        assignedFields.set(5);
        onMutation();
        this.regularPrice = regularPrice;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String regularPrice() {
        return regularPrice;
    }

    @Override
    public UserContentProductViewModel_ regularPriceVisibility(int regularPriceVisibility) {
        // Not required and not range checked; any int is stored and later passed to the view as
        // is.
        onMutation();
        this.regularPriceVisibility = regularPriceVisibility;
        return this;
    }

    public int regularPriceVisibility() {
        return regularPriceVisibility;
    }

    @Override
    public UserContentProductViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        // Null is accepted and is passed to the view as is when bound.
        onMutation();
        this.keyedOnClickListener = keyedOnClickListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener;
    }

    @Override
    public UserContentProductViewModel_ styleBuilder(
            StyleBuilderCallback<UserContentProductViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        // The callback starts from a builder holding the default style; the result is set through
        // style so onMutation still runs.
        UserContentProductViewStyleApplier.StyleBuilder styleBuilder = new UserContentProductViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    @Override
    public UserContentProductViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Uses the default style, cached through a weak reference.
     */
    @Override
    public UserContentProductViewModel_ withDefaultStyle() {
        // Reuses the cached style while it is still reachable; otherwise builds a new one the same
        // way as the shared default and caches that.
        Style s = defaultStyleReference != null ? defaultStyleReference.get() : null;
        if (s == null) {
            s = new UserContentProductViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleReference = new WeakReference<>(s);
        }

        return style(s);
    }

    @Override
    public void bind(final UserContentProductView view) {
        // Styling is skipped when the view's tag already holds an equal style, as with a recycled
        // view last bound with the same style; otherwise the style is applied and recorded in the
        // tag.
        boolean styleApplied = Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style));
        if (!styleApplied) {
            new UserContentProductViewStyleApplier(view).apply(style);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }
        // Then every value goes to the view in full, whatever it showed before.
        super.bind(view);
        view.setImageUrl(imageUrl);
        view.setDiscountedPrice(discountedPrice);
        view.setKeyedOnClickListener(keyedOnClickListener);
        view.setIsSelected(selected);
        view.setTypeName(typeName);
        view.setRegularPriceVisibility(regularPriceVisibility);
        view.setRegularPrice(regularPrice);
        view.setTypeShortDescription(typeShortDescription);
    }

    @Override
    public void bind(final UserContentProductView view, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to compare, so the full bind is
        // used.
        if (!(previousModel instanceof UserContentProductViewModel_)) {
            bind(view);
            return;
        }

        UserContentProductViewModel_ that = (UserContentProductViewModel_) previousModel;
        // Unlike bind(view), this compares with the previous model's style rather than the view
        // tag, and records the new style in the tag when it applies it.
        if (!Objects.equals(style, that.style)) {
            new UserContentProductViewStyleApplier(view).apply(style);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        // Each value is sent only when it differs from the previous model's, null-safely: a price
        // of "9.99" after a previous "9.99" is skipped, after null it is sent.
        if ((imageUrl != null && !imageUrl.equals(that.imageUrl)) || (imageUrl == null && that.imageUrl != null)) {
            view.setImageUrl(imageUrl);
        }
        if ((discountedPrice != null && !discountedPrice.equals(that.discountedPrice))
                || (discountedPrice == null && that.discountedPrice != null)) {
            view.setDiscountedPrice(discountedPrice);
        }
        // Uses the listener's own equals, so a listener equal to the previous one is not set
        // again.
        if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
            view.setKeyedOnClickListener(keyedOnClickListener);
        }
        if (selected != that.selected) {
            view.setIsSelected(selected);
        }
        if ((typeName != null && !typeName.equals(that.typeName)) || (typeName == null && that.typeName != null)) {
            view.setTypeName(typeName);
        }
        if (regularPriceVisibility != that.regularPriceVisibility) {
            view.setRegularPriceVisibility(regularPriceVisibility);
        }
        if ((regularPrice != null && !regularPrice.equals(that.regularPrice))
                || (regularPrice == null && that.regularPrice != null)) {
            view.setRegularPrice(regularPrice);
        }
        if ((typeShortDescription != null && !typeShortDescription.equals(that.typeShortDescription))
                || (typeShortDescription == null && that.typeShortDescription != null)) {
            view.setTypeShortDescription(typeShortDescription);
        }
    }

    /**
     * hide, show, spanSizeOverride and the id overloads delegate to the base model and only narrow
     * the return type so chaining keeps this class.
     */
    @Override
    public UserContentProductViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public UserContentProductViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public UserContentProductViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserContentProductViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public UserContentProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserContentProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public UserContentProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserContentProductViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserContentProductViewModel_ id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public UserContentProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        // Lists every property except the four listeners, followed by the base model's text.
        return "UserContentProductViewModel_{" +
                "isSelected_Boolean=" + selected +
                ", imageUrl_String=" + imageUrl +
                ", typeName_String=" + typeName +
                ", typeShortDescription_String=" + typeShortDescription +
                ", discountedPrice_String=" + discountedPrice +
                ", regularPrice_String=" + regularPrice +
                ", regularPriceVisibility_Int=" + regularPriceVisibility +
                ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Identity, type and base-model checks come first; the field tests below use the same
        // null-safe comparisons as bind(view, previousModel).
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserContentProductViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserContentProductViewModel_ that = (UserContentProductViewModel_) o;
        // Listeners count only as present or absent; two models with different non-null bind
        // listeners still compare equal here.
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
        if (selected != that.selected) {
            return false;
        }
        if ((imageUrl != null && !imageUrl.equals(that.imageUrl)) || (imageUrl == null && that.imageUrl != null)) {
            return false;
        }
        if ((typeName != null && !typeName.equals(that.typeName)) || (typeName == null && that.typeName != null)) {
            return false;
        }
        if ((typeShortDescription != null && !typeShortDescription.equals(that.typeShortDescription)) || (typeShortDescription == null && that.typeShortDescription != null)) {
            return false;
        }
        if ((discountedPrice != null && !discountedPrice.equals(that.discountedPrice))
                || (discountedPrice == null && that.discountedPrice != null)) {
            return false;
        }
        if ((regularPrice != null && !regularPrice.equals(that.regularPrice))
                || (regularPrice == null && that.regularPrice != null)) {
            return false;
        }
        if (regularPriceVisibility != that.regularPriceVisibility) {
            return false;
        }
        if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
            return false;
        }
        // Style is compared with equals, so models that differ only in style are unequal and
        // trigger a rebind.
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, each string its hash or 0, folded with 31 per
        // step. Example: two models differing only in selected end up differing by 31 to the
        // eighth power, wrapped to int, since eight more steps follow that one.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
        result = 31 * result + (typeShortDescription != null ? typeShortDescription.hashCode() : 0);
        result = 31 * result + (discountedPrice != null ? discountedPrice.hashCode() : 0);
        result = 31 * result + (regularPrice != null ? regularPrice.hashCode() : 0);
        result = 31 * result + regularPriceVisibility;
        result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }
}
