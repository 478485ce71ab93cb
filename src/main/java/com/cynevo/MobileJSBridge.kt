/*
 * Lets a WebView save a blob-URL PDF and announce it. buildBlobDownloadScript yields a javascript:
 * URL that fetches the blob in the page and returns it as a base64 data URL through
 * getBase64FromBlobData. That callback decodes it, writes it under filesDir, shares it through a
 * FileProvider URI, and posts a notification that opens it. The script calls an object named
 * Android, so the bridge must be registered under that name.
 */
package com.cynevo

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.util.Date

class MobileJSBridge (private val context: Context)
{

    /**
     * Any URL containing "blob" anywhere gets the fetch script; otherwise the script only logs to
     * the console.
     */
    fun buildBlobDownloadScript(blobUrl: String): String {
        return if(blobUrl.contains("blob"))
            "javascript: " +
                    "var xhr = new XMLHttpRequest();" +
                    // escape the URL so it stays inside the JS string literal
                    "xhr.open('GET', '"+ blobUrl.replace("\\", "\\\\").replace("'", "\\'") +"', true);" +
                    "xhr.setRequestHeader('Content-type','application/pdf');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobPdf = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobPdf);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            Android.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();"
        else "javascript: console.log('It is not a Blob URL');"
    }


    /**
     * Called from page JavaScript; WebView runs such methods on a background thread, not the main
     * thread.
     */
    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) { convertBase64StringToPdfAndStoreIt(base64Data) }

    private fun convertBase64StringToPdfAndStoreIt(base64PDf: String) {
        // Only a leading PDF data-URL prefix is stripped; other input reaches the decoder
        // unchanged.
        val rawBase64Data = base64PDf.replace("^data:application/pdf;base64,".toRegex(), "")
        // The format depends on the locale; slashes become dashes because they would act as path
        // separators in the file name.
        val currentDateTime = DateFormat.getDateTimeInstance().format(Date()).replace("/", "-")
        val file: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/YourFileName_"+currentDateTime+"_.pdf")
        val path = context.filesDir
        try {
            // Runs inside the try, so a decode failure reaches the catch below.
            val pdfAsBytes = Base64.decode(rawBase64Data, 0)
            val filename = "Examplecorp"+currentDateTime+".pdf"
            val filePath = File(path, filename)
            val os = FileOutputStream(filePath)
            // use closes the stream even when write throws.
            os.use { it.write(pdfAsBytes) }
            val i = Intent().setAction(Intent.ACTION_VIEW)
            // The authority must match a provider declared for this package that covers filesDir;
            // otherwise this throws and the catch below absorbs it.
            val uri = FileProvider.getUriForFile(
                context!!,
                context.applicationContext.packageName + ".provider",
                filePath
            )
            val mime = MimeTypeMap.getSingleton()
            val type = mime.getMimeTypeFromExtension("pdf")
            i.setDataAndType(uri, type)
            // Lets the viewer app read the content URI without its own storage access.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val pIntent = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_CANCEL_CURRENT)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val mChannel = NotificationChannel("MYCHANNEL", "name", NotificationManager.IMPORTANCE_LOW)
            val notification = Notification.Builder(context, "MYCHANNEL")
                .setContentText("You have got something new!") // the message to display.
                .setContentTitle("File downloaded") // title for notification
                .setContentIntent(pIntent) // to open the file
                .setAutoCancel(true) // clear notification after click
                .setChannelId("MYCHANNEL")
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .build()
            // Re-creating an existing channel has no effect, so doing it on every download is
            // harmless; it must precede notify.
            notificationManager.createNotificationChannel(mChannel)
            // With the fixed id 1, each new download's notification replaces the previous one.
            notificationManager.notify(1, notification)

            Toast.makeText(context, "PDF FILE DOWNLOADED!", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Failures are only logged, so the user sees neither toast nor notification.
            e.printStackTrace()
        }
    }
}
