/*
 * Describes one SkinSnapHighlightLeftView row in an Epoxy list. It holds three required strings
 * (image URL, title and description), a Paris style and four optional lifecycle listeners, builds
 * the view in code, and on bind pushes those values onto the view. Each setter calls onMutation so
 * Epoxy can spot changes made after the model was added. Each string setter also sets a bit in
 * requiredAttributes, which addTo checks. The style is applied through
 * SkinSnapHighlightLeftViewStyleApplier and stored in a view tag, so later binds and the pre-bind
 * check skip an unchanged style. equals and hashCode cover the strings, the style and whether each
 * listener is set, and Epoxy uses them to diff models.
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
import com.torrenor.gratus.epoxy.SkinSnapHighlightLeftViewStyleApplier.StyleBuilder;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SkinSnapHighlightLeftViewModel_ extends EpoxyModel<SkinSnapHighlightLeftView> implements GeneratedModel<SkinSnapHighlightLeftView>, SkinSnapHighlightLeftViewModelBuilder {
    private OnModelBoundListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bits 0, 1 and 2 record that imageUrl, title and description have been set. reset clears
     * them, and addTo throws if any of the three is still clear.
     */
    private final BitSet requiredAttributes = new BitSet(4);
    /**
     * The three strings start as null and reset nulls them again. Their setters reject null, so a
     * non-null value means it was set since the last reset.
     */
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String imageUrl;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String title;
    @NotNull(
            exception = Exception.class,
            value = ""
    )
    private String description;
    /**
     * Built once from the view's default style. style starts as this instance and reset restores
     * it, so models that never pick a style compare equal on style.
     */
    private static final Style defaultStyle = (new StyleBuilder()).addDefault().build();
    private Style style = defaultStyle;
    /**
     * Cache for withDefaultStyle. It holds the Style only weakly, so the instance can be collected
     * once no model uses it, and the next call rebuilds it.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * Static accessors so the background check in handlePreBind can read this model's style and
     * the default style.
     */
    static Style styleOf(SkinSnapHighlightLeftViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * Registers with the controller first, then checks the required bits in order, so only the
     * first missing value is reported. For example, a model given only imageUrl and title throws
     * the setDescription message, and a model with none set throws the setImageUrl message.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.requiredAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        } else if (!this.requiredAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.requiredAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    /**
     * There is no layout resource, because views come from buildView, so any call here throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Diff-bind, used when Epoxy rebinds a view that last showed previousModel. If the previous
     * model is of another type, this falls back to a full bind.
     */
    public void bind(SkinSnapHighlightLeftView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SkinSnapHighlightLeftViewModel_)) {
            this.bind(object);
        } else {
            SkinSnapHighlightLeftViewModel_ that = (SkinSnapHighlightLeftViewModel_)previousModel;
            // The style is reapplied, and the tag updated, only when it differs from the previous
            // model's style.
            if (!Objects.equals(this.style, that.style)) {
                (new SkinSnapHighlightLeftViewStyleApplier(object)).apply(this.style);
                object.setTag(R.id.epoxy_saved_view_style, this.style);
            }

            super.bind(object);
            // For each string, the view setter runs only when the value changed. Equal values,
            // including both null, leave the view untouched. A non-null to null change still
            // passes null on.
            if (this.imageUrl != null) {
                if (!this.imageUrl.equals(that.imageUrl)) {
                    object.setImageUrl(this.imageUrl);
                }
            } else if (that.imageUrl != null) {
                object.setImageUrl(this.imageUrl);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    object.setTitle(this.title);
                }
            } else if (that.title != null) {
                object.setTitle(this.title);
            }

            if (this.description != null) {
                if (!this.description.equals(that.description)) {
                    object.setDescription(this.description);
                }
            } else if (that.description != null) {
                object.setDescription(this.description);
            }

        }
    }

    /**
     * Full bind. The style is compared with the tag left on the view by its last bind, so a
     * recycled view that already carries this style skips the applier. All three strings are
     * always set.
     */
    public void bind(SkinSnapHighlightLeftView object) {
        if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
            (new SkinSnapHighlightLeftViewStyleApplier(object)).apply(this.style);
            object.setTag(R.id.epoxy_saved_view_style, this.style);
        }

        super.bind(object);
        object.setImageUrl(this.imageUrl);
        object.setTitle(this.title);
        object.setDescription(this.description);
    }

    /**
     * The unbind listener runs after the superclass has finished its own unbind work.
     */
    public void unbind(SkinSnapHighlightLeftView object) {
        super.unbind(object);
        if (this.onUnbindListener_epoxyGeneratedModel != null) {
            this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    /**
     * Returns 0 instead of a layout id, since getDefaultLayout throws.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Listeners are compared only by presence, so two models whose onBind listeners are different
     * lambda instances still count as equal. Strings and style are compared with equals, and null
     * matches only null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SkinSnapHighlightLeftViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SkinSnapHighlightLeftViewModel_ that = (SkinSnapHighlightLeftViewModel_)o;
            if ((this.onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // Each labelled block breaks out when the values match and otherwise falls through
                // to return false.
                label144: {
                    if (this.imageUrl != null) {
                        if (this.imageUrl.equals(that.imageUrl)) {
                            break label144;
                        }
                    } else if (that.imageUrl == null) {
                        break label144;
                    }

                    return false;
                }

                label137: {
                    if (this.title != null) {
                        if (this.title.equals(that.title)) {
                            break label137;
                        }
                    } else if (that.title == null) {
                        break label137;
                    }

                    return false;
                }

                if (this.description != null) {
                    if (!this.description.equals(that.description)) {
                        return false;
                    }
                } else if (that.description != null) {
                    return false;
                }

                if (this.style != null) {
                    if (!this.style.equals(that.style)) {
                        return false;
                    }
                } else if (that.style != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Mirrors equals: each listener adds 1 if set and 0 if not, so equal models always get the
     * same hash. For example, with a superclass hash h and only onBind set, the first two steps
     * give 31*h+1 and then 31*(31*h+1).
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    /**
     * Listeners are left out; only the strings and the style are printed before the superclass
     * text.
     */
    public String toString() {
        return "SkinSnapHighlightLeftViewModel_{imageUrl_String=" + this.imageUrl + ", title_String=" + this.title + ", description_String=" + this.description + ", style=" + this.style + "}" + super.toString();
    }

    /**
     * Builds the view in code. -2 is WRAP_CONTENT for both width and height, and
     * MarginLayoutParams lets margin values be stored on the view.
     */
    public SkinSnapHighlightLeftView buildView(ViewGroup parent) {
        SkinSnapHighlightLeftView v = new SkinSnapHighlightLeftView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return v;
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String imageUrl() {
        return this.imageUrl;
    }

    /**
     * A null argument throws before any state changes. Otherwise bit 0 is set, onMutation runs,
     * and only then is the value stored. title and description follow the same pattern with bits 1
     * and 2.
     */
    public SkinSnapHighlightLeftViewModel_ imageUrl(@NotNull(
            exception = Exception.class,
            value = ""
    ) String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        } else {
            this.requiredAttributes.set(0);
            this.onMutation();
            this.imageUrl = imageUrl;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String title() {
        return this.title;
    }

    /**
     * Same contract as imageUrl, with bit 1.
     */
    public SkinSnapHighlightLeftViewModel_ title(@NotNull(
            exception = Exception.class,
            value = ""
    ) String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        } else {
            this.requiredAttributes.set(1);
            this.onMutation();
            this.title = title;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String description() {
        return this.description;
    }

    /**
     * Same contract as imageUrl, with bit 2.
     */
    public SkinSnapHighlightLeftViewModel_ description(@NotNull(
            exception = Exception.class,
            value = ""
    ) String description) {
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        } else {
            this.requiredAttributes.set(2);
            this.onMutation();
            this.description = description;
            return this;
        }
    }

    /**
     * Stores the listener that handlePostBind calls. onMutation runs because whether a listener is
     * present is part of equals and hashCode.
     */
    public SkinSnapHighlightLeftViewModel_ onBind(OnModelBoundListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> listener) {
        this.onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is called from unbind after the superclass unbind.
     */
    public SkinSnapHighlightLeftViewModel_ onUnbind(OnModelUnboundListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> listener) {
        this.onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    public SkinSnapHighlightLeftViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> listener) {
        this.onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The stored listener, if any, sees the visibility values before the superclass handles them.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SkinSnapHighlightLeftView object) {
        if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The listener is called from onVisibilityStateChanged below.
     */
    public SkinSnapHighlightLeftViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SkinSnapHighlightLeftViewModel_, SkinSnapHighlightLeftView> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener runs first, then the superclass.
     */
    public void onVisibilityStateChanged(int visibilityState, SkinSnapHighlightLeftView object) {
        if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Runs the bind listener, then checks that the model was not changed during the bind. A
     * listener that mutates this model is therefore reported along with the position.
     */
    public void handlePostBind(final SkinSnapHighlightLeftView object, final int position) {
        if (this.onBindListener_epoxyGeneratedModel != null) {
            this.onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * First checks that nothing changed since addTo. Then, if the view's tag differs from this
     * style, it checks on a pool thread that the style sets the same attributes as the default. A
     * mismatch throws IllegalStateException on that pool thread, not on the caller's thread.
     */
    public void handlePreBind(EpoxyViewHolder holder, final SkinSnapHighlightLeftView object, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapHighlightLeftViewStyleApplier(object), SkinSnapHighlightLeftViewModel_.styleOf(SkinSnapHighlightLeftViewModel_.this), SkinSnapHighlightLeftViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("SkinSnapHighlightLeftViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }

    }

    /**
     * Accepts null. equals, hashCode and the tag comparisons all treat a null style as a plain
     * value.
     */
    public SkinSnapHighlightLeftViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    /**
     * Starts the builder from the default style and lets the callback add to it, so the callback's
     * attributes come after the defaults.
     */
    public SkinSnapHighlightLeftViewModel_ styleBuilder(StyleBuilderCallback<StyleBuilder> styleBuilderCallback) {
        StyleBuilder builder = new StyleBuilder();
        styleBuilderCallback.buildStyle(builder.addDefault());
        return this.style(builder.build());
    }

    /**
     * Reuses the weakly cached default while it is still reachable. Otherwise it builds a new one
     * and caches that.
     */
    public SkinSnapHighlightLeftViewModel_ withDefaultStyle() {
        Style builtStyle = null;
        if (defaultStyleRef != null) {
            builtStyle = (Style)defaultStyleRef.get();
        }

        if (builtStyle == null) {
            builtStyle = (new StyleBuilder()).addDefault().build();
            defaultStyleRef = new WeakReference(builtStyle);
        }

        return this.style(builtStyle);
    }

    /**
     * Clears listeners, required bits and strings and restores defaultStyle before the superclass
     * reset, so addTo fails again until all three strings are set.
     */
    public SkinSnapHighlightLeftViewModel_ reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.requiredAttributes.clear();
        this.imageUrl = null;
        this.title = null;
        this.description = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * These overrides only call the superclass and return this, so chained calls keep this model's
     * type.
     */
    public SkinSnapHighlightLeftViewModel_ show() {
        super.show();
        return this;
    }

    public SkinSnapHighlightLeftViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public SkinSnapHighlightLeftViewModel_ hide() {
        super.hide();
        return this;
    }

    public SkinSnapHighlightLeftViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Each id overload passes its keys to the superclass unchanged and returns this for chaining.
     */
    public SkinSnapHighlightLeftViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SkinSnapHighlightLeftViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public SkinSnapHighlightLeftViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public SkinSnapHighlightLeftViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    public SkinSnapHighlightLeftViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public SkinSnapHighlightLeftViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
