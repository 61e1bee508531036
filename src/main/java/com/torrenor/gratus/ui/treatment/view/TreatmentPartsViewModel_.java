/*
 * Describes one TreatmentPartsView row in an Epoxy list, holding an image URL, a list of child
 * models, four optional lifecycle listeners and a Paris style. Each fluent setter calls onMutation
 * before storing its value, and addTo refuses a model whose models value was never set. Binding
 * applies the style only when it changed, then pushes the image URL and child models into the
 * view. The overload that gets the previous model skips setters whose values are equal. equals and
 * hashCode cover the stored values but only the presence of each listener, so they decide whether
 * Epoxy sees a change.
 */
package com.torrenor.gratus.ui.treatment.view;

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
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TreatmentPartsViewModel_ extends EpoxyModel<TreatmentPartsView> implements GeneratedModel<TreatmentPartsView>, TreatmentPartsViewModelBuilder {
  /**
   * Built once when the class loads; reset and handlePreBind's background attribute check both use
   * this shared baseline.
   */
  private static final Style defaultStyle = new TreatmentPartsViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Static, so every instance shares it. withDefaultStyle reuses the Style held here while
   * something still references it and rebuilds it once it has been collected.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * The listeners take part in equals and hashCode only as null or non-null, so swapping one
   * listener for another does not count as a model change.
   */
  private OnModelBoundListener<TreatmentPartsViewModel_, TreatmentPartsView> onBindListener;

  private OnModelUnboundListener<TreatmentPartsViewModel_, TreatmentPartsView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<TreatmentPartsViewModel_, TreatmentPartsView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TreatmentPartsViewModel_, TreatmentPartsView> onVisibilityChangedListener;

  // Records which required attributes have been set; bit 1 stands for models.
  private final BitSet setFlags = new BitSet(3);

  /**
   * Null by default, and bind passes it to the view unchanged, null included.
   */
  @Nullable("")
  private String imageUrl_String = null;

  /**
   * Stays null until models is called, which addTo enforces through bit 1 of setFlags.
   */
  @NotNull(exception = Exception.class, value = "")
  private List<? extends EpoxyModel<?>> models_List;

  /**
   * Package-level accessor that the Runnable in handlePreBind uses to compare the model's style
   * against the default attributes.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Starts as the default so a model that never calls a style method still carries a non-null
   * style. reset restores this value.
   */
  private Style style = TreatmentPartsViewModel_.defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-models check runs only after the model has been added to the controller, so a
    // missing models call surfaces as an IllegalStateException while the controller builds.
    addWithDebugValidation(controller);
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view in code, so any request for a layout resource fails here and in
    // layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TreatmentPartsViewModel_ imageUrl(@Nullable("") String imageUrl) {
    // onMutation lets Epoxy reject the change when this model has already been added to a
    // controller.
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Nullable("")
  public String imageUrl() {
    return imageUrl_String;
  }

  @Override
  public TreatmentPartsViewModel_ models(@NotNull(exception = Exception.class, value = "") List<? extends EpoxyModel<?>> models) {
    // The null check comes before the flag is set, so a rejected null leaves bit 1 clear and addTo
    // still fails.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    setFlags.set(1);
    onMutation();
    this.models_List = models;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public TreatmentPartsViewModel_ onBind(OnModelBoundListener<TreatmentPartsViewModel_, TreatmentPartsView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ onUnbind(OnModelUnboundListener<TreatmentPartsViewModel_, TreatmentPartsView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TreatmentPartsViewModel_, TreatmentPartsView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TreatmentPartsViewModel_, TreatmentPartsView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TreatmentPartsView object) {
    // The model's own listener runs before the base class handling.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreatmentPartsView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreatmentPartsViewModel_ reset() {
    // Clears the listeners, values and required flags, so a reused model must call models again
    // before addTo. style goes back to the default rather than to null.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    imageUrl_String = null;
    models_List = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ withDefaultStyle() {
    // A cleared weak reference and a cache that was never filled both lead to a fresh build.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new TreatmentPartsViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<Style>(style);
    }
    return style(style);
  }

  @Override
  public TreatmentPartsViewModel_ styleBuilder(StyleBuilderCallback<TreatmentPartsViewStyleApplier.StyleBuilder> builderCallback) {
    TreatmentPartsViewStyleApplier.StyleBuilder styleBuilder = new TreatmentPartsViewStyleApplier.StyleBuilder();
    // The callback receives a builder that already holds the default style, so its attributes are
    // added on top of the defaults.
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public void unbind(TreatmentPartsView object) {
    // The base unbind runs first, and the unbind listener is notified afterwards.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Static accessor that lets the anonymous Runnable in handlePreBind read the style of the
   * enclosing model.
   */
  static Style getStyle(TreatmentPartsViewModel_ model) {
    return model.style;
  }

  @Override
  public void bind(TreatmentPartsView view) {
    // The view's tag holds the last style applied to it. A recycled view already tagged with an
    // equal style skips the applier, while a fresh view has a null tag and always gets the style.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new TreatmentPartsViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setImageUrl(imageUrl_String);
    view.setModels(models_List);
  }

  @Override
  public void bind(final TreatmentPartsView view, EpoxyModel previousModel) {
    // When the previous model is of another type there is nothing to diff against, so a full bind
    // runs.
    if (!(previousModel instanceof TreatmentPartsViewModel_)) {
      bind(view);
      return;
    }
    TreatmentPartsViewModel_ that = (TreatmentPartsViewModel_) previousModel;
    // This overload compares against the previous model's style instead of the view tag, then
    // refreshes the tag whenever it reapplies.
    if (!Objects.equals(style, that.style)) {
      new TreatmentPartsViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // A null-safe inequality check. If both values are null, setImageUrl is not called. If the
    // previous value was "a" and the new one is null, setImageUrl(null) runs.
    if ((imageUrl_String != null) ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      view.setImageUrl(imageUrl_String);
    }
    // List equality compares element by element, so a new list holding equal child models skips
    // setModels.
    if ((models_List != null) ? !models_List.equals(that.models_List) : that.models_List != null) {
      view.setModels(models_List);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TreatmentPartsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TreatmentPartsViewModel_)) return false;
    if (!super.equals(o)) return false;

    TreatmentPartsViewModel_ that = (TreatmentPartsViewModel_) o;

    // Only the presence of each listener is compared, matching the 1 or 0 that hashCode adds for
    // it.
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) return false;
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, which keeps the hash consistent with equals.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TreatmentPartsViewModel_{" +
        "imageUrl_String=" + imageUrl_String +
        ", models_List=" + models_List +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public TreatmentPartsView buildView(ViewGroup parent) {
    TreatmentPartsView v = new TreatmentPartsView(parent.getContext());
    // The row fills the parent's width and wraps its content in height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreatmentPartsView view, final int position) {
    // If the model was changed after being added, this check throws before any binding work
    // starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The attribute check runs only when the style differs from the view's tag. It runs on
    // AsyncTask's thread pool, so a failure is thrown on a pool thread and not on the binding
    // thread.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new TreatmentPartsViewStyleApplier(view), getStyle(TreatmentPartsViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // Turns the assertion failure into an IllegalStateException that names the adapter
            // position.
            throw new IllegalStateException("TreatmentPartsViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(TreatmentPartsView object, int position) {
    // The bind listener runs before the validation, so a listener that mutates the model is caught
    // by the check that follows.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreatmentPartsViewModel_ id(long id) {
    // These id overloads and spanSizeOverride only forward to EpoxyModel and return this, which
    // keeps the builder chain typed as this model.
    super.id(id);
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ id(@androidx.annotation.Nullable Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreatmentPartsViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

}
