package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link DocumentResults}.
 */
public class b implements Parcelable.Creator {

    /**
     * Writes ids 1 to 4 and 1000. These must match the cases in b(Parcel), which dispatches on id,
     * not on position.
     */
    static void a(DocumentResults results, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 1, results.mErrorMessage, false);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1000, results.f);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, results.m, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, results.n, false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, results.o, false);
        // Runs last, given the start value from the first call.
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, start);
    }

    public DocumentResults[] b(int size) {
        return new DocumentResults[size];
    }

    /**
     * Absent fields stay null, and versionCode stays 0.
     */
    public DocumentResults b(Parcel parcel) {
        Bundle thirdBundle = null;
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        int versionCode = 0;
        Bundle secondBundle = null;
        Bundle firstBundle = null;
        String errorMessage = null;
        // Ids 2, 3 and 4 all hold bundles, so swapping their cases would silently swap
        // firstBundle, secondBundle and thirdBundle.
        while(parcel.dataPosition() < end)  {
            int header = com.google.android.gms.common.internal.safeparcel.a.ae(parcel);
            switch(com.google.android.gms.common.internal.safeparcel.a.aq(header)) {
            case 1:
                errorMessage = com.google.android.gms.common.internal.safeparcel.a.l(parcel, header);
                break;
            case 2:
                firstBundle = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                break;
            case 3:
                secondBundle = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                break;
            case 4:
                thirdBundle = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                break;
            case 1000: 
                versionCode = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                break;
            default:
                com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                break;
            }
        }
        // Throws unless reading stopped exactly at end. Otherwise the result is built with
        // versionCode first and the fields in id order.
        if(parcel.dataPosition() != end)
            throw new com.google.android.gms.common.internal.safeparcel.a.a_2((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new DocumentResults(versionCode, errorMessage, firstBundle, secondBundle, thirdBundle);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return b(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return b(size);
    }
}
