/*
 * Declares a receiver for sample data. Bytes arrive through appendSampleData or readSampleData,
 * setFormat supplies a Format, and commitSample records one sample's time, flags, size, offset and
 * SampleEncryption.
 */
package app.codec.util;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.Format;
import androidx.media3.common.DataReader;

import java.io.IOException;

public interface SampleSink {
    void appendSampleData(int length, ParsableByteArray sampleDataBuffer);

    void commitSample(long time, int flags, int size, int offset, SampleEncryption sampleEncryption);

    int readSampleData(DataReader extractorInput, int length, boolean allowEnd) throws IOException;

    void setFormat(Format entityFactories);
}
