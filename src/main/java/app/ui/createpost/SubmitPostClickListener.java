/*
 * Sends the new post: it builds a CreatePostItem from the images screen's fields, turns it into a
 * JSON form part named createPostDTO, gathers the picked image parts and enqueues insertPost with
 * a PostCreateCallback. The progress view is shown before the call starts.
 */
package app.ui.createpost;

import android.view.View;

import com.dalmeto.cash.networking.model.response_create_post.CreatePostItem;
import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SubmitPostClickListener implements View.OnClickListener {
    public final AddPostImagesActivity activity;

    public SubmitPostClickListener(AddPostImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddPostImagesActivity activity = this.activity;
        ActivityRef activityRef = activity.activityRef;
        String title = activity.title;
        long category = activity.subcategoryId;
        String description = activity.description;
        Long price = activity.price;
        Long noPrice = null;
        // -1 marks a post without a price
        if (price == -1){
            noPrice = null;
        } else {
            // Gson leaves null fields out of the JSON by default, so -1 yields no price field,
            // while 1200 is sent as is.
            noPrice = activity.price;
        }
        int regionId = activity.regionId;
        ArrayList<String> hashTags = activity.hashTags;

        CreatePostItem item = new CreatePostItem(
                noPrice,
                description,
                title,
                category,
                regionId,
                hashTags
        );

        MultipartBody.Part createPostDTO = MultipartBody.Part.createFormData("createPostDTO", new com.google.gson.Gson().toJson(item));

        Map map = activity.parts;
        // Images go in the map's iteration order; removed slots have no entry, so they add
        // nothing.
        List imagesList = new ArrayList(map.values());
        List images = imagesList;

        ((AddPostImagesActivity)activityRef.owner).progressView.setVisibility(View.VISIBLE);

        // The request goes through activityRef.api, and activityRef.owner is cast to the images
        // screen to show progress.
        retrofit2.Call result = activityRef.api.insertPost(createPostDTO, images);

        result.enqueue(new PostCreateCallback(activityRef));

    }

}
