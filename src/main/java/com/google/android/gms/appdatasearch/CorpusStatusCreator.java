/*
 * Converts CorpusStatus to and from the safe-parcel format, in which each value is tagged with a
 * numeric field id. The static writer stores seven tagged values in one object header. The reader
 * walks the headers up to the recorded end and maps each id back to a constructor argument, while
 * createFromParcel and newArray forward to the typed methods.
 */
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable creator for {@link CorpusStatus}.
 */
public class CorpusStatusCreator implements Parcelable.Creator {

    /**
     * Ids here must match the switch in the reader: 1000 carries the version code, and 1 to 6
     * carry the other values.
     */
    static void a(CorpusStatus status, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, status.g);
        SafeParcelWriter.writeInt(parcel, 1000, status.f);
        SafeParcelWriter.writeLong(parcel, 2, status.h);
        SafeParcelWriter.writeLong(parcel, 3, status.i);
        SafeParcelWriter.writeLong(parcel, 4, status.j);
        SafeParcelWriter.writeBundle(parcel, 5, status.k, false);
        SafeParcelWriter.writeString(parcel, 6, status.l, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public CorpusStatus[] a(int size) {
        return new CorpusStatus[size];
    }

    public CorpusStatus a(Parcel parcel) {
        // Each local keeps its default (null, false or 0) when its field id never appears in the
        // parcel.
        String text = null;
        boolean flag = false;
        long thirdLong = 0L;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        long secondLong = 0L;
        long firstLong = 0L;
        int versionCode = 0;
        while(parcel.dataPosition() < end)  {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                flag = SafeParcelReader.readBoolean(parcel, header);
                break;
            case 2:
                firstLong = SafeParcelReader.readLong(parcel, header);
                break;
            case 3:
                secondLong = SafeParcelReader.readLong(parcel, header);
                break;
            case 4:
                thirdLong = SafeParcelReader.readLong(parcel, header);
                break;
            case 5:
                bundle = SafeParcelReader.createBundle(parcel, header);
                break;
            case 6:
                text = SafeParcelReader.createString(parcel, header);
                break;
            case 1000: 
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            default:
                // Unknown ids, for instance from a newer writer, are skipped so the read can go
                // on.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // Stopping anywhere but exactly at end means a field overran the object, so the read fails
        // instead of returning partial data.
        if(parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new CorpusStatus(versionCode, flag, firstLong, secondLong, thirdLong, bundle, text);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
