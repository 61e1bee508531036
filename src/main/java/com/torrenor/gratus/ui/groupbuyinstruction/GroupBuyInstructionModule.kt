/*
 * Supplies Dagger bindings for the group-buy instruction screen: a new
 * GroupBuyInstructionController and GroupBuyDialogController, each scoped by FragmentScope so
 * every injection within one scope receives the same instance.
 */
package com.torrenor.gratus.ui.groupbuyinstruction

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.ui.groupbuy.GroupBuyDialogController
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class GroupBuyInstructionModule {
    @Provides
    @FragmentScope
    fun provideGroupBuyInstructionController(): GroupBuyInstructionController {
        return GroupBuyInstructionController()
    }

    @Provides
    @FragmentScope
    fun provideGroupBuyDialogController(): GroupBuyDialogController {
        return GroupBuyDialogController()
    }
}
