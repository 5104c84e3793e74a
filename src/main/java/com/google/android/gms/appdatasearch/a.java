package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link CorpusStatus}.
 */
public class a implements Parcelable.Creator {

    /**
     * Writes ids 1 to 6 and 1000. Readers match fields by id, so these ids must stay equal to the
     * cases in a(Parcel).
     */
    static void a(CorpusStatus status, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 1, status.g);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1000, status.f);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, status.h);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, status.i);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, status.j);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, status.k, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 6, status.l, false);
        // Runs last, given the start value from the first call.
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, start);
    }

    public CorpusStatus[] a(int size) {
        return new CorpusStatus[size];
    }

    /**
     * Fields missing from the parcel keep the defaults below: null, false or 0.
     */
    public CorpusStatus a(Parcel parcel) {
        String text = null;
        boolean flag = false;
        long thirdLong = 0L;
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        Bundle bundle = null;
        long secondLong = 0L;
        long firstLong = 0L;
        int versionCode = 0;
        // Fields may arrive in any order, since each one is dispatched by its id.
        while(parcel.dataPosition() < end)  {
            int header = com.google.android.gms.common.internal.safeparcel.a.ae(parcel);
            switch(com.google.android.gms.common.internal.safeparcel.a.aq(header)) {
            case 1:
                flag = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                break;
            case 2:
                firstLong = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                break;
            case 3:
                secondLong = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                break;
            case 4:
                thirdLong = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                break;
            case 5:
                bundle = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                break;
            case 6:
                text = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                break;
            case 1000: 
                versionCode = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                break;
            default:
                com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                break;
            }
        }
        // Reading must stop exactly at end, and any other position throws with end in the message.
        // The result gets versionCode first, then fields 1 to 6 in id order.
        if(parcel.dataPosition() != end)
            throw new com.google.android.gms.common.internal.safeparcel.a.a_2((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new CorpusStatus(versionCode, flag, firstLong, secondLong, thirdLong, bundle, text);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
