/*
 * A configuration function that leaves every field of a HomeFragment.RequestBuilder as the builder
 * already holds it.
 */
package com.torrenor.gratus.ui.home

internal object EmptyRequestConfigurer : (HomeFragment.RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HomeFragment.RequestBuilder) = Unit
}
