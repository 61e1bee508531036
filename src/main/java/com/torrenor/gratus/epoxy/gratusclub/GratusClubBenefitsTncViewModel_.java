/*
 * Describes one GratusClubBenefitsTncView row in an Epoxy list, where the row is built in code and
 * shows a single TermAndCondition. Callers set content and, optionally, listeners and a Paris
 * style through chainable setters, then add the model to a controller. addTo rejects the model if
 * content was never set. Binding applies the style only when it differs from the one last applied
 * to the view, then pushes the content. Every setter calls onMutation, so a change made after the
 * model was added is caught by validateStateHasNotChangedSinceAdded in the pre-bind and post-bind
 * hooks.
 */
package com.torrenor.gratus.epoxy.gratusclub;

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
import com.torrenor.gratus.model.GetContentsForGamificationLevelAndPrivilegeResponse;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class GratusClubBenefitsTncViewModel_ extends EpoxyModel<GratusClubBenefitsTncView>
        implements GeneratedModel<GratusClubBenefitsTncView>, GratusClubBenefitsTncViewModelBuilder {
  /**
   * Shared baseline style built from the view's default. It is the initial and reset value of
   * style, and handlePreBind checks every custom style's attributes against it.
   */
  private static final Style DEFAULT_STYLE = new GratusClubBenefitsTncViewStyleApplier.StyleBuilder().addDefault().build();
  // Weakly cached default style built by withDefaultStyle()
  private static WeakReference<Style> defaultStyleReference;
  /**
   * Bit 0 is set by content() and read by addTo. reset() clears it, so a reused model must receive
   * content again.
   */
  private final BitSet setFlags = new BitSet(2);

  /**
   * Stays null until content() is called, because the setter rejects null. reset() puts it back to
   * null.
   */
  @NotNull(
          exception = Exception.class,
          value = ""
  )
  private GetContentsForGamificationLevelAndPrivilegeResponse.TermAndCondition termAndCondition;
  /**
   * Each listener takes part in equals and hashCode only by whether it is null. Replacing one
   * bound listener with another therefore does not make the model count as changed.
   */
  private OnModelBoundListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView> boundListener;
  private OnModelUnboundListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView> unboundListener;
  private OnModelVisibilityStateChangedListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView> visibilityStateListener;
  private OnModelVisibilityChangedListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView> visibilityListener;
  /**
   * Starts as DEFAULT_STYLE. It is compared, not copied, against the style tag saved on the view
   * to decide whether to restyle.
   */
  private Style style = DEFAULT_STYLE;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setContent");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is always built in buildView, so layout ids are refused both here and in
    // layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GratusClubBenefitsTncViewModel_)) return false;
    if (!super.equals(o)) return false;
    GratusClubBenefitsTncViewModel_ that = (GratusClubBenefitsTncViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (termAndCondition != null ? !termAndCondition.equals(that.termAndCondition) : that.termAndCondition != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (termAndCondition != null ? termAndCondition.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GratusClubBenefitsTncViewModel_{"
            + "content_TermAndCondition=" + termAndCondition
            + ", style=" + style
            + "}" + super.toString();
  }

  @Override
  public GratusClubBenefitsTncView buildView(ViewGroup parent) {
    GratusClubBenefitsTncView view = new GratusClubBenefitsTncView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ content(@NotNull(
          exception = Exception.class,
          value = ""
  ) GetContentsForGamificationLevelAndPrivilegeResponse.TermAndCondition termAndCondition) {
    // The null check runs before the flag is set or any state changes, so a rejected call leaves
    // the model as it was.
    if (termAndCondition == null) {
      throw new IllegalArgumentException("content cannot be null");
    }
    this.setFlags.set(0);
    this.onMutation();
    this.termAndCondition = termAndCondition;
    return this;
  }

  @NotNull(
          exception = Exception.class,
          value = ""
  )
  public GetContentsForGamificationLevelAndPrivilegeResponse.TermAndCondition content() {
    return termAndCondition;
  }

  @Override
  public void handlePostBind(final GratusClubBenefitsTncView view, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GratusClubBenefitsTncView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(
                    new GratusClubBenefitsTncViewStyleApplier(view),
                    style,
                    DEFAULT_STYLE
            );
          } catch (AssertionError exception) {
            throw new IllegalStateException(
                    "GratusClubBenefitsTncViewModel_ model at position "
                            + position
                            + " has an invalid style:\n\n"
                            + exception.getMessage()
            );
          }
        }
      });
    }
  }

  @Override
  public GratusClubBenefitsTncViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GratusClubBenefitsTncViewModel_ onBind(
          OnModelBoundListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView> listener) {
    // Listener setters call onMutation before assigning, like every other mutator here.
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ onUnbind(
          OnModelUnboundListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView> listener) {
    this.onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.setFlags.clear();
    this.termAndCondition = null;
    this.style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ styleBuilder(
          StyleBuilderCallback<GratusClubBenefitsTncViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    GratusClubBenefitsTncViewStyleApplier.StyleBuilder builder = new GratusClubBenefitsTncViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(GratusClubBenefitsTncView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public GratusClubBenefitsTncViewModel_ withDefaultStyle() {
    Reference<Style> reference = defaultStyleReference;
    Style style = reference != null ? reference.get() : null;
    if (style == null) {
      style = new GratusClubBenefitsTncViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleReference = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public void bind(GratusClubBenefitsTncView view) {
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new GratusClubBenefitsTncViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setContent(termAndCondition);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GratusClubBenefitsTncView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusClubBenefitsTncView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GratusClubBenefitsTncViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ spanSizeOverride(@Nullable
                                                                  EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ onVisibilityChanged(
          OnModelVisibilityChangedListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView> listener) {
    this.onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView> listener) {
    this.onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void bind(GratusClubBenefitsTncView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof GratusClubBenefitsTncViewModel_)) {
      bind(view);
      return;
    }
    GratusClubBenefitsTncViewModel_ that = (GratusClubBenefitsTncViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      new GratusClubBenefitsTncViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    if (termAndCondition != null ? !termAndCondition.equals(that.termAndCondition) : that.termAndCondition != null) {
      view.setContent(termAndCondition);
    }
  }

  @Override
  public GratusClubBenefitsTncViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ id(@Nullable
                                                    Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ id(@Nullable
                                                    CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ id(@Nullable
                                                    CharSequence arg0, @Nullable
                                                    CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public GratusClubBenefitsTncViewModel_ id(@Nullable
                                                    CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}
