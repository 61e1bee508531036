/*
 * Describes one SkinSnapSecretView row for an Epoxy list. A fluent builder collects imageUrl,
 * title, description, an optional Paris style and optional listeners, and addTo refuses the model
 * unless all three strings were set. On binding, handlePreBind checks that the model was not
 * mutated after being added and, when the view's saved style differs, checks that style's
 * attributes on a background executor. bind then applies the style and pushes each string into the
 * view, and skips unchanged values when it is given a previous model of this type. Setters call
 * onMutation before writing, and equals and hashCode compare whether each listener is present
 * rather than which listener it is.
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
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public class SkinSnapSecretViewModel_ extends EpoxyModel<SkinSnapSecretView> implements GeneratedModel<SkinSnapSecretView>, SkinSnapSecretViewModelBuilder {
    private OnModelBoundListener<SkinSnapSecretViewModel_, SkinSnapSecretView> boundListener;
    private OnModelUnboundListener<SkinSnapSecretViewModel_, SkinSnapSecretView> unboundListener;
    private OnModelVisibilityStateChangedListener<SkinSnapSecretViewModel_, SkinSnapSecretView> visibilityStateListener;
    private OnModelVisibilityChangedListener<SkinSnapSecretViewModel_, SkinSnapSecretView> visibilityListener;
    /**
     * Bit 0 marks imageUrl as set, bit 1 title and bit 2 description. addTo reads these bits and
     * reset clears them.
     */
    private final BitSet requiredFields = new BitSet(4);
    @NotNull
    private String imageUrl;
    @NotNull
    private String title;
    @NotNull
    private String description;

    /**
     * Shared default built once from SkinSnapSecretView's default style. Every new or reset model
     * starts with this instance, and handlePreBind checks other styles' attributes against it.
     */
    private static final Style defaultStyle = new SkinSnapSecretViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Used only by withDefaultStyle. The reference is weak, so the style can be collected, and it
     * is rebuilt on the next call once the reference is cleared.
     */
    private static WeakReference<Style> defaultStyleRef;
    /**
     * Applied in bind. style() accepts null, and equals and hashCode handle a null value.
     */
    private Style style = defaultStyle;

    @Override
    public void addTo(EpoxyController controller) {
        // The required-field checks run after the base add and debug validation. For example, a
        // model given title and description but no imageUrl throws the setImageUrl message from
        // this call.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
        if (!requiredFields.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!requiredFields.get(2)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    /**
     * You must specify a layout resource for views created from models. Alternatively you can
     * override {@link #buildView(ViewGroup)} to build the view manually in code
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come only from buildView, so no layout resource exists. layout() throws for the
        // same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SkinSnapSecretViewModel_)) return false;
        if (!super.equals(o)) return false;
        SkinSnapSecretViewModel_ that = (SkinSnapSecretViewModel_) o;
        // Only the presence of a listener counts, not its identity. Models rebuilt with fresh
        // listener instances on every build still compare equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (style != null ? !style.equals(that.style) : that.style != null) return false;
        return true;
    }

    @Override
    public void bind(SkinSnapSecretView object) {
        // The view's tag remembers the last style applied to it, so a recycled view already styled
        // with an equal style is not restyled.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new SkinSnapSecretViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setImageUrl(imageUrl);
        object.setTitle(title);
        object.setDescription(description);
    }

    @Override
    public void bind(SkinSnapSecretView object, EpoxyModel previousModel) {
        // Without a previous model of this exact class there is nothing to diff against, so every
        // value is bound.
        if (!(previousModel instanceof SkinSnapSecretViewModel_)) {
            bind(object);
            return;
        }
        SkinSnapSecretViewModel_ that = (SkinSnapSecretViewModel_) previousModel;
        // Compares with the previous model's style instead of the view tag. The tag is still
        // updated, so a later full bind can skip restyling.
        if (!Objects.equals(style, that.style)) {
            new SkinSnapSecretViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Each string is pushed only when it differs from the previous model's value. For example,
        // changing only title calls setTitle alone.
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            object.setImageUrl(imageUrl);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            object.setTitle(title);
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            object.setDescription(description);
        }
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void unbind(SkinSnapSecretView object) {
        super.unbind(object);
        if (unboundListener != null) {
            // The unbind listener fires after the base unbind has run.
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public int hashCode() {
        // Adds 1 or 0 for each listener's presence, matching equals, so equal models get equal
        // hashes.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SkinSnapSecretViewModel_{" +
                "imageUrl_String=" + imageUrl +
                ", title_String=" + title +
                ", description_String=" + description +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public SkinSnapSecretView buildView(ViewGroup parent) {
        SkinSnapSecretView v = new SkinSnapSecretView(parent.getContext());
        // Views are built in code with wrap_content in both directions and margin-capable layout
        // params.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public SkinSnapSecretViewModel_ description(@NotNull String description) {
        // Null is rejected before anything changes, so a failed call leaves the required bit and
        // the stored value untouched.
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        // The base onMutation check runs before the new value is stored, so a model already added
        // to a controller is checked before it changes.
        requiredFields.set(2);
        onMutation();
        this.description = description;
        return this;
    }

    @Override
    public void handlePostBind(final SkinSnapSecretView object, int position) {
        if (boundListener != null) {
            // The bound listener receives the adapter position. The validation after it catches a
            // listener that changes this model during binding.
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final SkinSnapSecretView object, final int position) {
        // Validation runs first, so a model changed after addTo fails before any style work.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The attribute check runs only when the view will be restyled. It runs on the AsyncTask
        // pool, and a mismatch with defaultStyle's attributes becomes an IllegalStateException
        // naming the position, thrown on that executor thread rather than to the caller.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapSecretViewStyleApplier(object), style, defaultStyle);
                    } catch(AssertionError e) {
                        throw new IllegalStateException("SkinSnapSecretViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public SkinSnapSecretViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ imageUrl(@NotNull String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }
        requiredFields.set(0);
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SkinSnapSecretViewModel_ onBind(OnModelBoundListener<SkinSnapSecretViewModel_, SkinSnapSecretView> listener) {
        // Listener setters also call onMutation, because listener presence feeds equals and
        // hashCode.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ onUnbind(OnModelUnboundListener<SkinSnapSecretViewModel_, SkinSnapSecretView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapSecretViewModel_, SkinSnapSecretView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SkinSnapSecretViewModel_, SkinSnapSecretView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ reset() {
        // Returns the model to its fresh state: listeners and strings become null, required bits
        // are cleared and style goes back to the shared default. The next addTo fails until all
        // three strings are set again.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        requiredFields.clear();
        this.imageUrl = null;
        this.title = null;
        this.description = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ styleBuilder(StyleBuilderCallback<SkinSnapSecretViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        // The callback receives a builder that already holds the default style, so it only adds or
        // overrides attributes. The result goes through style() and therefore counts as a
        // mutation.
        SkinSnapSecretViewStyleApplier.StyleBuilder styleBuilder = new SkinSnapSecretViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(styleBuilder.addDefault());
        return style(styleBuilder.build());
    }

    @Override
    public SkinSnapSecretViewModel_ title(@NotNull String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        requiredFields.set(1);
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SkinSnapSecretView view) {
        // The model's own listener runs before the base class handler.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SkinSnapSecretView view) {
        // Like onVisibilityChanged, the model's listener runs before the base handler.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SkinSnapSecretViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ withDefaultStyle() {
        // The local defaultStyle shadows the static field. It reuses the cached style if still
        // reachable, otherwise builds and caches a new one, and it is a different instance from
        // the static default.
        Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (defaultStyle == null) {
            SkinSnapSecretViewStyleApplier.StyleBuilder styleBuilder = new SkinSnapSecretViewStyleApplier.StyleBuilder();
            defaultStyle = styleBuilder.addDefault().build();
            defaultStyleRef = new WeakReference<Style>(defaultStyle);        }
        return style(defaultStyle);
    }

    @SuppressWarnings("WeakerAccess")
    @NotNull
    public String description() {
        // Returns null before description(String) is called or after reset.
        return description;
    }

    @SuppressWarnings("WeakerAccess")
    @NotNull
    public String imageUrl() {
        // Returns null before imageUrl(String) is called or after reset.
        return imageUrl;
    }

    @SuppressWarnings("WeakerAccess")
    @NotNull
    public String title() {
        // Returns null before title(String) is called or after reset.
        return title;
    }

    @Override
    public SkinSnapSecretViewModel_ id(long id) {
        // Each id overload delegates to the base class and returns this typed model so calls keep
        // chaining.
        super.id(id);
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SkinSnapSecretViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
