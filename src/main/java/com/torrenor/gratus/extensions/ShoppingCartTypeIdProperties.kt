package com.torrenor.gratus.extensions

import com.torrenor.gratus.config.ShoppingCartTypeId

/**
 * Property forms of the getters in ShoppingCartTypeIdExtensions, as the cart and payment screens
 * read them. They live in their own file because each getter compiles to the same JVM name as the
 * function it reads.
 */
val ShoppingCartTypeId.cartScreenKey: String get() = getCartScreenKey()
val ShoppingCartTypeId.cartModule: String get() = getCartModule()
val ShoppingCartTypeId.cartAppPageId: Int get() = getCartAppPageId()
val ShoppingCartTypeId.cartCodeAppPageSectionId: Int get() = getCartCodeAppPageSectionId()
val ShoppingCartTypeId.paymentScreenKey: String get() = getPaymentScreenKey()
val ShoppingCartTypeId.paymentAppPageId: Int get() = getPaymentAppPageId()
val ShoppingCartTypeId.paymentAppPageSectionId: Int? get() = getPaymentAppPageSectionId()
val ShoppingCartTypeId.paymentAddCreditCardAppPageSectionId: Int? get() = getPaymentAddCreditCardAppPageSectionId()
val ShoppingCartTypeId.pageTitle: Int get() = getPageTitle()
val ShoppingCartTypeId.lastStepStringResource: Int get() = getLastStepStringResource()
