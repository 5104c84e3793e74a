package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;

/**
 * Creator for k. Ids 1, 2, 3 and 1000 carry C, D, E and f, and a and k must agree on them.
 */
public class l
    implements android.os.Parcelable.Creator
{

    static void a(k bundle, Parcel parcel, int flags)
    {
        int start = b.ag(parcel);
        b.a(parcel, 1, bundle.C, false);
        b.c(parcel, 1000, bundle.f);
        // flags is passed on to each ResultId write in D.
        b.a(parcel, 2, bundle.D, flags, false);
        b.c(parcel, 3, bundle.E);
        b.C(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return k(parcel);
    }

    public k k(Parcel parcel)
    {
        // Fields arrive in any order. Absent ones leave name and ids null and count 0.
        int end = a.af(parcel);
        ResultId[] ids = null;
        String name = null;
        int count = 0;
        int versionCode = 0;
        do
        {
            if(parcel.dataPosition() < end)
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
                    ids = a.b(parcel, header, ResultId.CREATOR);
                    break;

                case 3: // '\003'
                    count = a.f(parcel, header);
                    break;
                }
                continue;
            }
            // Stopping past end throws. Only an exact match returns a k.
            if(parcel.dataPosition() != end)
            {
                throw new a.a_2("Overread allowed size end=" + end, parcel);
            } else
            {
                return new k(versionCode, name, ids, count);
            }
        } while(true);
    }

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
