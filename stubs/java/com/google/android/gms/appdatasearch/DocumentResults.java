// Stand-in for Play Services' appdatasearch DocumentResults: holds the fields its creator
// DocumentResultsCreator writes and reads, and parcels itself through DocumentResultsCreator.
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class DocumentResults implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DocumentResults> CREATOR = new DocumentResultsCreator();

    final int f;
    final String mErrorMessage;
    final Bundle m;
    final Bundle n;
    final Bundle o;

    DocumentResults(int versionCode, String mErrorMessage, Bundle m, Bundle n, Bundle o) {
        this.f = versionCode;
        this.mErrorMessage = mErrorMessage;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DocumentResultsCreator.a(this, parcel, flags);
    }
}
