package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;

/**
 * Creator for ResultId. a writes F, G and H as ids 1, 2 and 3, and l passes them back to the
 * constructor in that same order, so the pairing must hold on both sides.
 */
public class m
    implements android.os.Parcelable.Creator
{

    static void a(ResultId id, Parcel parcel, int flags)
    {
        flags = b.ag(parcel);
        b.a(parcel, 1, id.F, false);
        b.c(parcel, 1000, id.f);
        b.a(parcel, 2, id.G, false);
        b.a(parcel, 3, id.H, false);
        b.C(parcel, flags);
    }

    /**
     * createFromParcel calls l, not m, because the method names here do not follow the class name.
     */
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return l(parcel);
    }

    public ResultId l(Parcel parcel)
    {
        // Absent strings stay null and versionCode stays 0.
        int end = a.af(parcel);
        String corpusName = null;
        String packageName = null;
        String uri = null;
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
                    uri = a.l(parcel, header);
                    break;

                case 1000: 
                    versionCode = a.f(parcel, header);
                    break;

                case 2: // '\002'
                    packageName = a.l(parcel, header);
                    break;

                case 3: // '\003'
                    corpusName = a.l(parcel, header);
                    break;
                }
                continue;
            }
            // Stopping past end throws. Only an exact match returns a ResultId.
            if(parcel.dataPosition() != end)
            {
                throw new a.a_2("Overread allowed size end=" + end, parcel);
            } else
            {
                return new ResultId(versionCode, uri, packageName, corpusName);
            }
        } while(true);
    }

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
