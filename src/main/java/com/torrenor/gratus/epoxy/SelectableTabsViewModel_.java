/*
 * Holds the state of one SelectableTabsView row in an Epoxy list: two tab texts, two keyed click
 * listeners, a Paris style and optional lifecycle and visibility listeners. Setters call
 * onMutation before storing a value, and addTo then requires that both texts were set, which is
 * tracked in assignedAttributes. The view is created in code by buildView, its style is checked in
 * handlePreBind and applied in bind, and bind updates the view either fully or, given a previous
 * model of this type, only where fields differ. equals and hashCode compare the tab listeners,
 * texts and style by value but the other listeners only by presence, and unbind clears the click
 * listeners from the view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class SelectableTabsViewModel_ extends EpoxyModel<SelectableTabsView> implements GeneratedModel<SelectableTabsView>, SelectableTabsViewModelBuilder {
  private OnModelBoundListener<SelectableTabsViewModel_, SelectableTabsView> boundListener;
  private OnModelUnboundListener<SelectableTabsViewModel_, SelectableTabsView> unboundListener;
  private OnModelVisibilityStateChangedListener<SelectableTabsViewModel_, SelectableTabsView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SelectableTabsViewModel_, SelectableTabsView> visibilityChangedListener;
  /**
   * Bit 2 records that a tab1Text setter ran and bit 3 a tab2Text setter; these are the only bits
   * read, in addTo, and reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(5);
  /**
   * Compared with equals in equals, hashCode and the diffing bind, so two models holding equal
   * keyed listeners count as the same and the view is not rebound for it.
   */
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> tab1Listener_Nullable = null;
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> tab2Listener_Nullable = null;
  /**
   * Keeps the text in whatever form it was given (plain text, string resource with or without
   * format arguments, or plural) until toString(context) resolves it.
   */
  private StringAttributeData tab1TextData = new StringAttributeData();
  private StringAttributeData tab2TextData = new StringAttributeData();

  /**
   * Built once and shared by all instances; it is the starting style of every model and the
   * reference style passed to assertSameAttributes in handlePreBind.
   */
  private static final Style defaultStyle = new SelectableTabsViewStyleApplier.StyleBuilder().addDefault().build();

  private Style style = defaultStyle;

  /**
   * Validation runs after the base add; tab 2 is checked first, so a model missing both texts
   * reports setTab2Text.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setTab2Text");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setTab1Text");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so no layout resource exists and asking for one
    // fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectableTabsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectableTabsViewModel_ that = (SelectableTabsViewModel_) o;
    // Bind, unbind and visibility listeners count only as set or unset, so replacing one non-null
    // listener with another leaves the models equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((tab1Listener_Nullable != null ? !tab1Listener_Nullable.equals(that.tab1Listener_Nullable) : that.tab1Listener_Nullable != null)) {
      return false;
    }
    if ((tab2Listener_Nullable != null ? !tab2Listener_Nullable.equals(that.tab2Listener_Nullable) : that.tab2Listener_Nullable != null)) {
      return false;
    }
    if ((tab1TextData != null ? !tab1TextData.equals(that.tab1TextData) : that.tab1TextData != null)) {
      return false;
    }
    if ((tab2TextData != null ? !tab2TextData.equals(that.tab2TextData) : that.tab2TextData != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  public CharSequence getTab1Text(Context context) {
    return tab1TextData.toString(context);
  }
  
  public CharSequence getTab2Text(Context context) {
    return tab2TextData.toString(context);
  }
  
  @Override
  public int hashCode() {
    // Mirrors equals: the four lifecycle listeners add only 1 or 0, so models that equals treats
    // as the same also hash the same.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (tab1Listener_Nullable != null ? tab1Listener_Nullable.hashCode() : 0);
    result = 31 * result + (tab2Listener_Nullable != null ? tab2Listener_Nullable.hashCode() : 0);
    result = 31 * result + (tab1TextData != null ? tab1TextData.hashCode() : 0);
    result = 31 * result + (tab2TextData != null ? tab2TextData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the texts and style but not the listeners.
    return "SelectableTabsViewModel_{"
        + "tab1Text_StringAttributeData=" + tab1TextData
        + ", tab2Text_StringAttributeData=" + tab2TextData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public SelectableTabsView buildView(ViewGroup parent) {
    // Each view gets wrap-content width and height in margin layout params, so the parent can
    // apply margins.
    SelectableTabsView view = new SelectableTabsView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final SelectableTabsView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectableTabsView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The view's tag holds the style last applied to it, so the check only runs when this model
    // would restyle the view.
    Object oldStyle = object.getTag(R.id.epoxy_saved_view_style);
    if (!Objects.equals(style, oldStyle)) {
      // Check the style off the main thread; a mismatch fails with the model's position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(
                new SelectableTabsViewStyleApplier(object),
                style,
                defaultStyle
            );
          } catch (AssertionError e) {
            throw new IllegalStateException(
                "SelectableTabsViewModel_ model at position " + position + " has an invalid style:\n\n"
                    + e.getMessage()
            );
          }
        }
      });
    }
  }

  @Override
  public SelectableTabsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SelectableTabsViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectableTabsViewModel_ onBind(
      OnModelBoundListener<SelectableTabsViewModel_, SelectableTabsView> listener) {
    // onMutation is called before each field write so Epoxy can detect changes made to a model
    // after it was added to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SelectableTabsViewModel_ onUnbind(
      OnModelUnboundListener<SelectableTabsViewModel_, SelectableTabsView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void unbind(SelectableTabsView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setTab1KeyedOnClickListener(null);
    object.setTab2KeyedOnClickListener(null);
  }

  @Override
  public SelectableTabsViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedAttributes.clear();
    tab1Listener_Nullable = null;
    tab2Listener_Nullable = null;
    tab1TextData = new StringAttributeData();
    tab2TextData = new StringAttributeData();
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public SelectableTabsViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SelectableTabsViewModel_ styleBuilder(
      StyleBuilderCallback<SelectableTabsViewStyleApplier.StyleBuilder> callback) {
    SelectableTabsViewStyleApplier.StyleBuilder builder = new SelectableTabsViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public SelectableTabsViewModel_ withDefaultStyle() {
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new SelectableTabsViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Static and weak, so one cached default style is shared by all models and can be freed when
   * nothing else holds it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  @Override
  public void bind(final SelectableTabsView view) {
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new SelectableTabsViewStyleApplier(view).apply(style);
      // Tagging the applied style lets later binds and handlePreBind skip styling a view that
      // already carries this style.
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setTab1KeyedOnClickListener(tab1Listener_Nullable);
    view.setTab2Text(tab2TextData.toString(view.getContext()));
    view.setTab1Text(tab1TextData.toString(view.getContext()));
    view.setTab2KeyedOnClickListener(tab2Listener_Nullable);
  }

  @Override
  public void bind(SelectableTabsView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof SelectableTabsViewModel_)) {
      bind(view);
      return;
    }
    SelectableTabsViewModel_ that = (SelectableTabsViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than the view's tag, and
    // the tag is refreshed whenever the style is reapplied.
    if (!Objects.equals(style, that.style)) {
      new SelectableTabsViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    if ((tab1Listener_Nullable != null ? !tab1Listener_Nullable.equals(that.tab1Listener_Nullable) : that.tab1Listener_Nullable != null)) {
      view.setTab1KeyedOnClickListener(tab1Listener_Nullable);
    }
    if ((tab2TextData != null ? !tab2TextData.equals(that.tab2TextData) : that.tab2TextData != null)) {
      view.setTab2Text(tab2TextData.toString(view.getContext()));
    }
    if ((tab1TextData != null ? !tab1TextData.equals(that.tab1TextData) : that.tab1TextData != null)) {
      view.setTab1Text(tab1TextData.toString(view.getContext()));
    }
    if ((tab2Listener_Nullable != null ? !tab2Listener_Nullable.equals(that.tab2Listener_Nullable) : that.tab2Listener_Nullable != null)) {
      view.setTab2KeyedOnClickListener(tab2Listener_Nullable);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectableTabsView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectableTabsView view) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SelectableTabsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectableTabsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> tab1KeyedOnClickListener() {
    return tab1Listener_Nullable;
  }

  @Override
  public SelectableTabsViewModel_ tab1KeyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> tab1Listener) {
    onMutation();
    this.tab1Listener_Nullable = tab1Listener;
    return this;
  }

  @Override
  public SelectableTabsViewModel_ tab1Text(@NonNull CharSequence tab1Text) {
    onMutation();
    assignedAttributes.set(2);
    if (tab1Text == null) {
      throw new IllegalArgumentException("tab1Text cannot be null");
    }
    tab1TextData.setValue(tab1Text);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ tab1Text(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    tab1TextData.setValue(stringRes);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ tab1Text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    tab1TextData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ tab1TextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    tab1TextData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> tab2KeyedOnClickListener() {
    return tab2Listener_Nullable;
  }

  @Override
  public SelectableTabsViewModel_ tab2KeyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> tab2Listener) {
    onMutation();
    this.tab2Listener_Nullable = tab2Listener;
    return this;
  }

  @Override
  public SelectableTabsViewModel_ tab2Text(@NonNull CharSequence tab2Text) {
    onMutation();
    assignedAttributes.set(3);
    if (tab2Text == null) {
      throw new IllegalArgumentException("tab2Text cannot be null");
    }
    tab2TextData.setValue(tab2Text);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ tab2Text(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    tab2TextData.setValue(stringRes);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ tab2Text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    tab2TextData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ tab2TextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    tab2TextData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectableTabsViewModel_, SelectableTabsView> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public SelectableTabsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectableTabsViewModel_, SelectableTabsView> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public SelectableTabsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public SelectableTabsViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
