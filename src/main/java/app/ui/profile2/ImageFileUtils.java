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

import f0.n;
import f0.s.b.k;

import i0.d0_2;
import i0.e0_2;
import i0.i0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import y.a.r0;

public final class ImageFileUtils {
    public static final String[] MIME_IMAGE_TYPES = {"image/*"};

    /**
     * Saves only when write permission is granted or the device is below API 23. Otherwise it
     * requests permission and returns without calling saved, so the caller must retry after the
     * result.
     */
    public static final void downloadAndSaveQr(Fragment fragment, String str, f0.s.a.l<? super Boolean, n> function1) {
        k.f(fragment, "$this$downloadAndSaveQr");
        k.f(str, "url");
        k.f(function1, "saved");
        if (a0.h.c.a.a(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || Build.VERSION.SDK_INT < 23) {
            AppRequestManager requestManager = f.o.a.a.i.u0(fragment);
            f.e.a.j requestBuilder = (AppRequestBuilder) requestManager.j(Bitmap.class).H_2(f.e.a.k.q);
            requestBuilder.K = str;
            requestBuilder.O = true;
            f.e.a.t.i.c target = new f.e.a.t.i.c() {
                @Override
                public void b(Object resource, f.e.a.t.j.d transition) {
                    try {
                        Bitmap bitmap = (Bitmap) resource;
                        f0.s.b.k.f(bitmap, "resource");
                        f0.s.b.k.f(fragment, "$this$saveImageToStorage");
                        f0.s.b.k.f(bitmap, "bitmap");
                        // The millisecond timestamp keeps successive saves from reusing a file
                        // name.
                        String fileName = "SUBQR_" + new Date().getTime() + ".jpg";
                        boolean saved;
                        // On API 29 and above the image goes through MediaStore into
                        // Pictures/ExampleApp. A failed insert or stream open reports false.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues values = new ContentValues();
                            values.put("_display_name", fileName);
                            values.put("mime_type", "image/jpeg");
                            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/ExampleApp");
                            Context context = fragment.requireContext();
                            f0.s.b.k.e(context, "requireContext()");
                            Uri uri = context.getContentResolver()
                                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            if (uri != null) {
                                Context streamContext = fragment.requireContext();
                                f0.s.b.k.e(streamContext, "requireContext()");
                                OutputStream stream = streamContext.getContentResolver().openOutputStream(uri);
                                if (stream != null) {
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
                            // Older devices write the file directly, then register its path with
                            // MediaStore.
                            String dirPath = f.c.b.a.a.r(new StringBuilder()
                                    .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                    .toString()), File.separator, "ExampleApp");
                            File dir = new File(dirPath);
                            // mkdir creates only the last folder, so the Pictures directory must
                            // already exist.
                            if (!dir.exists()) {
                                dir.mkdir();
                            }
                            File file = new File(dirPath, fileName);
                            OutputStream stream = new FileOutputStream(file);
                            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                            stream.close();
                            ContentValues values = new ContentValues();
                            values.put("mime_type", "image/jpeg");
                            values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                            values.put("_data", file.getAbsolutePath());
                            Context context = fragment.requireContext();
                            f0.s.b.k.e(context, "requireContext()");
                            ContentResolver contentResolver = context.getContentResolver();
                            if (contentResolver != null) {
                                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            }
                        }
                        // saved is reported from both branches. Any exception is rethrown instead,
                        // and the callback is not called.
                        function1.g(saved);
                        n0.a.a.d.a("resource ready", new Object[0]);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }

                @Override
                public void f(Drawable drawable) {
                }
            };
            requestBuilder.L(target, null, requestBuilder, f.e.a.v.e.a);
            k.e(target, "GlideApp.with(this)\n    \u2026\")\n          }\n        })");
            return;
        }
        // Request code 14 must match the code checked where the permission result is handled.
        fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 14);
    }

    /**
     * The photo target is a unique temp file in the cache directory. The authority string must
     * match the FileProvider declared for the app. EXTRA_FILE_PATH lets the caller find the file
     * after capture.
     */
    public static final Intent createImageCaptureIntent(Context context) {
        try {
            k.f(context, "context");
            String prefix = f.c.b.a.a.n("JPEG_",
                    new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), "_");
            File image = File.createTempFile(prefix, ".jpg", context.getCacheDir());
            k.e(image, "image");
            Uri uri = FileProvider.b(context, "com.dalmeto.cash.fileprovider", image);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", uri);
            intent.putExtra("EXTRA_FILE_PATH", image.getAbsolutePath());
            return intent;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final Intent createPickerIntent(boolean allowMultiple, boolean imagesOnly) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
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

    public static e0_2.c toMultipartBody$default(File file, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = file.getName();
            k.e(str, "name");
        }
        if ((i & 2) != 0) {
            str2 = "multipartFile";
        }
        k.f(file, "$this$toMultiPartBody");
        k.f(str, "fileName");
        k.f(str2, "multipartName");
        d0_2.a companion = d0_2.f_4;
        d0_2 mediaType = companion.a("image/*");
        k.g(file, "$this$asRequestBody");
        return e0_2.c.a.c(str2, str, new i0_2(file, mediaType));
    }

    /**
     * Copies the uri's content into cacheDir/images under its display name and returns that file.
     */
    public static final Object getContentUriForImage(Context context, Uri uri, f0.q.d<? super File> completion) {
        @f0.q.j.a.e(c = "com.dalmeto.cash.utilities.FileUtils$getContentUriForImage$2", f = "FileUtils.kt", l = {}, m = "invokeSuspend")
        final class ImageCopier extends f0.q.j.a.h implements f0.s.a.p {
            ImageCopier(f0.q.d continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                f0.q.d completionContinuation = (f0.q.d) continuation;
                k.f(completionContinuation, "completion");
                return new ImageCopier(completionContinuation).invokeSuspend(n.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    f0.q.i.a coroutineSuspended = f0.q.i.a.COROUTINE_SUSPENDED;
                    f.o.a.a.i.k0(result);
                    InputStream stream = context.getContentResolver().openInputStream(uri);
                    // A null stream from the resolver throws here.
                    k.d(stream);
                    byte[] bytes = new byte[stream.available()];
                    stream.read(bytes);
                    // A display name is looked up only for content uris. Other schemes keep the
                    // empty name.
                    boolean isContent = k.b(uri.getScheme(), "content");
                    String name = "";
                    if (isContent) {
                        Cursor cursor = context.getContentResolver()
                                .query(uri, new String[]{"_display_name"}, null, null, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    name = cursor.getString(cursor.getColumnIndex("_display_name"));
                                    k.e(name, "it.getString(it.getColum\u2026bleColumns.DISPLAY_NAME))");
                                }
                            } catch (Throwable e) {
                                // The cursor is closed on both the error path and the normal path.
                                f.o.a.a.i.l(cursor, e);
                                throw e;
                            }
                        }
                        f.o.a.a.i.l(cursor, null);
                    }
                    String dirPath = context.getCacheDir() + "/images";
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    // getName drops any directory parts of the display name. The check below then
                    // rejects any result that is not directly inside the images folder.
                    File file = new File(dir, new File(name).getName());
                    if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                        throw new IllegalArgumentException("Invalid file name: " + name);
                    }
                    // A file of the same name from an earlier copy is overwritten.
                    new FileOutputStream(file).write(bytes);
                    return file;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final f0.q.d<n> create(Object obj, f0.q.d<?> continuation) {
                k.f(continuation, "completion");
                return (f0.q.d<n>) (f0.q.d) new ImageCopier(continuation);
            }
        }
        return f.o.a.a.i.w0(r0.b_4, new ImageCopier(null), completion);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast never checks and checked exceptions pass through
        // undeclared. The return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
