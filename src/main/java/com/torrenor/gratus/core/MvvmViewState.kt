/*
 * Marker type that bounds the state parameter of views and view models.
 */
package com.torrenor.gratus.core

interface MvvmViewState
