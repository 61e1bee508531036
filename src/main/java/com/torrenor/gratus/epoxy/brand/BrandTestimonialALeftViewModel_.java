/*
 * Holds the attribute values for one BrandTestimonialALeftView row in an Epoxy list and pushes
 * them onto that view. Each setter calls onMutation before changing state and returns this so
 * calls chain. Views are built in code by buildView, and both layout-resource paths throw. On a
 * full bind the style is applied only when it differs from the style tagged on the view, and then
 * every attribute is set. When the previous model is of this class, only attributes that differ
 * from it are set. equals and hashCode cover every attribute but see listeners only as present or
 * absent, and reset puts every field back to its starting value.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class BrandTestimonialALeftViewModel_ extends EpoxyModel<BrandTestimonialALeftView> implements GeneratedModel<BrandTestimonialALeftView>, BrandTestimonialALeftViewModelBuilder {
    /**
     * One shared default style for the class. Every model starts with it, reset restores it, and
     * the pre-bind style check compares against it.
     */
    private static final Style defaultStyle = new BrandTestimonialALeftViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Weakly holds the style built by withDefaultStyle, so repeated calls reuse one instance while
     * something still references it. After it is collected, a new instance is built.
     */
    private static WeakReference<Style> cachedDefaultStyleRef = null;

    private OnModelBoundListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> bindListener;

    private OnModelUnboundListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> unbindListener;

    private OnModelVisibilityStateChangedListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> visibilityStateListener;

    private OnModelVisibilityChangedListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> visibilityListener;

    /**
     * Null until set. unbind also pushes null to the view.
     */
    @Nullable
    private String imageUrlValue = null;

    /**
     * All four color fields start at 0, which as an ARGB color int is fully transparent. The view
     * receives that value whenever no color setter was called.
     */
    @ColorInt
    private int titleColorValue = 0;

    @ColorInt
    private int subTitleColorValue = 0;

    @ColorInt
    private int descColorValue = 0;

    @ColorInt
    private int themeColorValue = 0;

    /**
     * Each StringAttributeData holds one text slot in whichever form was set last: literal text, a
     * string resource with optional format args, or a plurals resource with a quantity. It
     * resolves the slot to text only when given a Context.
     */
    private StringAttributeData titleData = new StringAttributeData(null);

    private StringAttributeData subTitleData = new StringAttributeData(null);

    private StringAttributeData descData = new StringAttributeData(null);

    /**
     * Starts as the shared static default; style, styleBuilder and withDefaultStyle replace it.
     */
    private Style style = defaultStyle;

    /**
     * Set the default style for this view, reusing a cached instance while it is still reachable.
     */
    @Override
    public BrandTestimonialALeftViewModel_ withDefaultStyle() {
        // get() returns null both before the first call and after the cached style has been
        // collected. In either case a fresh default is built and cached. For example, the first
        // call finds a null reference, builds, caches and then applies the new style.
        Style defaultStyle = cachedDefaultStyleRef != null ? cachedDefaultStyleRef.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new BrandTestimonialALeftViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyleRef = new WeakReference<Style>(defaultStyle);
        }
        // Goes through style(), so it counts as a mutation like any other setter.
        return style(defaultStyle);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come only from buildView, so there is no layout resource to return; layout(int)
        // rejects the same way.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BrandTestimonialALeftViewModel_)) return false;
        if (!super.equals(o)) return false;
        BrandTestimonialALeftViewModel_ that = (BrandTestimonialALeftViewModel_) o;
        // Listeners are compared only by presence. Two models with different non-null bind
        // listeners are equal, so swapping just a listener does not count as a change when models
        // are compared.
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) return false;
        if (titleColorValue != that.titleColorValue) return false;
        if (subTitleColorValue != that.subTitleColorValue) return false;
        if (descColorValue != that.descColorValue) return false;
        if (themeColorValue != that.themeColorValue) return false;
        // Text slots are compared by their stored form, not by resolved text. The same resource id
        // with the same args matches, but a literal that equals that resource's text does not.
        if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) return false;
        if (subTitleData != null ? !subTitleData.equals(that.subTitleData) : that.subTitleData != null) return false;
        if (descData != null ? !descData.equals(that.descData) : that.descData != null) return false;
        if (style != null ? !style.equals(that.style) : that.style != null) return false;
        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @androidx.annotation.Nullable
    public CharSequence getDesc(Context context) {
        // Resolves the slot with the given Context. The result is null when no text form was ever
        // set, because each slot's default is null.
        return descData.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getSubTitle(Context context) {
        return subTitleData.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getTitle(Context context) {
        return titleData.toString(context);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds only 1 or 0, so models that compare equal also hash
        // alike.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
        result = 31 * result + titleColorValue;
        result = 31 * result + subTitleColorValue;
        result = 31 * result + descColorValue;
        result = 31 * result + themeColorValue;
        result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
        result = 31 * result + (subTitleData != null ? subTitleData.hashCode() : 0);
        result = 31 * result + (descData != null ? descData.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text; only attribute values and the style appear, followed
        // by the base model's text.
        return "BrandTestimonialALeftViewModel_{" +
                "imageUrl_String=" + imageUrlValue +
                ", titleColor_Int=" + titleColorValue +
                ", subTitleColor_Int=" + subTitleColorValue +
                ", descColor_Int=" + descColorValue +
                ", themeColor_Int=" + themeColorValue +
                ", title_StringAttributeData=" + titleData +
                ", subTitle_StringAttributeData=" + subTitleData +
                ", desc_StringAttributeData=" + descData +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public BrandTestimonialALeftView buildView(ViewGroup parent) {
        // Builds the view in code from the parent's Context. Both dimensions are WRAP_CONTENT,
        // held in MarginLayoutParams.
        BrandTestimonialALeftView view = new BrandTestimonialALeftView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public BrandTestimonialALeftViewModel_ desc(@androidx.annotation.Nullable CharSequence desc) {
        // Every setter calls onMutation before changing state, which lets the base model notice a
        // change made after the model was added to a controller.
        onMutation();
        descData.setValue(desc);
        return this;
    }

    @ColorInt
    public int descColor() {
        return descColorValue;
    }

    @Nullable
    public String imageUrl() {
        return imageUrlValue;
    }

    @Override
    public BrandTestimonialALeftViewModel_ onBind(
            OnModelBoundListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BrandTestimonialALeftView object, final int position) {
        // Fails if any setter ran between adding the model to a controller and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Verify in the background that the style sets the same attributes as the default style.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // The attribute check is scheduled only when this model's style differs from the style
            // already tagged on the view. It runs on a pool thread and captures both the view and
            // this model.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attributes set by this model's style with those set by the
                        // class default. A mismatch arrives as an AssertionError and is rethrown
                        // as IllegalStateException carrying the position and the message.
                        StyleApplierUtils.Companion.assertSameAttributes(new BrandTestimonialALeftViewStyleApplier(object),
                                BrandTestimonialALeftViewModel_.styleOf(BrandTestimonialALeftViewModel_.this),
                                BrandTestimonialALeftViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("BrandTestimonialALeftViewModel_ model at position " + position
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void handlePostBind(final BrandTestimonialALeftView object, int position) {
        if (bindListener != null) {
            // The listener runs after bind, so it sees the view with every attribute already
            // applied.
            bindListener.onModelBound(this, object, position);
        }

        // Re-checks after the listener, which catches a listener that mutates the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public BrandTestimonialALeftViewModel_ onUnbind(
            OnModelUnboundListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BrandTestimonialALeftViewModel_, BrandTestimonialALeftView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @ColorInt
    public int subTitleColor() {
        return subTitleColorValue;
    }

    @ColorInt
    public int themeColor() {
        return themeColorValue;
    }

    @Override
    public BrandTestimonialALeftViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
        onMutation();
        titleData.setValue(title);
        return this;
    }

    @ColorInt
    public int titleColor() {
        return titleColorValue;
    }

    @Override
    public BrandTestimonialALeftViewModel_ desc(@StringRes int descRes) {
        onMutation();
        descData.setValue(descRes);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ desc(@StringRes int descRes, Object... formatArgs) {
        onMutation();
        descData.setValue(descRes, formatArgs);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ subTitle(@StringRes int subTitleRes) {
        onMutation();
        subTitleData.setValue(subTitleRes);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ subTitle(@StringRes int subTitleRes, Object... formatArgs) {
        onMutation();
        subTitleData.setValue(subTitleRes, formatArgs);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ subTitle(@androidx.annotation.Nullable CharSequence subTitle) {
        onMutation();
        subTitleData.setValue(subTitle);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ title(@StringRes int titleRes) {
        onMutation();
        titleData.setValue(titleRes);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
        onMutation();
        titleData.setValue(titleRes, formatArgs);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ id(@androidx.annotation.Nullable CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public BrandTestimonialALeftViewModel_ imageUrl(@Nullable String imageUrl) {
        onMutation();
        this.imageUrlValue = imageUrl;
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ titleColor(@ColorInt int titleColor) {
        onMutation();
        this.titleColorValue = titleColor;
        return this;
    }

    /**
     * All three title forms share titleData, so this replaces any literal or string resource set
     * before. For example, title("Hi") followed by titleQuantityRes(R.plurals.x, 2) leaves the
     * plural form in the slot.
     */
    @Override
    public BrandTestimonialALeftViewModel_ titleQuantityRes(@PluralsRes int titleQuantityRes, int quantity, Object... formatArgs) {
        onMutation();
        titleData.setValue(titleQuantityRes, quantity, formatArgs);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ subTitleColor(@ColorInt int subTitleColor) {
        onMutation();
        this.subTitleColorValue = subTitleColor;
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ subTitleQuantityRes(@PluralsRes int subTitleQuantityRes, int quantity, Object... formatArgs) {
        onMutation();
        subTitleData.setValue(subTitleQuantityRes, quantity, formatArgs);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ descColor(@ColorInt int descColor) {
        onMutation();
        this.descColorValue = descColor;
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ descQuantityRes(@PluralsRes int descQuantityRes, int quantity, Object... formatArgs) {
        onMutation();
        descData.setValue(descQuantityRes, quantity, formatArgs);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ themeColor(@ColorInt int themeColor) {
        onMutation();
        this.themeColorValue = themeColor;
        return this;
    }

    /**
     * Set a custom style that will be applied to the view, built on top of the default style.
     */
    @Override
    public BrandTestimonialALeftViewModel_ styleBuilder(
        StyleBuilderCallback<BrandTestimonialALeftViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        // The builder starts from the default attributes, the callback adds or overrides on top of
        // them, and the result goes through style(). A null callback throws NullPointerException.
        BrandTestimonialALeftViewStyleApplier.StyleBuilder builder = new BrandTestimonialALeftViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public void bind(BrandTestimonialALeftView object) {
        // The view tag records the last style applied to this view instance, so a recycled view
        // that already carries an equal style skips reapplication. The style is applied before any
        // attribute setter below runs.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new BrandTestimonialALeftViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);

        object.setImageUrl(imageUrlValue);
        object.setDescColor(descColorValue);
        // Text slots resolve with the view's Context, so resource and plural lookups happen at
        // bind time.
        object.setSubTitle(subTitleData.toString(object.getContext()));
        object.setTitleColor(titleColorValue);
        object.setSubTitleColor(subTitleColorValue);
        object.setThemeColor(themeColorValue);
        object.setTitle(titleData.toString(object.getContext()));
        object.setDesc(descData.toString(object.getContext()));
    }

    @Override
    public void bind(final BrandTestimonialALeftView object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so every
        // attribute is set.
        if (!(previousModel instanceof BrandTestimonialALeftViewModel_)) {
            bind(object);
            return;
        }
        BrandTestimonialALeftViewModel_ that = (BrandTestimonialALeftViewModel_) previousModel;

        // Compares against the previous model's style instead of the view tag, and still refreshes
        // the tag so a later full bind sees the current style.
        if (!Objects.equals(style, that.style)) {
            new BrandTestimonialALeftViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }

        super.bind(object);
        // Each attribute is pushed only when it differs from the previous model. For example, if
        // both models have titleColor 0xFF000000, setTitleColor is skipped, while a changed desc
        // resource id still triggers setDesc.
        if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) {
            object.setImageUrl(imageUrlValue);
        }
        if (descColorValue != that.descColorValue) {
            object.setDescColor(descColorValue);
        }
        if (subTitleData != null ? !subTitleData.equals(that.subTitleData) : that.subTitleData != null) {
            object.setSubTitle(subTitleData.toString(object.getContext()));
        }
        if (titleColorValue != that.titleColorValue) {
            object.setTitleColor(titleColorValue);
        }
        if (subTitleColorValue != that.subTitleColorValue) {
            object.setSubTitleColor(subTitleColorValue);
        }
        if (themeColorValue != that.themeColorValue) {
            object.setThemeColor(themeColorValue);
        }
        if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
            object.setTitle(titleData.toString(object.getContext()));
        }
        if (descData != null ? !descData.equals(that.descData) : that.descData != null) {
            object.setDesc(descData.toString(object.getContext()));
        }
    }

    @Override
    public void unbind(BrandTestimonialALeftView object) {
        // After the base unbind and the listener call, only the image URL is cleared on the view.
        // Text, colors and style stay on it until the next bind overwrites them.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        object.setImageUrl(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BrandTestimonialALeftView view) {
        // The listener is notified before the base handling; onVisibilityChanged keeps the same
        // order.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BrandTestimonialALeftView view) {
        if (visibilityListener != null) {
            // The listener receives the height values before the width values, the reverse of the
            // order in which the base call takes the percent pair.
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public BrandTestimonialALeftViewModel_ show(boolean show) {
        // show, hide and spanSizeOverride delegate to the base model and return this so chaining
        // keeps the concrete type.
        super.show(show);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public BrandTestimonialALeftViewModel_ reset() {
        // Listeners and plain values go back to their starting values. Text slots get new
        // StringAttributeData objects rather than having the old ones cleared.
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        imageUrlValue = null;
        titleColorValue = 0;
        subTitleColorValue = 0;
        descColorValue = 0;
        themeColorValue = 0;
        titleData = new StringAttributeData(null);
        subTitleData = new StringAttributeData(null);
        descData = new StringAttributeData(null);
        // Restores the static default, not the weakly cached instance that withDefaultStyle may
        // have set.
        style = defaultStyle;

        // Base reset runs after every field here has been restored.
        super.reset();
        return this;
    }

    /**
     * Set a custom style that will be applied to the view.
     */
    @Override
    public BrandTestimonialALeftViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * These static accessors let the background check in handlePreBind read this model's style and
     * the class default.
     */
    static Style styleOf(BrandTestimonialALeftViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }
}
