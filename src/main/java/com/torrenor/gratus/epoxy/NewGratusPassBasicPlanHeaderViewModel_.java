/*
 * Describes one header row for an Epoxy list. It builds a NewGratusPassBasicPlanHeaderView in code
 * and holds a Paris style plus four optional listeners, which it replays when Epoxy binds, unbinds
 * or reports visibility. Setters call onMutation first and return the model, so calls can be
 * chained through NewGratusPassBasicPlanHeaderViewModelBuilder. Binding applies the style only
 * when it differs from the one stored in the view's epoxy_saved_view_style tag or held by the
 * previous model, so recycled views skip needless restyling. hashCode and equals cover the style
 * and whether each listener is set, and the pre- and post-bind checks compare against that state
 * as it was when the model was added.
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
import java.util.Objects;

public class NewGratusPassBasicPlanHeaderViewModel_ extends EpoxyModel<NewGratusPassBasicPlanHeaderView> implements GeneratedModel<NewGratusPassBasicPlanHeaderView>, NewGratusPassBasicPlanHeaderViewModelBuilder {
    /**
     * Built once per class load from the view's default style. It is the starting style of every
     * model, the value reset restores, and the reference that handlePreBind checks other styles
     * against.
     */
    private static final Style defaultStyle = new NewGratusPassBasicPlanHeaderViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * A separate cache used only by withDefaultStyle. Because it is weak, the garbage collector
     * can clear it, and the next call then rebuilds it.
     */
    private static WeakReference<Style> cachedDefaultStyle;

    private OnModelBoundListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;
    private Style style = defaultStyle;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model with debug validation, so that handlePreBind and handlePostBind can
        // later detect changes made after adding by comparing hashCode.
        addWithDebugValidation(controller);
    }

    @Override
    public NewGratusPassBasicPlanHeaderView buildView(ViewGroup parent) {
        NewGratusPassBasicPlanHeaderView v = new NewGratusPassBasicPlanHeaderView(parent.getContext());
        // Both dimensions wrap content, so any other sizing has to come from the view itself or
        // from its parent.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(NewGratusPassBasicPlanHeaderView object, int position) {
        // The listener runs before the validation below, so a listener that mutates this model is
        // caught by that check.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NewGratusPassBasicPlanHeaderView view,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Only a style not already recorded on the view is checked. The comparison with
        // defaultStyle runs on the shared AsyncTask pool, so a mismatch raises an
        // IllegalStateException that names the position on that pool thread, not inside this bind
        // call.
        if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
            // Checks in the background that the new style sets the same attributes as the default style.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new NewGratusPassBasicPlanHeaderViewStyleApplier(view), NewGratusPassBasicPlanHeaderViewModel_.this.style, defaultStyle);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("NewGratusPassBasicPlanHeaderViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ hide() {
        super.hide();
        return this;    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ layout(@LayoutRes int arg0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ onBind(OnModelBoundListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> listener) {
        // onMutation runs before the field changes, so Epoxy can reject the change if this model
        // was already added to a controller.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ onUnbind(OnModelUnboundListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ reset() {
        // Clears all four listeners and restores the shared default style before the base fields
        // are reset, which matches the values the fields start with.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.style = defaultStyle;
        super.reset();
        return this;
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ style(Style arg0) {
        onMutation();
        this.style = arg0;
        return this;    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ styleBuilder(StyleBuilderCallback<NewGratusPassBasicPlanHeaderViewStyleApplier.StyleBuilder> arg0) {
        // The callback receives a builder that already holds the default style, so it only layers
        // overrides. For example, a callback that adds nothing yields just the default attributes,
        // and that style still passes through style() and its onMutation check.
        NewGratusPassBasicPlanHeaderViewStyleApplier.StyleBuilder builder = new NewGratusPassBasicPlanHeaderViewStyleApplier.StyleBuilder();
        arg0.buildStyle(builder.addDefault());
        return style(builder.build());    }

    @Override
    public void unbind(NewGratusPassBasicPlanHeaderView object) {
        // The base unbind runs first; after it, the unbind listener, if one is set, receives the
        // view.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @java.lang.SuppressWarnings("unchecked")
    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ withDefaultStyle() {
        // The local name hides the static defaultStyle field. This path reads only the weak cache
        // and builds an equivalent style when the cache is empty or has been cleared.
        Style defaultStyle = cachedDefaultStyle == null ? null : cachedDefaultStyle.get();
        if (defaultStyle == null) {
            defaultStyle = new NewGratusPassBasicPlanHeaderViewStyleApplier.StyleBuilder()
              .addDefault()
              .build();
            cachedDefaultStyle = new WeakReference<>(defaultStyle);
        }
        return style(defaultStyle);
    }

    @Override
    public void bind(NewGratusPassBasicPlanHeaderView view) {
        // The tag holds the style last applied to this view, so a recycled view that already
        // carries an equal style is not restyled. Otherwise the style is applied and the tag is
        // updated, so later binds and handlePreBind can compare against it.
        if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
            new NewGratusPassBasicPlanHeaderViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewGratusPassBasicPlanHeaderView object) {
        // Listeners are notified before the base class handles the same visibility event.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewGratusPassBasicPlanHeaderView object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewGratusPassBasicPlanHeaderViewModel_, NewGratusPassBasicPlanHeaderView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void bind(NewGratusPassBasicPlanHeaderView view, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so this falls
        // back to the tag comparison in bind(view).
        if (!(previousModel instanceof NewGratusPassBasicPlanHeaderViewModel_)) {
            bind(view);
            return;
        }
        NewGratusPassBasicPlanHeaderViewModel_ that = (NewGratusPassBasicPlanHeaderViewModel_) previousModel;
        // Compares with the previous model's style instead of the view tag. For example, if both
        // models hold defaultStyle nothing is reapplied; if only this one holds a custom style,
        // that style is applied and tagged.
        if (!Objects.equals(this.style, that.style)) {
            new NewGratusPassBasicPlanHeaderViewStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ id(@Nullable Number... arg0) {
        super.id(arg0);
        return this;    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ id(@Nullable CharSequence arg0) {
        super.id(arg0);
        return this;    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;    }

    @Override
    public NewGratusPassBasicPlanHeaderViewModel_ id(@Nullable CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners count only as set or unset, so replacing one non-null listener with another
        // leaves hashCode and equals unchanged. Such a swap neither trips the mutation checks nor
        // makes Epoxy see a changed model.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewGratusPassBasicPlanHeaderViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NewGratusPassBasicPlanHeaderViewModel_ that = (NewGratusPassBasicPlanHeaderViewModel_) o;
        // Mirrors hashCode: listeners compare by presence only, the style compares by equals, and
        // a null style equals only another null style.
        if ((this.onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "NewGratusPassBasicPlanHeaderViewModel_{" +
                "style=" + style +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
