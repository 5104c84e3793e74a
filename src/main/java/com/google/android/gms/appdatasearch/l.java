/*
 * Parcels k objects in the SafeParcel field-id layout: a string under id 1, a ResultId array under
 * id 2, an int under id 3, and the version under id 1000. The static a writes these inside an
 * object header. The k(Parcel) overload reads them back in any order until the recorded end and
 * builds a new k. createFromParcel and newArray forward to the two k overloads.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class l
    implements android.os.Parcelable.Creator
{

    /**
     * Reads k's package-private fields directly, so this class must stay in the same package as k.
     */
    static void a(k value, Parcel parcel, int flags)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, value.C, false);
        SafeParcelWriter.writeInt(parcel, 1000, value.f);
        // The ResultId array is written as typed parcelables with the caller's flags, and the
        // reader rebuilds it with ResultId.CREATOR.
        SafeParcelWriter.writeTypedArray(parcel, 2, value.D, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, value.E);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return k(parcel);
    }

    /**
     * Missing ids leave name and ids null and count and version 0; unknown ids are skipped by
     * size, and a repeated id keeps its last value.
     */
    public k k(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ResultId[] ids = null;
        String name = null;
        int count = 0;
        int versionCode = 0;
        do
        {
            if(parcel.dataPosition() < end)
            {
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: // '\001'
                    name = SafeParcelReader.createString(parcel, header);
                    break;

                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    ids = SafeParcelReader.createTypedArray(parcel, header, ResultId.CREATOR);
                    break;

                case 3: // '\003'
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                continue;
            }
            // A position beyond end throws ParseException rather than build a k from misaligned
            // data.
            if(parcel.dataPosition() != end)
            {
                throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
            } else
            {
                return new k(versionCode, name, ids, count);
            }
        } while(true);
    }

    /**
     * Array factory behind newArray; it shares the name k with the parcel reader and is told apart
     * only by its int parameter.
     */
    public k[] k(int size)
    {
        return new k[size];
    }

    @Override
    public Object[] newArray(int size)
    {
        return k(size);
    }
}
