package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;

/**
 * Creator for RegisterSectionInfo. Ids 1 to 6 and 1000 must stay the same in a and h.
 */
public class h
    implements android.os.Parcelable.Creator
{

    static void a(RegisterSectionInfo info, Parcel parcel, int flags)
    {
        flags = b.ag(parcel);
        b.a(parcel, 1, info.name, false);
        b.c(parcel, 1000, info.f);
        b.a(parcel, 2, info.format, false);
        b.a(parcel, 3, info.noIndex);
        b.c(parcel, 4, info.weight);
        b.a(parcel, 5, info.indexPrefixes);
        b.a(parcel, 6, info.subsectionSeparator, false);
        b.C(parcel, flags);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return h(parcel);
    }

    public RegisterSectionInfo h(Parcel parcel)
    {
        boolean indexPrefixes = false;
        int end = a.af(parcel);
        boolean noIndex = false;
        // weight starts at 1, so a parcel without id 4 gives weight 1, not 0. The other absent
        // fields become false or null.
        int weight = 1;
        String format = null;
        String name = null;
        String subsectionSeparator = null;
        int versionCode = 0;
        // Fields are read in any order. Ids not listed go to the default branch instead of failing
        // the switch.
        while(parcel.dataPosition() < end) 
        {
            int header = a.ae(parcel);
            switch(a.aq(header))
            {
            default:
                a.b(parcel, header);
                break;

            case 1: // '\001'
                name = a.l(parcel, header);
                break;

            case 1000: 
                versionCode = a.f(parcel, header);
                break;

            case 2: // '\002'
                format = a.l(parcel, header);
                break;

            case 3: // '\003'
                noIndex = a.c(parcel, header);
                break;

            case 4: // '\004'
                weight = a.f(parcel, header);
                break;

            case 5: // '\005'
                indexPrefixes = a.c(parcel, header);
                break;

            case 6: // '\006'
                subsectionSeparator = a.l(parcel, header);
                break;
            }
        }
        // A position beyond end throws, so no object is built from a read that passed end.
        if(parcel.dataPosition() != end)
        {
            throw new a.a_2("Overread allowed size end=" + end, parcel);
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
