/*
 * Holds the state of one CommentMediaView in an Epoxy list and copies it onto the view. buildView
 * creates the view in code, and bind either pushes every value or, given a previously bound model
 * of this type, only the values that changed. unbind calls the unbound listener and clears the
 * view's click listener. The setters of its own fields call onMutation before writing, and a
 * BitSet records whether the required imageUrl was given. Styles are applied only when they differ
 * from the one tagged on the view.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommentMediaViewModel_ extends EpoxyModel<CommentMediaView>
        implements GeneratedModel<CommentMediaView>, CommentMediaViewModelBuilder {
    /**
     * Bit 0 marks that imageUrl was set; addTo checks it and reset clears it. No other bit is used
     * in this class.
     */
    private final BitSet assignedFields = new BitSet(4);
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    private OnModelVisibilityStateChangedListener visibilityStateListener;
    private OnModelVisibilityChangedListener visibilityListener;
    private String imageUrl;
    /**
     * Starts as false, and reset restores false.
     */
    private boolean showVideoIndicator = false;
    private KeyedListener keyedClickListener = null;
    private Style style;
    /**
     * Built once in the static initializer from CommentMediaView's default style. New and reset
     * models start with it, and handlePreBind checks other styles against it.
     */
    private static final Style defaultStyle;
    /**
     * Cache for withDefaultStyle, shared by all instances. It is weak, so the style can be
     * collected and rebuilt on the next call.
     */
    private static WeakReference defaultStyleRef;

    public CommentMediaViewModel_() {
        this.style = defaultStyle;
    }

    @Override
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource; layout(int) below refuses one
        // for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public CommentMediaView buildView(ViewGroup parent) {
        CommentMediaView view = new CommentMediaView(parent.getContext());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its content in both
        // directions.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    @Override
    public void handlePostBind(CommentMediaView object, int position) {
        if (boundListener != null) {
            // This runs after bind, so the listener sees the view with all values applied.
            boundListener.onModelBound(this, object, position);
        }

        // Throws if anything during bind, including the bound listener, mutated the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final CommentMediaView view, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Only a style that differs from the one tagged on the view is checked, the same test bind
        // uses to decide whether to apply it.
        if (!Objects.equals(this.style, view.getTag(2131362548))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Checks off the main thread that the model's style sets the same
                        // attributes as the default style. On a mismatch the exception is raised
                        // on the pool thread and names the adapter position.
                        StyleApplierUtils.Companion.assertSameAttributes(new CommentMediaViewStyleApplier(view), CommentMediaViewModel_.this.style, defaultStyle);
                    } catch (AssertionError error) {
                        throw new IllegalStateException("CommentMediaViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
                    }
                }
            });
        }

    }

    @NotNull(
            exception = Exception.class,
            value = ""
    )
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public CommentMediaViewModel_ imageUrl(@NotNull(
            exception = Exception.class,
            value = ""
    ) String imageUrl) {
        // Checked here rather than at bind, so a null fails at the call site.
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        } else {
            // The required flag is set before the value is stored.
            assignedFields.set(0);
            onMutation();
            this.imageUrl = imageUrl;
            return this;
        }
    }

    public boolean isShowVideoIndicator() {
        return showVideoIndicator;
    }

    @Override
    public CommentMediaViewModel_ isShowVideoIndicator(boolean isShowVideoIndicator) {
        // Unlike imageUrl this field is optional, so no bit is recorded; if never set it stays
        // false.
        onMutation();
        showVideoIndicator = isShowVideoIndicator;
        return this;
    }

    @Nullable("")
    public KeyedListener<?, Function0<Unit>> keyedOnClickListener() {
        return keyedClickListener;
    }

    @Override
    public CommentMediaViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener) {
        onMutation();
        // May be null; bind passes null through to the view, which replaces any earlier listener.
        keyedClickListener = keyedOnClickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first and the imageUrl check runs after, so a model missing imageUrl
        // throws IllegalStateException from this call.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        }
    }

    @Override
    public CommentMediaViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CommentMediaViewModel_ onBind(OnModelBoundListener<CommentMediaViewModel_, CommentMediaView> listener) {
        onMutation();
        boundListener = listener;
        return this;
    }

    @Override
    public CommentMediaViewModel_ onUnbind(OnModelUnboundListener<CommentMediaViewModel_, CommentMediaView> listener) {
        onMutation();
        unboundListener = listener;
        return this;
    }

    @Override
    public CommentMediaViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentMediaViewModel_, CommentMediaView> listener) {
        onMutation();
        visibilityStateListener = listener;
        return this;
    }

    @Override
    public CommentMediaViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CommentMediaViewModel_, CommentMediaView> listener) {
        onMutation();
        visibilityListener = listener;
        return this;
    }

    @Override
    public CommentMediaViewModel_ reset() {
        // Returns the model to its freshly constructed state. Listeners and values are cleared,
        // assignedFields is emptied so imageUrl is required again, and style goes back to the
        // shared default.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        assignedFields.clear();
        imageUrl = null;
        showVideoIndicator = false;
        keyedClickListener = null;
        style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public void unbind(CommentMediaView object) {
        // The unbound listener runs before the click listener is removed, so it still sees the
        // view as bound. Clearing the listener stops a recycled view from firing this model's
        // click listener.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }

        object.setKeyedOnClickListener(null);
    }

    @Override
    public CommentMediaViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentMediaViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CommentMediaViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CommentMediaViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CommentMediaViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public CommentMediaViewModel_ styleBuilder(StyleBuilderCallback<CommentMediaViewStyleApplier.StyleBuilder> styleBuilderCallback) {
        // addDefault seeds the builder with the view's default style before the callback adds to
        // it, so a callback that adds nothing yields the default. The result goes through style(),
        // so onMutation is called as well.
        CommentMediaViewStyleApplier.StyleBuilder builder = new CommentMediaViewStyleApplier.StyleBuilder();
        styleBuilderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public CommentMediaViewModel_ withDefaultStyle() {
        Style style = null;
        // Reuses the cached default while the weak reference still holds it, and otherwise builds
        // a fresh one and caches it. This instance is separate from the static defaultStyle, so
        // the two can be different objects.
        if (defaultStyleRef != null && (style = (Style) defaultStyleRef.get()) != null) {
            return style(style);
        } else {
            style = (new CommentMediaViewStyleApplier.StyleBuilder()).addDefault().build();
            defaultStyleRef = new WeakReference(style);
            return style(style);
        }
    }

    @Override
    public void bind(CommentMediaView view) {
        // The view tag holds the style last applied to this view, so rebinding a recycled view
        // with the same style skips applying it again.
        if (!Objects.equals(this.style, view.getTag(2131362548))) {
            final CommentMediaViewStyleApplier applier = new CommentMediaViewStyleApplier(view);
            applier.apply(this.style);
            view.setTag(2131362548, this.style);
        }

        // super.bind runs after styling and before the field setters.
        super.bind(view);
        view.setImageUrl(this.imageUrl);
        view.setKeyedOnClickListener(this.keyedClickListener);
        view.setIsShowVideoIndicator(this.showVideoIndicator);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top, int bottom, CommentMediaView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, top, bottom);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, bottom, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentMediaView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Partial rebind: when the previous model is also a CommentMediaViewModel_, each value is
     * pushed only if it differs from the previous one. For example, if the previous model had
     * imageUrl "a" with the indicator false and this one has "a" with true, only
     * setIsShowVideoIndicator(true) runs. With any other previous model it falls back to the full
     * bind.
     */
    @Override
    public void bind(CommentMediaView view, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof CommentMediaViewModel_)) {
            this.bind(view);
        } else {
            CommentMediaViewModel_ that = (CommentMediaViewModel_) previouslyBoundModel;
            // Compares with the previous model's style rather than the view tag, and refreshes the
            // tag after applying the new style.
            if (!Objects.equals(this.style, that.style)) {
                CommentMediaViewStyleApplier applier = new CommentMediaViewStyleApplier(view);
                applier.apply(this.style);
                view.setTag(2131362548, this.style);
            }

            super.bind(view);
            // This comparison handles null: null on one side and non-null on the other counts as a
            // change, but two nulls do not.
            if ((this.imageUrl != null) ? !this.imageUrl.equals(that.imageUrl) : (that.imageUrl != null)) {
                view.setImageUrl(this.imageUrl);
            }

            if ((this.keyedClickListener != null) ? !this.keyedClickListener.equals(that.keyedClickListener) : (that.keyedClickListener != null)) {
                view.setKeyedOnClickListener(this.keyedClickListener);
            }

            if (this.showVideoIndicator != that.showVideoIndicator) {
                view.setIsShowVideoIndicator(this.showVideoIndicator);
            }

        }
    }

    @Override
    public CommentMediaViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentMediaViewModel_ id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public CommentMediaViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public CommentMediaViewModel_ id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public CommentMediaViewModel_ id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public CommentMediaViewModel_ id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    /**
     * Listeners are compared only by presence, so two models with different non-null bound
     * listeners are equal if everything else matches. Values are compared with equals, and two
     * nulls count as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CommentMediaViewModel_)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            CommentMediaViewModel_ that = (CommentMediaViewModel_) object;
            if ((boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
                return false;
            } else if ((visibilityListener == null) != (that.visibilityListener == null)) {
                return false;
            } else {
                if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : (that.imageUrl != null)) {
                    return false;
                } else if (showVideoIndicator != that.showVideoIndicator) {
                    return false;
                } else {
                    if ((keyedClickListener != null) ? !keyedClickListener.equals(that.keyedClickListener) : (that.keyedClickListener != null)) {
                        return false;
                    } else {
                        return (style != null) ? style.equals(that.style) : (that.style == null);
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds only 1 or 0, which keeps hashCode consistent with the
        // presence-only comparison.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (showVideoIndicator ? 1 : 0);
        result = 31 * result + (keyedClickListener != null ? keyedClickListener.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the click listener and the model's listeners; super.toString appends the base
        // model's fields.
        return "CommentMediaViewModel_{imageUrl_String=" + imageUrl + ", isShowVideoIndicator_Boolean=" + showVideoIndicator + ", style=" + style + "}" + super.toString();
    }

    static {
        // Runs once when the class loads, before any constructor, so the constructor can use
        // defaultStyle.
        defaultStyle = (new CommentMediaViewStyleApplier.StyleBuilder()).addDefault().build();
    }
}
