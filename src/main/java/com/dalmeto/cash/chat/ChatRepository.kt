/*
 * Keeps a local chat database (through ChatDao) in step with an AWS AppSync GraphQL backend and a
 * REST upload API, and hands the UI LiveData and paged lists read from that database. Outgoing
 * text and image messages are first written as local rows. The server reply then either rewrites
 * the row under the same local id or deletes it. Incoming messages arrive through subscriptions,
 * notification payloads and network-only queries, and most writes are posted to a shared
 * background executor so that observers of the DAO queries see the changes. Every subscription
 * call that is started is collected in one shared list, and clearSubscriptions cancels the calls
 * in it.
 */
package com.dalmeto.cash.chat

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.chat.conversation.ConversationUiState
import app.chat.data.ChatDao
import app.chat.data.WalletRepository
import app.chat.model.ConversationEntity
import app.chat.model.MessageEntity
import app.dialog.BackgroundExecutor
import app.dialog.SingleLiveEvent
import app.network2.ApiService
import app.profile.UserProfile.AccountType
import app.ui.profile2.DateFormatUtils
import app.ui.profile2.toMultipartBody
import com.amazonaws.amplify.generated.graphql.CreateConversationAndUserConversationMutation
import com.amazonaws.amplify.generated.graphql.CreateMessageMutation
import com.amazonaws.amplify.generated.graphql.EditMessageMutation
import com.amazonaws.amplify.generated.graphql.GetConversationByUserIdQuery
import com.amazonaws.amplify.generated.graphql.GetConversationsQuery
import com.amazonaws.amplify.generated.graphql.GetMessagesQuery
import com.amazonaws.amplify.generated.graphql.RemoveMessageMutation
import com.amazonaws.amplify.generated.graphql.RemoveUserConversationMutation
import com.amazonaws.amplify.generated.graphql.SubscribeToNewMessageSubscription
import com.amazonaws.amplify.generated.graphql.SubscribeToNewUCsSubscription
import com.amazonaws.amplify.generated.graphql.SubscribeToTypingSubscription
import com.amazonaws.amplify.generated.graphql.TypeMutation
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coordinates remote and local chat data sources.
 */
