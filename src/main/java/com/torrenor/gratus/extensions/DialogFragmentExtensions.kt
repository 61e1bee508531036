/*
 * Shows a DialogFragment either with a commit that allows state loss, or after dismissing any
 * dialog already under the same tag.
 */
package com.torrenor.gratus.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String) {
    manager.beginTransaction().apply {
        add(this@showAllowingStateLoss, tag)
        // Does not throw once state is saved, but the dialog can be lost on restore.
        commitAllowingStateLoss()
    }
}

fun DialogFragment.showOrReplace(fragmentManager: FragmentManager, tag: String? = null) = this.apply {
    val dialog = fragmentManager.findFragmentByTag(tag) as? DialogFragment
    dialog?.dismiss()
    show(fragmentManager, tag)
}
