/*
 * Provides one shared StubCaster that turns a raw IBinder into an ISPaymentManager interface
 * through its generated Stub.asInterface.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IBinder;
import android.os.IInterface;

import com.samsung.android.sdk.samsungpay.v2.StubBase;

final class x_2 implements StubBase.StubCaster {
  private static final x_2 a = new x_2();

  private x_2() {
  }

  public static StubBase.StubCaster a() {
      return a;
  }

  @Override
  public IInterface castStub(IBinder binder) {
      return ISPaymentManager.Stub.asInterface(binder);
  }
}
