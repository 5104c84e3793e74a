/*
 * Each test writes a sample object through writeToParcel, rewinds the Parcel, rebuilds the object
 * with the type's CREATOR and compares the fields read back with the constructor arguments.
 * roundTrip also requires the creator to consume exactly the bytes that were written. A creator
 * that leaves data unread therefore fails even when the fields it did read match. Values are
 * packed into Object lists so that one assertEquals covers a whole object. Each Bundle carries its
 * own string under one key, so Bundles can be told apart after reading.
 */
package com.google.android.gms.appdatasearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.cy;
import com.google.android.gms.internal.dc;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Writes an object through each safe-parcel creator and reads it back from the same Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreatorsTest {

    /**
     * Returns Object because one helper serves every creator; each caller casts the result to the
     * type it wrote.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data, so without rewinding to 0 the
            // creator would start reading where nothing was written.
            parcel.setDataPosition(0);
            Object read = creator.createFromParcel(parcel);
            // Position equal to size means the creator read as far as writeToParcel wrote; a
            // creator that leaves trailing bytes unread stops short of dataSize and fails here.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            // Recycling in finally returns the Parcel to the pool even when the size check throws.
            parcel.recycle();
        }
    }

    /**
     * Puts the given string under the fixed key "key", so each Bundle in a test can be identified
     * after reading; for example, the three Bundles of DocumentResults hold "a", "b" and "c".
     */
    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    @Test
    public void appDataSearchCreatorsReadBackWhatTheyWrite() {
        CorpusStatus status = (CorpusStatus) roundTrip(
                new CorpusStatus(1, true, 2L, 3L, 1L << 40, bundle("counters"), "state"), CorpusStatus.CREATOR);
        // The L suffixes matter because Arrays.asList boxes 2L as a Long, and a Long never equals
        // an Integer, so the expected list must use the same types as the fields. The value 1L <<
        // 40 exceeds the int range, so a creator that kept only 32 bits of that long would fail.
        assertEquals(Arrays.asList(1, true, 2L, 3L, 1L << 40, "counters", "state"), Arrays.<Object>asList(
                status.f, status.g, status.h, status.i, status.j, status.k.getString("key"), status.l));

        DocumentResults documents = (DocumentResults) roundTrip(
                new DocumentResults(2, "error", bundle("a"), bundle("b"), bundle("c")), DocumentResults.CREATOR);
        assertEquals(Arrays.<Object>asList(2, "error", "a", "b", "c"), Arrays.<Object>asList(documents.f,
                documents.mErrorMessage, documents.m.getString("key"), documents.n.getString("key"),
                documents.o.getString("key")));

        GlobalSearchApplicationInfo info = (GlobalSearchApplicationInfo) roundTrip(new GlobalSearchApplicationInfo(
                3, "pkg", 10, 11, 12, "action", "data", "activity"), GlobalSearchApplicationInfo.CREATOR);
        assertEquals(Arrays.<Object>asList(3, "pkg", 10, 11, 12, "action", "data", "activity"),
                Arrays.<Object>asList(info.f, info.packageName, info.labelId, info.settingsDescriptionId,
                        info.iconId, info.defaultIntentAction, info.defaultIntentData, info.defaultIntentActivity));

        assertEquals(4, ((GlobalSearchQuerySpecification) roundTrip(
                new GlobalSearchQuerySpecification(4), GlobalSearchQuerySpecification.CREATOR)).f);
        assertEquals(5, ((RequestIndexingSpecification) roundTrip(
                new RequestIndexingSpecification(5), RequestIndexingSpecification.CREATOR)).f);

        // wantUris is true and prefixMatch is false, so a creator that swapped the two booleans
        // would be caught.
        QuerySpecification query = (QuerySpecification) roundTrip(new QuerySpecification(6, true,
                Arrays.asList("tag1", "tag2"), Arrays.asList(new Section(1, "title")), false), QuerySpecification.CREATOR);
        assertEquals(6, query.f_3);
        assertTrue(query.wantUris);
        assertFalse(query.prefixMatch);
        assertEquals(Arrays.asList("tag1", "tag2"), query.wantedTags);
        assertEquals("title", query.wantedSections.get(0).name);

        RegisterSectionInfo section = new RegisterSectionInfo(7, "body", "html", true, 3, true, ",");
        RegisterCorpusInfo corpus = (RegisterCorpusInfo) roundTrip(new RegisterCorpusInfo(8, "corpus", "2",
                Uri.parse("content://surveys/all"), new RegisterSectionInfo[] {section},
                new GlobalSearchCorpusConfig(9, new int[] {4, 5}), false), RegisterCorpusInfo.CREATOR);
        // Android's Uri equality compares the string forms, so a freshly parsed Uri can stand for
        // the one read back.
        assertEquals(Arrays.<Object>asList(8, "corpus", "2", Uri.parse("content://surveys/all"), false),
                Arrays.<Object>asList(corpus.f, corpus.name, corpus.version, corpus.contentProviderUri,
                        corpus.trimmable));
        assertEquals(9, corpus.globalSearchConfig.f);
        assertArrayEquals(new int[] {4, 5}, corpus.globalSearchConfig.globalSearchSectionMappings);
        RegisterSectionInfo readSection = corpus.sections[0];
        assertEquals(Arrays.<Object>asList(7, "body", "html", true, 3, true, ","),
                Arrays.<Object>asList(readSection.f, readSection.name, readSection.format, readSection.noIndex,
                        readSection.weight, readSection.indexPrefixes, readSection.subsectionSeparator));

        RegisteredPackageInfo registered = (RegisteredPackageInfo) roundTrip(
                new RegisteredPackageInfo(10, "pkg", 100L, true, 50L), RegisteredPackageInfo.CREATOR);
        assertEquals(Arrays.<Object>asList(10, "pkg", 100L, true, 50L), Arrays.<Object>asList(registered.f,
                registered.packageName, registered.usedDiskBytes, registered.blocked, registered.reclaimableDiskBytes));

        k ids = (k) roundTrip(new k("batch", new ResultId[] {new ResultId(11, "uri", "pkg", "corpus")}, 1),
                k.CREATOR);
        assertEquals(Arrays.<Object>asList(1, "batch", 1), Arrays.<Object>asList(ids.f, ids.C, ids.E));
        ResultId id = ids.D[0];
        assertEquals(Arrays.<Object>asList(11, "uri", "pkg", "corpus"), Arrays.<Object>asList(id.f, id.F, id.G, id.H));

        // Passing null as the error message checks that a null string reads back as null.
        SearchResults results = (SearchResults) roundTrip(new SearchResults(12, null, new int[] {1}, new byte[] {7, 8},
                new Bundle[] {bundle("r")}, new Bundle[] {bundle("s")}, new Bundle[] {bundle("c")}, 13,
                new int[] {2, 3}, new String[] {"n1", "n2"}), SearchResults.CREATOR);
        assertEquals(12, results.f);
        assertNull(results.mErrorMessage);
        assertArrayEquals(new int[] {1}, results.I);
        assertArrayEquals(new byte[] {7, 8}, results.J);
        // The three Bundle arrays carry "r", "s" and "c" in that order, so a creator that reads
        // them in another order fails this comparison.
        assertEquals(Arrays.asList("r", "s", "c"), Arrays.asList(results.K[0].getString("key"),
                results.L[0].getString("key"), results.M[0].getString("key")));
        assertEquals(13, results.N);
        assertArrayEquals(new int[] {2, 3}, results.O);
        assertArrayEquals(new String[] {"n1", "n2"}, results.P);
    }

    @Test
    public void internalCreatorsReadBackWhatTheyWrite() {
        cy entry = (cy) roundTrip(new cy(1, 99L, "tag", new byte[] {1, 2, 3}, bundle("extra")), cy.CREATOR);
        assertEquals(Arrays.<Object>asList(1, 99L, "tag", "extra"),
                Arrays.<Object>asList(entry.versionCode, entry.np, entry.tag, entry.nr.getString("key")));
        assertArrayEquals(new byte[] {1, 2, 3}, entry.nq);

        dc app = (dc) roundTrip(new dc(1, "pkg", 4, 5, "first", "second"), dc.CREATOR);
        assertEquals(Arrays.<Object>asList(1, "pkg", 4, 5, "first", "second"),
                Arrays.<Object>asList(app.versionCode, app.packageName, app.ny, app.nz, app.nA, app.nB));
    }
}
