// Stand-in for Play Services' appdatasearch CorpusStatus: holds the fields its creator
// CorpusStatusCreator writes and reads, and parcels itself through CorpusStatusCreator.
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class CorpusStatus implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CorpusStatus> CREATOR = new CorpusStatusCreator();

    final int f;
    final boolean g;
    final long h;
    final long i;
    final long j;
    final Bundle k;
    final String l;

    CorpusStatus(int versionCode, boolean g, long h, long i, long j, Bundle k, String l) {
        this.f = versionCode;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CorpusStatusCreator.a(this, parcel, flags);
    }
}
