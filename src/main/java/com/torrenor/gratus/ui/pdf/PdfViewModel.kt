/*
 * Drives a PDF screen through one LiveData of immutable PdfViewState snapshots: it downloads a PDF
 * into a temp file, opens a cached file by name, or copies the current file into the app's
 * external files directory. Each operation is an RxJava chain whose results become new states made
 * by copying the current state. Every subscription goes into one CompositeDisposable. State is
 * read and written on the main thread, so the public methods are meant to be called from it.
 */
package com.torrenor.gratus.ui.pdf

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.core.FileCacheManager
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.utils.AppUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject
import okio.buffer
import okio.sink
import timber.log.Timber

class PdfViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val fileCacheManager: FileCacheManager,
    application: Application
    ) : AndroidViewModel(application) {

    /**
     * Holds every running chain so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()
    private val viewState = MutableLiveData<PdfViewState>()

    init {
        viewState.value = PdfViewState.initial()
    }

    /**
     * The fallback to initial() covers a null value, though init sets one before any other call.
     */
    private fun currentState(): PdfViewState {
        AppUtils.assertMainThread("viewState")
        return viewState.value ?: PdfViewState.initial()
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing first stops any pipeline from delivering a state after teardown.
        disposables.clear()
        fileCacheManager.clearTempFiles()
    }

    /**
     * Emits a loading state first, then one with the saved file or the error message. Download and
     * disk write run on io. States are built after observeOn, on the main thread, where
     * currentState is read.
     */
    fun getContents(url: String) {
        val disposable = commonRepository.downloadFileByUrl(url)
                .map { responseBody ->
                    val tempFile = fileCacheManager.getTempFile(".pdf")
                    val bufferedSink = tempFile.sink().buffer()
                    // use closes both the body and the sink even if writeAll throws; the exception
                    // then reaches onErrorReturn.
                    responseBody.use { body -> bufferedSink.use { it.writeAll(body.source()) } }
                    tempFile
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { savedFile ->
                    currentState().copy(
                            isLoading = false,
                            file = savedFile
                    )
                }
                .onErrorReturn {
                    // A failed request or file write becomes an error state instead of an error
                    // signal, so the subscriber needs no error handler.
                    Timber.e(it)
                    currentState().copy(
                            isLoading = false,
                            errorMessage = it.message
                    )
                }
                .startWith(currentState().copy(
                        isLoading = true
                ))
                .subscribe { state ->
                    applyState(state)
                }

        disposables += disposable
    }

    fun openFile(fileName: String) {
        // No scheduler is set, so the callable and applyState run synchronously on the calling
        // thread.
        val disposable = Observable.fromCallable {
            currentState().copy(
                    file = fileCacheManager.getFileByName(fileName)
            )
        }.subscribe { state ->
            applyState(state)
        }

        disposables += disposable
    }

    /**
     * Every state this emits, loading included, sets isAllowLoadPdf to false.
     */
    fun downLoadPdfFile() {
        // The state is captured when the method is called; the copy uses that file even if the
        // state changes later.
        val disposable = Observable.just(currentState())
                .map { state ->
                    if (state.file != null
                            && (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                            || !Environment.isExternalStorageRemovable())) {
                        // Copies in 1024-byte chunks to a file of the same name in the external
                        // files directory, overwriting any existing one. For a 2500-byte file the
                        // loop writes 1024, 1024, then 452 bytes; read returning -1 ends it.
                        FileInputStream(state.file).use { inInputStream ->
                            val destination = File(
                                    getApplication<Application>().getExternalFilesDir(null),
                                    state.file.name
                            )

                            FileOutputStream(destination).use { inOutputStream ->
                                val array = ByteArray(1024)
                                var n = array.size
                                while (inInputStream.read(array).also { n = it } != -1) {
                                    inOutputStream.write(array, 0, n)
                                }
                                inOutputStream.flush()
                            }

                            // This path is the map's result and becomes part of the toast text
                            // below.
                            destination.absolutePath
                        }
                    } else {
                        // An empty path means nothing was copied (no file, or no external storage);
                        // the next map reports it as a download failure.
                        ""
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (it.isEmpty()) {
                        currentState().copy(
                                isLoading = false,
                                errorMessage = getApplication<Application>().getString(R.string.common_download_fail),
                                isAllowLoadPdf = false
                        )
                    } else {
                        // Success puts the saved path in the toast and asks the view to close the
                        // preview.
                        currentState().copy(
                                toastMessage = "${getApplication<Application>().getString(R.string.common_download_successful)}:$it",
                                isLoading = false,
                                navigationTarget = PdfViewState.NavigationTarget.CLOSE_PREVIEW_FRAGMENT,
                                isAllowLoadPdf = false
                        )
                    }
                }
                .onErrorReturn {
                    // I/O exceptions thrown by the copy also end here.
                    Timber.e(it)
                    currentState().copy(
                            isLoading = false,
                            errorMessage = it.message,
                            isAllowLoadPdf = false
                    )
                }
                .startWith(currentState().copy(
                        isLoading = true,
                        isAllowLoadPdf = false
                ))
                .subscribe { state ->
                    applyState(state)
                }

        disposables += disposable
    }

    /**
     * Clearing it keeps a re-delivered snapshot from showing the same message again.
     */
    fun resetErrorMessage() {
        viewState.value = currentState().copy(
                errorMessage = null
        )
    }

    fun resetToastMessage() {
        viewState.value = currentState().copy(
                toastMessage = null
        )
    }

    /**
     * LiveData.setValue, so this must run on the main thread; each chain here either observes on
     * it or runs synchronously from the caller.
     */
    private fun applyState(state: PdfViewState) {
        viewState.value = state
    }

    /**
     * Exposed as read-only LiveData so views cannot write the state.
     */
    fun viewStateLiveData(): LiveData<PdfViewState> {
        return viewState
    }
}
