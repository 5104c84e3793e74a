// Stand-in for Play Services' com.google.android.gms.internal.dt, a result type handed to the
// dg callbacks; nothing reads its contents here.
package com.google.android.gms.internal;

public class dt {
}
