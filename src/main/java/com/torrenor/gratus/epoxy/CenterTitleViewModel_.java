/*
 * An Epoxy model that builds a CenterTitleView in code and holds its image URL, keyed click
 * listener, title text and Paris style. Chained setters call onMutation and store a value, and
 * imageUrl and the title setters also mark a bit in the attribute bitset, which addTo checks so
 * that a model lacking either value throws instead of joining the controller. All setters must run
 * before addTo, because the pre-bind and post-bind checks reject a model that changed after it was
 * added. bind(view, previousModel) pushes only the values that differ from the previous model,
 * while equals and hashCode compare listeners only by whether they are present.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CenterTitleViewModel_ extends EpoxyModel<CenterTitleView>
        implements GeneratedModel<CenterTitleView>, CenterTitleViewModelBuilder {
  /**
   * equals and hashCode look only at whether this listener is null, not at which listener it is;
   * the three listener fields below are treated the same way.
   */
  private OnModelBoundListener<CenterTitleViewModel_, CenterTitleView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CenterTitleViewModel_, CenterTitleView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CenterTitleViewModel_, CenterTitleView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CenterTitleViewModel_, CenterTitleView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that imageUrl was set and bit 2 that a title was set; the setters set them,
   * reset clears them, and addTo requires both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * The style built from the view's default style.
   */
  private static final Style defaultStyle_epoxyGeneratedModel = new CenterTitleViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Starts null and reset returns it to null, so imageUrl must be set again before every addTo;
   * its setter rejects null.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  /**
   * Optional, so it has no assigned bit; unbind clears it from the view.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  /**
   * Holds whichever title variant was set last (plain text, string resource with format args, or
   * plurals resource) and is only turned into text against the view's Context at bind time.
   */
  private StringAttributeData titleData = new StringAttributeData();

  /**
   * The style to apply to this view. If unset, the default style will be applied.
   */
  private Style style = defaultStyle_epoxyGeneratedModel;

  /**
   * The default style is cached in a weak reference
   */
  private static WeakReference<Style> cachedDefaultStyle_epoxyGeneratedModel;

  /**
   * The checks run after the model has been passed to the controller, so a missing required value
   * throws out of addTo.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CenterTitleView view, final int position) {
    // Throws if any setter ran after addTo, since onMutation flags such changes.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Check off the main thread that the model's style has the same attributes as the default style
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on the AsyncTask thread pool, so a mismatch surfaces as an
      // IllegalStateException on that worker thread, not on the binding thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(
              new CenterTitleViewStyleApplier(view), getModelStyle(CenterTitleViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("CenterTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      } );
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource, because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CenterTitleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CenterTitleView buildView(ViewGroup parent) {
    CenterTitleView view = new CenterTitleView(parent.getContext());
    // Both dimensions are WRAP_CONTENT, so the view sizes itself to its content unless a style or
    // parent changes this.
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
    view.setLayoutParams(params);
    return view;
  }

  @Override
  public void bind(CenterTitleView object) {
    // The style is applied only when it differs from the one tagged on the view, so a recycled
    // view that already has this style skips the work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      (new CenterTitleViewStyleApplier(object)).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The superclass bind runs after the style and before the attributes are pushed.
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setKeyedOnClickListener(keyedOnClickListener);
    // A resource title is resolved here with the view's Context, using any format args or quantity
    // given to the setter.
    object.setTitle(titleData.toString(object.getContext()));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(CenterTitleView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so every value is
    // pushed.
    if (!(previousModel instanceof CenterTitleViewModel_)) {
      bind(object);
      return;
    }
    CenterTitleViewModel_ that = (CenterTitleViewModel_) previousModel;
    // Compared with the previous model's style rather than the view tag; when they match, the view
    // keeps the style it already has.
    if (!Objects.equals(this.style, that.style)) {
      (new CenterTitleViewStyleApplier(object)).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each value is pushed only if it differs from the previous model. For example, if only the
    // title changed from "A" to "B", setTitle runs but setImageUrl and setKeyedOnClickListener do
    // not.
    if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if ((keyedOnClickListener != null) ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((titleData != null) ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final CenterTitleView object, int position) {
    // The listener runs before the validation, so a listener that changes this model makes the
    // validation throw.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CenterTitleView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener stops a recycled view from keeping this model's click handler.
    object.setKeyedOnClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CenterTitleView view) {
    // The registered listener is called before the superclass handler; the same order holds in
    // onVisibilityChanged.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState , view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,int top,int right, CenterTitleView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, top, right);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, right, view);
  }

  /**
   * @return this model instance, for chaining multiple method calls
   */
  @Override
  public CenterTitleViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // The null check comes before the bit and onMutation, so a rejected call leaves the model
    // unchanged.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation must come before any assignment that follows addTo, so that Epoxy can detect the
    // change.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  /**
   * @return this model instance, for chaining multiple method calls
   */
  @Override
  public CenterTitleViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // This listener has no required bit, so null is allowed and addTo does not check it.
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  /**
   * This adds an attribute and updates the value of it.
   * @return this model instance, for chaining multiple method calls
   */
  @Override
  public CenterTitleViewModel_ title(@StringRes int title) {
    // Every title variant sets bit 2 and overwrites titleData, so whichever title setter is called
    // last decides the text.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    titleData.setValue(title);
    return this;
  }

  /**
   * This adds an attribute and updates the value of it.
   * @param formatArgs Format arguments used in {@link String#format(String, Object...)} for the string resource.
   * @return this model instance, for chaining multiple method calls
   */
  @Override
  public CenterTitleViewModel_ title(@StringRes int title, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    titleData.setValue(title, formatArgs);
    return this;
  }

  /**
   * This adds an attribute and updates the value of it.
   * @return this model instance, for chaining multiple method calls
   */
  @Override
  public CenterTitleViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    titleData.setValue(title);
    return this;
  }

  /**
   * This adds an attribute and updates the value of it.
   * @return this model instance, for chaining multiple method calls
   */
  @Override
  public CenterTitleViewModel_ titleQuantityRes(@PluralsRes int title, int quantity,
      Object... formatArgs) {
    // The quantity chooses the plural form when the text is resolved at bind time; formatArgs are
    // then applied to that form.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    titleData.setValue(title, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the title with the caller's Context in the same way bind does.
   */
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  @Override
  public CenterTitleViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * This id overload and the others below delegate to the superclass and return this model typed
   * as CenterTitleViewModel_, so chained calls keep access to this model's setters.
   */
  @Override
  public CenterTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CenterTitleViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CenterTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CenterTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CenterTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CenterTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CenterTitleViewModel_ withDefaultStyle() {
    CenterTitleViewModel_ that = this;
    // The cached default style is reused while the weak reference still holds it; if the reference
    // was never set or has been cleared, a new default is built and cached.
    Style style = cachedDefaultStyle_epoxyGeneratedModel != null
      ? cachedDefaultStyle_epoxyGeneratedModel.get()
      : null;
    if (style == null) {
      style = new CenterTitleViewStyleApplier.StyleBuilder().addDefault().build();
      // Weak reference the default style to only keep one instance in memory
      cachedDefaultStyle_epoxyGeneratedModel = new WeakReference<Style>(style);
    }
    // The style goes through style(), so this counts as a mutation like any other setter.
    return that.style(style);
  }

  @Override
  public CenterTitleViewModel_ style(Style style) {
    CenterTitleViewModel_ that = this;
    that.onMutation();
    that.style = style;
    return (CenterTitleViewModel_) this;
  }

  @Override
  public CenterTitleViewModel_ styleBuilder(@NonNull StyleBuilderCallback<CenterTitleViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the view's default style and the callback adds to it, so any
    // attribute the callback leaves alone keeps its default value.
    CenterTitleViewStyleApplier.StyleBuilder builder = new CenterTitleViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Static accessors used by the background style check in handlePreBind.
   */
  static Style getModelStyle(CenterTitleViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle_epoxyGeneratedModel;
  }

  @Override
  public CenterTitleViewModel_ onBind(
      OnModelBoundListener<CenterTitleViewModel_, CenterTitleView> onBindListener_epoxyGeneratedModel) {
    // Registering a listener counts as a mutation, so it must also happen before addTo.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CenterTitleViewModel_ onUnbind(
      OnModelUnboundListener<CenterTitleViewModel_, CenterTitleView> onUnbindListener_epoxyGeneratedModel) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CenterTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CenterTitleViewModel_, CenterTitleView> onVisibilityStateChanged_epoxyGeneratedModel) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CenterTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CenterTitleViewModel_, CenterTitleView> onVisibilityChanged_epoxyGeneratedModel) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CenterTitleViewModel_ show(boolean show) {
    // show and hide delegate to the superclass and return this model so calls can be chained.
    super.show(show);
    return this;
  }

  @Override
  public CenterTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CenterTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CenterTitleViewModel_ reset() {
    // reset puts every field back to its initial value: listeners and imageUrl become null,
    // titleData is replaced with a fresh instance, and style returns to the default.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means addTo will again require imageUrl and a title.
    assignedAttributes_epoxyGeneratedModel.clear();
    imageUrl = null;
    keyedOnClickListener = null;
    titleData = new StringAttributeData();
    style = defaultStyle_epoxyGeneratedModel;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
      }
    if (!(o instanceof CenterTitleViewModel_)) {
        return false;
  }
    if (!super.equals(o)) {
        return false;
      }
    CenterTitleViewModel_ that = (CenterTitleViewModel_) o;
    // The exclusive or is true when exactly one of the two listeners is null, which matches the !=
    // checks used below.
    if (onBindListener_epoxyGeneratedModel == null ^ that.onBindListener_epoxyGeneratedModel == null) {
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
    // Data fields are compared by value, and null equals only null.
    if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
        return false;
      }
    if ((keyedOnClickListener != null) ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
        return false;
      }
    if ((titleData != null) ? !titleData.equals(that.titleData) : that.titleData != null) {
        return false;
      }
    if ((style != null) ? !style.equals(that.style) : that.style != null) {
        return false;
      }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals: each listener adds 1 or 0 depending on whether it is present, and
    // the data fields add their own hash codes.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, so two models that print the same can still differ in their
    // listeners.
    return "CenterTitleViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", title_StringAttributeData=" + titleData
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
