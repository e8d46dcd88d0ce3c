package wix.com.mediamanager

import android.net.Uri
import android.os.Looper
import com.android.externalstorage.ExternalStorageProvider
import com.android.providers.media.MediaProvider
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.queue.MessageQueueThread
import com.facebook.react.bridge.queue.ReactQueueConfiguration
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.soloader.SoLoader
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.anyInt
import org.mockito.ArgumentMatchers.anyString
import org.mockito.MockedStatic
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wix.com.mediamanager.embeddedMediaPicker.SafMediaGridView
import java.io.File

/**
 * What React Native's running host gives a view manager, which can't run here: a bridge context
 * whose JS event emitter records the events sent to JS, and JavaOnly maps in place of Arguments'
 * native ones (on this thread, until closed).
 */
class ReactHostForTests : AutoCloseable {
    /** (view tag, event name, payload) */
    val events = mutableListOf<Triple<Int, String, ReadableMap>>()
    val context = BridgeReactContext(RuntimeEnvironment.getApplication())
    private val arguments: MockedStatic<Arguments> = mockStatic(Arguments::class.java)

    init {
        SoLoader.setInTestMode()
        val catalyst = mock(CatalystInstance::class.java)
        val queues = mock(ReactQueueConfiguration::class.java)
        `when`(queues.uiQueueThread).thenReturn(mock(MessageQueueThread::class.java))
        `when`(queues.nativeModulesQueueThread).thenReturn(mock(MessageQueueThread::class.java))
        `when`(queues.jsQueueThread).thenReturn(mock(MessageQueueThread::class.java))
        `when`(catalyst.reactQueueConfiguration).thenReturn(queues)
        val emitter = mock(RCTEventEmitter::class.java)
        doAnswer { events.add(Triple(it.getArgument(0), it.getArgument(1), it.getArgument(2))); null }
            .`when`(emitter).receiveEvent(anyInt(), anyString(), any())
        `when`(catalyst.getJSModule(RCTEventEmitter::class.java)).thenReturn(emitter)
        context.initializeWithInstance(catalyst)
        arguments.`when`<WritableMap> { Arguments.createMap() }.thenAnswer { JavaOnlyMap() }
        arguments.`when`<WritableArray> { Arguments.createArray() }.thenAnswer { JavaOnlyArray() }
    }

    override fun close() = arguments.close()
}

/** Registers the device-storage stand-ins over [dir]. */
fun registerStorage(dir: File) {
    System.setProperty("media.dir", dir.path)
    Robolectric.setupContentProvider(MediaProvider::class.java, "media")
    Robolectric.setupContentProvider(ExternalStorageProvider::class.java, "com.android.externalstorage.documents")
}

@Suppress("UNCHECKED_CAST")
fun <T> SafMediaGridView.field(name: String): T =
    SafMediaGridView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

fun SafMediaGridView.worker(): Thread? = field("loadingThread")

/** The URIs the grid holds, in grid order. */
fun SafMediaGridView.uris() = field<List<Uri>>("safItems").map { it.toString() }

/** Runs the main looper until the loader's worker has ended and its posts are done. */
fun SafMediaGridView.settle() {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (worker()?.isAlive != true) { shadowOf(Looper.getMainLooper()).idle(); return }
        Thread.sleep(10)
    }
    error("the grid did not finish loading")
}
