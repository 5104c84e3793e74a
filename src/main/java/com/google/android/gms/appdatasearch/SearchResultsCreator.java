/*
 * Writes and reads SearchResults through a Parcel in the SafeParcel field-id layout. The fields
 * are an error string, two int arrays, a byte array, three Bundle arrays, an int, a string array
 * and the version under id 1000. The reader m loops over field headers up to the end from the
 * object header, fills local defaults, and passes them to the constructor positionally. newArray
 * goes through n.
 */
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SearchResultsCreator
    implements android.os.Parcelable.Creator
{

    static void a(SearchResults results, Parcel parcel, int flags)
    {
        // start is kept for finishObjectHeader. The caller's flags is passed on to the three Bundle
        // array writes.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, results.mErrorMessage, false);
        SafeParcelWriter.writeInt(parcel, 1000, results.f);
        // results.I goes under id 2 and results.O under id 8. Both are int arrays, and m passes
        // them back as the third and ninth constructor arguments.
        SafeParcelWriter.writeIntArray(parcel, 2, results.I, false);
        SafeParcelWriter.writeByteArray(parcel, 3, results.J, false);
        // Bundle arrays are written as typed arrays, so the reader must rebuild ids 4, 5 and 6
        // with Bundle.CREATOR.
        SafeParcelWriter.writeTypedArray(parcel, 4, results.K, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, results.L, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, results.M, flags, false);
        // N is a plain int under id 7; when no such field is present, m uses 0.
        SafeParcelWriter.writeInt(parcel, 7, results.N);
        SafeParcelWriter.writeIntArray(parcel, 8, results.O, false);
        SafeParcelWriter.writeStringArray(parcel, 9, results.P, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return m(parcel);
    }

    public SearchResults m(Parcel parcel)
    {
        // end is where this object's fields stop; the loop below must land exactly on it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String errorMessage = null;
        int extraCounts[] = null;
        byte blob[] = null;
        Bundle resultBundles[] = null;
        Bundle sectionBundles[] = null;
        Bundle contextBundles[] = null;
        String names[] = null;
        int resultCounts[] = null;
        // Every array and the string default to null and the two ints to 0, so a missing id
        // reaches the constructor as that default.
        int count = 0;
        int versionCode = 0;
        do
        {
            if(parcel.dataPosition() < end)
            {
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                // Unknown ids are skipped by their header size, which keeps the read position
                // aligned for the ids after them.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: // '\001'
                    errorMessage = SafeParcelReader.createString(parcel, header);
                    break;

                case 2: // '\002'
                    resultCounts = SafeParcelReader.createIntArray(parcel, header);
                    break;

                case 3: // '\003'
                    blob = SafeParcelReader.createByteArray(parcel, header);
                    break;

                case 4: // '\004'
                    // Each of the three Bundle arrays at ids 4, 5 and 6 is rebuilt separately; the
                    // ids decide which constructor slot gets which array.
                    resultBundles = SafeParcelReader.createTypedArray(parcel, header, Bundle.CREATOR);
                    break;

                case 5: // '\005'
                    sectionBundles = SafeParcelReader.createTypedArray(parcel, header, Bundle.CREATOR);
                    break;

                case 6: // '\006'
                    contextBundles = SafeParcelReader.createTypedArray(parcel, header, Bundle.CREATOR);
                    break;

                case 7: // '\007'
                    // If id 7 appears more than once, the last value read is the one kept.
                    count = SafeParcelReader.readInt(parcel, header);
                    break;

                case 8: // '\b'
                    extraCounts = SafeParcelReader.createIntArray(parcel, header);
                    break;

                case 9: // '\t'
                    names = SafeParcelReader.createStringArray(parcel, header);
                    break;

                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                continue;
            }
            // A position beyond end means a field overran the object, and this throws
            // ParseException instead of returning.
            if(parcel.dataPosition() != end)
            {
                throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
            } else
            {
                return new SearchResults(versionCode, errorMessage, resultCounts, blob, resultBundles, sectionBundles, contextBundles, count, extraCounts, names);
            }
        } while(true);
    }

    /**
     * Array factory behind newArray; the parcel reader is m and this one is n, so the Creator
     * methods must keep calling the matching names.
     */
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
