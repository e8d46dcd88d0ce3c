package com.alrolio

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import wix.com.mediamanager.ReactHostForTests
import wix.com.mediamanager.SafMediaGridViewManager
import wix.com.mediamanager.embeddedMediaPicker.SafMediaGridView
import wix.com.mediamanager.react_module.RNMediaManagerPackage
import wix.com.mediamanager.registerStorage
import wix.com.mediamanager.settle
import wix.com.mediamanager.uris
import java.io.File
import java.time.Duration

/**
 * The start: Robolectric boots the app from its manifest, and this does React Native's part, which
 * can't run JS here. Not part of the default test run; see the README for its properties.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val host = (RuntimeEnvironment.getApplication() as MainApplication).reactNativeHost
        // getJSMainModuleName and getJavaScriptExecutorFactory are protected on ReactNativeHost,
        // so they are reached by reflection with access forced.
        fun protectedCall(name: String) = ReactNativeHost::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(host)
        // The fake host must stay open while props and events build Arguments maps; use closes its
        // static mock when the block ends.
        ReactHostForTests().use { react ->
            val instanceManager = host.reactInstanceManager
            instanceManager.packages.forEachIndexed { i, p -> println("package $i: ${p.javaClass.name}") }
            println("JS main module: ${protectedCall("getJSMainModuleName")}")
            println("JS executor factory: ${protectedCall("getJavaScriptExecutorFactory").javaClass.name}")

            registerStorage(File(System.getProperty("media.dir") ?: error("name the folder with -Dmedia.dir=DIR")))
            // For example, media.tree=DCIM gives the tree document id "primary:DCIM" on the
            // external storage provider. Without media.tree the tree stays null and the grid shows
            // device media.
            val tree = System.getProperty("media.tree")?.let { DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:$it").toString() }
            // JavaOnlyMap.of takes keys and values in turn; a property that isn't set becomes a
            // null value.
            val props = JavaOnlyMap.of(
                "mediaType", System.getProperty("media.type"),
                "multiSelectLimit", System.getProperty("media.limit")?.toInt(),
                "savedTreeUri", tree,
                "emptyDcimText", "No photos or videos on this device",
                "emptyFolderText", "No photos or videos in this folder")
            // single fails unless the host's list holds exactly one media package and that package
            // makes exactly one manager.
            val manager = instanceManager.packages.filterIsInstance<RNMediaManagerPackage>().single()
                .createViewManagers(react.context).single() as SafMediaGridViewManager
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // createView runs createViewInstance, then addEventEmitters, then applies the props,
            // in the same order React Native uses; tag 1 becomes the view's id.
            val grid: SafMediaGridView = manager.createView(1, ThemedReactContext(react.context, activity), ReactStylesDiffMap(props), null, null)
            activity.setContentView(grid)
            // settle waits until the loader's worker has ended and its posts have run.
            grid.settle()
            // Twenty rounds give 2 seconds of main-looper time and about 1 second of real time.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } // thumbnails
            // printed keeps the count of events already shown, so that only the tap events are
            // printed afterwards.
            val printed = react.events.size.also { react.events.forEach { println("event ${it.second}: ${it.third}") } }

            println("grid: ${grid.uris().size} items")
            grid.uris().forEach { println("  $it") }
            // Child 1 of the grid is the empty-state frame. Its first child is a group whose first
            // child is the message.
            val emptyState = grid.getChildAt(1) as FrameLayout
            if (emptyState.visibility == View.VISIBLE) println("empty state: ${((emptyState.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text}")

            val cells = grid.getChildAt(0) as RecyclerView
            // Taps at most three cells, or fewer when the grid holds fewer items; the looper idles
            // 300 ms after each tap.
            for (position in 0 until minOf(3, grid.uris().size)) {
                println("tap cell $position")
                cells.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            }
            react.events.drop(printed).forEach { println("event ${it.second}: ${it.third}") }

            val root = activity.window.decorView
            // Without media.png the file is target/app-start.png, resolved against the working
            // directory.
            val png = File(System.getProperty("media.png", "target/app-start.png")).absoluteFile
            // NATIVE graphics mode makes Robolectric draw real pixels, so the bitmap holds the
            // rendered screen.
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) }
                .compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
            println("screen: $png")
        }
    }
}
