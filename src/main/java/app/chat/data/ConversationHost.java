package app.chat.data;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import app.chat.model.ConversationEntity;

/**
 * The paging factory of ChatDaoImpl.getConversationPages: each invalidation gets a new
 * ConversationDataSource over the same query, reading account types through the dao's mapper.
 */
public final class ConversationHost extends DataSource.Factory<Integer, ConversationEntity> {
    public final ChatDaoImpl outer;
    public final RoomSQLiteQuery query;

    public ConversationHost(ChatDaoImpl outer, RoomSQLiteQuery query) {
        this.outer = outer;
        this.query = query;
    }

    @Override
    public DataSource<Integer, ConversationEntity> create() {
        return new ConversationDataSource(this, outer.database, query, false, "conversation", "profile");
    }
}
