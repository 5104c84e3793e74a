/*
 * Uploads each survey's decrypted log file to a FloorPlansConnection in line-aligned chunks,
 * retrying failed chunk sends with doubling waits and reporting a progress ratio to an optional
 * listener. upload() walks the survey list and sets `current`, which uploadOne,
 * uploadChunkWithRetry and setProgress all read, so they only work inside that loop. A survey is
 * deleted and marked uploaded only after all its chunks and closeSurvey succeed. cancel() may come
 * from another thread; the volatile flag is checked between surveys and before each line read.
 * Access denial propagates to the caller, while other IO failures mark the run unsuccessful and
 * move on to the next survey.
 */
package com.google.android.apps.insight.surveyor.common.survey;

import android.content.Context;
import android.util.Log;

import com.google.android.apps.insight.common.crypto.EncryptedFile;
import com.google.android.apps.insight.common.net.AccessDeniedException;
import com.google.android.apps.insight.surveyor.common.FloorPlansConnection;
import com.google.common.annotations.VisibleForTesting;
import com.google.googlex.insight.shared.data.SurveyKey;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Uploads the contents of surveys, reporting progress and handling retryable failures.
 */
public class SurveyUploader {
  private static final String TAG = "SurveyUploader";

  /**
   * Chunk limit in buffered characters: a chunk is sent as soon as adding the next line would
   * reach this size, so chunks stay below it unless a single line is larger.
   */
  public static final int MAX_CHUNK_SIZE = 512000;

  /**
   * Retries before the final attempt, so a chunk gets up to 9 sends, with waits of 1, 2, 4, up to
   * 128 seconds between them (255 seconds in total).
   */
  private static final int MAX_ATTEMPTS = 8;

  private final Context context;
  private final String authToken;
  private final FloorPlansConnection store;
  /**
   * Holds a copy of the caller's list, so later changes to that list do not alter what is
   * uploaded.
   */
  private final List<Survey> surveys = new ArrayList<Survey>();
  /**
   * Survey being uploaded; it is set by upload() before each uploadOne call, and setProgress uses
   * it for the message prefix.
   */
  private Survey current = null;
  @Nullable private final UploadProgressListener listener;
  private final long chunkSize;

  /**
   * Sum of getFileSize over all surveys, the denominator of the progress ratio.
   */
  private long totalSize = 0;
  /**
   * Grows by each chunk's character count after a successful send, the numerator of the progress
   * ratio.
   */
  private long uploadedSize = 0;

  /**
   * Volatile so a cancel() from another thread is seen by the uploading thread without taking the
   * lock.
   */
  private volatile boolean isCancelled = false;

  @VisibleForTesting
  SurveyUploader(Context context, String authToken,
      FloorPlansConnection store, List<Survey> surveys, UploadProgressListener listener,
      long chunkSize) {
    this.context = context;
    this.authToken = authToken;
    this.store = store;
    this.surveys.addAll(surveys);
    this.listener = listener;
    this.chunkSize = chunkSize;
  }

  public SurveyUploader(Context context, String authToken,
      FloorPlansConnection store, List<Survey> surveys,
      @Nullable UploadProgressListener listener) {
    this(context, authToken, store, surveys, listener, MAX_CHUNK_SIZE);
  }

  @VisibleForTesting
  public SurveyUploader(Context context, String authToken,
      FloorPlansConnection store, Survey survey, int chunkSize) {
    // Single-survey form: wraps the survey in a list and passes no progress listener.
    this(context, authToken, store, Arrays.asList(survey), null /* no progress */, chunkSize);
  }

  /**
   * Main method of this class.
   *
   * @return boolean whether all surveys were uploaded; false if cancelled
   */
  public synchronized boolean upload() throws AccessDeniedException {
    // A cancel before the start returns false without touching the server or the surveys.
    boolean success = !isCancelled;
    if (success) {
      computeTotalSize();
      success = true;
      uploadedSize = 0;
      setProgress("Starting upload of " + surveys.size() + " walks...");
      // Every survey is attempted even after an earlier failure; once cancelled, each remaining
      // survey just counts as a failure.
      for (Survey s : surveys) {
        if (!isCancelled) {
          try {
            current = s;
            // Only a full upload deletes the local survey and flags it uploaded; a false return
            // (cancel) leaves it for a later run.
            if (uploadOne()) {
              s.delete();
              s.setUploaded();
            } else {
              success = false;
            }
          } catch (AccessDeniedException e) {
            throw e;  // handle user input errors farther up the food chain
          } catch (IOException e) {
            // An IOException on one survey is logged and the loop continues with the next.
            e.printStackTrace(System.err);
            success = false;
          }
        } else {
          success = false;
        }
      }
    }
    return success;
  }

