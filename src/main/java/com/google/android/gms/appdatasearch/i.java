package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;

/**
 * Creator for RegisteredPackageInfo. Ids 1 to 4 and 1000 must match in a and i.
 */
public class i
    implements android.os.Parcelable.Creator
{

    static void a(RegisteredPackageInfo info, Parcel parcel, int flags)
    {
        flags = b.ag(parcel);
        b.a(parcel, 1, info.packageName, false);
        b.c(parcel, 1000, info.f);
        // Ids 2 and 4 are written from the two long byte counts and read back with a.g into longs.
        // Their types must stay paired on both sides.
        b.a(parcel, 2, info.usedDiskBytes);
        b.a(parcel, 3, info.blocked);
        b.a(parcel, 4, info.reclaimableDiskBytes);
        b.C(parcel, flags);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return i(parcel);
    }

    public RegisteredPackageInfo i(Parcel parcel)
    {
        boolean blocked = false;
        int end = a.af(parcel);
        // Absent byte counts read as 0 and blocked reads as false. A missing field cannot be told
        // apart from a real zero.
        long usedDiskBytes = 0L;
        long reclaimableDiskBytes = 0L;
        int versionCode = 0;
        String packageName = null;
        while(parcel.dataPosition() < end) 
        {
            int header = a.ae(parcel);
            switch(a.aq(header))
            {
            default:
                a.b(parcel, header);
                break;

            case 1: // '\001'
                packageName = a.l(parcel, header);
                break;

            case 1000: 
                versionCode = a.f(parcel, header);
                break;

            case 2: // '\002'
                usedDiskBytes = a.g(parcel, header);
                break;

            case 3: // '\003'
                blocked = a.c(parcel, header);
                break;

            case 4: // '\004'
                reclaimableDiskBytes = a.g(parcel, header);
                break;
            }
        }
        // A position past end throws instead of returning.
        if(parcel.dataPosition() != end)
        {
            throw new a.a_2("Overread allowed size end=" + end, parcel);
        } else
        {
            return new RegisteredPackageInfo(versionCode, packageName, usedDiskBytes, blocked, reclaimableDiskBytes);
        }
    }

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
