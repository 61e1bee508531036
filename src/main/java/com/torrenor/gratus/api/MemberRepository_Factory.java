/*
 * Supplies MemberRepository objects from a stored MemberService provider, reading it in get and
 * forwarding the result through newInstance to the repository constructor.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MemberRepository_Factory implements Factory<MemberRepository> {
  private final Provider<MemberService> memberServiceProvider;

  public MemberRepository_Factory(Provider<MemberService> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public MemberRepository get() {
    // No instance is kept here, so every call produces a new repository and asks the provider for
    // a service again.
    return newInstance(memberServiceProvider.get());
  }

  public static MemberRepository_Factory create(Provider<MemberService> memberServiceProvider) {
    return new MemberRepository_Factory(memberServiceProvider);
  }

  public static MemberRepository newInstance(MemberService memberService) {
    return new MemberRepository(memberService);
  }
}
