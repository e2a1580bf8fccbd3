/*
 * Pairs an ApiService with a nullable owner, which PostCreateCallback casts to
 * AddPostImagesActivity and skips when it is null.
 */
package app.ui.createpost;

import app.network2.ApiService;

public class ActivityRef {
    public Owner owner;
    public final ApiService api;

    public interface Owner {
    }

    public ActivityRef(ApiService apiService) {
        this.api = apiService;
    }
}
