/*
 * Holds the API service and the current view, which the category callbacks check before they
 * update the screen.
 */
package app.market.post.category;

import app.network2.ApiService;

public class CategoryPresenter {
    public final ApiService repository;


    /**
     * Callbacks treat a null view as a closed screen and skip all UI work.
     */
    public CategoryView view;

    public CategoryPresenter(ApiService apiService) {
        repository = apiService;
    }

    public interface CategoryView {
        void hideProgress();
    }
}
