/*
 * Runs the third step of post creation, which collects up to three cropped photos and then hands
 * them to the submit listener along with the text fields passed on from earlier steps. A slot is
 * chosen first and stored in selectedSlot. The photo comes from the camera (request code 111,
 * written to the file named by photoPath) or from the gallery (code 112), and either result is
 * sent to the crop activity. The crop result becomes a multipart "photos" part stored under the
 * slot in parts, and its image is shown in that slot's preview. photoPath and selectedSlot survive
 * activity recreation through the saved state, and activityRef points to this screen only between
 * onStart and onStop.
 */
package com.dalmeto.cash.ui.market.create_step_3;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.dalmeto.cash.R;

import app.base.AppRequestBuilder;
import app.alert.ConfirmAlertDialog;
import app.ui.createpost.ActivityRef;
import app.ui.createpost.ComponentActivityBase;
import app.ui.createpost.FirstImageClickListener;
import app.ui.createpost.FirstSlotClickListener;
import app.ui.createpost.OpenPickerClickListener;
import app.ui.createpost.PermissionCallback;
import app.ui.createpost.PermissionRequestListener;
import app.ui.createpost.PhotoSourceDialog;
import app.ui.createpost.SecondImageClickListener;
import app.ui.createpost.SecondSlotClickListener;
import app.ui.createpost.SlotMenuItemClickListener;
import app.ui.createpost.SubmitPostClickListener;
import app.ui.createpost.ThirdImageClickListener;
import app.ui.createpost.ThirdSlotClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import common.util.ViewModelUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class AddPostImagesActivity extends ComponentActivityBase implements ActivityRef.Owner {

    /**
     * Holds 1, 2 or 3 and decides which preview and parts key the next crop result fills, so it
     * must be set before the camera or gallery is opened.
     */
    public int selectedSlot;
    /**
     * Set by createImageFile just before the camera is launched and read back when result 111
     * arrives.
     */
    public String photoPath;

    public Toolbar toolbar;
    public TextView titleView;
    public AppCompatButton addPhotoButton;

    public Context context;

    public View emptyView1;
    public View emptyView2;
    public View emptyView3;

    public View photoLayout1;
    public View photoLayout2;
    public View photoLayout3;
    public View progressView;

    public ImageView photoView1;
    public ImageView photoView2;
    public ImageView photoView3;

    public ImageView editView1;
    public ImageView editView2;
    public ImageView editView3;

    public String title;
    public String description;
    public Long price;
    public int regionId;
    public ArrayList<String> hashTags;

    public ActivityRef activityRef;

    /**
     * The key is the slot number from 1 to 3. A new crop for the same slot replaces the old part,
     * and findFreeSlot treats a slot as taken exactly when its key is present.
     */
    public HashMap<Integer, MultipartBody.Part> parts = new HashMap<>();
    public long subcategoryId;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
        }
        // Every menu item returns true, not only home, so no item is passed on to the superclass
        // handler.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These checks are separate ifs rather than else-ifs; each request code is handled on its
        // own, and only a RESULT_OK result does anything.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            final Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        // The camera wrote the full image to the file at photoPath, and its result intent is not
        // used; that path is cropped instead.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            Uri outputUri = Uri.fromFile(ViewModelUtils.fileFromPath(photoPath));
            startCrop(outputUri);
        }

        // The gallery picker returns the picked image's URI in the result data, and that URI is
        // sent to the crop activity as is.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            Uri currentUri = data.getData();
            startCrop(currentUri);
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // The cropped image is read back from the file path of the URI the crop library
                // returned.
                File file = ViewModelUtils.fileFromPath(CropImage.getActivityResult(data).getUri().getPath());
                MediaType mediaType = MediaType.parse("image/*");
                MultipartBody.Part part = MultipartBody.Part.createFormData("photos", file.getName(), RequestBody.create(file, mediaType));
                parts.put(selectedSlot, part);

                // Decodes the file again on the main thread so Glide can show it with a center
                // crop and 12-pixel rounded corners; slot numbers outside 1 to 3 store a part but
                // update no preview.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

                switch (selectedSlot) {
                    case 1:
                        emptyView1.setVisibility(View.GONE);
                        photoLayout1.setVisibility(View.VISIBLE);
                        ((AppRequestBuilder<?>) ((app.base.AppRequestManager) com.bumptech.glide.Glide.with(context)).asDrawable().load(bitmap)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(12)).into(photoView1);
                        break;

                    case 2:
                        emptyView2.setVisibility(View.GONE);
                        photoLayout2.setVisibility(View.VISIBLE);
                        ((AppRequestBuilder<?>) ((app.base.AppRequestManager) com.bumptech.glide.Glide.with(context)).asDrawable().load(bitmap)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(12)).into(photoView2);
                        break;

                    case 3:
                        emptyView3.setVisibility(View.GONE);
                        photoLayout3.setVisibility(View.VISIBLE);
                        ((AppRequestBuilder<?>) ((app.base.AppRequestManager) com.bumptech.glide.Glide.with(context)).asDrawable().load(bitmap)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(12)).into(photoView3);
                        break;
                }

                // Once slots 1, 2 and 3 are all present in parts, the add-photo button is
                // disabled.
                if (findFreeSlot() == -1) {
                    addPhotoButton.setEnabled(false);
                }
            }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The current permission state is checked instead of grantResults, so an empty result
        // array from an interrupted request does nothing unless the permission is already held.
        // Code 100 goes with the camera, and code 200 goes with the gallery.
        switch (requestCode) {
            case 100:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent();
                }
                break;

            case 200:
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 112);
                }
                break;
        }
    }


    /**
     * Returns the lowest slot number that has no part yet. For example, with slots 1 and 3 filled
     * it returns 2.
     */
    public final int findFreeSlot() {
        if (!parts.containsKey(1)) {
            return 1;
        } else if (!parts.containsKey(2)) {
            return 2;

        } else if (!parts.containsKey(3)) {
            return 3;
        }

        // DEFAULT_VALUE is 0, so this returns -1 when all three slots are filled.
        return DEFAULT_VALUE -1;
    }

    /**
     * The slot is recorded before the dialog opens, so whichever source the user then picks, the
     * later crop result goes into this slot.
     */
    public static void showPhotoSourceDialog(AddPostImagesActivity activity, int imageId) {
        activity.selectedSlot = imageId;
        PhotoSourceDialog.newInstance(new PermissionCallback(activity)).show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Opens the picker with code 112 directly, without the storage permission check done in
     * onRequestPermissionsResult.
     */
    public static void openGallery(AddPostImagesActivity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 112);
    }

    // Shows the change/remove menu for the photo in the given slot, centered on the image
    public static void showChangeImageMenu(AddPostImagesActivity activity, ImageView view, int imageId) {
        PopupMenu popupMenu = new PopupMenu(activity.context, view, 17, 0, R.style.PopupMenuMoreCentralized);
        popupMenu.getMenuInflater().inflate(R.menu.menu_change_image, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new SlotMenuItemClickListener(activity, imageId));
        popupMenu.show();
    }

    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile adds random characters after the timestamp prefix, so two shots taken in
        // the same second still get separate files in the app's own pictures folder.
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        photoPath = image.getAbsolutePath();
        return image;
    }

    public final void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // If no app can handle the capture intent, or the file cannot be created, the camera is
        // not opened and the method returns quietly.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            if (photoFile != null) {
                // The "output" extra tells the camera where to write the full-size image. The
                // authority given to getUriForFile must match a FileProvider the app declares, or
                // the call throws.
                takePictureIntent.putExtra("output", FileProvider.getUriForFile(this, "com.dalmeto.cash.fileprovider", photoFile));
                startActivityForResult(takePictureIntent, 111);
            }
        }
    }

    /**
     * The dialog cannot be cancelled and has a single OK button; the camera flag is passed on to
     * the listener.
     */
    public void showPermissionDialog(String message, boolean camera) {
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.message = message;
        builder.positiveText = getResources().getString(R.string.ok_lav);
        builder.cancelable = false;
        builder.listener = new PermissionRequestListener(this, camera);
        new ConfirmAlertDialog(builder).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_post_images);

        // After recreation, for example when the process is killed while the camera is open, the
        // pending path and slot come back from the values stored in onSaveInstanceState.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
            selectedSlot = savedInstanceState.getInt("selectedSlot");
            // A photo source sheet restored with this screen answers through the static callback,
            // which still holds the destroyed activity, or nothing after the process died.
            PhotoSourceDialog.callback = new PermissionCallback(this);
        }

        context = this;

        //Get Bundled (passed) Items
        Intent intent = getIntent();
        intent.getStringExtra("category");
        subcategoryId = intent.getLongExtra("subcategory", -1);
        title = intent.getStringExtra("title");
        description = intent.getStringExtra("description");
        // Missing extras give -1 for subcategory, price and region, and null for title,
        // description and hashTags.
        price = intent.getLongExtra("price", -1);
        regionId = intent.getIntExtra("region", -1);
        hashTags = intent.getStringArrayListExtra("hashTags");
        new ArrayList<String>();

        toolbar = findViewById(R.id.toolbar_add_photos);
        titleView = findViewById(R.id.add_photos_tittle);
        titleView.setSelected(true);
        setUpToolBar(this, toolbar, titleView, getString(R.string.add_photos));
        setUpBackButton(this);

        emptyView1 = findViewById(R.id.layout_create_post_3_empty_1);
        emptyView2 = findViewById(R.id.layout_create_post_3_empty_2);
        emptyView3 = findViewById(R.id.layout_create_post_3_empty_3);

        photoLayout1 = findViewById(R.id.layout_create_post_3_1);
        photoLayout2 = findViewById(R.id.layout_create_post_3_2);
        photoLayout3 = findViewById(R.id.layout_create_post_3_3);

        progressView = findViewById(R.id.layout_add_post_3_progress);

        photoView1 = findViewById(R.id.img_create_post_3_photo_1);
        photoView2 = findViewById(R.id.img_create_post_3_photo_2);
        photoView3 = findViewById(R.id.img_create_post_3_photo_3);

        editView1 = findViewById(R.id.tv_create_post_3_edit_1);
        editView2 = findViewById(R.id.tv_create_post_3_edit_2);
        editView3 = findViewById(R.id.tv_create_post_3_edit_3);

        emptyView1.setOnClickListener(new FirstSlotClickListener(this));
        emptyView2.setOnClickListener(new SecondSlotClickListener(this));
        emptyView3.setOnClickListener(new ThirdSlotClickListener(this));

        addPhotoButton = findViewById(R.id.btn_add_photo);
        addPhotoButton.setOnClickListener(new OpenPickerClickListener(this));

        editView1.setOnClickListener(new FirstImageClickListener(this));
        editView2.setOnClickListener(new SecondImageClickListener(this));
        editView3.setOnClickListener(new ThirdImageClickListener(this));

        findViewById(R.id.doneBtn).setOnClickListener(new SubmitPostClickListener(this));

        // activityRef must be set before onCreate; its owner is set here and again in onStart, and
        // it is cleared in onStop.
        activityRef.owner = this;
    }

    public final void startCrop(Uri imageUri) {
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        // fixAspectRatio locks the crop frame to a fixed ratio, so every cropped photo has the
        // same shape.
        options.fixAspectRatio = true;
        options.activityMenuIconColor = ContextCompat.getColor(this, R.color.colorBlack);
        options.validate();
        options.validate();
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // The source URI and options go inside a nested bundle under the crop library's extra
        // keys. The result comes back with CROP_IMAGE_ACTIVITY_REQUEST_CODE and is handled in
        // onActivityResult.
        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set again on every start, because onStop clears it, so a screen that returns from the
        // background is reachable again through activityRef.
        activityRef.owner = this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the pending camera path and the chosen slot are stored; onCreate reads both back
        // under the same keys.
        outState.putString("photoPath", photoPath);
        outState.putInt("selectedSlot", selectedSlot);
    }

    @Override
    public void onStop() {
        super.onStop();

        // While the screen is stopped, activityRef has no owner, so nothing reaches this activity
        // through it.
        activityRef.owner = null;
    }
}
