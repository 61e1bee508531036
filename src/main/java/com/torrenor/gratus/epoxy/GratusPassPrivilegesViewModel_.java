/*
 * Epoxy model that creates a GratusPassPrivilegesView in code, holds its image URL, style and
 * listener callbacks, and pushes them onto the view when Epoxy binds it. Each setter calls
 * onMutation before changing a field, and the URL setter also sets bit 0 in setAttributes; addTo
 * rejects the model if that bit is unset. Binding applies the style only when it differs from the
 * style already on the view or on the previous model, then sets the URL. equals and hashCode cover
 * the URL, the style and whether each listener is present, and Epoxy uses them to decide whether a
 * view needs rebinding.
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

/**
* Epoxy model for {@link GratusPassPrivilegesView}.
*/
public class GratusPassPrivilegesViewModel_ extends EpoxyModel<GratusPassPrivilegesView>
    implements GeneratedModel<GratusPassPrivilegesView>, GratusPassPrivilegesViewModelBuilder {
  /**
   * Bit 0 records that imageUrl was given a value; addTo checks this bit and reset clears it.
   */
  private final BitSet setAttributes = new BitSet(2);

  private OnModelBoundListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> onBindListener;

  private OnModelUnboundListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> onVisibilityChangedListener;

  /**
   * Stays null until the setter runs, and the setter rejects null, so null here means the URL was
   * never set or the model was reset.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  /**
   * Weakly held default style for withDefaultStyle. It is rebuilt once the garbage collector
   * clears it and is separate from the static defaultStyle below.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Built once for the class from the view's default style. New and reset models start with this
   * instance, and handlePreBind checks other styles against it.
   */
  private static final Style defaultStyle =
      new GratusPassPrivilegesViewStyleApplier.StyleBuilder().addDefault().build();

  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added and debug validation is set up first, and the required-URL check runs
    // last. A model that lacks its URL therefore fails when the controller builds its models, not
    // later at bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public GratusPassPrivilegesView buildView(ViewGroup parent) {
    // Views are created in code with full width and content-wrapping height, which is why
    // getDefaultLayout and layout throw.
    final GratusPassPrivilegesView view = new GratusPassPrivilegesView(parent.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({"unchecked", "CheckResult"})
  public void handlePreBind(final EpoxyViewHolder holder, final GratusPassPrivilegesView view,
                            final int position) {
    // Throws if the model's state has changed since it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // A style that matches the view's saved-style tag is already applied and is not checked again.
    // Only a new style is checked to have the same attributes as defaultStyle.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs on AsyncTask's thread pool so the bind does not wait for it. An
      // AssertionError from the check is rethrown as an IllegalStateException that names the
      // adapter position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(
                    new GratusPassPrivilegesViewStyleApplier(
                            view), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException(
                    "GratusPassPrivilegesViewModel_ model at position " + position + " has an "
                            + "invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "CheckResult", "Convert2Diamond"})
  public void handlePostBind(final GratusPassPrivilegesView object, int position) {
    // The bound listener runs before the state check, so a listener that edits the model during
    // bind is reported as "changed during the bind call".
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GratusPassPrivilegesViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ imageUrl(
      @NotNull(exception = Exception.class, value = "") String imageUrl) {
    // Null is rejected before anything changes, so a failed call leaves bit 0 and the previous URL
    // as they were.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.setAttributes.set(0);
    // onMutation runs before the assignment, so Epoxy can flag an edit to a model already added to
    // a controller before the field changes.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GratusPassPrivilegesViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GratusPassPrivilegesViewModel_ onBind(
      OnModelBoundListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ onUnbind(
      OnModelUnboundListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ reset() {
    // Returns the model to its starting state. Clearing the bits means addTo will again require a
    // URL, and the style goes back to the shared static default.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    setAttributes.clear();
    imageUrl = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Sets the {@link Style} to be applied to this view.
   *
   * @param style The new style for this view.
   */
  @Override
  public GratusPassPrivilegesViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Builds a style on top of the default style and applies it.
   */
  @Override
  public GratusPassPrivilegesViewModel_ styleBuilder(
      StyleBuilderCallback<GratusPassPrivilegesViewStyleApplier.StyleBuilder>
          styleBuilderCallback) {
    // The builder already holds the default style when the callback gets it, so the callback only
    // adds overrides. Passing the result through style() also triggers onMutation.
    GratusPassPrivilegesViewStyleApplier.StyleBuilder styleBuilder = new
        GratusPassPrivilegesViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Applies the view's default style, cached in a weak reference.
   */
  @Override
  public GratusPassPrivilegesViewModel_ withDefaultStyle() {
    // Reuses the cached default style if it is still reachable. Otherwise it builds a new one and
    // caches it weakly. The result goes through style() like any other style.
    Style defaultStyle = defaultStyleRef == null ? null : defaultStyleRef.get();
    if (defaultStyle == null) {
      defaultStyle =
          new GratusPassPrivilegesViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  @SuppressWarnings({"unchecked", "CheckResult", "Convert2Diamond"})
  public void bind(final GratusPassPrivilegesView view) {
    // The view stores the last style applied to it in a tag, so a view that already has this style
    // is not restyled. The tag is updated after each apply.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new GratusPassPrivilegesViewStyleApplier(view)
              .apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(view);

    // A full bind always sets the URL, even when the view already shows it.
    view.setImageUrl(imageUrl);
  }

  @Override
  @SuppressWarnings({"unchecked", "CheckResult"})
  public void bind(final GratusPassPrivilegesView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the view gets a full
    // bind.
    if (!(previousModel instanceof GratusPassPrivilegesViewModel_)) {
      bind(view);
      return;
    }
    GratusPassPrivilegesViewModel_ that = (GratusPassPrivilegesViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag, and the
    // tag is refreshed whenever it is reapplied.
    if (!Objects.equals(this.style, that.style)) {
      new GratusPassPrivilegesViewStyleApplier(view)
              .apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(view);
    // Null-safe comparison. If the previous URL is "a.png", a current "a.png" skips setImageUrl
    // and a current "b.png" calls it; two nulls also skip it.
    if ((this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      view.setImageUrl(imageUrl);
    }
  }

  @Override
  public void unbind(GratusPassPrivilegesView object) {
    // The base unbind runs before the unbind listener is called.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public GratusPassPrivilegesViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusPassPrivilegesViewModel_, GratusPassPrivilegesView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth,
                                  GratusPassPrivilegesView view) {
    // The listener runs before the base class handles the change; onVisibilityStateChanged uses
    // the same order.
    if (onVisibilityChangedListener != null) {
        onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusPassPrivilegesView view) {
    if (onVisibilityStateChangedListener != null) {
        onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public GratusPassPrivilegesViewModel_ id(long id) {
    // These id, show, hide and span-size overrides only narrow the return type to this class, so
    // chained calls keep the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ id(@Nullable CharSequence key1,
                                           @Nullable CharSequence... key2Others) {
    super.id(key1, key2Others);
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusPassPrivilegesViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    // Returns null before the setter has run or after reset.
    return imageUrl;
  }

  @Override
  public String toString() {
    return "GratusPassPrivilegesViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GratusPassPrivilegesViewModel_)) return false;
    if (!super.equals(o)) return false;

    GratusPassPrivilegesViewModel_ that = (GratusPassPrivilegesViewModel_) o;

    // Listeners are compared only by whether they are set. Two models with the same URL and style
    // and different non-null onBind listeners are equal, so swapping a listener alone does not
    // count as a change.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is combined as 31 * result + term, in the same order as equals.
    int result = super.hashCode();
    // Listeners add 1 or 0 according to presence, matching equals, so equal models always get
    // equal hashes.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
