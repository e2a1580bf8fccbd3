/*
 * Paging boundary callback that loads one conversation's messages from AppSync into ChatDao, 30
 * per network-only request, following the server's nextToken cursor. The first request starts in
 * the constructor, and later ones come from paging events. Responses are converted on ioExecutor:
 * createdAt becomes epoch milliseconds, editedAt is parsed when present, and messages whose
 * createdAt does not parse are skipped.
 */
package com.dalmeto.cash.chat;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import app.chat.data.ChatDao;
import app.chat.model.MessageEntity;
import app.ui.profile2.DateFormatUtils;

import com.amazonaws.amplify.generated.graphql.GetMessagesQuery;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public class MessageBoundaryCallback extends PagedList.BoundaryCallback<MessageEntity> {
    private final AWSAppSyncClient appSyncClient;
    private final Executor ioExecutor;
    private final ChatDao chatDao;
    /**
     * Unlike the conversation callback, this cursor is never cleared when a response lacks data.
     * It only changes when a page with messages arrives.
     */
    private String nextToken;
    private boolean isFirstStart = true;
    /**
     * Fixed per instance, so each conversation needs its own callback.
     */
    private final String conversationId;

    public MessageBoundaryCallback(Executor ioExecutor, ChatDao chatDao, AWSAppSyncClient appSyncClient, String conversationId) {
        this.ioExecutor = ioExecutor;
        this.chatDao = chatDao;
        this.appSyncClient = appSyncClient;
        this.conversationId = conversationId;
        // Requests the first page, with a null cursor, as soon as the object exists, before any
        // paging event.
        fetchFromNetwork();
    }


    private  void fetchFromNetwork() {
        GetMessagesQuery getMessagesQuery = new GetMessagesQuery(nextToken, conversationId, 30);
        appSyncClient.query(getMessagesQuery).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY).enqueue(new GraphQLCall.Callback<GetMessagesQuery.Data>() {
            @Override
            public void onResponse(@NonNull Response<GetMessagesQuery.Data> response) {
                GetMessagesQuery.Data data = response.data();
                // All three parts must be present. Otherwise nothing is stored and the cursor
                // keeps its previous value.
                if (data != null&&data.getMessages!=null&&data.getMessages.messages!=null) {
                    List<GetMessagesQuery.Message> messages = data.getMessages.messages;
                    nextToken = data.getMessages.nextToken;
                    writeToDb(messages);

                }
            }

            @Override
            public void onFailure(@NonNull ApolloException e) {
                // Only printed. The cursor is unchanged, so the next boundary event repeats the
                // same request.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onZeroItemsLoaded() {
        // Every empty-list event fetches, using whatever cursor is current, unlike the
        // conversation callback, which fetches only the first time.
        isFirstStart = false;
        fetchFromNetwork();
    }

    @Override
    public void onItemAtFrontLoaded(@NonNull MessageEntity itemAtFront) {
        // ignored, since we only ever append to what's in the DB
    }

    @Override
    public void onItemAtEndLoaded(@NonNull MessageEntity itemAtEnd) {
        // Fetches while the server has given a cursor, or once if no paging event has fetched yet.
        if (nextToken!=null||isFirstStart) {
            isFirstStart = false;
            fetchFromNetwork();
        }
    }

    private void writeToDb(List<GetMessagesQuery.Message> messages) {
        // Conversion and the insert run on ioExecutor rather than on the network callback thread.
        ioExecutor.execute(() -> storeMessages(messages));
    }

    /**
     * Builds one entity for each parseable message and inserts the batch with one insertMessages
     * call. An empty or fully skipped list inserts an empty list.
     */
    public void  storeMessages(List<GetMessagesQuery.Message> messages) {
        ArrayList<MessageEntity> messageEntities = new ArrayList<>();

        for (GetMessagesQuery.Message message : messages
        ) {
            Date date = null;
            try {
                // The pattern needs three-digit milliseconds and a numeric offset such as +0300.
                // On a ParseException, date stays null and the message is skipped below.
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).parse(message.createdAt);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                continue;
            }
            // A boxed Long, so a missing or unparseable editedAt reaches the entity as null rather
            // than 0.
            Long date2 = null;
            if(message.editedAt!=null){
                try {
                    date2 = DateFormatUtils.parseIso(message.editedAt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The creation time is passed as epoch milliseconds. The leading 0 and the true flag
            // are the same constants for every fetched message.
            MessageEntity messageEntity = new MessageEntity(0,  message.id, message.conversationId, Long.valueOf(date.getTime()).longValue(), message.content, message.isSent, message.sender, true,date2);
            messageEntities.add(messageEntity);
        }
        chatDao.insertMessages(messageEntities);
    }
}
