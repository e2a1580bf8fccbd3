/*
 * Image helpers for a fragment or context: saving a downloaded QR bitmap to the shared pictures
 * collection, building camera-capture and file-picker intents, wrapping a file as a multipart
 * upload part, and copying a picked content URI into a cache file. The methods are independent of
 * each other, and the only shared state is the constant MIME array. Failures inside Glide
 * callbacks, intent building and the copy coroutine are rethrown unchanged through sneakyThrow, so
 * checked IO errors reach callers without a throws clause.
 */
package app.ui.profile2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.base.AppRequestBuilder;
import app.base.AppRequestManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.Dispatchers;

public final class ImageFileUtils {
    /**
     * A single wildcard image MIME type, passed as the EXTRA_MIME_TYPES array when the picker is
     * limited to images.
     */
    public static final String[] MIME_IMAGE_TYPES = {"image/*"};

    /**
     * Saves the image at the URL to the device gallery and reports success through the callback.
     * When storage permission is missing on API 23 or later, it only requests the permission with
     * code 14 and the callback is not called, so the caller must start again from its permission
     * result.
     */
    public static final void downloadAndSaveQr(Fragment fragment, String str, kotlin.jvm.functions.Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(fragment, "$this$downloadAndSaveQr");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(function1, "saved");
        // 0 is PackageManager.PERMISSION_GRANTED; below API 23 permissions are granted at install
        // time, so the check is bypassed.
        if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || Build.VERSION.SDK_INT < 23) {
            // Glide loads the URL as a Bitmap asynchronously; the saving below runs in
            // onResourceReady once decoding has finished.
            AppRequestManager requestManager = (AppRequestManager) com.bumptech.glide.Glide.with(fragment);
            com.bumptech.glide.RequestBuilder requestBuilder = (AppRequestBuilder) requestManager.asBitmap();
            requestBuilder.load(str);
            com.bumptech.glide.request.target.CustomTarget target = new com.bumptech.glide.request.target.CustomTarget() {
                @Override
                public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                    try {
                        Bitmap bitmap = (Bitmap) resource;
                        Intrinsics.checkNotNullParameter(bitmap, "resource");
                        Intrinsics.checkNotNullParameter(fragment, "$this$saveImageToStorage");
                        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                        // Milliseconds since the epoch keep names distinct between saves; for
                        // example, time 1000 ms gives SUBQR_1000.jpg.
                        String fileName = "SUBQR_" + new Date().getTime() + ".jpg";
                        boolean saved;
                        // From API 29 on, the image is written through MediaStore using a relative
                        // path under Pictures, so no file path is needed; a null insert URI or a
                        // null stream yields saved false.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues values = new ContentValues();
                            values.put("_display_name", fileName);
                            values.put("mime_type", "image/jpeg");
                            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/ExampleApp");
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            Uri uri = context.getContentResolver()
                                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            if (uri != null) {
                                Context streamContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(streamContext, "requireContext()");
                                OutputStream stream = streamContext.getContentResolver().openOutputStream(uri);
                                if (stream != null) {
                                    // 100 is the highest JPEG quality; compress returns whether
                                    // the bitmap was written.
                                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                    stream.flush();
                                    stream.close();
                                } else {
                                    saved = false;
                                }
                            } else {
                                saved = false;
                            }
                        } else {
                            // Older releases write directly into the public Pictures directory;
                            // the join concatenates that path, the separator and the app folder
                            // name.
                            String dirPath = String.join("", new StringBuilder()
                                    .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                    .toString()), File.separator, "ExampleApp");
                            File dir = new File(dirPath);
                            if (!dir.exists()) {
                                // mkdir creates only the last folder; if the Pictures parent is
                                // missing, opening the stream throws and the error is rethrown.
                                dir.mkdir();
                            }
                            File file = new File(dirPath, fileName);
                            OutputStream stream = new FileOutputStream(file);
                            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                            stream.close();
                            // Registering the written file with MediaStore through its _data path
                            // makes it visible to gallery apps; the insert result is not checked,
                            // so saved reflects only the compress outcome.
                            ContentValues values = new ContentValues();
                            values.put("mime_type", "image/jpeg");
                            values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                            values.put("_data", file.getAbsolutePath());
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            ContentResolver contentResolver = context.getContentResolver();
                            if (contentResolver != null) {
                                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            }
                        }
                        // Called only after the write has completed, on the thread where Glide
                        // delivers the resource.
                        function1.invoke(saved);
                        timber.log.Timber.d("resource ready", new Object[0]);
                    } catch (Throwable e) {
                        // Any IO or security failure is rethrown unchanged, so it escapes the
                        // Glide callback rather than being reported as false.
                        throw sneakyThrow(e);
                    }
                }

                // Nothing to release, because the bitmap is not kept beyond onResourceReady.
                @Override
                public void onLoadCleared(Drawable drawable) {
                }
            };
            // Starts the load; the request is tied to the fragment through Glide.with, so it is
            // cleared if the fragment is destroyed before the image is ready.
            requestBuilder.into(target);
            Intrinsics.checkNotNullExpressionValue(target, "GlideApp.with(this)\n    \u2026\")\n          }\n        })");
            return;
        }
        fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 14);
    }

    /**
     * Prepares a camera intent whose output goes to a new cache file exposed through the
     * FileProvider authority; EXTRA_FILE_PATH carries the raw path so the result handler can find
     * the photo the camera wrote.
     */
    public static final Intent createImageCaptureIntent(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            String prefix = String.join("", "JPEG_",
                    new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), "_");
            // createTempFile inserts a random number between prefix and suffix, for example
            // JPEG_<timestamp>_12345.jpg, so captures within the same second do not collide.
            File image = File.createTempFile(prefix, ".jpg", context.getCacheDir());
            Intrinsics.checkNotNullExpressionValue(image, "image");
            // The cache directory must be covered by the provider's path configuration; otherwise
            // getUriForFile throws IllegalArgumentException, which is rethrown through
            // sneakyThrow.
            Uri uri = FileProvider.getUriForFile(context, "com.dalmeto.cash.fileprovider", image);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // output is MediaStore.EXTRA_OUTPUT, the location where the camera app writes the
            // photo.
            intent.putExtra("output", uri);
            intent.putExtra("EXTRA_FILE_PATH", image.getAbsolutePath());
            return intent;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a document picker intent; allowMultiple sets EXTRA_ALLOW_MULTIPLE and imagesOnly
     * narrows the accepted MIME types.
     */
    public static final Intent createPickerIntent(boolean allowMultiple, boolean imagesOnly) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the returned URIs can be read.
        intent.addFlags(1);
        intent.setType("*/*");
        if (imagesOnly) {
            intent.putExtra("android.intent.extra.MIME_TYPES", MIME_IMAGE_TYPES);
        } else {
            intent.putExtra("android.intent.extra.MIME_TYPES", "*/*");
        }
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
        return intent;
    }

    /**
     * Default-argument bridge: bit 1 of i replaces the file name with the file's own name, and bit
     * 2 replaces the form field with multipartFile. For example, i = 3 on photo.jpg gives field
     * multipartFile and filename photo.jpg, while i = 0 uses both arguments as passed.
     */
    public static MultipartBody.Part toMultipartBody$default(File file, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = file.getName();
            Intrinsics.checkNotNullExpressionValue(str, "name");
        }
        if ((i & 2) != 0) {
            str2 = "multipartFile";
        }
        Intrinsics.checkNotNullParameter(file, "$this$toMultiPartBody");
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(str2, "multipartName");
        MediaType.Companion companion = MediaType.Companion;
        MediaType mediaType = companion.get("image/*");
        Intrinsics.checkParameterIsNotNull(file, "$this$asRequestBody");
        return MultipartBody.Part.createFormData(str2, str, RequestBody.create(file, mediaType));
    }

    /**
     * Suspends while the content at uri is copied into cacheDir/images under its display name,
     * then returns the new File. The work runs on Dispatchers.IO so a main-thread caller is not
     * blocked. From Java, the return value may be the suspension marker, with the File delivered
     * to completion instead.
     */
    public static final Object getContentUriForImage(Context context, Uri uri, kotlin.coroutines.Continuation<? super File> completion) {
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dalmeto.cash.utilities.FileUtils$getContentUriForImage$2", f = "FileUtils.kt", l = {}, m = "invokeSuspend")
        final class ImageCopier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            ImageCopier(kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                kotlin.coroutines.Continuation completionContinuation = (kotlin.coroutines.Continuation) continuation;
                Intrinsics.checkNotNullParameter(completionContinuation, "completion");
                return new ImageCopier(completionContinuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    // A null stream fails the null check with NullPointerException, which is
                    // rethrown.
                    InputStream stream = context.getContentResolver().openInputStream(uri);
                    Intrinsics.checkNotNull(stream);
                    byte[] bytes;
                    try {
                        // The whole content is read into memory before the name lookup, and the
                        // stream is closed even if reading fails.
                        bytes = kotlin.io.ByteStreamsKt.readBytes(stream);
                    } finally {
                        stream.close();
                    }
                    // Only content URIs have a display-name column to query; other schemes keep
                    // the initial name.
                    boolean isContent = Intrinsics.areEqual(uri.getScheme(), "content");
                    String name = "";
                    if (isContent) {
                        Cursor cursor = context.getContentResolver()
                                .query(uri, new String[]{"_display_name"}, null, null, null);
                        if (cursor != null) {
                            try {
                                // With no row, the name stays unchanged; closeFinally closes the
                                // cursor on the normal path, and the catch closes it before
                                // rethrowing.
                                if (cursor.moveToFirst()) {
                                    name = cursor.getString(cursor.getColumnIndex("_display_name"));
                                    Intrinsics.checkNotNullExpressionValue(name, "it.getString(it.getColum\u2026bleColumns.DISPLAY_NAME))");
                                }
                            } catch (Throwable e) {
                                kotlin.io.CloseableKt.closeFinally(cursor, e);
                                throw e;
                            }
                        }
                        kotlin.io.CloseableKt.closeFinally(cursor, null);
                    }
                    String dirPath = context.getCacheDir() + "/images";
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    // getName keeps only the last path segment of the display name, and the
                    // canonical check rejects any name that still resolves outside the images
                    // directory, such as .., by throwing IllegalArgumentException.
                    File file = new File(dir, new File(name).getName());
                    if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                        throw new IllegalArgumentException("Invalid file name: " + name);
                    }
                    // An existing file with the same name is overwritten.
                    kotlin.io.FilesKt.writeBytes(file, bytes);
                    return file;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
                Intrinsics.checkNotNullParameter(continuation, "completion");
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ImageCopier(continuation);
            }
        }
        // new ImageCopier(null) only serves as a template; withContext creates the running
        // instance with the real completion.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ImageCopier(null), completion);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }
}
