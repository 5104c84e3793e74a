/*
 * Defines a two-method Binder interface that sends a dynamic.b, two ints and a string to the other
 * side and gets a dynamic.b back. Stub.asInterface chooses between an in-process implementation
 * and Proxy. Proxy writes the arguments into a Parcel under the interface descriptor and sends
 * transaction 1 or 2. On the receiving side, Stub.onTransact reads the arguments back in the same
 * order and calls the matching a overload. The write order in Proxy and the read order in
 * onTransact must stay identical, and codes 1 and 2 tie each overload to its case.
 */
package com.google.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface dh extends IInterface {

    public abstract class Stub extends Binder implements dh {

        private static class Proxy implements dh {
            /**
             * Every call goes through this binder, and it is also what asBinder hands out.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public com.google.android.gms.dynamic.b a(com.google.android.gms.dynamic.b remoteObject, int i, int j,
                    String text, int k) throws RemoteException {
                // Both parcels come from a pool, and the finally block returns them even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side checks this token with enforceInterface, so a parcel
                    // meant for another interface is rejected.
                    data.writeInterfaceToken("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
                    data.writeStrongBinder(remoteObject != null ? remoteObject.asBinder() : null);
                    data.writeInt(i);
                    data.writeInt(j);
                    data.writeString(text);
                    data.writeInt(k);
                    // Code 1 selects the overload whose last argument is an int; flag 0 makes this
                    // a blocking call that waits for reply.
                    this.mRemote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into reply, before the result
                    // binder is read.
                    reply.readException();
                    return com.google.android.gms.dynamic.b.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public com.google.android.gms.dynamic.b a(com.google.android.gms.dynamic.b remoteObject, int i, int j,
                    String text, String otherText) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
                    data.writeStrongBinder(remoteObject != null ? remoteObject.asBinder() : null);
                    data.writeInt(i);
                    data.writeInt(j);
                    data.writeString(text);
                    data.writeString(otherText);
                    // Code 2 selects the overload whose last argument is a second string.
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    return com.google.android.gms.dynamic.b.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        // Uses the local implementation when the binder lives in this process, otherwise a proxy.
        public static dh asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
            // A binder in this process that implements dh is called directly without parceling;
            // anything else is wrapped in a Proxy.
            return (localInterface == null || !(localInterface instanceof dh)) ? new Proxy(binder) : (dh) localInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            com.google.android.gms.dynamic.b result;
            switch (code) {
                case 1:
                    data.enforceInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
                    // Java evaluates these arguments left to right, so they are read as binder, i,
                    // j, text, k, which is exactly the order Proxy wrote them.
                    result = a(com.google.android.gms.dynamic.b.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    // A null result is sent as a null binder, so the caller's readStrongBinder
                    // returns null.
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                case 2:
                    data.enforceInterface("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
                    result = a(com.google.android.gms.dynamic.b.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(result != null ? result.asBinder() : null);
                    return true;
                // Interface descriptor query
                case INTERFACE_TRANSACTION:
                    // Answers a descriptor query with the same token the proxy writes.
                    reply.writeString("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
                    return true;
                default:
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    com.google.android.gms.dynamic.b a(com.google.android.gms.dynamic.b remoteObject, int i, int j, String text, int k)
            throws RemoteException;

    com.google.android.gms.dynamic.b a(com.google.android.gms.dynamic.b remoteObject, int i, int j, String text,
            String otherText) throws RemoteException;
}
