/*
 * Uploads verification photos for step three and reports the results to listener, which is cast to
 * VerificationStep3Activity. A photo comes from a file path or from a content Uri resolved to a
 * path. It is wrapped as a multipart part named multipartFile and passed to upload. upload maps
 * the numeric type to a photo type string, enqueues api.commonPhotoUpload, and hands the returned
 * "value" string to the matching activity setter. context must be set before uploadFromUri, and
 * listener before upload.
 */
package f.a.a.a.r0.verification.step3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import app.network2.ApiService;
import common.util.ViewModelUtils;
import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationUploader {
    /**
     * This is set by the host. Every use in these files casts it to VerificationStep3Activity, so
     * it must be that activity.
     */
    public VerificationUploader.UploadListener listener;
    /**
     * Only uploadFromUri uses this, to reach the ContentResolver.
     */
    public Context context;
    public final ApiService api;

    public VerificationUploader(ApiService api) {
        this.api = api;
    }

    public void uploadFile(int type, String photoPath) {
        File file = ViewModelUtils.fileFromPath(photoPath);
        // When no file is returned, the upload is skipped with no feedback.
        if (file == null) {
            return;
        }
        MediaType mediaTypeImage = MediaType.parse("image/*");
        RequestBody reqFile = RequestBody.create(file, mediaTypeImage);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("multipartFile", file.getName(), reqFile);
        upload(type, body);
    }

    public void uploadFromUri(final int type, Uri uri) {
        String filePath;
        Cursor cursor = null;
        try {
            // The DATA column holds the file-system path behind a MediaStore Uri, so the file can
            // be read directly.
            String[] proj = { MediaStore.Images.Media.DATA };
            cursor = context.getContentResolver().query(uri,  proj, null, null, null);
            // A missing or empty result gives no path, so nothing is uploaded.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            filePath = cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (filePath == null) {
            return;
        }
        try {
            File file = ViewModelUtils.fileFromPath(filePath);
            RequestBody reqFile = RequestBody.create(MediaType.parse(context.getContentResolver().getType(uri)), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", file.getName(), reqFile);
            upload(type, body);
        } catch (NullPointerException ignored) {}
    }

    // type: 1 = face, 2 = document, 3 = face with document
    public final void upload(final int type, MultipartBody.Part body) {
        String photoType;
        // For example, type 2 sends "DOCUMENT". A type outside 1 to 3 sends an empty string, and
        // its response sets no photo.
        switch (type) {
            case 1:
                photoType = "FACE";
                break;
            case 2:
                photoType = "DOCUMENT";
                break;
            case 3:
                photoType = "FACE_WITH_DOCUMENT";
                break;
            default:
                photoType = "";

        }
        ((VerificationStep3Activity ) listener).refreshFinishButton();
        Call<Object> request = api.commonPhotoUpload(photoType, body);
        // enqueue sends the call asynchronously. Retrofit on Android delivers the callbacks on the
        // main thread, so they can update views.
        request.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                if (response.body() != null && listener != null) {
                    ((VerificationStep3Activity) listener).refreshViews();
                    Object obj = response.body();
                    if (obj instanceof Map) {
                        Map map = (Map)obj;
                        // The string under "value" goes to the setter chosen by the captured type.
                        // For example, type 3 sets the combined face-and-document photo.
                        String photoUrl = (String) map.get("value");
                        switch (type) {
                            case 1 :
                                ((VerificationStep3Activity) listener).setSelfPhoto(photoUrl);
                                break;
                            case 2 :
                                ((VerificationStep3Activity) listener).setDocPhoto(photoUrl);
                                break;
                            case 3 :
                                ((VerificationStep3Activity) listener).setSelfAndDocPhoto(photoUrl);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                // On failure only the views refresh, and no photo slot changes.
                if (listener == null) {
                    return;
                }
                ((VerificationStep3Activity) listener).refreshViews();
            }
        });
    }

    /**
     * A marker interface with no methods. Every use in these files casts the listener to
     * VerificationStep3Activity instead.
     */
    public interface UploadListener {

    }


}
