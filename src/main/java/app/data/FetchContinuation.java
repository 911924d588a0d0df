/*
 * Suspension frame for DeviceDataSource.fetch: its fields hold the builder, content type, list,
 * iterator, current entry and value that fetch keeps across suspensions, and invokeSuspend resumes
 * fetch with null arguments and this frame.
 */
package app.data;

import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public xa.c_2 builder;
    public Object value;
    public io.ktor.http.ContentType element;
    public List list;
    public Iterator iterator;
    public DataEntry entry;
    public Object result;
    public int label;

    public FetchContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return DeviceDataSource.fetch(null, null, null, null, null, this);
    }
}
