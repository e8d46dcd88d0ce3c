package wix.com.mediamanager

import android.app.Activity
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wix.com.mediamanager.embeddedMediaPicker.SafMediaGridView
import wix.com.mediamanager.react_module.RNMediaManagerPackage
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafMediaGridViewManagerTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var activity: Activity
    private lateinit var context: ThemedReactContext
    private lateinit var host: ReactHostForTests
    private lateinit var manager: SafMediaGridViewManager
    private val events get() = host.events
    /**
     * createView sets each grid's id from this tag. Stepping by two keeps every grid in a test on
     * its own id, so event filtering never mixes them.
     */
    private var nextTag = 41

    @Before
    fun setUp() {
        // Must run before any grid exists, since a grid starts loading as soon as it is created.
        registerStorage(folder.root)
        host = ReactHostForTests()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        context = ThemedReactContext(host.context, activity)
        manager = RNMediaManagerPackage().createViewManagers(host.context).single() as SafMediaGridViewManager
    }

    @After
    fun tearDown() = host.close()

    // MARK: - Helpers

    private fun file(path: String, secondsAdded: Long = 0) =
        File(folder.root, path).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)); setLastModified(secondsAdded * 1000) }

    /**
     * A document id names a volume and a path, such as "primary:DCIM".
     */
    private fun treeUri(docId: String) = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", docId)
    /**
     * Documents are addressed inside the DCIM tree, the tree most folder tests open.
     */
    private fun docUri(docId: String) = DocumentsContract.buildDocumentUriUsingTree(treeUri("primary:DCIM"), docId)
    /**
     * These are the media-store URIs the grid holds for device media.
     */
    private fun image(id: Int) = "content://media/external/images/media/$id"
    private fun video(id: Int) = "content://media/external/video/media/$id"

    /** Creates the grid as React Native does, shows it in the activity and lets it load. */
    private fun grid(vararg props: Any?, settle: Boolean = true): SafMediaGridView {
        // also hands over the current tag and then advances it.
        val view = manager.createView(nextTag.also { nextTag += 2 }, context, ReactStylesDiffMap(JavaOnlyMap.of(*props)), null, null)
        activity.setContentView(view)
        if (settle) view.settle()
        return view
    }

    /**
     * Applies changed props to an existing view, as React Native does when JS renders again.
     */
    private fun SafMediaGridView.update(vararg props: Any?) = manager.updateProperties(this, ReactStylesDiffMap(JavaOnlyMap.of(*props)))

    /**
     * Filtering by tag matters where one test makes several grids.
     */
    private fun eventsOf(view: View, name: String) = events.filter { it.first == view.id && it.second == name }.map { it.third }

    private fun SafMediaGridView.cell(position: Int): ViewGroup {
        val rv = getChildAt(0) as RecyclerView
        return rv.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
    }

    private fun SafMediaGridView.tap(position: Int) {
        cell(position).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Reads the latest selection event; it throws when the view has sent none.
     */
    private fun selection(view: View) = eventsOf(view, "onSelectionChange").last().let {
        Triple(it.getString("triggerUri"), (it.getArray("selectedUris") as JavaOnlyArray).toArrayList(), it.getBoolean("added"))
    }

    /**
     * Child 0 of the grid is the RecyclerView and child 1 the empty-state frame.
     */
    private fun SafMediaGridView.emptyState() = getChildAt(1) as FrameLayout
    private fun SafMediaGridView.message() = (emptyState().getChildAt(0) as ViewGroup).getChildAt(0) as TextView
    private fun SafMediaGridView.button() = (emptyState().getChildAt(0) as ViewGroup).getChildAt(1) as MaterialButton

    // MARK: - Device media

    @Test
    fun deviceMediaShowsAllPhotosAndVideosNewestFirst() {
        // The second argument sets the added time, so newest first means b, then c and d tied at
        // 200, then a; notes.txt is not media.
        file("DCIM/a.jpg", 100); file("DCIM/b.mp4", 300); file("c.png", 200); file("Movies/d.mov", 200); file("notes.txt", 400)
        val view = grid()
        // ids are path order: DCIM/a.jpg 1, DCIM/b.mp4 2, Movies/d.mov 3, c.png 4; images lead on equal dates
        assertEquals(listOf(video(2), image(4), video(3), image(1)), view.uris())
        assertEquals(View.GONE, view.emptyState().visibility)
    }

    @Test
    fun deviceMediaArrivesInBatchesOfThirtyWithPlaceholdersUntilTheLast() {
        // With 31 files the first batch fills 30 and one item is left for the last batch.
        for (i in 1..31) file("p$i.jpg", i.toLong())
        val view = grid(settle = false)
        val looper = shadowOf(Looper.getMainLooper())
        // The worker is started by a main-looper task, so tasks are run one at a time until it
        // exists.
        while (view.worker() == null) looper.runOneTask()
        // Joining makes sure every batch has been posted before the posts are run one by one.
        view.worker()!!.join()
        val adapter = (view.getChildAt(0) as RecyclerView).adapter!!
        while (view.uris().isEmpty()) looper.runOneTask()
        assertEquals(30, view.uris().size)
        assertEquals(33, adapter.itemCount) // one row of placeholders below the first batch
        // Running the last post adds the 31st item and removes the placeholder row.
        looper.idle()
        assertEquals(31, view.uris().size)
        assertEquals(31, adapter.itemCount)
        // p1, added at 1 second, is the oldest and so comes last.
        assertEquals(image(1), view.uris().last())
    }

    @Test
    fun placeholderShimmerStopsWhenCellsLeaveTheWindowAndResumesWhenTheyReturn() {
        file("a.jpg")
        val view = grid(settle = false)
        val rv = view.getChildAt(0) as RecyclerView
        val looper = shadowOf(Looper.getMainLooper())
        // Placeholder cells are laid out before any item arrives.
        while (rv.childCount == 0) looper.runOneTask()
        // In each cell, child 1's background is the shimmer.
        val shimmers = (0 until rv.childCount).map { (rv.getChildAt(it) as ViewGroup).getChildAt(1).background as Animatable }
        assertTrue(shimmers.all { it.isRunning })
        val parent = view.parent as ViewGroup
        parent.removeView(view)
        assertTrue(shimmers.none { it.isRunning })
        parent.addView(view)
        assertTrue(shimmers.all { it.isRunning })
        // Loading ends and the next layout removes the placeholders without a rebind; laid out
        // here at once, since Robolectric ends a repeating animator on its own once frames run.
        view.worker()!!.join()
        while (view.uris().isEmpty()) looper.runOneTask()
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        rv.measure(exactly(rv.width), exactly(rv.height)); rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        // Only the single real cell remains.
        assertEquals(1, rv.childCount)
        assertTrue(shimmers.none { it.isRunning })
    }

    // MARK: - Folder

    @Test
    fun folderTreeIsWalkedWithSubfoldersKeepingMediaByTypeOrName() {
        // Other/z.jpg lies outside the tree and notes.txt is not media, so both are left out.
        file("DCIM/Camera/x.jpg"); file("DCIM/y.mp4"); file("DCIM/notes.txt"); file("DCIM/odd.jpg?v=2"); file("Other/z.jpg")
        val view = grid("savedTreeUri", treeUri("primary:DCIM").toString())
        // the top folder's files first, then the subfolder's; odd.jpg?v=2 has no media type, its name decides
        assertEquals(listOf(docUri("primary:DCIM/odd.jpg?v=2"), docUri("primary:DCIM/y.mp4"), docUri("primary:DCIM/Camera/x.jpg")).map { it.toString() }, view.uris())
    }

    @Test
    fun savedFolderIsReadFromPrefsAndReadAgainOnReloadFromPrefs() {
        file("A/a.jpg"); file("B/b.jpg")
        // Mode 0 is MODE_PRIVATE. The file name and key match what the grid reads.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SafMediaGridPrefs", 0)
        prefs.edit().putString("saved_tree_uri", treeUri("primary:A").toString()).commit()
        val view = grid()
        assertEquals(listOf(DocumentsContract.buildDocumentUriUsingTree(treeUri("primary:A"), "primary:A/a.jpg").toString()), view.uris())
        prefs.edit().putString("saved_tree_uri", treeUri("primary:B").toString()).commit()
        // Reloading starts a new worker, so settle is needed before checking the items.
        view.reloadFromPrefs(); view.settle()
        assertEquals(listOf(DocumentsContract.buildDocumentUriUsingTree(treeUri("primary:B"), "primary:B/b.jpg").toString()), view.uris())
        // The label is the tree's path below "primary:".
        assertEquals("B", eventsOf(view, "onFolderDisplayLabelChange").last().getString("label"))
    }

    // MARK: - Media type

    @Test
    fun mediaTypeLimitsToOneKindAndReloadsOnChange() {
        file("a.jpg", 1); file("b.mp4", 2)
        val view = grid("mediaType", "Photos")
        assertEquals(listOf(image(1)), view.uris())
        view.update("mediaType", "Videos"); view.settle()
        assertEquals(listOf(video(2)), view.uris())
        // An unknown media type shows both kinds, newest first.
        view.update("mediaType", "Anything"); view.settle()
        assertEquals(listOf(video(2), image(1)), view.uris())

        file("DCIM/c.png"); file("DCIM/d.webm")
        // Both props reload: the first worker ends before the second load replaces it, and its posts are dropped.
        val done = view.worker()
        view.update("savedTreeUri", treeUri("primary:DCIM").toString(), "mediaType", "Videos")
        // Runs main-looper tasks until the update has started a new worker.
        while (view.worker() === done) shadowOf(Looper.getMainLooper()).runOneTask()
        view.worker()!!.join(); view.settle()
        // Only d.webm passes both the DCIM tree and the Videos filter; c.png is dropped.
        assertEquals(listOf(docUri("primary:DCIM/d.webm").toString()), view.uris())
    }

    // MARK: - Selection

    @Test
    fun tapSelectsAndDeselectsAndJsHearsIt() {
        file("a.jpg", 1); file("b.jpg", 2)
        val view = grid()
        // Position 0 is the newest item, b.jpg, which is image 2.
        view.tap(0)
        assertEquals(Triple(image(2), listOf(image(2)), true), selection(view))
        view.tap(1)
        assertEquals(Triple(image(1), listOf(image(2), image(1)), true), selection(view))
        view.tap(0)
        // Tapping a selected cell removes it: the trigger is that URI and added is false.
        assertEquals(Triple(image(2), listOf(image(1)), false), selection(view))
        assertEquals(listOf(Uri.parse(image(1))), view.getSelectedUris())
        manager.receiveCommand(view, "clearSelection", null)
        assertEquals(Triple(null, emptyList<String>(), false), selection(view))
        assertTrue(view.getSelectedUris().isEmpty())
    }

    @Test
    fun singleModeAndLimitOfOneReplaceWhileALargerLimitRefuses() {
        for (i in 1..3) file("p$i.jpg", i.toLong())
        // In single mode the second tap replaces the first selection.
        val single = grid("allowMultipleSelection", false)
        single.tap(0); single.tap(1)
        assertEquals(listOf(Uri.parse(image(2))), single.getSelectedUris())

        val limitOne = grid("multiSelectLimit", 1)
        limitOne.tap(0); limitOne.tap(1)
        // With a limit of one, a tap also replaces the selection and reports added true.
        assertEquals(Triple(image(2), listOf(image(2)), true), selection(limitOne))

        val limitTwo = grid("multiSelectLimit", 2)
        limitTwo.tap(0); limitTwo.tap(1); limitTwo.tap(2)
        // The third tap is refused and sends no event, so only two events exist.
        assertEquals(2, eventsOf(limitTwo, "onSelectionChange").size)
        // The selected items are p3 and p2, the newest two, in the order they were tapped.
        assertEquals(listOf(image(3), image(2)).map(Uri::parse), limitTwo.getSelectedUris())
    }

    // MARK: - Folder label

    @Test
    fun folderLabelComesFromTheTreeDocumentIdOnEveryReload() {
        val view = grid("savedTreeUri", treeUri("primary:DCIM/Camera").toString())
        // The path below "primary:" is split at slashes and the parts are joined with a separator.
        assertEquals("DCIM \u203a Camera", eventsOf(view, "onFolderDisplayLabelChange").last().getString("label"))
        view.update("savedTreeUri", treeUri("primary:").toString()); view.settle()
        // A root id with an empty path keeps the whole document id as its label.
        assertEquals("primary:", eventsOf(view, "onFolderDisplayLabelChange").last().getString("label"))
        view.update("savedTreeUri", null); view.settle()
        val labels = eventsOf(view, "onFolderDisplayLabelChange").map { it.getString("label") }
        // Without a tree the label is empty.
        assertEquals("", labels.last())
        view.update("mediaType", "Photos"); view.settle()
        // A reload for mediaType alone still sends exactly one more label.
        assertEquals(labels.size + 1, eventsOf(view, "onFolderDisplayLabelChange").size)
    }

    // MARK: - Empty state

    @Test
    fun emptyStateShowsEachModesTextAndAsksForTheFolderPicker() {
        // With no files and no tree, the device-media text is shown.
        val view = grid("emptyDcimText", "No photos", "emptyFolderText", "Empty folder", "selectFolderButtonText", "Choose")
        val message = view.message()
        val button = view.button()
        assertEquals(View.VISIBLE, view.emptyState().visibility)
        assertEquals("No photos", message.text.toString())
        assertEquals("Choose", button.text.toString())

        file("DCIM/notes.txt")
        // A folder that holds only non-media files shows the folder text.
        view.update("savedTreeUri", treeUri("primary:DCIM").toString()); view.settle()
        assertEquals("Empty folder", message.text.toString())

        // Three routes ask JS for the picker: the button, the empty-state frame and the public
        // method.
        button.performClick(); view.emptyState().performClick(); view.openFolderPicker()
        assertEquals(3, eventsOf(view, "onRequestFolderPicker").size)
        // An empty button text falls back to "Select folder", and the false flag hides the button.
        view.update("selectFolderButtonText", "", "showSelectFolderButton", false)
        assertEquals("Select folder", button.text.toString())
        assertEquals(View.GONE, button.visibility)
    }

    // MARK: - Look

    @Test
    fun colorsThemeAndCellBadgesFollowTheProps() {
        file("a.jpg", 1); file("b.mp4", 2)
        // The colors are passed as ARGB Ints, the form a Color prop has after conversion.
        val view = grid("isDarkTheme", true, "darkThemeColor", 0xFF102030.toInt(), "tintColor", 0xFFFFEB3B.toInt(), "buttonTintColor", 0xFF00796B.toInt())
        assertEquals(0xFF00796B.toInt(), view.button().backgroundTintList!!.defaultColor)
        assertEquals(0xFF102030.toInt(), (view.emptyState().background as ColorDrawable).color)
        // The dark theme turns the message text white.
        assertEquals(0xFFFFFFFF.toInt(), view.message().currentTextColor)

        // Cell 0 holds b.mp4, the newest item; child 3 of each cell is the video badge.
        val videoCell = view.cell(0)
        assertEquals(View.VISIBLE, videoCell.getChildAt(3).visibility) // video badge
        assertEquals(View.GONE, view.cell(1).getChildAt(3).visibility)
        view.tap(1)
        val image = view.cell(1).getChildAt(0) as ImageView
        val check = view.cell(1).getChildAt(2) as ImageView
        // The selected cell's image shrinks to 0.92, and its check, child 2, is tinted with
        // tintColor.
        assertEquals(0.92f, image.scaleX, 0.001f)
        assertEquals(View.VISIBLE, check.visibility)
        assertEquals(0xFFFFEB3B.toInt(), (check.background as GradientDrawable).color!!.defaultColor)
    }

    // MARK: - Detach

    @Test
    fun detachCleanupRunsOnceWhenTheViewLeavesItsWindow() {
        val view = grid()
        var cleanups = 0
        view.onDetachCleanup = { cleanups++ }
        val parent = view.parent as ViewGroup
        parent.removeView(view)
        // Adding the view back and removing it again does not run the cleanup a second time,
        // because the field was cleared on the first run.
        parent.addView(view); parent.removeView(view)
        assertEquals(1, cleanups)
        assertNull(view.onDetachCleanup)
    }
}
