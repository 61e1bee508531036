/*
 * Creates RewardLandingRecyclerViewAdapter instances from a LayoutInflater, an ImageController and
 * an RxBus. The constructor and create() only store the three providers. get() pulls one value
 * from each provider and passes them to newInstance, which calls the adapter constructor directly.
 */
package com.torrenor.gratus.page.reward.recyclerview.adapter;

import android.view.LayoutInflater;

import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.utils.RxBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RewardLandingRecyclerViewAdapter_Factory implements Factory<RewardLandingRecyclerViewAdapter> {
    private final Provider<LayoutInflater> inflaterProvider;

    private final Provider<ImageController> imageControllerProvider;

    private final Provider<RxBus> rxBusProvider;

    public RewardLandingRecyclerViewAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
            Provider<ImageController> imageControllerProvider, Provider<RxBus> rxBusProvider) {
        this.inflaterProvider = inflaterProvider;
        this.imageControllerProvider = imageControllerProvider;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public RewardLandingRecyclerViewAdapter get() {
        // The providers are asked in argument order: inflater, image controller, then bus. An
        // exception from any of them stops construction before the adapter exists.
        return newInstance(inflaterProvider.get(), imageControllerProvider.get(), rxBusProvider.get());
    }

    public static RewardLandingRecyclerViewAdapter_Factory create(Provider<LayoutInflater> inflaterProvider,
            Provider<ImageController> imageControllerProvider, Provider<RxBus> rxBusProvider) {
        return new RewardLandingRecyclerViewAdapter_Factory(inflaterProvider, imageControllerProvider, rxBusProvider);
    }

    public static RewardLandingRecyclerViewAdapter newInstance(LayoutInflater inflater,
            ImageController imageController, RxBus rxBus) {
        // Returns a new adapter on every call, since this is a plain constructor call. The
        // arguments are not checked for null here.
        return new RewardLandingRecyclerViewAdapter(inflater, imageController, rxBus);
    }
}
