// Stand-in for the Samsung Pay SDK's PartnerRequest: the handler types its own request classes implement.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public class PartnerRequest {
    public interface RequestExecutor {
        void handleRequest(IInterface service, PartnerRequest request) throws RemoteException;
    }

    public interface ErrorCatcher {
        void onError(ErrorType errorType, int errorCode, Bundle data);
    }
}
