/*
 * Converts a deep link or a launch Bundle into a HomeFragment.RequestBuilder that carries a
 * configurer, and turns a builder into a HomeFragment.Request. Each source parses its numeric
 * fields leniently, so a malformed value becomes null instead of throwing.
 */
package com.torrenor.gratus.ui.home

import android.os.Bundle
import com.torrenor.gratus.deeplink.DeepLinkModel

fun DeepLinkModel.toHomeFragmentRequest(): HomeFragment.RequestBuilder {
    // loginTab wins over tab when both are set. A non-numeric loginTab such as "two" yields null
    // and does not fall back to tab.
    val defaultTabIndex = (this.loginTab ?: this.tab)?.toIntOrNull()
    val tagIdCommunity = this.tagIdCommunity?.toIntOrNull()
    val tagIdSubContent = this.tagIdSubContent?.toIntOrNull()
    return HomeFragment.RequestBuilder(
        DeepLinkRequestConfigurer(
            defaultTabIndex = defaultTabIndex,
            tagIdCommunity = tagIdCommunity,
            tagIdSubContent = tagIdSubContent,
            deepLinkModel = this,
            tabCommunity = this.tabCommunity
        )
    )
}

fun HomeFragment.RequestBuilder.toRequest(): HomeFragment.Request =
    HomeFragment.Request(
        addItemUrl = addItemUrl,
        defaultTabIndex = defaultTabIndex,
        tagIdCommunity = tagIdCommunity,
        tagIdSubContent = tagIdSubContent,
        tabCommunity = tabCommunity
    )

fun Bundle.toHomeFragmentRequest(): HomeFragment.RequestBuilder {
    // Bundle values may be stored as Int or String. tab is tried before login_tab, the reverse of
    // the deep-link order, and a non-numeric tab here does fall through to login_tab.
    val defaultTabIndex = when (val tab = get("tab")) {
        is Int -> tab
        is String -> tab.toIntOrNull()
        else -> null
    } ?: when(val tab = get("login_tab")) {
        is Int -> tab
        is String -> tab.toIntOrNull()
        else -> null
    }
    val tagIdCommunity = when (val tab = get("tag_id_community")) {
        is Int -> tab
        is String -> tab.toIntOrNull()
        else -> null
    }
    val tagIdSubContent = when (val tab = get("tag_id_sub_content")) {
        is Int -> tab
        is String -> tab.toIntOrNull()
        else -> null
    }
    val tabCommunity = this.getString("tab_community")
    return HomeFragment.RequestBuilder(
        BundleRequestConfigurer(
            defaultTabIndex = defaultTabIndex,
            tagIdCommunity = tagIdCommunity,
            tagIdSubContent = tagIdSubContent,
            tabCommunity = tabCommunity
        )
    )
}
