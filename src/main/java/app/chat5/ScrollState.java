/*
 * Only keeps the ChatRepository it was given; it has no behaviour of its own.
 */
package app.chat5;

import app.chat.ChatRepository;

public final class ScrollState {
    public final ChatRepository host;

    public ScrollState(final ChatRepository repository) {
        this.host = repository;
    }

}
