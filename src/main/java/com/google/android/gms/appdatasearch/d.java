package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for {@link GlobalSearchCorpusConfig}.
 */
public class d implements Parcelable.Creator {

    /**
     * Only id 1, an int array, and id 1000 are written, and d(Parcel) must use the same ids.
     */
    static void a(GlobalSearchCorpusConfig config, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.b.ag(parcel);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 1, config.globalSearchSectionMappings, false);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1000, config.f);
        com.google.android.gms.common.internal.safeparcel.b.C(parcel, start);
    }

    public GlobalSearchCorpusConfig[] d(int size) {
        return new GlobalSearchCorpusConfig[size];
    }

    /**
     * If id 1 is absent, the mappings stay null rather than becoming an empty array.
     */
    public GlobalSearchCorpusConfig d(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.af(parcel);
        int versionCode = 0;
        int globalSearchSectionMappings[] = null;
        while(parcel.dataPosition() < end)  {
            int header = com.google.android.gms.common.internal.safeparcel.a.ae(parcel);
            // Any id other than 1 and 1000 goes to the default branch.
            switch(com.google.android.gms.common.internal.safeparcel.a.aq(header)) {
            case 1:
                globalSearchSectionMappings = com.google.android.gms.common.internal.safeparcel.a.q(parcel, header);
                break;
            case 1000: 
                versionCode = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                break;
            default:
                com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                break;
            }
        }
        // Throws unless the read position lands exactly on end.
        if(parcel.dataPosition() != end)
            throw new com.google.android.gms.common.internal.safeparcel.a.a_2((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new GlobalSearchCorpusConfig(versionCode, globalSearchSectionMappings);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return d(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return d(size);
    }
}
