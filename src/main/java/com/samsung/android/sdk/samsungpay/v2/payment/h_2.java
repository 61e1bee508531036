/*
 * Binds an MstManager, an MstPaymentInfo and an MstManager.d_2 value to a RequestExecutor;
 * handleRequest passes all three, then the service interface and the request, to
 * MstManager.access$251500.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class h_2 implements PartnerRequest.RequestExecutor {
  private final MstManager a;
  private final MstPaymentInfo b;
  private final MstManager.d_2 c;

  private h_2(MstManager manager, MstPaymentInfo info, MstManager.d_2 callback) {
      this.a = manager;
      this.b = info;
      this.c = callback;
  }

  /**
   * Each call builds a new executor, so separate requests never share captured payment info.
   */
  public static PartnerRequest.RequestExecutor a(MstManager manager, MstPaymentInfo info, MstManager.d_2 callback) {
      return new h_2(manager, info, callback);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      MstManager.access$251500(this.a, this.b, this.c, service, request);
  }
}
