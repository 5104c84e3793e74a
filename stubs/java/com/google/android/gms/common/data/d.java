// Stand-in for Play Services' com.google.android.gms.common.data.d, a data buffer handed to the dg
// callbacks; nothing reads its contents here.
package com.google.android.gms.common.data;

public class d {
}
