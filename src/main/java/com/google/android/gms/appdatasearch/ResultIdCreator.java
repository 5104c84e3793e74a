/*
 * Moves ResultId values through a Parcel as three strings under SafeParcel ids 1 to 3 plus a
 * version int under id 1000. The static method a writes them, and l reads the ids back in any
 * order. l then hands them to the ResultId constructor by position, so writer ids, reader cases
 * and constructor argument order must stay aligned.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ResultIdCreator
    implements android.os.Parcelable.Creator
{

    /**
     * Writes id.F, id.G and id.H under ids 1, 2 and 3; l passes them back as the second, third and
     * fourth constructor arguments.
     */
    static void a(ResultId id, Parcel parcel, int flags)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag a null string produces no field, so the reader leaves that variable
        // at null.
        SafeParcelWriter.writeString(parcel, 1, id.F, false);
        SafeParcelWriter.writeInt(parcel, 1000, id.f);
        SafeParcelWriter.writeString(parcel, 2, id.G, false);
        SafeParcelWriter.writeString(parcel, 3, id.H, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * createFromParcel calls l because the method names here do not follow the class name.
     */
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return l(parcel);
    }

    public ResultId l(Parcel parcel)
    {
        // The returned end marks where this object's fields stop; reads past it belong to whatever
        // follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String corpusName = null;
        String packageName = null;
        String uri = null;
        int versionCode = 0;
        // Each pass reads one header and continues while the position is before end; the exit
        // check below then runs once.
        do
        {
            if(parcel.dataPosition() < end)
            {
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                default:
                    // Ids other than 1, 2, 3 and 1000 are skipped by size so the loop keeps its
                    // place.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: // '\001'
                    uri = SafeParcelReader.createString(parcel, header);
                    break;

                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;

                case 3: // '\003'
                    corpusName = SafeParcelReader.createString(parcel, header);
                    break;
                }
                continue;
            }
            // Any overrun past end throws ParseException, so no ResultId is built from misaligned
            // data.
            if(parcel.dataPosition() != end)
            {
                throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
            } else
            {
                return new ResultId(versionCode, uri, packageName, corpusName);
            }
        } while(true);
    }

    /**
     * Array factory used by newArray; slots start as null.
     */
    public ResultId[] l(int size)
    {
        return new ResultId[size];
    }

    @Override
    public Object[] newArray(int size)
    {
        return l(size);
    }
}
