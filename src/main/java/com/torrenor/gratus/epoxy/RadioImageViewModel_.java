/*
 * Describes one RadioImageView item in an Epoxy list. Callers set an image resource, a selected
 * flag, a click listener, a Paris style and lifecycle listeners through chained setters, and the
 * controller later builds the view in code, binds this state to it and unbinds it. Each state
 * setter calls onMutation before writing. addTo records the state so that handlePreBind and
 * handlePostBind can report changes made after adding or during binding. Styling is skipped when
 * the view's saved style tag already equals the model's style, and the two-argument bind only
 * pushes values that differ from the previous model.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Model for a RadioImageView that is built in code rather than inflated. Every setter returns this
 * so calls can be chained, and setters that change state call onMutation first.
 */
public class RadioImageViewModel_ extends EpoxyModel<RadioImageView>
    implements GeneratedModel<RadioImageView>, RadioImageViewModelBuilder {
  /**
   * Optional callbacks fired from handlePostBind, unbind, onVisibilityStateChanged and
   * onVisibilityChanged. equals and hashCode only look at whether each one is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<RadioImageViewModel_, RadioImageView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RadioImageViewModel_, RadioImageView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RadioImageViewModel_, RadioImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RadioImageViewModel_, RadioImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Drawable resource pushed to the view by bind; reset puts it back to 0.
   */
  private @DrawableRes
  int imageResource_Int;
  private boolean isSelected_Boolean;
  /**
   * Handed to the view on bind and cleared on unbind. Equality counts only whether it is null, so
   * two models holding different non-null listeners compare equal.
   */
  private View.OnClickListener clickListener_OnClickListener;

  /**
   * Built once, when the class is loaded, from RadioImageView's default style. It is the initial
   * and reset value of style, and the reference that handlePreBind compares attributes against.
   */
  private static final Style defaultStyle = new RadioImageViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Cache used only by withDefaultStyle. Because the reference is weak, the Style can be collected
   * when nothing else holds it, and withDefaultStyle then builds a new one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Compared with the view's saved style tag so that bind can skip reapplying a style the view
   * already has.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as added, so validateStateHasNotChangedSinceAdded can later report changes
    // made after this point.
    addWithDebugValidation(controller);
  }

  /**
   * The view comes from buildView, so there is no layout to inflate, and this always throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Listener fields are compared only by null versus non-null, while the image, the selected flag
   * and the style are compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RadioImageViewModel_)) return false;
    if (!super.equals(o)) return false;
    RadioImageViewModel_ that = (RadioImageViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imageResource_Int != that.imageResource_Int) {
      return false;
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals so that equal models hash alike. Example: with every listener null,
   * imageResource 5 and isSelected true, each step multiplies the running result by 31 and then
   * adds 0, 0, 0, 0, 5, 1, 0 and finally the style's hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + imageResource_Int;
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RadioImageViewModel_{"
        + "imageResource_Int=" + imageResource_Int
        + ", isSelected_Boolean=" + isSelected_Boolean
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public RadioImageView buildView(ViewGroup parent) {
    // Creates the view from the parent's context and gives it MarginLayoutParams that wrap content
    // in both directions.
    RadioImageView v = new RadioImageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs after bind. It calls the bound listener first and then checks the state, so a change made
   * by bind or by that listener is reported.
   */
  @Override
  public void handlePostBind(final RadioImageView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioImageView object,
      final int position) {
    // Before anything is bound, checks that the model was not changed after addTo recorded it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // Only when the view does not already carry this style, a pool thread checks that the style
    // sets the same attributes as defaultStyle. A mismatch becomes an IllegalStateException naming
    // the position, thrown on that pool thread rather than to the caller.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(
                new RadioImageViewStyleApplier(object),
                style,
                defaultStyle
            );
          } catch(AssertionError e) {
            throw new IllegalStateException("RadioImageViewModel_ model at position "
                + position
                + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public RadioImageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RadioImageViewModel_ imageResource(@DrawableRes int imageResource) {
    onMutation();
    this.imageResource_Int = imageResource;
    return this;
  }

  @Override
  public RadioImageViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  /**
   * Always throws, like getDefaultLayout, because the view is built in code.
   */
  @Override
  public RadioImageViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RadioImageViewModel_ onBind(
      OnModelBoundListener<RadioImageViewModel_, RadioImageView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public RadioImageViewModel_ onUnbind(
      OnModelUnboundListener<RadioImageViewModel_, RadioImageView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Returns every field to its initial value before the base reset; style goes back to
   * defaultStyle rather than null.
   */
  @Override
  public RadioImageViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageResource_Int = 0;
    this.isSelected_Boolean = false;
    this.clickListener_OnClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public RadioImageViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts the builder from the default style, lets the callback add to or override it, and then
   * stores the result through style so that onMutation still runs.
   */
  @Override
  public RadioImageViewModel_ styleBuilder(
      StyleBuilderCallback<RadioImageViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    RadioImageViewStyleApplier.StyleBuilder builder = new RadioImageViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Runs the unbound listener, then clears the view's click listener so that a recycled view keeps
   * no listener from this model.
   */
  @Override
  public void unbind(RadioImageView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  /**
   * Reuses the cached default Style while it is still reachable; otherwise builds a new one and
   * caches it. Either way the result goes through style, so it counts as a mutation.
   */
  @Override
  public RadioImageViewModel_ withDefaultStyle() {
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new RadioImageViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * Applies the style and records it in the view tag only when the tag differs, then sets the
   * click listener, the selected state and the image. The tag lets a recycled view that already
   * has this style skip restyling here and in handlePreBind.
   */
  @Override
  public void bind(RadioImageView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new RadioImageViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setClickListener(clickListener_OnClickListener);
    object.setIsSelected(isSelected_Boolean);
    object.setImageResource(imageResource_Int);
  }

  /**
   * Null clears the listener. Otherwise the model click listener is wrapped so that it can be
   * stored and handed to the view as a plain View.OnClickListener.
   */
  @Override
  public RadioImageViewModel_ clickListener(
      @Nullable("") OnModelClickListener<RadioImageViewModel_, RadioImageView> listener) {
    onMutation();
    if (listener == null) {
      clickListener_OnClickListener = null;
    } else {
      clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The model's own listener is notified before the base implementation runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RadioImageView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RadioImageView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RadioImageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioImageViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @DrawableRes
  public int imageResource() {
    return imageResource_Int;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  @Override
  public RadioImageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Stores the listener as given, without wrapping; null clears it.
   */
  @Override
  public RadioImageViewModel_ clickListener(@Nullable("") View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Override
  public RadioImageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioImageViewModel_, RadioImageView> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public RadioImageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioImageViewModel_, RadioImageView> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Nullable("")
  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  /**
   * Used when the view's previous model is known. If that model is of another type, everything is
   * bound through bind(object); otherwise each value is pushed only when it differs from the
   * previous model's. The style is compared with the previous model's style rather than with the
   * view tag, and the tag is updated whenever the style is reapplied.
   */
  @Override
  public void bind(RadioImageView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof RadioImageViewModel_)) {
      bind(object);
      return;
    }
    RadioImageViewModel_ that = (RadioImageViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      new RadioImageViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Only a change between null and non-null is pushed, matching how equals treats the listener.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      object.setIsSelected(isSelected_Boolean);
    }
    if (imageResource_Int != that.imageResource_Int) {
      object.setImageResource(imageResource_Int);
    }
  }

  /**
   * Each id overload forwards to the base class and returns this, so it fits in a setter chain.
   */
  @Override
  public RadioImageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RadioImageViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioImageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioImageViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioImageViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public RadioImageViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
