/*
 * Converts dc objects to and from the safe-parcel format using six numbered fields: an int, a
 * string, two ints and two strings. The static writer a and the reader aF must agree on each id
 * and type. createFromParcel and newArray only delegate to aF and bl.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class dd implements Parcelable.Creator {
    /**
     * Writes ids 1 to 6 in order inside one object header, whose length finishObjectHeader fills
     * in at headerStart; flags is not read.
     */
    static void a(dc appInfo, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, appInfo.versionCode);
        SafeParcelWriter.writeString(parcel, 2, appInfo.packageName, false);
        SafeParcelWriter.writeInt(parcel, 3, appInfo.ny);
        SafeParcelWriter.writeInt(parcel, 4, appInfo.nz);
        SafeParcelWriter.writeString(parcel, 5, appInfo.nA, false);
        SafeParcelWriter.writeString(parcel, 6, appInfo.nB, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public dc aF(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for fields that are not present: 0 for the ints and null for the
        // strings.
        int secondNumber = 0;
        String packageName = null;
        int firstNumber = 0;
        int versionCode = 0;
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Case 3 fills firstNumber and case 4 fills secondNumber, matching ny and nz as a
            // writes them, and the constructor takes them in that order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its header length, so parsing continues with the
                    // next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reaching end exactly is the only success; overrunning it throws ParseException with the
        // expected end.
        if (parcel.dataPosition() == end) {
            return new dc(versionCode, packageName, firstNumber, secondNumber, firstString, secondString);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Returns i null slots for Parcelable array creation.
     */
    public dc[] bl(int i) {
        return new dc[i];
    }

    @Override
    public Object[] newArray(int i) {
        return bl(i);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return aF(parcel);
    }
}
