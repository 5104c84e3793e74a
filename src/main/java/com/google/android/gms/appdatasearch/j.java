package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;

/**
 * Creator for RequestIndexingSpecification, whose only field is id 1000. Any other id reaching j
 * goes to the default branch.
 */
public class j
    implements android.os.Parcelable.Creator
{

    static void a(RequestIndexingSpecification specification, Parcel parcel, int flags)
    {
        // flags is reused for the value given to b.C. Nothing written here needs the caller's
        // flags.
        flags = b.ag(parcel);
        b.c(parcel, 1000, specification.f);
        b.C(parcel, flags);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return j(parcel);
    }

    public RequestIndexingSpecification j(Parcel parcel)
    {
        int end = a.af(parcel);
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

                case 1000: 
                    versionCode = a.f(parcel, header);
                    break;
                }
            } else
            {
                // Returns only when the position equals end exactly, and stopping past it throws.
                // A body with no fields still yields versionCode 0.
                if(parcel.dataPosition() != end)
                {
                    throw new a.a_2("Overread allowed size end=" + end, parcel);
                } else
                {
                    return new RequestIndexingSpecification(versionCode);
                }
            }
        } while(true);
    }

    public RequestIndexingSpecification[] j(int size)
    {
        return new RequestIndexingSpecification[size];
    }

    @Override
    public Object[] newArray(int size)
    {
        return j(size);
    }
}
