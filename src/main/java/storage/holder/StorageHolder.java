/*
 * Groups seven CacheStore objects, each built from the same repository and ApiService, together
 * with one MediaUtils created with the argument 3. All fields are final and set once in the
 * constructor.
 */
package storage.holder;

import app.core.ApiService;
import app.codec.util.MediaUtils;
import app.chat.ChatRepository2;

public final class StorageHolder {
    public final MediaUtils sampleQueue;
    public final CacheStore sourceCache;
    public final CacheStore syncCache2;
    public final CacheStore syncCache3;
    public final CacheStore syncCache4;
    public final CacheStore syncCache6;
    public final CacheStore syncCache7;
    public final CacheStore targetCache;

    public StorageHolder(ChatRepository2 repository, ApiService apiService) {
        // Each CacheStore is a separate object. The seven share only the repository and apiService
        // passed in, so changes to one store's own fields do not reach the others.
        this.sourceCache = new CacheStore(repository, apiService);
        this.sampleQueue = new MediaUtils(3);
        this.targetCache = new CacheStore(repository, apiService);
        this.syncCache2 = new CacheStore(repository, apiService);
        this.syncCache3 = new CacheStore(repository, apiService);
        this.syncCache4 = new CacheStore(repository, apiService);
        this.syncCache6 = new CacheStore(repository, apiService);
        this.syncCache7 = new CacheStore(repository, apiService);
    }
}
