// Stand-in for the Samsung Pay SDK's StubBase: the binder caster type its own classes implement.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.IBinder;
import android.os.IInterface;

public class StubBase {
    public interface StubCaster {
        IInterface castStub(IBinder binder);
    }
}
