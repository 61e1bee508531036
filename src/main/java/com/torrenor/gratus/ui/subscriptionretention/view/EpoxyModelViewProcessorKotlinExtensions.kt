/*
 * These helpers give controllers a DSL for declaring items. Each one creates a model, runs the
 * lambda to set its props, and then adds the finished model to the collector.
 */
package com.torrenor.gratus.ui.subscriptionretention.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.bannerItem(modelInitializer: BannerItemModelBuilder.() -> Unit) {
    val model = BannerItemModel_()
    modelInitializer(model)
    add(model)
}

fun ModelCollector.retentionItem(modelInitializer: RetentionItemModelBuilder.() -> Unit) {
    val model = RetentionItemModel_()
    modelInitializer(model)
    add(model)
}
