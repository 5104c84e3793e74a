// Stand-in for Play Services' appdatasearch QuerySpecification: holds the fields its creator
// QuerySpecificationCreator writes and reads, and parcels itself through QuerySpecificationCreator.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class QuerySpecification implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<QuerySpecification> CREATOR = new QuerySpecificationCreator();

    final int f_3;
    final boolean wantUris;
    final List<String> wantedTags;
    final List<Section> wantedSections;
    final boolean prefixMatch;

    QuerySpecification(int versionCode, boolean wantUris, List<String> wantedTags, List<Section> wantedSections, boolean prefixMatch) {
        this.f_3 = versionCode;
        this.wantUris = wantUris;
        this.wantedTags = wantedTags;
        this.wantedSections = wantedSections;
        this.prefixMatch = prefixMatch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        QuerySpecificationCreator.a(this, parcel, flags);
    }
}
