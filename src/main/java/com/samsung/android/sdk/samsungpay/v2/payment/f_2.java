/*
 * Binds an MstManager and an MstManager.c_2 value to a RequestExecutor; handleRequest passes both,
 * followed by the service interface and the request, to MstManager.access$250700.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class f_2 implements PartnerRequest.RequestExecutor {
  private final MstManager a;
  private final MstManager.c_2 b;

  private f_2(MstManager manager, MstManager.c_2 callback) {
      this.a = manager;
      this.b = callback;
  }

  /**
   * A new executor is created per call, since each one carries its own manager and value.
   */
  public static PartnerRequest.RequestExecutor a(MstManager manager, MstManager.c_2 callback) {
      return new f_2(manager, callback);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      MstManager.access$250700(this.a, this.b, service, request);
  }
}
