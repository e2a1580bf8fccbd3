package app.market.search;

/**
 * Receives the TagsListFragment through onTagsReady.
 */
public interface TagsListListener {
    void onTagsReady(TagsListFragment tagslistfragment);
}
