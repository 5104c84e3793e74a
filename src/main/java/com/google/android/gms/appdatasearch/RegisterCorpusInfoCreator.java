/*
 * Converts RegisterCorpusInfo to and from the SafeParcel format: a writes a header-wrapped list of
 * id-tagged fields, and g reads them back by id until the header's end position. createFromParcel
 * and newArray just delegate to the g overloads. Nested values go through Uri.CREATOR,
 * RegisterSectionInfo.CREATOR and GlobalSearchCorpusConfig.CREATOR, so the formats of those types
 * are part of this one.
 */
package com.google.android.gms.appdatasearch;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for RegisterCorpusInfo. Ids 1 to 4, 7, 8 and 1000 must match between a and g, and ids 5
 * and 6 are neither written nor read.
 */
public class RegisterCorpusInfoCreator
    implements android.os.Parcelable.Creator
{

    static void a(RegisterCorpusInfo info, Parcel parcel, int flags)
    {
        // Unlike most writers here, the caller's flags is passed on to the Uri, section array and
        // config writes.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, info.name, false);
        SafeParcelWriter.writeInt(parcel, 1000, info.f);
        SafeParcelWriter.writeString(parcel, 2, info.version, false);
        // Id 3 is written as a nested Parcelable and read back in case 3 with Uri.CREATOR.
        SafeParcelWriter.writeParcelable(parcel, 3, info.contentProviderUri, flags, false);
        // Each section is written as a typed array element and rebuilt in case 4 through
        // RegisterSectionInfo.CREATOR.
        SafeParcelWriter.writeTypedArray(parcel, 4, info.sections, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, info.globalSearchConfig, flags, false);
        // The boolean is always written, so a parcel from this writer carries the real value, and
        // the true default in g only applies to parcels that lack id 8.
        SafeParcelWriter.writeBoolean(parcel, 8, info.trimmable);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return g(parcel);
    }

    public RegisterCorpusInfo g(Parcel parcel)
    {
        boolean trimmable;
        GlobalSearchCorpusConfig globalSearchConfig;
        RegisterSectionInfo[] sections;
        String version;
        Uri contentProviderUri;
        String name;
        int versionCode;
        int end;
readFields:
        {
            // Absent fields take these defaults: trimmable is true and version is "0", not null. A
            // parcel without ids 2 or 8 therefore still yields those values.
            trimmable = true;
            // The returned end is the position where this object's fields stop; the loop reads
            // only up to it.
            end = SafeParcelReader.validateObjectHeader(parcel);
            globalSearchConfig = null;
            sections = null;
            contentProviderUri = null;
            name = null;
            versionCode = 0;
            version = "0";
            // The loop exits through readFields only when the position equals end exactly. Any
            // overrun throws before the constructor runs.
            do
            {
                if(parcel.dataPosition() < end)
                {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch(SafeParcelReader.getFieldId(header))
                    {
                    default:
                        // Any other id, including 5 and 6, is skipped by its recorded size, so a
                        // parcel with extra fields still parses.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;

                    case 1: // '\001'
                        name = SafeParcelReader.createString(parcel, header);
                        break;

                    case 1000: 
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;

                    case 2: // '\002'
                        // A present id 2 replaces the "0" default with the string it carries.
                        version = SafeParcelReader.createString(parcel, header);
                        break;

                    case 3: // '\003'
                        contentProviderUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;

                    case 4: // '\004'
                        sections = SafeParcelReader.createTypedArray(parcel, header, RegisterSectionInfo.CREATOR);
                        break;

                    case 7: // '\007'
                        globalSearchConfig = SafeParcelReader.createParcelable(parcel, header, GlobalSearchCorpusConfig.CREATOR);
                        break;

                    case 8: // '\b'
                        trimmable = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    }
                    continue;
                }
                if(parcel.dataPosition() == end)
                {
                    break readFields;
                }
                // Example: with end 200 and a last field that finishes at 208, the position passes
                // end and this throws.
                throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
            } while(true);
        }
        // Arguments follow versionCode, then ids 1, 2, 3, 4, 7 and 8 in that order.
        return new RegisterCorpusInfo(versionCode, name, version, contentProviderUri, sections, globalSearchConfig, trimmable);
    }

    public RegisterCorpusInfo[] g(int size)
    {
        return new RegisterCorpusInfo[size];
    }

    @Override
    public Object[] newArray(int size)
    {
        return g(size);
    }
}
