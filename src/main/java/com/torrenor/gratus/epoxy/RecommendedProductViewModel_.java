/*
 * Holds the display values, listeners and style for one RecommendedProductView row in an Epoxy
 * list, and writes them to the view. Callers chain the setters and then add the model to an
 * EpoxyController. At that point addTo rejects the model if any of the five required strings was
 * never set, which the setFlags bit set tracks. On bind, handlePreBind checks that the model was
 * not changed after being added and queues a style check off the main thread. Then bind writes
 * every value, or only the changed ones when a previous model is given. handlePostBind and unbind
 * call the optional listeners. equals and hashCode cover every bound value, so Epoxy's diffing can
 * tell when a row needs rebinding.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} representing the {@link RecommendedProductView} with a {@link com.airbnb.epoxy.EpoxyModelBuilder} pattern.
 */
public class RecommendedProductViewModel_ extends EpoxyModel<RecommendedProductView> implements GeneratedModel<RecommendedProductView>, RecommendedProductViewModelBuilder {

    /**
     * Built once when the class loads, from the applier's default style. Every new or reset model
     * starts with this same instance, so bind's tag comparison skips reapplying it to a view that
     * already carries it.
     */
    private static final Style defaultStyle = new RecommendedProductViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Static cache shared by all instances for withDefaultStyle. Once no model holds the cached
     * style it can be collected, and the next call rebuilds it.
     */
    private static WeakReference<Style> defaultStyleRef;
    /**
     * These four listener fields take part in equals and hashCode only through whether they are
     * null.
     */
    private OnModelBoundListener<RecommendedProductViewModel_, RecommendedProductView> onBoundListener;
    private OnModelUnboundListener<RecommendedProductViewModel_, RecommendedProductView> onUnboundListener;
    private OnModelVisibilityStateChangedListener<RecommendedProductViewModel_, RecommendedProductView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<RecommendedProductViewModel_, RecommendedProductView> onVisibilityChangedListener;
    /**
     * Bits 0 (imageUrl), 1 (brandName), 2 (itemTypeName), 3 (price) and 10 (tags) are set by the
     * required setters and checked in addTo. No other index is set here, and reset clears them
     * all.
     */
    private final BitSet setFlags = new BitSet(13);
    /**
     * The required strings have no default and stay null until their setter runs.
     */
    @NotNull(exception = Exception.class,value = "")
    private String imageUrl;
    @NotNull(exception = Exception.class,value = "")
    private String brandName;
    @NotNull(exception = Exception.class,value = "")
    private String itemTypeName;
    @NotNull(exception = Exception.class,value = "")
    private String price;
    /**
     * The optional prices default to an empty string, with visibility View.GONE, so they stay
     * hidden unless a caller sets both the text and the visibility.
     */
    @NotNull(exception = Exception.class,value = "")
    private String originalPrice = "";
    private int originalPriceVisibility = View.GONE;
    @NotNull(exception = Exception.class,value = "")
    private String originalPrice2 = "";
    private int originalPrice2Visibility = View.GONE;
    @DrawableRes
    private int favouriteDrawable = 0;
    private int favouriteVisibility = 0;
    @NotNull(exception = Exception.class,value = "")
    private String tags;
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;
    private Style style = defaultStyle;

    /**
     * The required fields are checked after super.addTo, in the order imageUrl, brandName,
     * itemTypeName, tags, price. Only the first missing one is reported. For example, with both
     * tags and price unset, the message names setTags.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setBrandName");
        }
        if (!setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setItemTypeName");
        }
        if (!setFlags.get(10)) {
            throw new IllegalStateException("A value is required for setTags");
        }
        if (!setFlags.get(3)) {
            throw new IllegalStateException("A value is required for setPrice");
        }
    }

    /**
     * The view is built in code by buildView, so there is no layout resource and any request for
     * one throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RecommendedProductViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Every setter calls onMutation before storing its value. This is the base-class hook that
     * reports a change made after the model was added to a controller.
     */
    public RecommendedProductViewModel_ onBind(OnModelBoundListener<RecommendedProductViewModel_, RecommendedProductView> listener) {
        onMutation();
        this.onBoundListener = listener;
        return this;
    }

    public RecommendedProductViewModel_ onUnbind(OnModelUnboundListener<RecommendedProductViewModel_, RecommendedProductView> listener) {
        onMutation();
        this.onUnboundListener = listener;
        return this;
    }

