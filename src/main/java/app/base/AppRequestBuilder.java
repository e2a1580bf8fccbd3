/*
 * Glide request builder whose overrides only call the inherited Glide method and cast its result,
 * so call chains keep this type; it declares no fields of its own. AppRequestManager.as creates
 * instances, which is how asBitmap, asDrawable and the manager's load(String) end up returning it.
 * The casts hold because Glide option methods return either this builder or a clone of it, and a
 * clone made through Object.clone keeps the runtime class.
 */
package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;
import java.util.ArrayList;

/**
 * Chaining overrides cast back to AppRequestBuilder so calls keep the subclass type. The named
 * methods, such as setDiskCacheStrategy and setSkipMemoryCache, are typed aliases of the matching
 * Glide calls.
 */
public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Takes the same arguments as Glide's constructor; AppRequestManager.as passes itself as
     * requestManager and the requested resource class as transcodeClass.
     */
    public AppRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass,
                             Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder) super.useAnimationPool(flag);
    }

    /**
     * Goes through addListener, so listeners already on this builder stay registered and this one
     * is appended; this builder is then returned.
     */
    @Override
    public AppRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener listener) {
        addListener(listener);
        return this;
    }

    /**
     * Unlike the other model setters, the Bitmap path also applies DiskCacheStrategy.NONE, and
     * it returns the result of apply rather than this.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        // The Uri, File, Object and String setters all store the model, mark it as set, and return
        // this without applying any options.
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(File file) {
        return (AppRequestBuilder) super.load(file);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        return (AppRequestBuilder) super.load(string);
    }

    public AppRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    /**
     * Does the same merge as apply, typed for a wildcard options argument: settings marked as set
     * in options overwrite the matching ones here, and the rest stay unchanged.
     */
    public AppRequestBuilder<TranscodeType> applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * Routes through the centerCrop override below, while setDiskCacheStrategy, setPlaceholder and
     * setSkipMemoryCache call the Glide method directly; because those overrides only cast, both
     * routes give the same result.
     */
    public AppRequestBuilder<TranscodeType> setCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) centerCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    public AppRequestBuilder<TranscodeType> setDiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> dontTransform() {
        return (AppRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
        // Routes through RequestBuilder.apply, the same path as applyOptions.
        return (AppRequestBuilder) super.apply(options);
    }

    /**
     * value is a drawable resource id, shown when the load fails.
     */
    @Override
    public AppRequestBuilder<TranscodeType> error(int value) {
        return (AppRequestBuilder<TranscodeType>) super.error(value);
    }

    public AppRequestBuilder<TranscodeType> setPlaceholder(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Returns the super.clone() result, so BaseRequestOptions.clone and clone give the same copy.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Gives the same result as skipMemoryCache; true keeps loaded resources out of Glide's memory
     * cache while the disk cache strategy still applies.
     */
    public AppRequestBuilder<TranscodeType> setSkipMemoryCache(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    /**
     * Applies bitmap transformations with Glide's transform semantics: several are wrapped into
     * one MultiTransformation, a single one is applied as is, and none applies nothing. A null
     * array fails with NullPointerException when its length is read.
     */
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> applyTransforms(com.bumptech.glide.load.Transformation<Bitmap>... transforms) {
        BaseRequestOptions options;
        // For example, (A, B) has length 2 and becomes one MultiTransformation that runs A and
        // then B; passing them one at a time to transform would keep only B, since a later Bitmap
        // transformation replaces the earlier one.
        if (transforms.length > 1) {
            options = transform(new com.bumptech.glide.load.MultiTransformation<>(transforms));
        } else if (transforms.length == 1) {
            options = transform(transforms[0]);
        } else {
            // Even with no transforms the lock check still runs, so an empty call on a locked
            // builder throws IllegalStateException like any other setter.
            selfOrThrowIfLocked();
            options = this;
        }
        return (AppRequestBuilder<TranscodeType>) options;
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    public AppRequestBuilder<TranscodeType> setTransitionOptions(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Stores the options on this builder, marks them as not the default, and returns this rather than a copy.
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Target size in pixels that decoding scales to, used instead of the view's measured size.
     */
    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int value) {
        return (AppRequestBuilder) super.placeholder(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (AppRequestBuilder) super.skipMemoryCache(flag);
    }

}
