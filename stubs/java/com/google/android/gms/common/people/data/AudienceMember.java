// Stand-in for Play Services' AudienceMember, a type handed to the dg callbacks; nothing reads its
// contents here.
package com.google.android.gms.common.people.data;

public class AudienceMember {
}
