/*
 * Converts GlobalSearchApplicationInfo to and from the safe-parcel format. The static writer tags
 * the package name, three ints, three more strings and the version code with field ids 1 to 7 and
 * 1000. The reader loops over headers until the recorded end, fills locals by id and passes them
 * to the constructor, while createFromParcel and newArray only forward to the typed methods.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable creator for {@link GlobalSearchApplicationInfo}.
 */
public class GlobalSearchApplicationInfoCreator implements Parcelable.Creator {

    /**
     * The reader depends on each value keeping its id here: swapping ids 2 and 4, say, would hand
     * the iconId value to labelId on the other side.
     */
    static void a(GlobalSearchApplicationInfo info, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, info.packageName, false);
        SafeParcelWriter.writeInt(parcel, 1000, info.f);
        SafeParcelWriter.writeInt(parcel, 2, info.labelId);
        SafeParcelWriter.writeInt(parcel, 3, info.settingsDescriptionId);
        SafeParcelWriter.writeInt(parcel, 4, info.iconId);
        SafeParcelWriter.writeString(parcel, 5, info.defaultIntentAction, false);
        SafeParcelWriter.writeString(parcel, 6, info.defaultIntentData, false);
        SafeParcelWriter.writeString(parcel, 7, info.defaultIntentActivity, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public GlobalSearchApplicationInfo[] c(int size) {
        return new GlobalSearchApplicationInfo[size];
    }

    public GlobalSearchApplicationInfo c(Parcel parcel) {
        String defaultIntentActivity = null;
        int iconId = 0;
        // end is the position recorded by the object header, and nothing past it belongs to this
        // object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String defaultIntentData = null;
        String defaultIntentAction = null;
        int settingsDescriptionId = 0;
        int labelId = 0;
        String packageName = null;
        // Missing ids leave these defaults, so an object carrying only id 1000 comes back with
        // null strings and zero ints.
        int versionCode = 0;
        while(parcel.dataPosition() < end)  {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                packageName = SafeParcelReader.createString(parcel, header);
                break;
            case 2:
                labelId = SafeParcelReader.readInt(parcel, header);
                break;
            case 3:
                settingsDescriptionId = SafeParcelReader.readInt(parcel, header);
                break;
            case 4:
                iconId = SafeParcelReader.readInt(parcel, header);
                break;
            case 5:
                defaultIntentAction = SafeParcelReader.createString(parcel, header);
                break;
            case 6:
                defaultIntentData = SafeParcelReader.createString(parcel, header);
                break;
            case 7:
                defaultIntentActivity = SafeParcelReader.createString(parcel, header);
                break;
            case 1000: 
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            default:
                // A field id outside 1 to 7 and 1000 is skipped rather than aborting the read.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // Any position other than exactly end means a field overran the object, and the read fails
        // rather than building from partial data.
        if(parcel.dataPosition() != end)
            throw new SafeParcelReader.ParseException((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new GlobalSearchApplicationInfo(versionCode, packageName, labelId, settingsDescriptionId, iconId, defaultIntentAction, defaultIntentData, defaultIntentActivity);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return c(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return c(size);
    }
}