    public RecommendedProductViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendedProductViewModel_, RecommendedProductView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    public RecommendedProductViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RecommendedProductViewModel_, RecommendedProductView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * A null value is rejected before the flag is set, so a failed call leaves imageUrl still
     * counted as missing in addTo.
     */
    public RecommendedProductViewModel_ imageUrl(@NotNull(exception = Exception.class,value = "") String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        setFlags.set(0);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public RecommendedProductViewModel_ brandName(@NotNull(exception = Exception.class,value = "") String brandName) {
        if (brandName == null) {
            throw new IllegalArgumentException("brandName cannot be null");
        }
        setFlags.set(1);
        onMutation();
        this.brandName = brandName;
        return this;
    }

    public RecommendedProductViewModel_ itemTypeName(@NotNull(exception = Exception.class,value = "") String itemTypeName) {
        if (itemTypeName == null) {
            throw new IllegalArgumentException("itemTypeName cannot be null");
        }
        setFlags.set(2);
        onMutation();
        this.itemTypeName = itemTypeName;
        return this;
    }

    public RecommendedProductViewModel_ price(@NotNull(exception = Exception.class,value = "") String price) {
        if (price == null) {
            throw new IllegalArgumentException("price cannot be null");
        }
        setFlags.set(3);
        onMutation();
        this.price = price;
        return this;
    }

    /**
     * Optional, so no setFlags bit is set, but null is still rejected.
     */
    public RecommendedProductViewModel_ originalPrice(@NotNull(exception = Exception.class,value = "") String originalPrice) {
        if (originalPrice == null) {
            throw new IllegalArgumentException("originalPrice cannot be null");
        }
        onMutation();
        this.originalPrice = originalPrice;
        return this;
    }

    /**
     * Any int is stored and passed to the view unchanged. Nothing here restricts it to the View
     * visibility constants.
     */
    public RecommendedProductViewModel_ originalPriceVisibility(int originalPriceVisibility) {
        onMutation();
        this.originalPriceVisibility = originalPriceVisibility;
        return this;
    }

    public RecommendedProductViewModel_ originalPrice2(@NotNull(exception = Exception.class,value = "") String originalPrice2) {
        if (originalPrice2 == null) {
            throw new IllegalArgumentException("originalPrice2 cannot be null");
        }
        onMutation();
        this.originalPrice2 = originalPrice2;
        return this;
    }

    public RecommendedProductViewModel_ originalPrice2Visibility(int originalPrice2Visibility) {
        onMutation();
        this.originalPrice2Visibility = originalPrice2Visibility;
        return this;
    }

    public RecommendedProductViewModel_ favouriteDrawable(@DrawableRes int favouriteDrawable) {
        onMutation();
        this.favouriteDrawable = favouriteDrawable;
        return this;
    }

    public RecommendedProductViewModel_ favouriteVisibility(int favouriteVisibility) {
        onMutation();
        this.favouriteVisibility = favouriteVisibility;
        return this;
    }

    public RecommendedProductViewModel_ tags(@NotNull(exception = Exception.class,value = "") String tags) {
        if (tags == null) {
            throw new IllegalArgumentException("tags cannot be null");
        }
        setFlags.set(10);
        onMutation();
        this.tags = tags;
        return this;
    }

    /**
     * Null is stored as given and passed to the view on bind.
     */
    public RecommendedProductViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        onMutation();
        this.keyedOnClickListener = keyedOnClickListener;
        return this;
    }

