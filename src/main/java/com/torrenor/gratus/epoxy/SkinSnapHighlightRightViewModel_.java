/*
 * Describes one SkinSnapHighlightRightView row for an Epoxy list. Callers set the image URL,
 * title, description and an optional Paris style through chained setters, then add the model to an
 * EpoxyController, which rejects it unless all three strings were set. On binding, the style is
 * applied only when it differs from the style saved in the view's epoxy_saved_view_style tag, and
 * the strings are pushed to the view; when a previous model of this class is given, only changed
 * values are pushed. Setters call onMutation so the base model can detect edits made after the
 * model was added. equals and hashCode cover the strings, the style and whether each listener is
 * present, which lets Epoxy tell changed models apart.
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
import com.torrenor.gratus.epoxy.SkinSnapHighlightRightViewStyleApplier.StyleBuilder;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SkinSnapHighlightRightViewModel_ extends EpoxyModel<SkinSnapHighlightRightView>
    implements GeneratedModel<SkinSnapHighlightRightView>, SkinSnapHighlightRightViewModelBuilder {
  /**
   * Shared style built once from the view's default style. Every new or reset model starts with
   * it, and getDefaultStyle hands it to the attribute check in handlePreBind.
   */
  private static final Style defaultStyle = new StyleBuilder().addDefault().build();

  /**
   * Read and written only by withDefaultStyle. Being weak, the cached style can be collected, in
   * which case a fresh default is built and cached again.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Bits 0, 1 and 2 record whether imageUrl, title and description were set. addTo checks them and
   * reset clears them.
   */
  private final BitSet assignedFlags = new BitSet(4);

  private OnModelBoundListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> boundListener;

  private OnModelUnboundListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> unboundListener;

  private OnModelVisibilityStateChangedListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> visibilityStateListener;

  private OnModelVisibilityChangedListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> visibilityListener;

  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  @NotNull(exception = Exception.class, value = "")
  private String title;

  @NotNull(exception = Exception.class, value = "")
  private String description;

  /**
   * Starts as defaultStyle and returns to it on reset. Binding compares it with the style saved in
   * the view's tag.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo and debug validation run first. Each required string is then checked in
    // order, so a model with none set fails naming setImageUrl, and one with only imageUrl set
    // fails naming setTitle.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
  }

  /**
   * This layout is programmatically created, so no layout resource is needed.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ imageUrl(
      @NotNull(exception = Exception.class, value = "") String imageUrl) {
    // Null is rejected before the flag is set, so a failed call leaves bit 0 clear and addTo will
    // still report the URL as missing.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedFlags.set(0);
    // onMutation runs before the field is assigned, so an edit made after the model was added is
    // flagged before any state changes.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String title() {
    return title;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ title(
      @NotNull(exception = Exception.class, value = "") String title) {
    // Follows the same order as imageUrl: reject null, mark bit 1, signal the mutation, then store
    // the value.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String description() {
    return description;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ description(
      @NotNull(exception = Exception.class, value = "") String description) {
    // Follows the same order as imageUrl, but marks bit 2.
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    assignedFlags.set(2);
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ style(Style style) {
    // A style is optional, so no flag is set and addTo never requires one.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ styleBuilder(
      StyleBuilderCallback<StyleBuilder> builderCallback) {
    // The callback receives a builder that already holds the default style, so whatever it adds is
    // layered on top of the defaults. The result goes through style, which signals the mutation.
    StyleBuilder builder = new StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public SkinSnapHighlightRightViewModel_ withDefaultStyle() {
    // Reuses the cached default while the weak reference still holds it. Otherwise a new default
    // is built and cached.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SkinSnapHighlightRightView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The early return fires when the view's tag already holds an equal style, because that style
    // was applied and checked on an earlier bind.
    if (Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style)))  return;
    // Otherwise, a pool thread checks that this style sets the same attributes as the default
    // style. Any AssertionError is rethrown as an IllegalStateException that names the adapter
    // position.
    AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        try {
          StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapHighlightRightViewStyleApplier(object), style, getDefaultStyle());
        } catch(AssertionError e) {
          throw new IllegalStateException("SkinSnapHighlightRightViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
        }
      }
    });
  }
  @Override
  public void bind(SkinSnapHighlightRightView object) {
    // Restyling is skipped when the tag already holds an equal style, for example on a recycled
    // view that was styled the same way. The tag is written after applying so the next bind can
    // skip.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style)))  {
      new SkinSnapHighlightRightViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Here the strings are pushed every time. The two-argument bind is the variant that skips
    // unchanged values.
    object.setImageUrl(imageUrl);
    object.setTitle(title);
    object.setDescription(description);
  }

  @Override
  public void handlePostBind(SkinSnapHighlightRightView object, int position) {
    // The listener runs before validation, so if the listener itself edits the model, that edit is
    // reported as a change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(SkinSnapHighlightRightView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so a full bind is done
    // instead.
    if (!(previousModel instanceof SkinSnapHighlightRightViewModel_)) {
      bind(object);
      return;
    }
    SkinSnapHighlightRightViewModel_ that = (SkinSnapHighlightRightViewModel_) previousModel;
    // The style is compared with the previous model's style, not with the view's tag. When the two
    // are equal, the view is assumed to still carry that style.
    if (!Objects.equals(style, that.style))  {
      new SkinSnapHighlightRightViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each string is pushed only when it differs from the previous value, using a null-safe check.
    // For example, old title "A" and new "A" leave the view alone, while old null and new "A" push
    // the title.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description);
    }
  }

  @Override
  public void unbind(SkinSnapHighlightRightView object) {
    // The unbound listener is notified after the base unbind has run.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SkinSnapHighlightRightViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is built in code by buildView and no layout resource is ever
    // used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SkinSnapHighlightRightViewModel_ onBind(
      OnModelBoundListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> listener) {
    // A listener change counts as a mutation, because equals compares whether each listener is
    // set.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ onUnbind(
      OnModelUnboundListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public SkinSnapHighlightRightViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SkinSnapHighlightRightView object) {
    // The model's own listener hears the new state before the base class handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkinSnapHighlightRightView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SkinSnapHighlightRightViewModel_ reset() {
    // Puts every field back to its starting value. Listeners and strings become null, the flags
    // are cleared so addTo requires the strings again, and the style returns to the shared
    // default.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFlags.clear();
    imageUrl = null;
    title = null;
    description = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public SkinSnapHighlightRightView buildView(ViewGroup parent) {
    // Creates the view in code and gives it wrap-content width and height through
    // MarginLayoutParams.
    SkinSnapHighlightRightView v = new SkinSnapHighlightRightView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }


  @Override
  public String toString() {
    return "SkinSnapHighlightRightViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", title_String=" + title
        + ", description_String=" + description
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SkinSnapHighlightRightViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkinSnapHighlightRightViewModel_ that = (SkinSnapHighlightRightViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models holding
    // different bound listeners are still equal if both hold one, so swapping a listener alone
    // does not make them differ.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Each listener adds 1 if set or 0 if not, each string and the style add their
    // hash or 0 for null, and every step multiplies the running value by 31, so equal models hash
    // alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode(): 0);
    result = 31 * result + (title != null ? title.hashCode(): 0);
    result = 31 * result + (description != null ? description.hashCode(): 0);
    result = 31 * result + (style != null ? style.hashCode(): 0);
    return result;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Exposes a model's private style to code in the same package.
   */
  static Style styleOf(SkinSnapHighlightRightViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

}
