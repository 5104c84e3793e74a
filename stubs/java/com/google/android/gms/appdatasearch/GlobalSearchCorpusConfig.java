// Stand-in for Play Services' appdatasearch GlobalSearchCorpusConfig: holds the fields its creator
// GlobalSearchCorpusConfigCreator writes and reads, and parcels itself through
// GlobalSearchCorpusConfigCreator.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class GlobalSearchCorpusConfig implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GlobalSearchCorpusConfig> CREATOR = new GlobalSearchCorpusConfigCreator();

    final int f;
    final int[] globalSearchSectionMappings;

    GlobalSearchCorpusConfig(int versionCode, int[] globalSearchSectionMappings) {
        this.f = versionCode;
        this.globalSearchSectionMappings = globalSearchSectionMappings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GlobalSearchCorpusConfigCreator.a(this, parcel, flags);
    }
}
