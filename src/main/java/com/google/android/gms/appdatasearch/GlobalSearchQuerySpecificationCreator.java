/*
 * Converts GlobalSearchQuerySpecification to and from the safe-parcel format, where its only value
 * is the version code under field id 1000. The reader still loops over every header up to the
 * recorded end and passes the code to the constructor. createFromParcel and newArray forward to
 * the typed methods.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable creator for {@link GlobalSearchQuerySpecification}.
 */
public class GlobalSearchQuerySpecificationCreator implements Parcelable.Creator {

    static void a(GlobalSearchQuerySpecification specification, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1000, specification.f);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public GlobalSearchQuerySpecification[] e(int size) {
        return new GlobalSearchQuerySpecification[size];
    }

    public GlobalSearchQuerySpecification e(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 if id 1000 never appears, so an empty object header yields version 0.
        int versionCode = 0;
        while(parcel.dataPosition() < end)  {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1000: 
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            default:
                // Every other id is skipped, so extra fields from another writer do not break the
                // read.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // Ending anywhere but exactly at end means a field overran the object, which throws.
        if(parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new GlobalSearchQuerySpecification(versionCode);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return e(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return e(size);
    }
}
