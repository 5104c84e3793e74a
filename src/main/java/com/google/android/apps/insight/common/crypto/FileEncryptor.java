package com.google.android.apps.insight.common.crypto;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

/**
 * Helper class providing encryption utilities backed by a key stored in a private file.
 */
final class FileEncryptor {
    private final Context context;

    public FileEncryptor(Context context) {
        this.context = context;
    }

    /**
     * Opens a new segment of the given file and returns a stream that encrypts bytes written to it.
     * The segment starts with the IV length and the IV.
     */
    public OutputStream encrypt(EncryptedFile encryptedFile, boolean append) throws IOException {
        // The same generator supplies a new key, if none is stored, and this segment's IV.
        final SecureRandom secureRandom = new SecureRandom();
        final KeyFactory keyFactory = new KeyFactory(context);
        final Key key = keyFactory.getKey(secureRandom);
        final byte[] iv = new byte[IV_BYTE_COUNT];
        // CTR with one shared key needs a fresh IV per segment; a reused IV repeats the keystream.
        secureRandom.nextBytes(iv);
        IvParameterSpec spec = new IvParameterSpec(iv);
        Cipher cipher = initCipher(Cipher.ENCRYPT_MODE, key, spec);
        // Deletion comes after the key and cipher are ready, so a failure there leaves existing
        // data in place.
        if (!append) {
            // Truncate/delete this file before appending data to it.
            encryptedFile.delete();
        }
        File segment = encryptedFile.initNextSegment();
        FileOutputStream fileStream = new FileOutputStream(segment, true /* append to segment */);
        // write(int) keeps only the low 8 bits, so the IV length must stay below 256. Decryption
        // reads it back as one byte.
        fileStream.write(IV_BYTE_COUNT);
        fileStream.write(iv);
        // With CTR and no padding, each plaintext byte becomes exactly one stored byte.
        return new CipherOutputStream(fileStream, cipher);
    }

    /**
     * Returns a stream that reads all segments of the given file in order and decrypts them.
     */
    public InputStream decrypt(EncryptedFile encryptedFile) throws IOException {
        final KeyFactory keyFactory = new KeyFactory(context);
        final Key key = keyFactory.restoreKey();
        return new MultiSegmentInputStream(key, encryptedFile);
    }

    /** Initializes a Cipher object for AES/CTR encryption or decryption. */
    private Cipher initCipher(int opmode, Key key, IvParameterSpec spec) throws IOException {
        Cipher cipher = null;

        // Try to get the cipher.
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
        } catch (NoSuchAlgorithmException e) {
            throw newIoException(e);
        } catch (NoSuchPaddingException e) {
            throw newIoException(e);
        }

        // Try to initialize the cipher.
        try {
            cipher.init(opmode, key, spec);
        } catch (InvalidKeyException e) {
            throw newIoException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw newIoException(e);
        }
        return cipher;
    }

    /** Wraps the given cause in an {@link IOException}. */
    private IOException newIoException(Throwable cause) {
        IOException ioException = new IOException();
        ioException.initCause(cause);
        return ioException;
    }

    /**
     * Reads segments 0..maxIndex in order. Each segment has its own IV, so each gets a fresh
     * cipher.
     */
    private final class MultiSegmentInputStream extends InputStream {
        private final Key key;
        private final EncryptedFile encryptedFile;
        private final int maxIndex;

        private int index;
        private InputStream delegate;

        public MultiSegmentInputStream(Key key, EncryptedFile encryptedFile) throws IOException {
            this.key = key;
            this.encryptedFile = encryptedFile;
            // The segment count is fixed when the stream opens; segments added later are not read.
            // With no segments, maxIndex is -1 and opening seg.0 throws FileNotFoundException.
            this.maxIndex = encryptedFile.findLastSegmentIndex();
            this.index = 0;
            initSegment();
        }

        @Override
        public int read() throws IOException {
            // Loops so an empty segment moves on to the next one instead of ending the stream.
            while (true) {
                int value = delegate.read();
                if (value != -1) {
                    return value;
                }

                if (index < maxIndex) {
                    delegate.close();
                    index++;
                    initSegment();
                } else {
                    return -1;
                }
            }
        }

        @Override
        public void close() throws IOException {
            delegate.close();
        }

        private void initSegment() throws IOException {
            File segment = encryptedFile.getSegment(index);
            FileInputStream stream = new FileInputStream(segment);
            int ivByteCount = stream.read();
            // A zero-byte segment has no header; its raw stream just reports end of input.
            if (ivByteCount == -1) {
                delegate = stream;
                return;
            }

            IvParameterSpec spec = readIv(stream, ivByteCount);
            Cipher cipher = initCipher(Cipher.DECRYPT_MODE, key, spec);
            delegate = new CipherInputStream(stream, cipher);
        }

        private IvParameterSpec readIv(FileInputStream stream, int ivByteCount) throws IOException {
            byte[] vector = new byte[ivByteCount];
            // The whole IV must arrive in this single read, or an exception is thrown.
            int ivLength = stream.read(vector);
            if (ivLength != ivByteCount) {
                throw new IllegalStateException(
                        "Expected " + ivByteCount + " IV bytes, found " + ivLength);
            }
            return new IvParameterSpec(vector);
        }
    }

    /** The length in bytes of the IV (= initialization vector). */
    private static final int IV_BYTE_COUNT = 16;

    /** The cipher transformation. */
    private static final String TRANSFORMATION = "AES/CTR/NoPadding";

    /** Log tag. */
    private static final String TAG = FileEncryptor.class.getSimpleName();
}
