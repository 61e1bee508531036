/*
 * Epoxy model for a CountDownTitleView built in code rather than from a layout. It holds an end
 * date, a resource id, a Paris style and four optional listeners, and pushes them onto the view
 * when bound. Setters call onMutation before writing, and equals and hashCode cover the same
 * fields, so Epoxy's diffing and its added-then-changed checks see every change. Binding restyles
 * the view only when the style differs from the one it already carries, then sets resId and
 * endDate; binding against a previous model of the same type updates only what differs. On unbind
 * the view's clear method is called.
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class CountDownTitleViewModel_ extends EpoxyModel<CountDownTitleView> implements GeneratedModel<CountDownTitleView>, CountDownTitleViewModelBuilder {
  /**
   * These callbacks are optional. Equals and hashCode look only at whether each one is set, not at
   * which instance it is, so swapping one listener for another does not make two models differ.
   */
  private OnModelBoundListener<CountDownTitleViewModel_, CountDownTitleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CountDownTitleViewModel_, CountDownTitleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CountDownTitleViewModel_, CountDownTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CountDownTitleViewModel_, CountDownTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Both content fields start as null, and reset returns them to null. Bind passes null through to
   * the view unchanged.
   */
  @Nullable("")
  private Date endDate_Date = null;
  @Nullable("")
  private Integer resId_Integer = null;

  /**
   * Weakly held default style used only by withDefaultStyle. The collector can reclaim it when no
   * model holds it, and the next call then rebuilds it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Built once when the class loads and shared by every new model. Models left on the default
   * therefore hold the same Style instance and compare equal on it.
   */
  private static final Style defaultStyle = new CountDownTitleViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Static accessors that the background style check in handlePreBind calls from inside its
   * anonymous Runnable.
   */
  static Style getStyle(CountDownTitleViewModel_ modelIn) {
    return modelIn.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  private Style style = defaultStyle;

  public CountDownTitleViewModel_() {
    super();
  }

  /**
   * Adds the model and then registers it for debug validation. The checks in handlePreBind and
   * handlePostBind rely on this to report a model that was changed after being added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The view is always created by buildView, so asking for a layout resource throws; layout below
   * throws for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CountDownTitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    // Listener fields are compared by presence only. The content fields and style use their own
    // equals, and two nulls count as equal.
    CountDownTitleViewModel_ that = (CountDownTitleViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (endDate_Date != null ? !endDate_Date.equals(that.endDate_Date) : that.endDate_Date != null) {
      return false;
    }
    if (resId_Integer != null ? !resId_Integer.equals(that.resId_Integer) : that.resId_Integer != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields that equals checks, with each listener contributing 1 if set and 0
    // if not. For example, with only the bound listener set, it enters as 1 and the other three
    // enter as 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (endDate_Date != null ? endDate_Date.hashCode() : 0);
    result = 31 * result + (resId_Integer != null ? resId_Integer.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CountDownTitleViewModel_{" +
        "endDate_Date=" + endDate_Date +
        ", resId_Integer=" + resId_Integer +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CountDownTitleView buildView(ViewGroup parent) {
    // Creates the view from the parent's context and gives it wrap-content margin layout params in
    // both directions, since no layout file supplies them.
    CountDownTitleView manuallyBuiltView = new CountDownTitleView(parent.getContext());
    manuallyBuiltView.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return manuallyBuiltView;
  }

  @Override
  public CountDownTitleViewModel_ endDate(
      @Nullable("") Date endDate) {
    // Like every setter here, it calls onMutation before writing, which lets Epoxy check that the
    // mutation is allowed before the field changes.
    onMutation();
    this.endDate_Date = endDate;
    return this;
  }

  @Override
   public void handlePostBind(final CountDownTitleView object, int position) {
    // Runs the bound listener first, then checks that the callback did not change the model, and
    // only then calls initView on the view.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.initView();
  }

  @Override
   public void handlePreBind(final EpoxyViewHolder holder, final CountDownTitleView object,
      final int position) {
    // Compares the style with the one stored under the view's style tag. When they differ, the
    // style's attributes are checked against the default style's on the shared AsyncTask thread
    // pool, off the calling thread. A failed assertion is rethrown as an IllegalStateException
    // that names the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    boolean setStyle = !Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style));
    if (setStyle) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CountDownTitleViewStyleApplier(object), getStyle(CountDownTitleViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("CountDownTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public CountDownTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CountDownTitleViewModel_ layout(
      @LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CountDownTitleViewModel_ onBind(
      OnModelBoundListener<CountDownTitleViewModel_, CountDownTitleView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CountDownTitleViewModel_ onUnbind(
      OnModelUnboundListener<CountDownTitleViewModel_, CountDownTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CountDownTitleViewModel_ resId(@Nullable("") Integer resId) {
    onMutation();
    this.resId_Integer = resId;
    return this;
  }

  @Override
  public CountDownTitleViewModel_ reset() {
    // Clears all listeners and content, restores the shared default style, and then lets the base
    // class reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.endDate_Date = null;
    this.resId_Integer = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public CountDownTitleViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public CountDownTitleViewModel_ styleBuilder(
      StyleBuilderCallback<CountDownTitleViewStyleApplier.StyleBuilder> builderCallback) {
    // Starts the builder from the default style, so the callback only adds or overrides
    // attributes. The result is stored through style, which also calls onMutation.
    CountDownTitleViewStyleApplier.StyleBuilder builder = new CountDownTitleViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(CountDownTitleView object) {
    // The unbound listener sees the view before clear runs on it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public CountDownTitleViewModel_ withDefaultStyle() {
    // The weak reference may be unset or emptied by the collector. In either case a new default is
    // built and cached, so repeated calls share one instance while it stays reachable.
    Style cachedDefaults = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (cachedDefaults == null) {
      cachedDefaults = new CountDownTitleViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(cachedDefaults);
    }
    return style(cachedDefaults);
  }

  @Override
  public void bind(CountDownTitleView object) {
    // The style tag on the view records the last style applied, so a recycled view that already
    // carries an equal style skips the restyle. The base bind runs after styling and before resId
    // and endDate, which are always set on this path.
    boolean setStyle = !Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style));
    if (setStyle) {
      new CountDownTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setResId(resId_Integer);
    object.setEndDate(endDate_Date);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CountDownTitleView object) {
    // The registered listener is told first, and then the base class handles the event;
    // onVisibilityStateChanged keeps the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CountDownTitleView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CountDownTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CountDownTitleViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getters return the stored values as they are, including null.
   */
  @Nullable("")
  public Date endDate() {
    return endDate_Date;
  }

  @Nullable("")
  public Integer resId() {
    return resId_Integer;
  }

  @Override
  public CountDownTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountDownTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CountDownTitleViewModel_, CountDownTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CountDownTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountDownTitleViewModel_, CountDownTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(CountDownTitleView object, EpoxyModel previousModel) {
    // Falls back to a full bind when the previous model is of a different type.
    if (!(previousModel instanceof CountDownTitleViewModel_)) {
      bind(object);
      return;
    }
    CountDownTitleViewModel_ that = (CountDownTitleViewModel_) previousModel;
    // Style is compared with the previous model's style rather than with the view tag, and each
    // content field is pushed only if it changed. For example, resId going from 5 to null takes
    // the branch where the current value is null and the old one is not, so setResId(null) is
    // called.
    boolean setStyle = !Objects.equals(style, that.style);
    if (setStyle) {
      new CountDownTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (resId_Integer != null ? !resId_Integer.equals(that.resId_Integer) : that.resId_Integer != null) {
      object.setResId(resId_Integer);
    }
    if (endDate_Date != null ? !endDate_Date.equals(that.endDate_Date) : that.endDate_Date != null) {
      object.setEndDate(endDate_Date);
    }
  }

  /**
   * The id overloads forward to EpoxyModel and return this type so the calls stay chainable.
   */
  @Override
  public CountDownTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CountDownTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CountDownTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountDownTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CountDownTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public CountDownTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
