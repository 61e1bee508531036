/*
 * An Epoxy model for a CommunityDetailsView that creates the view in code and pushes state onto
 * it: three keyed button click listeners, two button visibilities, a save-button drawable and a
 * Paris style. Each chained setter calls onMutation() before storing its value, so Epoxy can catch
 * a change made after the model was added. bind(view) copies every value to the view. bind(view,
 * previousModel) only calls setters for values that differ from the prior model. equals and
 * hashCode cover every bound value but only the presence of the four lifecycle listeners. unbind
 * clears the click listeners from the recycled view.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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

public class CommunityDetailsViewModel_ extends EpoxyModel<CommunityDetailsView> implements GeneratedModel<CommunityDetailsView>, CommunityDetailsViewModelBuilder {
  /**
   * Lifecycle listeners are compared only by whether they are set, never by identity, in both
   * equals and hashCode.
   */
  private OnModelBoundListener<CommunityDetailsViewModel_, CommunityDetailsView> boundListener;

  private OnModelUnboundListener<CommunityDetailsViewModel_, CommunityDetailsView> unboundListener;

  private OnModelVisibilityStateChangedListener<CommunityDetailsViewModel_, CommunityDetailsView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CommunityDetailsViewModel_, CommunityDetailsView> visibilityListener;

  /**
   * Drawable resource id handed straight to setBtnSaveImageResource; it starts at 0, and reset()
   * puts it back to 0.
   */
  @DrawableRes
  private int btnSaveImageResource_Int = 0;

  /**
   * Raw visibility value passed to the view unchanged; the default 0 equals View.VISIBLE.
   */
  private int btnSaveVisibility_Int = 0;

  private int btnShareVisibility_Int = 0;

  /**
   * Keyed listeners are compared with equals() both here and in the diffing bind, so whether a
   * fresh instance counts as a change depends on KeyedListener's own equals.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnSaveKeyedOnClickListener_KeyedListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnMessageKeyedOnClickListener_KeyedListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnShareKeyedOnClickListener_KeyedListener = null;

  /**
   * Starts as the shared defaultStyle instance; bind compares it with the style stored in the
   * view's tag to decide whether to restyle.
   */
  private Style style = defaultStyle;

  /**
   * Cache for withDefaultStyle(); being weak, it can be cleared once no model holds that style,
   * after which a new one is built.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Built once at class load and used as the initial style, the style reset() restores, and the
   * reference that handlePreBind validates against.
   */
  private static final Style defaultStyle = new CommunityDetailsViewStyleApplier.StyleBuilder().addDefault().build();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that the validateStateHasNotChangedSinceAdded checks in
    // handlePreBind and handlePostBind have an added state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view directly, so there is no layout resource to return and the call
    // fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CommunityDetailsView buildView(ViewGroup parent) {
    CommunityDetailsView view = new CommunityDetailsView(parent.getContext());
    // The new view wraps its content in both directions.
    ViewGroup.MarginLayoutParams layout = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(layout);
    return view;
  }

  @Override
  public void bind(CommunityDetailsView view) {
    // The view's tag remembers the last style applied to it, so a recycled view that already
    // carries an equal style skips the applier entirely.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new CommunityDetailsViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Runs after styling and before the property setters.
    super.bind(view);
    view.setBtnShareVisibility(btnShareVisibility_Int);
    view.setBtnSaveKeyedOnClickListener(btnSaveKeyedOnClickListener_KeyedListener);
    view.setBtnShareKeyedOnClickListener(btnShareKeyedOnClickListener_KeyedListener);
    view.setBtnMessageKeyedOnClickListener(btnMessageKeyedOnClickListener_KeyedListener);
    view.setBtnSaveVisibility(btnSaveVisibility_Int);
    view.setBtnSaveImageResource(btnSaveImageResource_Int);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CommunityDetailsView view, int position) {
    // Throws if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check only runs when the style differs from the one already on the view. It runs
    // on AsyncTask's shared pool, so an invalid style surfaces as an IllegalStateException thrown
    // on that worker thread rather than from bind.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Style validation runs off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            CommunityDetailsViewStyleApplier applier = new CommunityDetailsViewStyleApplier(view);
            // Fails with an AssertionError if this style's attributes do not match the set in
            // defaultStyle; the catch rewraps it with the adapter position.
            StyleApplierUtils.Companion.assertSameAttributes(applier, style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("CommunityDetailsViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(CommunityDetailsView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that mutates the model is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CommunityDetailsView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Only the click listeners are cleared; visibilities and the drawable stay on the view, and
    // the next bind overwrites them.
    object.setBtnSaveKeyedOnClickListener(null);
    object.setBtnMessageKeyedOnClickListener(null);
    object.setBtnShareKeyedOnClickListener(null);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(CommunityDetailsView view, EpoxyModel<?> previousModel) {
    // Falls back to a full bind when there is no usable previous model; instanceof is false for
    // null as well as for other model classes.
    if (!(previousModel instanceof CommunityDetailsViewModel_)) {
      bind(view);
      return;
    }
    CommunityDetailsViewModel_ that = (CommunityDetailsViewModel_) previousModel;
    // Compares against the previous model's style, not the view tag, and still updates the tag so
    // a later full bind stays consistent.
    if (!Objects.equals(style, that.style)) {
      new CommunityDetailsViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    if (btnShareVisibility_Int != that.btnShareVisibility_Int) {
      view.setBtnShareVisibility(btnShareVisibility_Int);
    }
    // Null-safe inequality. If both listeners are null, nothing is called. If the old one was set
    // and the new one is null, the setter receives null and clears the button's listener.
    if ((btnSaveKeyedOnClickListener_KeyedListener != null ? !btnSaveKeyedOnClickListener_KeyedListener.equals(that.btnSaveKeyedOnClickListener_KeyedListener) : that.btnSaveKeyedOnClickListener_KeyedListener != null)) {
      view.setBtnSaveKeyedOnClickListener(btnSaveKeyedOnClickListener_KeyedListener);
    }
    if ((btnShareKeyedOnClickListener_KeyedListener != null ? !btnShareKeyedOnClickListener_KeyedListener.equals(that.btnShareKeyedOnClickListener_KeyedListener) : that.btnShareKeyedOnClickListener_KeyedListener != null)) {
      view.setBtnShareKeyedOnClickListener(btnShareKeyedOnClickListener_KeyedListener);
    }
    if ((btnMessageKeyedOnClickListener_KeyedListener != null ? !btnMessageKeyedOnClickListener_KeyedListener.equals(that.btnMessageKeyedOnClickListener_KeyedListener) : that.btnMessageKeyedOnClickListener_KeyedListener != null)) {
      view.setBtnMessageKeyedOnClickListener(btnMessageKeyedOnClickListener_KeyedListener);
    }
    if (btnSaveVisibility_Int != that.btnSaveVisibility_Int) {
      view.setBtnSaveVisibility(btnSaveVisibility_Int);
    }
    if (btnSaveImageResource_Int != that.btnSaveImageResource_Int) {
      view.setBtnSaveImageResource(btnSaveImageResource_Int);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityDetailsView view) {
    if (visibilityStateListener != null) {
      // The user listener runs before the base class handles the state change.
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommunityDetailsView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommunityDetailsViewModel_)) return false;
    // The base comparison covers id and other EpoxyModel state before the fields below are
    // checked.
    if (!super.equals(o)) return false;
    CommunityDetailsViewModel_ that = (CommunityDetailsViewModel_) o;
    // Two models with different non-null bound listeners still compare equal, so swapping a
    // listener alone does not make the diff rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (btnSaveImageResource_Int != that.btnSaveImageResource_Int) return false;
    if (btnSaveVisibility_Int != that.btnSaveVisibility_Int) return false;
    if (btnShareVisibility_Int != that.btnShareVisibility_Int) return false;
    if (btnSaveKeyedOnClickListener_KeyedListener != null ? !btnSaveKeyedOnClickListener_KeyedListener.equals(that.btnSaveKeyedOnClickListener_KeyedListener) : that.btnSaveKeyedOnClickListener_KeyedListener != null) return false;
    if (btnMessageKeyedOnClickListener_KeyedListener != null ? !btnMessageKeyedOnClickListener_KeyedListener.equals(that.btnMessageKeyedOnClickListener_KeyedListener) : that.btnMessageKeyedOnClickListener_KeyedListener != null) return false;
    if (btnShareKeyedOnClickListener_KeyedListener != null ? !btnShareKeyedOnClickListener_KeyedListener.equals(that.btnShareKeyedOnClickListener_KeyedListener) : that.btnShareKeyedOnClickListener_KeyedListener != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each lifecycle listener contributes only 1 or 0, so hashCode stays
    // consistent with equality by presence.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + btnSaveImageResource_Int;
    result = 31 * result + btnSaveVisibility_Int;
    result = 31 * result + btnShareVisibility_Int;
    result = 31 * result + (btnSaveKeyedOnClickListener_KeyedListener != null ? btnSaveKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (btnMessageKeyedOnClickListener_KeyedListener != null ? btnMessageKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (btnShareKeyedOnClickListener_KeyedListener != null ? btnShareKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out; base class details are appended after the closing
    // brace.
    return "CommunityDetailsViewModel_{"
        + "btnSaveImageResource_Int=" + btnSaveImageResource_Int
        + ", btnSaveVisibility_Int=" + btnSaveVisibility_Int
        + ", btnShareVisibility_Int=" + btnShareVisibility_Int
        + ", btnSaveKeyedOnClickListener_KeyedListener=" + btnSaveKeyedOnClickListener_KeyedListener
        + ", btnMessageKeyedOnClickListener_KeyedListener=" + btnMessageKeyedOnClickListener_KeyedListener
        + ", btnShareKeyedOnClickListener_KeyedListener=" + btnShareKeyedOnClickListener_KeyedListener
        + ", style=" + style
        + "}" + super.toString();
  }

  @Override
  public CommunityDetailsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ layout(@LayoutRes int layoutRes) {
    // Matches getDefaultLayout: a view created in code cannot take a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommunityDetailsViewModel_ onBind(OnModelBoundListener<CommunityDetailsViewModel_, CommunityDetailsView> listener) {
    // onMutation runs before the assignment, so a change to a model that is already added is
    // reported before the field is touched.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ onUnbind(OnModelUnboundListener<CommunityDetailsViewModel_, CommunityDetailsView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommunityDetailsViewModel_, CommunityDetailsView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CommunityDetailsViewModel_, CommunityDetailsView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * null is accepted; on the next bind it clears the save button's listener.
   */
  @Override
  public CommunityDetailsViewModel_ btnSaveKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> btnSaveKeyedOnClickListener) {
    onMutation();
    this.btnSaveKeyedOnClickListener_KeyedListener = btnSaveKeyedOnClickListener;
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ btnMessageKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> btnMessageKeyedOnClickListener) {
    onMutation();
    this.btnMessageKeyedOnClickListener_KeyedListener = btnMessageKeyedOnClickListener;
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ btnShareKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> btnShareKeyedOnClickListener) {
    onMutation();
    this.btnShareKeyedOnClickListener_KeyedListener = btnShareKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnSaveKeyedOnClickListener() {
    return this.btnSaveKeyedOnClickListener_KeyedListener;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnMessageKeyedOnClickListener() {
    return this.btnMessageKeyedOnClickListener_KeyedListener;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnShareKeyedOnClickListener() {
    return this.btnShareKeyedOnClickListener_KeyedListener;
  }

  @Override
  public CommunityDetailsViewModel_ btnSaveVisibility(int btnSaveVisibility) {
    onMutation();
    this.btnSaveVisibility_Int = btnSaveVisibility;
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ btnShareVisibility(int btnShareVisibility) {
    onMutation();
    this.btnShareVisibility_Int = btnShareVisibility;
    return this;
  }

  public int btnSaveVisibility() {
    return this.btnSaveVisibility_Int;
  }

  public int btnShareVisibility() {
    return this.btnShareVisibility_Int;
  }

  @Override
  public CommunityDetailsViewModel_ btnSaveImageResource(@DrawableRes int btnSaveImageResource) {
    onMutation();
    this.btnSaveImageResource_Int = btnSaveImageResource;
    return this;
  }

  @DrawableRes
  public int btnSaveImageResource() {
    return this.btnSaveImageResource_Int;
  }

  @Override
  public CommunityDetailsViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ withDefaultStyle() {
    // Reuses the cached default while it is still reachable; otherwise builds an equal style and
    // caches it again. The result may be a different instance from defaultStyle, so later
    // comparisons rely on Style.equals.
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new CommunityDetailsViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public CommunityDetailsViewModel_ styleBuilder(StyleBuilderCallback<CommunityDetailsViewStyleApplier.StyleBuilder> builderCallback) {
    CommunityDetailsViewStyleApplier.StyleBuilder builder = new CommunityDetailsViewStyleApplier.StyleBuilder();
    // Default attributes are added first, then the callback's, so the callback layers its
    // attributes on top of the defaults.
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public CommunityDetailsViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    btnSaveImageResource_Int = 0;
    btnSaveVisibility_Int = 0;
    btnShareVisibility_Int = 0;
    btnSaveKeyedOnClickListener_KeyedListener = null;
    btnMessageKeyedOnClickListener_KeyedListener = null;
    btnShareKeyedOnClickListener_KeyedListener = null;
    // Restores the shared static default, not the weakly cached one.
    style = defaultStyle;
    // The base reset runs last, after every field here is back to its default.
    super.reset();
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityDetailsViewModel_ hide() {
    super.hide();
    return this;
  }
}
