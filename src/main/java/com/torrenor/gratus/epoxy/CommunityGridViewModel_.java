/*
 * Describes one CommunityGridView cell in an Epoxy list. Callers set an image URL, content id, two
 * indicator visibilities, a keyed click listener, a position and a Paris style through chained
 * setters, then add the model to an EpoxyController; addTo refuses the model unless imageUrl was
 * set. Each setter calls onMutation so the base class can catch changes made after adding.
 * buildView creates the view in code, bind pushes the values onto it (all of them, or only those
 * that differ from a previous model of this type), and unbind clears the click listener and image.
 * equals and hashCode cover every value, and cover the four callback listeners only by whether
 * each is set.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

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
import org.jetbrains.annotations.Nullable;

public class CommunityGridViewModel_ extends EpoxyModel<CommunityGridView> implements GeneratedModel<CommunityGridView>, CommunityGridViewModelBuilder {
  /**
   * Shared default built once from CommunityGridView's default style; the field initializer and
   * reset both restore it, and handlePreBind's background check compares the model's style against
   * it.
   */
  private static final Style DEFAULT_STYLE = new CommunityGridViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache for withDefaultStyle. Being weak, the cached style can be collected once no model holds
   * it, and withDefaultStyle then builds a fresh one; it is a separate instance from
   * DEFAULT_STYLE.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Called by handlePostBind after each bind; reset clears it.
   */
  private OnModelBoundListener<CommunityGridViewModel_, CommunityGridView> onBoundListener_epoxyGeneratedModel;

  /**
   * Called by unbind before the click listener and image are cleared from the view.
   */
  private OnModelUnboundListener<CommunityGridViewModel_, CommunityGridView> onUnboundListener_epoxyGeneratedModel;

  /**
   * Called by onVisibilityStateChanged before the base class handles the event.
   */
  private OnModelVisibilityStateChangedListener<CommunityGridViewModel_, CommunityGridView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called by onVisibilityChanged before the base class handles the event.
   */
  private OnModelVisibilityChangedListener<CommunityGridViewModel_, CommunityGridView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Required value: it stays null until imageUrl is called, and addTo throws while bit 1 of
   * requiredFieldsSet is unset.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrlValue;

  private int contentIdValue = 0;

  /**
   * Handed unchanged to setVideoIndicatorVisibility on bind; reset restores the starting value 8.
   */
  private int videoIndicatorVisibilityValue = 8;

  /**
   * Handed unchanged to setPinIndicatorVisibility on bind; reset restores the starting value 8.
   */
  private int pinIndicatorVisibilityValue = 8;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListenerValue = null;

  /**
   * Written straight to the view's public position field rather than through a setter. It is
   * compared with equals, so a Float 0f and an Integer 0 count as different and trigger a rebind
   * of this field.
   */
  @NonNull
  private Number positionValue = 0f;

  /**
   * The Paris style that bind applies. The view keeps the last applied style in its
   * epoxy_saved_view_style tag, so an equal style is not applied again.
   */
  private Style styleValue = DEFAULT_STYLE;

  /**
   * Tracks which required setters have run. Only bit 1 (imageUrl) is set or read here, and reset
   * clears it.
   */
  private final BitSet requiredFieldsSet = new BitSet(7);

  /**
   * The base add and debug validation run first, then the required-field check. A model without an
   * image URL therefore fails with IllegalStateException at the point it is added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFieldsSet.get(1)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  /**
   * Creates the view in code with wrap_content margin layout params; the layout-resource methods
   * below throw because no layout resource is used.
   */
  @Override
  public CommunityGridView buildView(ViewGroup parent) {
    CommunityGridView v = new CommunityGridView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before bind. It first confirms the model has not changed since addTo. If the view does
   * not already carry this style in its tag, it then checks on AsyncTask's thread pool that the
   * style sets the same attributes as the default. A mismatch is rethrown as IllegalStateException
   * naming the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CommunityGridView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Check the style against the default style off the main thread unless the view was already bound with it
    if (!Objects.equals(styleValue, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CommunityGridViewStyleApplier(object), styleOf(CommunityGridViewModel_.this), getDefaultStyle());
          } catch (AssertionError error) {
            throw new IllegalStateException("CommunityGridViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  /**
   * Reads the style when the background task runs rather than when it is scheduled, because
   * handlePreBind's Runnable calls this inside run.
   */
  static Style styleOf(CommunityGridViewModel_ model) {
    return model.styleValue;
  }

  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }

  /**
   * Always throws; views come from buildView instead.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns a fixed 0 rather than a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CommunityGridViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Full bind, used when there is no comparable previous model. The style is applied and stored in
   * the view tag only when it differs from the tag, so a recycled view that already has this style
   * is left alone. Every value is then set unconditionally.
   */
  @Override
  public void bind(final CommunityGridView object) {
    // Set style only if new style has been set, it doesn't matter if this view is from recycler pool
    if (!Objects.equals(styleValue, object.getTag(R.id.epoxy_saved_view_style))) {
      new CommunityGridViewStyleApplier(object).apply(styleValue);
      object.setTag(R.id.epoxy_saved_view_style, styleValue);
    }
    super.bind(object);
    object.setImageUrl(imageUrlValue);
    object.setKeyedOnClickListener(keyedOnClickListenerValue);
    object.setPinIndicatorVisibility(pinIndicatorVisibilityValue);
    object.position = positionValue;
    object.setContentId(contentIdValue);
    object.setVideoIndicatorVisibility(videoIndicatorVisibilityValue);
  }

  /**
   * Partial bind, used when the view last showed previousModel. Any other model type falls back to
   * the full bind; otherwise each value is set only when it differs from the previous model's. For
   * example, if only contentId changed from 3 to 4, setContentId(4) is the only setter called.
   */
  @Override
  public void bind(final CommunityGridView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CommunityGridViewModel_)) {
      bind(object);
      return;
    }
    CommunityGridViewModel_ that = (CommunityGridViewModel_) previousModel;
    // Set style only if new style has been set, it doesn't matter if this view is from recycler pool
    if (!Objects.equals(styleValue, that.styleValue)) {
      new CommunityGridViewStyleApplier(object).apply(styleValue);
      object.setTag(R.id.epoxy_saved_view_style, styleValue);
    }
    super.bind(object);
    // Null-safe comparison, so a change to or from null also calls the setter.
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) {
      object.setImageUrl(imageUrlValue);
    }
    if ((keyedOnClickListenerValue != null ? !keyedOnClickListenerValue.equals(that.keyedOnClickListenerValue) : that.keyedOnClickListenerValue != null)) {
      object.setKeyedOnClickListener(keyedOnClickListenerValue);
    }
    if (pinIndicatorVisibilityValue != that.pinIndicatorVisibilityValue) {
      object.setPinIndicatorVisibility(pinIndicatorVisibilityValue);
    }
    if ((positionValue != null ? !positionValue.equals(that.positionValue) : that.positionValue != null)) {
      object.position = positionValue;
    }
    if (contentIdValue != that.contentIdValue) {
      object.setContentId(contentIdValue);
    }
    if (videoIndicatorVisibilityValue != that.videoIndicatorVisibilityValue) {
      object.setVideoIndicatorVisibility(videoIndicatorVisibilityValue);
    }
  }

  /**
   * The unbind listener is notified before clearing, so it still sees the view with its click
   * listener and image. Only those two are reset; the other values stay on the view until the next
   * bind overwrites them.
   */
  @Override
  public void unbind(CommunityGridView object) {
    super.unbind(object);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.unsetImageUrl();
  }

  /**
   * Runs after bind. It calls the bound listener with the adapter position, then checks that the
   * model has not changed during binding, and that check covers changes made by the listener as
   * well.
   */
  @Override
  public void handlePostBind(final CommunityGridView object, int position) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This id overload, the later ones, show, hide and spanSizeOverride only delegate to the base
   * class and narrow the return type, so chained calls keep this model type.
   */
  @Override
  public CommunityGridViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  /**
   * Returns every field to its initial value and clears the required-field bits, so imageUrl must
   * be set again before addTo; super.reset runs last.
   */
  @Override
  public CommunityGridViewModel_ reset() {
    onBoundListener_epoxyGeneratedModel = null;
    onUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredFieldsSet.clear();
    contentIdValue = 0;
    imageUrlValue = null;
    videoIndicatorVisibilityValue = 8;
    pinIndicatorVisibilityValue = 8;
    keyedOnClickListenerValue = null;
    positionValue = 0f;
    styleValue = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  /**
   * Like every setter here, it calls onMutation before writing, so the base class can detect
   * changes to a model already added to a controller.
   */
  @Override
  public CommunityGridViewModel_ contentId(int contentId) {
    onMutation();
    this.contentIdValue = contentId;
    return this;
  }

  public int contentId() {
    return contentIdValue;
  }

  /**
   * Rejects null with IllegalArgumentException before touching any state, then marks bit 1 in
   * requiredFieldsSet, the bit addTo checks.
   */
  @Override
  public CommunityGridViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    requiredFieldsSet.set(1);
    onMutation();
    this.imageUrlValue = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrlValue;
  }

  @Override
  public CommunityGridViewModel_ videoIndicatorVisibility(int videoIndicatorVisibility) {
    onMutation();
    this.videoIndicatorVisibilityValue = videoIndicatorVisibility;
    return this;
  }

  public int videoIndicatorVisibility() {
    return videoIndicatorVisibilityValue;
  }

  @Override
  public CommunityGridViewModel_ pinIndicatorVisibility(int pinIndicatorVisibility) {
    onMutation();
    this.pinIndicatorVisibilityValue = pinIndicatorVisibility;
    return this;
  }

  public int pinIndicatorVisibility() {
    return pinIndicatorVisibilityValue;
  }

  @Override
  public CommunityGridViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListenerValue = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListenerValue;
  }

  /**
   * Null is rejected. The Number is stored as given, so its boxed type affects equals, hashCode
   * and the partial bind.
   */
  @Override
  public CommunityGridViewModel_ position(@NonNull Number position) {
    if (position == null) {
      throw new IllegalArgumentException("position cannot be null");
    }
    onMutation();
    this.positionValue = position;
    return this;
  }

  @NonNull
  public Number position() {
    return positionValue;
  }

  /**
   * Replaces the style outright. Whether its attributes match the default is checked only later,
   * in handlePreBind.
   */
  @Override
  public CommunityGridViewModel_ style(Style style) {
    onMutation();
    this.styleValue = style;
    return this;
  }

  /**
   * Reuses the weakly cached default if it is still reachable, otherwise builds and caches a new
   * one. The result goes through style, so onMutation still runs.
   */
  @Override
  public CommunityGridViewModel_ withDefaultStyle() {
    Style thisDefaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (thisDefaultStyle == null) {
      thisDefaultStyle = new CommunityGridViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(thisDefaultStyle);
    }
    return style(thisDefaultStyle);
  }

  /**
   * Starts a fresh builder with the default style already added, lets the callback add to it, and
   * sets the built result. A callback that adds nothing therefore yields the default attributes.
   */
  @Override
  public CommunityGridViewModel_ styleBuilder(StyleBuilderCallback<CommunityGridViewStyleApplier.StyleBuilder> builderCallback) {
    CommunityGridViewStyleApplier.StyleBuilder styleBuilder = new CommunityGridViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Stores the listener that handlePostBind calls. It counts toward equals and hashCode only by
   * being set or unset, as do the other three callbacks below.
   */
  @Override
  public CommunityGridViewModel_ onBind(OnModelBoundListener<CommunityGridViewModel_, CommunityGridView> listener) {
    onMutation();
    this.onBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommunityGridViewModel_ onUnbind(OnModelUnboundListener<CommunityGridViewModel_, CommunityGridView> listener) {
    onMutation();
    this.onUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommunityGridViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommunityGridViewModel_, CommunityGridView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommunityGridViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CommunityGridViewModel_, CommunityGridView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the event to the registered listener first, if any, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommunityGridView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Same order as onVisibilityChanged: the listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityGridView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CommunityGridViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommunityGridViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommunityGridViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityGridViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CommunityGridViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityGridViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityGridViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityGridViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommunityGridViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Lists every value except the four callback listeners, followed by the base class's text.
   */
  @Override
  public String toString() {
    return "CommunityGridViewModel_{" + 
        "contentId_Int=" + contentIdValue +
        ", imageUrl_String=" + imageUrlValue +
        ", videoIndicatorVisibility_Int=" + videoIndicatorVisibilityValue +
        ", pinIndicatorVisibility_Int=" + pinIndicatorVisibilityValue +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListenerValue +
        ", position_Number=" + positionValue +
        ", style=" + styleValue +
        "}" + super.toString();
  }

  /**
   * Value equality for models. The four callbacks are compared only by whether each is set, so two
   * models with different onBind listeners are still equal if both have one. Ints use ==, and the
   * other fields use null-safe equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommunityGridViewModel_)) return false;
    if (!super.equals(o)) return false;
    CommunityGridViewModel_ that = (CommunityGridViewModel_) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (contentIdValue != that.contentIdValue) {
      return false;
    }
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) {
      return false;
    }
    if (videoIndicatorVisibilityValue != that.videoIndicatorVisibilityValue) {
      return false;
    }
    if (pinIndicatorVisibilityValue != that.pinIndicatorVisibilityValue) {
      return false;
    }
    if ((keyedOnClickListenerValue != null ? !keyedOnClickListenerValue.equals(that.keyedOnClickListenerValue) : that.keyedOnClickListenerValue != null)) {
      return false;
    }
    if ((positionValue != null ? !positionValue.equals(that.positionValue) : that.positionValue != null)) {
      return false;
    }
    if ((styleValue != null ? !styleValue.equals(that.styleValue) : that.styleValue != null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field in with result = 31 * result + term, in the same order as equals. Each
   * listener contributes 1 if set and 0 if not, which keeps the hash consistent with equals
   * ignoring listener identity.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + contentIdValue;
    result = 31 * result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    result = 31 * result + videoIndicatorVisibilityValue;
    result = 31 * result + pinIndicatorVisibilityValue;
    result = 31 * result + (keyedOnClickListenerValue != null ? keyedOnClickListenerValue.hashCode() : 0);
    result = 31 * result + (positionValue != null ? positionValue.hashCode() : 0);
    result = 31 * result + (styleValue != null ? styleValue.hashCode() : 0);
    return result;
  }
}
