// Stand-in for Play Services' short-named safe-parcel reader (com.google.android.gms.common.internal.safeparcel.a);
// each member hands on to the matching SafeParcelReader method.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class a {

    /** The reader's parse failure under its short name. */
    public static class a_2 extends SafeParcelReader.ParseException {
        public a_2(String message, Parcel parcel) {
            super(message, parcel);
        }
    }

    public static int ae(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    public static int af(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int aq(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static void b(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static boolean c(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int f(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long g(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static String l(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static Bundle n(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static byte[] o(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static int[] q(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    public static String[] w(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static ArrayList<String> x(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> T[] b(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
