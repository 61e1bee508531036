/*
 * Describes one shop banner row for an Epoxy RecyclerView list. It holds a nullable list of child
 * Epoxy models, a Paris style and four optional lifecycle listeners, and pushes them onto a
 * GratusClubShopBannerView built in code. Each chained setter calls onMutation before writing its
 * field, so a change made after the model joins a controller is caught, and then returns this. On
 * bind the style is applied only when it differs from the style already tagged on the view. The
 * diffing bind overload also skips setListOfModel when the list equals the previous model's.
 * equals and hashCode, which Epoxy uses to diff models, count listeners only by whether they are
 * set.
 */
package com.torrenor.gratus.epoxy.gratusclub;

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
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class GratusClubShopBannerViewModel_ extends EpoxyModel<GratusClubShopBannerView> implements GeneratedModel<GratusClubShopBannerView>, GratusClubShopBannerViewModelBuilder {
  /**
   * Shared fallback style built from the view's default. New models and reset() start from it, and
   * handlePreBind checks custom styles against it.
   */
  private static final Style defaultStyle = new GratusClubShopBannerViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held default style reused by withDefaultStyle. The garbage collector may clear it, in
   * which case withDefaultStyle builds a new one and caches that.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  private OnModelBoundListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> onBindListener;

  private OnModelUnboundListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> onVisibilityChangedListener;

  /**
   * Child models handed to the view on bind. Null is allowed, and null is also what unbind pushes
   * to the view.
   */
  @Nullable("")
  private List<? extends EpoxyModel<?>> listOfModel = null;

  private Style style = defaultStyle;

  /**
   * Static accessor that the background check in handlePreBind uses to read the model's current
   * style.
   */
  static Style getStyle(GratusClubShopBannerViewModel_ view) {
    return view.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0, since buildView creates the view instead of inflating it
    // from a layout.
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the model's state once it is added, and
    // validateStateHasNotChangedSinceAdded later compares against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GratusClubShopBannerView view, final int position) {
    // Throws with this message if any field changed after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Uses the same tag that bind writes, so the check runs only when the view does not already
    // carry this exact style.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Verify the custom style off the main thread against the default style's attributes
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Checks that the model's style sets the same attributes as the default style; any
            // difference raises AssertionError.
            StyleApplierUtils.Companion.assertSameAttributes(new GratusClubShopBannerViewStyleApplier(view), getStyle(GratusClubShopBannerViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // Rethrown on the pool thread with the adapter position. For example, position 3 gives
            // a message starting "GratusClubShopBannerViewModel_ model at position 3 has an
            // invalid style".
            throw new IllegalStateException("GratusClubShopBannerViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public GratusClubShopBannerView buildView(ViewGroup parent) {
  GratusClubShopBannerView v = new GratusClubShopBannerView(parent.getContext());
    // Wrap-content margin params give the new view layout params before it is attached.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Layout-based creation is unsupported because buildView constructs the view in code;
    // layout(int) throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePostBind(GratusClubShopBannerView object, int position) {
    // The listener runs before the state check, so a listener that mutates the model triggers the
    // "changed during the bind call" failure.
    OnModelBoundListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> listener = onBindListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GratusClubShopBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GratusClubShopBannerViewModel_ listOfModel(@Nullable("") List<? extends EpoxyModel<?>> listOfModel) {
    // onMutation must come before the write, so a change made after the model was added to a
    // controller is rejected instead of silently applied.
    onMutation();
    this.listOfModel = listOfModel;
    return this;
  }

  @Nullable("")
public List<? extends EpoxyModel<?>> listOfModel() {
    return this.listOfModel;
  }

  @Override
  public GratusClubShopBannerViewModel_ onBind(OnModelBoundListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ onUnbind(OnModelUnboundListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ reset() {
    // Returns every field to its initial value, including the shared default style, before
    // super.reset clears the base model state.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.listOfModel = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void unbind(GratusClubShopBannerView object) {
    super.unbind(object);
    // The listener sees the view while it still holds the list. The list is cleared afterwards so
    // the recycled view drops its references to the child models.
    OnModelUnboundListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> listener = onUnbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    object.setListOfModel(null);
  }

  @Override
  public GratusClubShopBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusClubShopBannerView object) {
    // The model's own listener is notified before the base implementation runs.
    OnModelVisibilityStateChangedListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> listener = onVisibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GratusClubShopBannerView object) {
    OnModelVisibilityChangedListener<GratusClubShopBannerViewModel_, GratusClubShopBannerView> listener = onVisibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this view's state when it scrolls out of view and back.
    return true;
  }

  @Override
  public GratusClubShopBannerViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public void bind(final GratusClubShopBannerView object) {
    // The style is stored in the view tag after it is applied, so rebinding a recycled view that
    // already has an equal style skips the Paris apply.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new GratusClubShopBannerViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // The list is pushed on every full bind, even when it is null.
    object.setListOfModel(listOfModel);
  }

  @Override
  public void bind(final GratusClubShopBannerView object, EpoxyModel previousModel) {
    // Diffing only works against another banner model; any other previous model falls back to a
    // full bind.
    if (!(previousModel instanceof GratusClubShopBannerViewModel_)) {
      bind(object);
      return;
    }
    GratusClubShopBannerViewModel_ that = (GratusClubShopBannerViewModel_) previousModel;
    // Compares against the previous model's style rather than the view tag, then refreshes the tag
    // so later full binds see the style that was applied.
    if (!Objects.equals(style, that.style)) {
          new GratusClubShopBannerViewStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
          }
    super.bind(object);
    // Null-safe inequality. If both lists are null, no call is made; if one is null and the other
    // is not, the new value is pushed even when it is null.
    if ((listOfModel != null ? !listOfModel.equals(that.listOfModel) : that.listOfModel != null)) {
      object.setListOfModel(listOfModel);
    }
  }

  @Override
  public GratusClubShopBannerViewModel_ withDefaultStyle() {
    // Reads the weak cache; a null reference or a collected style both lead to building and
    // caching a fresh default.
    Style style = (cachedDefaultStyle != null ? cachedDefaultStyle.get() : null);
    if (style == null) {
      style = new GratusClubShopBannerViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    // Goes through style() so that onMutation still guards the change.
    return style(style);
  }

  @Override
  public GratusClubShopBannerViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GratusClubShopBannerViewModel_ styleBuilder(StyleBuilderCallback<GratusClubShopBannerViewStyleApplier.StyleBuilder> callback) {
    GratusClubShopBannerViewStyleApplier.StyleBuilder builder = new GratusClubShopBannerViewStyleApplier.StyleBuilder();
    // addDefault runs first, so the attributes the callback sets are layered over the default
    // ones.
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GratusClubShopBannerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GratusClubShopBannerViewModel_ that = (GratusClubShopBannerViewModel_) o;
    // Listeners count only by presence. Two models with different non-null bind listeners compare
    // equal, so swapping a listener alone does not make the diff rebind.
    if (((onBindListener == null) != (that.onBindListener == null))) {
      return false;
    }
    if (((onUnbindListener == null) != (that.onUnbindListener == null))) {
      return false;
    }
    if (((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))) {
      return false;
    }
    if (((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))) {
      return false;
    }
    if ((listOfModel != null ? !listOfModel.equals(that.listOfModel) : that.listOfModel != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 when set and 0 when null, which keeps hashing consistent with the
    // presence-only comparison in equals.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (listOfModel != null ? listOfModel.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the list and the style are printed; listeners are left out.
    return "GratusClubShopBannerViewModel_{" +
        "listOfModel_List=" + listOfModel +
        ", style=" + style +
        "}" + super.toString();
  }

  public GratusClubShopBannerViewModel_() {
  }
}
