package com.google.android.location.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Reads and writes objects of one type in binary form; load reads what save wrote.
 */
public interface Persistent<T> {
	T load(DataInput dataIn) throws IOException;

	void save(T object, DataOutput dataOut) throws IOException;
}
