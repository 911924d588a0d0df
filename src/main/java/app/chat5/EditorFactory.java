/*
 * Builds, once in the constructor, the chat helpers an editor uses and keeps each one in a public
 * final field. Every helper that takes a ChatRepository gets the same instance. The chat API and
 * sync store go only to the three provider factories, and the push handler goes only to one event
 * sink holder. The API service goes to the remote uploader, one MultiPurposeHandler, the thread
 * loader and the credential handler. Fifteen InstantMessageRepository instances differ only in the
 * int each is built with, and three more fields alias existing ones; Koin lookups go through
 * getKoin.
 */
package app.chat5;

import app.animation2.MultiPurposeHandler;
import app.core.ApiService;
import app.chat.ChatRepository;
import app.chat.PushHandler;
import app.chat.remote.ChatApi;
import app.dispatch.ThreadLoader;
import app.download.SessionDataSource;
import app.draw.DrawCallback;
import app.events.EventSinkHolder;
import app.provider.ProviderAdapter;
import app.scope.ScopeHolder;
import app.sync2.ChatSyncStore;

import V9.P_2;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class EditorFactory implements KoinComponent {
    public final DrawCallback drawCallback;
    public final EventSinkHolder eventSinksB;
    /**
     * The InstantMessageRepository fields all wrap the shared repository, and each instance gets
     * its own int (drafts 3, pending 6, archives 5), which is the only argument that tells them
     * apart.
     */
    public final InstantMessageRepository drafts;
    public final InstantMessageRepository pending;
    public final EventSinkHolder reactions;
    public final InstantMessageRepository archives;
    public final InstantMessageUploader uploader;
    public final InstantMessageUploader remoteUploader;
    public final InstantMessageRepository scrollStateB;
    public final InstantMessageRepository notifications;
    public final InstantMessageRepository templates;
    public final ThreadLoader threads;
    public final InstantMessageRepository readStatus;
    public final InstantMessageRepository channels;
    public final MultiPurposeHandler attachments;
    public final InstantMessageUploader fileUploader;
    public final InstantMessageRepository members;
    public final InstantMessageRepository settings;
    public final InstantMessageRepository history;
    /**
     * scrollState and secondaryScrollState are two separate ScrollState objects over the same
     * repository, as are toolbarState and toolbarStateB.
     */
    public final ScrollState scrollState;
    public final ScrollState secondaryScrollState;
    public final ProviderFactory providerFactoryB;
    public final ToolbarState toolbarState;
    public final InstantMessageRepository contacts;
    /**
     * An InstantMessageRepository built with 15, not the ChatRepository itself; that object is
     * held by dataSource and repository.
     */
    public final InstantMessageRepository chatRepository;
    public final InstantMessageRepository messageRepository;
    public final ProviderFactory providerFactoryC;
    public final MultiPurposeHandler multiPurposeHandler;
    /**
     * The three ProviderFactory fields share chatApi and syncStore and differ only in kind: 2
     * here, 0 for providerFactoryB and 1 for providerFactoryC.
     */
    public final ProviderFactory providerFactory;
    public final ToolbarState toolbarStateB;
    public final InstantMessageRepository sessions;
    public final GoogleIdCredentialHandler credentialHandler;
    public final ChatRepository dataSource;
    /** The messages as they arrive (LoadPageCoroutine follows the peer's through it). */
    public final UserModule userModule;
    /** The open chat's stored messages, paged (ObservePagedMessagesCoroutine). */
    public final PagedMessages pagedMessages;
    /** The repository the chat steps query directly. */
    public final ChatRepository repository;
    /** Joining a chat loads its row and members (the members use case). */
    public final InstantMessageRepository joinChat;
    /** The stored chats a user is a member of (the contacts use case). */
    public final InstantMessageRepository sticker;
    /** Marking a chat read (the read status use case). */
    public final InstantMessageRepository readMessages;
    /** Dropping a chat's draft, stamped with the clock's time. */
    public final SendRepository sendRepository;

    public EditorFactory(ChatRepository repository,
                         ChatApi chatApi,
                         ChatSyncStore syncStore,
                         PushHandler pushHandler,
                         ScopeHolder coroutineScope,
                         SessionDataSource sessionDataSource,
                         ApiService apiService) {
        // one adapter shared by the uploaders and the attachment handler
        ProviderAdapter providerAdapter = new ProviderAdapter(coroutineScope, 7);
        // The repository itself: the admin chat preview pages the support tickets through it.
        this.dataSource = repository;
        // Both wrappers take only the repository, and no later helper is built from them.
        this.userModule = new UserModule(repository);
        this.pagedMessages = new PagedMessages(repository);
        // uploader and fileUploader are distinct instances built with identical arguments;
        // remoteUploader differs in that it also takes the API service.
        InstantMessageUploader uploaderA = new InstantMessageUploader(repository, providerAdapter, sessionDataSource, coroutineScope);
        this.uploader = uploaderA;
        InstantMessageUploader uploaderB = new InstantMessageUploader(repository, providerAdapter, sessionDataSource, coroutineScope);
        this.fileUploader = uploaderB;
        InstantMessageUploader uploaderC = new InstantMessageUploader(repository, apiService, providerAdapter, sessionDataSource, coroutineScope);
        this.remoteUploader = uploaderC;
        // Fifteen InstantMessageRepository instances are built from here on, each with a different
        // int; together with the three aliases set at the end, they fill eighteen fields.
        InstantMessageRepository messageRepositoryA = new InstantMessageRepository(repository, 8);
        this.messageRepository = messageRepositoryA;
        ProviderFactory providerFactoryA = new ProviderFactory(chatApi, syncStore, 2);
        this.providerFactory = providerFactoryA;
        ScrollState scrollStateA = new ScrollState(repository);
        this.scrollState = scrollStateA;
        ToolbarState toolbarStateA = new ToolbarState(repository);
        this.toolbarState = toolbarStateA;
        // The two MultiPurposeHandler fields use different constructor arguments: kind 1 here with
        // the API service and repository, and kind 2 for attachments with the repository and the
        // shared adapter.
        MultiPurposeHandler multiPurposeHandlerA = new MultiPurposeHandler(1, apiService, repository);
        this.multiPurposeHandler = multiPurposeHandlerA;
        // DrawCallback and each EventSinkHolder get an int alongside their source: 26 here, 21 for
        // reactions and 22 for the push sinks.
        DrawCallback drawCallbackA = new DrawCallback(repository, 26);
        this.drawCallback = drawCallbackA;
        InstantMessageRepository messageRepositoryB = new InstantMessageRepository(repository, 15);
        this.chatRepository = messageRepositoryB;
        EventSinkHolder eventSinksA = new EventSinkHolder(repository, 21);
        this.reactions = eventSinksA;
        MultiPurposeHandler multiPurposeHandlerB = new MultiPurposeHandler(2, repository, providerAdapter);
        this.attachments = multiPurposeHandlerB;
        InstantMessageRepository messageRepositoryC = new InstantMessageRepository(repository, 7);
        this.sessions = messageRepositoryC;
        ProviderFactory providerFactoryB = new ProviderFactory(chatApi, syncStore, 0);
        this.providerFactoryB = providerFactoryB;
        InstantMessageRepository messageRepositoryD = new InstantMessageRepository(repository, 6);
        this.pending = messageRepositoryD;
        InstantMessageRepository messageRepositoryE = new InstantMessageRepository(repository, 13);
        this.contacts = messageRepositoryE;
        InstantMessageRepository messageRepositoryL = new InstantMessageRepository(repository, 9);
        this.members = messageRepositoryL;
        InstantMessageRepository messageRepositoryF = new InstantMessageRepository(repository, 3);
        this.drafts = messageRepositoryF;
        InstantMessageRepository messageRepositoryG = new InstantMessageRepository(repository, 5);
        this.archives = messageRepositoryG;
        ProviderFactory providerFactoryC = new ProviderFactory(chatApi, syncStore, 1);
        this.providerFactoryC = providerFactoryC;
        InstantMessageRepository messageRepositoryH = new InstantMessageRepository(repository, 11);
        this.templates = messageRepositoryH;
        InstantMessageRepository messageRepositoryI = new InstantMessageRepository(repository, 1);
        this.readStatus = messageRepositoryI;
        ThreadLoader threadsA = new ThreadLoader(repository, apiService, sessionDataSource);
        this.threads = threadsA;
        GoogleIdCredentialHandler credentialHandlerA = new GoogleIdCredentialHandler(repository, apiService);
        this.credentialHandler = credentialHandlerA;
        InstantMessageRepository messageRepositoryM = new InstantMessageRepository(repository, 16);
        // Despite its name, scrollStateB is an InstantMessageRepository built with 16, not a
        // ScrollState.
        this.scrollStateB = messageRepositoryM;
        InstantMessageRepository messageRepositoryK = new InstantMessageRepository(repository, 4);
        this.notifications = messageRepositoryK;
        InstantMessageRepository messageRepositoryN = new InstantMessageRepository(repository, 12);
        this.settings = messageRepositoryN;
        InstantMessageRepository messageRepositoryJ = new InstantMessageRepository(repository, 0);
        this.channels = messageRepositoryJ;
        InstantMessageRepository messageRepositoryO = new InstantMessageRepository(repository, 10);
        this.history = messageRepositoryO;
        ToolbarState toolbarStateB = new ToolbarState(repository);
        this.toolbarStateB = toolbarStateB;
        ScrollState scrollStateC = new ScrollState(repository);
        this.secondaryScrollState = scrollStateC;
        // This is the only helper built from the push handler instead of the repository.
        EventSinkHolder pushSinks = new EventSinkHolder(pushHandler, 22);
        this.eventSinksB = pushSinks;
        // Same object as dataSource, so both names reach the one ChatRepository.
        this.repository = repository;
        // joinChat, sticker and readMessages reuse the instances already stored in members,
        // contacts and readStatus instead of making new ones. These lines must come after those
        // fields are set, because Java rejects reading a blank final field through this before it
        // is definitely assigned.
        this.joinChat = this.members;
        this.sticker = this.contacts;
        this.readMessages = this.readStatus;
        // Built last, from the repository and the SystemClock singleton.
        this.sendRepository = new SendRepository(repository, SystemClock.INSTANCE);
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups made through this component resolve against the container that P_2.K()
        // returns.
        return P_2.K();
    }
}
