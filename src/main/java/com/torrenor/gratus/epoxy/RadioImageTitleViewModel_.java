/*
 * Describes one row of an Epoxy list backed by a RadioImageTitleView that is built in code.
 * Chained setters record the selection flag, image URL, image visibility, child alpha, keyed click
 * listener, title text and a Paris style. addTo() refuses the model unless an image URL and a
 * title were given, as tracked in setAttributes. On binding, the style is applied only when it
 * differs from the one saved in the view's tag, and then each field is pushed to the view. When a
 * previous model of this type is supplied, only the fields that differ from it are pushed.
 * equals() and hashCode() cover the bound fields and the style, but count lifecycle listeners only
 * by whether they are set.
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

public class RadioImageTitleViewModel_ extends EpoxyModel<RadioImageTitleView> implements GeneratedModel<RadioImageTitleView>, RadioImageTitleViewModelBuilder {
  /**
   * Built once from RadioImageTitleView's default style; every new or reset model starts with it,
   * and handlePreBind checks other styles against it.
   */
  private static final Style defaultStyle = new RadioImageTitleViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held so withDefaultStyle() can reuse one built default until it is collected, after
   * which a new one is built.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  private OnModelBoundListener<RadioImageTitleViewModel_, RadioImageTitleView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RadioImageTitleViewModel_, RadioImageTitleView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RadioImageTitleViewModel_, RadioImageTitleView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RadioImageTitleViewModel_, RadioImageTitleView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which required setters ran: bit 1 is set by imageUrl() and bit 5 by every title
   * overload; addTo() checks both and reset() clears them.
   */
  private final BitSet setAttributes = new BitSet(7);

  private boolean isSelected_Boolean = false;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private CharSequence imageUrl_CharSequence;

  private int imageVisibility_Int = 0;

  private float childAlpha_Float = 0F;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;

  /**
   * Holds the title as plain text, a string resource or a plural resource with format arguments,
   * resolved against a Context only when bound or read with getTitle().
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  /**
   * Compared with the view's saved-style tag, or with the previous model's style, to decide
   * whether it must be applied again.
   */
  private Style style;

  public RadioImageTitleViewModel_() {
    style = defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Required values are checked after the model is added, so a missing image URL or title fails
    // with an IllegalStateException naming the setter.
    if (!setAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // No layout resource exists for this view; buildView() creates it in code, so any request for
    // a layout fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * If this is set to null the listener will be removed.
   * </p>
   */
  @Override
  public RadioImageTitleViewModel_ onBind(
      OnModelBoundListener<RadioImageTitleViewModel_, RadioImageTitleView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * If this is set to null the listener will be removed.
   * </p>
   */
  @Override
  public RadioImageTitleViewModel_ onUnbind(
      OnModelUnboundListener<RadioImageTitleViewModel_, RadioImageTitleView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility of this model has changed.
   * <p>
   * If this is set to null the listener will be removed.
   * </p>
   */
  @Override
  public RadioImageTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioImageTitleViewModel_, RadioImageTitleView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state of this model has changed.
   * <p>
   * If this is set to null the listener will be removed.
   * </p>
   */
  @Override
  public RadioImageTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioImageTitleViewModel_, RadioImageTitleView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RadioImageTitleView object) {
    // The registered listener sees the new visibility state before the base model handles it.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RadioImageTitleView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RadioImageTitleViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  @Override
  public RadioImageTitleViewModel_ imageUrl(@NotNull(
          exception = Exception.class,
          value = ""
  ) CharSequence imageUrl) {
    // Null is rejected before the required bit is set, so a failed call leaves addTo()'s imageUrl
    // check unsatisfied.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.setAttributes.set(1);
    onMutation();
    this.imageUrl_CharSequence = imageUrl;
    return this;
  }

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  public CharSequence imageUrl() {
    return imageUrl_CharSequence;
  }

  @Override
  public RadioImageTitleViewModel_ imageVisibility(int imageVisibility) {
    onMutation();
    this.imageVisibility_Int = imageVisibility;
    return this;
  }

  public int imageVisibility() {
    return imageVisibility_Int;
  }

  @Override
  public RadioImageTitleViewModel_ childAlpha(float childAlpha) {
    // Default is 0F; bind and equals compare it with Float.compare, so 0.0f and -0.0f count as
    // different values there.
    onMutation();
    this.childAlpha_Float = childAlpha;
    return this;
  }

  public float childAlpha() {
    return childAlpha_Float;
  }

  @Override
  public RadioImageTitleViewModel_ keyedOnClickListener(@Nullable(
          value = ""
  ) KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // Null is allowed and is passed to the view as is on the next bind.
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  @Nullable(
          value = ""
  )
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  @Override
  public RadioImageTitleViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    this.setAttributes.set(5);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ title(@StringRes int stringRes) {
    onMutation();
    this.setAttributes.set(5);
    // The resource is not looked up here; StringAttributeData keeps the id until bind() or
    // getTitle() resolves it with a Context.
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.setAttributes.set(5);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.setAttributes.set(5);
    // For example, quantity 3 with one format argument selects the plural form for 3 and formats
    // that argument into it when resolved.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    // Resolves the stored title form using the given Context.
    return this.title_StringAttributeData.toString(context);
  }

  @Override
  public RadioImageTitleViewModel_ styleBuilder(
      StyleBuilderCallback<RadioImageTitleViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The callback edits a builder that already holds the default style, so its entries are added
    // on top of the defaults.
    RadioImageTitleViewStyleApplier.StyleBuilder styleBuilder = new RadioImageTitleViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public RadioImageTitleViewModel_ style(Style s) {
    onMutation();
    this.style = s;

    return this;
  }

  @Override
  public RadioImageTitleViewModel_ withDefaultStyle() {
    // Reuses the cached default while the weak reference still holds it; otherwise builds a fresh
    // default and caches it.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new RadioImageTitleViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<Style>(style);
    }
    return style(style);
  }

  @Override
  public RadioImageTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason as getDefaultLayout(): the view has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RadioImageTitleViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioImageTitleView object,
      final int position) {
    // Fails if any field changed after the model was added to the controller, before anything is
    // applied to the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // Only a style not yet saved on this view is checked, so views already carrying it skip the
    // background check.
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Verify off the main thread that the style sets the same attributes as the default style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new RadioImageTitleViewStyleApplier
                    (object), RadioImageTitleViewModel_.getModelStyle(RadioImageTitleViewModel_.this),
                RadioImageTitleViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            // The attribute mismatch is rethrown with the adapter position, to show which model
            // carries the bad style.
            throw new IllegalStateException("RadioImageTitleViewModel_ model at position "
                + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(RadioImageTitleView object, int position) {
    // The bind listener runs before the final check, so a listener that changes the model makes
    // that check fail.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * These static accessors give the background check in handlePreBind the model's style and the
   * shared default.
   */
  static Style getModelStyle(RadioImageTitleViewModel_ model_) {
    return model_.style;
  }

  static Style getDefaultStyle() {
    return RadioImageTitleViewModel_.defaultStyle;
  }

  @Override
  public void bind(RadioImageTitleView object) {
    // The applied style is saved in the view's tag, so a recycled view that already carries this
    // style is not styled again.
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      new RadioImageTitleViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Every field is pushed here; the previous-model overload below pushes only the ones that
    // differ.
    object.setImageUrl(imageUrl_CharSequence);
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setChildAlpha(childAlpha_Float);
    object.setIsSelected(isSelected_Boolean);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setImageVisibility(imageVisibility_Int);
  }

  @Override
  public void bind(RadioImageTitleView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so everything is
    // bound.
    if (!(previousModel instanceof RadioImageTitleViewModel_)) {
      bind(object);
      return;
    }
    RadioImageTitleViewModel_ that = (RadioImageTitleViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not the view tag; the tag is
    // still updated so a later full bind sees it.
    if (!Objects.equals(this.style, that.style)) {
      new RadioImageTitleViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Each field below is written only when it differs from the previous model; for example, if
    // only isSelected went from false to true, setIsSelected(true) is the only view setter called.
    if ((imageUrl_CharSequence != null ? !imageUrl_CharSequence.equals(that.imageUrl_CharSequence) : that.imageUrl_CharSequence != null)) {
      object.setImageUrl(imageUrl_CharSequence);
    }
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if (Float.compare(that.childAlpha_Float, childAlpha_Float) != 0) {
      object.setChildAlpha(childAlpha_Float);
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      object.setIsSelected(isSelected_Boolean);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (imageVisibility_Int != that.imageVisibility_Int) {
      object.setImageVisibility(imageVisibility_Int);
    }
  }

  @Override
  public void unbind(RadioImageTitleView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's click handler after the unbind listener runs, so a recycled view does not
    // keep this model's handler.
    object.setKeyedOnClickListener(null);
  }

  @Override
  public String toString() {
    return "RadioImageTitleViewModel_{" +
        "isSelected_Boolean=" + isSelected_Boolean +
        ", imageUrl_CharSequence=" + imageUrl_CharSequence +
        ", imageVisibility_Int=" + imageVisibility_Int +
        ", childAlpha_Float=" + childAlpha_Float +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RadioImageTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RadioImageTitleViewModel_ that = (RadioImageTitleViewModel_) o;
    // Listeners affect equality only by presence: two models with different non-null bind
    // listeners still compare equal if every other field matches.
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
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if ((imageUrl_CharSequence != null ? !imageUrl_CharSequence.equals(that.imageUrl_CharSequence) : that.imageUrl_CharSequence != null)) {
      return false;
    }
    if (imageVisibility_Int != that.imageVisibility_Int) {
      return false;
    }
    if (Float.compare(that.childAlpha_Float, childAlpha_Float) != 0) {
      return false;
    }
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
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
    // Each listener adds 1 when set, matching equals(), which ignores which listener it is.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (imageUrl_CharSequence != null ? imageUrl_CharSequence.hashCode() : 0);
    result = 31 * result + imageVisibility_Int;
    // 0.0f and -0.0f both add 0; 1.0f adds Float.floatToIntBits(1.0f), which is 1065353216.
    result = 31 * result + (childAlpha_Float != +0.0f ? Float.floatToIntBits(childAlpha_Float) : 0);
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public RadioImageTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioImageTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RadioImageTitleView buildView(ViewGroup parent) {
    // Views are created in code with wrap-content width and height in margin layout params.
    RadioImageTitleView v = new RadioImageTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public RadioImageTitleViewModel_ reset() {
    // Returns every field to its constructor value and clears setAttributes, so addTo() again
    // demands an image URL and a title.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setAttributes.clear();
    isSelected_Boolean = false;
    this.imageUrl_CharSequence = null;
    imageVisibility_Int = 0;
    childAlpha_Float = 0F;
    keyedOnClickListener_KeyedListener = null;
    // A new StringAttributeData drops any earlier title text, resource or format arguments.
    title_StringAttributeData = new StringAttributeData();
    style = defaultStyle;
    super.reset();
    return this;
  }
}
