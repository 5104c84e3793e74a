package com.google.android.apps.insight.common.crypto;

import android.content.Context;

import com.google.android.apps.insight.common.FileUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * A file that is encrypted when written to disk. Each invocation of {@link #encrypt} results in a
 * new file segment, which is a portion of this file containing unique IV data.
 *
 * <p>Calling any method on an EncryptedFile other than {@link #decrypt} and {@link #encrypt} ignores
 * any segmentation and/or encryption of the underlying file on disk. To properly read/write files
 * encrypted by this class, you MUST use {@link #decrypt} and {@link #encrypt}.
 */
public class EncryptedFile {
    /**
     * On disk this path is a directory of numbered segment files, not one file. Each encrypt call
     * adds one segment.
     */
    private final File file;

    /**
     * Initializes this file. Note that this file may or may not actually exist on disk.
     */
    public EncryptedFile(File dir, String name) {
        this.file = new File(dir, name);
    }

    /**
     * Initializes this file. Note that this file may or may not actually exist on disk.
     */
    public EncryptedFile(String path) {
        this.file = new File(path);
    }

    /**
     * Initializes this file. Note that this file may or may not actually exist on disk.
     */
    public EncryptedFile(String dir, String name) {
        this.file = new File(dir, name);
    }

    /**
     * Returns a stream that encrypts bytes written to it, and writes the encrypted bytes into this
     * file.
     *
     * @param context the context used to lookup resources for cryptography keys. Note that the same
     *        context MUST be provided in order to properly decrypt this file.
     * @param append true to append bytes to this file, false to overwrite this file
     */
    public OutputStream encrypt(Context context, boolean append) throws IOException {
        return new FileEncryptor(context).encrypt(this, append);
    }

    /**
     * Returns a stream that reads bytes from this file and decrypts them.
     *
     * @param context the context used to lookup resources for cryptography keys. Note that the same
     *        context MUST be provided in order to properly encrypt this file.
     */
    public InputStream decrypt(Context context) throws IOException {
        return new FileEncryptor(context).decrypt(this);
    }

    public boolean exists() {
        return file.exists();
    }

    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }

    public String getCanonicalPath() throws IOException {
        return file.getCanonicalPath();
    }

    public String getName() {
        return file.getName();
    }

    public String getPath() {
        return file.getPath();
    }

    /**
     * Removes all files stored on disk associated with this file.
     */
    public void delete() throws IOException {
        FileUtils.deleteAll(file);
    }

    /**
     * Returns the size of all segments that exist on disk.
     */
    public long length() {
        // Counts stored bytes, so each segment's 17-byte header is included. The header is one
        // length byte plus 16 IV bytes.
        return file.exists() ? FileUtils.computeTotalSize(file) : 0;
    }

    @Override
    public String toString() {
        return file.toString();
    }

    File getFile() {
        return file;
    }

    /**
     * Creates the segment directory if needed and returns the file of the next free segment.
     */
    File initNextSegment() throws IOException {
        // The directory must exist before listing. Otherwise the listing is null, index 0 is
        // returned, and opening the segment in a missing directory fails.
        ensureSegmentDir();
        int nextSegmentIndex = findNextSegmentIndex();
        return getSegment(nextSegmentIndex);
    }

    /**
     * Returns the file corresponding to the segment with the given index.
     *
     * NOTE: This method does not ensure that the segments exist. We let File.exists() handle this
     * for us.
     */
    File getSegment(int index) {
        // Example: index 2 gives "<path>/seg.2". This literal must stay equal to SEGMENT_PREFIX,
        // which listing and parsing use.
        return new File(file, "seg." + index);
    }

    /**
     * Throws if the parent directory does not exist or a plain file is in the way; otherwise
     * creates the segment directory.
     */
    private void ensureSegmentDir() throws IOException {
        // The parent must already exist; only the last directory level is ever created here.
        if (!file.getParentFile().exists()) {
            throw new IllegalArgumentException(
                    "Parent directory " + file.getParentFile() + " does not exist");
        }
        if (file.isFile()) {
            // A regular file occupies this path, so the segment dir cannot be created.
            throw new IllegalStateException("Conflict with existing file " + file);
        }
        // An existing directory is left as is, with its segments kept.
        file.mkdir();
    }

    /**
     * Segments must be numbered 0..n-1 without gaps, and n is returned. Example: seg.0, seg.1,
     * seg.2 give 3; seg.0 and seg.2 throw because seg.1 is absent.
     */
    private int findNextSegmentIndex() throws IOException {
        File[] segments = listSegments();
        // listFiles returns null when the directory does not exist; that counts as zero segments.
        if (segments == null) {
            return 0;
        }

        Set<Integer> indices = new HashSet<Integer>();
        for (File segment : segments) {
            int index = extractSegmentIndex(segment);
            indices.add(index);
        }

        // With n names, finding every index 0..n-1 means none lies outside that range. Names
        // parsing to the same index, such as seg.1 and seg.01, leave a gap and throw.
        for (int i = 0; i < segments.length; i++) {
            if (!indices.contains(i)) {
                throw new IOException("File " + getSegment(i) + " missing");
            }
        }
        return segments.length;
    }

    /**
     * Returns the index of the last segment on disk, or -1 if there are no segments.
     */
    int findLastSegmentIndex() throws IOException {
        // Gives -1 when there are no segments.
        return findNextSegmentIndex() - 1;
    }

    @Nullable
    private File[] listSegments() {
        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                return name.startsWith(SEGMENT_PREFIX);
            }
        };
        return file.listFiles(filter);
    }

    private int extractSegmentIndex(File segment) {
        String segmentName = segment.getName();
        if (!segmentName.startsWith(SEGMENT_PREFIX)) {
            throw new IllegalArgumentException(
                    "File " + segment + " not a segment of " + file.getName());
        }
        String indexString = segmentName.substring(SEGMENT_PREFIX.length());
        // A name like "seg.x" makes parseInt throw NumberFormatException, which reaches the caller
        // unchanged.
        return Integer.parseInt(indexString);
    }

    /**
     * We store the segments of the file in a directory, like:
     *
     *   /files/myfilename/seg.0
     *   /files/myfilename/seg.1
     *   ...
     */
    private static final String SEGMENT_PREFIX = "seg.";
}
