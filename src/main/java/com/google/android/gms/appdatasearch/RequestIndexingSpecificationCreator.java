/*
 * Turns a RequestIndexingSpecification into a SafeParcel object and back. a opens a header, writes
 * the version code as id 1000 and closes it, while j reads fields until the body's end and builds
 * the object from what it found. createFromParcel and newArray are the Parcelable.Creator entry
 * points and just delegate to the two j overloads.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for RequestIndexingSpecification, whose only field is id 1000. Any other id reaching j
 * goes to the default branch.
 */
public class RequestIndexingSpecificationCreator
    implements android.os.Parcelable.Creator
{

    static void a(RequestIndexingSpecification specification, Parcel parcel, int flags)
    {
        // start is the header position that finishObjectHeader needs to close the object, so the
        // two calls must bracket every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1000, specification.f);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return j(parcel);
    }

    public RequestIndexingSpecification j(Parcel parcel)
    {
        // validateObjectHeader returns the end position of the body, which bounds the read loop
        // below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        do
        {
            if(parcel.dataPosition() < end)
            {
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1000: 
                    // A repeated id 1000 overwrites the earlier value, so the last one read wins.
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
            } else
            {
                // Returns only when the position equals end exactly, and stopping past it throws.
                // A body with no fields still yields versionCode 0.
                if(parcel.dataPosition() != end)
                {
                    throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
                } else
                {
                    return new RequestIndexingSpecification(versionCode);
                }
            }
        } while(true);
    }

    public RequestIndexingSpecification[] j(int size)
    {
        // Entries start as null, since Java fills a new reference array that way.
        return new RequestIndexingSpecification[size];
    }

    @Override
    public Object[] newArray(int size)
    {
        return j(size);
    }
}
