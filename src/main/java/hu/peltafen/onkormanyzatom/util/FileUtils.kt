/*
 * Helpers for the app's file storage: path getters under the app's files and cache directories,
 * most of which create their folder on demand, plus routines that save HTTP bodies or URL content
 * to disk, expand zip archives, re-encode images and size a disk cache. Downloaded zips go through
 * flatUnpackZip or unpackZip, and unpackZip checks every entry path with zipEntryFile before
 * writing. Adventure paths nest: adventure directory, then images or location/task folders. No
 * state is shared beyond the file system.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.StatFs
import android.util.Base64

import io.ticofab.androidgpxparser.parser.GPXParser
import io.ticofab.androidgpxparser.parser.domain.Gpx

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlin.math.max
import kotlin.math.min

import okhttp3.ResponseBody

import org.xmlpull.v1.XmlPullParserException

/**
 * Appends a fixed suffix to the package name, so package "a.b" gives "a.b.fileprovider_authority".
 */
internal fun fileProviderAuthority(context: Context): String {
    return "${context.packageName}.fileprovider_authority"
}

/**
 * The JvmName is needed because this function and the extension below both compile to a static
 * writeToFile(ResponseBody, File) and would clash on the JVM.
 */
@JvmName("writeBodyToFile") internal fun writeToFile(body: ResponseBody, file: File) = body.writeToFile(file)

/**
 * Copies the body stream in 1 KB chunks and closes both streams; returns true once the copy ends,
 * and false on any exception, which can leave a partly written file.
 */
internal fun ResponseBody.writeToFile(file: File): Boolean {
    return try {
        byteStream().use { inputStream ->
            file.outputStream().use { outputStream ->
                val data = ByteArray(1024)
                var count: Int
                while (inputStream.read(data).also { count = it } != -1) {
                    outputStream.write(data, 0, count)
                }
                true
            }
        }
    } catch (e: Exception) {
        false
    }
}

/**
 * Deletes and recreates the directory first, so it ends up holding only this archive's files. Each
 * file is written under the last segment of its entry name, so "a/x.png" and "b/x.png" both go to
 * x.png and the later entry wins. Any exception returns false.
 */
internal fun ResponseBody.flatUnpackZip(directory: File): Boolean {
    try {
        if (directory.exists()) {
            directory.deleteRecursively()
        }
        directory.mkdirs()
        ZipInputStream(byteStream()).use { zis ->
            var ze: ZipEntry?
            while (zis.nextEntry.also { ze = it } != null) {
                // Directory entries are skipped because the output is flat.
                if (ze!!.isDirectory) {
                    zis.closeEntry()
                    continue
                }
                // Remove parent folders inside zip file, saving only the file name
                val entryName = ze!!.name.substringAfterLast("/")
                FileOutputStream(File(directory, entryName)).use { out -> zis.copyTo(out) }
                zis.closeEntry()
            }
            return true
        }
    } catch (e: Exception) {
        return false
    }
}

internal fun publicationsDirectory(context: Context): File {
    return File(context.filesDir, "publications").apply { if (!exists()) mkdirs() }
}
/**
 * JvmName avoids a JVM signature clash with publicationsDirectory(Context); the same holds for the
 * other Ext wrappers.
 */
@JvmName("publicationsDirectoryExt") internal fun Context.publicationsDirectory() = publicationsDirectory(this)

internal fun problemImageDirectory(context: Context): File {
    return File(context.filesDir, "new_problem_image").apply { if (!exists()) mkdirs() }
}
@JvmName("problemImageDirectoryExt") internal fun Context.problemImageDirectory() = problemImageDirectory(this)

internal fun screenshotDirectory(context: Context): File {
    return File(context.filesDir, "screenshots").apply { if (!exists()) mkdirs() }
}

/**
 * createTempFile adds random digits between the timestamp prefix and ".jpg", so two calls in the
 * same second still give distinct files. Any failure yields null. The file is marked for deletion
 * when the VM exits.
 */
internal fun createNewProblemImage(context: Context): File? {
    return runCatching {
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        File.createTempFile(
            timestamp,
            ".jpg",
            problemImageDirectory(context)
        ).also { it.deleteOnExit() }
    }.getOrNull()
}

/**
 * Same naming as createNewProblemImage but in the screenshots folder, and the file is not marked
 * deleteOnExit.
 */
internal fun createNewARImage(context: Context): File? {
    return runCatching {
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        File.createTempFile(
            timestamp,
            ".jpg",
            screenshotDirectory(context)
        )
    }.getOrNull()
}

internal fun cacheDir(context: Context, dirName: String): File {
    return File(context.applicationContext.cacheDir, dirName).apply { if (!exists()) mkdirs() }
}

