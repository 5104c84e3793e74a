// Stand-in for Play Services' com.google.android.gms.internal.dc: the logging app's description
// (version code, package name, two numbers and two strings) parcelled through its creator dd.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class dc implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<dc> CREATOR = new dd();

    public final int versionCode;
    public final String packageName;
    public final int ny;
    public final int nz;
    public final String nA;
    public final String nB;

    public dc(int versionCode, String packageName, int ny, int nz, String nA, String nB) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.ny = ny;
        this.nz = nz;
        this.nA = nA;
        this.nB = nB;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dd.a(this, parcel, flags);
    }
}
