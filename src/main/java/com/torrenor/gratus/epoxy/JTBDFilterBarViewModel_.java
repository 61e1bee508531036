/*
 * Holds the values for one JTBDFilterBarView in an Epoxy list and pushes them onto the view. A
 * caller chains the builder setters and adds the model to an EpoxyController; Epoxy then calls
 * buildView, handlePreBind, bind, handlePostBind and later unbind. Each setter first calls
 * onMutation so Epoxy can catch changes made after the model was added, and equals and hashCode
 * cover the same fields so the controller's diff can tell when a rebind is needed. Styling goes
 * through JTBDFilterBarViewStyleApplier, and the last applied Style is kept as a tag on the view
 * so an unchanged style is not applied again.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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

public class JTBDFilterBarViewModel_ extends EpoxyModel<JTBDFilterBarView> implements GeneratedModel<JTBDFilterBarView>, JTBDFilterBarViewModelBuilder {
  /**
   * Lifecycle listeners. equals and hashCode look only at whether each one is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<JTBDFilterBarViewModel_, JTBDFilterBarView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JTBDFilterBarViewModel_, JTBDFilterBarView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<JTBDFilterBarViewModel_, JTBDFilterBarView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<JTBDFilterBarViewModel_, JTBDFilterBarView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Attribute values start at 0, and reset() returns them to 0. A full bind passes 0 to the view
   * like any other value.
   */
  @ColorInt
  private int allTextColor_Int = 0;

  @ColorInt
  private int treatmentTextColor_Int = 0;

  @ColorInt
  private int productTextColor_Int = 0;

  @DrawableRes
  private int imageResourceId_Int = 0;

  /**
   * Click listeners are null by default. Unlike the lifecycle listeners, they are compared with
   * KeyedListener.equals, so a listener that equals reports as different counts as a change.
   */
  @Nullable("")
   private KeyedListener<?, View.OnClickListener> keyedOnAllClickListener_KeyedListener = null;

  @Nullable("")
   private KeyedListener<?, View.OnClickListener> keyedOnTreatmentClickListener_KeyedListener = null;

  @Nullable("")
   private KeyedListener<?, View.OnClickListener> keyedOnProductClickListener_KeyedListener = null;

  @Nullable("")
   private KeyedListener<?, View.OnClickListener> keyedOnJtbdClickListener_KeyedListener = null;

  /**
   * Starts as the shared static defaultStyle. That static field is initialised when the class
   * loads, before any instance exists, so reading it here works even though it is declared at the
   * end of the class.
   */
  private Style style = defaultStyle;

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, matching getDefaultLayout, which refuses to supply one.
    // The view comes from buildView instead.
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Registers with the controller first and then records the state that
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final JTBDFilterBarView object, final int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style that differs from the one tagged on the view is checked, the same condition
    // bind uses to decide whether to apply it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style sets the same attributes as the default style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new JTBDFilterBarViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            // The assertion failure is rethrown as IllegalStateException on the executor thread,
            // not on the binding thread. The message carries the adapter position.
            throw new IllegalStateException("JTBDFilterBarViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(final JTBDFilterBarView object) {
    // Compares against the style stored under epoxy_saved_view_style, so a recycled view that
    // already carries this style is not restyled. After applying, the tag is updated for the next
    // bind.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      JTBDFilterBarViewStyleApplier applier = new JTBDFilterBarViewStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The style is applied before super.bind and before the attribute setters, so the values
    // written below land after anything the style sets.
    super.bind(object);

    // All eight values are written every time, including zeros and null listeners. This overload
    // makes no comparison.
    object.setProductTextColor(productTextColor_Int);
    object.setKeyedOnJtbdClickListener(keyedOnJtbdClickListener_KeyedListener);
    object.setKeyedOnAllClickListener(keyedOnAllClickListener_KeyedListener);
    object.setKeyedOnProductClickListener(keyedOnProductClickListener_KeyedListener);
    object.setAllTextColor(allTextColor_Int);
    object.setKeyedOnTreatmentClickListener(keyedOnTreatmentClickListener_KeyedListener);
    object.setImageResourceId(imageResourceId_Int);
    object.setTreatmentTextColor(treatmentTextColor_Int);
  }

  @Override
  public void bind(final JTBDFilterBarView object, EpoxyModel previousModel) {
    // With no previous model of this class to compare against, falls back to a full bind.
    if (!(previousModel instanceof JTBDFilterBarViewModel_)) {
      bind(object);
      return;
    }
    JTBDFilterBarViewModel_ that = (JTBDFilterBarViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view's tag.
    // The view is restyled only when the style changed between the two models.
    if (!Objects.equals(style, that.style)) {
      JTBDFilterBarViewStyleApplier applier = new JTBDFilterBarViewStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);


    // Each attribute is set only when it differs from the previous model. For example, if the
    // previous productTextColor was 0xFF000000 and this one is 0xFFFFFFFF, setProductTextColor
    // runs, while an equal imageResourceId leaves the view untouched.
    if (productTextColor_Int != that.productTextColor_Int) {
      object.setProductTextColor(productTextColor_Int);
    }
    // Null-safe comparison: both null counts as unchanged, exactly one null counts as changed, and
    // otherwise KeyedListener.equals decides.
    if (keyedOnJtbdClickListener_KeyedListener != null ? !keyedOnJtbdClickListener_KeyedListener.equals(that.keyedOnJtbdClickListener_KeyedListener) : that.keyedOnJtbdClickListener_KeyedListener != null) {
      object.setKeyedOnJtbdClickListener(keyedOnJtbdClickListener_KeyedListener);
    }
    if (keyedOnAllClickListener_KeyedListener != null ? !keyedOnAllClickListener_KeyedListener.equals(that.keyedOnAllClickListener_KeyedListener) : that.keyedOnAllClickListener_KeyedListener != null) {
      object.setKeyedOnAllClickListener(keyedOnAllClickListener_KeyedListener);
    }
    if (keyedOnProductClickListener_KeyedListener != null ? !keyedOnProductClickListener_KeyedListener.equals(that.keyedOnProductClickListener_KeyedListener) : that.keyedOnProductClickListener_KeyedListener != null) {
      object.setKeyedOnProductClickListener(keyedOnProductClickListener_KeyedListener);
    }
    if (allTextColor_Int != that.allTextColor_Int) {
      object.setAllTextColor(allTextColor_Int);
    }
    if (keyedOnTreatmentClickListener_KeyedListener != null ? !keyedOnTreatmentClickListener_KeyedListener.equals(that.keyedOnTreatmentClickListener_KeyedListener) : that.keyedOnTreatmentClickListener_KeyedListener != null) {
      object.setKeyedOnTreatmentClickListener(keyedOnTreatmentClickListener_KeyedListener);
    }
    if (imageResourceId_Int != that.imageResourceId_Int) {
      object.setImageResourceId(imageResourceId_Int);
    }
    if (treatmentTextColor_Int != that.treatmentTextColor_Int) {
      object.setTreatmentTextColor(treatmentTextColor_Int);
    }
  }

  @Override
  public void unbind(JTBDFilterBarView object) {
    super.unbind(object);
    // The unbind listener runs after the base unbind and before the click listeners are cleared,
    // so it still sees the view with its listeners in place.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the four click listeners are cleared, so the recycled view keeps no reference to them.
    // Colours and image stay on the view until the next bind overwrites them.
    object.setKeyedOnAllClickListener(null);
    object.setKeyedOnTreatmentClickListener(null);
    object.setKeyedOnProductClickListener(null);
    object.setKeyedOnJtbdClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, JTBDFilterBarView object) {
    // The caller's listener is notified before the base class handles the visibility state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, JTBDFilterBarView object) {
    // As with the state callback, the caller's listener runs first and the base class second.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity first, then type and the base-class fields, then this model's own fields.
    if (o == this) {
      return true;
    }
    if (!(o instanceof JTBDFilterBarViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JTBDFilterBarViewModel_ that = (JTBDFilterBarViewModel_) o;
    // Listeners are compared only by presence. Two models that both have an OnModelBoundListener
    // set are equal even if the instances differ, so swapping a listener alone does not make the
    // diff rebind the view.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (allTextColor_Int != that.allTextColor_Int) {
      return false;
    }
    if (treatmentTextColor_Int != that.treatmentTextColor_Int) {
      return false;
    }
    if (productTextColor_Int != that.productTextColor_Int) {
      return false;
    }
    if (imageResourceId_Int != that.imageResourceId_Int) {
      return false;
    }
    // Click listeners get a full null-safe equals check, unlike the lifecycle listeners above.
    if (keyedOnAllClickListener_KeyedListener != null ? !keyedOnAllClickListener_KeyedListener.equals(that.keyedOnAllClickListener_KeyedListener) : that.keyedOnAllClickListener_KeyedListener != null) {
      return false;
    }
    if (keyedOnTreatmentClickListener_KeyedListener != null ? !keyedOnTreatmentClickListener_KeyedListener.equals(that.keyedOnTreatmentClickListener_KeyedListener) : that.keyedOnTreatmentClickListener_KeyedListener != null) {
      return false;
    }
    if (keyedOnProductClickListener_KeyedListener != null ? !keyedOnProductClickListener_KeyedListener.equals(that.keyedOnProductClickListener_KeyedListener) : that.keyedOnProductClickListener_KeyedListener != null) {
      return false;
    }
    if (keyedOnJtbdClickListener_KeyedListener != null ? !keyedOnJtbdClickListener_KeyedListener.equals(that.keyedOnJtbdClickListener_KeyedListener) : that.keyedOnJtbdClickListener_KeyedListener != null) {
      return false;
    }
    // A null style equals only a null style; otherwise Style.equals decides.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields that equals checks with the usual multiply-by-31 step, each listener
    // adding only 1 or 0. For example, with only an unbind listener set, the four listener steps
    // add 0, 1, 0, 0 in that order.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + allTextColor_Int;
    result = 31 * result + treatmentTextColor_Int;
    result = 31 * result + productTextColor_Int;
    result = 31 * result + imageResourceId_Int;
    result = 31 * result + (keyedOnAllClickListener_KeyedListener != null ? keyedOnAllClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (keyedOnTreatmentClickListener_KeyedListener != null ? keyedOnTreatmentClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (keyedOnProductClickListener_KeyedListener != null ? keyedOnProductClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (keyedOnJtbdClickListener_KeyedListener != null ? keyedOnJtbdClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lifecycle listeners are left out, and the base class's string is appended after the closing
    // brace.
    return "JTBDFilterBarViewModel_{"
        + "allTextColor_Int=" + allTextColor_Int
        + ", treatmentTextColor_Int=" + treatmentTextColor_Int
        + ", productTextColor_Int=" + productTextColor_Int
        + ", imageResourceId_Int=" + imageResourceId_Int
        + ", keyedOnAllClickListener_KeyedListener=" + keyedOnAllClickListener_KeyedListener
        + ", keyedOnTreatmentClickListener_KeyedListener=" + keyedOnTreatmentClickListener_KeyedListener
        + ", keyedOnProductClickListener_KeyedListener=" + keyedOnProductClickListener_KeyedListener
        + ", keyedOnJtbdClickListener_KeyedListener=" + keyedOnJtbdClickListener_KeyedListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(JTBDFilterBarView object, int position) {
    // The bind listener runs once all values are on the view. The validation after it also catches
    // setters called from inside that listener.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JTBDFilterBarViewModel_ allTextColor(@ColorInt int allTextColor) {
    // Each setter calls onMutation before writing, which lets Epoxy detect changes to a model that
    // is already added to a controller.
    onMutation();
    this.allTextColor_Int = allTextColor;
    return this;
  }

  @ColorInt
  public int allTextColor() {
    return allTextColor_Int;
  }

  @Override
  public JTBDFilterBarViewModel_ treatmentTextColor(@ColorInt int treatmentTextColor) {
    onMutation();
    this.treatmentTextColor_Int = treatmentTextColor;
    return this;
  }

  @ColorInt
  public int treatmentTextColor() {
    return treatmentTextColor_Int;
  }

  @Override
  public JTBDFilterBarViewModel_ productTextColor(@ColorInt int productTextColor) {
    onMutation();
    this.productTextColor_Int = productTextColor;
    return this;
  }

  @ColorInt
  public int productTextColor() {
    return productTextColor_Int;
  }

  @Override
  public JTBDFilterBarViewModel_ imageResourceId(@DrawableRes int imageResourceId) {
    onMutation();
    this.imageResourceId_Int = imageResourceId;
    return this;
  }

  @DrawableRes
  public int imageResourceId() {
    return imageResourceId_Int;
  }

  @Override
  public JTBDFilterBarViewModel_ keyedOnAllClickListener(@Nullable("") KeyedListener<?, View.OnClickListener>  keyedOnAllClickListener) {
    onMutation();
    this.keyedOnAllClickListener_KeyedListener = keyedOnAllClickListener;
    return this;
  }

  @Nullable("")
  public  KeyedListener<?, View.OnClickListener>  keyedOnAllClickListener() {
    return keyedOnAllClickListener_KeyedListener;
  }

  @Override
  public JTBDFilterBarViewModel_ keyedOnTreatmentClickListener(@Nullable("") KeyedListener<?, View.OnClickListener>  keyedOnTreatmentClickListener) {
    onMutation();
    this.keyedOnTreatmentClickListener_KeyedListener = keyedOnTreatmentClickListener;
    return this;
  }

  @Nullable("")
  public  KeyedListener<?, View.OnClickListener>  keyedOnTreatmentClickListener() {
    return keyedOnTreatmentClickListener_KeyedListener;
  }

  @Override
  public JTBDFilterBarViewModel_ keyedOnProductClickListener(@Nullable("") KeyedListener<?, View.OnClickListener>  keyedOnProductClickListener) {
    onMutation();
    this.keyedOnProductClickListener_KeyedListener = keyedOnProductClickListener;
    return this;
  }

  @Nullable("")
  public  KeyedListener<?, View.OnClickListener>  keyedOnProductClickListener() {
    return keyedOnProductClickListener_KeyedListener;
  }

  @Override
  public JTBDFilterBarViewModel_ keyedOnJtbdClickListener(@Nullable("") KeyedListener<?, View.OnClickListener>  keyedOnJtbdClickListener) {
    onMutation();
    this.keyedOnJtbdClickListener_KeyedListener = keyedOnJtbdClickListener;
    return this;
  }

  @Nullable("")
  public  KeyedListener<?, View.OnClickListener>  keyedOnJtbdClickListener() {
    return keyedOnJtbdClickListener_KeyedListener;
  }

  @Override
  public JTBDFilterBarView buildView(ViewGroup parent) {
    // Builds the view in code from the parent's context, with wrap-content width and height in
    // margin layout params. No layout resource is inflated.
    JTBDFilterBarView v = new JTBDFilterBarView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    return v;
  }

  @Override
  public JTBDFilterBarViewModel_ onBind(OnModelBoundListener<JTBDFilterBarViewModel_, JTBDFilterBarView> listener) {
    // Listener setters also call onMutation, so replacing a listener after the model is added is
    // detected even though equals only checks whether one is set.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ onUnbind(OnModelUnboundListener<JTBDFilterBarViewModel_, JTBDFilterBarView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<JTBDFilterBarViewModel_, JTBDFilterBarView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<JTBDFilterBarViewModel_, JTBDFilterBarView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this as the concrete type, so a chain
    // keeps access to the attribute setters.
    super.id(id);
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this model's view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public JTBDFilterBarViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ show() {
    // show and hide delegate to EpoxyModel and return this so they can sit inside a setter chain.
    super.show();
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public JTBDFilterBarViewModel_ reset() {
    // Restores every field to its declared initial value, style included, before the base reset. A
    // field added to this class needs a line here too, or its value would survive reset.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    allTextColor_Int = 0;
    treatmentTextColor_Int = 0;
    productTextColor_Int = 0;
    imageResourceId_Int = 0;
    keyedOnAllClickListener_KeyedListener = null;
    keyedOnTreatmentClickListener_KeyedListener = null;
    keyedOnProductClickListener_KeyedListener = null;
    keyedOnJtbdClickListener_KeyedListener = null;
    this.style = defaultStyle;

    super.reset();
    return this;
  }
  @Override
  public JTBDFilterBarViewModel_ styleBuilder(
      StyleBuilderCallback<JTBDFilterBarViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the view's default style, so the callback adds to the defaults
    // rather than starting empty. The result goes through style(), which records the mutation.
    JTBDFilterBarViewStyleApplier.StyleBuilder builder = new JTBDFilterBarViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }
  @Override
  public JTBDFilterBarViewModel_ withDefaultStyle() {
    Style newStyle;
    // Reuses the weakly held default style while it is still reachable. If it was never built or
    // has been collected, a fresh one is built and cached again.
    if (cachedDefaultStyle != null) {
      newStyle = cachedDefaultStyle.get();
    } else {
      newStyle = null;
    }
    if (newStyle == null) {
      newStyle = new JTBDFilterBarViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(newStyle);
    }
    return style(newStyle);
  }

  @Override
  public JTBDFilterBarViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }
  /**
   * Built once when the class loads and shared by every instance as the initial style and the
   * reset value. It is a separate object from the weak cache filled by withDefaultStyle.
   */
  private static final Style defaultStyle =
      new JTBDFilterBarViewStyleApplier.StyleBuilder().addDefault().build();
  // Weakly cached default style built on demand by withDefaultStyle().
  private static WeakReference<Style> cachedDefaultStyle;
}
