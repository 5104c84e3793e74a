// Stand-in for Play Services' appdatasearch RegisterCorpusInfo: holds the fields its creator
// RegisterCorpusInfoCreator writes and reads, and parcels itself through RegisterCorpusInfoCreator.
package com.google.android.gms.appdatasearch;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class RegisterCorpusInfo implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RegisterCorpusInfo> CREATOR = new RegisterCorpusInfoCreator();

    final int f;
    final String name;
    final String version;
    final Uri contentProviderUri;
    final RegisterSectionInfo[] sections;
    final GlobalSearchCorpusConfig globalSearchConfig;
    final boolean trimmable;

    RegisterCorpusInfo(int versionCode, String name, String version, Uri contentProviderUri, RegisterSectionInfo[] sections, GlobalSearchCorpusConfig globalSearchConfig, boolean trimmable) {
        this.f = versionCode;
        this.name = name;
        this.version = version;
        this.contentProviderUri = contentProviderUri;
        this.sections = sections;
        this.globalSearchConfig = globalSearchConfig;
        this.trimmable = trimmable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RegisterCorpusInfoCreator.a(this, parcel, flags);
    }
}
