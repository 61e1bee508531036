/*
 * Callback through which the tutorial fragment asks its host to close it.
 */
package com.torrenor.gratus.page.skinsnap.listener

interface OnCloseTutorialListener {

    fun onCloseTutorial()
}
