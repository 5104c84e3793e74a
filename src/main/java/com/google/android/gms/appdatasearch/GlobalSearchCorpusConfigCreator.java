/*
 * Converts GlobalSearchCorpusConfig to and from the safe-parcel format, carrying an int array
 * under field id 1 and the version code under 1000. The reader loops over tagged headers until the
 * recorded end and passes what it found to the constructor. createFromParcel and newArray forward
 * to the typed methods.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable creator for {@link GlobalSearchCorpusConfig}.
 */
public class GlobalSearchCorpusConfigCreator implements Parcelable.Creator {

    static void a(GlobalSearchCorpusConfig config, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIntArray(parcel, 1, config.globalSearchSectionMappings, false);
        SafeParcelWriter.writeInt(parcel, 1000, config.f);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public GlobalSearchCorpusConfig[] d(int size) {
        return new GlobalSearchCorpusConfig[size];
    }

    public GlobalSearchCorpusConfig d(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Stays null when id 1 is absent, so the constructor then receives a null array.
        int globalSearchSectionMappings[] = null;
        while(parcel.dataPosition() < end)  {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                globalSearchSectionMappings = SafeParcelReader.createIntArray(parcel, header);
                break;
            case 1000: 
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            // Other ids are skipped, so data from a writer with extra fields still reads.
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // An overrun past end throws instead of returning a half-read config.
        if(parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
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
