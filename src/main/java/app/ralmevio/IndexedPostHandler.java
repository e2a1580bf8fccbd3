/*
 * Pairs the presenter with a list position for the add-price dialog's listener.
 */
package app.ralmevio;

public class IndexedPostHandler implements AddPriceDialog.AddPriceListener {

    public final PostListPresenter presenter;
    public final int position;

    public IndexedPostHandler(PostListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
}
