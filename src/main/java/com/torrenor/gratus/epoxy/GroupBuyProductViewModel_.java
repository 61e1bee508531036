/*
 * Holds the data for one product card and pushes it onto a GroupBuyProductView that is built in
 * code rather than from a layout. Fluent setters record values and mark each required string in a
 * bit set. addTo rejects the model if any required string is missing. On binding, the style is
 * applied only when it differs from the last one applied, then the content setters run. A full
 * bind runs all of them; when a previous model is given, only those whose values changed run.
 * equals and hashCode cover content and style, so changes between model versions can be detected.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class GroupBuyProductViewModel_ extends EpoxyModel<GroupBuyProductView>
      implements GeneratedModel<GroupBuyProductView>, GroupBuyProductViewModelBuilder {

    /**
     * Built once when the class loads, from the view's default style. New models and reset() start
     * from this shared instance.
     */
    private static final Style DEFAULT_STYLE = new GroupBuyProductViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Shared by all instances and held weakly. withDefaultStyle reuses the built style while it
     * lives and rebuilds it after it is collected.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    // Bits mark which required attributes have been set.
    private final BitSet requiredAttributes = new BitSet(8);
    /**
     * Every listener is optional and is invoked only when non-null.
     */
    private OnModelBoundListener<GroupBuyProductViewModel_, GroupBuyProductView> boundListener;
    private OnModelUnboundListener<GroupBuyProductViewModel_, GroupBuyProductView> unboundListener;
    private OnModelVisibilityStateChangedListener<GroupBuyProductViewModel_, GroupBuyProductView> visibilityStateListener;
    private OnModelVisibilityChangedListener<GroupBuyProductViewModel_, GroupBuyProductView> visibilityListener;

    @NotNull(exception = Exception.class, value = "")

    private String imageUrl;

    @NotNull(exception = Exception.class, value = "")

    private String price;

    @NotNull(exception = Exception.class, value = "")

    private String originalPrice;

    @NotNull(exception = Exception.class, value = "")

    private String remarks;
    /**
     * Not required and not null-checked; it stays 0 unless progress(int) is called.
     */
    private int progress = 0;

    @NotNull(exception = Exception.class, value = "")

    private String quantity;

    @NotNull(exception = Exception.class, value = "")

    private String percentage;
    /**
     * Starts as the shared DEFAULT_STYLE until style(), styleBuilder() or withDefaultStyle()
     * replaces it.
     */
    private Style style = DEFAULT_STYLE;

    /**
     * These static accessors let the anonymous Runnable in handlePreBind read the model's style
     * and the default.
     */
    static Style getStyle(GroupBuyProductViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    /**
     * Runs the base add and debug validation first. It then checks the bits in this order: 0
     * imageUrl, 2 originalPrice, 5 quantity, 1 price, 3 remarks, 6 percentage. With only imageUrl
     * set, the error therefore names setOriginalPrice. Progress has no bit and is never checked.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
        if (!requiredAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setOriginalPrice");
        }
        if (!requiredAttributes.get(5)) {
            throw new IllegalStateException("A value is required for setQuantity");
        }
        if (!requiredAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setPrice");
        }
        if (!requiredAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setRemarks");
        }
        if (!requiredAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setPercentage");
        }
    }

    /**
     * Views come from buildView, so there is no layout resource to return.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException(
              "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupBuyProductViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GroupBuyProductViewModel_ that = (GroupBuyProductViewModel_) o;
        // Listeners affect equality only by whether they are set. Two models with different
        // non-null listeners still compare equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Null-safe string comparison: two nulls are equal, while null and a value are not.
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            return false;
        }
        if (originalPrice != null ? !originalPrice.equals(that.originalPrice)
              : that.originalPrice != null) {
            return false;
        }
        if (remarks != null ? !remarks.equals(that.remarks) : that.remarks != null) {
            return false;
        }
        if (progress != that.progress) {
            return false;
        }
        if (quantity != null ? !quantity.equals(that.quantity) : that.quantity != null) {
            return false;
        }
        if (percentage != null ? !percentage.equals(that.percentage) : that.percentage != null) {
            return false;
        }
        // Style equality decides whether a change of style alone makes two models differ.
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    /**
     * Returns a fixed 0 rather than a layout-based value, since getDefaultLayout throws in this
     * model.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Mixes in the same fields that equals compares, with each set listener adding 1. Equal models
     * therefore hash equally.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
        result = 31 * result + (remarks != null ? remarks.hashCode() : 0);
        result = 31 * result + progress;
        result = 31 * result + (quantity != null ? quantity.hashCode() : 0);
        result = 31 * result + (percentage != null ? percentage.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Listeners are left out of the text, and the base model's description is appended at the end.
     */
    @Override
    public String toString() {
        return "GroupBuyProductViewModel_{"
              + "imageUrl_String="
              + imageUrl
              + ", price_String="
              + price
              + ", originalPrice_String="
              + originalPrice
              + ", remarks_String="
              + remarks
              + ", progress_Int="
              + progress
              + ", quantity_String="
              + quantity
              + ", percentage_String="
              + percentage
              + ", style="
              + style
              + "}"
              + super.toString();
    }

    /**
     * Creates the view in code with wrap_content in both directions. Margin params allow margins
     * to be set on it later.
     */
    @Override
    public GroupBuyProductView buildView(ViewGroup parent) {
        GroupBuyProductView view = new GroupBuyProductView(parent.getContext());
        view.setLayoutParams(
              new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Runs the bound listener first, then checks that nothing changed the model during the bind.
     */
    @Override
    public void handlePostBind(GroupBuyProductView object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before binding, confirms the model is unchanged since it was added. If its style differs
     * from the one tagged on the view, a background pool thread checks that the style defines the
     * same attributes as the default. A mismatch raises IllegalStateException on that thread with
     * the position; for position 3 the message reads "model at position 3 has an invalid style".
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final GroupBuyProductView object,
          final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being "
              + "bound.", position);
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            // Style attribute validation runs off the main thread.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(
                              new GroupBuyProductViewStyleApplier(object), getStyle(GroupBuyProductViewModel_.this),
                              getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("GroupBuyProductViewModel_ model at position " + position
                              + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Covariant overrides like this one return the concrete model, so chaining keeps its type.
     */
    @Override
    public GroupBuyProductViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * A null argument throws before any state changes. Otherwise the required bit is set,
     * onMutation runs, and the value is stored. The other required string setters follow the same
     * order with their own bits.
     */
    @Override
    public GroupBuyProductViewModel_ imageUrl(
          @NotNull(exception = Exception.class, value = "") String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        this.requiredAttributes.set(0);
        onMutation();
        this.imageUrl = imageUrl;

        return this;
    }

    /**
     * Rejected because views are built in code by buildView.
     */
    @Override
    public GroupBuyProductViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
              "Layout resources are unsupported with programmatic views.");
    }

    /**
     * Replacing or clearing a listener counts as a mutation, like any setter.
     */
    @Override
    public GroupBuyProductViewModel_
          onBind(OnModelBoundListener<GroupBuyProductViewModel_, GroupBuyProductView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public GroupBuyProductViewModel_
          onUnbind(OnModelUnboundListener<GroupBuyProductViewModel_, GroupBuyProductView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public GroupBuyProductViewModel_ originalPrice(
          @NotNull(exception = Exception.class, value = "") String originalPrice) {
        if (originalPrice == null) {
            throw new IllegalArgumentException("originalPrice cannot be null");
        }
        this.requiredAttributes.set(2);
        onMutation();
        this.originalPrice = originalPrice;

        return this;
    }

    @Override
    public GroupBuyProductViewModel_ percentage(
          @NotNull(exception = Exception.class, value = "") String percentage) {
        if (percentage == null) {
            throw new IllegalArgumentException("percentage cannot be null");
        }
        this.requiredAttributes.set(6);
        onMutation();
        this.percentage = percentage;

        return this;
    }

    @Override
    public GroupBuyProductViewModel_ price(
          @NotNull(exception = Exception.class, value = "") String price) {
        if (price == null) {
            throw new IllegalArgumentException("price cannot be null");
        }
        this.requiredAttributes.set(1);
        onMutation();
        this.price = price;

        return this;
    }

    /**
     * Accepts any int, including negatives; no range is enforced here.
     */
    @Override
    public GroupBuyProductViewModel_ progress(int progress) {
        onMutation();
        this.progress = progress;
        return this;
    }

    @Override
    public GroupBuyProductViewModel_ quantity(
          @NotNull(exception = Exception.class, value = "") String quantity) {
        if (quantity == null) {
            throw new IllegalArgumentException("quantity cannot be null");
        }
        this.requiredAttributes.set(5);
        onMutation();
        this.quantity = quantity;

        return this;
    }

    @Override
    public GroupBuyProductViewModel_ remarks(
          @NotNull(exception = Exception.class, value = "") String remarks) {
        if (remarks == null) {
            throw new IllegalArgumentException("remarks cannot be null");
        }
        this.requiredAttributes.set(3);
        onMutation();
        this.remarks = remarks;

        return this;
    }

    /**
     * Returns the model to its fresh state: no listeners, no required bits, null strings, progress
     * 0 and DEFAULT_STYLE. addTo will fail until the required setters run again.
     */
    @Override
    public GroupBuyProductViewModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        requiredAttributes.clear();
        imageUrl = null;
        price = null;
        originalPrice = null;
        remarks = null;
        progress = 0;
        quantity = null;
        percentage = null;
        this.style = DEFAULT_STYLE;
        super.reset();
        return this;
    }

    @Override
    public GroupBuyProductViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts a new builder from the view's default attributes and lets the callback add to it. The
     * result is stored through style(), which also records the mutation.
     */
    @Override
    public GroupBuyProductViewModel_ styleBuilder(
          StyleBuilderCallback<GroupBuyProductViewStyleApplier.StyleBuilder> callback) {
        GroupBuyProductViewStyleApplier.StyleBuilder builder =
              new GroupBuyProductViewStyleApplier.StyleBuilder();
        callback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    /**
     * The base unbind runs before the listener is told.
     */
    @Override
    public void unbind(GroupBuyProductView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Reuses the style held in the shared weak reference. If none was built yet or it was
     * collected, it builds a fresh default and caches it. The result goes through style() as a
     * normal mutation.
     */
    @Override
    public GroupBuyProductViewModel_ withDefaultStyle() {
        Style defaultStyle = null;
        if (cachedDefaultStyle != null) {
            defaultStyle = cachedDefaultStyle.get();
        }

        if (defaultStyle == null) {
            defaultStyle = new GroupBuyProductViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<>(defaultStyle);
        }

        return style(defaultStyle);
    }

    /**
     * Full bind. The style is applied only when it differs from the one saved in the view's tag.
     * The tag is then updated, so a later bind with an equal style skips reapplying. After that,
     * every content value is pushed to the view.
     */
    @Override
    public void bind(GroupBuyProductView object) {
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new GroupBuyProductViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setOriginalPrice(originalPrice);
        object.setQuantity(quantity);
        object.setProgress(progress);
        object.setPrice(price);
        object.setRemarks(remarks);
        object.setPercentage(percentage);
    }

    /**
     * The listener is notified before the base handling runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
          int visibleHeight, int visibleWidth, GroupBuyProductView object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight,
                  percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
              visibleWidth, object);
    }

    /**
     * Same order as for visibility changes: listener first, then base handling.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, GroupBuyProductView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public GroupBuyProductViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GroupBuyProductViewModel_ spanSizeOverride(
          @Nullable EpoxyModel.SpanSizeOverrideCallback
                spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * These getters return the stored values, and the strings are null until their matching setter
     * runs.
     */
    public int progress() {
        return progress;
    }

    @Override
    public GroupBuyProductViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @NotNull(exception = Exception.class, value = "")

    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public GroupBuyProductViewModel_
          onVisibilityChanged(OnModelVisibilityChangedListener<GroupBuyProductViewModel_, GroupBuyProductView> listener) {
        onMutation();
        visibilityListener = listener;
        return this;
    }

    @Override
    public GroupBuyProductViewModel_
          onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupBuyProductViewModel_, GroupBuyProductView> listener) {
        onMutation();
        visibilityStateListener = listener;
        return this;
    }

    @NotNull(exception = Exception.class, value = "")

    public String originalPrice() {
        return originalPrice;
    }

    @NotNull(exception = Exception.class, value = "")

    public String percentage() {
        return percentage;
    }

    @NotNull(exception = Exception.class, value = "")

    public String price() {
        return price;
    }

    @NotNull(exception = Exception.class, value = "")

    public String quantity() {
        return quantity;
    }

    @NotNull(exception = Exception.class, value = "")

    public String remarks() {
        return remarks;
    }

    /**
     * The id overloads only forward to the base model and return this for chaining.
     */
    @Override
    public GroupBuyProductViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GroupBuyProductViewModel_ id(@Nullable Number... arg0) {
        super.id(arg0);
        return this;
    }

    /**
     * Diff bind against the model previously bound to this view, and a model of another type falls
     * back to a full bind. Otherwise the style is compared with the previous model's style rather
     * than with the view tag. Only changed values are pushed: if only price went from 10 to 12,
     * only setPrice runs.
     */
    @Override
    public void bind(final GroupBuyProductView object, EpoxyModel model) {
        if (!(model instanceof GroupBuyProductViewModel_)) {
            bind(object);
            return;
        }
        GroupBuyProductViewModel_ that = (GroupBuyProductViewModel_) model;
        if (!Objects.equals(style, that.style)) {
            new GroupBuyProductViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            object.setImageUrl(imageUrl);
        }
        if (originalPrice != null ? !originalPrice.equals(that.originalPrice)
              : that.originalPrice != null) {
            object.setOriginalPrice(originalPrice);
        }
        if (quantity != null ? !quantity.equals(that.quantity) : that.quantity != null) {
            object.setQuantity(quantity);
        }
        // progress is an int, so it is compared by value with no null handling.
        if (progress != that.progress) {
            object.setProgress(progress);
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            object.setPrice(price);
        }
        if (remarks != null ? !remarks.equals(that.remarks) : that.remarks != null) {
            object.setRemarks(remarks);
        }
        if (percentage != null ? !percentage.equals(that.percentage) : that.percentage != null) {
            object.setPercentage(percentage);
        }
    }

    @Override
    public GroupBuyProductViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GroupBuyProductViewModel_ id(@Nullable CharSequence key,
          @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GroupBuyProductViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GroupBuyProductViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
