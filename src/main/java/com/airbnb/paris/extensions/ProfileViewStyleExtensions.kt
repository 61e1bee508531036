/*
 * Lets code style a ProfileView and its RoundedImageView child through Paris. The imageViewStyle
 * setters store a nested style under the attribute id at index 0 of R.styleable.ProfileView. The
 * style() overloads each create a new ProfileViewStyleApplier for the receiver and apply a
 * resource, attribute set, Style or lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ProfileView
import com.torrenor.gratus.epoxy.ProfileViewStyleApplier

fun ExtendableStyleBuilder<ProfileView>.addDefault() {
  add(ProfileViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * All three imageViewStyle overloads write the same key at index 0, whether given a resource id, a
 * Style or a lambda.
 */
fun ExtendableStyleBuilder<out ProfileView>.imageViewStyle(@StyleRes resId: Int) {
  builder.putStyle(R.styleable.ProfileView[0], resId)
}

fun ExtendableStyleBuilder<out ProfileView>.imageViewStyle(style: Style) {
  builder.putStyle(R.styleable.ProfileView[0], style)
}

/**
 * Typed on RoundedImageView, so the lambda can set that view's own attributes; the style is built
 * at once and stored.
 */
fun ExtendableStyleBuilder<out ProfileView>.imageViewStyle(init: ExtendableStyleBuilder<RoundedImageView>.() -> Unit) {
  builder.putStyle(R.styleable.ProfileView[0], ExtendableStyleBuilder<RoundedImageView>().apply(init).build())
}

fun ProfileView.style(@StyleRes styleRes: Int) =
    ProfileViewStyleApplier(this).apply(styleRes)

fun ProfileView.style(attrs: AttributeSet?) =
    ProfileViewStyleApplier(this).apply(attrs)

fun ProfileView.style(style: Style) =
    ProfileViewStyleApplier(this).apply(style)

fun ProfileView.style(builder: ExtendableStyleBuilder<ProfileView>.() -> Unit) =
    ProfileViewStyleApplier(this).apply(ExtendableStyleBuilder<ProfileView>().apply(builder).build())

fun profileViewStyle(builder: ExtendableStyleBuilder<ProfileView>.() -> Unit): Style =
  ExtendableStyleBuilder<ProfileView>().apply(builder).build()
