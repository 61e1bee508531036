/*
 * Describes one row made of a radio check box and a title for an Epoxy list. Callers chain setters
 * that record the check box drawable, the selected flag, the title text, click and lifecycle
 * listeners and a Paris style, and addTo then insists that a title was given. When a
 * RadioTitleView is bound, bind pushes the stored values into it, applying the style only when it
 * differs from the style tagged on the view; the overload that takes a previous model touches only
 * the values that changed. Each setter calls onMutation first, so Epoxy can reject changes made
 * after the model was added to a controller.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Uses a RadioTitleView built in code rather than inflated, so the layout methods throw and
 * buildView creates the view.
 */
public class RadioTitleViewModel_ extends EpoxyModel<RadioTitleView> implements GeneratedModel<RadioTitleView>,
        RadioTitleViewModelBuilder {
    /**
     * Built once for the class from RadioTitleView's default style. It is the starting style of
     * each new model, what reset restores, and the reference that handlePreBind checks a model's
     * style against.
     */
    private static final Style defaultStyle = new RadioTitleViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Shared by all instances and held weakly, so withDefaultStyle can hand out one Style object
     * while some model still holds it and rebuilds it after it has been collected.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    // Bit 3 records that a title has been set.
    private final BitSet assignedFlags = new BitSet(6);
    private OnModelBoundListener<RadioTitleViewModel_, RadioTitleView> boundListener;
    private OnModelUnboundListener<RadioTitleViewModel_, RadioTitleView> unboundListener;
    private OnModelVisibilityStateChangedListener<RadioTitleViewModel_, RadioTitleView>
            visibilityStateListener;
    private OnModelVisibilityChangedListener<RadioTitleViewModel_, RadioTitleView> visibilityListener;
    @DrawableRes
    private int checkBoxResourceId = R.drawable.selector_radio_button;
    private boolean selected = false;
    /**
     * Compared with equals in equals, hashCode and the diffing bind, so a new listener that is
     * equal to the old one does not count as a change.
     */
    @Nullable("")
    private KeyedListener<?, View.OnClickListener> keyedClickListener = null;
    /**
     * Starts empty; it can hold plain text, a string resource, a format resource with arguments,
     * or a plural resource, and is turned into text only when a Context is supplied.
     */
    private StringAttributeData title = new StringAttributeData();
    @Nullable("")
    private View.OnClickListener clickListener = null;
    /**
     * Each model begins with the shared default style; style, styleBuilder and withDefaultStyle
     * replace it.
     */
    private Style style = defaultStyle;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo and addWithDebugValidation run before the title check, so the exception is
        // thrown from inside the controller's add step.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Throws because buildView creates the view directly, so no layout id exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RadioTitleViewModel_)) return false;
        // EpoxyModel's own state, such as id and shown or hidden, must match before any field is
        // compared.
        if (!super.equals(o)) return false;
        RadioTitleViewModel_ that = (RadioTitleViewModel_) o;
        // The bound, unbound, visibility and click listeners count only by whether they are set,
        // so two models that hold different listener instances still compare equal.
        if ((this.boundListener == null) != (that.boundListener == null)) return false;
        if ((this.unboundListener == null) != (that.unboundListener == null)) return false;
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (checkBoxResourceId != that.checkBoxResourceId) return false;
        if (selected != that.selected) return false;
        if (keyedClickListener != null ? !keyedClickListener.equals(that.keyedClickListener) : that.keyedClickListener != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if ((this.clickListener == null) != (that.clickListener == null)) return false;
        if (style != null ? !style.equals(that.style) : that.style != null) return false;
        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Resolves the stored title against context, so a resource-based title becomes text here; a
     * plain CharSequence title comes back as given.
     */
    public CharSequence getTitle(Context context) {
        return this.title.toString(context);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: listeners add 1 or 0 by presence alone, so two equal models always hash
        // the same.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + checkBoxResourceId;
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (keyedClickListener != null ? keyedClickListener.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the four lifecycle listeners and appends EpoxyModel's own description at the
        // end.
        return "RadioTitleViewModel_{" +
                "checkBoxResource_Int=" + checkBoxResourceId +
                ", isSelected_Boolean=" + selected +
                ", keyedOnClickListener_KeyedListener=" + keyedClickListener +
                ", title_StringAttributeData=" + title +
                ", clickListener_OnClickListener=" + clickListener +
                ", style=" + style +
                "}" + super.toString();
    }

    @Override
    public RadioTitleView buildView(ViewGroup parent) {
        // The view takes the parent's Context and WRAP_CONTENT in both directions.
        RadioTitleView v = new RadioTitleView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public RadioTitleViewModel_ checkBoxResource(@DrawableRes int checkBoxResource) {
        onMutation();
        this.checkBoxResourceId = checkBoxResource;
        return this;
    }

    @Override
    public void handlePostBind(RadioTitleView object, int position) {
        // The bound listener runs after the view is fully bound, and the check that follows makes
        // any change the listener makes to this model fail at once.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final RadioTitleView view, final int position) {
        // Runs before any binding work, so a model changed after being added fails before it
        // touches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Only runs when the view's tagged style differs from this model's style, which is when
        // bind is about to apply it.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on a thread from AsyncTask.THREAD_POOL_EXECUTOR and checks that the
                        // model's style sets the same attributes as the default style. An
                        // AssertionError is rethrown as an IllegalStateException naming the
                        // position, on that pool thread rather than the caller of handlePreBind.
                        StyleApplierUtils.Companion.assertSameAttributes(new RadioTitleViewStyleApplier(view), styleOf(RadioTitleViewModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("RadioTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public RadioTitleViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RadioTitleViewModel_ isSelected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    @Override
    public RadioTitleViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
        onMutation();
        this.keyedClickListener = keyedOnClickListener;
        return this;
    }

    @Override
    public RadioTitleViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public RadioTitleViewModel_ onBind(OnModelBoundListener<RadioTitleViewModel_, RadioTitleView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public RadioTitleViewModel_ onUnbind(OnModelUnboundListener<RadioTitleViewModel_, RadioTitleView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public RadioTitleViewModel_ reset() {
        // Puts every field back to its declared starting value and clears assignedFlags, so a
        // reused model needs a title again before addTo accepts it.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        assignedFlags.clear();
        this.checkBoxResourceId = R.drawable.selector_radio_button;
        this.selected = false;
        this.keyedClickListener = null;
        // A fresh StringAttributeData is used instead of clearing the old one.
        this.title = new StringAttributeData();
        this.clickListener = null;
        this.style = defaultStyle;
        // super.reset runs last, after this class's own fields are restored.
        super.reset();
        return this;
    }

    @Override
    public RadioTitleViewModel_ style(Style style) {
        onMutation();
        this.style = style;
        return this;
    }

    @Override
    public RadioTitleViewModel_ styleBuilder(StyleBuilderCallback<RadioTitleViewStyleApplier.StyleBuilder> builderCallback) {
        // The builder is seeded with the default style before the callback runs, so the callback
        // only adds overrides; for example, a callback that calls titleStyle(someStyleRes) gives
        // the default style plus that title style.
        RadioTitleViewStyleApplier.StyleBuilder builder = new RadioTitleViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        // Goes through style so onMutation still runs.
        return style(builder.build());
    }

    @Override
    public RadioTitleViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedFlags.set(3);
        // Stores the plural resource, quantity and arguments; the text is chosen only in bind,
        // using the view's Context.
        this.title.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public void unbind(RadioTitleView object) {
        // super.unbind runs before the unbound listener, which still receives the view.
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }
        // Both click listeners are cleared so a recycled view does not keep a handler from this
        // model.
        object.setKeyedOnClickListener(null);
        object.setClickListener(null);
    }

    @Override
    public RadioTitleViewModel_ withDefaultStyle() {
        // Reuses the weakly cached Style while it is still reachable; otherwise builds a new one
        // from RadioTitleView's default style and caches it for later calls.
        Style cachedOrNewStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
        if (cachedOrNewStyle == null) {
            cachedOrNewStyle = new RadioTitleViewStyleApplier.StyleBuilder().addDefault().build();
            cachedDefaultStyle = new WeakReference<Style>(cachedOrNewStyle);
        }
        return style(cachedOrNewStyle);
    }

    @Override
    public void bind(RadioTitleView object) {
        // The style tag on the view records the style last applied to it; when it equals this
        // model's style, restyling is skipped, and the tag is updated after each apply.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new RadioTitleViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // Unlike the diffing overload, every property is set each time, so the view ends up
        // matching this model whatever it showed before.
        object.setKeyedOnClickListener(keyedClickListener);
        object.setClickListener(clickListener);
        object.setIsSelected(selected);
        object.setCheckBoxResource(checkBoxResourceId);
        // The title is resolved with the view's own Context, so string, format and plural
        // resources turn into text here.
        object.setTitle(title.toString(object.getContext()));
    }

    @Override
    public RadioTitleViewModel_ clickListener(@Nullable("") OnModelClickListener<RadioTitleViewModel_, RadioTitleView> clickListener) {
        onMutation();
        // Wraps the model-level listener so the view receives a plain View.OnClickListener;
        // passing null clears it.
        this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener<>(clickListener);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RadioTitleView object) {
        if (this.visibilityListener != null) {
            // The model's listener sees the change before EpoxyModel's own handling runs.
            this.visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RadioTitleView object) {
        if (this.visibilityStateListener != null) {
            // As with onVisibilityChanged, the model's listener is called first and the base
            // handling second.
            this.visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RadioTitleViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RadioTitleViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @DrawableRes
    public int checkBoxResource() {
        return this.checkBoxResourceId;
    }

    public boolean isSelected() {
        return this.selected;
    }

    @Nullable("")
    public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
        return this.keyedClickListener;
    }

    @Override
    public RadioTitleViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RadioTitleViewModel_ title(@NonNull CharSequence title) {
        onMutation();
        // Any of the title setters sets the flag that addTo checks.
        assignedFlags.set(3);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title.setValue(title);
        return this;
    }

    @Override
    public RadioTitleViewModel_ clickListener(@Nullable("") View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public RadioTitleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RadioTitleViewModel_, RadioTitleView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public RadioTitleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioTitleViewModel_, RadioTitleView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Nullable("")
    public View.OnClickListener clickListener() {
        return this.clickListener;
    }

    @Override
    public RadioTitleViewModel_ title(@StringRes int titleStringRes) {
        onMutation();
        assignedFlags.set(3);
        // Stores only the string resource id; bind resolves it through the view's Context.
        this.title.setValue(titleStringRes);
        return this;
    }

    @Override
    public RadioTitleViewModel_ title(@StringRes int titleStringRes, Object... formatArgs) {
        onMutation();
        assignedFlags.set(3);
        this.title.setValue(titleStringRes, formatArgs);
        return this;
    }

    @Override
    public void bind(RadioTitleView object, EpoxyModel previousModel) {
        // A previous model of another class tells nothing about the view's state, so everything is
        // bound from scratch.
        if (!(previousModel instanceof RadioTitleViewModel_)) {
            bind(object);
            return;
        }
        RadioTitleViewModel_ that = (RadioTitleViewModel_) previousModel;
        // Compares against the previous model's style rather than the view's tag, applying and
        // re-tagging only when the style changed.
        if (!Objects.equals(style, that.style)) {
            new RadioTitleViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // The keyed listener is compared with equals; only a listener that differs is pushed to
        // the view.
        if (keyedClickListener != null ? !keyedClickListener.equals(that.keyedClickListener) : that.keyedClickListener != null) {
            object.setKeyedOnClickListener(keyedClickListener);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        if (selected != that.selected) {
            object.setIsSelected(selected);
        }
        if (checkBoxResourceId != that.checkBoxResourceId) {
            object.setCheckBoxResource(checkBoxResourceId);
        }
        // The title is compared as stored data, so, for example, two different format arguments
        // for the same resource count as a change.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            object.setTitle(title.toString(object.getContext()));
        }
    }

    @Override
    public RadioTitleViewModel_ id(long id) {
        // Each id overload passes its arguments to EpoxyModel and returns this, so chained calls
        // keep this model's type.
        super.id(id);
        return this;
    }

    @Override
    public RadioTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RadioTitleViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RadioTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RadioTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public RadioTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    /**
     * Lets code outside an instance, such as the style check in handlePreBind, read a model's
     * private style.
     */
    static Style styleOf(RadioTitleViewModel_ model) {
        return model.style;
    }

    static Style getDefaultStyle() {
        return defaultStyle;
    }
}
