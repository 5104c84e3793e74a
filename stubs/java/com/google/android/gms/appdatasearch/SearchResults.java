// Stand-in for Play Services' appdatasearch SearchResults: holds the fields its creator
// SearchResultsCreator writes and reads, and parcels itself through SearchResultsCreator.
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class SearchResults implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SearchResults> CREATOR = new SearchResultsCreator();

    final int f;
    final String mErrorMessage;
    final int[] I;
    final byte[] J;
    final Bundle[] K;
    final Bundle[] L;
    final Bundle[] M;
    final int N;
    final int[] O;
    final String[] P;

    SearchResults(int versionCode, String mErrorMessage, int[] I, byte[] J, Bundle[] K, Bundle[] L, Bundle[] M, int N, int[] O, String[] P) {
        this.f = versionCode;
        this.mErrorMessage = mErrorMessage;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SearchResultsCreator.a(this, parcel, flags);
    }
}
