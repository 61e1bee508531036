/*
 * Describes one credit card row as a value object, turns it into a CreditCardView and pushes its
 * settings onto that view. The fluent setters record each attribute and call onMutation first. A
 * bit in setAttributes marks that mark number text was supplied, and addTo refuses the model
 * without it. Binding applies the Paris style and then each attribute. When a previous model of
 * this class is given, only the attributes that differ are reapplied. equals and hashCode compare
 * every bound value, but listeners only by whether they are present.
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

import androidx.annotation.Nullable;

public class CreditCardViewModel_ extends EpoxyModel<CreditCardView>
		implements GeneratedModel<CreditCardView>, CreditCardViewModelBuilder {
	/**
	 * This style holds the view's default style and is the starting value of every model's style
	 * field.
	 */
	private static final Style defaultStyle = new CreditCardViewStyleApplier.StyleBuilder().addDefault().build();

	static Style getDefaultStyle() {
		return defaultStyle;
	}

	/**
	 * Weakly held so the cache never keeps the style alive. withDefaultStyle rebuilds it after it
	 * has been collected.
	 */
	private static WeakReference<Style> cachedDefaultStyleRef = null;

	private OnModelBoundListener<CreditCardViewModel_, CreditCardView> boundListener;

	private OnModelUnboundListener<CreditCardViewModel_, CreditCardView> unboundListener;

	private OnModelVisibilityStateChangedListener<CreditCardViewModel_, CreditCardView> visibilityStateListener;

	private OnModelVisibilityChangedListener<CreditCardViewModel_, CreditCardView> visibilityListener;

	/**
	 * Only bit 4 is read or written here. It is set by every markNumber variant and checked in
	 * addTo.
	 */
	private final BitSet setAttributes = new BitSet(6);

	private boolean selected = false;

	private boolean enabled = false;

	@DrawableRes @Nullable
	private Integer subBackground = null;

	@Nullable
	private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

	/**
	 * Holds either a resource id with optional arguments and quantity, or literal text. It is
	 * resolved to a string only when a Context is available, at bind time.
	 */
	private StringAttributeData markNumber = new StringAttributeData();

	private Style style = defaultStyle;

	static Style getStyle(CreditCardViewModel_ model) {
		return model.style;
	}

	/**
	 * Adds the model to the controller before checking that mark number text was set. A model with
	 * no markNumber call therefore fails with IllegalStateException.
	 */
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
		if (!setAttributes.get(4)) {
			throw new IllegalStateException("A value is required for setMarkNumber");
		}
	}

	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		throw new UnsupportedOperationException(
				"Layout resources are unsupported for views created programmatically.");
	}

	/**
	 * The type is a fixed 0 rather than one derived from a layout, because this model builds its
	 * view in code.
	 */
	@Override
	protected int getViewType() {
		return 0;
	}

	/**
	 * Listeners count only by presence. Two models that differ only in which non-null
	 * boundListener they hold compare equal, so swapping a listener alone does not make the view
	 * rebind.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof CreditCardViewModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		CreditCardViewModel_ that = (CreditCardViewModel_) o;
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
		if (selected != that.selected) {
			return false;
		}
		if (enabled != that.enabled) {
			return false;
		}
		if (subBackground != null ? !subBackground.equals(that.subBackground) : that.subBackground != null) {
			return false;
		}
		if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
			return false;
		}
		if (markNumber != null ? !markNumber.equals(that.markNumber) : that.markNumber != null) {
			return false;
		}
		if (style != null ? !style.equals(that.style) : that.style != null) {
			return false;
		}
		return true;
	}

	/**
	 * Mixes fields in the same order as equals, and listeners add 1 or 0 for presence to stay
	 * consistent with it. Example: with a super hash of h and only boundListener set, the first
	 * listener step gives 31*h + 1.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (boundListener != null ? 1 : 0);
		result = 31 * result + (unboundListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		result = 31 * result + (selected ? 1 : 0);
		result = 31 * result + (enabled ? 1 : 0);
		result = 31 * result + (subBackground != null ? subBackground.hashCode() : 0);
		result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
		result = 31 * result + (markNumber != null ? markNumber.hashCode() : 0);
		result = 31 * result + (style != null ? style.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CreditCardViewModel_{"
				+ "isSelected_Boolean=" + selected
				+ ", isEnabled_Boolean=" + enabled
				+ ", subBackground_Integer=" + subBackground
				+ ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
				+ ", markNumber_StringAttributeData=" + markNumber
				+ ", style=" + style
				+ "}" + super.toString();
	}

	/**
	 * The last applied style is saved as a tag on the view, so a recycled view already carrying an
	 * equal style skips restyling. The style is applied before the setters, so the attribute
	 * values are the ones the view keeps where both touch the same property.
	 */
	@Override
	public void bind(CreditCardView object) {
		if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
			new CreditCardViewStyleApplier(object).apply(style);
			object.setTag(R.id.epoxy_saved_view_style, style);
		}
		super.bind(object);
		object.setKeyedOnClickListener(keyedOnClickListener);
		object.setIsSelected(selected);
		object.setSubBackground(subBackground);
		object.setIsEnabled(enabled);
		object.setMarkNumber(markNumber.toString(object.getContext()));
	}

	/**
	 * Diff binding: a previous model of another class falls back to a full bind. Otherwise each
	 * setter runs only when its value changed, so an unchanged click listener or text is not
	 * pushed again.
	 */
	@Override
	public void bind(CreditCardView object, EpoxyModel previousModel) {
		if (!(previousModel instanceof CreditCardViewModel_)) {
			bind(object);
			return;
		}
		CreditCardViewModel_ that = (CreditCardViewModel_) previousModel;
		if (!Objects.equals(style, that.style)) {
			new CreditCardViewStyleApplier(object).apply(style);
			object.setTag(R.id.epoxy_saved_view_style, style);
		}
		super.bind(object);
		if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
			object.setKeyedOnClickListener(keyedOnClickListener);
		}
		if (selected != that.selected) {
			object.setIsSelected(selected);
		}
		if (subBackground != null ? !subBackground.equals(that.subBackground) : that.subBackground != null) {
			object.setSubBackground(subBackground);
		}
		if (enabled != that.enabled) {
			object.setIsEnabled(enabled);
		}
		// The text is re-resolved only when the stored resource, arguments or literal differ from
		// the previous model's.
		if (markNumber != null ? !markNumber.equals(that.markNumber) : that.markNumber != null) {
			object.setMarkNumber(markNumber.toString(object.getContext()));
		}
	}

	/**
	 * Fills the parent's width and wraps its content height.
	 */
	@Override
	public CreditCardView buildView(ViewGroup parent) {
		CreditCardView view = new CreditCardView(parent.getContext());
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@DrawableRes @Nullable
	public Integer subBackground() {
		return subBackground;
	}

	@Nullable
	public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
		return keyedOnClickListener;
	}

	/**
	 * Resolves resources with the given context, so the result follows that context's locale and
	 * configuration.
	 */
	public CharSequence getMarkNumber(Context context) {
		return markNumber.toString(context);
	}

	@Override
	public CreditCardViewModel_ isSelected(boolean isSelected) {
		onMutation();
		this.selected = isSelected;
		return this;
	}

	@Override
	public CreditCardViewModel_ isEnabled(boolean isEnabled) {
		onMutation();
		this.enabled = isEnabled;
		return this;
	}

	@Override
	public CreditCardViewModel_ subBackground(@DrawableRes @Nullable Integer subBackground) {
		onMutation();
		this.subBackground = subBackground;
		return this;
	}

	@Override
	public CreditCardViewModel_ keyedOnClickListener(
			@Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
		onMutation();
		this.keyedOnClickListener = keyedOnClickListener;
		return this;
	}

	@Override
	public CreditCardViewModel_ markNumber(@StringRes int markNumberRes) {
		onMutation();
		setAttributes.set(4);
		this.markNumber.setValue(markNumberRes);
		return this;
	}

	@Override
	public CreditCardViewModel_ markNumber(@StringRes int markNumberRes, Object... markNumberArgs) {
		onMutation();
		setAttributes.set(4);
		this.markNumber.setValue(markNumberRes, markNumberArgs);
		return this;
	}

	/**
	 * The flag is set before the null check, and a null argument throws.
	 */
	@Override
	public CreditCardViewModel_ markNumber(@NonNull CharSequence markNumber) {
		onMutation();
		setAttributes.set(4);
		if (markNumber == null) {
			throw new IllegalArgumentException("markNumber cannot be null");
		}
		this.markNumber.setValue(markNumber);
		return this;
	}

	/**
	 * The quantity selects the plural form and is kept separately from the format arguments.
	 */
	@Override
	public CreditCardViewModel_ markNumberQuantityRes(@PluralsRes int markNumberRes,
			int markNumberQuantity, Object... markNumberArgs) {
		onMutation();
		setAttributes.set(4);
		this.markNumber.setValue(markNumberRes, markNumberQuantity, markNumberArgs);
		return this;
	}

	@Override
	public CreditCardViewModel_ style(Style style) {
		onMutation();
		this.style = style;
		return this;
	}

	/**
	 * Starts from the default style and lets the callback add to it, so unspecified attributes
	 * keep their default values.
	 */
	@Override
	public CreditCardViewModel_ styleBuilder(
			StyleBuilderCallback<CreditCardViewStyleApplier.StyleBuilder> styleBuilderCallback) {
		CreditCardViewStyleApplier.StyleBuilder styleBuilder = new CreditCardViewStyleApplier.StyleBuilder();
		styleBuilderCallback.buildStyle(styleBuilder.addDefault());
		return style(styleBuilder.build());
	}

	/**
	 * Reuses the cached default style while it is still reachable. Repeated calls therefore share
	 * one Style instance.
	 */
	@Override
	public CreditCardViewModel_ withDefaultStyle() {
		Style style = cachedDefaultStyleRef != null ? cachedDefaultStyleRef.get() : null;
		if(style == null) {
			style = new CreditCardViewStyleApplier.StyleBuilder().addDefault().build();
			cachedDefaultStyleRef = new WeakReference<>(style);
		}
		return style(style);
	}

	@Override
	public CreditCardViewModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public CreditCardViewModel_ id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public CreditCardViewModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public CreditCardViewModel_ id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public CreditCardViewModel_ id(@Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public CreditCardViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	/**
	 * A layout resource cannot be set, matching getDefaultLayout.
	 */
	@Override
	public CreditCardViewModel_ layout(@LayoutRes int arg0) {
		throw new UnsupportedOperationException(
				"Layout resources are unsupported with programmatic views.");
	}

	@Override
	public CreditCardViewModel_ onBind(
			OnModelBoundListener<CreditCardViewModel_, CreditCardView> listener) {
		onMutation();
		this.boundListener = listener;
		return this;
	}

	@Override
	public CreditCardViewModel_ onUnbind(
			OnModelUnboundListener<CreditCardViewModel_, CreditCardView> listener) {
		onMutation();
		this.unboundListener = listener;
		return this;
	}

	@Override
	public CreditCardViewModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<CreditCardViewModel_, CreditCardView> listener) {
		onMutation();
		this.visibilityStateListener = listener;
		return this;
	}

	@Override
	public CreditCardViewModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<CreditCardViewModel_, CreditCardView> listener) {
		onMutation();
		this.visibilityListener = listener;
		return this;
	}

	@Override
	public CreditCardViewModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	public CreditCardViewModel_ show() {
		super.show();
		return this;
	}

	@Override
	public CreditCardViewModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	/**
	 * Fails if any setter ran after the model was added to the controller. When the view's saved
	 * style differs, the model's style is compared with the default style's attributes on a pool
	 * thread. A mismatch throws from that thread, with the position in the message.
	 */
	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final CreditCardView object,
			final int position) {
		this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
				, position);

		if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
			// Validates the style off the main thread
			AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
				@Override
				public void run() {
					try {
						StyleApplierUtils.Companion.assertSameAttributes(new CreditCardViewStyleApplier(object), getStyle(CreditCardViewModel_.this), getDefaultStyle());
					} catch (AssertionError e) {
						throw new IllegalStateException("CreditCardViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
					}
				}
			});
		}

	}

	/**
	 * The bound listener runs first, and the state check runs after it. A listener that mutates
	 * this model is therefore caught.
	 */
	@Override
	public void handlePostBind(CreditCardView object, int position) {
		if (boundListener != null) {
			boundListener.onModelBound(this, object, position);
		}
		this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	/**
	 * Clears the click listener so a recycled view never fires a handler from the model it last
	 * showed.
	 */
	@Override
	public void unbind(CreditCardView object) {
		super.unbind(object);
		if (unboundListener != null) {
			unboundListener.onModelUnbound(this, object);
		}
		object.setKeyedOnClickListener(null);
	}

	/**
	 * The listener is told before the base class handles the new state; onVisibilityChanged below
	 * follows the same order.
	 */
	@Override
	public void onVisibilityStateChanged(int visibilityState, CreditCardView object) {
		if (visibilityStateListener != null) {
			visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleHeight, int visibleWidth, CreditCardView object) {
		if (visibilityListener != null) {
			visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public CreditCardViewModel_ spanSizeOverride(
			@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}
}
