/*
 * Epoxy model that creates ImageTitleEmptyView in code and binds imageRes, title and a Paris style
 * to it. Each setter calls onMutation before it stores a value. Title is required: bit 1 of
 * requiredFields records it, and addTo checks that bit. Before binding, handlePreBind checks that
 * the model has not changed and schedules a background check of the style's attributes. Full bind
 * reapplies the style only when it differs from the one tagged on the view. Diff bind against a
 * previous model of this type touches only the fields that changed.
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

public class ImageTitleEmptyViewModel_ extends EpoxyModel<ImageTitleEmptyView> implements GeneratedModel<ImageTitleEmptyView>, ImageTitleEmptyViewModelBuilder {
    /**
     * Built once per class from the view's default style. Both the field initializer and reset use
     * it, and handlePreBind's attribute check compares against it.
     */
    private static final Style DEFAULT_STYLE = new ImageTitleEmptyViewStyleApplier.StyleBuilder()
            .addDefault()
            .build();

    /**
     * Only bit 1 (title) is ever set or checked. The 3 is only an initial size.
     */
    private final BitSet requiredFields = new BitSet(3);

    private OnModelBoundListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> boundListener;
    private OnModelUnboundListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> unboundListener;
    private OnModelVisibilityStateChangedListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> visibilityStateListener;
    private OnModelVisibilityChangedListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> visibilityListener;
    private int imageRes = 0;
    @NotNull(value = "")
    private String title;
    /**
     * Every new or reset model starts with the shared default style instead of null.
     */
    private Style style = DEFAULT_STYLE;

    public ImageTitleEmptyViewModel_() {
    }

    /**
     * You must include a value for setTitle
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This check runs after super.addTo and addWithDebugValidation, so a model without a title
        // has already been passed to the controller when IllegalStateException is thrown.
        if (!requiredFields.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is created in buildView, so the layout-resource path always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTitleEmptyViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ImageTitleEmptyViewModel_ that = (ImageTitleEmptyViewModel_) obj;
        // Listeners are compared only by being null or not. Two models with different non-null
        // bound listeners are still equal, so replacing one listener with another is not seen as a
        // change.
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
        if (imageRes != that.imageRes) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }

        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds only 1 or 0. For example, a model whose only listener
        // is boundListener adds 1 at this step and 0 at the next three.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + imageRes;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImageTitleEmptyViewModel_{" + "imageRes_Int=" + imageRes + ", title_String=" + title + ", style=" + style + "}" + super
                .toString();
    }

    @Override
    public ImageTitleEmptyView buildView(ViewGroup parent) {
        // Uses the parent's context, and the view wraps its content in both directions.
        ImageTitleEmptyView view = new ImageTitleEmptyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup
                .MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(ImageTitleEmptyView object, int position) {
        // The bound listener runs before the validation. If the listener changes the model, the
        // validation fails with the "changed during the bind call" message.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ImageTitleEmptyView view, final int position) {
        // The attribute check runs only when this style differs from the one tagged on the view.
        // It runs on AsyncTask's thread pool, so a mismatch with the default style's attributes is
        // thrown as IllegalStateException on that worker thread, and the message includes the
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        Object savedStyle = view.getTag(R.id.epoxy_saved_view_style);
        if (!Objects.equals(this.style, savedStyle)) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new ImageTitleEmptyViewStyleApplier(view), ImageTitleEmptyViewModel_.this.style, ImageTitleEmptyViewModel_.getDefaultStyle());
                    } catch (AssertionError error) {
                        throw new IllegalStateException("ImageTitleEmptyViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public ImageTitleEmptyViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ imageRes(int imageRes) {
        // Each setter calls onMutation before writing, which lets EpoxyModel detect changes made
        // after the model was added.
        onMutation();
        this.imageRes = imageRes;
        return this;
    }

    public int imageRes() {
        return imageRes;
    }

    @Override
    public ImageTitleEmptyViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ImageTitleEmptyViewModel_ onBind(OnModelBoundListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ onUnbind(OnModelUnboundListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ImageTitleEmptyViewModel_, ImageTitleEmptyView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ reset() {
        // Clears requiredFields as well, so title must be set again before the next addTo.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        requiredFields.clear();
        imageRes = 0;
        title = null;
        style = DEFAULT_STYLE;
        super.reset();
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @NotNull(value = "")
    public String title() {
        return title;
    }

    @Override
    public ImageTitleEmptyViewModel_ title(@org.jetbrains.annotations.NotNull(value = "") java.lang.String title) {
        // The null check comes before the bit is set and before onMutation, so a rejected null
        // leaves the model unchanged.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        requiredFields.set(1);
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(ImageTitleEmptyView view) {
        // The superclass unbind runs first, then the optional listener is told.
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
    }

    @Override
    public ImageTitleEmptyViewModel_ withDefaultStyle() {
        // The cache is static and weakly held, so models share one default Style until it is
        // collected, and then the next call builds it again. This object is separate from
        // DEFAULT_STYLE.
        Style defaultStyle = (cachedDefaultStyle != null) ? cachedDefaultStyle.get() : null;
        if (defaultStyle == null) {
            defaultStyle = new ImageTitleEmptyViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build();
            cachedDefaultStyle = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    private static WeakReference<Style> cachedDefaultStyle = null;

    @Override
    public ImageTitleEmptyViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ styleBuilder(StyleBuilderCallback<ImageTitleEmptyViewStyleApplier.StyleBuilder> builderCallback) {
        ImageTitleEmptyViewStyleApplier.StyleBuilder builder = new ImageTitleEmptyViewStyleApplier.StyleBuilder();
        // addDefault runs before the callback, so the callback's attributes are layered over the
        // view's defaults.
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    private static com.airbnb.paris.styles.Style getDefaultStyle() {
        return ImageTitleEmptyViewModel_.DEFAULT_STYLE;
    }

    @Override
    public void bind(final ImageTitleEmptyView view) {
        // The tag holds the last style applied to this view instance. A recycled view whose tag
        // equals this style skips restyling, while image and title are always set below.
        Object savedStyle = view.getTag(R.id.epoxy_saved_view_style);
        if (!Objects.equals(this.style, savedStyle)) {
            new ImageTitleEmptyViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        view.setImageRes(imageRes);
        view.setTitle(title);
    }

    @Override
    public void bind(ImageTitleEmptyView view, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so the full bind
        // runs.
        if (!(previousModel instanceof ImageTitleEmptyViewModel_)) {
            bind(view);
            return;
        }
        ImageTitleEmptyViewModel_ that = (ImageTitleEmptyViewModel_) previousModel;

        // Compares against the previous model's style instead of the view tag, and then updates
        // the tag so later full binds still see the right style.
        if (!Objects.equals(this.style, that.style)) {
            new ImageTitleEmptyViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        // Only fields that differ from the previous model are pushed to the view.
        if (imageRes != that.imageRes) {
            view.setImageRes(imageRes);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(title);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ImageTitleEmptyView view) {
        // The optional listener is called before the superclass handler. The same order is used
        // for visibility state below.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ImageTitleEmptyView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ImageTitleEmptyViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and returns this model for chaining.
        super.id(id);
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ImageTitleEmptyViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
