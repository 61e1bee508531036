/*
 * Provides one ModelCollector extension per gratus club view, so an Epoxy build block can declare
 * a row with a lambda, for example gratusClubShopItemView { ... }. Each function creates a fresh
 * model, runs the caller's initializer on it through the builder interface, then adds it to the
 * collector. Because apply finishes before add, every prop and id set in the lambda is in place
 * when the model is collected, and models are added in call order, which sets their order in the
 * list.
 */
package com.torrenor.gratus.epoxy.gratusclub

fun com.airbnb.epoxy.ModelCollector.gratusClubBenefitsBannerView(modelInitializer: GratusClubBenefitsBannerViewModelBuilder.() -> Unit) {
  // A new model object is made on every call, so no state carries over between rows.
  add(GratusClubBenefitsBannerViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.gratusClubBenefitsTncView(modelInitializer: GratusClubBenefitsTncViewModelBuilder.() -> Unit) {
  add(GratusClubBenefitsTncViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.gratusClubHistoryRecordView(modelInitializer: GratusClubHistoryRecordViewModelBuilder.() -> Unit) {
  add(GratusClubHistoryRecordViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.gratusClubHistoryTitleView(modelInitializer: GratusClubHistoryTitleViewModelBuilder.() -> Unit) {
  add(GratusClubHistoryTitleViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.gratusClubShopBannerImageView(modelInitializer: GratusClubShopBannerImageViewModelBuilder.() -> Unit) {
  add(GratusClubShopBannerImageViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.gratusClubShopBannerView(modelInitializer: GratusClubShopBannerViewModelBuilder.() -> Unit) {
  add(GratusClubShopBannerViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.gratusClubShopItemView(modelInitializer: GratusClubShopItemViewModelBuilder.() -> Unit) {
  add(GratusClubShopItemViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.gratusClubShopTitleView(modelInitializer: GratusClubShopTitleViewModelBuilder.() -> Unit) {
  add(GratusClubShopTitleViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.gratusClubSummaryRecordView(modelInitializer: GratusClubSummaryRecordViewModelBuilder.() -> Unit) {
  add(GratusClubSummaryRecordViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.gratusClubSummaryTitleView(modelInitializer: GratusClubSummaryTitleViewModelBuilder.() -> Unit) {
  add(GratusClubSummaryTitleViewModel_().apply(modelInitializer))
}
