/*
 * Creates two InstantMessageRepository instances over one ChatRepository, built with 1 and 2, and
 * exposes them as first and second.
 */
package app.chat5;

import app.chat.ChatRepository;

public final class PairFactory {

    public final InstantMessageRepository first;
    public final InstantMessageRepository second;

    public PairFactory(ChatRepository repository) {
        this.first = new InstantMessageRepository(repository, 1);
        this.second = new InstantMessageRepository(repository, 2);
    }
}
