package app.draw;

import app.chat.ChatRepository;

/**
 * A chat use case over one repository; kind tells which (EditorFactory builds kind 26).
 */
public final class DrawCallback {
    public final int kind;
    public final ChatRepository repository;

    public DrawCallback(final ChatRepository repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }
}
