/*
 * Holds the state for one Epoxy list item shown as a TitleViewAllView. The chained setters record
 * title text, flags, a drawable resource, a visibility value, a click listener and a Paris Style,
 * and each setter calls onMutation before changing anything. When a controller adds the model,
 * addTo rejects it unless a title was set. Epoxy then builds the view in code, applies the style
 * when it differs from the view's saved style tag, and pushes every field to the view. When the
 * view was last bound to a previous model of this class, only the differing fields are pushed
 * again. equals and hashCode cover the same fields, so Epoxy's diffing can decide when an item
 * needs rebinding.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class TitleViewAllViewModel_ extends EpoxyModel<TitleViewAllView>
    implements GeneratedModel<TitleViewAllView>, TitleViewAllViewModelBuilder {
  /**
   * Built once and shared by every instance; reset restores the style field to this object, and
   * handlePreBind checks styles against it.
   */
  private static final Style defaultStyle = new TitleViewAllViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache used by withDefaultStyle. Because the reference is weak, the style can be collected once
   * no model holds it, and withDefaultStyle then builds and caches a new one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  private OnModelBoundListener<TitleViewAllViewModel_, TitleViewAllView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleViewAllViewModel_, TitleViewAllView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleViewAllViewModel_, TitleViewAllView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleViewAllViewModel_, TitleViewAllView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were assigned. Only bit 6 is touched here: every title setter sets
   * it, addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);

  private boolean selected_Boolean = false;

  private boolean enabled_Boolean = true;

  private boolean underline_Boolean = false;

  private boolean bold_Boolean = false;

  @DrawableRes
  private int drawableLeft_Int = 0;

  private int viewAllVisibility_Int = 0;

  /**
   * Holds either plain text or a string or plural resource with format arguments; it is resolved
   * against a Context only in getTitle and in bind.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  /**
   * Compared only as set versus unset in equals, hashCode and the diffing bind, so replacing one
   * non-null listener with another does not count as a change.
   */
  @Nullable("")
  private View.OnClickListener viewAllClickListener_OnClickListener = null;

  /**
   * Starts as the shared default; style, styleBuilder and withDefaultStyle replace it.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the model's state so that later validation calls can detect
    // changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 6 is set by each title overload and titleQuantityRes; a model added without any of them
    // throws IllegalStateException here.
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists because buildView creates the view in code, so a request for a
    // layout fails immediately.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns a constant instead of a layout id, since this model has no layout resource.
    return 0;
  }

  public CharSequence getTitle(Context context) {
    // Resolves the stored title with the given Context, so a string resource plus format arguments
    // comes back as the formatted text.
    return title_StringAttributeData.toString(context);
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by whether they are set, not by identity, while all other state,
    // including style and title data, is compared by value. Any difference here leads Epoxy to
    // rebind the item.
    if (o == this) {return true; }
    if (!(o instanceof TitleViewAllViewModel_)) {return false; }
    if (!super.equals(o)) {return false; }
    TitleViewAllViewModel_ that = (TitleViewAllViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false; }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false; }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false; }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false; }
    if (selected_Boolean != that.selected_Boolean) {return false; }
    if (enabled_Boolean != that.enabled_Boolean) {return false; }
    if (underline_Boolean != that.underline_Boolean) {return false; }
    if (bold_Boolean != that.bold_Boolean) {return false; }
    if (drawableLeft_Int != that.drawableLeft_Int) {return false; }
    if (viewAllVisibility_Int != that.viewAllVisibility_Int) {return false; }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {return false; }
    if ((viewAllClickListener_OnClickListener == null) != (that.viewAllClickListener_OnClickListener == null)) {return false; }
    if (style != null ? !style.equals(that.style) : that.style != null) {return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, with each listener adding 1 or 0, so models that are equal
    // also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selected_Boolean ? 1 : 0);
    result = 31 * result + (enabled_Boolean ? 1 : 0);
    result = 31 * result + (underline_Boolean ? 1 : 0);
    result = 31 * result + (bold_Boolean ? 1 : 0);
    result = 31 * result + drawableLeft_Int;
    result = 31 * result + viewAllVisibility_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (viewAllClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute fields and the view-all click listener; the bound, unbound and
    // visibility listeners are not included.
    return "TitleViewAllViewModel_{"
        + "isSelected_Boolean=" + selected_Boolean
        + ", isEnabled_Boolean=" + enabled_Boolean
        + ", underline_Boolean=" + underline_Boolean
        + ", bold_Boolean=" + bold_Boolean
        + ", drawableLeft_Int=" + drawableLeft_Int
        + ", viewAllVisibility_Int=" + viewAllVisibility_Int
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", viewAllClickListener_OnClickListener=" + viewAllClickListener_OnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public TitleViewAllView buildView(ViewGroup parent) {
    // The view is created from the parent's context with WRAP_CONTENT in both directions.
    // MarginLayoutParams carries margin values, which plain LayoutParams does not.
    TitleViewAllView v = new TitleViewAllView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleViewAllView object, final int position) {
    // Throws if the model's state changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // The view's saved style tag holds the last style applied by bind, and the check runs only
    // when that tag differs from this model's style.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on the AsyncTask thread pool, off the binding thread. It
      // checks that this model's style sets the same attributes as the default style, and a
      // mismatch is rethrown as IllegalStateException that names the adapter position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(
                    new TitleViewAllViewStyleApplier(object),
                    styleOf(TitleViewAllViewModel_.this),
                    getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("TitleViewAllViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final TitleViewAllView object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model during
    // binding is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(TitleViewAllView object) {
    // The style applier is skipped for views whose tag already holds this style. Styling happens
    // first, so the setters below are the last to write their values to the view.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new TitleViewAllViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setUnderline(underline_Boolean);
    object.setViewAllVisibility(viewAllVisibility_Int);
    object.setIsSelected(selected_Boolean);
    object.setIsEnabled(enabled_Boolean);
    object.setDrawableLeft(drawableLeft_Int);
    // The title becomes text only here, resolved with the view's own context.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setViewAllClickListener(viewAllClickListener_OnClickListener);
    object.setBold(bold_Boolean);
  }

  @Override
  public void bind(TitleViewAllView object, EpoxyModel previousModel) {
    // There is no earlier model of this class to compare against, so a full bind is done instead.
    if (!(previousModel instanceof TitleViewAllViewModel_)) {
      bind(object);
      return;
    }
    TitleViewAllViewModel_ that = (TitleViewAllViewModel_) previousModel;

    // Unlike the full bind, this compares the style with the previous model's style rather than
    // with the view's tag.
    if (!Objects.equals(style, that.style)) {
      new TitleViewAllViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // Each setter runs only when its field differs from the previous model; for example, a model
    // that differs only in bold triggers just setBold.
    if (underline_Boolean != that.underline_Boolean) {
      object.setUnderline(underline_Boolean);
    }
    if (viewAllVisibility_Int != that.viewAllVisibility_Int) {
      object.setViewAllVisibility(viewAllVisibility_Int);
    }
    if (selected_Boolean != that.selected_Boolean) {
      object.setIsSelected(selected_Boolean);
    }
    if (enabled_Boolean != that.enabled_Boolean) {
      object.setIsEnabled(enabled_Boolean);
    }
    if (drawableLeft_Int != that.drawableLeft_Int) {
      object.setDrawableLeft(drawableLeft_Int);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    // Only a switch between set and unset reaches the view; a new non-null listener that replaces
    // another is not pushed here.
    if ((viewAllClickListener_OnClickListener == null) != (that.viewAllClickListener_OnClickListener == null)) {
      object.setViewAllClickListener(viewAllClickListener_OnClickListener);
    }
    if (bold_Boolean != that.bold_Boolean) {
      object.setBold(bold_Boolean);
    }
  }

  @Override
  public void unbind(TitleViewAllView object) {
    super.unbind(object);
    // The unbound listener is told first, and then the click listener is detached from the view,
    // which another item may reuse.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setViewAllClickListener(null);
  }

  /**
   * These overrides, including every id overload below, only narrow the return type to this class
   * so that chained calls keep access to this model's setters.
   */
  @Override
  public TitleViewAllViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ layout(@LayoutRes int layoutRes) {
    // Layouts cannot be set, consistent with getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TitleViewAllViewModel_ withDefaultStyle() {
    // The cached style is reused while something still references it; otherwise the default is
    // built again and cached weakly. Either way the result goes through style, which calls
    // onMutation.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new TitleViewAllViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }

    return style(defaultStyle);
  }

  @Override
  public TitleViewAllViewModel_ onBind(
      OnModelBoundListener<TitleViewAllViewModel_, TitleViewAllView> listener) {
    // onMutation runs first in every setter, letting Epoxy flag changes made after the model was
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleViewAllViewModel_ onUnbind(
      OnModelUnboundListener<TitleViewAllViewModel_, TitleViewAllView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleViewAllViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleViewAllViewModel_, TitleViewAllView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleViewAllViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleViewAllViewModel_, TitleViewAllView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleViewAllView object) {
    // The custom listener is told before the base class handles the event; the same order is used
    // for visibility state changes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleViewAllView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleViewAllViewModel_ titleQuantityRes(@PluralsRes int titleQuantityRes, int quantity,
      Object... titleFormatArgs) {
    // Stores a plural resource, the quantity that selects its form, and the format arguments, and
    // marks the title as assigned.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.title_StringAttributeData.setValue(titleQuantityRes, quantity, titleFormatArgs);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ viewAllVisibility(int viewAllVisibility) {
    onMutation();
    // Stored exactly as given; no range check is done here.
    this.viewAllVisibility_Int = viewAllVisibility;
    return this;
  }

  public int viewAllVisibility() {
    return viewAllVisibility_Int;
  }

  @Override
  public TitleViewAllViewModel_ drawableLeft(@DrawableRes int drawableLeft) {
    onMutation();
    this.drawableLeft_Int = drawableLeft;
    return this;
  }

  @DrawableRes
  public int drawableLeft() {
    return drawableLeft_Int;
  }


  public boolean bold() {
    return bold_Boolean;
  }

  @Override
  public TitleViewAllViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.selected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return selected_Boolean;
  }

  @Override
  public TitleViewAllViewModel_ isEnabled(boolean isEnabled) {
    onMutation();
    this.enabled_Boolean = isEnabled;
    return this;
  }

  public boolean isEnabled() {
    return enabled_Boolean;
  }

  @Override
  public TitleViewAllViewModel_ underline(boolean underline) {
    onMutation();
    this.underline_Boolean = underline;
    return this;
  }

  public boolean underline() {
    return underline_Boolean;
  }


  @Override
  public TitleViewAllViewModel_ bold(boolean bold) {
    onMutation();
    this.bold_Boolean = bold;
    return this;
  }

  @Override
  public TitleViewAllViewModel_ viewAllClickListener(
      @Nullable("") OnModelClickListener<TitleViewAllViewModel_, TitleViewAllView> listener) {
    onMutation();
    // The model-aware listener is wrapped into a plain View.OnClickListener, and null clears the
    // listener.
    if (listener == null) {
      this.viewAllClickListener_OnClickListener = null;
    } else {
      this.viewAllClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Callback when view all is pressed
   */
  @Override
  public TitleViewAllViewModel_ viewAllClickListener(@Nullable("") View.OnClickListener viewAllClickListener) {
    onMutation();
    this.viewAllClickListener_OnClickListener = viewAllClickListener;
    return this;
  }

  /**
   * Callback when view all is pressed
   */
  @Nullable("")
  public View.OnClickListener viewAllClickListener() {
    return viewAllClickListener_OnClickListener;
  }

  @Override
  public TitleViewAllViewModel_ styleBuilder(
      StyleBuilderCallback<TitleViewAllViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the default style and the callback adds to it; the built style then
    // goes through style.
    TitleViewAllViewStyleApplier.StyleBuilder builder = new TitleViewAllViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());

    return style(builder.build());
  }

  @Override
  public TitleViewAllViewModel_ style(Style style) {
    // Replaces the style. The next bind applies it when it differs from the view's tag, or from
    // the previous model's style in a diffing bind.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public TitleViewAllViewModel_ reset() {
    // Returns every field to its initial value, including a fresh title holder and cleared
    // assignment bits, so a title must be set again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.selected_Boolean = false;
    this.enabled_Boolean = true;
    this.underline_Boolean = false;
    this.bold_Boolean = false;
    this.drawableLeft_Int = 0;
    this.viewAllVisibility_Int = 0;
    this.title_StringAttributeData = new StringAttributeData();
    this.viewAllClickListener_OnClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public TitleViewAllViewModel_ hide() {
    // hide and show delegate to the base class and return this model for chaining.
    super.hide();
    return this;
  }

  @Override
  public TitleViewAllViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleViewAllViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // Although the parameter is annotated @NonNull, null is still checked at run time and rejected
    // with IllegalArgumentException.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // Only the resource id is kept; the text is resolved at bind time.
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TitleViewAllViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Supplies this model's style to the background check in handlePreBind.
   */
  static Style styleOf(TitleViewAllViewModel_ model) {
    return model.style;
  }

  /**
   * Supplies the class-wide default, which that check uses as its reference.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
