// Stand-in for Play Services' com.google.android.gms.internal.dg: the binder callback interface
// whose do-nothing base is df. Its Stub is the local binder for these callbacks.
package com.google.android.gms.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.people.data.AudienceMember;

import java.util.List;

public interface dg extends IInterface {

    /**
     * Unlike an AIDL-generated Stub, this one neither overrides onTransact nor offers asInterface,
     * so transactions arriving through the binder never reach the a, b, d, e or Y methods.
     */
    abstract class Stub extends Binder implements dg {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    void a(int i, Bundle bundle, int value) throws RemoteException;

    void a(int i, Bundle bundle, Bundle extras) throws RemoteException;

    void a(int i, Bundle bundle, ap value) throws RemoteException;

    void a(int i, Bundle bundle, dt value) throws RemoteException;

    void a(int i, Bundle bundle, dv value) throws RemoteException;

    void a(int i, Bundle bundle, String text) throws RemoteException;

    void a(int i, Bundle bundle, String text, dm value) throws RemoteException;

    void a(int i, Bundle bundle, String text, List<String> first, List<String> second, List<String> third)
            throws RemoteException;

    void a(int i, Bundle bundle, List<AudienceMember> members) throws RemoteException;

    void a(com.google.android.gms.common.data.d data, String text) throws RemoteException;

    void a(com.google.android.gms.common.data.d data, String text, String otherText) throws RemoteException;

    void b(int i, Bundle bundle, Bundle extras) throws RemoteException;

    void b(int i, Bundle bundle, ParcelFileDescriptor descriptor) throws RemoteException;

    void b(com.google.android.gms.common.data.d data, String text) throws RemoteException;

    void d(int i, Bundle bundle) throws RemoteException;

    void e(int i, Bundle bundle) throws RemoteException;

    void Y(String text) throws RemoteException;
}
