// Stand-in for Play Services' appdatasearch RequestIndexingSpecification: holds the fields its
// creator RequestIndexingSpecificationCreator writes and reads, and parcels itself through
// RequestIndexingSpecificationCreator.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class RequestIndexingSpecification implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RequestIndexingSpecification> CREATOR = new RequestIndexingSpecificationCreator();

    final int f;

    RequestIndexingSpecification(int versionCode) {
        this.f = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RequestIndexingSpecificationCreator.a(this, parcel, flags);
    }
}
