/*
 * Describes one brand header row for an Epoxy list. Callers set a brand image, a background image,
 * a filter color, a filter listener and a Paris style through chained setters. When the model is
 * added, addTo insists that a background image was set. Binding builds the view in code, applies
 * the style only when it differs from the one tagged on the view, and pushes the values to the
 * view; the two-argument bind compares with the previous model and pushes only what changed.
 * equals and hashCode cover the values and style but only the presence of the lifecycle listeners,
 * so these drive whether diffing treats the row as changed.
 */
package com.torrenor.gratus.epoxy.brand;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BrandHeaderViewModel_ extends EpoxyModel<BrandHeaderView>
        implements GeneratedModel<BrandHeaderView>, BrandHeaderViewModelBuilder {
    // Tracks which required attributes have been assigned.
    private final BitSet assignedFields = new BitSet(5);

    // Lazily built default style shared by withDefaultStyle().
    private static WeakReference<Style> cachedDefaultStyle;

    /**
     * Built once when the class loads, assigned by the constructor and by reset, and used in
     * handlePreBind as the reference set of attributes any assigned style is checked against.
     */
    private static final Style defaultStyle = new BrandHeaderViewStyleApplier.StyleBuilder()
            .addDefault()
            .build();

    /**
     * Lifecycle callbacks; equals and hashCode look only at whether each is null, so replacing one
     * non-null listener with another does not make two models unequal.
     */
    private OnModelBoundListener<BrandHeaderViewModel_, BrandHeaderView> boundListener;

    private OnModelUnboundListener<BrandHeaderViewModel_, BrandHeaderView> unboundListener;

    private OnModelVisibilityStateChangedListener<BrandHeaderViewModel_, BrandHeaderView> visibilityStateListener;

    private OnModelVisibilityChangedListener<BrandHeaderViewModel_, BrandHeaderView> visibilityListener;

    @Nullable("")
    private String brandImage;

    /**
     * Compared with equals in bind and equals, so the view gets a new listener only when the
     * KeyedListener values differ.
     */
    @Nullable("")
    private KeyedListener<?, Function1<Integer, Unit>> filterListener;

    /**
     * Starts null even though it is required: the setter rejects null and addTo throws if it was
     * never called.
     */
    @NotNull(exception = Exception.class, value = "")
    private String backgroundImage;

    /**
     * ARGB color int; 0 is both the starting and the reset value.
     */
    @ColorInt
    private int filterColor;

    /**
     * Compared by equals with the style tagged on the view, so an equal style skips being applied
     * again.
     */
    private Style style;

    /**
     * Starts in the same state reset restores: optional values null or 0 and the shared default
     * style.
     */
    public BrandHeaderViewModel_() {
        super();
        this.brandImage = null;
        this.filterColor = 0;
        this.filterListener = null;
        this.style = defaultStyle;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView instead, so asking for a layout resource fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BrandHeaderView object, final int position) {
        // Fails if any setter ran between addTo and this bind; the position goes into the message.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        // The check only runs when the view does not already carry an equal style, that is, on its
        // first bind or after the style changed.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            final BrandHeaderView brandHeaderView = (BrandHeaderView) object;
            // The attribute check runs on the shared AsyncTask thread pool, so binding continues
            // without waiting for it.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Compares the attributes set by this model's style with those of
                        // defaultStyle; an AssertionError means they differ and is rethrown with
                        // the adapter position added.
                        StyleApplierUtils.Companion.assertSameAttributes(new BrandHeaderViewStyleApplier(brandHeaderView), BrandHeaderViewModel_.this.style, defaultStyle);
                    } catch (AssertionError assertionError) {
                        throw new IllegalStateException("BrandHeaderViewModel_ model at position " + position + " has an invalid style:\n\n" + assertionError.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void handlePostBind(final BrandHeaderView object, int position) {
        // The bound listener runs after bind, and the check that follows catches any setter it
        // called on this model during the bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(BrandHeaderView object) {
        // The style is applied only when it differs from the one last tagged on this view, and the
        // tag is updated, so a recycled view already holding an equal style skips the work.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new BrandHeaderViewStyleApplier(object).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, this.style);
        }
        super.bind(object);
        // A full bind pushes every value, null brandImage and filterListener included, so a
        // recycled view keeps nothing from the model it showed before.
        object.setBrandImage(brandImage);
        object.setBackgroundImage(backgroundImage);
        object.setFilterListener(filterListener);
        object.setFilterColor(filterColor);
    }

    @Override
    public void bind(BrandHeaderView object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so fall back to
        // the full bind.
        if (!(previousModel instanceof BrandHeaderViewModel_)) {
            bind(object);
            return;
        }
        BrandHeaderViewModel_ that = (BrandHeaderViewModel_) previousModel;
        // Here the style is compared with the previous model's style rather than with the view's
        // tag.
        if (!Objects.equals(style, that.style)) {
            new BrandHeaderViewStyleApplier(object).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, this.style);
        }
        super.bind(object);
        // Each value is pushed only when it differs from the previous model under a null-aware
        // equals; e.g. if only filterColor changed from 0 to a red, only setFilterColor runs.
        if ((brandImage != null ? !brandImage.equals(that.brandImage) : that.brandImage != null)) {
            object.setBrandImage(brandImage);
        }
        if ((backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)) {
            object.setBackgroundImage(backgroundImage);
        }
        if ((filterListener != null ? !filterListener.equals(that.filterListener) : that.filterListener != null)) {
            object.setFilterListener(filterListener);
        }
        if (filterColor != that.filterColor) {
            object.setFilterColor(filterColor);
        }
    }

    @Override
    public void unbind(BrandHeaderView object) {
        // After the unbound callback, the view's filter listener and image are cleared, so a
        // recycled view neither calls this model's listener nor shows its image.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setFilterListener(null);
        object.unsetImageUrl();
    }

    @Override
    public BrandHeaderView buildView(ViewGroup parent) {
        // The view is created in code, wrapping content in both dimensions.
        BrandHeaderView v = new BrandHeaderView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public BrandHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BrandHeaderViewModel_, BrandHeaderView> listener) {
        // Each setter calls onMutation first so the base model can detect changes made after it
        // was added to a controller.
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BrandHeaderView object) {
        // The model's listener sees the visibility event before the base model handles it.
        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BrandHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandHeaderViewModel_, BrandHeaderView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BrandHeaderView object) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BrandHeaderViewModel_ brandImage(@Nullable("") String brandImage) {
        onMutation();
        this.brandImage = brandImage;
        return this;
    }

    @Nullable("")
    public String brandImage() {
        return brandImage;
    }

    @Override
    public BrandHeaderViewModel_ filterListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> filterListener) {
        onMutation();
        this.filterListener = filterListener;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, Function1<Integer, Unit>> filterListener() {
        return filterListener;
    }

    @Override
    public BrandHeaderViewModel_ backgroundImage(@NotNull(exception = Exception.class, value = "") String backgroundImage) {
        // Null is rejected before any state changes, so a failed call leaves bit 1 unset and addTo
        // will still throw.
        if (backgroundImage == null) {
            throw new IllegalArgumentException("backgroundImage cannot be null");
        }
        // Marks the required backgroundImage as assigned for the check in addTo.
        this.assignedFields.set(1);
        onMutation();
        this.backgroundImage = backgroundImage;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")
    public String backgroundImage() {
        return backgroundImage;
    }

    @Override
    public BrandHeaderViewModel_ filterColor(@ColorInt int filterColor) {
        onMutation();
        this.filterColor = filterColor;
        return this;
    }

    @ColorInt
    public int filterColor() {
        return filterColor;
    }

    @Override
    public BrandHeaderViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public BrandHeaderViewModel_ styleBuilder(
            StyleBuilderCallback<BrandHeaderViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        // The builder starts with the view's default style, and the callback's attributes are
        // added after the defaults.
        BrandHeaderViewStyleApplier.StyleBuilder builder = new BrandHeaderViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public BrandHeaderViewModel_ withDefaultStyle() {
        // Reuses the weakly held default style while it is still reachable, otherwise builds and
        // caches a new one, so repeated calls share one Style instance while any model holds it.
        Style cachedStyle = null;
        if (cachedDefaultStyle != null) {
            cachedStyle = cachedDefaultStyle.get();
        }

        if (cachedStyle == null) {
            cachedStyle = new BrandHeaderViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();
            cachedDefaultStyle = new WeakReference<Style>(cachedStyle);
        }
        return style(cachedStyle);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The required-value check follows the add calls; if setBackgroundImage was never called,
        // an IllegalStateException is thrown.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setBackgroundImage");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BrandHeaderViewModel_)) return false;
        if (!super.equals(o)) return false;
        BrandHeaderViewModel_ that = (BrandHeaderViewModel_) o;
        // Listeners count only by presence: two models that each have a bound listener pass this
        // test even if the listeners differ, so a listener recreated on every build does not by
        // itself mark the row as changed.
        if ((boundListener == null) != (that.boundListener == null))
            return false;
        if ((unboundListener == null) != (that.unboundListener == null))
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((visibilityListener == null) != (that.visibilityListener == null))
            return false;
        if ((brandImage != null ? !brandImage.equals(that.brandImage) : that.brandImage != null))
            return false;
        if ((backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null))
            return false;
        if (filterColor != that.filterColor) return false;
        if ((filterListener != null ? !filterListener.equals(that.filterListener) : that.filterListener != null))
            return false;
        if (!Objects.equals(style, that.style)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, and the other values add their own hash
        // codes, each step multiplying by 31; e.g. with only a bound listener set, the second step
        // gives 31 * base + 1.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (brandImage != null ? brandImage.hashCode() : 0);
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + filterColor;
        result = 31 * result + (filterListener != null ? filterListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BrandHeaderViewModel_{" +
                "brandImage_String=" + brandImage +
                ", backgroundImage_String=" + backgroundImage +
                ", filterColor_Int=" + filterColor +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public BrandHeaderViewModel_ reset() {
        // Returns the model to its constructed state and clears the required bit, so
        // backgroundImage must be set again before the next addTo.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        assignedFields.clear();
        brandImage = null;
        backgroundImage = null;
        filterColor = 0;
        filterListener = null;
        style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public BrandHeaderViewModel_ onBind(OnModelBoundListener<BrandHeaderViewModel_, BrandHeaderView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public BrandHeaderViewModel_ onUnbind(OnModelUnboundListener<BrandHeaderViewModel_, BrandHeaderView>
                                                  unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    /**
     * These overrides only narrow the return type to this class, so chained calls keep access to
     * the setters above.
     */
    @Override
    public BrandHeaderViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BrandHeaderViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BrandHeaderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BrandHeaderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BrandHeaderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BrandHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BrandHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BrandHeaderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BrandHeaderViewModel_ layout(@LayoutRes int layoutRes) {
        // As with getDefaultLayout, this code-built view takes no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public BrandHeaderViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BrandHeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

}
