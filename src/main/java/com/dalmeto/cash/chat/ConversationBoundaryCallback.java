/*
 * Paging boundary callback that fills the local conversation table from AppSync. When the paged
 * list is empty or scrolled to its end, it runs a network-only query for 15 conversations,
 * starting from the saved nextToken cursor. Results are stored through ChatDao on ioExecutor,
 * using the current profile's ids. nextToken and isFirstStart together decide whether another page
 * is requested, and refresh() resets both.
 */
package com.dalmeto.cash.chat;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import app.chat.data.ChatDao;
import app.chat.data.WalletRepository;
import app.chat.model.ConversationEntity;
import app.profile.UserProfile;

import com.amazonaws.amplify.generated.graphql.GetConversationsQuery;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import timber.log.Timber;

public class ConversationBoundaryCallback extends PagedList.BoundaryCallback<ConversationEntity> {
    private final AWSAppSyncClient appSyncClient;
    private final Executor ioExecutor;
    private final ChatDao chatDao;
    /**
     * Cursor of the next server page. It is null before any page loads, after the server signals
     * the end, and after a response without conversation data.
     */
    private String nextToken;
    /**
     * Lets the first boundary event fetch even though no cursor exists yet. It is cleared by the
     * first paging-triggered fetch and set again only by refresh.
     */
    private boolean isFirstStart = true;
    private final WalletRepository profileDao;

    public ConversationBoundaryCallback(Executor ioExecutor, ChatDao chatDao, WalletRepository profileDao, AWSAppSyncClient appSyncClient) {
        this.ioExecutor = ioExecutor;
        this.chatDao = chatDao;
        this.appSyncClient = appSyncClient;
        this.profileDao = profileDao;
    }

    @Override
    public void onZeroItemsLoaded() {
        // Only the first empty-list event fetches. If the server returns nothing, later empty
        // events do not send another request.
        if (isFirstStart) {
            isFirstStart = false;
            fetchFromNetwork();
        }
    }

    /**
     * Drops the cursor so the query starts again from the first page, then fetches at once.
     * Because isFirstStart stays true, the next end-of-list event also fetches, even when the
     * server returned no token.
     */
    public void refresh(){
        isFirstStart = true;
        nextToken=null;
        fetchFromNetwork();
    }

    private void fetchFromNetwork() {

        long startTime = System.currentTimeMillis();
        GetConversationsQuery getConversationsQuery = new GetConversationsQuery(nextToken, 15);
        // NETWORK_ONLY bypasses AppSync's local cache. The call is asynchronous, so this method
        // returns before anything is stored.
        appSyncClient.query(getConversationsQuery).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY).enqueue(new GraphQLCall.Callback<GetConversationsQuery.Data>() {
            @Override
            public void onResponse(@NonNull Response<GetConversationsQuery.Data> response) {
                GetConversationsQuery.Data data = response.data();
                // A response without data clears the cursor, so later end-of-list events stop
                // fetching. Otherwise the new cursor is saved before the write, so the following
                // page can be requested.
                if (data != null && data.getConversations!=null) {
                    Timber.d("Time: %s", String.valueOf(System.currentTimeMillis() - startTime));
                    List<GetConversationsQuery.Conversation> result = data.getConversations.conversations;
                    nextToken = data.getConversations.nextToken;
                    writeToDb(result);

                }else nextToken=null;
            }

            @Override
            public void onFailure(@NonNull ApolloException e) {
                // Failures are only printed. nextToken keeps its value, so the next end-of-list
                // event retries the same cursor.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onItemAtFrontLoaded(@NonNull ConversationEntity itemAtFront) {
        // ignored, since we only ever append to what's in the DB
    }

    @Override
    public void onItemAtEndLoaded(@NonNull ConversationEntity itemAtEnd) {
        // Fetches when a cursor exists, or when no paging-triggered fetch has happened yet.
        // Example: the last page returns a null token and isFirstStart is false, so reaching the
        // end does nothing.
        if (nextToken!=null||isFirstStart) {
            isFirstStart = false;
            fetchFromNetwork();
        }
    }

    private void writeToDb(List<GetConversationsQuery.Conversation> data) {
        // Moves the mapping and database insert off the network callback thread onto ioExecutor.
        ioExecutor.execute(() -> storeConversations(data));
    }
    /**
     * Maps each conversation with the current profile's cognitoId and userId, then inserts the
     * whole page in one insertConversations call. An empty list inserts an empty list.
     */
    public void  storeConversations(List<GetConversationsQuery.Conversation> data){
        try {
            UserProfile myCurrentProfile = profileDao.getCurrent();
            ArrayList<ConversationEntity> conversations = new ArrayList<>();
            for (GetConversationsQuery.Conversation conversation : data
            ) {
                // The profile info check sits inside the loop. A null info returns before the
                // insert, so the whole page is dropped. With an empty list the check never runs.
                if(myCurrentProfile.info==null){
                    return;
                }
                conversations.add(app.chat.model.ConversationEntity.ConversationMapper.fromGraphQl(conversation,myCurrentProfile.info.cognitoId,myCurrentProfile.userId));
            }
            chatDao.insertConversations(conversations);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * An externally set cursor is used by the next boundary-triggered fetch.
     */
    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }
}
