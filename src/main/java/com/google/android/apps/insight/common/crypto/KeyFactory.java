package com.google.android.apps.insight.common.crypto;

import android.content.Context;

import com.google.common.annotations.VisibleForTesting;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

/**
 * Provides a key that can be used for encrypting and decoding files. There is a single key used by
 * all codecs backed by this class, and this one key is archived in a file.
 *
 * <p>If the key does not exist, one is generated. Note that this class is not thread-safe in this
 * case. If you invoke {@link #getKey} simultaneously from multiple threads, you may end up having
 * data that was encrypted with one key that now cannot be decoded.
 */
final class KeyFactory {
    private final Context context;

    public KeyFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns a key for a given context, generating a key if one does not yet exist. The same
     * context must be provided when encrypting and decrypting files.
     */
    public Key getKey(SecureRandom secureRandom) throws IOException {
        // Only a missing key file leads to a new key. A key file of the wrong length throws from
        // restoreKey and is not replaced.
        Key key;
        try {
            // Try to restore the key. If the key file does not exist, this throws.
            key = restoreKey();
        } catch (FileNotFoundException e) {
            key = createKey(secureRandom);
        }
        return key;
    }

    public Key restoreKey() throws IOException {
        byte[] bytes = new byte[KEY_BYTE_COUNT];
        // The key lives in the context's private files directory under KEY_FILE, so decryption
        // needs the same context.
        FileInputStream fis = context.openFileInput(KEY_FILE);
        int length;
        try {
            // Bytes past the first 32 are ignored. Fewer bytes, or -1 for an empty file, throw
            // below.
            length = fis.read(bytes);
        } finally {
            fis.close();
        }

        if (length != KEY_BYTE_COUNT) {
            throw new IllegalStateException(
                    "Expected " + KEY_BYTE_COUNT + " key bytes, found " + length);
        }
        return createKey(bytes);
    }

    private Key createKey(SecureRandom secureRandom) throws IOException {
        byte[] bytes = new byte[KEY_BYTE_COUNT];
        secureRandom.nextBytes(bytes);
        // This overwrites any existing key file; data encrypted with the old key can then no
        // longer be decrypted.
        FileOutputStream out = context.openFileOutput(KEY_FILE, Context.MODE_PRIVATE);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        return createKey(bytes);
    }

    private Key createKey(byte[] bytes) {
        // 32 bytes make an AES-256 key.
        return new SecretKeySpec(bytes, "AES");
    }

    /** The length in bytes of the key (= 256-bit AES key). */
    private static final int KEY_BYTE_COUNT = 256 / Byte.SIZE;

    /** The name of the file where the key is stored. */
    @VisibleForTesting
    static final String KEY_FILE = "encryption-key";
}
