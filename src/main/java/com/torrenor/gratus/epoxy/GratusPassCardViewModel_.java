/*
 * Describes one pass-card row in an Epoxy list. It collects the card's image URL, title,
 * description, button and indicator settings and click listeners through chained setters, then
 * pushes them onto a GratusPassCardView that it creates in code rather than inflating from a
 * layout. A controller sets an id and values on the model and adds it, and addTo then rejects the
 * model if any of five required strings was never set. On binding, bind either copies every value
 * to the view or, given the previously bound model, copies only the values that differ. A Paris
 * style is applied before the values and recorded in a view tag so it is not reapplied needlessly,
 * and equals and hashCode decide whether the row counts as changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the whole card state in plain fields. Every setter calls onMutation before writing and
 * returns this, so calls chain and the EpoxyModel base can check each change against the model's
 * added state.
 */
public class GratusPassCardViewModel_ extends EpoxyModel<GratusPassCardView> implements GeneratedModel<GratusPassCardView>, GratusPassCardViewModelBuilder {
  /**
   * Optional lifecycle callbacks. equals and hashCode look only at whether each one is null, never
   * at which instance it is, so swapping one listener for another does not count as a change.
   */
  private OnModelBoundListener<GratusPassCardViewModel_, GratusPassCardView> boundListener;
  private OnModelUnboundListener<GratusPassCardViewModel_, GratusPassCardView> unboundListener;
  private OnModelVisibilityStateChangedListener<GratusPassCardViewModel_, GratusPassCardView> visibilityStateListener;
  private OnModelVisibilityChangedListener<GratusPassCardViewModel_, GratusPassCardView> visibilityListener;
  /**
   * Tracks which required values have been given: bit 0 for imageUrl, 1 for title, 2 for
   * description, 6 for btnLeftPurchaseText and 11 for btnRightPurchaseText. Only those five
   * setters set bits, addTo reads them and reset clears them. The set is left out of equals and
   * hashCode.
   */
  private final BitSet setFlags = new BitSet(23);
  @NotNull(exception = Exception.class, value = "") 
  private String imageUrl;
  @NotNull(exception = Exception.class, value = "") 
  private String title;
  @NotNull(exception = Exception.class, value = "") 
  private String description;
  @DrawableRes
  private int btnLeftPurchaseBackgroundResource = 0;
  /**
   * Visibility ints default to 0 for both buttons and to 8 for both indicators and
   * currentMemberVisibility. reset restores these same defaults, and bind hands the int to the
   * view unchanged.
   */
  private int btnLeftPurchaseVisibility = 0;
  @StyleRes
  private int btnLeftPurchaseTextAppearance = 0;
  @NotNull(exception = Exception.class, value = "") 
  private String btnLeftPurchaseText;
  @Nullable("") 
  private KeyedListener<?, Function0<Unit>> btnLeftPurchaseKeyedOnClickListener = null;
  @DrawableRes
  private int btnRightPurchaseBackgroundResource = 0;
  private int btnRightPurchaseVisibility = 0;
  @StyleRes
  private int btnRightPurchaseTextAppearance = 0;
  @NotNull(exception = Exception.class, value = "") 
  private String btnRightPurchaseText;
  @Nullable("") 
  private KeyedListener<?, Function0<Unit>> btnRightPurchaseKeyedOnClickListener = null;
  @DrawableRes
  private int leftIndicatorImageResource = 0;
  @DrawableRes
  private int leftIndicatorBackgroundImageResource = 0;
  private int leftIndicatorVisibility = 8;
  @DrawableRes
  private int rightIndicatorImageResource = 0;
  @DrawableRes
  private int rightIndicatorBackgroundImageResource = 0;
  private int rightIndicatorVisibility = 8;
  private int currentMemberVisibility = 8;
  /**
   * Each indicator text can hold a CharSequence, a string resource with optional format arguments,
   * or a plural resource. It is resolved to a CharSequence against a Context only when bound or
   * when the matching get...IndicatorText method is called.
   */
  private StringAttributeData leftIndicatorText = new StringAttributeData(null);
  private StringAttributeData rightIndicatorText = new StringAttributeData(null);
  /**
   * Starts as the shared static default, so a model that never calls a style method still gets the
   * default attributes applied on first bind.
   */
  private Style style = defaultStyle;
  /**
   * Built once when the class loads. handlePreBind checks other styles against it, and reset puts
   * it back.
   */
  private static final Style defaultStyle =  new GratusPassCardViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weak cache for withDefaultStyle. Its Style can be collected once no model holds it, and
   * withDefaultStyle then builds a fresh one.
   */
  private static WeakReference<Style> defaultStyleRef;

