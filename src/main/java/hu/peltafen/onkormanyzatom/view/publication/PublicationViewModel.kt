/*
 * Fetches publication PDFs on a background dispatcher through onDefault and hands each result back
 * to a callback through onUI. The URL overload writes a fresh download to a scratch file and falls
 * back to a copy already stored under the URL's last path segment. The publication overload keeps
 * a cache in docDir: it reuses a copy younger than 72 hours and otherwise records a stat and
 * downloads again. A failed download in that overload still yields the old copy when one exists.
 * Factory supplies the directory the URL overload reads from.
 */
package hu.peltafen.onkormanyzatom.view.publication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.util.getApiService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.writeToFile
import java.io.File
import java.io.IOException
import retrofit2.HttpException

class PublicationViewModel(private val parentFile: File) : ViewModel() {

    fun requirePdf(url: String, listener: (ResultInfo<out File>) -> Unit) {
        // Only the last path segment names the fallback copy, so "…/docs/a.pdf" looks for
        // parentFile/a.pdf.
        val fileName = url.substringAfterLast("/")
        onDefault {
            // Covers only the network call, so errors in the success branch are not routed to
            // onFailure.
            runCatching {
                Executor.apiService.downloadFile(url).execute()
            }.onFailure { e ->
                val storedFile = File(parentFile, fileName)
                if (storedFile.exists())
                    // On a network error any earlier copy is still offered, with the exception
                    // attached and the flag false.
                    onUI { listener(ResultInfo(storedFile, false, e)) }
                else
                    onUI { listener(ResultInfo(null, false, e)) }
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    val storedFile = File(parentFile, fileName)
                    if (storedFile.exists())
                        onUI { listener(ResultInfo(storedFile, false, HttpException(response))) }
                    else
                        onUI { listener(ResultInfo(null, false, HttpException(response))) }
                } else {
                    // One fixed scratch name is reused, so the old file is deleted before writing.
                    val tmpFile = File(parentFile, "temp.pdf")
                    if (tmpFile.exists())
                        tmpFile.delete()

                    val wrote = response.body()!!.writeToFile(tmpFile)
                    if (!wrote)
                        onUI { listener(ResultInfo(null, true)) }
                    else {
                        onUI { listener(ResultInfo(tmpFile, true)) }
                        // The file must outlive the callback for the viewer to read it, so
                        // deletion waits until the JVM exits.
                        tmpFile.deleteOnExit()
                    }
                }
            }
        }
    }

    fun requirePdf(docDir: File, publication: Publication, listener: (Result<File>) -> Unit) {
        val storedFile = File(docDir, publication.pdf!!.substringAfterLast("/"))

        // A stored copy younger than 72 hours is used without downloading again
        if (!storedFile.exists() || storedFile.lastModified() <= System.currentTimeMillis() - (1000 * 60 * 60 * 72)) {
            // Reached when the copy is missing or its timestamp is at or below now minus
            // 259,200,000 ms; a copy touched 73 hours ago lands here, one touched 71 hours ago
            // does not.
            onDefault {
                Stat.sendStat(Stat.Type.PUBLICATION_DOWNLOAD, publication.id)
                val call = getApiService().downloadFile(publication.pdf)
                runCatching {
                    call.execute()
                }.onFailure { e ->
                    if (storedFile.exists()) onUI { listener(Result.success(storedFile)) }
                    else onUI { listener(Result.failure(e)) }
                }.onSuccess { response ->
                    if (response.isSuccessful) {
                        val body = response.body()
                        // Writing to a side file means a broken download never overwrites the copy
                        // already stored.
                        val partFile = File(docDir, storedFile.name + ".part")
                        if (partFile.exists())
                            partFile.delete()

                        if (body!!.writeToFile(partFile)) {
                            if (storedFile.exists())
                                storedFile.delete()
                            if (partFile.renameTo(storedFile)) {
                                // Refreshing the timestamp restarts the 72-hour window checked
                                // above.
                                storedFile.setLastModified(System.currentTimeMillis())
                                onUI { listener(Result.success(storedFile)) }
                            } else {
                                partFile.delete()
                                onUI { listener(Result.failure(IOException("Could not store ${storedFile.name}"))) }
                            }
                        } else {
                            partFile.delete()
                            val e = IOException("Could not write ${storedFile.name}")
                            // A write failure is hidden whenever an older copy can be returned
                            // instead.
                            if (storedFile.exists()) onUI { listener(Result.success(storedFile)) }
                            else onUI { listener(Result.failure(e)) }
                        }
                    } else {
                        val e = HttpException(response)
                        if (storedFile.exists()) onUI { listener(Result.success(storedFile)) }
                        else onUI { listener(Result.failure(e)) }
                    }
                }
            }
        } else {
            // This cache hit calls the listener directly on the calling thread, not through onUI.
            listener(Result.success(storedFile))
        }
    }

    class Factory(private val parentFile: File) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Creates the model by reflection, so it works only for classes that have a
            // single-File constructor.
            return modelClass.getDeclaredConstructor(File::class.java).newInstance(parentFile)
        }
    }
}
