// Stand-in for Play Services' SafeParcelable: a Parcelable written field by field through
// SafeParcelWriter (or its short-named twin b) and read back by field id.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
