// Stand-in for Play Services' com.google.android.gms.internal.cy: a cached log entry (version code,
// a time, a tag, the payload bytes and extras) parcelled through its creator da.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class cy implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<cy> CREATOR = new da();

    public final int versionCode;
    public final long np;
    public final String tag;
    public final byte[] nq;
    public final Bundle nr;

    public cy(int versionCode, long np, String tag, byte[] nq, Bundle nr) {
        this.versionCode = versionCode;
        this.np = np;
        this.tag = tag;
        this.nq = nq;
        this.nr = nr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        da.a(this, parcel, flags);
    }
}