  private void computeTotalSize() {
    totalSize = 0;
    for (Survey s : surveys) {
      totalSize  += s.getFileSize();
    }
  }

  private void setProgress(String message) {
    if (listener != null) {
      String prefix = "";
      if (current != null) {
        prefix = current.getLogFile().getName() + ": ";
      }
      // For example, 250000 of 1000000 uploaded gives a ratio of 0.25.
      float ratio = (float) uploadedSize / totalSize;
      listener.onUploadProgress(ratio, prefix + message);
    }
  }

  //
  // Worker code
  //

  /**
   * @return false if the walk was cancelled, true otherwise.
   * @throws IOException on failure.
   */
  private boolean uploadOne() throws IOException {
    boolean result = true;
    // An already-uploaded survey counts as success without any server call.
    if (current.isUploaded()) {
      Log.e(TAG, "Warning: redundant upload attempt for " + current);
    } else {
      setProgress("Starting...");
      // create a survey on the server, if we don't have it
      if (current.getKey() == null) {
        // A server-side survey is created only when no key is stored yet, so a later retry reuses
        // the existing key instead of creating another survey.
        String filename = current.getLogFile().getAbsolutePath();
        if (current.getMap() != null) {
          current.setKey(store.createSurvey(authToken, current.getMap(), filename));
        } else if (current.getFeatureId() != null) {
          current.setKey(store.createMaplessSurvey(authToken, filename));
        } else {
          // This is not an IOException, so it escapes upload() unchanged.
          throw new UnsupportedOperationException(
              "Attempting to upload an unsupported survey type");
        }
      }

      // Upload in chunks
      EncryptedFile logFile = current.getLogFile();
      BufferedReader reader = new BufferedReader(new InputStreamReader(logFile.decrypt(context)));
      try {
        String line = reader.readLine();
        int chunk = 0;
        StringBuilder buffer = new StringBuilder();
        // A cancel returns false before closeSurvey; the finally block still closes the reader.
        while (line != null) {
          if (isCancelled) {
            // The upload was cancelled!
            return false;
          }

          // Flushes when the buffer plus the next line would reach chunkSize; the nonempty check
          // keeps an oversized first line from being sent as an empty chunk. Example with
          // chunkSize 10: the buffer holds "abcdef\n" (7) and the next line is "xyz" (3); 10 <=
          // 10, so 7 characters go out as chunk 0 and "xyz\n" starts chunk 1.
          if (buffer.length() > 0 && chunkSize <= buffer.length() + line.length()) {
            uploadChunkWithRetry(chunk, buffer.toString());
            uploadedSize += buffer.length();
            chunk++;
            buffer.setLength(0);
          }
          buffer.append(line).append("\n");
          line = reader.readLine();
        }

        // Upload anything remaining in the buffer.
        if (buffer.length() > 0) {
          uploadChunkWithRetry(chunk, buffer.toString());
          uploadedSize += buffer.length();
        }

        // Closes the survey only after every chunk was accepted.
        store.closeSurvey(authToken, current.getKey());
      } finally {
        reader.close();
      }
    }
    return result;
  }

  private void uploadChunkWithRetry(int chunk, String contents)
      throws IOException {
    SurveyKey key = current.getKey();
    // Doubles after each failure: 1 s, 2 s, 4 s, and so on.
    long waitTimeMillis = 1000;
    for (int i = 0; i < MAX_ATTEMPTS; ++i) {
      try {
        setProgress("Uploading...");
        store.uploadSurveyChunk(authToken, key, chunk, contents);
        return;  // on success
      } catch (IOException e) {
        setProgress("Error, waiting " + waitTimeMillis / 1000 + " sec before next attempt.  (" +
            (MAX_ATTEMPTS - i) +  " attempts left.)");
        e.printStackTrace(System.err);
        try {
          // An interrupted sleep only shortens the wait; the loop goes on to the next try.
          Thread.sleep(waitTimeMillis);
        } catch (InterruptedException e1) {
          // No worries, we'll just retry early.
        }
        waitTimeMillis *= 2;
      }
    }
    // Last ditch attempt.  Throw the exception if this fails.
    setProgress("Uploading (last try)...");
    // This final send is outside the try, so its IOException reaches uploadOne and then upload().
    store.uploadSurveyChunk(authToken, key, chunk, contents);
  }

  /**
   * Stops the uploader; this is best effort, hence the lack of synchronization.
   */
  public void cancel() {
    // upload() holds the object's lock for the whole run, so a synchronized cancel would block
    // until the upload ended.
    this.isCancelled = true;
  }

  /**
   * Interface to allow others to be notified of upload progress.
   */
  public interface UploadProgressListener {
    /** should return quickly */
    void onUploadProgress(float completedRatio, String message);
  }
}