/**
 * Takes 2% of the file system's total size (block count times block size) and clamps it to
 * [minSize, maxSize]; if StatFs throws, minSize is used. Example: 32,000 MB total gives 640 MB,
 * and a 50 MB maxSize turns that into 50 MB.
 */
internal fun calculateDiskCacheSize(dir: File, minSize: Long, maxSize: Long): Long =
    max(
        min(
            runCatching {
                val stat = StatFs(dir.absolutePath)
                val available = stat.blockCountLong * stat.blockSizeLong
                // in bytes
                available / 50
            }.getOrDefault(minSize),
            maxSize
        ),
        minSize
    )

/**
 * Thrown when a decoded image can't be compressed to JPEG.
 */
class EncodingException : RuntimeException()

/**
 * Decodes the file, recompresses it as JPEG at the given quality (0 to 100) and returns the bytes
 * as Base64. It returns null when the file can't be decoded as an image and throws
 * EncodingException when compression fails. The bitmap is recycled on every path.
 */
@Throws(RuntimeException::class, FileNotFoundException::class)
internal fun decodeImage(image: File, quality: Int): String? {
    val byteStream = ByteArrayOutputStream()
    val bitmap = FileInputStream(image).use {
        BitmapFactory.decodeStream(it)
    }
    if (bitmap != null) {
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteStream)) {
            bitmap.recycle()
            throw EncodingException()
        }
    }
    bitmap?.recycle()
    // The JPEG bytes are already in byteStream, so encoding after recycle still works.
    return bitmap?.let { Base64.encodeToString(byteStream.toByteArray(), Base64.DEFAULT) }
}

/**
 * Two passes: the first only reads the dimensions into the options, and the second decodes pixels
 * with the sample size derived from them.
 */
internal fun decodeBitmapFile(file: File, reqWidth: Int, reqHeight: Int): Bitmap {
    val path = file.absolutePath
    return BitmapFactory.Options().run {
        inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, this)
        inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
        // Decode bitmap with inSampleSize set
        inJustDecodeBounds = false
        BitmapFactory.decodeFile(path, this)
    }
}

/**
 * Returns 1 if either requested side exceeds the image, else the smaller whole ratio. For
 * 4000x3000 and a 1000x1000 request, min(3, 4) = 3; the decoder may round that down to a power of
 * two. Both requested sizes must be positive.
 */
private fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int = if (reqHeight > options.outHeight || reqWidth > options.outWidth) {
    1
} else {
    min(options.outHeight / reqHeight, options.outWidth / reqWidth)
}

@JvmName("humanReadableByteCountSIExt") internal fun Long.humanReadableByteCountSI() = humanReadableByteCountSI(this)

/**
 * Formats with decimal (1000-based) units. For 1,234,567 the loop runs once, giving 1234 and 'M',
 * printed as "1.2 MB".
 */
internal fun humanReadableByteCountSI(bytes: Long): String {
    var bytes = bytes
    if (-1000 < bytes && bytes < 1000) {
        return "$bytes B"
    }
    // The iterator starts on 'k', so the first unit needs no loop pass.
    val ci = StringCharacterIterator("kMGTPE")
    // The 999,950 limit moves values that would round up to "1000.0" into the next unit: 999,950
    // prints as "1.0 MB", not "1000.0 kB".
    while (bytes <= -999950 || bytes >= 999950) {
        bytes /= 1000
        ci.next()
    }
    // String.format uses the default locale, so the decimal separator may be a comma.
    return String.format("%.1f %cB", bytes / 1000.0, ci.current())
}

/**
 * Returns the first direct child with a .glb extension, in listFiles order. It returns null if
 * there is none or if parent can't be listed.
 */
internal fun get3DAsset(parent: File): File? {
    parent.listFiles()?.forEach {
        if (it.extension == "glb") {
            return it
        }
    }
    return null
}

/**
 * Unzips compressed [File] to the specified [parentFile] location and deletes it optionally.
 *
 * Zip files found inside the archive are unpacked recursively next to themselves and then deleted.
 */
