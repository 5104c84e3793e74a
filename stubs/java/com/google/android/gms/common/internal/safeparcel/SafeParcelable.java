// Stand-in for Play Services' SafeParcelable: a Parcelable written field by field through
// SafeParcelWriter and read back by field id.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
