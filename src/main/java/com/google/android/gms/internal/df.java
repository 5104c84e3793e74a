/*
 * Gives empty bodies for the listed callbacks of dg.Stub, so a subclass overrides only the ones it
 * needs and every other incoming call is silently dropped.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.people.data.AudienceMember;

import java.util.List;

/**
 * It is abstract, so it can only be used through a subclass.
 */
public abstract class df extends dg.Stub {
    @Override
    public void a(int i, Bundle bundle, int value) {
    }

    /**
     * The throws clause lets an override throw RemoteException even though this body never does.
     */
    @Override
    public void a(int i, Bundle bundle, Bundle extras) throws RemoteException {
    }

    /**
     * This overload is final, so no subclass can handle an ap result and it is always ignored.
     */
    @Override
    public final void a(int i, Bundle bundle, ap value) {
    }

    @Override
    public void a(int i, Bundle bundle, dt value) {
    }

    @Override
    public void a(int i, Bundle bundle, dv value) {
    }

    @Override
    public void a(int i, Bundle bundle, String text) {
    }

    @Override
    public void a(int i, Bundle bundle, String text, dm value) {
    }

    @Override
    public void a(int i, Bundle bundle, String text, List<String> first, List<String> second, List<String> third) {
    }

    @Override
    public void a(int i, Bundle bundle, List<AudienceMember> members) {
    }

    @Override
    public void a(com.google.android.gms.common.data.d data, String text) {
    }

    @Override
    public void a(com.google.android.gms.common.data.d data, String text, String otherText) {
    }

    @Override
    public void b(int i, Bundle bundle, Bundle extras) {
    }

    @Override
    public void b(int i, Bundle bundle, ParcelFileDescriptor descriptor) throws RemoteException {
    }

    @Override
    public void b(com.google.android.gms.common.data.d data, String text) {
    }

    @Override
    public void d(int i, Bundle bundle) {
    }

    @Override
    public void e(int i, Bundle bundle) {
    }

    @Override
    public void Y(String text) throws RemoteException {
    }
}
