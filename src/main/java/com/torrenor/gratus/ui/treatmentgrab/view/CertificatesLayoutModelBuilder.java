/*
 * Declares the chainable setters for configuring a CertificatesLayout Epoxy model before it is
 * added to a controller. They cover style, id, grid span, the certificate data and title, a
 * book-now click handler, and bind, unbind and visibility callbacks. Every method returns the
 * builder so calls can be chained, and CertificatesLayoutModel_ is the model type the callbacks
 * receive.
 */
package com.torrenor.gratus.ui.treatmentgrab.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabControllerItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Builder to build {@link com.airbnb.epoxy.EpoxyModel}s.
 */
@EpoxyBuildScope
public interface CertificatesLayoutModelBuilder {
    CertificatesLayoutModelBuilder withDefaultStyle();

    CertificatesLayoutModelBuilder style(Style style);

    CertificatesLayoutModelBuilder styleBuilder(StyleBuilderCallback<CertificatesLayoutStyleApplier.StyleBuilder> builderCallback);


    /**
     * The id overloads build a single model id from longs, char sequences or numbers; when several
     * parts are given they are combined into that one id, so models built from the same parts
     * collide.
     */
    CertificatesLayoutModelBuilder id(long id);

    CertificatesLayoutModelBuilder id(long id1, long id2);

    CertificatesLayoutModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CertificatesLayoutModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CertificatesLayoutModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    CertificatesLayoutModelBuilder id(@androidx.annotation.Nullable Number... ids);

    CertificatesLayoutModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The operator item and the title are annotated as required, so callers are expected to pass
     * non-null values for both.
     */
    CertificatesLayoutModelBuilder certificates(@NotNull(exception = Exception.class, value = "") TreatmentGrabControllerItem.OperatorItem operatorItem);

    CertificatesLayoutModelBuilder title(@NotNull(exception = Exception.class, value = "") String title);

    CertificatesLayoutModelBuilder bookNowClickListener(@Nullable("") View.OnClickListener bookNowClickListener);

    /**
     * This overload's listener receives the model and view along with the click, unlike the plain
     * View.OnClickListener form above; both forms are marked nullable.
     */
    CertificatesLayoutModelBuilder bookNowClickListener(@Nullable("") OnModelClickListener<CertificatesLayoutModel_, com.torrenor.gratus.ui.treatmentgrab.view.CertificatesLayout> bookNowClickListener);

    CertificatesLayoutModelBuilder onBind(OnModelBoundListener<CertificatesLayoutModel_, CertificatesLayout> listener);

    CertificatesLayoutModelBuilder onUnbind(OnModelUnboundListener<CertificatesLayoutModel_, CertificatesLayout> listener);

    CertificatesLayoutModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CertificatesLayoutModel_, CertificatesLayout> listener);

    CertificatesLayoutModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CertificatesLayoutModel_, CertificatesLayout> listener);
}
