/*
 * Converts cy objects to and from the safe-parcel format. The static writer a puts five numbered
 * fields inside one object header. The reader aE walks the fields by id until it reaches the
 * header's recorded end, then builds a cy. The Creator methods delegate to aE and bk, so each id
 * and type written in a must match its case in aE.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class da implements Parcelable.Creator {
    /**
     * Ids 1 to 5 are the keys aE switches on, so changing one here without changing the reader
     * breaks decoding; flags is not read.
     */
    static void a(cy cacheEntry, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, cacheEntry.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, cacheEntry.np);
        SafeParcelWriter.writeString(parcel, 3, cacheEntry.tag, false);
        SafeParcelWriter.writeByteArray(parcel, 4, cacheEntry.nq, false);
        SafeParcelWriter.writeBundle(parcel, 5, cacheEntry.nr, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public cy aE(Parcel parcel) {
        long longValue = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String tag = null;
        byte[] data = null;
        Bundle bundle = null;
        // Fields may come in any order, and a field that is not present keeps its default from
        // above, for example 0 for versionCode or null for data.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by the length in its header, so a parcel with extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Only an exact stop at end is accepted; a field whose length runs past end leaves the
        // position beyond it and throws.
        if (parcel.dataPosition() == end) {
            return new cy(versionCode, longValue, tag, data, bundle);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Returns i empty slots, as newArray requires.
     */
    public cy[] bk(int i) {
        return new cy[i];
    }

    @Override
    public Object[] newArray(int i) {
        return bk(i);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return aE(parcel);
    }
}
