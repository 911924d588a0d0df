/*
 * Tracks a suspended Repository.fetchItems call; flow, iterator and channels let that call keep a
 * HomeUsersListDto, an Iterator and an Iterable across suspensions. Each resume stores the value
 * and re-enters fetchItems with itself.
 */
package app.chat;

import app.calbetia.HomeUsersListDto;
import java.util.Iterator;

/** Continuation scaffold for {@link Repository#fetchItems}. */
public final class VoiceChannelsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Repository repository;
    public HomeUsersListDto flow;
    public Object result;
    public int labelState;
    public Iterator iterator;
    public Iterable channels;

    public VoiceChannelsContinuation(Repository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the resume bit before re-entry.
        this.labelState |= Integer.MIN_VALUE;
        return repository.fetchItems(
                0, 0, 0,
                0, 0, null, null, this);
    }
}
