// Stand-in for Play Services' appdatasearch RegisterSectionInfo: holds the fields its creator
// RegisterSectionInfoCreator writes and reads, and parcels itself through
// RegisterSectionInfoCreator.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class RegisterSectionInfo implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RegisterSectionInfo> CREATOR = new RegisterSectionInfoCreator();

    final int f;
    final String name;
    final String format;
    final boolean noIndex;
    final int weight;
    final boolean indexPrefixes;
    final String subsectionSeparator;

    RegisterSectionInfo(int versionCode, String name, String format, boolean noIndex, int weight, boolean indexPrefixes, String subsectionSeparator) {
        this.f = versionCode;
        this.name = name;
        this.format = format;
        this.noIndex = noIndex;
        this.weight = weight;
        this.indexPrefixes = indexPrefixes;
        this.subsectionSeparator = subsectionSeparator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RegisterSectionInfoCreator.a(this, parcel, flags);
    }
}
