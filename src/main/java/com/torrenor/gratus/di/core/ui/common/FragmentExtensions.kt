/*
 * Reaches the CoreComponent through the host activity, so requireActivity throws if the fragment
 * is not attached.
 */
package com.torrenor.gratus.di.core.ui.common

import androidx.fragment.app.Fragment
import com.torrenor.gratus.di.core.CoreComponent

fun Fragment.coreComponent(): CoreComponent = requireActivity().coreComponent()
