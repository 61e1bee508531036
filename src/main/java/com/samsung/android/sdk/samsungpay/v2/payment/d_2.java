/*
 * Provides one shared StubCaster that turns a raw IBinder into an ISMstManager interface through
 * its generated Stub.asInterface.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IBinder;
import android.os.IInterface;

import com.samsung.android.sdk.samsungpay.v2.StubBase;

final class d_2 implements StubBase.StubCaster {
  private static final d_2 a = new d_2();

  private d_2() {
  }

  public static StubBase.StubCaster a() {
      return a;
  }

  @Override
  public IInterface castStub(IBinder binder) {
      return ISMstManager.Stub.asInterface(binder);
  }
}
