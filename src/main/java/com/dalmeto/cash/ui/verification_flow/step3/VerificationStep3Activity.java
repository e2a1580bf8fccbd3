/*
 * Collects three verification photos, picked from the camera or the gallery and uploaded through
 * the presenter: a selfie (slot 1), a document (slot 2) and a selfie holding the document (slot
 * 3). Finish is enabled only while all three slots are marked set. Opening the source dialog
 * stores the chosen slot in selectedPhotoType, and onActivityResult later reads it to upload to
 * the matching slot. The camera path also depends on createImageFile having recorded
 * currentPhotoPath before the camera starts. onCreate attaches this activity to the presenter and
 * requests any waiting data, and onDestroy detaches it again.
 */
package com.dalmeto.cash.ui.verification_flow.step3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.dalmeto.cash.R;

import app.base.AppRequestBuilder;
import app.alert.ConfirmAlertDialog;
import app.ui.createpost.PhotoSourceDialog;
import f.a.a.a.r0.verification.step3.Step3ActivityBase;
import f.a.a.a.r0.verification.step3.Step3UploadCallback;
import f.a.a.a.r0.verification.step3.Step3FinishCallback;
import f.a.a.a.r0.verification.step3.Step3HideProgressTask;
import f.a.a.a.r0.verification.step3.Step3MediaPickerListener;
import f.a.a.a.r0.verification.step3.Step3PermissionListener;
import f.a.a.a.r0.verification.step3.Step3ShowProgressTask;
import f.a.a.a.r0.verification.step3.VerificationUploader;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class VerificationStep3Activity extends Step3ActivityBase implements VerificationUploader.UploadListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Set to this activity in onCreate and used as the Glide context in loadPhoto.
     */
    public Context hostContext;

    public ImageView selfPhotoView;
    public ImageView docPhotoView;
    public ImageView selfAndDocPhotoView;

    public View layoutFullPhoto;
    public View layoutDocEmpty;
    public View layoutSelfAndDocEmpty;

    public AppCompatButton finishButton;

    public View progressLayout;

    public VerificationUploader presenter;

    /**
     * Slot flags: loadPhoto sets them to true, and the setters clear them when given a null URL.
     * Finish is enabled only when all three are true.
     */
    public boolean selfPhotoSet;
    public boolean docPhotoSet;
    public boolean selfAndDocPhotoSet;

    /**
     * Absolute path of the last file from createImageFile. The camera writes its photo there, and
     * a request 111 result uploads that path. Each camera launch overwrites it.
     */
    public String currentPhotoPath;

    /**
     * 1 is the selfie, 2 the document, 3 both together. It is set before the picker opens and read
     * when the result comes back, so the upload goes to the slot the user tapped.
     */
    public int selectedPhotoType;

    /**
     * When resultRequired is true, back sets an explicit result from resultSuccess instead of the
     * default back handling.
     */
    public boolean resultRequired;
    public boolean resultSuccess;

    /**
     * The slot is stored before the dialog shows because the dialog's listener reports only the
     * chosen source, not the slot.
     */
    public static void showPhotoSourceDialog(VerificationStep3Activity activity, int photoType) {
        activity.selectedPhotoType = photoType;
        PhotoSourceDialog.newInstance(new Step3MediaPickerListener(activity)).show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Launches only when some app handles the capture intent. If the file can't be created, the
     * IOException is swallowed and nothing launches, with no message to the user.
     */
    public static void openCamera(VerificationStep3Activity activity) {
        Objects.requireNonNull(activity);
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = activity.createImageFile();
            } catch (IOException ignored) {
                // Do nothing
            }
            if (photoFile != null) {
                // The authority must match a FileProvider that the app has registered, or
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(activity.getApplicationContext(), "com.dalmeto.cash.fileprovider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activity.startActivityForResult(cameraIntent, 111);
            }
        }
    }

    public final File createImageFile() throws IOException {
        // createTempFile appends random characters after the prefix, so two captures in the same
        // second still get distinct names. If getExternalFilesDir returns null, the file goes to
        // the default temp directory.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        // The path is recorded here because the camera result intent carries no path, and
        // onActivityResult uploads this value.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Not cancelable, so the OK button is the only way to dismiss it. The retry flag is passed
     * through to the listener.
     */
    public void showErrorDialog(String message, boolean retry) {
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.message = message;
        builder.positiveText = getResources().getString(R.string.ok_lav);
        builder.cancelable = false;
        builder.listener = new Step3PermissionListener(this, retry);
        ConfirmAlertDialog dialog = new ConfirmAlertDialog(builder);
        dialog.show();
    }

    /**
     * runOnUiThread runs the task at once on the main thread, or posts it there from any other
     * thread.
     */
    public void refreshViews() {
        runOnUiThread(new Step3HideProgressTask(this));
    }

    /**
     * A null URL clears the slot flag, disables Finish and leaves the image view as it is. A non-null URL
     * loads the image and marks the slot set.
     */
    public void setSelfPhoto(String url) {
        if (url == null) {
            selfPhotoSet = false;
            finishButton.setEnabled(false);
        } else {
            loadPhoto(url, 1);
        }
    }

    /**
     * Same contract as setSelfPhoto, for slot 2.
     */
    public void setDocPhoto(String url) {
        if (url == null) {
            docPhotoSet = false;
            finishButton.setEnabled(false);
        } else {
            loadPhoto(url, 2);
        }
    }

    /**
     * Same contract as setSelfPhoto, for slot 3.
     */
    public void setSelfAndDocPhoto(String url) {
        if (url == null) {
            selfAndDocPhotoSet = false;
            finishButton.setEnabled(false);
        } else {
            loadPhoto(url, 3);
        }
    }

    public void refreshFinishButton() {
        runOnUiThread(new Step3ShowProgressTask(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_step3);

        // ButterKnife locates VerificationStep3Activity_ViewBinding for this class, which wires
        // the skip and back buttons.
        ButterKnife.bind(this, getWindow().getDecorView());
        hostContext = this;
        // A photo source sheet restored with this screen answers through the static callback,
        // which still holds the destroyed activity, or nothing after the process died.
        if (savedInstanceState != null) {
            PhotoSourceDialog.callback = new Step3MediaPickerListener(this);
        }

        progressLayout = findViewById(R.id.layoutProgress);

        layoutFullPhoto = findViewById(R.id.layout_verify_your_full);
        selfPhotoView = findViewById(R.id.img_verify3_your_photo);

        layoutDocEmpty = findViewById(R.id.layout_verify_doc_empty);
        docPhotoView = findViewById(R.id.img_verify3_doc_photo);

        layoutSelfAndDocEmpty = findViewById(R.id.layout_verify_your_and_doc_empty);
        selfAndDocPhotoView = findViewById(R.id.img_verify3_your_and_doc_photo);

        // Each slot layout opens the source dialog with its own slot number, 1, 2 or 3, which
        // later decides the upload slot.
        layoutFullPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerificationStep3Activity.showPhotoSourceDialog(VerificationStep3Activity.this, 1);
            }
        });

        layoutDocEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerificationStep3Activity.showPhotoSourceDialog(VerificationStep3Activity.this, 2);
            }
        });

        layoutSelfAndDocEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerificationStep3Activity.showPhotoSourceDialog(VerificationStep3Activity.this, 3);
            }
        });

        finishButton = findViewById(R.id.btn_verify3_finish);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reaching the activity through the presenter's listener works because onCreate
                // set the listener to this activity and only onDestroy clears it. The save
                // request's response is handled by Step3FinishCallback.
                VerificationUploader presenter = VerificationStep3Activity.this.presenter;
                ((VerificationStep3Activity) presenter.listener).refreshFinishButton();
                presenter.api.saveVerificationWaitingData().enqueue(new Step3FinishCallback(presenter));
            }
        });

        // The context and listener are attached before the first request is enqueued, so its
        // callback can reach the view.
        presenter.context = getApplicationContext();
        presenter.listener = this;
        if (presenter.listener != null) {
            ((VerificationStep3Activity) presenter.listener).refreshFinishButton();
        }
        // Requests the current waiting data when the screen opens.
        presenter.api.getVerificationWaitingData().enqueue(new Step3UploadCallback(presenter));
    }

    /**
     * Maps a slot number to its image view, placeholder and flag, then recomputes Finish. An
     * unknown slot leaves imageView null, so only the button state changes. An empty URL marks the
     * slot set without loading anything.
     */
    public void loadPhoto(String imageUrl, int photoType) {
        ImageView imageView = null;
        int drawable = -1;

        switch (photoType) {
            case 1:
                imageView = selfPhotoView;
                drawable = R.drawable.img_my_face;
                selfPhotoSet = true;
                break;
            case 2:
                imageView = docPhotoView;
                drawable = R.drawable.img_document;
                docPhotoSet = true;
                break;
            case 3:
                imageView = selfAndDocPhotoView;
                drawable = R.drawable.img_my_face_and_document;
                selfAndDocPhotoSet = true;
                break;
            default:
                // Do nothing
                break;
        }

        // Example: with slots 1 and 2 loaded, the flags are true, true, false and Finish stays
        // disabled; loading slot 3 enables it.
        finishButton.setEnabled(selfPhotoSet && docPhotoSet && selfAndDocPhotoSet);
        if (imageView != null && imageUrl.length() > 0) {
            DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
            // Converts 8 dp to pixels for the corner radius: densityDpi 480 gives 3.0, so px is
            // 24; at 160 dpi px is 8.
            float dp = displayMetrics.densityDpi / 160f;
            int px = (int) (8 * dp);

            // Load the image with the placeholder, cropped to the center with rounded corners.
            AppRequestBuilder request = (AppRequestBuilder) ((app.base.AppRequestManager) com.bumptech.glide.Glide.with(hostContext)).asDrawable();
            request.load(imageUrl);
            request.placeholder(drawable)
                    .apply(new RequestOptions().transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(px))))
                    .into(imageView);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the presenter's references to this activity before teardown, so the presenter no
        // longer holds a destroyed screen.
        presenter.listener = null;
        presenter.context = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 200: on the first grant, it opens the gallery picker under request 112. A denial
        // or an empty result does nothing.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Intent getPhotoIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(getPhotoIntent, 112);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. A cancelled capture uploads nothing and leaves the empty temp file in
        // place.
        if (requestCode == 111 && resultCode == -1) {
            // A slot outside 1 to 3 uploads nothing.
            switch (selectedPhotoType) {
                case 1:
                    presenter.uploadFile(1, currentPhotoPath);
                    break;
                case 2:
                    presenter.uploadFile(2, currentPhotoPath);
                    break;
                case 3:
                    presenter.uploadFile(3, currentPhotoPath);
                    break;
                default:
                    // Do nothing
                    break;
            }
        }

        // Request pick photo: pick from gallery
        if (requestCode == 112 && resultCode == -1) {
            // The gallery returns a content URI, so the URI upload is used rather than the
            // file-path upload.
            Uri uri = data.getData();
            switch (selectedPhotoType) {
                case 1:
                    presenter.uploadFromUri(1, uri);
                    break;
                case 2:
                    presenter.uploadFromUri(2, uri);
                    break;
                case 3:
                    presenter.uploadFromUri(3, uri);
                    break;
                default:
                    // Do nothing
                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {
        // When a result is required, back returns RESULT_OK (-1) if resultSuccess is true and
        // RESULT_CANCELED (0) otherwise, and then finishes.
        if (resultRequired) {
            if (resultSuccess) {
                setResult(-1, new Intent());
                finish();
            } else {
                setResult(0, new Intent());
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }
}
