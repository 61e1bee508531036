/*
 * Supplies a LinearLayoutManager for the reward landing fragment by passing the fragment from its
 * Provider to RewardLandingFragmentModule. get() resolves the fragment on each call and routes it
 * through the static provide method, which rejects a null result from the module.
 */
package com.torrenor.gratus.page.reward.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.reward.fragment.RewardLandingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RewardLandingFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory implements Factory<LinearLayoutManager> {
    /**
     * Held directly and reused for every request; only the fragment is fetched lazily through
     * fragmentProvider.
     */
    private final RewardLandingFragmentModule module;

    private final Provider<RewardLandingFragment> fragmentProvider;

    public RewardLandingFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory(
            RewardLandingFragmentModule module, Provider<RewardLandingFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // Nothing is cached here. Each call fetches the fragment again and asks the module for a
        // layout manager, so whether instances are shared depends on the module method.
        return provideLinearLayoutManager$V2_6_213_4322_prodRelease(module, fragmentProvider.get());
    }

    public static RewardLandingFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory create(
            RewardLandingFragmentModule module, Provider<RewardLandingFragment> fragmentProvider) {
        return new RewardLandingFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider);
    }

    public static LinearLayoutManager provideLinearLayoutManager$V2_6_213_4322_prodRelease(
            RewardLandingFragmentModule module, RewardLandingFragment fragment) {
        // If the module returns null, this throws a NullPointerException instead of returning
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideLinearLayoutManager$V2_6_213_4322_prodRelease(fragment));
    }
}
