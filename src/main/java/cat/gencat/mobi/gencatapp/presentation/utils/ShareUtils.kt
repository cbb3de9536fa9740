/*
 * Shares a warning through the system chooser, either as plain text or as text plus a PNG image.
 * shareWarningItem builds the message text. For an item with an image, it loads a bitmap on an IO
 * coroutine, taken from a URL through Glide or from a drawable named by the string. It then
 * switches to the main thread and calls shareImageAndTextFunctional, which writes the bitmap to a
 * new file through getNewLocalBitmapUri and attaches the resulting content Uri.
 */
package cat.gencat.mobi.gencatapp.presentation.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.StrictMode

import androidx.core.content.FileProvider

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.R

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareUtils @Inject constructor() {

    /**
     * Authority passed to FileProvider.getUriForFile; it has to match the authority of a
     * FileProvider the app declares, otherwise getUriForFile throws IllegalArgumentException.
     */
    private val FILEPROVIDER_PATH = "cat.gencat.mobi.fileprovider"

    /**
     * When the file could not be written, the stream extra is null and the intent carries only the
     * text; the read-grant flag lets the chosen app open the content Uri.
     */
    val shareImageAndTextFunctional: (context: Context, bitmap: Bitmap?, text: String) -> Unit =
        { context: Context, bitmap: Bitmap?, text: String ->
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, text)
            share.putExtra(
                Intent.EXTRA_STREAM,
                getNewLocalBitmapUri(context, bitmap)
            )
            share.type = "image/png"
            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            context.startActivity(Intent.createChooser(share, "Title"), null)
        }

    val getNewLocalBitmapUri: (context: Context, bitmap: Bitmap?) -> Uri? =
        { context: Context, bitmap: Bitmap? ->
            var result: Uri? = null

            try {
                // The millisecond timestamp gives each share its own file name, so every share
                // writes a new file in the app's external pictures directory.
                val file = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "share_image_" + System.currentTimeMillis() + ".png"
                )
                val out = FileOutputStream(file)
                // With a null bitmap nothing is written, yet the empty file is still created and
                // its Uri returned; PNG is lossless, so the value 90 has no effect.
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                }
                out.close()
                result = FileProvider.getUriForFile(
                    context,
                    FILEPROVIDER_PATH,
                    file
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }

            result
        }

    fun shareWarningItem(context: Context, item: WarningItem) {
        // Example: title "Alert", text "Snow" and url "u" give "Alert \nSnow\n\nu\n\n" followed by
        // the promo string; an empty title or url drops its part.
        var textOfWarningItem = ""
        if (!item.title.isNullOrEmpty()) {
            textOfWarningItem = item.title + " \n"
        }
        textOfWarningItem += item.text
        if (!item.url.isNullOrEmpty()) {
            textOfWarningItem += "\n\n" + item.url
        }
        val promoText =
            "\n\n" + context.getString(R.string.notification_share_text_promo)
        textOfWarningItem += promoText

        val image = item.image
        if (image.isNullOrEmpty()) {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, textOfWarningItem)
            share.type = "text/plain"

            context.startActivity(Intent.createChooser(share, "Compartir"))
        } else {
                // The bitmap load blocks, so it runs on an IO coroutine, and starting the chooser
                // then has to happen on the main thread; the scope is created per call and tied to
                // no lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                val bitmap: Bitmap? = getBitmapFromUrlOrString(context, image)
                withContext(Dispatchers.Main) {
                    shareImageAndTextFunctional(
                        context,
                        bitmap,
                        textOfWarningItem
                    )
                }
            }
        }
    }

    private fun getBitmapFromUrlOrString(context: Context, image: String): Bitmap? =
        if (image.contains("http")) {
            getBitmapFromUrl(context, image)
        } else {
            val drawableId = getResourceIdByName(context, image, "drawable")
            BitmapFactory.decodeResource(context.resources, drawableId)
        }

    private fun getBitmapFromUrl(context: Context, imageUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        val futureBitmap =
            Glide.with(context).asBitmap().load(imageUrl).submit()
        // A failed load (network error, 404, TLS failure) reaches get() wrapped in an
        // ExecutionException and is absorbed here.
        try {
            // get() blocks until Glide finishes, which is why this is reached only from a
            // background dispatcher.
            bitmap = futureBitmap.get()
        } catch (e: ExecutionException) {
            // A failed load leaves the bitmap null
        }
        return bitmap
    }

    private fun getResourceIdByName(context: Context, name: String, resourceType: String?): Int =
        context.resources.getIdentifier(name, resourceType, context.packageName)

}
