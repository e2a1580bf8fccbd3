package com.bumptech.glide;

import android.content.Context;

import app.base.AppRequestManager;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.dalmeto.cash.DalmetoGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class that Glide's annotation processor writes for the app's {@link DalmetoGlideModule}:
 * Glide finds it by this name, runs the library module and then the app's module, and builds
 * every RequestManager as the app's {@link AppRequestManager} (the code casts Glide.with(x) to it).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final DalmetoGlideModule appGlideModule = new DalmetoGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                return new AppRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