    /**
     * Replaces the whole style. On bind, the style is reapplied only when it differs from the
     * style tagged on the view.
     */
    public RecommendedProductViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts from a fresh builder holding the default style and lets the callback add or override
     * attributes. The result goes through style, so onMutation still runs. Each call builds a new
     * Style object, so equality with the view's tag depends on Style.equals.
     */
    public RecommendedProductViewModel_ styleBuilder(StyleBuilderCallback<RecommendedProductViewStyleApplier.StyleBuilder> builderCallback) {
        RecommendedProductViewStyleApplier.StyleBuilder builder = new RecommendedProductViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * Reuses the weakly cached default style if it is still alive; otherwise it builds one and
     * caches it. The result can be a different instance from the static defaultStyle field.
     */
    public RecommendedProductViewModel_ withDefaultStyle() {
        Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new RecommendedProductViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    @Override
    public RecommendedProductViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Listeners are compared only by presence; every other field is compared by value. Two models
     * with identical text but different non-null onBind listeners are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RecommendedProductViewModel_)) return false;
        if (!super.equals(o)) return false;
        RecommendedProductViewModel_ that = (RecommendedProductViewModel_) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) return false;
        if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) return false;
        if (price != null ? !price.equals(that.price) : that.price != null) return false;
        if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) return false;
        if (originalPriceVisibility != that.originalPriceVisibility) return false;
        if (originalPrice2 != null ? !originalPrice2.equals(that.originalPrice2) : that.originalPrice2 != null) return false;
        if (originalPrice2Visibility != that.originalPrice2Visibility) return false;
        if (favouriteDrawable != that.favouriteDrawable) return false;
        if (favouriteVisibility != that.favouriteVisibility) return false;
        if (tags != null ? !tags.equals(that.tags) : that.tags != null) return false;
        if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) return false;
        if (style != null ? !style.equals(that.style) : that.style != null) return false;
        return true;
    }

    /**
     * Mirrors equals field by field using the usual factor of 31. Each listener adds 1 or 0, so
     * equal models holding different listener instances still produce the same hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
        result = 31 * result + originalPriceVisibility;
        result = 31 * result + (originalPrice2 != null ? originalPrice2.hashCode() : 0);
        result = 31 * result + originalPrice2Visibility;
        result = 31 * result + favouriteDrawable;
        result = 31 * result + favouriteVisibility;
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Lists every stored value except the four listeners and setFlags, then appends the base
     * class's string.
     */
    @Override
    public String toString() {
        return "RecommendedProductViewModel_{" +
                "imageUrl_String=" + imageUrl +
                ", brandName_String=" + brandName +
                ", itemTypeName_String=" + itemTypeName +
                ", price_String=" + price +
                ", originalPrice_String=" + originalPrice +
                ", originalPriceVisibility_Int=" + originalPriceVisibility +
                ", originalPrice2_String=" + originalPrice2 +
                ", originalPrice2Visibility_Int=" + originalPrice2Visibility +
                ", favouriteDrawable_Int=" + favouriteDrawable +
                ", favouriteVisibility_Int=" + favouriteVisibility +
                ", tags_String=" + tags +
                ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
                ", style=" + style +
                "}" + super.toString();
    }

    /**
     * Runs before bind. If this style is not already tagged on the view, a check is queued on
     * AsyncTask's shared thread pool. The check asserts that the model's style and the default
     * style set the same attributes. On a mismatch it throws IllegalStateException naming the
     * position, on the pool thread rather than in this call.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RecommendedProductView view, final int position) {
        final RecommendedProductView activeView;
        activeView = view;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Skips the check when the view's saved-style tag already equals this style, meaning an
        // earlier bind applied it.
        if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new RecommendedProductViewStyleApplier(activeView), styleOf(RecommendedProductViewModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("RecommendedProductViewModel_ model at position " + position
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }
    /**
     * Lets the queued Runnable read the style of the model it was created for.
     */
    static Style styleOf(RecommendedProductViewModel_ model) {
        return model.style;
    }
    /**
     * Returns the static default built at class load, not the weakly cached one from
     * withDefaultStyle.
     */
    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * The bound listener runs after bind. The validation that follows reports it if the listener,
     * or bind itself, changed the model.
     */
    @Override
    public void handlePostBind(final RecommendedProductView view, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Full bind: the style is applied and recorded in the view tag only when it differs from the
     * tag, so rebinding an equal style is skipped. All twelve values are then written whether or
     * not they changed.
     */
    @Override
    public void bind(final RecommendedProductView view) {
        if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
            new RecommendedProductViewStyleApplier(view).apply(style);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        view.setImageUrl(imageUrl);
        view.setBrandName(brandName);
        view.setOriginalPriceVisibility(originalPriceVisibility);
        view.setOriginalPrice2Visibility(originalPrice2Visibility);
        view.setFavouriteDrawable(favouriteDrawable);
        view.setKeyedOnClickListener(keyedOnClickListener);
        view.setOriginalPrice(originalPrice);
        view.setItemTypeName(itemTypeName);
        view.setOriginalPrice2(originalPrice2);
        view.setTags(tags);
        view.setPrice(price);
        view.setFavouriteVisibility(favouriteVisibility);
    }

    /**
     * Diff bind against the model that was previously on this view. A previous model of another
     * type gets a full bind. Otherwise each field is compared and only changed ones are written.
     * For example, if only price goes from "10" to "12", only setPrice is called. Style is
     * compared with the previous model here, not with the view tag.
     */
    @Override
    public void bind(final RecommendedProductView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof RecommendedProductViewModel_)) {
            bind(view);
            return;
        }
        RecommendedProductViewModel_ that = (RecommendedProductViewModel_) previousModel;
        if (!Objects.equals(style, that.style)) {
            new RecommendedProductViewStyleApplier(view).apply(style);
            view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            view.setImageUrl(imageUrl);
        }
        if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
            view.setBrandName(brandName);
        }
        if (originalPriceVisibility != that.originalPriceVisibility) {
            view.setOriginalPriceVisibility(originalPriceVisibility);
        }
        if (originalPrice2Visibility != that.originalPrice2Visibility) {
            view.setOriginalPrice2Visibility(originalPrice2Visibility);
        }
        if (favouriteDrawable != that.favouriteDrawable) {
            view.setFavouriteDrawable(favouriteDrawable);
        }
        if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
            view.setKeyedOnClickListener(keyedOnClickListener);
        }
        if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
            view.setOriginalPrice(originalPrice);
        }
        if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
            view.setItemTypeName(itemTypeName);
        }
        if (originalPrice2 != null ? !originalPrice2.equals(that.originalPrice2) : that.originalPrice2 != null) {
            view.setOriginalPrice2(originalPrice2);
        }
        if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
            view.setTags(tags);
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            view.setPrice(price);
        }
        if (favouriteVisibility != that.favouriteVisibility) {
            view.setFavouriteVisibility(favouriteVisibility);
        }
    }

    /**
     * The unbound listener sees the view first. Then the click listener is cleared, so the
     * recycled view does not keep the old row's handler.
     */
    @Override
    public void unbind(RecommendedProductView view) {
        super.unbind(view);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, view);
        }
        view.setKeyedOnClickListener(null);
    }

    /**
     * The caller's listener runs before the base class handles the new visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, RecommendedProductView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RecommendedProductView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Returns a fixed 0 rather than a type taken from a layout resource, since this model has
     * none.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Created in code from the parent's context, wrapping its content in both directions.
     * MarginLayoutParams gives any margins set by a style a place to be stored.
     */
    @Override
    public RecommendedProductView buildView(ViewGroup parent) {
        RecommendedProductView v = new RecommendedProductView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }
    /**
     * The getters return the stored fields directly. The required ones return null until their
     * setter has run.
     */
    @NotNull(exception = Exception.class,value = "")
    public String originalPrice() {
        return originalPrice;
    }

    public int originalPriceVisibility() {
        return originalPriceVisibility;
    }

    @NotNull(exception = Exception.class,value = "")
    public String originalPrice2() {
        return originalPrice2;
    }

    public int originalPrice2Visibility() {
        return originalPrice2Visibility;
    }

    @DrawableRes
    public int favouriteDrawable() {
        return favouriteDrawable;
    }

    public int favouriteVisibility() {
        return favouriteVisibility;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return keyedOnClickListener;
    }

    @NotNull(exception = Exception.class,value = "")
    public String imageUrl() {
        return imageUrl;
    }

    @NotNull(exception = Exception.class,value = "")
    public String brandName() {
        return brandName;
    }

    @NotNull(exception = Exception.class,value = "")
    public String itemTypeName() {
        return itemTypeName;
    }

    @NotNull(exception = Exception.class,value = "")
    public String price() {
        return price;
    }

    @NotNull(exception = Exception.class,value = "")
    public String tags() {
        return tags;
    }

    /**
     * Each id overload delegates to the base class and returns this type, so a chain can continue
     * with the product setters.
     */
    @Override
    public RecommendedProductViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RecommendedProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RecommendedProductViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RecommendedProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RecommendedProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RecommendedProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherIds) {
        super.id(key, otherIds);
        return this;
    }

    /**
     * hide and show change only base-class state and return this type so chaining continues.
     */
    @Override
    public RecommendedProductViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RecommendedProductViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RecommendedProductViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Restores the state a new model starts with. setFlags is cleared, so all five required fields
     * must be set again before addTo. The optional fields get their defaults back and the style
     * returns to the shared defaultStyle before the base class resets.
     */
    @Override
    public RecommendedProductViewModel_ reset() {
        onBoundListener = null;
        onUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        setFlags.clear();
        imageUrl = null;
        brandName = null;
        itemTypeName = null;
        price = null;
        originalPrice = "";
        originalPriceVisibility = View.GONE;
        originalPrice2 = "";
        originalPrice2Visibility = View.GONE;
        favouriteDrawable = 0;
        favouriteVisibility = 0;
        tags = null;
        keyedOnClickListener = null;
        style = defaultStyle;
        super.reset();
        return this;
    }

}
