/*
 * Lets callers add a configured SkinSnapBeforeAfterModelGroup_ to any collector, builder style.
 */
package com.torrenor.gratus.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.skinSnapBeforeAfterModelGroup(modelInitializer: SkinSnapBeforeAfterModelGroupBuilder.() -> Unit) {
    add(SkinSnapBeforeAfterModelGroup_().apply(modelInitializer))
}
