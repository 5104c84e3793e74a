// Stand-in for Play Services' appdatasearch RegisteredPackageInfo: holds the fields its creator
// RegisteredPackageInfoCreator writes and reads, and parcels itself through
// RegisteredPackageInfoCreator.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class RegisteredPackageInfo implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RegisteredPackageInfo> CREATOR = new RegisteredPackageInfoCreator();

    final int f;
    final String packageName;
    final long usedDiskBytes;
    final boolean blocked;
    final long reclaimableDiskBytes;

    RegisteredPackageInfo(int versionCode, String packageName, long usedDiskBytes, boolean blocked, long reclaimableDiskBytes) {
        this.f = versionCode;
        this.packageName = packageName;
        this.usedDiskBytes = usedDiskBytes;
        this.blocked = blocked;
        this.reclaimableDiskBytes = reclaimableDiskBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RegisteredPackageInfoCreator.a(this, parcel, flags);
    }
}
