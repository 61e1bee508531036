/*
 * Describes one Epoxy list row backed by HomeMedicalLeftImageItemView, whose view is built in code
 * rather than from a layout. Callers chain the setters, and then addTo puts the model into a
 * controller. A BitSet records which of title, desc, buttonName and imageUrl were given, and addTo
 * refuses the model if any is missing. On bind, the model applies its Paris Style when it differs
 * from the one saved on the view, then pushes its fields: all of them, or only changed ones when a
 * previous model of this type is known. equals and hashCode drive diffing, and they agree with the
 * partial bind on what counts as a change.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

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
import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeMedicalLeftImageItemViewModel_ extends EpoxyModel<HomeMedicalLeftImageItemView>
    implements GeneratedModel<HomeMedicalLeftImageItemView>, HomeMedicalLeftImageItemViewModelBuilder {
  /**
   * Callbacks for the bind, unbind and visibility events. Each setter replaces the earlier one,
   * and an unset one is skipped when its event fires.
   */
  private OnModelBoundListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> onBindListener;
  private OnModelUnboundListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> onVisibilityChangedListener;

  /**
   * Each required text field stays null until its setter accepts a value; the setters themselves
   * reject null.
   */
  @NotNull(
          exception = Exception.class,
          value = ""
  )
  private CharSequence title;

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  private CharSequence desc;

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  private String buttonName;

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  private String imageUrl;

  /**
   * Bit 0 is title, 1 is desc, 2 is buttonName and 3 is imageUrl. A bit is set when its setter
   * accepts a value, and reset clears them all. addTo checks only these four bits.
   */
  private final BitSet setFlags = new BitSet(7);

  /**
   * Holds a plain View.OnClickListener; the OnModelClickListener overload wraps its argument
   * before storing it here.
   */
  @Nullable(
          value = ""
  )
  private View.OnClickListener clickListenerField = null;

  @Nullable(
          value = ""
  )
  private Boolean viewTreeObserverField = null;

  /**
   * A new or reset model starts with the shared defaultStyle. It keeps that instance until style,
   * styleBuilder or withDefaultStyle replaces it.
   */
  private Style style = defaultStyle;

  /**
   * Built once when the class loads, from the view's default style. reset, getDefaultStyle and the
   * background check in handlePreBind all use this instance.
   */
  private static final Style defaultStyle = new HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Shared by all instances for withDefaultStyle. The weak reference lets the garbage collector
   * drop the style, after which the next call builds a new one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * The required-field checks run only after super.addTo and addWithDebugValidation(controller). A missing value still
   * fails on the add. imageUrl is reported first, then title, desc and buttonName.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Example: if a model has only title set, the first check already fails, so the message names
    // setImageUrl, not setDesc.
    if (!setFlags.get(3)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for setButtonName");
    }
  }

  /**
   * The view is constructed in buildView, so there is no layout resource to return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Epoxy compares models with equals to decide whether a row changed. Text fields, imageUrl and
   * style are compared by value, but the four listeners and the click listener count only by
   * whether they are set. So two models that differ only in which non-null click listener they
   * hold are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeMedicalLeftImageItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    HomeMedicalLeftImageItemViewModel_ that = (HomeMedicalLeftImageItemViewModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
    if (buttonName != null ? !buttonName.equals(that.buttonName) : that.buttonName != null) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if ((clickListenerField == null) != (that.clickListenerField == null)) return false;
    if ((viewTreeObserverField == null) != (that.viewTreeObserverField == null)) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  /**
   * Returns 0 rather than a layout id, since this model has no layout.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals: a set listener adds 1 and an unset one adds 0, whatever the instance. Two
   * models that differ only in their click listener instances therefore hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (buttonName != null ? buttonName.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (clickListenerField != null ? 1 : 0);
    result = 31 * result + (viewTreeObserverField != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeMedicalLeftImageItemViewModel_{"
        + "title_CharSequence=" + title
        + ", desc_CharSequence=" + desc
        + ", buttonName_String=" + buttonName
        + ", imageUrl_String=" + imageUrl
        + ", clickListener_OnClickListener=" + clickListenerField
        + ", viewTreeObserver_Boolean=" + viewTreeObserverField
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * The view is created from the parent's context, so it uses that context's theme and resources.
   * It fills the parent's width, and its height wraps the content.
   */
  @Override
  public HomeMedicalLeftImageItemView buildView(ViewGroup parent) {
    HomeMedicalLeftImageItemView v = new HomeMedicalLeftImageItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ buttonName(@NotNull(
          exception = Exception.class,
          value = ""
  ) String buttonName) {
    // The null check runs before the flag and onMutation, so a rejected value leaves the bit unset
    // and the model untouched. desc, imageUrl and title follow the same pattern.
    if (buttonName == null) {
      throw new IllegalArgumentException("buttonName cannot be null");
    }
    this.setFlags.set(2);
    // onMutation gives EpoxyModel the chance to reject changes to a model that has already been
    // added to a controller.
    onMutation();
    this.buttonName = buttonName;
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ desc(@NotNull(
          exception = Exception.class,
          value = ""
  ) CharSequence desc) {
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.setFlags.set(1);
    onMutation();
    this.desc = desc;
    return this;
  }

  /**
   * The bind listener runs first. Then validateStateHasNotChangedSinceAdded(...) gets the position and the message about changes made
   * during the bind call.
   */
  @Override
  public void handlePostBind(final HomeMedicalLeftImageItemView object, int position) {
    // The listener is read into a local once, so the null check and the call use the same
    // reference.
    OnModelBoundListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> boundListener = onBindListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind. If the view's saved style tag differs from this model's style, bind is about
   * to apply that style, so its attributes are first checked against the default style on a
   * background thread. When the tag already matches, the check is skipped.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final HomeMedicalLeftImageItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!java.util.Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // getStyle reads the enclosing model's style through the static helper, and the result
            // is compared attribute by attribute with the static default style.
            StyleApplierUtils.Companion.assertSameAttributes(new HomeMedicalLeftImageItemViewStyleApplier(object), getStyle(HomeMedicalLeftImageItemViewModel_.this), getDefaultStyle());
          } catch (AssertionError ex) {
            // This throw happens on the executor thread, not the caller's. The message names the
            // adapter position, for example "at position 3 has an invalid style".
            throw new IllegalStateException("HomeMedicalLeftImageItemViewModel_ model at position " + position + " has an invalid style:\n\n" + ex.getMessage());
          }
        }
      });
    }
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ imageUrl(@NotNull(
          exception = Exception.class,
          value = ""
  ) String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.setFlags.set(3);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Like getDefaultLayout, this rejects any layout id because the view is built in code.
   */
  @Override
  public HomeMedicalLeftImageItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ onBind(
      OnModelBoundListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> listener) {
    // Setting or clearing a listener counts as a mutation, even though equals sees only whether a
    // listener is present.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ onUnbind(
      OnModelUnboundListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * After reset, addTo fails again until all four required setters are called. The style goes back
   * to the static defaultStyle, not to any cached withDefaultStyle instance. super.reset runs
   * after the fields here are cleared.
   */
  @Override
  public HomeMedicalLeftImageItemViewModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.setFlags.clear();
    this.title = null;
    this.desc = null;
    this.buttonName = null;
    this.imageUrl = null;
    this.clickListenerField = null;
    this.viewTreeObserverField = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ styleBuilder(
      StyleBuilderCallback<HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The builder starts from the view's default style and the callback adds to it, so the
    // callback's attributes are layered on the defaults. The result goes through style, which
    // performs the mutation check.
    HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder builder = new HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ title(@NotNull(
          exception = Exception.class,
          value = ""
  ) CharSequence title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.setFlags.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * After the unbind listener runs, the click listener and viewTreeObserver are set to null on the
   * view. A recycled view then keeps neither from this model until the next bind sets them.
   */
  @Override
  public void unbind(HomeMedicalLeftImageItemView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setClickListener((View.OnClickListener) null);
    object.setViewTreeObserver((Boolean) null);
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ viewTreeObserver(@Nullable(
          value = ""
  ) Boolean viewTreeObserver) {
    onMutation();
    this.viewTreeObserverField = viewTreeObserver;
    return this;
  }

  /**
   * Static accessor that the Runnable in handlePreBind uses to read the enclosing model's style.
   */
  static Style getStyle(HomeMedicalLeftImageItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Reuses the weakly cached default Style while it is still reachable; otherwise it builds one
   * from the view's default and caches it. Either way the style is set through style, so the call
   * counts as a mutation.
   */
  @Override
  public HomeMedicalLeftImageItemViewModel_ withDefaultStyle() {
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder builder = new HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder();
      builder.addDefault();
      defaultStyle = builder.build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * The style is applied only when it differs from the view's saved style tag. It is then recorded
   * in the tag, so a later bind with an equal style skips this work. After that every property is
   * pushed, including a null click listener or viewTreeObserver.
   */
  @Override
  public void bind(final HomeMedicalLeftImageItemView object) {
    if (!java.util.Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      HomeMedicalLeftImageItemViewStyleApplier applier = new HomeMedicalLeftImageItemViewStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setClickListener(clickListenerField);
    object.setTitle(title);
    object.setDesc(desc);
    object.setButtonName(buttonName);
    object.setViewTreeObserver(viewTreeObserverField);
  }

  /**
   * Wrapping lets a model-aware listener be stored as a plain View.OnClickListener; null clears
   * the field.
   */
  @Override
  public HomeMedicalLeftImageItemViewModel_ clickListener(@Nullable(
          value = ""
  ) OnModelClickListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListenerField = null;
    } else {
      this.clickListenerField = new WrappedEpoxyModelClickListener<>(clickListener);  }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeMedicalLeftImageItemView view) {
    // The model's own listener is called first, then EpoxyModel's handling.
    // onVisibilityStateChanged below keeps the same order.
    OnModelVisibilityChangedListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> listener = onVisibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeMedicalLeftImageItemView view) {
    OnModelVisibilityStateChangedListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> listener = onVisibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeMedicalLeftImageItemViewModel_, HomeMedicalLeftImageItemView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  /**
   * show, hide, spanSizeOverride and show(boolean) only delegate to EpoxyModel and return this
   * model's type, so chained calls keep the builder methods.
   */
  @Override
  public HomeMedicalLeftImageItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The getters return the stored values as they are, with no check.
   */
  @Nullable(
          value = ""
  )
  public Boolean viewTreeObserver() {
    return this.viewTreeObserverField;
  }

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  public String buttonName() {
    return this.buttonName;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ clickListener(
          @Nullable(
                  value = ""
          ) View.OnClickListener clickListener) {
    onMutation();
    this.clickListenerField = clickListener;
    return this;
  }

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  public CharSequence desc() {
    return this.desc;
  }

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  public String imageUrl() {
    return this.imageUrl;
  }

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  public CharSequence title() {
    return this.title;
  }

  @Nullable(
          value = ""
  )
  public View.OnClickListener clickListener() {
    return this.clickListenerField;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this model, so the chain continues.
   */
  @Override
  public HomeMedicalLeftImageItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Used when a view is rebound with a model that replaced previousModel. A previous model of
   * another type falls back to a full bind. Otherwise the style is compared with the previous
   * model's style instead of the view's tag, and each property is pushed only when it differs.
   * Example: with previous title "A", new title "B" and everything else equal, only setTitle runs.
   */
  @Override
  public void bind(HomeMedicalLeftImageItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HomeMedicalLeftImageItemViewModel_)) {
      bind(object);
      return;
    }
    HomeMedicalLeftImageItemViewModel_ that = (HomeMedicalLeftImageItemViewModel_) previousModel;
    if (!java.util.Objects.equals(this.style, that.style)) {
      HomeMedicalLeftImageItemViewStyleApplier applier = new HomeMedicalLeftImageItemViewStyleApplier(object);
      applier.apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    // The click listener is pushed only when it goes from set to unset or back, which matches how
    // equals treats it.
    if ((clickListenerField == null) != (that.clickListenerField == null)) {
      object.setClickListener(clickListenerField);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title);
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      object.setDesc(desc);
    }
    if ((buttonName != null ? !buttonName.equals(that.buttonName) : that.buttonName != null)) {
      object.setButtonName(buttonName);
    }
    if ((viewTreeObserverField == null) != (that.viewTreeObserverField == null)) {
      object.setViewTreeObserver(viewTreeObserverField);
    }
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ id(@androidx.annotation.Nullable Number... _ids) {
    super.id(_ids);
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeMedicalLeftImageItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
