package app.ui.profile2

import okhttp3.MultipartBody
import java.io.File

/**
 * The file as an image form part named [name], e.g. "images" for a chat picture; the part's
 * file name defaults to the file's own name.
 */
fun File.toMultipartBody(fileName: String = this.name, name: String = "multipartFile"): MultipartBody.Part =
    ImageFileUtils.`toMultipartBody$default`(this, fileName, name, 0)