  @Override
  public void addTo(EpoxyController controller) {
    // Base adding and debug validation run first, then the required-value checks below.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in the order imageUrl, btnRightPurchaseText, title, description,
    // btnLeftPurchaseText. With several values unset, only the first one in that order is named in
    // the exception.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setFlags.get(11)) {
      throw new IllegalStateException("A value is required for setBtnRightPurchaseText");
    }
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
    if (!setFlags.get(6)) {
      throw new IllegalStateException("A value is required for setBtnLeftPurchaseText");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws because the view comes from buildView and is never inflated. layout(int)
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns the same value, 0, for every instance of this model instead of a layout id.
    return 0;
  }

  /**
   * Generates a GratusPassCardView view dynamically. The GratusPassCardView
   * will be fully initialized but the attributes and listeners will not yet be set on the view.
   */
  @Override
  public GratusPassCardView buildView(ViewGroup parent) {
    GratusPassCardView view = new GratusPassCardView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs before bind. First it fails if the model's state differs from when it was added. Then, if
   * the style differs from the one recorded on the view, it checks on a background thread that the
   * style sets the same attributes as the default style.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GratusPassCardView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // bind writes this tag right after applying a style. An equal tag means this style is already
    // on the view, so the attribute check is skipped.
    if(!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
          // The check runs on AsyncTask's shared thread pool, off the binding thread. Any
          // resulting exception is thrown on that pool thread.
          AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
              try {
                // Compares the attributes set by this model's style with those of the default
                // style, through an applier built for this view.
                StyleApplierUtils.Companion.assertSameAttributes(
                    new GratusPassCardViewStyleApplier(object),
                    getStyleOf(GratusPassCardViewModel_.this), getDefaultStyle());
              } catch(AssertionError e) {
                // The message carries the adapter position given to handlePreBind, captured
                // through the final parameter, plus the assertion's own text.
                throw new IllegalStateException("GratusPassCardViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
              }
            }
          });
    }
  }

  @Override
  public void handlePostBind(GratusPassCardView object, int position) {
    // The bound callback runs once bind has pushed every value. It receives this model, the view
    // and the position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // This runs after the callback, so a change the callback or bind made to the model is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GratusPassCardView object) {
    // Base unbind runs before the unbound callback.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Hands null to both keyed click setters, so a view reused for another model does not keep
    // this model's listeners unless a later bind sets them.
    object.setBtnLeftPurchaseKeyedOnClickListener(null);
    object.setBtnRightPurchaseKeyedOnClickListener(null);
  }

  /**
   * hide and the two show methods only narrow the return type to this class, so a chain keeps
   * access to the card setters.
   */
  @Override
  public GratusPassCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusPassCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusPassCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GratusPassCardViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default if it is still reachable; otherwise it builds one from
    // addDefault and caches it. The result is a separate instance from the static defaultStyle, so
    // whether bind treats the two as the same depends on Style.equals.
    Style defaultStyle;
    if(defaultStyleRef != null) {
      defaultStyle = defaultStyleRef.get();
    } else {
      defaultStyle = null;
    }
    if(defaultStyle == null) {
      defaultStyle = new GratusPassCardViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public GratusPassCardViewModel_ styleBuilder(
      StyleBuilderCallback<GratusPassCardViewStyleApplier.StyleBuilder> builderCallback
  ) {
    // Starts from the default attributes and lets the callback add or override on top before
    // building. Each call yields a new Style.
    GratusPassCardViewStyleApplier.StyleBuilder styleBuilder = new GratusPassCardViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public GratusPassCardViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates to the base and returns this, so it fits in a setter chain.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel's id of the same shape and returns this. The id is
    // what matches this row across rebuilds of the list.
    super.id(id);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ onBind(
      OnModelBoundListener<GratusPassCardViewModel_, GratusPassCardView> listener) {
    // Listener setters call onMutation just like value setters, because the presence of each
    // listener takes part in equals and hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GratusPassCardViewModel_ onUnbind(
      OnModelUnboundListener<GratusPassCardViewModel_, GratusPassCardView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GratusPassCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusPassCardViewModel_, GratusPassCardView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public GratusPassCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusPassCardViewModel_, GratusPassCardView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetTop, int offsetLeft, GratusPassCardView object) {
    // When set, the visibility callback receives the visible percentages and offsets before the
    // base handler runs.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetTop, offsetLeft);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetTop, offsetLeft, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusPassCardView object) {
    // When set, the state listener receives the state int before the base handler runs.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GratusPassCardViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GratusPassCardViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // Null is rejected up front, so a required field never holds null once its flag bit is set.
    // The order after the check is: flag, then onMutation, then the store.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.setFlags.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Returns null until imageUrl(String) has run, and again after reset.
   */
  @NotNull(exception = Exception.class, value = "") 
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public GratusPassCardViewModel_ title(@NotNull(exception = Exception.class, value = "") String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.setFlags.set(1);
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull(exception = Exception.class, value = "") 
  public String title() {
    return title;
  }

  @Override
  public GratusPassCardViewModel_ description(@NotNull(exception = Exception.class, value = "") String description) {
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.setFlags.set(2);
    onMutation();
    this.description = description;
    return this;
  }

  @NotNull(exception = Exception.class, value = "") 
  public String description() {
    return description;
  }

  @Override
  public GratusPassCardViewModel_ btnLeftPurchaseBackgroundResource(@DrawableRes int btnLeftPurchaseBackgroundResource) {
    onMutation();
    this.btnLeftPurchaseBackgroundResource = btnLeftPurchaseBackgroundResource;
    return this;
  }

  @DrawableRes
  public int btnLeftPurchaseBackgroundResource() {
    return btnLeftPurchaseBackgroundResource;
  }

  @Override
  public GratusPassCardViewModel_ btnLeftPurchaseVisibility(int btnLeftPurchaseVisibility) {
    onMutation();
    this.btnLeftPurchaseVisibility = btnLeftPurchaseVisibility;
    return this;
  }

  public int btnLeftPurchaseVisibility() {
    return btnLeftPurchaseVisibility;
  }

  @Override
  public GratusPassCardViewModel_ btnLeftPurchaseTextAppearance(@StyleRes int btnLeftPurchaseTextAppearance) {
    onMutation();
    this.btnLeftPurchaseTextAppearance = btnLeftPurchaseTextAppearance;
    return this;
  }

  @StyleRes
  public int btnLeftPurchaseTextAppearance() {
    return btnLeftPurchaseTextAppearance;
  }

  @Override
  public GratusPassCardViewModel_ btnLeftPurchaseText(@NotNull(exception = Exception.class, value = "") String btnLeftPurchaseText) {
    if (btnLeftPurchaseText == null) {
      throw new IllegalArgumentException("btnLeftPurchaseText cannot be null");
    }
    this.setFlags.set(6);
    onMutation();
    this.btnLeftPurchaseText = btnLeftPurchaseText;
    return this;
  }

  @NotNull(exception = Exception.class, value = "") 
  public String btnLeftPurchaseText() {
    return btnLeftPurchaseText;
  }

  @Override
  public GratusPassCardViewModel_ btnLeftPurchaseKeyedOnClickListener(
      @Nullable("") KeyedListener<?, Function0<Unit>> btnLeftPurchaseKeyedOnClickListener) {
    onMutation();
    this.btnLeftPurchaseKeyedOnClickListener = btnLeftPurchaseKeyedOnClickListener;
    return this;
  }

  @Nullable("") 
  public KeyedListener<?, Function0<Unit>> btnLeftPurchaseKeyedOnClickListener() {
    return btnLeftPurchaseKeyedOnClickListener;
  }

  @Override
  public GratusPassCardViewModel_ btnRightPurchaseBackgroundResource(@DrawableRes int btnRightPurchaseBackgroundResource) {
    onMutation();
    this.btnRightPurchaseBackgroundResource = btnRightPurchaseBackgroundResource;
    return this;
  }

  @DrawableRes
  public int btnRightPurchaseBackgroundResource() {
    return btnRightPurchaseBackgroundResource;
  }

  @Override
  public GratusPassCardViewModel_ btnRightPurchaseVisibility(int btnRightPurchaseVisibility) {
    onMutation();
    this.btnRightPurchaseVisibility = btnRightPurchaseVisibility;
    return this;
  }

  public int btnRightPurchaseVisibility() {
    return btnRightPurchaseVisibility;
  }

  @Override
  public GratusPassCardViewModel_ btnRightPurchaseTextAppearance(@StyleRes int btnRightPurchaseTextAppearance) {
    onMutation();
    this.btnRightPurchaseTextAppearance = btnRightPurchaseTextAppearance;
    return this;
  }

  @StyleRes
  public int btnRightPurchaseTextAppearance() {
    return btnRightPurchaseTextAppearance;
  }

  @Override
  public GratusPassCardViewModel_ btnRightPurchaseText(@NotNull(exception = Exception.class, value = "") String btnRightPurchaseText) {
    if (btnRightPurchaseText == null) {
      throw new IllegalArgumentException("btnRightPurchaseText cannot be null");
    }
    this.setFlags.set(11);
    onMutation();
    this.btnRightPurchaseText = btnRightPurchaseText;
    return this;
  }

  @NotNull(exception = Exception.class, value = "") 
  public String btnRightPurchaseText() {
    return btnRightPurchaseText;
  }

  @Override
  public GratusPassCardViewModel_ btnRightPurchaseKeyedOnClickListener(
      @Nullable("") KeyedListener<?, Function0<Unit>> btnRightPurchaseKeyedOnClickListener) {
    onMutation();
    this.btnRightPurchaseKeyedOnClickListener = btnRightPurchaseKeyedOnClickListener;
    return this;
  }

  @Nullable("") 
  public KeyedListener<?, Function0<Unit>> btnRightPurchaseKeyedOnClickListener() {
    return btnRightPurchaseKeyedOnClickListener;
  }

  @Override
  public GratusPassCardViewModel_ leftIndicatorImageResource(@DrawableRes int leftIndicatorImageResource) {
    onMutation();
    this.leftIndicatorImageResource = leftIndicatorImageResource;
    return this;
  }

  @DrawableRes
  public int leftIndicatorImageResource() {
    return leftIndicatorImageResource;
  }

  @Override
  public GratusPassCardViewModel_ leftIndicatorBackgroundImageResource(@DrawableRes int leftIndicatorBackgroundImageResource) {
    onMutation();
    this.leftIndicatorBackgroundImageResource = leftIndicatorBackgroundImageResource;
    return this;
  }

  @DrawableRes
  public int leftIndicatorBackgroundImageResource() {
    return leftIndicatorBackgroundImageResource;
  }

  @Override
  public GratusPassCardViewModel_ leftIndicatorVisibility(int leftIndicatorVisibility) {
    onMutation();
    this.leftIndicatorVisibility = leftIndicatorVisibility;
    return this;
  }

  public int leftIndicatorVisibility() {
    return leftIndicatorVisibility;
  }

  @Override
  public GratusPassCardViewModel_ rightIndicatorImageResource(@DrawableRes int rightIndicatorImageResource) {
    onMutation();
    this.rightIndicatorImageResource = rightIndicatorImageResource;
    return this;
  }

  @DrawableRes
  public int rightIndicatorImageResource() {
    return rightIndicatorImageResource;
  }

  @Override
  public GratusPassCardViewModel_ rightIndicatorBackgroundImageResource(@DrawableRes int rightIndicatorBackgroundImageResource) {
    onMutation();
    this.rightIndicatorBackgroundImageResource = rightIndicatorBackgroundImageResource;
    return this;
  }

  @DrawableRes
  public int rightIndicatorBackgroundImageResource() {
    return rightIndicatorBackgroundImageResource;
  }

  @Override
  public GratusPassCardViewModel_ rightIndicatorVisibility(int rightIndicatorVisibility) {
    onMutation();
    this.rightIndicatorVisibility = rightIndicatorVisibility;
    return this;
  }

  public int rightIndicatorVisibility() {
    return rightIndicatorVisibility;
  }

  @Override
  public GratusPassCardViewModel_ currentMemberVisibility(int currentMemberVisibility) {
    onMutation();
    this.currentMemberVisibility = currentMemberVisibility;
    return this;
  }

  public int currentMemberVisibility() {
    return currentMemberVisibility;
  }

  @Override
  public GratusPassCardViewModel_ leftIndicatorText(@androidx.annotation.Nullable CharSequence leftIndicatorText) {
    onMutation();
    this.leftIndicatorText.setValue(leftIndicatorText);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ leftIndicatorText(@StringRes int leftIndicatorTextStringRes) {
    onMutation();
    this.leftIndicatorText.setValue(leftIndicatorTextStringRes);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ leftIndicatorText(@StringRes int leftIndicatorTextStringRes,
      Object... formatArgs) {
    onMutation();
    this.leftIndicatorText.setValue(leftIndicatorTextStringRes, formatArgs);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ leftIndicatorTextQuantityRes(
      @PluralsRes int leftIndicatorTextPluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.leftIndicatorText.setValue(leftIndicatorTextPluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getLeftIndicatorText(Context context) {
    return this.leftIndicatorText.toString(context);
  }

  @Override
  public GratusPassCardViewModel_ rightIndicatorText(@androidx.annotation.Nullable CharSequence rightIndicatorText) {
    onMutation();
    this.rightIndicatorText.setValue(rightIndicatorText);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ rightIndicatorText(@StringRes int rightIndicatorTextStringRes) {
    onMutation();
    this.rightIndicatorText.setValue(rightIndicatorTextStringRes);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ rightIndicatorText(@StringRes int rightIndicatorTextStringRes,
      Object... formatArgs) {
    onMutation();
    this.rightIndicatorText.setValue(rightIndicatorTextStringRes, formatArgs);
    return this;
  }

  @Override
  public GratusPassCardViewModel_ rightIndicatorTextQuantityRes(
      @PluralsRes int rightIndicatorTextPluralRes, int quantity, Object... formatArgs) {
    onMutation();
    this.rightIndicatorText.setValue(rightIndicatorTextPluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getRightIndicatorText(Context context) {
    return this.rightIndicatorText.toString(context);
  }

  @Override
  public GratusPassCardViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.setFlags.clear();
    this.imageUrl = null;
    this.title = null;
    this.description = null;
    this.btnLeftPurchaseBackgroundResource = 0;
    this.btnLeftPurchaseVisibility = 0;
    this.btnLeftPurchaseTextAppearance = 0;
    this.btnLeftPurchaseText = null;
    this.btnLeftPurchaseKeyedOnClickListener = null;
    this.btnRightPurchaseBackgroundResource = 0;
    this.btnRightPurchaseVisibility = 0;
    this.btnRightPurchaseTextAppearance = 0;
    this.btnRightPurchaseText = null;
    this.btnRightPurchaseKeyedOnClickListener = null;
    this.leftIndicatorImageResource = 0;
    this.leftIndicatorBackgroundImageResource = 0;
    this.leftIndicatorVisibility = 8;
    this.rightIndicatorImageResource = 0;
    this.rightIndicatorBackgroundImageResource = 0;
    this.rightIndicatorVisibility = 8;
    this.currentMemberVisibility = 8;
    this.leftIndicatorText = new StringAttributeData(null);
    this.rightIndicatorText = new StringAttributeData(null);
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void bind(final GratusPassCardView object) {
    // The tag holds the last style applied to this view instance. If it equals the current style,
    // a reused view is already styled and the applier is skipped. The tag is written only after
    // apply finishes.
    if(!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
        new GratusPassCardViewStyleApplier(object).apply(style);
        object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // Styling comes first and the values follow, so each value setter below runs after the style's
    // attributes are in place.
    super.bind(object);
    // Every value is pushed unconditionally, including null strings and the int defaults.
    object.setImageUrl(imageUrl);
    object.setBtnLeftPurchaseKeyedOnClickListener(btnLeftPurchaseKeyedOnClickListener);
    object.setRightIndicatorVisibility(rightIndicatorVisibility);
    object.setBtnRightPurchaseText(btnRightPurchaseText);
    object.setTitle(title);
    object.setBtnLeftPurchaseBackgroundResource(btnLeftPurchaseBackgroundResource);
    object.setBtnLeftPurchaseTextAppearance(btnLeftPurchaseTextAppearance);
    object.setCurrentMemberVisibility(currentMemberVisibility);
    object.setBtnRightPurchaseVisibility(btnRightPurchaseVisibility);
    object.setDescription(description);
    object.setBtnRightPurchaseKeyedOnClickListener(btnRightPurchaseKeyedOnClickListener);
    object.setBtnLeftPurchaseText(btnLeftPurchaseText);
    object.setRightIndicatorBackgroundImageResource(rightIndicatorBackgroundImageResource);
    object.setBtnLeftPurchaseVisibility(btnLeftPurchaseVisibility);
    // Indicator texts are resolved with the view's own Context at bind time.
    object.setLeftIndicatorText(leftIndicatorText.toString(object.getContext()));
    object.setBtnRightPurchaseTextAppearance(btnRightPurchaseTextAppearance);
    object.setLeftIndicatorImageResource(leftIndicatorImageResource);
    object.setRightIndicatorText(rightIndicatorText.toString(object.getContext()));
    object.setLeftIndicatorVisibility(leftIndicatorVisibility);
    object.setLeftIndicatorBackgroundImageResource(leftIndicatorBackgroundImageResource);
    object.setBtnRightPurchaseBackgroundResource(btnRightPurchaseBackgroundResource);
    object.setRightIndicatorImageResource(rightIndicatorImageResource);
  }

  @Override
  public void bind(GratusPassCardView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GratusPassCardViewModel_)) {
      bind(object);
      return;
    }
    GratusPassCardViewModel_ that = (GratusPassCardViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view's tag.
    // The tag is still refreshed whenever a style is applied.
    if(!Objects.equals(style, that.style)) {
        new GratusPassCardViewStyleApplier(object).apply(style);
        object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Null-safe test: it pushes when exactly one side is null, or when both are non-null and
    // unequal. Both null means no call.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    // Keyed listeners are compared with their own equals, so an equal listener is not set on the
    // view again.
    if ((btnLeftPurchaseKeyedOnClickListener != null ? !btnLeftPurchaseKeyedOnClickListener.equals(that.btnLeftPurchaseKeyedOnClickListener) : that.btnLeftPurchaseKeyedOnClickListener != null)) {
      object.setBtnLeftPurchaseKeyedOnClickListener(btnLeftPurchaseKeyedOnClickListener);
    }
    // Ints compare by value. For example, a previous value of 8 and a current 0 triggers the
    // setter, while 8 and 8 does not.
    if (rightIndicatorVisibility != that.rightIndicatorVisibility) {
      object.setRightIndicatorVisibility(rightIndicatorVisibility);
    }
    if ((btnRightPurchaseText != null ? !btnRightPurchaseText.equals(that.btnRightPurchaseText) : that.btnRightPurchaseText != null)) {
      object.setBtnRightPurchaseText(btnRightPurchaseText);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title);
    }
    if (btnLeftPurchaseBackgroundResource != that.btnLeftPurchaseBackgroundResource) {
      object.setBtnLeftPurchaseBackgroundResource(btnLeftPurchaseBackgroundResource);
    }
    if (btnLeftPurchaseTextAppearance != that.btnLeftPurchaseTextAppearance) {
      object.setBtnLeftPurchaseTextAppearance(btnLeftPurchaseTextAppearance);
    }
    if (currentMemberVisibility != that.currentMemberVisibility) {
      object.setCurrentMemberVisibility(currentMemberVisibility);
    }
    if (btnRightPurchaseVisibility != that.btnRightPurchaseVisibility) {
      object.setBtnRightPurchaseVisibility(btnRightPurchaseVisibility);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      object.setDescription(description);
    }
    if ((btnRightPurchaseKeyedOnClickListener != null ? !btnRightPurchaseKeyedOnClickListener.equals(that.btnRightPurchaseKeyedOnClickListener) : that.btnRightPurchaseKeyedOnClickListener != null)) {
      object.setBtnRightPurchaseKeyedOnClickListener(btnRightPurchaseKeyedOnClickListener);
    }
    if ((btnLeftPurchaseText != null ? !btnLeftPurchaseText.equals(that.btnLeftPurchaseText) : that.btnLeftPurchaseText != null)) {
      object.setBtnLeftPurchaseText(btnLeftPurchaseText);
    }
    if (rightIndicatorBackgroundImageResource != that.rightIndicatorBackgroundImageResource) {
      object.setRightIndicatorBackgroundImageResource(rightIndicatorBackgroundImageResource);
    }
    if (btnLeftPurchaseVisibility != that.btnLeftPurchaseVisibility) {
      object.setBtnLeftPurchaseVisibility(btnLeftPurchaseVisibility);
    }
    // The text is resolved against the view's Context only when the stored text data differs from
    // the previous model's.
    if ((leftIndicatorText != null ? !leftIndicatorText.equals(that.leftIndicatorText) : that.leftIndicatorText != null)) {
      object.setLeftIndicatorText(leftIndicatorText.toString(object.getContext()));
    }
    if (btnRightPurchaseTextAppearance != that.btnRightPurchaseTextAppearance) {
      object.setBtnRightPurchaseTextAppearance(btnRightPurchaseTextAppearance);
    }
    if (leftIndicatorImageResource != that.leftIndicatorImageResource) {
      object.setLeftIndicatorImageResource(leftIndicatorImageResource);
    }
    if ((rightIndicatorText != null ? !rightIndicatorText.equals(that.rightIndicatorText) : that.rightIndicatorText != null)) {
      object.setRightIndicatorText(rightIndicatorText.toString(object.getContext()));
    }
    if (leftIndicatorVisibility != that.leftIndicatorVisibility) {
      object.setLeftIndicatorVisibility(leftIndicatorVisibility);
    }
    if (leftIndicatorBackgroundImageResource != that.leftIndicatorBackgroundImageResource) {
      object.setLeftIndicatorBackgroundImageResource(leftIndicatorBackgroundImageResource);
    }
    if (btnRightPurchaseBackgroundResource != that.btnRightPurchaseBackgroundResource) {
      object.setBtnRightPurchaseBackgroundResource(btnRightPurchaseBackgroundResource);
    }
    if (rightIndicatorImageResource != that.rightIndicatorImageResource) {
      object.setRightIndicatorImageResource(rightIndicatorImageResource);
    }
  }

  @Override
  public String toString() {
    // Lists every value and the style, followed by the base model's string. Listeners and the flag
    // bits are not included.
    return "GratusPassCardViewModel_{"
      + "imageUrl_String=" + imageUrl
      + ", title_String=" + title
      + ", description_String=" + description
      + ", btnLeftPurchaseBackgroundResource_Int=" + btnLeftPurchaseBackgroundResource
      + ", btnLeftPurchaseVisibility_Int=" + btnLeftPurchaseVisibility
      + ", btnLeftPurchaseTextAppearance_Int=" + btnLeftPurchaseTextAppearance
      + ", btnLeftPurchaseText_String=" + btnLeftPurchaseText
      + ", btnRightPurchaseBackgroundResource_Int=" + btnRightPurchaseBackgroundResource
      + ", btnRightPurchaseVisibility_Int=" + btnRightPurchaseVisibility
      + ", btnRightPurchaseTextAppearance_Int=" + btnRightPurchaseTextAppearance
      + ", btnRightPurchaseText_String=" + btnRightPurchaseText
      + ", leftIndicatorImageResource_Int=" + leftIndicatorImageResource
      + ", leftIndicatorBackgroundImageResource_Int=" + leftIndicatorBackgroundImageResource
      + ", leftIndicatorVisibility_Int=" + leftIndicatorVisibility
      + ", rightIndicatorImageResource_Int=" + rightIndicatorImageResource
      + ", rightIndicatorBackgroundImageResource_Int=" + rightIndicatorBackgroundImageResource
      + ", rightIndicatorVisibility_Int=" + rightIndicatorVisibility
      + ", currentMemberVisibility_Int=" + currentMemberVisibility
      + ", leftIndicatorText_StringAttributeData=" + leftIndicatorText
      + ", rightIndicatorText_StringAttributeData=" + rightIndicatorText
      + ", style=" + style
      + "}"
      + super.toString();
  }

  @Override
  @SuppressWarnings({"SimplifiableIfStatement", "EqualsReplaceableByObjectsCall"})
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GratusPassCardViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GratusPassCardViewModel_ that = (GratusPassCardViewModel_) o;
    // A mismatch only when one side has the listener and the other does not. Two different
    // non-null listeners pass.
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
    // Null-safe string comparison, the same pattern used for every object field below.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if (btnLeftPurchaseBackgroundResource != that.btnLeftPurchaseBackgroundResource) {
      return false;
    }
    if (btnLeftPurchaseVisibility != that.btnLeftPurchaseVisibility) {
      return false;
    }
    if (btnLeftPurchaseTextAppearance != that.btnLeftPurchaseTextAppearance) {
      return false;
    }
    if ((btnLeftPurchaseText != null ? !btnLeftPurchaseText.equals(that.btnLeftPurchaseText) : that.btnLeftPurchaseText != null)) {
      return false;
    }
    if ((btnLeftPurchaseKeyedOnClickListener != null ? !btnLeftPurchaseKeyedOnClickListener.equals(that.btnLeftPurchaseKeyedOnClickListener) : that.btnLeftPurchaseKeyedOnClickListener != null)) {
      return false;
    }
    if (btnRightPurchaseBackgroundResource != that.btnRightPurchaseBackgroundResource) {
      return false;
    }
    if (btnRightPurchaseVisibility != that.btnRightPurchaseVisibility) {
      return false;
    }
    if (btnRightPurchaseTextAppearance != that.btnRightPurchaseTextAppearance) {
      return false;
    }
    if ((btnRightPurchaseText != null ? !btnRightPurchaseText.equals(that.btnRightPurchaseText) : that.btnRightPurchaseText != null)) {
      return false;
    }
    if ((btnRightPurchaseKeyedOnClickListener != null ? !btnRightPurchaseKeyedOnClickListener.equals(that.btnRightPurchaseKeyedOnClickListener) : that.btnRightPurchaseKeyedOnClickListener != null)) {
      return false;
    }
    if (leftIndicatorImageResource != that.leftIndicatorImageResource) {
      return false;
    }
    if (leftIndicatorBackgroundImageResource != that.leftIndicatorBackgroundImageResource) {
      return false;
    }
    if (leftIndicatorVisibility != that.leftIndicatorVisibility) {
      return false;
    }
    if (rightIndicatorImageResource != that.rightIndicatorImageResource) {
      return false;
    }
    if (rightIndicatorBackgroundImageResource != that.rightIndicatorBackgroundImageResource) {
      return false;
    }
    if (rightIndicatorVisibility != that.rightIndicatorVisibility) {
      return false;
    }
    if (currentMemberVisibility != that.currentMemberVisibility) {
      return false;
    }
    if ((leftIndicatorText != null ? !leftIndicatorText.equals(that.leftIndicatorText) : that.leftIndicatorText != null)) {
      return false;
    }
    if ((rightIndicatorText != null ? !rightIndicatorText.equals(that.rightIndicatorText) : that.rightIndicatorText != null)) {
      return false;
    }
    // Style equality is decided by Style.equals, the same test bind uses against the view's tag.
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // A null string contributes 0, matching equals, where two nulls count as equal.
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + btnLeftPurchaseBackgroundResource;
    result = 31 * result + btnLeftPurchaseVisibility;
    result = 31 * result + btnLeftPurchaseTextAppearance;
    result = 31 * result + (btnLeftPurchaseText != null ? btnLeftPurchaseText.hashCode() : 0);
    result = 31 * result + (btnLeftPurchaseKeyedOnClickListener != null ? btnLeftPurchaseKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + btnRightPurchaseBackgroundResource;
    result = 31 * result + btnRightPurchaseVisibility;
    result = 31 * result + btnRightPurchaseTextAppearance;
    result = 31 * result + (btnRightPurchaseText != null ? btnRightPurchaseText.hashCode() : 0);
    result = 31 * result + (btnRightPurchaseKeyedOnClickListener != null ? btnRightPurchaseKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + leftIndicatorImageResource;
    result = 31 * result + leftIndicatorBackgroundImageResource;
    result = 31 * result + leftIndicatorVisibility;
    result = 31 * result + rightIndicatorImageResource;
    result = 31 * result + rightIndicatorBackgroundImageResource;
    result = 31 * result + rightIndicatorVisibility;
    result = 31 * result + currentMemberVisibility;
    result = 31 * result + (leftIndicatorText != null ? leftIndicatorText.hashCode() : 0);
    result = 31 * result + (rightIndicatorText != null ? rightIndicatorText.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Static accessor that the anonymous Runnable in handlePreBind uses to read this model's style.
   */
  static Style getStyleOf(GratusPassCardViewModel_ modelForStyle) {
    return modelForStyle.style;
  }

  /**
   * Returns the static default built at class load, not the weakly cached one from
   * withDefaultStyle.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
