/*
 * Holds the display state for one DollarView in an Epoxy list: three text values with their three
 * icon URLs, a visibility flag, three keyed click listeners, a Paris style and four optional
 * lifecycle listeners. Each setter calls onMutation before writing and returns this, so calls can
 * be chained while changes to an already-added model are still caught. equals and hashCode cover
 * all this state, which lets Epoxy tell whether a model changed between builds. bind pushes every
 * value onto the view, while bind with a previous model pushes only the fields that differ, and
 * unbind clears the view's text, icons and listeners. The applied style is remembered in a view
 * tag, so an unchanged style is not applied again.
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

public class DollarViewModel_ extends EpoxyModel<DollarView> implements GeneratedModel<DollarView>, DollarViewModelBuilder {
  /**
   * For the four lifecycle listeners, equals and hashCode look only at whether each is null, never
   * at which listener it is.
   */
  private OnModelBoundListener<DollarViewModel_, DollarView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DollarViewModel_, DollarView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DollarViewModel_, DollarView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DollarViewModel_, DollarView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Each text and icon field starts null, and reset sets it back to null; null is passed straight
   * to the view on bind.
   */
  @Nullable
  private CharSequence gratusDollar_CharSequence = null;

  @Nullable
  private CharSequence gratusDollarIconUrl_CharSequence = null;

  @Nullable
  private CharSequence treatmentDollar_CharSequence = null;

  @Nullable
  private CharSequence treatmentDollarIconUrl_CharSequence = null;

  @Nullable
  private CharSequence gamificationRedemptionDollar_CharSequence = null;

  @Nullable
  private CharSequence gamificationRedemptionDollarIconUrl_CharSequence = null;

  /**
   * Defaults to false, and reset restores false; unbind does not touch it, so the next bind sets
   * it.
   */
  private boolean isTreatmentDollarVisible_Boolean = false;
  /**
   * Unlike the lifecycle listeners, the three click listeners take part in equals and hashCode
   * through their own equals and hashCode, so swapping one can change the model's identity for
   * diffing.
   */
  @Nullable
  private KeyedListener<?, View.OnClickListener> onGratusDollarClickListener_KeyedListener = null;
  @Nullable
  private KeyedListener<?, View.OnClickListener> onTreatmentDollarClickListener_KeyedListener = null;
  @Nullable
  private KeyedListener<?, View.OnClickListener> onGratusPointClickListener_KeyedListener = null;

  /**
   * Starts as the shared class default instance, so models that never set a style hold the same
   * Style object.
   */
  private Style style = getDefaultStyle();
  /**
   * Built once for the class from DollarView's default style, and shared by every new or reset
   * model.
   */
  private static final Style defaultStyle = new DollarViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Cache for withDefaultStyle; the weak reference lets the Style be reclaimed once no model holds
   * it, after which a new one is built.
   */
  private static WeakReference<Style> styleRef;

  /**
   * Static accessor used by the background style check in handlePreBind to read this model's
   * current style.
   */
  static Style getStyleOf(DollarViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model first; addWithDebugValidation then records the added state that
    // validateStateHasNotChangedSinceAdded compares against in the bind hooks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is always created in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DollarViewModel_)) return false;
    // super.equals compares the state held by EpoxyModel, such as the id, before any of this
    // class's fields are checked.
    if (!super.equals(o)) return false;
    DollarViewModel_ that = (DollarViewModel_) o;
    // Only presence is compared here: two models with different non-null bound listeners still
    // count as equal on this field.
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
    if (gratusDollar_CharSequence != null ? !gratusDollar_CharSequence.equals(that.gratusDollar_CharSequence) : that.gratusDollar_CharSequence != null) {
      return false;
    }
    if (gratusDollarIconUrl_CharSequence != null ? !gratusDollarIconUrl_CharSequence.equals(that.gratusDollarIconUrl_CharSequence) : that.gratusDollarIconUrl_CharSequence != null) {
      return false;
    }
    if (treatmentDollar_CharSequence != null ? !treatmentDollar_CharSequence.equals(that.treatmentDollar_CharSequence) : that.treatmentDollar_CharSequence != null) {
      return false;
    }
    if (treatmentDollarIconUrl_CharSequence != null ? !treatmentDollarIconUrl_CharSequence.equals(that.treatmentDollarIconUrl_CharSequence) : that.treatmentDollarIconUrl_CharSequence != null) {
      return false;
    }
    if (gamificationRedemptionDollar_CharSequence != null ? !gamificationRedemptionDollar_CharSequence.equals(that.gamificationRedemptionDollar_CharSequence) : that.gamificationRedemptionDollar_CharSequence != null) {
      return false;
    }
    if (gamificationRedemptionDollarIconUrl_CharSequence != null ? !gamificationRedemptionDollarIconUrl_CharSequence.equals(that.gamificationRedemptionDollarIconUrl_CharSequence) : that.gamificationRedemptionDollarIconUrl_CharSequence != null) {
      return false;
    }
    if (isTreatmentDollarVisible_Boolean != that.isTreatmentDollarVisible_Boolean) {
      return false;
    }
    if (onGratusDollarClickListener_KeyedListener != null ? !onGratusDollarClickListener_KeyedListener.equals(that.onGratusDollarClickListener_KeyedListener) : that.onGratusDollarClickListener_KeyedListener != null) {
      return false;
    }
    if (onTreatmentDollarClickListener_KeyedListener != null ? !onTreatmentDollarClickListener_KeyedListener.equals(that.onTreatmentDollarClickListener_KeyedListener) : that.onTreatmentDollarClickListener_KeyedListener != null) {
      return false;
    }
    if (onGratusPointClickListener_KeyedListener != null ? !onGratusPointClickListener_KeyedListener.equals(that.onGratusPointClickListener_KeyedListener) : that.onGratusPointClickListener_KeyedListener != null) {
      return false;
    }
    // Style is compared with Style.equals, so two equal style instances do not break equality.
    if (style != null ? !style.equals(that.style) : that.style != null) return false;

    return true;
  }

  @Override
  protected int getViewType() {
    // Fixed at 0 instead of being derived from a layout, since getDefaultLayout throws.
    return 0;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the usual multiply-by-31 step in the same order as equals; each
    // listener adds 1 if set and 0 if not, so with every other field unchanged, setting one
    // listener changes the result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (gratusDollar_CharSequence != null ? gratusDollar_CharSequence.hashCode() : 0);
    result = 31 * result + (gratusDollarIconUrl_CharSequence != null ? gratusDollarIconUrl_CharSequence.hashCode() : 0);
    result = 31 * result + (treatmentDollar_CharSequence != null ? treatmentDollar_CharSequence.hashCode() : 0);
    result = 31 * result + (treatmentDollarIconUrl_CharSequence != null ? treatmentDollarIconUrl_CharSequence.hashCode() : 0);
    result = 31 * result + (gamificationRedemptionDollar_CharSequence != null ? gamificationRedemptionDollar_CharSequence.hashCode() : 0);
    result = 31 * result + (gamificationRedemptionDollarIconUrl_CharSequence != null ? gamificationRedemptionDollarIconUrl_CharSequence.hashCode() : 0);
    result = 31 * result + (isTreatmentDollarVisible_Boolean ? 1 : 0);
    result = 31 * result + (onGratusDollarClickListener_KeyedListener != null ? onGratusDollarClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (onTreatmentDollarClickListener_KeyedListener != null ? onTreatmentDollarClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (onGratusPointClickListener_KeyedListener != null ? onGratusPointClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out; the click listeners, texts, flag and style are
    // printed, followed by the base model's string.
    return "DollarViewModel_{"
        + "gratusDollar_CharSequence=" + gratusDollar_CharSequence
        + ", gratusDollarIconUrl_CharSequence=" + gratusDollarIconUrl_CharSequence
        + ", treatmentDollar_CharSequence=" + treatmentDollar_CharSequence
        + ", treatmentDollarIconUrl_CharSequence=" + treatmentDollarIconUrl_CharSequence
        + ", gamificationRedemptionDollar_CharSequence=" + gamificationRedemptionDollar_CharSequence
        + ", gamificationRedemptionDollarIconUrl_CharSequence=" + gamificationRedemptionDollarIconUrl_CharSequence
        + ", isTreatmentDollarVisible_Boolean=" + isTreatmentDollarVisible_Boolean
        + ", onGratusDollarClickListener_KeyedListener=" + onGratusDollarClickListener_KeyedListener
        + ", onTreatmentDollarClickListener_KeyedListener=" + onTreatmentDollarClickListener_KeyedListener
        + ", onGratusPointClickListener_KeyedListener=" + onGratusPointClickListener_KeyedListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public DollarView buildView(ViewGroup parent) {
    // MarginLayoutParams with wrap_content in both directions gives the new view a size by
    // default, and leaves room for margins set by a style.
    DollarView view = new DollarView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public DollarViewModel_ gamificationRedemptionDollar(@Nullable CharSequence title) {
    // onMutation runs before the write so that a change to a model already added to a controller
    // can be reported.
    onMutation();
    this.gamificationRedemptionDollar_CharSequence = title;
    return this;
  }

  @Nullable
  public CharSequence gamificationRedemptionDollar() {
    return gamificationRedemptionDollar_CharSequence;
  }

  @Override
  public DollarViewModel_ gamificationRedemptionDollarIconUrl(
      @Nullable CharSequence gamificationRedemptionDollarIconUrl) {
    onMutation();
    this.gamificationRedemptionDollarIconUrl_CharSequence = gamificationRedemptionDollarIconUrl;
    return this;
  }

  @Nullable
  public CharSequence gamificationRedemptionDollarIconUrl() {
    return gamificationRedemptionDollarIconUrl_CharSequence;
  }

  @Override
  public DollarViewModel_ gratusDollar(@Nullable CharSequence title) {
    onMutation();
    this.gratusDollar_CharSequence = title;
    return this;
  }

  @Nullable
  public CharSequence gratusDollar() {
    return gratusDollar_CharSequence;
  }

  @Override
  public DollarViewModel_ gratusDollarIconUrl(@Nullable CharSequence gratusDollarIconUrl) {
    onMutation();
    this.gratusDollarIconUrl_CharSequence = gratusDollarIconUrl;
    return this;
  }

  @Nullable
  public CharSequence gratusDollarIconUrl() {
    return gratusDollarIconUrl_CharSequence;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final DollarView object, int position) {
    // Runs after the view has been bound; the validation that follows catches a listener that
    // changes this model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DollarView dataBindingOrView,
      final int position) {
    // Ensures nothing changed this model between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the view's saved style tag differs from this model's style, which
    // is the case where bind is about to apply it.
    if (!Objects.equals(style, dataBindingOrView.getTag(R.id.epoxy_saved_view_style))) {
      // assertSameAttributes compares this model's style with the default style through a
      // DollarViewStyleApplier; an AssertionError is turned into an IllegalStateException that
      // names the position.
      Runnable runnable = new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new DollarViewStyleApplier(dataBindingOrView)
              , getStyleOf(DollarViewModel_.this), getDefaultStyle());
          }

          catch (AssertionError error) {
            throw new IllegalStateException("DollarViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      };

      // The check runs on AsyncTask's shared thread pool, so its exception is raised on a pool
      // thread and not in this call.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
    }
  }

  @Override
  public DollarViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DollarViewModel_ isTreatmentDollarVisible(boolean visible) {
    // Changing the flag changes equals and hashCode, so the diff treats the model as changed.
    onMutation();
    this.isTreatmentDollarVisible_Boolean = visible;
    return this;
  }

  public boolean isTreatmentDollarVisible() {
    return isTreatmentDollarVisible_Boolean;
  }

  @Override
  public DollarViewModel_ layout(@LayoutRes int layoutRes) {
    // Layouts cannot be set because the view is always built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DollarViewModel_ onBind(OnModelBoundListener<DollarViewModel_, DollarView> listener) {
    // Replacing one non-null listener with another leaves equals unchanged, since only presence is
    // compared.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DollarViewModel_ onGratusDollarClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> onClick) {
    onMutation();
    this.onGratusDollarClickListener_KeyedListener = onClick;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> onGratusDollarClickListener() {
    return onGratusDollarClickListener_KeyedListener;
  }

  @Override
  public DollarViewModel_ onGratusPointClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> onClick) {
    onMutation();
    this.onGratusPointClickListener_KeyedListener = onClick;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> onGratusPointClickListener() {
    return onGratusPointClickListener_KeyedListener;
  }

  @Override
  public DollarViewModel_ onTreatmentDollarClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> onClick) {
    onMutation();
    this.onTreatmentDollarClickListener_KeyedListener = onClick;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> onTreatmentDollarClickListener() {
    return onTreatmentDollarClickListener_KeyedListener;
  }

  @Override
  public DollarViewModel_ onUnbind(OnModelUnboundListener<DollarViewModel_, DollarView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DollarViewModel_ reset() {
    // Restores every field to its starting value, including the shared default style, before
    // EpoxyModel clears its own state; unlike the setters, it does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.gratusDollar_CharSequence = null;
    this.gratusDollarIconUrl_CharSequence = null;
    this.treatmentDollar_CharSequence = null;
    this.treatmentDollarIconUrl_CharSequence = null;
    this.gamificationRedemptionDollar_CharSequence = null;
    this.gamificationRedemptionDollarIconUrl_CharSequence = null;
    this.isTreatmentDollarVisible_Boolean = false;
    this.onGratusDollarClickListener_KeyedListener = null;
    this.onTreatmentDollarClickListener_KeyedListener = null;
    this.onGratusPointClickListener_KeyedListener = null;
    this.style = getDefaultStyle();
    super.reset();
    return this;
  }

  @Override
  public DollarViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public DollarViewModel_ styleBuilder(
      StyleBuilderCallback<DollarViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder is seeded with DollarView's default style before the callback adds to it, and
    // the result goes through style() so onMutation still runs.
    DollarViewStyleApplier.StyleBuilder builder = new DollarViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public DollarViewModel_ treatmentDollar(@Nullable CharSequence title) {
    onMutation();
    this.treatmentDollar_CharSequence = title;
    return this;
  }

  @Nullable
  public CharSequence treatmentDollar() {
    return treatmentDollar_CharSequence;
  }

  @Override
  public DollarViewModel_ treatmentDollarIconUrl(@Nullable CharSequence treatmentDollarIconUrl) {
    onMutation();
    this.treatmentDollarIconUrl_CharSequence = treatmentDollarIconUrl;
    return this;
  }

  @Nullable
  public CharSequence treatmentDollarIconUrl() {
    return treatmentDollarIconUrl_CharSequence;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(DollarView object) {
    // After the unbound listener runs, the view's texts, icons and click listeners are set to
    // null, so a recycled view keeps no old content or callbacks; the flag and style stay until
    // the next bind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setGratusDollar(null);
    object.setGratusDollarIconUrl(null);
    object.setTreatmentDollar(null);
    object.setTreatmentDollarIconUrl(null);
    object.setGamificationRedemptionDollar(null);
    object.setGamificationRedemptionDollarIconUrl(null);
    object.setOnGratusDollarClickListener(null);
    object.setOnTreatmentDollarClickListener(null);
    object.setOnGratusPointClickListener(null);
  }

  /**
   * Applies the default style.
   */
  @Override
  public DollarViewModel_ withDefaultStyle() {
    // Reuses the cached Style while something still holds it; otherwise it builds a default style
    // and caches it weakly, then sets it through style().
    Style style = styleRef != null ? styleRef.get() : null;
    if (style == null) {
      style = new DollarViewStyleApplier.StyleBuilder().addDefault().build();
      styleRef = new WeakReference<Style>(style);
    }
    return style(style);
  }

  @Override
  public void bind(DollarView object) {
    // The style is applied only when it differs from the one saved in the view's tag, and the tag
    // is then updated; handlePreBind reads the same tag.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      DollarViewStyleApplier applier = new DollarViewStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Every field is pushed onto the view here, in no particular order, with nulls included.
    object.setOnTreatmentDollarClickListener(onTreatmentDollarClickListener_KeyedListener);
    object.setGratusDollarIconUrl(gratusDollarIconUrl_CharSequence);
    object.setTreatmentDollarIconUrl(treatmentDollarIconUrl_CharSequence);
    object.setGamificationRedemptionDollar(gamificationRedemptionDollar_CharSequence);
    object.setGamificationRedemptionDollarIconUrl(gamificationRedemptionDollarIconUrl_CharSequence);
    object.setGratusDollar(gratusDollar_CharSequence);
    object.setOnGratusDollarClickListener(onGratusDollarClickListener_KeyedListener);
    object.setIsTreatmentDollarVisible(isTreatmentDollarVisible_Boolean);
    object.setOnGratusPointClickListener(onGratusPointClickListener_KeyedListener);
    object.setTreatmentDollar(treatmentDollar_CharSequence);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DollarView object) {
    // The model's own listener runs before EpoxyModel's handling of the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DollarView object) {
    // As in onVisibilityChanged, the listener gets the event first and then EpoxyModel handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DollarViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DollarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DollarViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DollarViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DollarViewModel_, DollarView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DollarViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DollarViewModel_, DollarView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DollarViewModel_ id(long id) {
    // Each id overload passes to EpoxyModel and returns this model so the chain keeps its type.
    super.id(id);
    return this;
  }

  @Override
  public DollarViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DollarViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DollarViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DollarViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DollarViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void bind(DollarView object, EpoxyModel previousModel) {
    // If the previous model is of another type there is nothing to compare field by field, so the
    // full bind runs.
    if (!(previousModel instanceof DollarViewModel_)) {
      bind(object);
      return;
    }
    DollarViewModel_ that = (DollarViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag as in
    // the one-argument bind.
    if (!Objects.equals(style, that.style)) {
      DollarViewStyleApplier applier = new DollarViewStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each setter runs only when its field differs from the previous model; for example, if only
    // gratusDollar changed, setGratusDollar is the only view setter called, and a value going from
    // set to null still counts as a change.
    if (onTreatmentDollarClickListener_KeyedListener != null ? !onTreatmentDollarClickListener_KeyedListener.equals(that.onTreatmentDollarClickListener_KeyedListener) : that.onTreatmentDollarClickListener_KeyedListener != null) {
      object.setOnTreatmentDollarClickListener(onTreatmentDollarClickListener_KeyedListener);
    }
    if (gratusDollarIconUrl_CharSequence != null ? !gratusDollarIconUrl_CharSequence.equals(that.gratusDollarIconUrl_CharSequence) : that.gratusDollarIconUrl_CharSequence != null) {
      object.setGratusDollarIconUrl(gratusDollarIconUrl_CharSequence);
    }
    if (treatmentDollarIconUrl_CharSequence != null ? !treatmentDollarIconUrl_CharSequence.equals(that.treatmentDollarIconUrl_CharSequence) : that.treatmentDollarIconUrl_CharSequence != null) {
      object.setTreatmentDollarIconUrl(treatmentDollarIconUrl_CharSequence);
    }
    if (gamificationRedemptionDollar_CharSequence != null ? !gamificationRedemptionDollar_CharSequence.equals(that.gamificationRedemptionDollar_CharSequence) : that.gamificationRedemptionDollar_CharSequence != null) {
      object.setGamificationRedemptionDollar(gamificationRedemptionDollar_CharSequence);
    }
    if (gamificationRedemptionDollarIconUrl_CharSequence != null ? !gamificationRedemptionDollarIconUrl_CharSequence.equals(that.gamificationRedemptionDollarIconUrl_CharSequence) : that.gamificationRedemptionDollarIconUrl_CharSequence != null) {
      object.setGamificationRedemptionDollarIconUrl(gamificationRedemptionDollarIconUrl_CharSequence);
    }
    if (gratusDollar_CharSequence != null ? !gratusDollar_CharSequence.equals(that.gratusDollar_CharSequence) : that.gratusDollar_CharSequence != null) {
      object.setGratusDollar(gratusDollar_CharSequence);
    }
    if (onGratusDollarClickListener_KeyedListener != null ? !onGratusDollarClickListener_KeyedListener.equals(that.onGratusDollarClickListener_KeyedListener) : that.onGratusDollarClickListener_KeyedListener != null) {
      object.setOnGratusDollarClickListener(onGratusDollarClickListener_KeyedListener);
    }
    if (isTreatmentDollarVisible_Boolean != that.isTreatmentDollarVisible_Boolean) {
      object.setIsTreatmentDollarVisible(isTreatmentDollarVisible_Boolean);
    }
    if (onGratusPointClickListener_KeyedListener != null ? !onGratusPointClickListener_KeyedListener.equals(that.onGratusPointClickListener_KeyedListener) : that.onGratusPointClickListener_KeyedListener != null) {
      object.setOnGratusPointClickListener(onGratusPointClickListener_KeyedListener);
    }
    if (treatmentDollar_CharSequence != null ? !treatmentDollar_CharSequence.equals(that.treatmentDollar_CharSequence) : that.treatmentDollar_CharSequence != null) {
      object.setTreatmentDollar(treatmentDollar_CharSequence);
    }
  }
}
