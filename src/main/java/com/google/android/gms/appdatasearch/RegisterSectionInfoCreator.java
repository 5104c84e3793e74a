/*
 * Writes and reads RegisterSectionInfo in the SafeParcel field-id layout: three strings, two
 * booleans, an int weight, and the version under id 1000. The static method a is the write side. h
 * rebuilds the object by switching on each field id until it reaches the object's end position.
 * The Creator methods forward to the two h overloads.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class RegisterSectionInfoCreator
    implements android.os.Parcelable.Creator
{

    /**
     * Field ids here must match the cases in h. Id 4 is an int on both sides, ids 3 and 5 are
     * booleans, and ids 1, 2 and 6 are strings.
     */
    static void a(RegisterSectionInfo info, Parcel parcel, int flags)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument means a null string is left out rather than written, and h then keeps
        // that field at null.
        SafeParcelWriter.writeString(parcel, 1, info.name, false);
        SafeParcelWriter.writeInt(parcel, 1000, info.f);
        SafeParcelWriter.writeString(parcel, 2, info.format, false);
        SafeParcelWriter.writeBoolean(parcel, 3, info.noIndex);
        SafeParcelWriter.writeInt(parcel, 4, info.weight);
        SafeParcelWriter.writeBoolean(parcel, 5, info.indexPrefixes);
        SafeParcelWriter.writeString(parcel, 6, info.subsectionSeparator, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return h(parcel);
    }

    public RegisterSectionInfo h(Parcel parcel)
    {
        boolean indexPrefixes = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean noIndex = false;
        // weight defaults to 1, not 0, so a parcel with no id 4 field gives weight 1; every other
        // field falls back to false, null or 0.
        int weight = 1;
        String format = null;
        String name = null;
        String subsectionSeparator = null;
        int versionCode = 0;
        // Fields may arrive in any order because the switch keys on the id; if an id repeats, the
        // last value read wins.
        while(parcel.dataPosition() < end) 
        {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header))
            {
            default:
                // Unknown ids are skipped by their header size, so fields added by a newer writer
                // do not break this reader.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                name = SafeParcelReader.createString(parcel, header);
                break;

            case 1000: 
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2: // '\002'
                format = SafeParcelReader.createString(parcel, header);
                break;

            case 3: // '\003'
                noIndex = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 4: // '\004'
                weight = SafeParcelReader.readInt(parcel, header);
                break;

            case 5: // '\005'
                indexPrefixes = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 6: // '\006'
                subsectionSeparator = SafeParcelReader.createString(parcel, header);
                break;
            }
        }
        // Ending beyond end means the last field overran the object header, for example end 200
        // with position 208, and this throws ParseException instead of returning.
        if(parcel.dataPosition() != end)
        {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new RegisterSectionInfo(versionCode, name, format, noIndex, weight, indexPrefixes, subsectionSeparator);
        }
    }

    public RegisterSectionInfo[] h(int size)
    {
        return new RegisterSectionInfo[size];
    }

    @Override
    public Object[] newArray(int size)
    {
        return h(size);
    }
}
