/*
 * Page hooks for navigation bar, bottom bar, padding and back presses.
 */
package com.torrenor.gratus.core

interface GratusPage {
    fun initNavigationBar()
    fun initBottomMenuBar()
    fun setViewPaddingBottom()
    fun isBottomBarShown(): Boolean
    fun allowBackPress(): Boolean
}
