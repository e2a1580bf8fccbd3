/*
 * Applies a reply carrying step-three photo URLs to the uploader's listener, cast to
 * VerificationStep3Activity. A body with a listener triggers a view refresh. If the body is a Map,
 * its "face", "document" and "faceWithDocument" entries set the self, document and combined
 * photos, and any missing key sets null. A failure only refreshes the views when a listener
 * exists.
 */
package f.a.a.a.r0.verification.step3;

import androidx.annotation.NonNull;

import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Step3UploadCallback implements Callback<Object> {
    public final VerificationUploader uploader;

    public Step3UploadCallback(VerificationUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
        if (response.body() != null && uploader.listener != null) {
            if (uploader.listener != null) {
                ((VerificationStep3Activity) uploader.listener).refreshViews();
            }
            Object obj = response.body();
            // With Object as the target type, Gson decodes a JSON object into a Map, so other
            // shapes such as an array are ignored.
            if (obj instanceof Map) {
                Map map = (Map)obj;

                String face;
                String doc;
                String faceDoc;
                if (map == null) {
                    return;
                }

                // A missing key clears its slot with null instead of keeping the old photo. A
                // present value must be a String, or the cast throws ClassCastException.
                if (map.get("face") != null) {
                    face = (String) map.get("face");
                    ((VerificationStep3Activity) uploader.listener).setSelfPhoto(face);
                } else {
                    ((VerificationStep3Activity) uploader.listener).setSelfPhoto(null);
                }

                if (map.get("document") != null) {
                    doc = (String) map.get("document");
                    ((VerificationStep3Activity) uploader.listener).setDocPhoto(doc);
                } else {
                    ((VerificationStep3Activity) uploader.listener).setDocPhoto(null);
                }

                if (map.get("faceWithDocument") != null) {
                    faceDoc = (String) map.get("faceWithDocument");
                    ((VerificationStep3Activity) uploader.listener).setSelfAndDocPhoto(faceDoc);
                } else {
                    ((VerificationStep3Activity) uploader.listener).setSelfAndDocPhoto(null);
                }

            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
        if (uploader.listener == null) {
            return;
        }
        ((VerificationStep3Activity) uploader.listener).refreshViews();
    }
}
