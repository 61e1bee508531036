/*
 * Gathers a TabLayout's tabs, in index order, into a new list, skipping any null index.
 */
package com.torrenor.gratus.utils

import com.google.android.material.tabs.TabLayout

fun TabLayout.getTabList(): List<TabLayout.Tab> {
    val tabList = mutableListOf<TabLayout.Tab>()
    for (index in 0 until tabCount) {
        getTabAt(index)?.let { tabList.add(it) }
    }
    return tabList
}
