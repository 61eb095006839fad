/*
 * Groups several helpers behind one class whose integer mode picks how the shared callbacks behave
 * when releasing a resource or building a component, while native-library loading and SQLite
 * helper creation are passed on to SoLoader and the framework factory. The reflection helpers for
 * View cache their lookups in companion statics that every instance shares. The first call pays
 * for the lookup, and later calls reuse the result or do nothing. Companion functions also rebuild
 * a SavedStateHandle from a Bundle. They also scan the base and split APKs as zip archives for a
 * JNI library under lib/<abi>/.
 */
package app.loader

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.lifecycle.SavedStateHandle

import com.facebook.common.memory.PooledByteBuffer

import com.facebook.common.internal.Closeables

import com.facebook.soloader.SoLoader

import androidx.arch.core.util.Function

import com.facebook.imagepipeline.cache.ValueDescriptor

import executor.ExecutorHandle

import factory.ModeFactory

import holder.ValueHolder

import logging.LoadLogger

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

import com.facebook.soloader.nativeloader.NativeLoaderDelegate

import provider.Providers

import com.facebook.common.references.ResourceReleaser

import registry.SharedRegistry

import androidx.sqlite.db.SupportSQLiteOpenHelper

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import supplier.ValueSupplier

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import java.util.regex.Pattern
import java.util.zip.ZipFile

/**
 * The primary constructor's mode picks the branch in release and createComponent. The secondary
 * constructors fix mode at 29, at 28, or at 1 or 0 derived from kind.
 */
class NativeLibs(@JvmField var mode: Int) : MenuPresenter.Callback, SupportSQLiteOpenHelper.Factory, Function<Any?, Any?>, ValueSupplier, NativeLoaderDelegate, ResourceReleaser<Any>, ValueDescriptor<Any?> {

    /**
     * Mode 0 closes obj as a Closeable and drops any IOException. Every other mode recycles obj as
     * a Bitmap, so an object of the wrong type throws ClassCastException.
     */
    override fun release(obj: Any) {
        when (mode) {
            0 -> try {
                Closeables.close(obj as Closeable, true)
            } catch (e: IOException) {
            }
            else -> (obj as Bitmap).recycle()
        }
    }

