// Stand-in for Play Services' appdatasearch GlobalSearchApplicationInfo: holds the fields its
// creator GlobalSearchApplicationInfoCreator writes and reads, and parcels itself through
// GlobalSearchApplicationInfoCreator.
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class GlobalSearchApplicationInfo implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GlobalSearchApplicationInfo> CREATOR = new GlobalSearchApplicationInfoCreator();

    final int f;
    final String packageName;
    final int labelId;
    final int settingsDescriptionId;
    final int iconId;
    final String defaultIntentAction;
    final String defaultIntentData;
    final String defaultIntentActivity;

    GlobalSearchApplicationInfo(int versionCode, String packageName, int labelId, int settingsDescriptionId, int iconId, String defaultIntentAction, String defaultIntentData, String defaultIntentActivity) {
        this.f = versionCode;
        this.packageName = packageName;
        this.labelId = labelId;
        this.settingsDescriptionId = settingsDescriptionId;
        this.iconId = iconId;
        this.defaultIntentAction = defaultIntentAction;
        this.defaultIntentData = defaultIntentData;
        this.defaultIntentActivity = defaultIntentActivity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GlobalSearchApplicationInfoCreator.a(this, parcel, flags);
    }
}
