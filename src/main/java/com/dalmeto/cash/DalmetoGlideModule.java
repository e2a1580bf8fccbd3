/*
 * Glide setup in two steps. It sets default request options for image caching, then replaces
 * Glide's URL loader with one built on the app's OkHttp client. That client is fetched from the
 * Hilt graph through an entry point, because Glide creates this module itself and does not inject
 * it.
 */
package com.dalmeto.cash;

import android.content.Context;

import app.base.CacheControlInterceptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

import dagger.hilt.EntryPoints;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class DalmetoGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Skipping the memory cache while caching ALL on disk keeps both the source and the
        // transformed images on disk only. Every load is read back from disk or the network.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The application context is passed because the entry point lives in the application-level
        // component.
        OkHttpClient okHttpClient = EntryPoints.get(context.getApplicationContext(), EntryPoint.class).getBaseOkHttpClient();
        // newBuilder derives a new client that shares the base client's pools. The interceptor
        // added below affects only image requests, not the base client.
        final OkHttpClient.Builder builder = okHttpClient.newBuilder();
        builder.addInterceptor(CacheControlInterceptor.instance);
        final OkHttpClient client = builder.build();
        // Replacing the GlideUrl-to-InputStream loader sends every URL image load through this
        // client and its CacheControlInterceptor.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @dagger.hilt.EntryPoint
    @InstallIn(ApplicationComponent.class)
    public interface EntryPoint {
        OkHttpClient getBaseOkHttpClient();
    }
}
