/*
 * Extension functions that style an ItemTypeCardView through Paris. Each style overload wraps the
 * view in a new ItemTypeCardViewStyleApplier and hands it one of four inputs: a style resource, a
 * Style, an AttributeSet, or a Style built from a lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ItemTypeCardView
import com.torrenor.gratus.epoxy.ItemTypeCardViewStyleApplier

inline fun ExtendableStyleBuilder<ItemTypeCardView>.addDefault() {
    add(ItemTypeCardViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun ItemTypeCardView.style(@StyleRes validStyleRes: Int) =
    ItemTypeCardViewStyleApplier(this).apply(validStyleRes)

/**
 * Builds the Style without applying it, so it can be kept and later passed to style(Style).
 */
inline fun itemTypeCardViewStyle(builderFunction: ExtendableStyleBuilder<ItemTypeCardView>.() -> Unit) =
    ExtendableStyleBuilder<ItemTypeCardView>().apply { builderFunction() }.build()

inline fun ItemTypeCardView.style(validStyle: Style) =
    ItemTypeCardViewStyleApplier(this).apply(validStyle)

inline fun ItemTypeCardView.style(validAttributeSet: AttributeSet?) =
    ItemTypeCardViewStyleApplier(this).apply(validAttributeSet)

inline fun ItemTypeCardView.style(builderFunction: ExtendableStyleBuilder<ItemTypeCardView>.() -> Unit) =
    ItemTypeCardViewStyleApplier(this).apply(ExtendableStyleBuilder<ItemTypeCardView>().apply { builderFunction() }.build())
