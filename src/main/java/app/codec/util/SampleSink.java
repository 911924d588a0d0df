package app.codec.util;

import media.buffer.SampleDataBuffer;
import media.format.EntityFactories;
import media.io.ExtractorInput;

import java.io.IOException;

/**
 * Receives sample bytes, the format, and per-sample time, flags, size, offset and encryption.
 */
public interface SampleSink {
    void appendSampleData(int length, SampleDataBuffer sampleDataBuffer);

    void commitSample(long time, int flags, int size, int offset, SampleEncryption sampleEncryption);

    int readSampleData(ExtractorInput extractorInput, int length, boolean allowEnd) throws IOException;

    void setFormat(EntityFactories entityFactories);
}
