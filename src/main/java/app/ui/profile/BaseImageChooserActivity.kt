/*
 * Lets a subclass screen get image files from the camera, a single-image picker or a multi-image
 * picker, and hands them back as local Files. showPhotoOptionsDialog and launchCamera first check
 * runtime permissions; if any are missing they request them, and onRequestPermissionsResult calls
 * the same method again once they are granted. Each pick or capture starts an activity with a
 * request code, and onActivityResult uses that code to route the result to getPhotoCallback,
 * getFileCallback or onFilesSelected. Picked content URIs are copied to files inside
 * lifecycleScope coroutines through copyUriToFile, while the camera's target path waits in
 * cameraFilePath between launch and result.
 */
package app.ui.profile

import android.content.Intent
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.core.BaseActivity
import app.ui.profile2.ImageFileUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalmeto.cash.R
import kotlinx.coroutines.launch
import permissions.util.PermissionUtils
import timber.log.Timber
import java.io.File

abstract class BaseImageChooserActivity : BaseActivity() {

  /**
   * Path of the file the camera app is asked to write into; launchCamera sets it, the capture
   * result reads and clears it, and it is null otherwise.
   */
  private var cameraFilePath: String? = null

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Saving the path lets a capture finish even if the activity is recreated while the camera app
    // is in front; the saved value may be null.
    outState.putString(KEY_CAMERA_FILE_PATH, cameraFilePath)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    cameraFilePath = savedInstanceState.getString(KEY_CAMERA_FILE_PATH)
  }

  protected fun showPhotoOptionsDialog() {
    // The menu appears only when both camera and storage permissions are held; otherwise both are
    // requested under REQUEST_CODE_CAMERA.
    if (!PermissionUtils.hasPermissions(
        this,
        CAMERA_PERMISSION,
        WRITE_STORAGE_PERMISSION
      ))
      return ActivityCompat.requestPermissions(
        this,
        arrayOf(CAMERA_PERMISSION, WRITE_STORAGE_PERMISSION),
        REQUEST_CODE_CAMERA
      )
    val items = arrayOf(getString(R.string.take_photo), getString(R.string.choose_photo), getString(R.string.remove_photo))
    val alertDialog = MaterialAlertDialogBuilder(this, R.style.DalmetoAlertDialog).apply {
      // Index 0 captures, index 1 opens the single-image picker, and any other index (the third
      // entry) calls onPhotoRemoved; the dialog is dismissed after every choice.
      setItems(items) { dialogInterface, i ->
        when (i) {
          0 -> launchCamera()
          1 -> startActivityForResult(ImageFileUtils.createPickerIntent(false, true), REQUEST_FILE_PICKER_ONE)
          else -> onPhotoRemoved()
        }
        dialogInterface.dismiss()
      }
      setTitle(R.string.change_photo)
    }.create()
    alertDialog.show()
  }

  fun launchCamera() {
    // Only the camera permission is checked here; a missing grant is requested under
    // REQUEST_CODE_CAMERA_CAPTURE, and the launch resumes from onRequestPermissionsResult.
    if (!PermissionUtils.hasPermissions(this, CAMERA_PERMISSION)) return ActivityCompat
      .requestPermissions(
        this,
        arrayOf(CAMERA_PERMISSION),
        REQUEST_CODE_CAMERA_CAPTURE
      )

    val photoCaptureIntent = ImageFileUtils.createImageCaptureIntent(this)
    // The target path is read from the intent's EXTRA_FILE_PATH extra and stored before the
    // capture starts, because the result Intent is never consulted for it.
    cameraFilePath = photoCaptureIntent.getStringExtra("EXTRA_FILE_PATH")
    startActivityForResult(
      photoCaptureIntent,
      REQUEST_CAMERA_CAPTURE
    )
  }

  // listener for both camera and image picker
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if ((requestCode == REQUEST_FILE_PICKER_ONE || requestCode == REQUEST_FILE_PICKER_MULTIPLE)
      && resultCode == RESULT_OK
    ) {
      // The copy runs in a coroutine bound to the activity lifecycle, so the callback fires only
      // after copyUriToFile resumes with the File.
      lifecycleScope.launch {
        grantUriPermission(packageName, data?.data, FLAG_GRANT_READ_URI_PERMISSION)
        val imageUri = data?.data ?: return@launch
        val file = copyUriToFile(this@BaseImageChooserActivity, imageUri)
        // Single picks go to the required photo callback; REQUEST_FILE_PICKER_MULTIPLE results go
        // to getFileCallback, which a subclass may return as null to ignore them.
        if (requestCode == REQUEST_FILE_PICKER_ONE)
          getPhotoCallback().invoke(file)
        else
          getFileCallback()
          ?.invoke(file)
      }
    }

    if (requestCode == REQUEST_CAMERA_CAPTURE && resultCode == RESULT_OK) {
      // Requires launchCamera to have set the path, kept across recreation via saved state.
      val newFile = File(cameraFilePath!!)
      getPhotoCallback().invoke(newFile)
      cameraFilePath = null
    }

    if (requestCode == REQUEST_MULTI_FILE_PICKER && resultCode == RESULT_OK) {
      lifecycleScope.launch {
        val clipData = data?.clipData
        // The picker fills clipData when several items are chosen and only data when one is; both
        // branches apply the same extension check.
        if (clipData == null) {
          val imageUri = data?.data ?: return@launch
          grantUriPermission(packageName, imageUri, FLAG_GRANT_READ_URI_PERMISSION)
          val file = copyUriToFile(this@BaseImageChooserActivity, imageUri)
          val ext = file.extension

          if (!ext.isAllowedImageType()) {
            showToast(R.string.file_type_not_supported)
            return@launch
          }
          else
          onFilesSelected(listOf(file))
        } else {
          val files = arrayListOf<File>()
          // More than MAX_IMAGES items, for example 11, shows a toast and delivers nothing.
          if (clipData.itemCount > MAX_IMAGES) {
            showToast(R.string.max_10_images)
            return@launch
          }

          for (i in 0 until clipData.itemCount) {
            val image = clipData.getItemAt(i)
            grantUriPermission(packageName, image.uri, FLAG_GRANT_READ_URI_PERMISSION)
            // One item without a URI ends the whole batch, and onFilesSelected is not called.
            image.uri ?: return@launch
            val file = copyUriToFile(this@BaseImageChooserActivity, image.uri)
            val ext = file.extension
            Timber.d(ext)

            // One unsupported item rejects the whole selection: picking a.png and b.gif shows only
            // the toast, and a.png is not delivered.
            if (!ext.isAllowedImageType()) {
              showToast(R.string.file_type_not_supported)
              return@launch
            }
            files.add(file)
          }
          onFilesSelected(files)
        }
      }
    }
  }

  /**
   * Receives the checked files from a multi-image pick; the default ignores them.
   */
  open fun onFilesSelected(fileList: List<File>) {}

  /**
   * The extension must match exactly, case included, so "jpg" passes while "JPG" or "webp" does
   * not.
   */
  private fun String.isAllowedImageType(): Boolean {
    return when (this) {
      "png", "jpeg", "jpg" -> true
      else -> false
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // A grant repeats the original call, and a denial ends the flow with no message.
    if (requestCode == REQUEST_CODE_CAMERA && PermissionUtils.hasPermissions(
        this,
        WRITE_STORAGE_PERMISSION,
        CAMERA_PERMISSION
      )
    )
      showPhotoOptionsDialog()
    if (requestCode == REQUEST_CODE_CAMERA_CAPTURE && PermissionUtils.hasPermissions(
        this,
        CAMERA_PERMISSION
      )
    )
      launchCamera()
  }

  /**
   * Receives both camera captures and single picks, so every subclass must supply it.
   */
  abstract fun getPhotoCallback(): ((File) -> Unit)
  protected abstract fun getFileCallback(): ((File) -> Unit)?
  protected open fun onPhotoRemoved() {}

  private companion object {
    const val DEFAULT_CODE = 0
    const val KEY_CAMERA_FILE_PATH = "camera_file_path"

    const val CAMERA_PERMISSION = "android.permission.CAMERA"
    const val WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"

    // permission request codes
    const val REQUEST_CODE_CAMERA = 1
    /**
     * Permission codes arrive only in onRequestPermissionsResult and activity codes only in
     * onActivityResult, so REQUEST_CODE_CAMERA and REQUEST_CAMERA_CAPTURE can both be 1 without
     * clashing.
     */
    const val REQUEST_CODE_CAMERA_CAPTURE = 13

    // activity result request codes
    const val REQUEST_CAMERA_CAPTURE = 1
    const val REQUEST_FILE_PICKER_ONE = 2
    const val REQUEST_FILE_PICKER_MULTIPLE = 6
    const val REQUEST_MULTI_FILE_PICKER = 7

    const val MAX_IMAGES = 10
  }
}

/**
 * Turns the callback-based ImageFileUtils.getContentUriForImage into a suspend call by passing the
 * coroutine's continuation straight to it; the caller resumes with whatever File reaches that
 * continuation.
 */
private suspend fun copyUriToFile(context: android.content.Context, uri: android.net.Uri): File =
  kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { ImageFileUtils.getContentUriForImage(context, uri, it) }