    override fun apply(obj: Any?): Any? = null
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) { }
    fun setInteractive(interactive: Boolean) { }
    fun shouldFilter(text: Spannable): Boolean = false
    fun filterKeyListener(content: KeyListener?): KeyListener? = content
    fun getDefaultScale(availableWidth: Float, minScaleFactor: Float): Float = 1.0f
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = false
    fun wrapInputConnection(
        inputConnection: InputConnection?,
        outAttrs: EditorInfo?
    ): InputConnection? = inputConnection
    override fun getSizeInBytes(obj: Any?): Int {
        return (obj as PooledByteBuffer).size()
    }

    override fun loadLibrary(item: String, flags: Int): Boolean {
        // Only the skip-merged-JNI_OnLoad bit is carried over to the matching SoLoader flag. Every
        // other bit in flags is dropped, so the result is either that one SoLoader flag or 0.
        val soLoaderFlags = if (flags and NativeLoaderDelegate.SKIP_MERGED_JNI_ONLOAD != 0) SoLoader.SOLOADER_SKIP_MERGED_JNI_ONLOAD else 0
        return SoLoader.loadLibrary(item, soLoaderFlags)
    }

    override fun getLibraryPath(libName: String): String? = SoLoader.getLibraryPath(libName)

    override fun getSoSourcesVersion(): Int = SoLoader.getSoSourcesVersion()

    /**
     * Calls View.setFrame through reflection. The method is looked up once and cached in
     * frameMethod for all instances, and if it can't be found the call does nothing.
     */
    fun setFrameCompat(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!frameFetched) {
            try {
                frameMethod = View::class.java
                    .getDeclaredMethod(
                        "setFrame",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).also {
                        it.isAccessible = true
                    }
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            // This is set even after a failed lookup, so the reflective search is not repeated on
            // every call.
            frameFetched = true
        }
        frameMethod?.let { method ->
            try {
                method.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                // An exception thrown inside setFrame is rethrown unchecked with its original
                // cause, while an access failure is ignored.
                throw RuntimeException(e.cause)
            }
        }
    }

    /**
     * Writes the visibility bits straight into View's private mViewFlags field instead of going
     * through setVisibility. The field is fetched once and cached, as with setFrame.
     */
    fun setViewFlagsCompat(view: View, visibility: Int) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").also {
                    it.isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val fieldValue = field.getInt(view)
                // -0xD equals ~0xC, which clears the two bits that hold VISIBLE (0), INVISIBLE (4)
                // and GONE (8) before the new value is ORed in. For example, flags 0x14 with
                // visibility 8 become 0x10 | 8 = 0x18.
                field.setInt(view, fieldValue and -0xD or visibility)
            } catch (e: java.lang.IllegalAccessException) {
            }
        }
    }

    /**
     * Mode 25 builds a handle over a new single-thread executor on each call, mode 26 returns
     * Providers.shared, and every other mode builds a new ModeFactory.
     */
    override fun createComponent(): Any {
        return when (mode) {
            25 -> ExecutorHandle(Executors.newSingleThreadExecutor(), 2)
            26 -> Providers.shared
            else -> ModeFactory(1)
        }
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    constructor(obj: Any?) : this(29)
    constructor() : this(28)
    /**
     * A kind of 1 maps to mode 1, and any other kind maps to mode 0, which makes release close
     * Closeables.
     */
    constructor(kind: Int, variant: Int) : this(
        when (kind) {
            1 -> 1
            else -> 0
        }
    )

    companion object {
        @JvmField
        var frameMethod: Method? = null

        @JvmField
        var frameFetched: Boolean = false

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched: Boolean = false

        @JvmStatic
        @Suppress("DEPRECATION")
        fun restoreState(savedState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            return if (savedState == null) {
                if (defaultState == null) SavedStateHandle() else {
                    val state: MutableMap<String, Any?> = HashMap()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState[key]
                    }
                    SavedStateHandle(state)
                }
            } else {
                val keys: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable?>("keys")
                val values = savedState.getParcelableArrayList<Parcelable?>("values")
                // Entry i of keys pairs with entry i of values, so both lists must exist and be
                // the same length. For example, 3 keys with 2 values fails here.
                if (keys == null || values == null || keys.size != values.size) {
                    throw IllegalStateException("Invalid bundle passed as restored state")
                }
                val state = LinkedHashMap<String, Any?>()
                val size = keys.size
                var i = 0
                while (i < size) {
                    // A null key aborts the whole restore instead of being skipped, and a key that
                    // is not a String fails the cast.
                    val key = keys[i] ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                    state[key as String] = values[i]
                    i++
                }
                SavedStateHandle(state)
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (e: IOException) {
            }
        }

        @JvmStatic
        fun getApkPaths(context: Context): Array<String?> {
            val applicationInfo = context.applicationInfo
            val splitDirs = applicationInfo.splitSourceDirs
            if (splitDirs != null && splitDirs.isNotEmpty()) {
                val apks = arrayOfNulls<String>(splitDirs.size + 1)
                apks[0] = applicationInfo.sourceDir
                System.arraycopy(splitDirs, 0, apks, 1, splitDirs.size)
                return apks
            }
            return arrayOf(applicationInfo.sourceDir)
        }

        @JvmStatic
        fun findLibraryInApks(
            context: Context,
            abis: Array<String>,
            library: String?,
            logger: LoadLogger
        ): ValueHolder? {
            val apkPaths = getApkPaths(context)
            val apksLength = apkPaths.size
            for (i in 0 until apksLength) {
                val apkPath = apkPaths[i]
                var zipFile: ZipFile? = null
                var j = 0
                // Opening is tried up to five times. If every attempt fails, zipFile stays null
                // and this APK is skipped.
                while (j < 5) {
                    j++
                    try {
                        zipFile =
                            ZipFile(File(apkPath), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                    }
                }
                if (zipFile != null) {
                    var k = 0
                    while (k < 5) {
                        k++
                        for (abi in abis) {
                            val jniLib = "lib" + File.separatorChar + abi + File.separatorChar + library
                            LoadLogger.log("Looking for %s in APK %s...", jniLib, apkPath)
                            val libraryEntry = zipFile.getEntry(jniLib)
                            if (libraryEntry != null) {
                                return ValueHolder(
                                    22,
                                    zipFile,
                                    libraryEntry
                                )
                            }
                        }
                    }

                    closeQuietly(zipFile)
                }
            }

            return null
        }

        @JvmStatic
        fun findLibraryNames(context: Context, library: String): Array<String> {
            val separatorChar = File.separatorChar
            // The group matches no separator, so only entries exactly one directory below lib
            // qualify.
            val pattern = Pattern.compile("lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + library)
            val abis = HashSet<String>()
            val apkPaths = getApkPaths(context)
            val apkPathsLength = apkPaths.size
            for (i in 0 until apkPathsLength) {
                val apkPath = apkPaths[i]
                val zipFile = try {
                    ZipFile(File(apkPath), ZipFile.OPEN_READ)
                } catch (e: IOException) {
                    continue
                }
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val name = entries.nextElement().name
                    val matcher = pattern.matcher(name)
                    if (matcher.matches()) {
                        abis.add(matcher.group(1))
                    }
                }
                closeQuietly(zipFile)
            }
            return abis.toTypedArray()
        }

        @JvmField
        var instance: NativeLibs? = null

        @JvmStatic
        val sharedInstance: SharedRegistry
            get() {
                if (SharedRegistry.instance == null) {
                    SharedRegistry.instance = SharedRegistry()
                }
                return SharedRegistry.instance!!
            }
    }
}
