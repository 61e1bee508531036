/*
 * Holds the data for one GamificationMissionListView row in an Epoxy list: a nullable mission
 * title, a Paris style and four optional lifecycle listeners. The view is built in code by
 * buildView, so the layout-resource paths throw. On bind, the style is applied only when it
 * differs from the style saved in the view's tag or held by the previous model, and then the title
 * is pushed to the view; unbind clears the title. Setters call onMutation first, and the bind
 * hooks check that the model did not change after it was added, so a model must be fully set
 * before addTo.
 */
package com.torrenor.gratus.epoxy.gamification;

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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class GamificationMissionListViewModel_ extends EpoxyModel<GamificationMissionListView> implements GeneratedModel<GamificationMissionListView>, GamificationMissionListViewModelBuilder {
    /**
     * The four listeners take part in equals and hashCode only through whether they are null.
     * Replacing one listener with another therefore does not make the model count as changed.
     */
    private OnModelBoundListener<GamificationMissionListViewModel_, GamificationMissionListView> onModelBoundListener_Epoxy_Generated;

    private OnModelUnboundListener<GamificationMissionListViewModel_, GamificationMissionListView> onModelUnboundListener_Epoxy_Generated;

    private OnModelVisibilityStateChangedListener<GamificationMissionListViewModel_, GamificationMissionListView> onModelVisibilityStateChangedListener_Epoxy_Generated;

    private OnModelVisibilityChangedListener<GamificationMissionListViewModel_, GamificationMissionListView> onModelVisibilityChangedListener_Epoxy_Generated;

    @Nullable("")
    private String missionTitle_String = null;

    /**
     * New models and reset models start from the shared default style. The static field is set
     * when the class loads, which is before any instance exists.
     */
    private Style style = DEFAULT_STYLE;

    private static final Style DEFAULT_STYLE = new GamificationMissionListViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Weakly held default style for withDefaultStyle. It is rebuilt once the garbage collector has
     * dropped it.
     */
    private static WeakReference<Style> defaultStyleRef;

    static Style getStyle(GamificationMissionListViewModel_ view) {
        return view.style;
    }

    static Style getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller first, then with the controller's debug
        // validation.
        addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Rows of this type always come from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GamificationMissionListViewModel_)) return false;
        if (!super.equals(o)) return false;
        GamificationMissionListViewModel_ that = (GamificationMissionListViewModel_) o;
        // Listeners compare by presence only. If title and style match, a model with onBind
        // listener A equals a model with listener B, but not a model with no onBind listener.
        if ((onModelBoundListener_Epoxy_Generated == null) != (that.onModelBoundListener_Epoxy_Generated == null)) return false;
        if ((onModelUnboundListener_Epoxy_Generated == null) != (that.onModelUnboundListener_Epoxy_Generated == null)) return false;
        if ((onModelVisibilityStateChangedListener_Epoxy_Generated == null) != (that.onModelVisibilityStateChangedListener_Epoxy_Generated == null)) return false;
        if ((onModelVisibilityChangedListener_Epoxy_Generated == null) != (that.onModelVisibilityChangedListener_Epoxy_Generated == null)) return false;
        // Title and style use null-safe equals: two null titles match, but null and "" do not.
        if (missionTitle_String != null ? !missionTitle_String.equals(that.missionTitle_String) : that.missionTitle_String != null) return false;
        if (style != null ? !style.equals(that.style) : that.style != null) return false;
        return true;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 before the multiply by 31. This mirrors equals, so equal
        // models get the same hash.
        result = 31 * result + (onModelBoundListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_Epoxy_Generated != null ? 1 : 0);
        result = 31 * result + (missionTitle_String != null ? missionTitle_String.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GamificationMissionListViewModel_{"
                + "missionTitle_String=" + missionTitle_String
                + ", " + "style=" + style
                + "}"
                + super.toString();
    }

    @Override
    public GamificationMissionListView buildView(ViewGroup parent) {
        GamificationMissionListView v = new GamificationMissionListView(parent.getContext());
        // The view gets wrap-content width and height in margin layout params before any parent
        // sizes it.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(GamificationMissionListView object, int position) {
        if (onModelBoundListener_Epoxy_Generated != null)  {
            onModelBoundListener_Epoxy_Generated.onModelBound(this, object, position);
        }
        // This runs after the bound listener, so a listener that mutates the model is caught here
        // with the bind message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final GamificationMissionListView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The attribute check runs only when the view's tag holds a different style, which is when
        // bind is about to apply a new one. It runs on AsyncTask's thread pool and compares the
        // model's style against the view's default style. An AssertionError is rethrown as
        // IllegalStateException naming the row position.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion styleApplierUtils = StyleApplierUtils.Companion;
                        GamificationMissionListViewStyleApplier applier = new GamificationMissionListViewStyleApplier(object);
                        styleApplierUtils.assertSameAttributes(applier, getStyle(GamificationMissionListViewModel_.this), getDefaultStyle());
                    } catch (AssertionError e) {
                        throw new IllegalStateException("GamificationMissionListViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public GamificationMissionListViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GamificationMissionListViewModel_ missionTitle(@Nullable("") String missionTitle) {
        // onMutation is called before the field changes, so the base model sees the change before
        // the title moves.
        this.onMutation();
        this.missionTitle_String = missionTitle;
        return this;
    }

    /**
     * Returns the title as last set. It is null until it is set, and null again after reset.
     */
    public @Nullable("") String missionTitle() {
        return this.missionTitle_String ;
    }

    @Override
    public GamificationMissionListViewModel_ onBind(
            OnModelBoundListener<GamificationMissionListViewModel_, GamificationMissionListView> listener) {
        this.onMutation();
        onModelBoundListener_Epoxy_Generated = listener;
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ onUnbind(
            OnModelUnboundListener<GamificationMissionListViewModel_, GamificationMissionListView> listener) {
        this.onMutation();
        onModelUnboundListener_Epoxy_Generated = listener;
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ reset() {
        // Returns every field to its starting value, including the default style, before the base
        // reset runs, so the model can be reused as if new.
        onModelBoundListener_Epoxy_Generated = null;
        onModelUnboundListener_Epoxy_Generated = null;
        onModelVisibilityStateChangedListener_Epoxy_Generated = null;
        onModelVisibilityChangedListener_Epoxy_Generated = null;
        missionTitle_String = null;
        this.style = DEFAULT_STYLE;

        super.reset();
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ style(Style style) {
        this.onMutation();
        this.style = style;
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ styleBuilder(
            StyleBuilderCallback<GamificationMissionListViewStyleApplier.StyleBuilder> callback) {
        GamificationMissionListViewStyleApplier.StyleBuilder builder = new GamificationMissionListViewStyleApplier.StyleBuilder();
        // The callback adds to a builder that already holds the view's default style. The built
        // result goes through style(), so onMutation still runs.
        callback.buildStyle(builder.addDefault());
        return style(builder.build());
    }

    @Override
    public void unbind(GamificationMissionListView object) {
        super.unbind(object);
        if (onModelUnboundListener_Epoxy_Generated != null) {
            onModelUnboundListener_Epoxy_Generated.onModelUnbound(this, object);
        }
        // The unbound listener sees the view first, then the title is cleared so a recycled view
        // does not show a stale title.
        object.setMissionTitle(null);
    }

    @Override
    public GamificationMissionListViewModel_ withDefaultStyle() {
        // Reuses the cached default style while anything still holds it; otherwise builds a fresh
        // one and caches it weakly. The result goes through style() like any other style.
        Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
        if (style == null) {
            style = new GamificationMissionListViewStyleApplier.StyleBuilder().addDefault().build();
            defaultStyleRef = new WeakReference<>(style);
        }
        return style(style);
    }

    @Override
    public void bind(GamificationMissionListView object) {
        // The applied style is saved in the view's tag, so a rebind with an equal style skips
        // applying it again. For example, binding the same view twice with DEFAULT_STYLE applies
        // the style only once.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            GamificationMissionListViewStyleApplier styleApplier = new GamificationMissionListViewStyleApplier(object);
            styleApplier.apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        object.setMissionTitle(missionTitle_String);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, GamificationMissionListView object) {
        // The model's own listener runs before the base class handling, here and in
        // onVisibilityStateChanged.
        if (onModelVisibilityChangedListener_Epoxy_Generated != null) {
            onModelVisibilityChangedListener_Epoxy_Generated.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GamificationMissionListView object) {
        if (onModelVisibilityStateChangedListener_Epoxy_Generated != null) {
            onModelVisibilityStateChangedListener_Epoxy_Generated.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public GamificationMissionListViewModel_ show() {
        // The show, hide, spanSizeOverride and id overrides only call the base method and return
        // this typed as this class. That way chains keep access to missionTitle and style.
        super.show();
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<GamificationMissionListViewModel_, GamificationMissionListView> listener) {
        this.onMutation();
        onModelVisibilityChangedListener_Epoxy_Generated = listener;
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GamificationMissionListViewModel_, GamificationMissionListView> listener) {
        this.onMutation();
        onModelVisibilityStateChangedListener_Epoxy_Generated = listener;
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void bind(GamificationMissionListView object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to compare against, so a full
        // bind runs.
        if (!(previousModel instanceof GamificationMissionListViewModel_)) {
            this.bind(object);
            return;
        }
        GamificationMissionListViewModel_ that = (GamificationMissionListViewModel_) previousModel;
        // Here the style is compared with the previous model's style rather than the view tag. The
        // tag is still updated so that later full binds see the current style.
        if (!Objects.equals(style, that.style)) {
            GamificationMissionListViewStyleApplier styleApplier = new GamificationMissionListViewStyleApplier(object);
            styleApplier.apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // For example, if the previous title was "A" and the new title is "A", the view is left
        // alone. If the new title is null after "A", setMissionTitle(null) is called.
        if ((missionTitle_String != null ? !missionTitle_String.equals(that.missionTitle_String) : that.missionTitle_String != null)) {
            object.setMissionTitle(missionTitle_String);
        }
    }

    @Override
    public GamificationMissionListViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public GamificationMissionListViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }
}
