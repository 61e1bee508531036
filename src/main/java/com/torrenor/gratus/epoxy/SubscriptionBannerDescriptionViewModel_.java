/*
 * Epoxy model for one subscription banner description row. It holds three texts (description,
 * price and price description) as unresolved resource-or-literal data, plus a Paris style and
 * optional lifecycle listeners, and copies them onto a SubscriptionBannerDescriptionView when
 * bound. Every setter calls onMutation, and the text setters record in setFlags which text was
 * given; addTo refuses a model that lacks any of the three. Binding first applies the style, but
 * only when it differs from the style tagged on the view, and then pushes the texts. The
 * two-argument bind compares against the previous model and touches only the parts that changed,
 * while equals and hashCode cover the texts, the style and whether each listener is present.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.BitSet;
import java.util.Objects;

public class SubscriptionBannerDescriptionViewModel_ extends EpoxyModel<SubscriptionBannerDescriptionView> implements GeneratedModel<SubscriptionBannerDescriptionView>, SubscriptionBannerDescriptionViewModelBuilder {
    /**
     * Shared by all instances as the starting value of appliedStyle, and as the reference
     * attribute set in the pre-bind style check.
     */
    private static final Style defaultStyle = new SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Cache for withDefaultStyle. It is held weakly, so the style built there can be collected
     * when no model uses it and is rebuilt on the next call.
     */
    private static WeakReference<Style> defaultStyleRef;
    /**
     * Optional callbacks. Each one is invoked from its matching lifecycle method only when it is
     * non-null.
     */
    private OnModelBoundListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which required texts were given: bit 0 is desc, bit 1 is priceDesc and bit 2 is
     * price. Every setter variant of a text sets that text's bit, and reset clears all of them.
     */
    private final BitSet setFlags = new BitSet(4);
    /**
     * Each text stays unresolved (a literal, a string resource, or a plural with arguments) until
     * bind turns it into a CharSequence using a Context.
     */
    private StringAttributeData descData = new StringAttributeData();
    private StringAttributeData priceDescData = new StringAttributeData();
    private StringAttributeData priceData = new StringAttributeData();
    private Style appliedStyle = defaultStyle;

    @Override
    public void addTo(EpoxyController controller) {
        // Checks run in the order desc, price, priceDesc. A model missing both price and priceDesc
        // therefore reports "A value is required for setPrice".
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setDesc");
        }
        if (!setFlags.get(2)) {
            throw new IllegalStateException("A value is required for setPrice");
        }
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setPriceDesc");
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SubscriptionBannerDescriptionView view, int position) {
        // Fails if the model was changed after addTo, because the controller's diff relied on the
        // state the model had at that time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The style check runs only when the view's tagged style differs from appliedStyle, which
        // is exactly when bind is about to apply a new style.
        if (!Objects.equals(appliedStyle, view.getTag(R.id.epoxy_saved_view_style))) {
            // The attribute comparison runs on the background thread pool. An AssertionError
            // describing the mismatch is rethrown as an IllegalStateException that names the
            // adapter position.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(
                                new SubscriptionBannerDescriptionViewStyleApplier(view),
                                SubscriptionBannerDescriptionViewModel_.this.appliedStyle,
                                defaultStyle);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("SubscriptionBannerDescriptionViewModel_ model at position "
                                + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // buildView creates the view in code, so layout resources are rejected both here and in
        // layout().
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Resolves the stored text against the given context's resources, the same way bind does.
     */
    public CharSequence getDesc(Context context) {
        return descData.toString(context);
    }

    public CharSequence getPriceDesc(Context context) {
        return priceDescData.toString(context);
    }

    public CharSequence getPrice(Context context) {
        return priceData.toString(context);
    }

    @Override
    public SubscriptionBannerDescriptionView buildView(ViewGroup parent) {
        SubscriptionBannerDescriptionView v = new SubscriptionBannerDescriptionView(parent.getContext());
        // Both width and height wrap their content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ descQuantityRes(@PluralsRes int descRes, int quantity, Object... formatArgs) {
        // onMutation runs before any field changes, so a change to a model that has already been
        // added is caught before its state moves.
        onMutation();
        setFlags.set(0);
        descData.setValue(descRes, quantity, formatArgs);
        return this;
    }

    @Override
    public void handlePostBind(final SubscriptionBannerDescriptionView object, int position) {
        // The bind listener runs before the validation, so a listener that mutates the model
        // triggers the "changed during the bind call" error.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so the row spans every column of a grid.
        return totalSpanCount;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ onBind(OnModelBoundListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ onUnbind(OnModelUnboundListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ priceDescQuantityRes(@PluralsRes int priceDescRes, int quantity, Object... formatArgs) {
        onMutation();
        setFlags.set(1);
        priceDescData.setValue(priceDescRes, quantity, formatArgs);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ priceQuantityRes(@PluralsRes int priceRes, int quantity, Object... formatArgs) {
        onMutation();
        setFlags.set(2);
        priceData.setValue(priceRes, quantity, formatArgs);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ reset() {
        // Returns the model to its freshly constructed state: listeners null, flags clear, new
        // empty text data and the shared default style, followed by the base reset.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        setFlags.clear();
        descData = new StringAttributeData();
        priceDescData = new StringAttributeData();
        priceData = new StringAttributeData();
        appliedStyle = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ style(@NonNull Style style) {
        onMutation();
        this.appliedStyle = style;
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ styleBuilder(@NonNull StyleBuilderCallback<SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder> builderCallback) {
        // Starts from the default style so the callback only layers overrides on it. The result
        // goes through style(), which records the mutation.
        SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder builder = new SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public void unbind(SubscriptionBannerDescriptionView object) {
        // The base unbind runs before the unbind listener is notified.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ withDefaultStyle() {
        // Reuses the cached default style while it is still reachable; otherwise builds a new one
        // and caches it weakly.
        Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (style == null) {
            style = new SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public void bind(SubscriptionBannerDescriptionView object) {
        // The view's tag remembers the last style applied to it, so a recycled view that already
        // carries this style skips re-styling.
        if (!Objects.equals(appliedStyle, object.getTag(R.id.epoxy_saved_view_style))) {
            new SubscriptionBannerDescriptionViewStyleApplier(object).apply(appliedStyle);
            object.setTag(R.id.epoxy_saved_view_style, appliedStyle);
        }
        super.bind(object);
        // A full bind sets all three texts every time, resolving each against the view's context.
        object.setDesc(descData.toString(object.getContext()));
        object.setPrice(priceData.toString(object.getContext()));
        object.setPriceDesc(priceDescData.toString(object.getContext()));
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            SubscriptionBannerDescriptionView object) {
        // The listener is notified before the base class handles the visibility change.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SubscriptionBannerDescriptionView object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ desc(@NonNull CharSequence desc) {
        onMutation();
        setFlags.set(0);
        // The null check comes after onMutation and the flag update, and it throws before the
        // stored text changes.
        if (desc == null) {
            throw new IllegalArgumentException("desc cannot be null");
        }
        descData.setValue(desc);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ price(@NonNull CharSequence price) {
        onMutation();
        setFlags.set(2);
        if (price == null) {
            throw new IllegalArgumentException("price cannot be null");
        }
        priceData.setValue(price);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ priceDesc(@NonNull CharSequence priceDesc) {
        onMutation();
        setFlags.set(1);
        if (priceDesc == null) {
            throw new IllegalArgumentException("priceDesc cannot be null");
        }
        priceDescData.setValue(priceDesc);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SubscriptionBannerDescriptionViewModel_, SubscriptionBannerDescriptionView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ desc(@StringRes int descRes) {
        onMutation();
        setFlags.set(0);
        descData.setValue(descRes);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ price(@StringRes int priceRes) {
        onMutation();
        setFlags.set(2);
        priceData.setValue(priceRes);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ priceDesc(@StringRes int priceDescRes) {
        onMutation();
        setFlags.set(1);
        priceDescData.setValue(priceDescRes);
        return this;
    }

    @Override
    public void bind(SubscriptionBannerDescriptionView object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare against, so this
        // falls back to a full bind.
        if (!(previousModel instanceof SubscriptionBannerDescriptionViewModel_)) {
            bind(object);
            return;
        }
        SubscriptionBannerDescriptionViewModel_ that = (SubscriptionBannerDescriptionViewModel_) previousModel;
        // Compares against the previous model's style rather than the view's tag; when the two are
        // equal the view keeps its current styling.
        if (!Objects.equals(appliedStyle, that.appliedStyle)) {
            new SubscriptionBannerDescriptionViewStyleApplier(object).apply(appliedStyle);
            object.setTag(R.id.epoxy_saved_view_style, appliedStyle);
        }
        super.bind(object);
        // Only texts that differ from the previous model are set again. For example, if only the
        // price literal changed, only setPrice is called.
        if ((descData != null ? !descData.equals(that.descData) : that.descData != null)) {
            object.setDesc(descData.toString(object.getContext()));
        }
        if ((priceData != null ? !priceData.equals(that.priceData) : that.priceData != null)) {
            object.setPrice(priceData.toString(object.getContext()));
        }
        if ((priceDescData != null ? !priceDescData.equals(that.priceDescData) : that.priceDescData != null)) {
            object.setPriceDesc(priceDescData.toString(object.getContext()));
        }
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ desc(@StringRes int descRes, Object... formatArgs) {
        onMutation();
        setFlags.set(0);
        descData.setValue(descRes, formatArgs);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ price(@StringRes int priceRes, Object... formatArgs) {
        onMutation();
        setFlags.set(2);
        priceData.setValue(priceRes, formatArgs);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ priceDesc(@StringRes int priceDescRes, Object... formatArgs) {
        onMutation();
        setFlags.set(1);
        priceDescData.setValue(priceDescRes, formatArgs);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and returns this with the narrowed type so
        // chaining keeps working.
        super.id(id);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public SubscriptionBannerDescriptionViewModel_ id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public String toString() {
        // The base class's description is appended after the fields.
        return "SubscriptionBannerDescriptionViewModel_{"
                + "desc_StringAttributeData=" + descData
                + ", priceDesc_StringAttributeData=" + priceDescData
                + ", price_StringAttributeData=" + priceData
                + ", style=" + appliedStyle
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubscriptionBannerDescriptionViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SubscriptionBannerDescriptionViewModel_ that = (SubscriptionBannerDescriptionViewModel_) o;
        // Listeners count only by whether they are present. Two models holding different non-null
        // onBind listeners still compare equal, so replacing a listener alone does not register as
        // a change.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((descData != null ? !descData.equals(that.descData) : that.descData != null)) {
            return false;
        }
        if ((priceDescData != null ? !priceDescData.equals(that.priceDescData) : that.priceDescData != null)) {
            return false;
        }
        if ((priceData != null ? !priceData.equals(that.priceData) : that.priceData != null)) {
            return false;
        }
        if ((appliedStyle != null ? !appliedStyle.equals(that.appliedStyle) : that.appliedStyle != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not, and each data field adds its
        // own hash. For example, with only onBind set, this step gives 31 times the base hash plus
        // 1.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (descData != null ? descData.hashCode() : 0);
        result = 31 * result + (priceDescData != null ? priceDescData.hashCode() : 0);
        result = 31 * result + (priceData != null ? priceData.hashCode() : 0);
        result = 31 * result + (appliedStyle != null ? appliedStyle.hashCode() : 0);
        return result;
    }
}
