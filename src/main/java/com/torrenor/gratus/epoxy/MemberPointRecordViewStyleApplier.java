/*
 * Applies Paris styles to a MemberPointRecordView by handing the same style to a ViewGroup applier
 * for the attributes it inherits. The nested builders collect styles, starting from the view's
 * default when addDefault is used, and either build a Style or apply one straight to a view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class MemberPointRecordViewStyleApplier
        extends StyleApplier<MemberPointRecordView, MemberPointRecordView> {

    public MemberPointRecordViewStyleApplier(MemberPointRecordView view) {
        super(view);
    }

    /**
     * The view is styled as a ViewGroup with the same style and the same debug listener, so
     * group-level attributes in the style take effect on it.
     */
    @Override
    protected void applyParent(Style s) {
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier =
                new ViewGroupStyleApplier(getView());
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(s);

    }

    /**
     * Apply the default style to this view
     */
    public void applyDefault() {
        // Takes the default from the view's companion object, the same source addDefault uses
        // below.
        apply(MemberPointRecordView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder() {
        }

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Builds the collected style, applies it at once through a fresh applier for the given
         * view, and returns this builder so more calls can follow.
         */
        public B applyTo(MemberPointRecordView view) {
            MemberPointRecordViewStyleApplier applier = new MemberPointRecordViewStyleApplier(view);
            applier.apply(build());
            return  (B) this;
        }

    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, MemberPointRecordViewStyleApplier> {

        public StyleBuilder() {
        }

        public StyleBuilder(MemberPointRecordViewStyleApplier applier) {
            super(applier);
        }

        /**
         * Adds the view's default style first, so that styles added later are layered over it;
         * both DEFAULT_STYLE and styleBuilder in the model rely on this.
         */
        public StyleBuilder addDefault() {
            add(MemberPointRecordView.Companion.getDefaultStyle());
            return this;
        }

    }

}
