/*
 * Holds a name, an array of ResultId values, an int count and a version code. It parcels itself
 * through the l creator, which writes and reads those four fields under SafeParcel ids 1, 2, 3 and
 * 1000.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class k
    implements SafeParcelable
{

    public static final l CREATOR = new l();
    final int E;
    final ResultId D[];
    final String C;
    final int f;

    k(int versionCode, String name, ResultId ids[], int count)
    {
        f = versionCode;
        C = name;
        D = ids;
        E = count;
    }

    /**
     * Shorter constructor that always sets the version code to 1.
     */
    k(String name, ResultId ids[], int count)
    {
        this(1, name, ids, count);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Writing is delegated to l.a, which must use the same ids that l reads back.
        l.a(this, parcel, flags);
    }
}
