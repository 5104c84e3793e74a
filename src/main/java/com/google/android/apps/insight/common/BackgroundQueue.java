package com.google.android.apps.insight.common;

import android.os.AsyncTask;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Manages a queue of background tasks, which are run one after another by a
 * single {@link AsyncTask}.
 * 
 */
public class BackgroundQueue<T> {

	/**
	 * LinkedHashMap keeps insertion order, so items run first in, first out. Putting an id that is
	 * already queued replaces its runnable but keeps its original place.
	 */
	private final LinkedHashMap<T, Runnable> queue = new LinkedHashMap<T, Runnable>();

	private boolean isProcessing = false;

	/**
	 * Creates an instance.
	 */
	public BackgroundQueue() {
	}

	/**
	 * Start processing this task.
	 */
	public void execute(T id, Runnable runnable) {
		synchronized (queue) {
			queue.put(id, runnable);
			// The flag is read and set under the queue lock, so only one QueueProcessor is started
			// per idle period.
			if (!isProcessing) {
				isProcessing = true;
				new QueueProcessor().execute();
			}
		}
	}

	/**
	 * Returns the number of pending events.
	 */
	public int getSize() {
		synchronized (queue) {
			return queue.size();
		}
	}

	/**
	 * Cancel a pending item. No effect if item has already begun execution.
	 */
	public void cancel(T id) {
		synchronized (queue) {
			queue.remove(id);
		}
	}

	/**
	 * Cancel next work item and return its ID. Returns null if none.
	 */
	public T cancelNext() {
		// Return ID of canceled item. Returns null if queue is empty.
		Map.Entry<T, Runnable> entry = popNext();
		return entry == null ? null : entry.getKey();
	}

	/**
	 * Cancel all pending work items.
	 */
	public void cancelAll() {
		synchronized (queue) {
			queue.clear();
		}
	}

	/**
	 * Returns true if the queue is empty.
	 */
	public boolean isEmpty() {
		synchronized (queue) {
			return queue.isEmpty();
		}
	}

	/**
	 * Called by the {@link QueueProcessor} to process the next queued event, if
	 * any. Returns true if there was an event to process.
	 */
	public boolean executeNext() {
		// Pull the first item from our queue, if any.
		Map.Entry<T, Runnable> entry = popNext();
		if (entry == null) {
			return false;
		} else {
			// Execute the work item.
			try {
				// The runnable runs outside the lock, so it may call execute() or cancel() on this
				// queue without blocking.
				entry.getValue().run();
			} catch (Exception e) {
				// Don't let one bad work item kill the whole queue!
				e.printStackTrace(System.err);
			}
			return true;
		}
	}

	/**
	 * Pops the next item in the queue.
	 */
	private Map.Entry<T, Runnable> popNext() {
		synchronized (queue) {
			Map.Entry<T, Runnable> retval;
			if (queue.isEmpty()) {
				retval = null;
			} else {
				// The first entry in iteration order is the oldest pending item. It is removed
				// before it runs, so cancel() can no longer reach it.
				Iterator<Map.Entry<T, Runnable>> iter = queue.entrySet().iterator();
				retval = iter.next();
				iter.remove();
			}
			return retval;
		}
	}

	/**
	 * A background task that processes events in the queue.
	 */
	private final class QueueProcessor extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... v) {
			boolean done = false;
			try {
				while (!done) {
					while (executeNext()) {
						// spin
					}
					// The empty check and clearing the flag happen under one lock hold, so an item
					// queued in between is still picked up.
					synchronized (queue) {
						done = queue.isEmpty();
						if (done) {
							isProcessing = false;
						}
					}
				}
			} finally {
				// This runs in finally, so the flag is cleared even if an Error escapes the loop.
				// A later execute() can then start a new processor.
				if (!done) {
					synchronized (queue) {
						isProcessing = false;
					}
				}
			}
			return "";
		}

	}
}
