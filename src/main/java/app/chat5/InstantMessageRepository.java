package app.chat5;

import app.chat.ChatRepository;

/**
 * The chat use cases that hold only their repository, merged into one class: kind tells which one
 * an instance is (EditorFactory builds kinds 0 to 16 except 2 and 14, PairFactory kinds 1 and 2).
 * Like ToolbarState and ScrollState, separate instances share no other state; callers reach the
 * chat data through repository.
 */
public final class InstantMessageRepository {
    public final int kind;
    public final ChatRepository repository;

    public InstantMessageRepository(final ChatRepository repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }
}
