/*
 * Serializes RegisteredPackageInfo to a Parcel and back using SafeParcel field ids. It writes a
 * string under id 1, two long counts under ids 2 and 4, a boolean under id 3, and the version
 * under id 1000. Reading scans headers until the end recorded in the object header, then passes
 * the gathered values to the constructor. The Creator interface methods forward to the i
 * overloads.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class RegisteredPackageInfoCreator
    implements android.os.Parcelable.Creator
{

    /**
     * Writes at the parcel's current position; flags is accepted to match the other creators but
     * nothing here forwards it.
     */
    static void a(RegisteredPackageInfo info, Parcel parcel, int flags)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, info.packageName, false);
        SafeParcelWriter.writeInt(parcel, 1000, info.f);
        // Ids 2 and 4 are written from the two long byte counts and read back with readLong into
        // longs. Their types must stay paired on both sides.
        SafeParcelWriter.writeLong(parcel, 2, info.usedDiskBytes);
        SafeParcelWriter.writeBoolean(parcel, 3, info.blocked);
        SafeParcelWriter.writeLong(parcel, 4, info.reclaimableDiskBytes);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return i(parcel);
    }

    public RegisteredPackageInfo i(Parcel parcel)
    {
        boolean blocked = false;
        // end bounds the loop, and the position is checked against it once the loop stops.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // An absent id 2 or id 4 leaves its count at 0, an absent id 3 leaves blocked false, and
        // an absent id 1 leaves the name null.
        long usedDiskBytes = 0L;
        long reclaimableDiskBytes = 0L;
        int versionCode = 0;
        String packageName = null;
        while(parcel.dataPosition() < end) 
        {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header))
            {
            default:
                // Skipping unknown ids lets this reader accept parcels that carry fields it does
                // not know.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                packageName = SafeParcelReader.createString(parcel, header);
                break;

            case 1000: 
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2: // '\002'
                usedDiskBytes = SafeParcelReader.readLong(parcel, header);
                break;

            case 3: // '\003'
                blocked = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 4: // '\004'
                reclaimableDiskBytes = SafeParcelReader.readLong(parcel, header);
                break;
            }
        }
        // A position beyond end throws ParseException rather than return values that may include
        // bytes from the next object.
        if(parcel.dataPosition() != end)
        {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new RegisteredPackageInfo(versionCode, packageName, usedDiskBytes, blocked, reclaimableDiskBytes);
        }
    }

    /**
     * Array factory behind newArray; it returns an array of the given size with every slot null.
     */
    public RegisteredPackageInfo[] i(int size)
    {
        return new RegisteredPackageInfo[size];
    }

    @Override
    public Object[] newArray(int size)
    {
        return i(size);
    }
}
