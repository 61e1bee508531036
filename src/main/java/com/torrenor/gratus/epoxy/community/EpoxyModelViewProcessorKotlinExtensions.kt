/*
 * Gives the DSL builder that adds a configured community card model to a collector.
 */
package com.torrenor.gratus.epoxy.community

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.communityCardView2022(modelInitializer: CommunityCardView2022ModelBuilder.() -> Unit) {
    add(CommunityCardView2022Model_().apply(modelInitializer))
}
