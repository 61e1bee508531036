/*
 * Binds an MstManager, a TransactionResultInfo and an MstManager.e_2 value to a RequestExecutor;
 * handleRequest passes all three, followed by the service interface and the request, to
 * MstManager.access$255200.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

final class l_2 implements PartnerRequest.RequestExecutor {
  private final MstManager a;
  private final TransactionResultInfo b;
  private final MstManager.e_2 c;

  private l_2(MstManager manager, TransactionResultInfo info, MstManager.e_2 callback) {
      this.a = manager;
      this.b = info;
      this.c = callback;
  }

  /**
   * Builds a new executor per call so each request carries its own result info and value.
   */
  public static PartnerRequest.RequestExecutor a(MstManager manager, TransactionResultInfo info, MstManager.e_2 callback) {
      return new l_2(manager, info, callback);
  }

  @Override
  public void handleRequest(IInterface service, PartnerRequest request) throws RemoteException {
      MstManager.access$255200(this.a, this.b, this.c, service, request);
  }
}
