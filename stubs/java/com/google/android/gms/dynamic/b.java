// Stand-in for Play Services' com.google.android.gms.dynamic.b, a binder-wrapped object passed
// across dh. Stub.asInterface(IBinder) turns a binder back into a b: the local object when it
// lives in this process, otherwise a proxy holding the binder.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface b extends IInterface {

    abstract class Stub extends Binder implements b {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.b";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static b asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof b) {
                return (b) local;
            }
            return new Proxy(binder);
        }

        private static class Proxy implements b {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
