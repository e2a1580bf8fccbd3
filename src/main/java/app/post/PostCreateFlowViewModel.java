/*
 * Holds the editable state of a post being created or edited, plus the LiveData the screens
 * observe. The constructor fills in defaults and starts a load job on the IO dispatcher. Pick
 * handlers then write into the public fields, and updateDirtyState compares those fields with
 * initialPost to publish whether anything changed. PostData bundles the form values, and ViewData
 * pairs them with the region and category lists; both use value-based equality, so snapshots with
 * the same contents compare equal.
 */
package app.post;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import app.dialog.ResultState;
import app.dialog.SingleEvent;
import app.network2.ApiService;
import app.profile.ProfileRepository;
import app.profile.UserProfile;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.model.Region;
import com.dalmeto.cash.networking.model.DalmetoFile;
import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.networking.model.response_posts.ResponsePostDetailItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PostCreateFlowViewModel extends ViewModel {
    public final Gson gson;
    public final ApiService restApi;
    public final ProfileRepository profileRepository;
    /**
     * Comes straight from profileRepository.observeProfile(), so it reflects whatever that
     * repository publishes.
     */
    public final LiveData<UserProfile> profile;

    /**
     * Baseline for updateDirtyState. It is read there without a null check, so it must be assigned
     * before that method is called.
     */
    public ResponsePostDetailItem initialPost;
    /**
     * Starts as false; updateDirtyState rewrites it on each call.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> isDirty;

    public final long postId;

    public final androidx.lifecycle.MutableLiveData<ViewData> mutableViewData;
    /**
     * Same instance as mutableViewData, exposed as the read-only LiveData type so observers cannot
     * push values through it.
     */
    public final LiveData<ViewData> viewData;
    public final androidx.lifecycle.MutableLiveData<SingleEvent<ResultState>> categories;

    public final List<kotlin.Pair<DalmetoFile, File>> newPictures;

    /**
     * Three slots; updateDirtyState treats the form as changed as soon as any slot is non-null.
     */
    public final File[] pictureFiles;

    public final List<kotlin.Pair<DalmetoFile, File>> removedPictures;

    /**
     * May be null; the dirty check compares it with Intrinsics.areEqual, so two nulls count as
     * equal.
     */
    public Long price;

    public String description,title;
    /**
     * Starts at -1, as does subCategoryId, until a pick handler stores a chosen id.
     */
    public int regionId;
    public String regionName;
    public long subCategoryId;
    public String categoryName,subCategoryName;
    public ArrayList<String> hashTags;

    public PostCreateFlowViewModel(Gson gson, ApiService restApi,
                                   ProfileRepository profileRepository, long postId) {
        super();
        // Each check throws NullPointerException naming the parameter when given null; postId is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(restApi, "restApi");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");

        this.gson = gson;
        this.restApi = restApi;
        this.profileRepository = profileRepository;
        this.description="";
        this.title="";
        this.regionId=-1;
        this.regionName="";
        this.subCategoryId=-1;
        this.categoryName="";
        this.subCategoryName="";
        this.hashTags=new ArrayList<>();
        this.postId = postId;
        profile= profileRepository.observeProfile();
        // Runs in viewModelScope on the IO dispatcher, so the job is cancelled when the ViewModel
        // is cleared and does not block the constructor. PostCreateLoadData is handed this
        // instance.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PostCreateLoadData(this).loadData(continuation)
            );

        this.isDirty = new androidx.lifecycle.MutableLiveData<>(false);

        final androidx.lifecycle.MutableLiveData<ViewData> t = new androidx.lifecycle.MutableLiveData<>();
        this.mutableViewData = t;
        this.viewData = t;

        this.categories = new androidx.lifecycle.MutableLiveData<>();

        this.newPictures = new ArrayList<>();
        this.pictureFiles = new File[3];
        this.removedPictures = new ArrayList<>();
    }

    /**
     * Updates the dirty state depending on the comparison between
     * originally-loaded data and the state of the editable data.
     */
    public final void updateDirtyState() {

        // Any one differing field makes the form dirty. Example: initial title "Bike" with title
        // "Bike", nothing else changed and pictureFiles all null gives false; putting a file in
        // pictureFiles[1] alone flips the result to true. subCategoryId is narrowed to int for its
        // comparison.
        this.isDirty.setValue(
            !Intrinsics.areEqual(initialPost.getDescription(), description)
                || !Intrinsics.areEqual(initialPost.getTitle(), title)
                || initialPost.regionId != regionId
                || initialPost.subcategoryId != (int) subCategoryId
                || ! Intrinsics.areEqual(initialPost.getPrice(), price)
                || !newPictures.isEmpty()
                || !removedPictures.isEmpty()
                || !Intrinsics.areEqual(initialPost.getHashTags(), hashTags)
                || !Arrays.stream(pictureFiles).allMatch(x -> (x == null))
        );
    }

    /**
     * Immutable snapshot of the form values. equals and hashCode cover all ten fields, so two
     * snapshots with the same contents are interchangeable, for example as map keys.
     */
    public static final class PostData {
        public final String title;
        public final Long price;
        public final String description;
        public final ArrayList<String> hashTags;
        public final String category;
        public final long subCategoryId;
        public final String subCategoryName;
        public final int regionId;
        public final String regionName;
        public final List<DalmetoFile> pictures;


        /**
         * Every reference argument except price must be non-null, or checkNotNullParameter throws.
         * The hashTags and pictures lists are stored as given.
         */
        public PostData(String title, Long price,
                        String description, ArrayList<String> hashTags,
                        String category, long subCategoryId, String subCategoryName,
                        int regionId, String regionName,
                        List<DalmetoFile> pictures) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(hashTags, "hashTags");
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(subCategoryName, "subCategoryName");
            Intrinsics.checkNotNullParameter(regionName, "regionName");
            Intrinsics.checkNotNullParameter(pictures, "pictures");
            this.title=title;
            this.price = price;
            this.description=description;
            this.hashTags=hashTags;
            this.category=category;
            this.subCategoryId=subCategoryId;
            this.subCategoryName=subCategoryName;
            this.regionId=regionId;
            this.regionName=regionName;
            this.pictures = pictures;
        }

        @Override
        public String toString() {
            return "PostData(title=" + this.title + ", price=" + this.price + ", description=" + this.description + ", hashTags=" + this.hashTags + ", category=" + this.category + ", subCategoryId=" + this.subCategoryId + ", subCategoryName=" + this.subCategoryName + ", regionId=" + this.regionId + ", regionName=" + this.regionName + ", pictures=" + this.pictures + ")";
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order as h = (h + field) * 31, with null fields
            // adding 0. Example: with every string, list and price null and both ids 0, each step
            // yields 0, so the hash is 0.
            String title = this.title;
            int result = 0;
            int titleHash = (title != null ? title.hashCode() : 0) * 31;
            Long priceValue = this.price;
            int result2 = (titleHash + (priceValue != null ? priceValue.hashCode() : 0)) * 31;
            String text = this.description;
            result2 = (result2 + (text != null ? text.hashCode() : 0)) * 31;
            ArrayList tags = this.hashTags;
            result2 = (result2 + (tags != null ? tags.hashCode() : 0)) * 31;
            text = this.category;
            result2 = (result2 + (text != null ? text.hashCode() : 0)) * 31;
            result2 = (result2 + Long.hashCode(this.subCategoryId)) * 31;
           text = this.subCategoryName;
            result2 = (result2 + (text != null ? text.hashCode() : 0)) * 31;
            result2 = (result2 + this.regionId) * 31;
           text = this.regionName;
            result2 = (result2 + (text != null ? text.hashCode() : 0)) * 31;
            List pictureList = this.pictures;
            // pictures is added last without the trailing * 31.
            if (pictureList != null) {
                result = pictureList.hashCode();
            }

            return result2 + result;
        }

        @Override
        public boolean equals(Object other) {
            // The same object returns true at once. Otherwise every field must match, compared
            // null-safely with Intrinsics.areEqual, and the two ids are compared as primitives.
            if (this != other) {
                if (!(other instanceof PostCreateFlowViewModel.PostData)) {
                    return false;
                }

                PostData that = (PostData)other;
                if (!Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.price, that.price) || !Intrinsics.areEqual(this.description, that.description) || !Intrinsics.areEqual(this.hashTags, that.hashTags) || !Intrinsics.areEqual(this.category, that.category) || this.subCategoryId != that.subCategoryId || !Intrinsics.areEqual(this.subCategoryName, that.subCategoryName) || this.regionId != that.regionId || !Intrinsics.areEqual(this.regionName, that.regionName) || !Intrinsics.areEqual(this.pictures, that.pictures)) {
                    return false;
                }
            }

            return true;
        }

    }

    /**
     * Everything a form screen needs to render: the selectable regions, the categories and the
     * current form values.
     */
    public static final class ViewData {
        public final List<Region> regions;
        public final List<Category> categories;
        public final PostData postData;

        /**
         * All three arguments must be non-null, or checkNotNullParameter throws.
         */
        public ViewData(List<Region> regions, List<Category> categories, PostData postData) {
            Intrinsics.checkNotNullParameter(regions, "regions");
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(postData, "postData");
            this.regions = regions;
            this.categories = categories;
            this.postData = postData;
        }

        @Override
        public String toString() {
            return "ViewData(regions=" + this.regions + ", categories=" + this.categories + ", postData=" + this.postData + ")";
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based folding as PostData: (regions * 31 + categories) * 31 +
            // postData, with null parts counting as 0.
            List list = this.regions;
            int result = (list != null ? list.hashCode() : 0) * 31;
            list = this.categories;
            result = (result + (list != null ? list.hashCode() : 0)) * 31;
            PostData data = this.postData;
            result += data != null ? data.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when it is the same object, or when regions, categories and postData all match
            // by Intrinsics.areEqual.
            if (this != other) {
                if (!(other instanceof ViewData)) {
                    return false;
                }

                ViewData that = (ViewData)other;
                if (!Intrinsics.areEqual(this.regions, that.regions) || !Intrinsics.areEqual(this.categories, that.categories) || !Intrinsics.areEqual(this.postData, that.postData)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Marker interface with no members.
     */
    public interface PostCreateFlowItem {
    }
}
