/*
 * Builds an InboxEcsatListRecyclerViewAdapter around a LayoutInflater. get() pulls an inflater
 * from its provider and passes it to newInstance, which calls the adapter constructor. Every call
 * therefore yields a new adapter. Callers that already hold an inflater can use newInstance and
 * skip the provider.
 */
package com.torrenor.gratus.page.inbox.recyclerview.adpater;

import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InboxEcsatListRecyclerViewAdapter_Factory implements Factory<InboxEcsatListRecyclerViewAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public InboxEcsatListRecyclerViewAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public InboxEcsatListRecyclerViewAdapter get() {
    // The inflater is fetched on each call, so each adapter receives whatever inflater the
    // provider returns at that moment.
    return newInstance(layoutInflaterProvider.get());
  }

  public static InboxEcsatListRecyclerViewAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new InboxEcsatListRecyclerViewAdapter_Factory(layoutInflaterProvider);
  }

  public static InboxEcsatListRecyclerViewAdapter newInstance(LayoutInflater layoutInflater) {
    return new InboxEcsatListRecyclerViewAdapter(layoutInflater);
  }
}
