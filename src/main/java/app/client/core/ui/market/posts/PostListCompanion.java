package app.client.core.ui.market.posts;

/**
 * The companion of PostListActivity; callers build its intent themselves, with "userId".
 */
public final class PostListCompanion {
}
