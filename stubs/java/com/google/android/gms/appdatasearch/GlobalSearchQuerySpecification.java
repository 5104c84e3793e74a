// Stand-in for Play Services' appdatasearch GlobalSearchQuerySpecification: holds the fields its
// creator GlobalSearchQuerySpecificationCreator writes and reads, and parcels itself through
// GlobalSearchQuerySpecificationCreator.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class GlobalSearchQuerySpecification implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GlobalSearchQuerySpecification> CREATOR = new GlobalSearchQuerySpecificationCreator();

    final int f;

    GlobalSearchQuerySpecification(int versionCode) {
        this.f = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GlobalSearchQuerySpecificationCreator.a(this, parcel, flags);
    }
}