internal fun File.unpackZip(parentFile: File = this.parentFile, deleteZip: Boolean = true): Boolean {
    // Fails at once when the target directory is missing. Every path below goes through
    // zipEntryFile, so no entry can write outside parentFile.
    val directoryPath = parentFile
    try {
        if (!directoryPath.exists()) {
            throw IOException("parent directory does not exist: ${directoryPath.absolutePath}")
        }
        ZipInputStream(FileInputStream(this)).use { zis ->

            var zipEntry: ZipEntry?

            while (zis.nextEntry.also { zipEntry = it } != null) {
                // create the directory the file was containing
                zipEntryFile(parentFile, zipEntry!!.name.substringBeforeLast("/", "")).apply {
                    // For an entry without "/", the target directory itself is used, and only a
                    // parent name with no extension becomes a directory here.
                    if (extension.isEmpty()) {
                        this.mkdirs()
                    }
                }
                // For an entry like "a/b/", this creates "a/b" with a single-level mkdir.
                if (zipEntry!!.isDirectory) {
                    // create archive directories, if there are any
                    zipEntryFile(parentFile, zipEntry!!.name.substringBeforeLast("/")).mkdir()
                } else {
                    // create archive files
                    val outFile = zipEntryFile(parentFile, zipEntry!!.name)
                    FileOutputStream(outFile).use { fos -> zis.copyTo(fos) }
                    zis.closeEntry()
                    // recursively unpack zip files
                    if (outFile.extension == "zip") {
                        // A nested zip uses the default arguments, so it is expanded into its own
                        // folder and then deleted.
                        outFile.unpackZip()
                    }
                }
            }
        }
        // The archive is deleted only after every entry, nested zips included, was written.
        if (deleteZip) {
            delete()
        }
        return true
    } catch (e: Exception) {
        // Any failure returns false and leaves the extracted files and the archive in place.
        return false

    }
}

/**
 * Compares canonical paths, so "../x" or a symlink leading out of base throws. Appending the
 * separator stops "/d/out" from matching "/d/outside".
 */
@Throws(IOException::class)
private fun zipEntryFile(base: File, name: String): File {
    val target = File(base, name)
    val basePath = base.canonicalPath
    val targetPath = target.canonicalPath
    if (targetPath != basePath && !targetPath.startsWith(basePath + File.separator)) {
        throw IOException("zip entry is outside of the target directory: $name")
    }
    return target
}

// Adventures

// Downloaded adventures are stored inside internal file storage
fun getAdventuresParentDir(context: Context): File = File(context.filesDir, "adventures")
/**
 * Each adventure has a folder named by its id; this getter and the ones below that use it create
 * missing folders.
 */
fun getAdventureDir(context: Context, id: Long): File = File(getAdventuresParentDir(context), "$id").apply { if (!exists()) mkdirs() }
fun getAdventureImageDir(context: Context, id: Long): File = File(getAdventureDir(context, id), "images").apply { if (!exists()) mkdirs() }
fun getAdventureImage(context: Context, id: Long, imageName: String): File = File(getAdventureImageDir(context, id), imageName)
@JvmName("getAdventureImageDirExt") fun Context.getAdventureImageDir(id: Long) = getAdventureImageDir(this, id)
@JvmName("getAdventureImageExt") fun Context.getAdventureImage(id: Long, imageName: String) = getAdventureImage(this, id, imageName)
fun getAdventureResourceFolder(context: Context, adventureId: Long, locationId: Long, taskId: Long): File {
    // Builds two levels at once, so adventure 5, location 2, task 9 gives adventures/5/2/9, and
    // mkdirs creates both.
    return File(getAdventureDir(context, adventureId), "$locationId${File.separator}$taskId").apply { if (!exists()) mkdirs() }
}
@JvmName("getAdventureResourceFolderExt") fun Context.getAdventureResourceFolder(adventureId: Long, locationId: Long, taskId: Long) =
    getAdventureResourceFolder(this, adventureId, locationId, taskId)
fun getAdventureResource(context: Context, adventureId: Long, locationId: Long, taskId: Long, resourceName: String): File {
    return File(getAdventureResourceFolder(context, adventureId, locationId, taskId), resourceName)
}
/**
 * Same path as the first level of a resource folder, but this getter doesn't create it.
 */
fun getLocationDir(context: Context, adventureId: Long, pointId: Long): File = File(getAdventureDir(context, adventureId), "$pointId")
@Throws(IOException::class)
fun String.copyStreamToFile(outputFile: File) {
    URL(this).openStream().use { input ->
        FileOutputStream(outputFile).use { output ->
            val buffer = ByteArray(4 * 1024) // or other buffer size
            var read: Int
            while (input.read(buffer).also { read = it } >= 0) {
                output.write(buffer, 0, read)
            }
            output.flush()
        }
    }
}


/**
 * Returns null on IO or XML errors. Other exceptions reach the caller.
 */
fun String.parseGPX(): Gpx? {
    val filename = this
    return try {
        val filePaths: InputStream = if (filename.startsWith("https")) {
            URL(filename).openStream()
        } else {
            FileInputStream(File(filename))
        }
        val parser = GPXParser()
        parser.parse(filePaths)
    } catch (e: IOException) {
        null
    } catch (e: XmlPullParserException) {
        null
    }
}
