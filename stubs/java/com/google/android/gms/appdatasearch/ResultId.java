// Stand-in for Play Services' appdatasearch ResultId: holds the fields its creator ResultIdCreator
// writes and reads, and parcels itself through ResultIdCreator.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class ResultId implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ResultId> CREATOR = new ResultIdCreator();

    final int f;
    final String F;
    final String G;
    final String H;

    ResultId(int versionCode, String F, String G, String H) {
        this.f = versionCode;
        this.F = F;
        this.G = G;
        this.H = H;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ResultIdCreator.a(this, parcel, flags);
    }
}
