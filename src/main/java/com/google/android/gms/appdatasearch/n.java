package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;

/**
 * Creator for SearchResults. Ids 1 to 9 and 1000 must map to the same fields in a and m.
 */
public class n
    implements android.os.Parcelable.Creator
{

    static void a(SearchResults results, Parcel parcel, int flags)
    {
        // start is kept for b.C. The caller's flags is passed on to the three Bundle array writes.
        int start = b.ag(parcel);
        b.a(parcel, 1, results.mErrorMessage, false);
        b.c(parcel, 1000, results.f);
        b.a(parcel, 2, results.I, false);
        b.a(parcel, 3, results.J, false);
        b.a(parcel, 4, results.K, flags, false);
        b.a(parcel, 5, results.L, flags, false);
        b.a(parcel, 6, results.M, flags, false);
        b.c(parcel, 7, results.N);
        b.a(parcel, 8, results.O, false);
        b.a(parcel, 9, results.P, false);
        b.C(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // Reading goes through m, while newArray goes through n.
        return m(parcel);
    }

    public SearchResults m(Parcel parcel)
    {
        int end = a.af(parcel);
        String errorMessage = null;
        int extraCounts[] = null;
        byte blob[] = null;
        Bundle resultBundles[] = null;
        Bundle sectionBundles[] = null;
        Bundle contextBundles[] = null;
        String names[] = null;
        int resultCounts[] = null;
        int count = 0;
        int versionCode = 0;
        // Fields may arrive in any order, id 1000 included. Absent arrays stay null and count
        // stays 0.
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
                    errorMessage = a.l(parcel, header);
                    break;

                case 2: // '\002'
                    resultCounts = a.q(parcel, header);
                    break;

                case 3: // '\003'
                    blob = a.o(parcel, header);
                    break;

                case 4: // '\004'
                    // Ids 4, 5 and 6 use the same reader, so only the id keeps these three Bundle
                    // arrays from swapping. The constructor argument order must follow the ids.
                    resultBundles = a.b(parcel, header, Bundle.CREATOR);
                    break;

                case 5: // '\005'
                    sectionBundles = a.b(parcel, header, Bundle.CREATOR);
                    break;

                case 6: // '\006'
                    contextBundles = a.b(parcel, header, Bundle.CREATOR);
                    break;

                case 7: // '\007'
                    count = a.f(parcel, header);
                    break;

                case 8: // '\b'
                    // Id 8 is a second int array read the same way as id 2. Only the id tells them
                    // apart.
                    extraCounts = a.q(parcel, header);
                    break;

                case 9: // '\t'
                    names = a.w(parcel, header);
                    break;

                case 1000: 
                    versionCode = a.f(parcel, header);
                    break;
                }
                continue;
            }
            // Stopping past end throws. An exact match is the only way out of the loop.
            if(parcel.dataPosition() != end)
            {
                throw new a.a_2("Overread allowed size end=" + end, parcel);
            } else
            {
                return new SearchResults(versionCode, errorMessage, resultCounts, blob, resultBundles, sectionBundles, contextBundles, count, extraCounts, names);
            }
        } while(true);
    }

    public SearchResults[] n(int size)
    {
        return new SearchResults[size];
    }

    @Override
    public Object[] newArray(int size)
    {
        return n(size);
    }
}
