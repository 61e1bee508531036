/*
 * Holds the data for one live-stream row and pushes it into a HomeLiveStreamView built in code.
 * Chained setters store the image URL, status text, status drawable and visibility, click
 * listener, title, name and Paris style, calling onMutation first and recording required fields in
 * assignedAttributes; addTo then refuses the model unless the image URL, name, title and status
 * were set. For each bind Epoxy calls handlePreBind, then either the full bind or the diffing
 * bind, which only calls view setters whose values differ from the previous model, then
 * handlePostBind; equals and hashCode define that difference. Style is applied only when it
 * differs from the one tagged on the view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeLiveStreamViewModel_ extends EpoxyModel<HomeLiveStreamView> implements GeneratedModel<HomeLiveStreamView>, HomeLiveStreamViewModelBuilder {
    /**
     * Shared by every new or reset model, so recycled views already tagged with it skip
     * re-applying style in bind while a model keeps the default.
     */
    private static final Style defaultStyle = new HomeLiveStreamViewStyleApplier.StyleBuilder().addDefault().build();
    /**
     * Held weakly by withDefaultStyle, so the built style can be collected once no model
     * references it, and is rebuilt on the next call.
     */
    private static WeakReference<Style> cachedDefaultStyle;
    /**
     * Null until imageUrl(...) runs; that setter refuses null, so once addTo succeeds this holds a
     * real value.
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
    private String status;
    /**
     * Passed unchanged to setStatusDrawable and setStatusVisibility; neither setter marks
     * assignedAttributes, so both may still be 0 when addTo runs.
     */
    private int statusDrawable;
    private int statusVisibility;
    /**
     * Optional; compared with equals in equals and in the diffing bind, so a new KeyedListener
     * equal to the previous one does not reset the view's listener.
     */
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedOnClickListener;
    /**
     * Title and name wrap a literal CharSequence, a string resource or a plurals resource, and
     * become text only when given a Context.
     */
    private StringAttributeData title;
    private StringAttributeData name;
    private Style style;
    /**
     * Only whether each listener is null takes part in equals and hashCode, so swapping one
     * non-null listener for another leaves the model equal.
     */
    private OnModelBoundListener<HomeLiveStreamViewModel_, HomeLiveStreamView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HomeLiveStreamViewModel_, HomeLiveStreamView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HomeLiveStreamViewModel_, HomeLiveStreamView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HomeLiveStreamViewModel_, HomeLiveStreamView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit per attribute: bit 0 for imageUrl, 1 for status, 5 for title and 6 for name are set
     * by their setters and checked in addTo; reset clears them all.
     */
    private final BitSet assignedAttributes;

    /**
     * These static accessors let the anonymous Runnable in handlePreBind read the style of the
     * model it captured and the shared default.
     */
    static Style getStyle(HomeLiveStreamViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }

    public HomeLiveStreamViewModel_() {
        // Eight bits cover the attribute indices; the listeners, imageUrl and status keep their
        // default null until set.
        this.assignedAttributes = new BitSet(8);
        this.statusDrawable = 0;
        this.statusVisibility = 0;
        this.keyedOnClickListener = null;
        this.title = new StringAttributeData();
        this.name = new StringAttributeData();
        this.style = defaultStyle;
    }

    /**
     * Runs the base add and debug validation before checking required fields, so a model missing
     * one throws IllegalStateException naming the first gap, in the order imageUrl, name, title,
     * status; e.g. a model with only imageUrl and title set fails with the setName message.
     */
    public void addTo(@NonNull EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        } else if (!this.assignedAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setName");
        } else if (!this.assignedAttributes.get(5)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setStatus");
        }
    }

    /**
     * Views come from buildView, so there is no layout resource to return.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Compares base state, then listener presence, then each bound value; Epoxy uses this result
     * to decide whether an updated model counts as changed.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HomeLiveStreamViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        }

        HomeLiveStreamViewModel_ that = (HomeLiveStreamViewModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }

        if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }

        if (this.status != null ? !this.status.equals(that.status) : that.status != null) {
            return false;
        }

        if (this.statusDrawable != that.statusDrawable) {
            return false;
        } else if (this.statusVisibility != that.statusVisibility) {
            return false;
        }

        if (this.keyedOnClickListener != null ? !this.keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
            return false;
        }

        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            return false;
        }

        if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
            return false;
        }

        if (this.style != null ? !this.style.equals(that.style) : that.style != null) {
            return false;
        }

        return true;
    }

    /**
     * Mixes the same fields as equals in the usual multiply-by-31 chain; each listener adds 1 when
     * present and 0 when absent, e.g. a set bound listener adds 1 at its step, which keeps
     * hashCode consistent with the presence-only test in equals.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
        result = result * 31 + this.statusDrawable;
        result = result * 31 + this.statusVisibility;
        result = result * 31 + (this.keyedOnClickListener != null ? this.keyedOnClickListener.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "HomeLiveStreamViewModel_{imageUrl_String=" + this.imageUrl + ", status_String=" + this.status + ", statusDrawable_Int=" + this.statusDrawable + ", statusVisibility_Int=" + this.statusVisibility + ", keyedOnClickListener_KeyedListener=" + this.keyedOnClickListener + ", title_StringAttributeData=" + this.title + ", name_StringAttributeData=" + this.name + ", style=" + this.style + "}" + super.toString();
    }

    /**
     * Builds the view in code with wrap-content width and height (-2 is
     * ViewGroup.LayoutParams.WRAP_CONTENT); MarginLayoutParams leaves room for a parent to set
     * margins.
     */
    public HomeLiveStreamView buildView(@NonNull ViewGroup parent) {
        HomeLiveStreamView view = new HomeLiveStreamView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    /**
     * Checks that the model was not changed between addTo and binding; when the model's style
     * differs from the one tagged on the view, it also queues a check of that style's attributes
     * against the default on AsyncTask's thread pool, so binding does not wait for it.
     */
    public void handlePreBind(final EpoxyViewHolder holder, final HomeLiveStreamView view, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        Object existingStyle = view.getTag(R.id.epoxy_saved_view_style);
        if (!Objects.equals(this.style, existingStyle)) {
            Runnable assertValidStyle = new Runnable() {
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new HomeLiveStreamViewStyleApplier(view), HomeLiveStreamViewModel_.getStyle(HomeLiveStreamViewModel_.this), HomeLiveStreamViewModel_.getDefaultStyle());
                    } catch (AssertionError e) {
                        // Re-raises the failed attribute assertion with the adapter position, e.g.
                        // position 3 gives a message containing "model at position 3 has an
                        // invalid style".
                        throw new IllegalStateException("HomeLiveStreamViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }

                }
            };
            AsyncTask.THREAD_POOL_EXECUTOR.execute(assertValidStyle);
        }

    }

    /**
     * Calls the bound listener before the validation, so a change made during bind or by that
     * listener surfaces as an error here.
     */
    public void handlePostBind(HomeLiveStreamView view, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Full bind, used when there is no comparable previous model: every view setter runs.
     */
    public void bind(HomeLiveStreamView view) {
        Object existingStyle = view.getTag(R.id.epoxy_saved_view_style);
        // The tag records the last style applied to this view, so a recycled view already carrying
        // an equal style skips the Paris apply.
        if (!Objects.equals(this.style, existingStyle)) {
            (new HomeLiveStreamViewStyleApplier(view)).apply(this.style);
            view.setTag(R.id.epoxy_saved_view_style, this.style);
        }

        super.bind(view);
        view.setImageUrl(this.imageUrl);
        // A resource-backed name or title is resolved with the view's Context here, not when it is
        // set.
        view.setName(this.name.toString(view.getContext()));
        view.setKeyedOnClickListener(this.keyedOnClickListener);
        view.setStatusVisibility(this.statusVisibility);
        view.setStatusDrawable(this.statusDrawable);
        view.setTitle(this.title.toString(view.getContext()));
        view.setStatus(this.status);
    }

    /**
     * Diffing bind: when the previous model is also a HomeLiveStreamViewModel_, only attributes
     * whose values differ are pushed to the view; e.g. if only statusVisibility changed from 0 to
     * 8, only setStatusVisibility(8) runs. Any other previous model falls back to the full bind.
     */
    public void bind(HomeLiveStreamView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof HomeLiveStreamViewModel_)) {
            this.bind(view);
        } else {
            HomeLiveStreamViewModel_ that = (HomeLiveStreamViewModel_) previousModel;
            // Compares against the previous model's style rather than the view tag, then refreshes
            // the tag so a later full bind sees the applied style.
            if (!Objects.equals(this.style, that.style)) {
                (new HomeLiveStreamViewStyleApplier(view)).apply(this.style);
                view.setTag(R.id.epoxy_saved_view_style, this.style);
            }

            super.bind(view);
            // Each null-aware check calls the setter when the values differ, including when only
            // one side is null.
            if (this.imageUrl != null) {
                if (!this.imageUrl.equals(that.imageUrl)) {
                    view.setImageUrl(this.imageUrl);
                }
            } else if (that.imageUrl != null) {
                view.setImageUrl(this.imageUrl);
            }

            if (this.name != null) {
                if (!this.name.equals(that.name)) {
                    view.setName(this.name.toString(view.getContext()));
                }
            } else if (that.name != null) {
                view.setName(this.name.toString(view.getContext()));
            }

            if (this.keyedOnClickListener != null) {
                if (!this.keyedOnClickListener.equals(that.keyedOnClickListener)) {
                    view.setKeyedOnClickListener(this.keyedOnClickListener);
                }
            } else if (that.keyedOnClickListener != null) {
                view.setKeyedOnClickListener(this.keyedOnClickListener);
            }

            if (this.statusVisibility != that.statusVisibility) {
                view.setStatusVisibility(this.statusVisibility);
            }

            if (this.statusDrawable != that.statusDrawable) {
                view.setStatusDrawable(this.statusDrawable);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    view.setTitle(this.title.toString(view.getContext()));
                }
            } else if (that.title != null) {
                view.setTitle(this.title.toString(view.getContext()));
            }

            if (this.status != null) {
                if (!this.status.equals(that.status)) {
                    view.setStatus(this.status);
                }
            } else if (that.status != null) {
                view.setStatus(this.status);
            }

        }
    }

    /**
     * Notifies the unbound listener first, then detaches the click listener so a recycled view
     * does not keep firing this model's listener.
     */
    public void unbind(HomeLiveStreamView view) {
        super.unbind(view);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

        view.setKeyedOnClickListener(null);
    }

    /**
     * Both visibility callbacks notify the model's listener before the base EpoxyModel handling.
     */
    public void onVisibilityStateChanged(int visibilityState, HomeLiveStreamView view) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeLiveStreamView view) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String imageUrl() {
        return this.imageUrl;
    }

    /**
     * Rejects null with IllegalArgumentException before touching state, so a failed call leaves
     * the required bit unset and addTo will still complain.
     */
    public HomeLiveStreamViewModel_ imageUrl(@NotNull(
            exception = Exception.class,
            value = ""
    ) String imageUrl) {
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        } else {
            // As in every setter here, onMutation runs before the field is written.
            this.assignedAttributes.set(0);
            this.onMutation();
            this.imageUrl = imageUrl;
            return this;
        }
    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String status() {
        return this.status;
    }

    public HomeLiveStreamViewModel_ status(@NotNull(
            exception = Exception.class,
            value = ""
    ) String status) {
        if (status == null) {
            throw new IllegalArgumentException("status cannot be null");
        } else {
            this.assignedAttributes.set(1);
            this.onMutation();
            this.status = status;
            return this;
        }
    }

    public int statusDrawable() {
        return this.statusDrawable;
    }

    /**
     * Not tracked in assignedAttributes, so addTo does not require it.
     */
    public HomeLiveStreamViewModel_ statusDrawable(int statusDrawable) {
        this.onMutation();
        this.statusDrawable = statusDrawable;
        return this;
    }

    public int statusVisibility() {
        return this.statusVisibility;
    }

    public HomeLiveStreamViewModel_ statusVisibility(int statusVisibility) {
        this.onMutation();
        this.statusVisibility = statusVisibility;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return this.keyedOnClickListener;
    }

    public HomeLiveStreamViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        this.onMutation();
        this.keyedOnClickListener = keyedOnClickListener;
        return this;
    }

    /**
     * Stores a string resource id; the text is produced later by title.toString(context) in bind
     * or in getTitle.
     */
    public HomeLiveStreamViewModel_ title(@StringRes int value) {
        this.onMutation();
        this.assignedAttributes.set(5);
        this.title.setValue(value);
        return this;
    }

    public HomeLiveStreamViewModel_ title(@StringRes int value, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(5);
        this.title.setValue(value, formatArgs);
        return this;
    }

    /**
     * Null throws IllegalArgumentException, but onMutation and the required bit have already run
     * by then.
     */
    public HomeLiveStreamViewModel_ title(@NonNull CharSequence value) {
        this.onMutation();
        this.assignedAttributes.set(5);
        if (value == null) {
            throw new IllegalArgumentException("title cannot be null");
        } else {
            this.title.setValue(value);
            return this;
        }
    }

    /**
     * A plurals resource chosen by quantity, with optional format args, resolved at bind time.
     */
    public HomeLiveStreamViewModel_ titleQuantityRes(@PluralsRes int value, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(5);
        this.title.setValue(value, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the title with the caller's Context, the same way bind does.
     */
    public CharSequence getTitle(Context context) {
        return this.title.toString(context);
    }

    public HomeLiveStreamViewModel_ name(@StringRes int value) {
        this.onMutation();
        this.assignedAttributes.set(6);
        this.name.setValue(value);
        return this;
    }

    public HomeLiveStreamViewModel_ name(@StringRes int value, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(6);
        this.name.setValue(value, formatArgs);
        return this;
    }

    public HomeLiveStreamViewModel_ name(@NonNull CharSequence value) {
        this.onMutation();
        this.assignedAttributes.set(6);
        if (value == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            this.name.setValue(value);
            return this;
        }
    }

    public HomeLiveStreamViewModel_ nameQuantityRes(@PluralsRes int value, int quantity, Object... formatArgs) {
        this.onMutation();
        this.assignedAttributes.set(6);
        this.name.setValue(value, quantity, formatArgs);
        return this;
    }

    public CharSequence getName(Context context) {
        return this.name.toString(context);
    }

    /**
     * Starts from a fresh builder seeded with the default style, lets the callback add overrides,
     * and stores the result through style() so onMutation still runs; a null callback throws
     * NullPointerException.
     */
    public HomeLiveStreamViewModel_ styleBuilder(StyleBuilderCallback<HomeLiveStreamViewStyleApplier.StyleBuilder> builderCallback) {
        HomeLiveStreamViewStyleApplier.StyleBuilder builder = new HomeLiveStreamViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return this.style(builder.build());
    }

    public HomeLiveStreamViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    public HomeLiveStreamViewModel_ onBind(OnModelBoundListener<HomeLiveStreamViewModel_, HomeLiveStreamView> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public HomeLiveStreamViewModel_ onUnbind(OnModelUnboundListener<HomeLiveStreamViewModel_, HomeLiveStreamView> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public HomeLiveStreamViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeLiveStreamViewModel_, HomeLiveStreamView> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public HomeLiveStreamViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeLiveStreamViewModel_, HomeLiveStreamView> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Views are built in buildView, so a layout resource cannot be set here.
     */
    public HomeLiveStreamViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Restores the constructor defaults and clears every required bit, so the next addTo again
     * demands imageUrl, name, title and status; title and name get new StringAttributeData objects
     * rather than having the old ones cleared.
     */
    public HomeLiveStreamViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes.clear();
        this.imageUrl = null;
        this.status = null;
        this.statusDrawable = 0;
        this.statusVisibility = 0;
        this.keyedOnClickListener = null;
        this.title = new StringAttributeData();
        this.name = new StringAttributeData();
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    /**
     * Reuses the weakly cached default style while it is still reachable; otherwise builds a new
     * one and caches it, then assigns it through style().
     */
    public HomeLiveStreamViewModel_ withDefaultStyle() {
        Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
        if (style == null) {
            style = (new HomeLiveStreamViewStyleApplier.StyleBuilder()).addDefault().build();
            cachedDefaultStyle = new WeakReference<>(style);
        }

        return this.style(style);
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this typed as HomeLiveStreamViewModel_,
     * so chaining keeps access to this model's setters.
     */
    public HomeLiveStreamViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public HomeLiveStreamViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public HomeLiveStreamViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public HomeLiveStreamViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public HomeLiveStreamViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public HomeLiveStreamViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public HomeLiveStreamViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * show, hide and show(boolean) likewise only narrow the return type for chaining.
     */
    public HomeLiveStreamViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public HomeLiveStreamViewModel_ show() {
        super.show();
        return this;
    }

    public HomeLiveStreamViewModel_ hide() {
        super.hide();
        return this;
    }
}
