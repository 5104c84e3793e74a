/*
 * Converts DocumentResults to and from the safe-parcel format. The static writer tags an error
 * message, three bundles and the version code with field ids, and the reader rebuilds the object
 * from whichever ids it finds before the recorded end. createFromParcel and newArray forward to
 * the typed methods.
 */
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable creator for {@link DocumentResults}.
 */
public class DocumentResultsCreator implements Parcelable.Creator {

    /**
     * Writing order does not bind the reader, which dispatches on id, but ids 1 to 4 and 1000 must
     * stay in step with its switch.
     */
    static void a(DocumentResults results, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, results.mErrorMessage, false);
        SafeParcelWriter.writeInt(parcel, 1000, results.f);
        SafeParcelWriter.writeBundle(parcel, 2, results.m, false);
        SafeParcelWriter.writeBundle(parcel, 3, results.n, false);
        SafeParcelWriter.writeBundle(parcel, 4, results.o, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public DocumentResults[] b(int size) {
        return new DocumentResults[size];
    }

    public DocumentResults b(Parcel parcel) {
        Bundle thirdBundle = null;
        // end comes from the object header and marks where this object's data stops.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Bundle secondBundle = null;
        Bundle firstBundle = null;
        // A parcel holding only the version code yields null for the message and for all three
        // bundles.
        String errorMessage = null;
        while(parcel.dataPosition() < end)  {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                errorMessage = SafeParcelReader.createString(parcel, header);
                break;
            case 2:
                firstBundle = SafeParcelReader.createBundle(parcel, header);
                break;
            case 3:
                secondBundle = SafeParcelReader.createBundle(parcel, header);
                break;
            case 4:
                thirdBundle = SafeParcelReader.createBundle(parcel, header);
                break;
            case 1000: 
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // Landing past end means a field read overran the object, and that is reported as a
        // ParseException.
        if(parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new DocumentResults(versionCode, errorMessage, firstBundle, secondBundle, thirdBundle);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return b(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return b(size);
    }
}