class ChatRepository(
    val appSyncClient: AWSAppSyncClient,
    val chatDao: ChatDao,
    val profileDao: WalletRepository,
    private val gson: Gson,
    private val restApi: ApiService,
    private val externalScope: CoroutineScope,
) {

    /**
     * Shared background executor that carries most DAO writes and several network calls. It is
     * declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, and init already posts work to it.
     */
    private val ioExecutor = BackgroundExecutor.executor
    /**
     * Callback of the most recently built conversation list, kept so refreshConversations can
     * reach it. It stays null until the conversations getter has been observed and has emitted
     * once.
     */
    private var boundaryCallback: ConversationBoundaryCallback? = null
    /**
     * A copy-on-write list, because calls are added from executor and callback threads while
     * clearSubscriptions may be iterating. Each iteration walks a snapshot, so a concurrent add
     * cannot throw ConcurrentModificationException.
     */
    private val subscriptions: MutableList<AppSyncSubscriptionCall<*>> = CopyOnWriteArrayList()

    init {
        // The subscription is created on the executor, so construction returns before the call
        // exists. A clearSubscriptions made before this task runs cannot cancel it.
        ioExecutor.execute { subscriptions.add(subscribeToNewConversations()) }
    }

    /**
     * Fills payload from the JSON in content. On a parse failure payload keeps its previous value.
     * Unlike the paging path, this does not retry with the content passed through StringEscapeUtils.unescapeJava
     * first.
     */
    private fun addMessageContentToMessageEntity(messageEntity: MessageEntity) {
        try {
            messageEntity.payload = gson.fromJson(messageEntity.content, MessageContent::class.java)
        } catch (e: JsonSyntaxException) {
            timber.log.Timber.e(e)
            timber.log.Timber.e(e)
        }
    }

    /**
     * Each account emitted by accountsFlow switches the observed list to a freshly built paged
     * list with a new boundary callback. Because this is a getter, every read builds a separate
     * LiveData chain and a separate callback, so a caller should read it once and keep the result.
     */
    val conversations: LiveData<PagedList<ConversationEntity>>
        get() = profileDao.accountsFlow().asLiveData().switchMap {
            // Dropping the previous account's callback means a refreshConversations that runs
            // before the new callback is assigned at 111 finds null and only trims.
            if (boundaryCallback != null) {
                boundaryCallback = null
            }

            // Pages of 15 rows, a first load of 15, and prefetching once the user is within 15
            // items of the loaded edge. Placeholders let the list report its full size before all
            // rows are loaded.
            val pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPrefetchDistance(15)
                .setInitialLoadSizeHint(15)
                .setPageSize(15).build()

            val dataSourceFactory = chatDao.getConversationPages()

            val livePagedListBuilder = LivePagedListBuilder(dataSourceFactory, pagedListConfig)

            // Paging invokes the boundary callback when the local query returns no rows or when
            // the end of the loaded rows is reached. The also block records it so that
            // refreshConversations can use it.
            val localPagedList: LiveData<PagedList<ConversationEntity>> = livePagedListBuilder
                .setBoundaryCallback(
                    ConversationBoundaryCallback(
                        ioExecutor,
                        chatDao,
                        profileDao,
                        appSyncClient
                    ).also {
                        boundaryCallback = it
                    }
                ).build()

            localPagedList
        }

    /**
     * Live view of one stored conversation row, taken straight from the DAO.
     */
    private fun getConversationWithId(conversationId: String?): LiveData<ConversationEntity> =
        chatDao.getConversationWithIdLive(conversationId)

    /**
     * Each call builds its own MessageBoundaryCallback and paged list for the given conversation.
     * Nothing is cached between calls.
     */
    private fun getMessagesForConversation(conversationId: String?): LiveData<PagedList<MessageEntity>> {
        val boundaryCallback = MessageBoundaryCallback(ioExecutor, chatDao, appSyncClient, conversationId)

        // The first load is 90 rows, three pages of 30, and the next page is fetched when the user
        // is within 30 items of the loaded edge.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(90)
            .setPrefetchDistance(30)
            .setPageSize(30).build()

        // mapByPage runs on every page before it reaches the list. It fills the transient payload
        // of each entity in place and returns the same list object.
        return chatDao.getMessagePages(conversationId)
            .mapByPage { list: List<MessageEntity> ->
                for (messageEntity in list) {
                    try {
                        messageEntity.payload = gson.fromJson(messageEntity.content, MessageContent::class.java)
                    } catch (e: JsonSyntaxException) {
                        // Retry with the content decoded first
                        try {
                            // Local rows written by sendMessage hold JSON that has gone through
                            // escapeJava. For example {"a":"b"} is stored as {\"a\":\"b\"}, which
                            // Gson rejects. unescapeJava turns it back into {"a":"b"}, which then
                            // parses.
                            messageEntity.payload = gson.fromJson(org.apache.commons.lang3.StringEscapeUtils.unescapeJava(messageEntity.content), MessageContent::class.java)
                        } catch (e: JsonSyntaxException) {
                            // When both attempts fail, the exception goes to Crashlytics and the
                            // entity keeps whatever payload it already had. The row still appears
                            // in the list.
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
                list
            }
            .toLiveData(pagedListConfig, boundaryCallback = boundaryCallback, initialLoadKey = null)
    }

    /**
     * Runs on every event from the new-conversation subscription. It goes straight to the network,
     * bypassing the AppSync cache, and hands any returned conversations to writeConversationsToDb.
     */
    private fun getNewestConversation() {
        appSyncClient.query(GetConversationsQuery(null, 1)).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .enqueue(object : GraphQLCall.Callback<GetConversationsQuery.Data>() {
                override fun onResponse(response: Response<GetConversationsQuery.Data>) {
                    // A missing data object or list is skipped without logging, so an empty or
                    // failed response leaves the database unchanged.
                    val conversations: List<GetConversationsQuery.Conversation>? = response.data()?.conversations?.conversations()
                    if (conversations != null) {
                        writeConversationsToDb(conversations)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    timber.log.Timber.e(e)
                }
            })
    }

    /**
     * Typing state is kept as message rows. A true event inserts a row with no server id, empty
     * content, the given sender and the fixed timestamp 4000000000000L. A false event removes that
     * conversation's temporary rows through the DAO. The conversationId!! runs inside the executor
     * task, so a null id throws there and not at the caller.
     */
    private fun insertTypingStatusIntoDb(isTyping: Boolean, conversationId: String?, senderId: String) {
        ioExecutor.execute {
            if (isTyping) {
                val messageEntity = MessageEntity(0L, null, conversationId!!, 4000000000000L, "", true, senderId, false, null)

                chatDao.insertMessage(messageEntity)
            } else {
                chatDao.deleteTemporaryMessagesOfConversation(conversationId)
            }
        }
    }

    /**
     * Optimistic send in three steps: insert a local row, update the conversation preview, then
     * run CreateMessageMutation. A non-null result is written back under the same local id. A null
     * createMessage, or a failure, deletes the local row. A response that has no data at all
     * leaves the local row as it is.
     */
    private fun sendMessage(conversationId: String?, originalMessage: String?, messageContent: MessageContent?) {
        ioExecutor.execute {
            // Needs a current profile with a cognito id. Otherwise !! throws inside the executor
            // task, before anything is inserted.
            val cognitoId: String = profileDao.getCurrent().info?.cognitoId!!
            val time = Date().time
            val id = conversationId!!
            val creationTime = Date().time

            // The row stores originalMessage, which is the escaped JSON built by
            // sendMessageWithConversationId. The paging mapper can parse it only on its second,
            // unescaping attempt.
            val messageEntity = MessageEntity(0L, null, id, creationTime, originalMessage!!, true, cognitoId, false, null
            )
            val insertedRowId: Long = chatDao.insertMessage(messageEntity)
            // The generated row id is copied onto the entity so that the later deleteMessages
            // calls target this row, and it is passed to writeMessageToDb so the server copy
            // reuses the same local id.
            messageEntity.id = insertedRowId
            val conversation = chatDao.getConversation(conversationId)
            if (conversation != null) {
                conversation.lastMessageTimeStamp = time
                conversation.lastMessageFromMe = true
                // The preview takes the unescaped content from messageContent, not the escaped
                // string that was stored in the row.
                conversation.lastMessage = messageContent!!.content
                chatDao.updateConversation(conversation)
            }

            appSyncClient.mutate(CreateMessageMutation(originalMessage, id)).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(object : GraphQLCall.Callback<CreateMessageMutation.Data>() {
                    override fun onResponse(response: Response<CreateMessageMutation.Data>) {
                        val data = response.data() ?: return
                        val createMessage = data.createMessage()
                        if (createMessage == null) {
                            chatDao.deleteMessages(listOf(messageEntity))
                            return
                        }

                        // The server fields are written under the local id of the optimistic row.
                        // The write is posted back to the executor because this callback runs on
                        // the client's thread.
                        writeMessageToDb(createMessage, insertedRowId)
                    }

                    override fun onFailure(e: ApolloException) {
                        timber.log.Timber.e(e)
                        // The message never reached the server, so the optimistic row is removed.
                        chatDao.deleteMessages(listOf(messageEntity))
                    }
                })
        }
    }

    /**
     * Every subscription event, whatever its payload, results in one getNewestConversation query.
     * The payload itself is never read.
     */
    private fun subscribeToNewConversations(): AppSyncSubscriptionCall<*> {
        // When a new conversation has been created, refresh the current conversation list.
        val cognitoId = profileDao.getCurrent()?.info?.cognitoId
        return appSyncClient.subscribe(SubscribeToNewUCsSubscription(cognitoId ?: ""))
            .also {
                it.execute(object : AppSyncSubscriptionCall.Callback<SubscribeToNewUCsSubscription.Data> {
                    override fun onResponse(response: Response<SubscribeToNewUCsSubscription.Data>) {
                        getNewestConversation()
                    }

                    override fun onFailure(e: ApolloException) {
                        timber.log.Timber.e(e)
                    }

                    override fun onCompleted() {}
                })
            }
    }

    /**
     * Starts a typing subscription for one conversation and returns the call together with a
     * LiveData that starts at false. Typing events from other users reach the UI only as database
     * rows, through insertTypingStatusIntoDb. The call is added to subscriptions so
     * clearSubscriptions can cancel it.
     */
    private fun subscribeToTypingStatus(conversationId: String?): Pair<AppSyncSubscriptionCall<SubscribeToTypingSubscription.Data>, LiveData<Boolean>> {
        val isTyping = MutableLiveData(false)
        val myCognitoId: String? = profileDao.getCurrent()?.info?.cognitoId

        val subscriptionCall = appSyncClient.subscribe(SubscribeToTypingSubscription(conversationId!!))

        subscriptionCall.execute(object : AppSyncSubscriptionCall.Callback<SubscribeToTypingSubscription.Data> {
            override fun onResponse(response: Response<SubscribeToTypingSubscription.Data>) {
                // Do not show typing to ourselves
                if (response.data()!!.subscribeToTyping()!!.userId() == myCognitoId) {
                    return
                }

                val data = response.data()!!.subscribeToTyping()!!
                // types() supplies the on or off flag, and userId() is stored as the sender of the
                // typing row.
                insertTypingStatusIntoDb(
                    data.types(),
                    conversationId,
                    data.userId()
                )
            }

            override fun onFailure(e: ApolloException) {
                timber.log.Timber.e(e)
            }

            override fun onCompleted() {}
        })

        subscriptions.add(subscriptionCall)

        return Pair.create(subscriptionCall, isTyping)
    }

    /**
     * Maps every GraphQL conversation using the current cognito id and profile userId, then stores
     * them with one insertConversations call. Both the null list and a missing info object throw
     * inside the executor task.
     */
    private fun writeConversationsToDb(conversations: List<GetConversationsQuery.Conversation>?) {
        ioExecutor.execute {
            val allConversations: MutableList<ConversationEntity> = ArrayList()
            val account = profileDao.getCurrent()
            val profileId = account.userId
            val info = account.info

            for (conversation in conversations!!) {
                allConversations.add(ConversationEntity.ConversationMapper.fromGraphQl(conversation, info!!.cognitoId, profileId))
            }

            chatDao.insertConversations(allConversations)
        }
    }

    /**
     * Builds the server version of a message under localId, so it lines up with the optimistic row
     * that sendMessage created. If createdAt cannot be parsed, the message text goes to the
     * Crashlytics log and the exception is recorded. The local row is then left untouched.
     */
    fun writeMessageToDb(message: CreateMessageMutation.CreateMessage, localId: Long) {
        ioExecutor.execute {
            try {
                val messageEntity = MessageEntity(localId,
                    message.id(),
                    message.conversationId()!!,
                    DateFormatUtils.parseIso(message.createdAt()),
                    message.content() ?: "",
                    message.isSent!!,
                    message.sender()!!,
                    true,
                    null
                )

                chatDao.insertMessage(messageEntity)
            } catch (e: ParseException) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(message.toString())
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                timber.log.Timber.e(e)
            }
        }
    }

    /**
     * Converts a page of fetched messages with local id 0 each and stores them with one
     * insertMessages call. Empty content becomes "".
     */
    private fun writeMessagesToDb(messages: List<GetMessagesQuery.Message>) {
        ioExecutor.execute {
            val allMessages: MutableList<MessageEntity> = ArrayList()
            for (message in messages) {
                var parsedDate: Date? = null
                try {
                    // The pattern needs milliseconds and an RFC 822 offset such as +0100, unlike
                    // DateFormatUtils.parseIso used on the other paths. A new formatter is built
                    // for each message because SimpleDateFormat instances are not thread-safe.
                    parsedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).parse(message.createdAt())
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                allMessages.add(MessageEntity(0L,
                    message.id(), message.conversationId()!!,
                    parsedDate!!.time,
                    message.content() ?: "",
                    message.isSent!!,
                    message.sender()!!,
                    true,
                    null
                ))
            }

            chatDao.insertMessages(allMessages)
        }
    }

    /**
     * Result of checkConversation: isExists is true with the server conversation id, or false with
     * a null id.
     */
    data class ConversationExistsWrapper(val isExists: Boolean, val id: String?)

    /**
     * Runs a network-only lookup by user id and posts the answer once through a SingleLiveEvent.
     * postValue is used because the callback is off the main thread. On failure the exception is
     * only logged and nothing is posted, so observers never receive a value.
     */
    fun checkConversation(userId: String?): SingleLiveEvent<ConversationExistsWrapper> {
        val statusLiveData = SingleLiveEvent<ConversationExistsWrapper>()
        appSyncClient.query(GetConversationByUserIdQuery(userId!!)).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .enqueue(object : GraphQLCall.Callback<GetConversationByUserIdQuery.Data>() {
                override fun onResponse(response: Response<GetConversationByUserIdQuery.Data>) {
                    if (response.data() == null || response.data()!!.conversationByUserId == null) {
                        statusLiveData.postValue(ConversationExistsWrapper(false, null))
                    } else {
                        statusLiveData.postValue(ConversationExistsWrapper(true, response.data()!!.conversationByUserId!!.conversationId()))
                    }
                }

                override fun onFailure(e: ApolloException) {
                    timber.log.Timber.e(e)
                }
            })

        return statusLiveData
    }

    fun clearAllTypingMessages() {
        // Removes the temporary typing rows of every conversation, not just one.
        ioExecutor.execute { chatDao.deleteAllTemporaryMessages() }
    }

    /**
     * Cancels each collected call but leaves it in the list, so a later call cancels the same
     * calls again, along with any added since.
     */
    fun clearSubscriptions() {
        for (result in subscriptions) {
            result.cancel()
        }
    }

    /**
     * Creates the conversation on the server, stores a local conversation row, hands the new id to
     * callback, and only then sends message through sendMessageWithConversationId. All of this
     * happens on the GraphQL callback thread. A failed mutation is only logged, and callback is
     * never invoked.
     */
    fun createConversationAndSendMessage(receiverId: String?, message: Any?, callback: (String) -> Unit) {
        ioExecutor.execute {
            val userProfile = profileDao.getCurrent()
            val profileId = userProfile.userId
            val info = userProfile.info
            val myCognitoId = info!!.cognitoId
            appSyncClient.mutate(CreateConversationAndUserConversationMutation(receiverId, receiverId!!))
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(object : GraphQLCall.Callback<CreateConversationAndUserConversationMutation.Data>() {
                    override fun onResponse(response: Response<CreateConversationAndUserConversationMutation.Data>) {
                        val apiConversation = response.data()!!.createConversationAndUserConversation()

                        try {
                            // The account type is matched exactly: "BUSINESS" maps to Business,
                            // while "business", null or any other string falls back to Individual.
                            // The receiver id must be numeric text because of toInt.
                            val conversationEntity = ConversationEntity(0L,
                                apiConversation!!.conversationId(),
                                apiConversation.receiverUser()!!.username(),
                                Date().time,
                                null,
                                0,
                                myCognitoId,
                                apiConversation.receiverUser()!!.id()!!.toInt(),
                                false,
                                false,
                                profileId,
                                when (apiConversation.receiverUser()?.accountType()) {
                                    "INDIVIDUAL" -> AccountType.Individual
                                    "BUSINESS" -> AccountType.Business
                                    else -> AccountType.Individual
                                },
                            )

                            chatDao.insertConversation(conversationEntity)
                            // The callback fires before the message is sent, so the caller
                            // receives the id even if that send later fails.
                            callback(apiConversation.conversationId())
                            sendMessageWithConversationId(conversationEntity.conversationId, message)
                        } catch (e: ParseException) {
                            timber.log.Timber.e(e)
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        timber.log.Timber.e(e)
                    }
                })
        }
    }

    /**
     * The local row is removed first and does not depend on the server. The mutation's result is
     * ignored, and a failure is only logged.
     */
    fun deleteConversationWithId(conversationId: String) {
        ioExecutor.execute {
            chatDao.deleteConversation(conversationId)
            appSyncClient.mutate(RemoveUserConversationMutation(conversationId)).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(object : GraphQLCall.Callback<RemoveUserConversationMutation.Data>() {
                    override fun onResponse(response: Response<RemoveUserConversationMutation.Data>) {
                        // IGNORE
                    }

                    override fun onFailure(e: ApolloException) {
                        timber.log.Timber.e(e)
                    }
                })
        }
    }

    /**
     * Clears only the local conversation rows, on the IO dispatcher of the injected scope. The
     * server is not contacted.
     */
    fun deleteConversations() {
        externalScope.launch(Dispatchers.IO) {
            chatDao.deleteAllConversations()
        }
    }

    /**
     * The DAO delete runs on the calling thread, not on ioExecutor. Only rows with a server
     * messageId get a RemoveMessageMutation. Local-only rows, such as unsent or typing rows, are
     * deleted locally and nothing more. The map keys are not used.
     */
    fun deleteMessages(messages: HashMap<Long, MessageEntity>) {
        chatDao.deleteMessages(messages.values.toList())

        for (message in messages.values) {
            val id = message.messageId
            if (id != null) {
                appSyncClient.mutate(RemoveMessageMutation(id)).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                    .enqueue(object : GraphQLCall.Callback<RemoveMessageMutation.Data>() {
                        override fun onResponse(response: Response<RemoveMessageMutation.Data>) {
                            if (response.data() == null || response.data()!!.removeMessage() == null) {
                                // how to handle failure here?
                            }
                        }

                        override fun onFailure(e: ApolloException) {
                            timber.log.Timber.d(e)
                        }
                    })
            }
        }
    }

    /**
     * An edit equal to the current payload content is skipped. A row whose payload is null never
     * compares equal, so it always goes on to the update step.
     */
    fun editMessage(messageEntity: MessageEntity, newContent: String) {
        val messageContent = MessageContent(MessageType.TYPE_MESSAGE, newContent)
        val jsonMessage =
            gson.toJson(messageContent)

        if (messageEntity.payload?.content == newContent) {
            // message is unchanged, return
            return
        }

        // Inside the coroutine, a row without a server messageId returns before any local update,
        // so messages that exist only locally cannot be edited. The local update is keyed by
        // messageId and stamped with the current time.
        externalScope.launch(Dispatchers.IO) {
            // The local row stores the plain JSON. The server receives the same JSON passed
            // through StringEscapeUtils.escapeJava.
            val serverMessageId = messageEntity.messageId ?: return@launch
            chatDao.updateMessageContent(Date().time, jsonMessage, messageEntity.messageId)
            appSyncClient.mutate(EditMessageMutation(org.apache.commons.lang3.StringEscapeUtils.escapeJava(gson.toJson(messageContent)), serverMessageId))
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                .enqueue(object : GraphQLCall.Callback<EditMessageMutation.Data>() {
                    override fun onResponse(response: Response<EditMessageMutation.Data>) {
                        timber.log.Timber.d("edited message with content: ${response.data()?.editMessage()?.content()}")
                    }

                    override fun onFailure(e: ApolloException) {
                        timber.log.Timber.d(e)
                    }
                })
        }
    }

    /**
     * Runs a network-only GetMessagesQuery with arguments (null, conversationId, 5) and passes any
     * returned messages to writeMessagesToDb. A missing list is ignored, and a failure is only
     * printed.
     */
    fun forceGetLastMessage(conversationId: String?) {
        appSyncClient.query(GetMessagesQuery(null, conversationId, 5)).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .enqueue(object : GraphQLCall.Callback<GetMessagesQuery.Data>() {
                override fun onResponse(response: Response<GetMessagesQuery.Data>) {
                    val messages = response.data()?.messages?.messages() ?: return

                    writeMessagesToDb(messages)
                }

                override fun onFailure(e: ApolloException) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Bundles the live conversation row, its paged messages and a new typing subscription. Each
     * call starts another typing subscription and adds it to subscriptions. The let block copies
     * the pair into a new Pair with the same call and LiveData.
     */
    fun getConversationData(conversationId: String?): ConversationUiState {
        return ConversationUiState(
            getConversationWithId(conversationId),
            getMessagesForConversation(conversationId),
            subscribeToTypingStatus(conversationId).let { androidx.core.util.Pair(it.first, it.second) }
        )
    }

    val unreadConversationCount: LiveData<Int>
        get() = chatDao.unreadConversationCount

    /**
     * Clears the local unread count through setConversationRead, then runs a network-only query
     * whose response is not stored anywhere.
     */
    fun markConversationAsReadFromNotification(it: String?) {
        setConversationRead(it)
        appSyncClient.query(GetMessagesQuery(null, it, 1)).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .enqueue(object : GraphQLCall.Callback<GetMessagesQuery.Data>() {
                override fun onResponse(response: Response<GetMessagesQuery.Data>) {
                    if (response.data() != null && response.data()!!.messages == null) {}
                }

                override fun onFailure(e: ApolloException) {
                    timber.log.Timber.e(e)
                }
            })
    }

    /**
     * Handles a message delivered by a notification. It parses createdAt, fills the payload
     * (without the unescape retry), inserts the row, then updates the stored conversation preview.
     * The whole block is skipped, and only logged, when the date does not parse.
     */
    fun receiveMessage(messageConversation: MessageConversation) {
        ioExecutor.execute {
            try {
                val messageEntity = MessageEntity(0L,
                    messageConversation.messageId,
                    messageConversation.conversationId,
                    DateFormatUtils.parseIso(messageConversation.createdAt),
                    messageConversation.message,
                    true,
                    messageConversation.senderId,
                    true,
                    null
                )

                timber.log.Timber.d("Message source notification")
                addMessageContentToMessageEntity(messageEntity)
                chatDao.insertMessage(messageEntity)

                // Update conversation preview
                val conversation = chatDao.getConversation(messageConversation.conversationId)
                if (conversation != null) {
                    val timestamp: Long = messageEntity.timeStamp
                    val unreadCount = conversation.unreadCount + 1
                    // For a conversation named Shop and a payload whose content is hi, the preview
                    // becomes "Shop: hi", and an unread count of 2 becomes 3. Without a payload
                    // the preview is "".
                    val lastMessage = messageEntity.payload?.let { "${conversation.conversationName}: " + messageEntity.payload!!.content } ?: ""

                    chatDao.insertConversation(conversation.apply { lastMessageTimeStamp = timestamp; this.lastMessage = lastMessage; this.unreadCount = unreadCount })
                }
            } catch (e: ParseException) {
                timber.log.Timber.e(e, "Failed to parse message: %s", messageConversation.toString())
            }
        }
    }

    /**
     * The DAO trims the stored conversations before the boundary callback, if one exists, is asked
     * to refresh. Before any list has been built, only the trim happens.
     */
    fun refreshConversations() {
        ioExecutor.execute {
            chatDao.trimConversations()
            if (boundaryCallback != null) {
                boundaryCallback!!.refresh()
            }
        }
    }

    /**
     * Files get no local placeholder. The file goes up as a multipart part named "file", and only
     * a successful response triggers forceGetLastMessage, which pulls the new message from the
     * server. An unsuccessful response or an IOException leaves no trace in the database.
     */
    fun sendFile(message: MessageFile, conversationId: String) {
        ioExecutor.execute {
            val cognitoId: String = profileDao.getCurrent().info?.cognitoId!!
            val creationTime = Date().time
            val newMessage = gson.toJson(message)
            // A network failure throws; it is caught so the executor's thread doesn't crash the app.
            val response = try { restApi.multipartRequest(conversationId, message.content,
                message.localFile?.toMultipartBody(name = "file")).execute() } catch (e: java.io.IOException) { null }

            if (response != null && response.isSuccessful) {
                forceGetLastMessage(conversationId)
            }
        }
    }

    /**
     * Images use a placeholder row holding the serialized MessageImage, marked with false where
     * server rows use true. On success the row is rewritten under the same local id with the
     * server id and content. Otherwise it is deleted.
     */
    fun sendImages(message: MessageImage, conversationId: String) {
        ioExecutor.execute {
            val userCognitoId: String = profileDao.getCurrent().info?.cognitoId!!
            val creationTime = Date().time

            val messageEntity = MessageEntity(0L,
                null,
                conversationId,
                creationTime,
                gson.toJson(message),
                false,
                userCognitoId,
                false,
                null)

            val insertedRowId = chatDao.insertMessage(messageEntity)
            messageEntity.id = insertedRowId
            // Each local file becomes a part named "images". A null localFiles passes null parts
            // to the request.
            val parts = message.localFiles?.map { it.toMultipartBody(name = "images") }
            val response = try { restApi.multiPartImageRequest(conversationId, message.content, parts).execute() } catch (e: java.io.IOException) { null }

            if (response != null && response.isSuccessful) {
                val realMessageImage = response.body()!! as MessageImageResponse

                chatDao.insertMessage(MessageEntity(insertedRowId,
                    realMessageImage.id,
                    conversationId,
                    messageEntity.timeStamp,
                    realMessageImage.content,
                    true,
                    userCognitoId,
                    true,
                    null
                ))
            } else {
                // A failed upload (or no network) removes the placeholder so no unsent image stays in the list.
                chatDao.deleteMessages(listOf(messageEntity))
            }
        }
    }

    /**
     * Dispatches on the runtime type of message. String, MessagePaymant, MessagePost and
     * MessageLocation are wrapped in a MessageContent of the matching type and sent through
     * sendMessage. MessageFile and MessageImage leave early for the REST upload paths. Any other
     * value yields null content.
     */
    fun sendMessageWithConversationId(conversationId: String?, message: Any?) {
        val messageContent: MessageContent?

        messageContent = when (message) {
            is String -> MessageContent(MessageType.TYPE_MESSAGE, message)
            is MessagePaymant -> MessageContent(MessageType.TYPE_PAYMENT, message)
            is MessagePost -> MessageContent(MessageType.TYPE_POST, message)
            is MessageLocation -> MessageContent(MessageType.TYPE_LOCATION, message)
            is MessageFile -> return sendFile(message, conversationId!!)
            is MessageImage -> return sendImages(message, conversationId!!)
            else -> null
        }

        // The same escaped string is both sent to the server and stored in the optimistic row. For
        // example {"a":"b"} becomes {\"a\":\"b\"}.
        sendMessage(conversationId, org.apache.commons.lang3.StringEscapeUtils.escapeJava(gson.toJson(messageContent)), messageContent)
    }

    fun setConversationRead(conversationId: String?) {
        // Without a stored row (the list not loaded yet) there is nothing to clear locally.
        ioExecutor.execute { chatDao.getConversation(conversationId)?.let { chatDao.insertConversation(it
            .apply { unreadCount = 0 }) } }
    }

    /**
     * Fire-and-forget: both the response and any failure are discarded, so a lost typing update is
     * neither retried nor logged.
     */
    fun setIsUserTyping(conversationId: String?, typing: Boolean) {
        appSyncClient.mutate(TypeMutation(conversationId!!, typing)).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
            .enqueue(object : GraphQLCall.Callback<TypeMutation.Data>() {
                override fun onResponse(response: Response<TypeMutation.Data>) {}
                override fun onFailure(e: ApolloException) {}
            })
    }

    /**
     * The call is added to subscriptions before execute, so clearSubscriptions can cancel it from
     * the start. Each event is processed on ioExecutor. Messages with isSent false are skipped,
     * and editedAt is parsed only when present.
     */
    fun subscribeToMessageWithConversationId(s: String?): AppSyncSubscriptionCall<*> {
        return appSyncClient.subscribe(SubscribeToNewMessageSubscription(s!!)).apply {
            subscriptions.add(this)
            execute(object : AppSyncSubscriptionCall.Callback<SubscribeToNewMessageSubscription.Data> {
                override fun onResponse(response: Response<SubscribeToNewMessageSubscription.Data>) {
                    ioExecutor.execute {
                        if (response.data() != null && response.data()!!.subscribeToNewMessage() != null) {
                            val data = response.data()!!.subscribeToNewMessage()

                            if (data == null) {
                                timber.log.Timber.d("Data is null")
                                return@execute
                            }

                            try {
                                if (data.isSent == false) {
                                    timber.log.Timber.d("Data is not sent")
                                    return@execute
                                }

                                timber.log.Timber.d("Message source from subscription")

                                // Rows from the subscription use local id 0 and the server id, the
                                // same shape that writeMessagesToDb produces.
                                val messageEntity = MessageEntity(0L,
                                    data.id(),
                                    data.conversationId()!!,
                                    DateFormatUtils.parseIso(data.createdAt()),
                                    data.content() ?: "",
                                    data.isSent!!,
                                    data.sender()!!,
                                    true,
                                    data.editedAt()?.let { DateFormatUtils.parseIso(it) }
                                )

                                chatDao.insertMessage(messageEntity)
                            } catch (e: ParseException) {
                                // A createdAt or editedAt that cannot be parsed is recorded to
                                // Crashlytics, and that event is dropped.
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }

                override fun onFailure(e: ApolloException) {
                    timber.log.Timber.e(e)
                }

                override fun onCompleted() {}
            })
        }
    }
}
