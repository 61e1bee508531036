/*
 * Describes one SkinSnapKolShareView row for an Epoxy list. Callers chain setters for four
 * required strings, an optional Paris style and optional lifecycle listeners, then add the model
 * to an EpoxyController, and addTo rejects it unless all four strings were set. The requiredFlags
 * bit set is the state that links the setters, reset and addTo. At bind time, handlePreBind checks
 * the style off the UI thread, bind copies the style and strings onto the view, and the
 * two-argument bind pushes only what changed since the previous model. equals and hashCode drive
 * diffing and look at listeners only by whether they are set.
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

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SkinSnapKolShareViewModel_ extends EpoxyModel<SkinSnapKolShareView>
    implements GeneratedModel<SkinSnapKolShareView>, SkinSnapKolShareViewModelBuilder {
  /**
   * Built once when the class loads, from the view's default style. It is the starting and reset
   * value of style, and the reference that handlePreBind checks other styles against.
   */
  private static final Style defaultStyle = new SkinSnapKolShareViewStyleApplier.StyleBuilder().addDefault().build();

  private OnModelBoundListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> boundListener;

  private OnModelUnboundListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> unboundListener;

  private OnModelVisibilityStateChangedListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @NotNull(exception = Exception.class, value = "")
  private String imageUrlValue;

  @NotNull(exception = Exception.class, value = "")
  private String nameValue;

  @NotNull(exception = Exception.class, value = "")
  private String descriptionValue;

  @NotNull(exception = Exception.class, value = "")
  private String longestDescriptionValue;

  /**
   * Starts as the shared defaultStyle. style(), styleBuilder() and withDefaultStyle() replace it,
   * and reset() restores it.
   */
  private Style style = defaultStyle;

  /**
   * Weakly held so the garbage collector may drop it; withDefaultStyle rebuilds it whenever the
   * reference is missing or cleared.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Bit 0 is imageUrl, 1 is name, 2 is description and 3 is longestDescription. Each setter sets
   * its bit after its null check, reset clears them all, and addTo requires all four.
   */
  private final BitSet requiredFlags = new BitSet(5);

  /**
   * Static accessor used by the background check in handlePreBind, which reads the style through
   * the outer instance.
   */
  static Style getStyle(SkinSnapKolShareViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run after the base class has added the model, and the first unset bit in order
    // decides the message. For example, with only imageUrl and name set, the setDescription
    // message is thrown.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
    if (!requiredFlags.get(3)) {
      throw new IllegalStateException("A value is required for setLongestDescription");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views are built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SkinSnapKolShareViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkinSnapKolShareViewModel_ that = (SkinSnapKolShareViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so swapping one lambda
    // for another does not make two models unequal; hashCode follows the same rule.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) {
      return false;
    }
    if (nameValue != null ? !nameValue.equals(that.nameValue) : that.nameValue != null) {
      return false;
    }
    if (descriptionValue != null ? !descriptionValue.equals(that.descriptionValue) : that.descriptionValue != null) {
      return false;
    }
    if (longestDescriptionValue != null ? !longestDescriptionValue.equals(that.longestDescriptionValue) : that.longestDescriptionValue != null) {
      return false;
    }
    // style can be null if style(null) was called, hence the null-safe comparison.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 rather than a layout id, since getDefaultLayout throws for this model.
    return 0;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier chain over the same fields equals uses, so equal models hash equally; each
    // listener adds only 1 or 0.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    _result = 31 * _result + (nameValue != null ? nameValue.hashCode() : 0);
    _result = 31 * _result + (descriptionValue != null ? descriptionValue.hashCode() : 0);
    _result = 31 * _result + (longestDescriptionValue != null ? longestDescriptionValue.hashCode() : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base class string follows the closing brace.
    return "SkinSnapKolShareViewModel_{"
        + "imageUrl_String=" + imageUrlValue
        + ", name_String=" + nameValue
        + ", description_String=" + descriptionValue
        + ", longestDescription_String=" + longestDescriptionValue
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public SkinSnapKolShareView buildView(ViewGroup parent) {
    SkinSnapKolShareView v = new SkinSnapKolShareView(parent.getContext());
    // Wrap-content margin params give the new view a size rule before it is attached.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public SkinSnapKolShareViewModel_ description(
      @NotNull(exception = Exception.class, value = "") String description) {
    // Null is rejected before the flag is set, so a failed call does not count toward addTo's
    // required values. imageUrl, name and longestDescription follow the same pattern.
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    requiredFlags.set(2);
    // onMutation lets the base class validate the change before the new value is stored.
    onMutation();
    this.descriptionValue = description;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String description() {
    return descriptionValue;
  }

  @Override
  public void handlePostBind(final SkinSnapKolShareView object, int position) {
    // The bound listener runs first, then the model checks that the listener did not change it
    // during the bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SkinSnapKolShareView view,
      final int position) {
    // Fails if the model was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the style differs from the one tagged on the view, which includes a
    // freshly built view that has no tag yet.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Check on a background thread that the style has the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the model's style with the default style attribute by attribute, using an
            // applier built on the same view.
            StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapKolShareViewStyleApplier(view),
                getStyle(SkinSnapKolShareViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // An attribute mismatch becomes an IllegalStateException naming the list position; it
            // is thrown on the executor's thread, not the binding thread.
            throw new IllegalStateException("SkinSnapKolShareViewModel_ model at position " 
                + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      }
      );
    }
  }

  @Override
  public SkinSnapKolShareViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ imageUrl(
      @NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    requiredFlags.set(0);
    onMutation();
    this.imageUrlValue = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrlValue;
  }

  @Override
  public SkinSnapKolShareViewModel_ layout(@LayoutRes int arg0) {
    // Same restriction as getDefaultLayout: this model only uses views built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SkinSnapKolShareViewModel_ longestDescription(
      @NotNull(exception = Exception.class, value = "") String longestDescription) {
    if (longestDescription == null) {
      throw new IllegalArgumentException("longestDescription cannot be null");
    }
    requiredFlags.set(3);
    onMutation();
    this.longestDescriptionValue = longestDescription;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String longestDescription() {
    return longestDescriptionValue;
  }

  @Override
  public SkinSnapKolShareViewModel_ name(@NotNull(exception = Exception.class, value = "") String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    requiredFlags.set(1);
    onMutation();
    this.nameValue = name;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String name() {
    return nameValue;
  }

  @Override
  public SkinSnapKolShareViewModel_ onBind(
      OnModelBoundListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> arg0) {
    // Setting a listener counts as a mutation, because equals and hashCode depend on whether it is
    // present.
    onMutation();
    this.boundListener = arg0;
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ onUnbind(
      OnModelUnboundListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> arg0) {
    onMutation();
    this.unboundListener = arg0;
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> arg0) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = arg0;
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapKolShareViewModel_, SkinSnapKolShareView> arg0) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = arg0;
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ reset() {
    // Returns the model to its freshly constructed state: no listeners, the default style, and no
    // required bits, so addTo throws again until all four strings are set.
    this.boundListener = null;
    this.unboundListener = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredFlags.clear();
    this.imageUrlValue = null;
    this.nameValue = null;
    this.descriptionValue = null;
    this.longestDescriptionValue = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ styleBuilder(StyleBuilderCallback<SkinSnapKolShareViewStyleApplier.StyleBuilder> callback) {
    SkinSnapKolShareViewStyleApplier.StyleBuilder builder = new SkinSnapKolShareViewStyleApplier.StyleBuilder();
    // The callback receives a builder that already holds the default style, so anything it adds is
    // layered over those defaults before style() stores the result.
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public SkinSnapKolShareViewModel_ withDefaultStyle() {
    // The cached style is read once into a local, so it cannot be cleared between the null check
    // and its use. A missing cache or cleared referent leads to a rebuild and a fresh weak
    // reference.
    Reference<Style> reference = cachedDefaultStyle;
    Style style = reference != null ? reference.get() : null;
    if (style == null) {
      style = new SkinSnapKolShareViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public void unbind(SkinSnapKolShareView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final SkinSnapKolShareView view) {
    // Compares with the style saved in the view's tag, so a recycled view that already carries
    // this style is not restyled; the tag is updated right after the style is applied.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new SkinSnapKolShareViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    // A full bind pushes all four strings every time, whatever the view showed before.
    super.bind(view);
    view.setImageUrl(imageUrlValue);
    view.setName(nameValue);
    view.setDescription(descriptionValue);
    view.setLongestDescription(longestDescriptionValue);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkinSnapKolShareView object) {
    // The listener hears the change before the base class handles it, and onVisibilityStateChanged
    // uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SkinSnapKolShareView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SkinSnapKolShareViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final SkinSnapKolShareView view, final EpoxyModel previousModel) {
    // A previous model of a different type gives no fields to diff against, so the full bind runs.
    if (!(previousModel instanceof SkinSnapKolShareViewModel_)) {
      bind(view);
      return;
    }
    SkinSnapKolShareViewModel_ that = (SkinSnapKolShareViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view tag.
    if (!Objects.equals(style, that.style)) {
      new SkinSnapKolShareViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Each string is pushed only if it differs from the previous model's value. For example, if
    // only name changed from "A" to "B", setName is the only view setter called.
    if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) {
      view.setImageUrl(imageUrlValue);
    }
    if (nameValue != null ? !nameValue.equals(that.nameValue) : that.nameValue != null) {
      view.setName(nameValue);
    }
    if (descriptionValue != null ? !descriptionValue.equals(that.descriptionValue) : that.descriptionValue != null) {
      view.setDescription(descriptionValue);
    }
    if (longestDescriptionValue != null ? !longestDescriptionValue.equals(that.longestDescriptionValue) : that.longestDescriptionValue != null) {
      view.setLongestDescription(longestDescriptionValue);
    }
  }

  /**
   * These id overloads only narrow the return type to this class for chaining; the base class
   * computes the id.
   */
  @Override
  public SkinSnapKolShareViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public SkinSnapKolShareViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
