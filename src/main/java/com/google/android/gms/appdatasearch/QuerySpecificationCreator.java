/*
 * Converts QuerySpecification objects to and from an Android Parcel in the SafeParcel field-id
 * layout. The static writer a puts each field under a numeric id inside an object header. The
 * reader f walks those ids back into constructor arguments. Both sides must agree on ids 1 to 4
 * and 1000 and on each field's type. The Parcelable.Creator methods just forward to the two f
 * overloads, one for parcels and one for array sizes.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class QuerySpecificationCreator
    implements android.os.Parcelable.Creator
{

    /**
     * The field ids chosen here are the ones f switches on. Renumbering only one side makes the
     * reader skip that field or put its value in the wrong place.
     */
    static void a(QuerySpecification specification, Parcel parcel, int flags)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, specification.wantUris);
        SafeParcelWriter.writeInt(parcel, 1000, specification.f_3);
        SafeParcelWriter.writeStringList(parcel, 2, specification.wantedTags, false);
        // Each Section is written as a typed parcelable, which is why the reader needs
        // Section.CREATOR to rebuild the list.
        SafeParcelWriter.writeTypedList(parcel, 3, specification.wantedSections, false);
        SafeParcelWriter.writeBoolean(parcel, 4, specification.prefixMatch);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return f(parcel);
    }

    public QuerySpecification f(Parcel parcel)
    {
        // These are the values used when an id never appears: both booleans false, both lists null
        // and the version 0.
        boolean prefixMatch = false;
        boolean wantUris = false;
        // end is the position just past this object, taken from its header; every field read below
        // must finish exactly there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList sections = null;
        ArrayList wantedTags = null;
        int versionCode = 0;
        do
        {
            if(parcel.dataPosition() < end)
            {
                int header = SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header))
                {
                // An unknown id is stepped over using the size in its header, so a parcel that
                // carries extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: // '\001'
                    wantUris = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    wantedTags = SafeParcelReader.createStringList(parcel, header);
                    break;

                case 3: // '\003'
                    sections = SafeParcelReader.createTypedList(parcel, header, Section.CREATOR);
                    break;

                case 4: // '\004'
                    prefixMatch = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                continue;
            }
            // Stopping past end means a field's size ran beyond the object, and this throws rather
            // than return a partly read object.
            if(parcel.dataPosition() != end)
            {
                throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
            } else
            {
                return new QuerySpecification(versionCode, wantUris, wantedTags, sections, prefixMatch);
            }
        } while(true);
    }

    public QuerySpecification[] f(int size)
    {
        return new QuerySpecification[size];
    }

    @Override
    public Object[] newArray(int size)
    {
        return f(size);
    }
}
