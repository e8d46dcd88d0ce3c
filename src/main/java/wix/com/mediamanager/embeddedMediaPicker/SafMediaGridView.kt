/*
 * Shows a three-column, selectable grid of photos and videos, taken either from a folder tree
 * granted through the Storage Access Framework or, when no tree URI is set or saved, from the
 * whole MediaStore. Setters for the tree URI and media type call reload, which sends the folder
 * label to its callback and then starts loadTree or loadDcim. Each loader clears the list on the
 * main thread, walks its source on a background thread and posts finished batches back, which are
 * appended to safItems. The private adapter reads that same list, pads it with shimmering
 * placeholder cells while loading, and reports taps back to the view. The view keeps selectedUris
 * and raises onSelectionChange.
 */
package wix.com.mediamanager.embeddedMediaPicker

import android.animation.ValueAnimator
import android.content.ContentUris
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton

import wix.com.mediamanager.R

/**
 * An embeddable 3-column media grid that reads from one of two sources:
 *
 * - A SAF tree URI (user-picked folder) — recursive, includes subfolders
 * - MediaStore — flat, all photos and videos on the device
 *
 * When no tree URI is set, the one saved in SharedPreferences is used.
 */
class SafMediaGridView(context: Context) : FrameLayout(context) {

    /**
     * Works with multiSelectLimit in the tap handler: when false, every new tap first clears
     * earlier picks, so at most one URI stays selected; when true, the limit decides.
     */
    var allowMultipleSelection: Boolean = true
    // MARK: - Props

    var multiSelectLimit: Int? = null

    /**
     * Backing field, so setInitialSavedTreeUri and reload can change the URI without running the
     * public setter's reload.
     */
    private var _savedTreeUri: Uri? = null

    /**
     * When set, the grid reads from this SAF tree URI.
     * When null, the URI saved in SharedPreferences is used, falling back to MediaStore.
     * Changing this triggers an immediate reload.
     */
    var savedTreeUri: Uri?
        get() = _savedTreeUri
        set(value) {
            // URIs are compared by string form, so setting an equal URI again, or null over null,
            // does not reload.
            val changed = _savedTreeUri?.toString() != value?.toString()
            _savedTreeUri = value
            if (changed) reload()
        }

    /** "Photos" or "Videos" limits the grid to that kind; anything else shows both. */
    var mediaType: String? = null
        set(value) {
            // Setting the same value twice reloads only once; any value other than the exact
            // strings "Photos" and "Videos", including null, means both kinds.
            val changed = field != value
            field = value
            if (changed) reload()
        }

    /**
     * Written into the message view only when a MediaStore load finishes with no items.
     */
    var emptyDcimText: String = ""
    var emptyFolderText: String = ""
        set(value) {
            field = value
            // A visible message is updated live only in folder mode, so this text never replaces
            // the MediaStore empty message.
            if (emptyStateRoot?.visibility == VISIBLE && _savedTreeUri != null) emptyStateMessageView?.text = value
        }
    /**
     * Read once in setupUi; later changes reach the button only through
     * applySelectFolderButtonText, and a blank value falls back to the default label.
     */
    var selectFolderButtonText: String = ""
    var showSelectFolderButton: Boolean = true
        set(value) { field = value; applySelectFolderButtonVisibility() }
    var darkThemeColor: Int? = null
        set(value) {
            field = value
            applyEmptyStateMessageColors()
            // The guard keeps the setter usable before setupUi has created the adapter; setupUi
            // copies the current value in right after creating it.
            if (::safAdapter.isInitialized) safAdapter.darkThemeColor = value
        }
    /**
     * Starts from the system night-mode flag at construction; nothing here updates it when the
     * configuration changes later.
     */
    var isDarkTheme: Boolean = isSystemDarkTheme()
        set(value) {
            field = value
            applyEmptyStateMessageColors()
            if (::safAdapter.isInitialized) safAdapter.isDarkTheme = value
        }
    var tintColor: Int? = null
        set(value) { field = value; if (::safAdapter.isInitialized) safAdapter.tintColor = value }
    var buttonTintColor: Int? = null
        set(value) { field = value; emptyStateSelectFolderButton?.let { applyPrimaryColorToButton(it) } }

    // MARK: - Callbacks

    /** (triggerUri, allSelectedUris, added) */
    var onSelectionChange: ((triggerUri: Uri?, selectedUris: List<Uri>, added: Boolean) -> Unit)? = null

    /** Receives the folder display label on every reload. */
    var onFolderDisplayLabelChange: ((String) -> Unit)? = null

    /** Invoked when the user asks to pick a folder. */
    var onRequestFolderPicker: (() -> Unit)? = null

    /** Invoked once when the view is detached from its window. */
    var onDetachCleanup: (() -> Unit)? = null

    // MARK: - Private state

    private lateinit var safAdapter: SafGridAdapter
    /**
     * Passed by reference to the adapter as its item list, so appending here and then notifying
     * the adapter is how new cells appear. It is changed only inside posted runnables on the main
     * thread.
     */
    private val safItems = mutableListOf<Uri>()
    /**
     * Kept in tap order, which is the order onSelectionChange and getSelectedUris report; the
     * adapter keeps its own string set, synced through setSelected.
     */
    private val selectedUris = mutableListOf<Uri>()
    private var recyclerView: RecyclerView? = null
    private var emptyStateRoot: FrameLayout? = null
    private var emptyStateMessageView: TextView? = null
    private var emptyStateSelectFolderButton: MaterialButton? = null
    /**
     * The current worker. Each new load interrupts it, and the worker polls Thread.interrupted
     * between rows and batches so it can stop early.
     */
    private var loadingThread: Thread? = null

    /**
     * Runs a full measure and layout at the view's current width and height, so a layout request
     * is applied by this view itself in one posted pass.
     */
    private val measureAndLayout = Runnable {
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        layout(left, top, right, bottom)
    }

    init { setupUi() }

    // MARK: - Lifecycle

    override fun requestLayout() {
        super.requestLayout()
        // Removing before posting merges a burst of requests into a single pass.
        removeCallbacks(measureAndLayout)
        post(measureAndLayout)
    }

    /**
     * The callback is cleared after it runs, so a later detach does not call it again unless it is
     * set anew.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDetachCleanup?.invoke()
        onDetachCleanup = null
    }

    // MARK: - Setup

    private fun setupUi() {
        // A tap on a selected URI removes it. A tap on an unselected URI may first clear the list,
        // in single mode or with a limit of 1, and is then refused if the limit is already
        // reached. Each accepted change pushes the new set to the adapter before the callback
        // fires, and the callback gets a copy of the list.
        safAdapter = SafGridAdapter(safItems, tintColor) { uri ->
            if (selectedUris.contains(uri)) {
                selectedUris.remove(uri)
                safAdapter.setSelected(selectedUris)
                onSelectionChange?.invoke(uri, selectedUris.toList(), false)
            } else {
                if (allowMultipleSelection) {
                    // The clear runs before the limit check, so with a limit of 1 the size is 0 at
                    // the check and the new URI is accepted instead of refused.
                    if (multiSelectLimit == 1) selectedUris.clear()
                } else {
                    selectedUris.clear()
                }
                val limit = multiSelectLimit
                // Example: with a limit of 2 and two URIs chosen, a third tap returns here with no
                // change and no callback.
                if (limit != null && limit > 0 && selectedUris.size >= limit) return@SafGridAdapter
                selectedUris.add(uri)
                safAdapter.setSelected(selectedUris)
                onSelectionChange?.invoke(uri, selectedUris.toList(), true)
            }
        }.apply {
            isDarkTheme = this@SafMediaGridView.isDarkTheme
            darkThemeColor = this@SafMediaGridView.darkThemeColor
        }

        val rv = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = safAdapter
            // With no item animator, the full refreshes the adapter triggers redraw cells in place
            // without change animations.
            itemAnimator = null
        }
        recyclerView = rv

        // Starts with the MediaStore empty text. Each load blanks it and sets the fitting message
        // only when the load finishes empty.
        emptyStateMessageView = TextView(context).apply {
            text = emptyDcimText
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            applyEmptyStateMessageColors()
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        MaterialButton(context).apply {
            isAllCaps = false
            // A blank label falls back to the fixed default text, the same rule
            // applySelectFolderButtonText uses.
            text = selectFolderButtonText.ifBlank { "Select folder" }
            isClickable = true
            isFocusable = true
            elevation = dp(2).toFloat()
            setOnClickListener { onRequestFolderPicker?.invoke() }
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.topMargin = dp(16)
                it.gravity = Gravity.CENTER_HORIZONTAL
            }
            // Keeps the gap above the button equal to its own height.
            addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                val h = v.height
                // Zero height before the first layout is skipped. Setting layoutParams starts
                // another layout, and the inequality check stops that from repeating once the
                // margin matches the height.
                if (h > 0) (v.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
                    if (lp.topMargin != h) { lp.topMargin = h; v.layoutParams = lp }
                }
            }
            applyPrimaryColorToButton(this)
        }.also { emptyStateSelectFolderButton = it; applySelectFolderButtonVisibility() }

        // Message above the button, centred horizontally and padded by 24 dp on every side.
        val emptyContent = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(24), dp(24), dp(24), dp(24))
            addView(emptyStateMessageView)
            addView(emptyStateSelectFolderButton)
        }

        // Covers the whole view; it is clickable, so a tap anywhere on the empty state asks for a
        // folder, not only a tap on the button.
        emptyStateRoot = FrameLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            isClickable = true
            isFocusable = true
            setOnClickListener { onRequestFolderPicker?.invoke() }
            addView(emptyContent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        }
        // Called again now that emptyStateRoot exists; the call inside the TextView setup ran
        // before the root was built, so only the text color was set then.
        applyEmptyStateMessageColors()

        addView(rv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the grid so it draws on top; updateEmptyState also brings it to the front
        // whenever it is shown.
        addView(emptyStateRoot, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    // MARK: - Initial state

    /**
     * Sets the initial tree URI without triggering a reload.
     */
    fun setInitialSavedTreeUri(uri: Uri?) {
        // Writes the backing field directly, so no label callback and no load run. The
        // savedTreeUri setter later compares against this value, so setting the same URI
        // afterwards will not load.
        _savedTreeUri = uri
    }

    // MARK: - Helpers

    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /**
     * Masks out the night-mode bits of uiMode and compares them with the "yes" value.
     */
    private fun isSystemDarkTheme() =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    private fun applyEmptyStateMessageColors() {
        // In dark mode the background is darkThemeColor or a fixed dark default, and the text
        // color is picked for contrast against it; light mode uses white with a fixed text color.
        val bg       = if (isDarkTheme) (darkThemeColor ?: 0xFF121212.toInt()) else Color.WHITE
        val textColor = if (isDarkTheme) contrastingTextOnBackground(bg) else 0xFF616161.toInt()
        emptyStateMessageView?.setTextColor(textColor)
        emptyStateRoot?.setBackgroundColor(bg)
    }

    private fun applyPrimaryColorToButton(btn: MaterialButton) {
        // Lookup order: explicit buttonTintColor, then the theme's colorPrimary when it resolves,
        // then a fixed fallback color. The text is white whatever the fill.
        val color = buttonTintColor ?: run {
            val tv = TypedValue()
            if (context.theme.resolveAttribute(android.R.attr.colorPrimary, tv, true)) tv.data
            else 0xFF1565C0.toInt()
        }
        btn.backgroundTintList = ColorStateList.valueOf(color)
        btn.setTextColor(Color.WHITE)
    }

    /**
     * Must be called after changing selectFolderButtonText, because that property has no setter
     * that updates the button.
     */
    fun applySelectFolderButtonText() {
        emptyStateSelectFolderButton?.text = selectFolderButtonText.ifBlank { "Select folder" }
    }

    private fun applySelectFolderButtonVisibility() {
        emptyStateSelectFolderButton?.visibility = if (showSelectFolderButton) VISIBLE else GONE
    }

    // MARK: - Folder label

    fun openFolderPicker() { onRequestFolderPicker?.invoke() }

    private fun computeFolderDisplayLabel(): String {
        // Empty string when neither the field nor the preferences hold a URI, which is the
        // MediaStore case.
        val uri = _savedTreeUri ?: getSavedTreeUriFromPrefs() ?: return ""
        return formatTreeUriFolderLabel(uri)
    }

    /**
     * Takes the tree's document id, drops everything up to the first colon (an id with no colon is
     * kept whole), and joins the path parts with a single right angle quote. Example:
     * primary:DCIM/Camera becomes DCIM › Camera; an id that ends at its colon leaves rel empty, so
     * the full id is shown. When getTreeDocumentId throws, the last path segment or the whole URI
     * string is used instead.
     */
    private fun formatTreeUriFolderLabel(treeUri: Uri): String = try {
        val docId = DocumentsContract.getTreeDocumentId(treeUri)
        val rel   = docId.substringAfter(":", docId)
        if (rel.isEmpty()) docId else rel.replace("/", " \u203a ")
    } catch (_: Exception) {
        treeUri.lastPathSegment ?: treeUri.toString()
    }

    /** Sends the current folder label to [onFolderDisplayLabelChange]. */
    fun notifyFolderDisplayLabel() {
        onFolderDisplayLabelChange?.invoke(computeFolderDisplayLabel())
    }

    // MARK: - Loading

    private fun reload() {
        // The field wins over the preferences; a value found in the preferences is cached into the
        // field, so later reloads and label lookups skip them. The label is sent before loading
        // starts.
        val effectiveUri = _savedTreeUri ?: getSavedTreeUriFromPrefs()?.also { _savedTreeUri = it }
        notifyFolderDisplayLabel()
        if (effectiveUri != null) loadTree(effectiveUri) else loadDcim()
    }

    private fun getSavedTreeUriFromPrefs(): Uri? {
        // Reads an app-private preferences file by a fixed name and key. This view only reads the
        // key and never writes it, and a missing key means MediaStore mode.
        val prefs = context.applicationContext.getSharedPreferences("SafMediaGridPrefs", Context.MODE_PRIVATE)
        val raw   = prefs.getString("saved_tree_uri", null) ?: return null
        // Any exception while parsing turns into null, which also means MediaStore mode.
        return runCatching { Uri.parse(raw) }.getOrNull()
    }

    /**
     * Re-reads the saved tree URI from SharedPreferences and reloads the grid.
     */
    fun reloadFromPrefs() {
        // Unlike reload alone, this overwrites the field with the stored value, null included, so
        // the grid switches to MediaStore when nothing is stored.
        _savedTreeUri = getSavedTreeUriFromPrefs()
        reload()
    }

    /**
     * The worker queries images and videos separately, merges them newest first by DATE_ADDED and
     * posts them in batches of 30. The batch that holds the last item also clears the loading
     * flag.
     */
    fun loadDcim() {
        // Interrupted here so the old worker stops as early as possible, and again inside the
        // post, because a post queued earlier may have started a worker after this first
        // interrupt.
        loadingThread?.interrupt()
        post {
            // The list is cleared and loading is set before updateEmptyState, so the grid shows
            // placeholders rather than the empty message while the worker runs.
            safItems.clear()
            emptyStateMessageView?.text = ""
            safAdapter.setLoading(true)
            updateEmptyState()

            loadingThread?.interrupt()
            loadingThread = Thread {
                // A replaced worker's posts may already be queued, or sent just after its last
                // interrupt check, when the next load clears the list; each post is dropped unless
                // its worker is still the current one.
                val worker     = Thread.currentThread()
                val wantImages = mediaType != "Videos"
                val wantVideos = mediaType != "Photos"
                val resolver   = context.contentResolver
                val collected  = mutableListOf<Pair<Uri, Long>>()

                try {
                    if (wantImages) {
                        resolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED),
                            null, null,
                            "${MediaStore.Images.Media.DATE_ADDED} DESC"
                        )?.use { c ->
                            val idCol  = c.getColumnIndex(MediaStore.Images.Media._ID)
                            val dateCol = c.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                            while (c.moveToNext()) {
                                // Thread.interrupted clears the flag as it reads it. Returning
                                // here ends the worker without posting anything more.
                                if (Thread.interrupted()) return@Thread
                                // Each row becomes a content URI built from the collection URI
                                // plus the row id, paired with its date; a missing date column
                                // gives 0, so those rows sort last.
                                collected.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(idCol)) to (if (dateCol >= 0) c.getLong(dateCol) else 0L))
                            }
                        }
                    }
                    if (wantVideos) {
                        resolver.query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATE_ADDED),
                            null, null,
                            "${MediaStore.Video.Media.DATE_ADDED} DESC"
                        )?.use { c ->
                            val idCol  = c.getColumnIndex(MediaStore.Video.Media._ID)
                            val dateCol = c.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
                            while (c.moveToNext()) {
                                if (Thread.interrupted()) return@Thread
                                collected.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(idCol)) to (if (dateCol >= 0) c.getLong(dateCol) else 0L))
                            }
                        }
                    }
                } catch (_: SecurityException) {}

                if (Thread.interrupted()) return@Thread

                // Each query comes back sorted, but the merged list needs one more sort across
                // both. The sort is stable, so on equal dates images stay ahead of videos.
                val sorted    = collected.sortedByDescending { it.second }.map { it.first }
                val BATCH_SIZE = 30
                var gridIndex  = 0
                // Example: 75 items are posted as 0–29, 30–59 and 60–74; only the third batch has
                // isLast set, so placeholders stay until the final batch is appended.
                while (gridIndex < sorted.size) {
                    if (Thread.interrupted()) return@Thread
                    val end     = minOf(gridIndex + BATCH_SIZE, sorted.size)
                    val batch   = sorted.subList(gridIndex, end)
                    val isLast  = end >= sorted.size
                    post {
                        if (loadingThread !== worker) return@post
                        // anchor is read when the post runs, so it is the real end of the list at
                        // insert time.
                        val anchor = safItems.size
                        safItems.addAll(batch)
                        if (isLast) safAdapter.setLoading(false)
                        safAdapter.notifyBatchInserted(anchor, batch.size)
                        updateEmptyState()
                    }
                    gridIndex = end
                }

                // With no items no batch is posted, so this is the only place that ends loading
                // and shows the empty message.
                if (sorted.isEmpty()) post {
                    if (loadingThread !== worker) return@post
                    safAdapter.setLoading(false)
                    emptyStateMessageView?.text = emptyDcimText
                    updateEmptyState()
                }
            }.apply { start() }
        }
    }

    /**
     * Same reset and restart as loadDcim, but walks the granted tree depth first and posts results
     * as it goes, 30 at a time, unsorted; grid order follows the walk.
     */
    fun loadTree(treeUri: Uri) {
        loadingThread?.interrupt()
        post {
            safItems.clear()
            emptyStateMessageView?.text = ""
            safAdapter.setLoading(true)
            updateEmptyState()

            loadingThread?.interrupt()
            loadingThread = Thread {
                // Posts are dropped once a newer load has replaced this worker, as in loadDcim.
                val worker = Thread.currentThread()
                try {
                    val wantImages = mediaType != "Videos"
                    val wantVideos = mediaType != "Photos"
                    var pending    = mutableListOf<Uri>()

                    // Called from the worker. Swapping in a fresh pending list before posting
                    // hands the old contents to the main thread as a copy the worker no longer
                    // touches. A final call always posts, even when empty, because it is the one
                    // that clears loading and sets the folder-empty message.
                    fun flushBatch(isFinal: Boolean) {
                        if (pending.isEmpty() && !isFinal) return
                        val batch = pending.toList()
                        pending   = mutableListOf()
                        post {
                            if (loadingThread !== worker) return@post
                            val anchor = safItems.size
                            safItems.addAll(batch)
                            if (isFinal) {
                                safAdapter.setLoading(false)
                                // safItems is checked after this batch is added, so the message is
                                // set only when the whole walk found nothing.
                                if (safItems.isEmpty()) emptyStateMessageView?.text = emptyFolderText
                            }
                            if (batch.isNotEmpty()) safAdapter.notifyBatchInserted(anchor, batch.size)
                            updateEmptyState()
                        }
                    }

                    // On Android 14 and later the walk goes through DocumentFile; older versions
                    // query child documents through DocumentsContract directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        val root = DocumentFile.fromTreeUri(context, treeUri)
                        // If fromTreeUri returns null, the walk is skipped and the final flush
                        // shows the folder as empty.
                        if (root != null) streamDocumentFile(root, wantImages, wantVideos) { uri ->
                            pending.add(uri)
                            if (pending.size >= 30) flushBatch(false)
                        }
                    } else {
                        var rootDocId: String? = null
                        // A URI that is not a tree URI throws here; rootDocId stays null, nothing
                        // is walked, and the grid ends empty.
                        try { rootDocId = DocumentsContract.getTreeDocumentId(treeUri) } catch (_: Exception) {}
                        if (rootDocId != null) streamDocumentsContract(treeUri, rootDocId, wantImages, wantVideos) { uri ->
                            pending.add(uri)
                            if (pending.size >= 30) flushBatch(false)
                        }
                    }

                    // The final flush is skipped when the worker was interrupted, so a replaced
                    // load does not clear loading.
                    if (!Thread.interrupted()) flushBatch(true)

                } catch (_: Exception) {
                    // Any exception in the walk ends loading without the folder-empty text, so the
                    // empty state shows a blank message. Items still pending are not posted.
                    post {
                        if (loadingThread !== worker) return@post
                        safAdapter.setLoading(false)
                        updateEmptyState()
                    }
                }
            }.apply { start() }
        }
    }

    // MARK: - Recursive file walkers

    private fun streamDocumentFile(dir: DocumentFile, allowImg: Boolean, allowVid: Boolean, onFile: (Uri) -> Unit) {
        // Depth-first walk using an explicit stack instead of recursion. Each entry carries its
        // depth, and entries deeper than 64 or with a URI already visited are skipped, which
        // bounds very deep or looping trees.
        val stack   = ArrayDeque<Pair<DocumentFile, Int>>().apply { addLast(dir to 0) }
        val visited = mutableSetOf<String>()
        // The loop also stops on interruption; the flag is left set, so loadTree skips its final flush.
        while (stack.isNotEmpty() && !Thread.currentThread().isInterrupted) {
            val (current, depth) = stack.removeLast()
            if (depth > 64 || !visited.add(current.uri.toString())) continue
            // A directory whose listing throws is skipped by continuing the outer loop.
            for (f in (try { current.listFiles() } catch (_: Exception) { null }) ?: continue) {
                if (Thread.currentThread().isInterrupted) return
                when {
                    f.isDirectory -> stack.addLast(f to (depth + 1))
                    f.isFile      -> if (isSupportedMediaFile(f, allowImg, allowVid)) onFile(f.uri)
                }
            }
        }
    }

    /**
     * Same stack walk, over document ids. Each directory costs one child query: rows with the
     * directory mime type are pushed one level deeper, and other rows are tested by mime type and
     * name and turned into tree document URIs. If one directory's query fails, the error is
     * swallowed and the walk goes on with the rest.
     */
    private fun streamDocumentsContract(treeUri: Uri, parentDocId: String, allowImg: Boolean, allowVid: Boolean, onFile: (Uri) -> Unit) {
        val resolver = context.contentResolver
        val stack    = ArrayDeque<Pair<String, Int>>().apply { addLast(parentDocId to 0) }
        val visited  = mutableSetOf<String>()
        while (stack.isNotEmpty() && !Thread.currentThread().isInterrupted) {
            val (currentDocId, depth) = stack.removeLast()
            if (depth > 64 || !visited.add(currentDocId)) continue
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, currentDocId)
            try {
                resolver.query(childrenUri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_DISPLAY_NAME), null, null, null)?.use { c ->
                    val docIdCol   = c.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                    val mimeCol    = c.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE)
                    val displayCol = c.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                    while (c.moveToNext()) {
                        if (Thread.currentThread().isInterrupted) return
                        // Rows without a document id are skipped.
                        val docId: String = (if (docIdCol >= 0) c.getString(docIdCol) else null) ?: continue
                        val mime  = if (mimeCol  >= 0) c.getString(mimeCol)?.lowercase()  else null
                        // The mime type was lowercased above, so this match against the directory
                        // constant does not depend on letter case.
                        if (mime == DocumentsContract.Document.MIME_TYPE_DIR) { stack.addLast(docId to (depth + 1)); continue }
                        val display = if (displayCol >= 0) c.getString(displayCol)?.lowercase() else null
                        if (isSupportedMediaFromDocs(mime, display, allowImg, allowVid)) onFile(DocumentsContract.buildDocumentUriUsingTree(treeUri, docId))
                    }
                }
            } catch (_: Exception) {}
        }
    }

    /**
     * The mime type is tried first; when it is missing or is neither image nor video, the name
     * decides, cut at any question mark. Example: photo.jpg with mime application/octet-stream
     * passes only if IMAGE_EXTENSIONS holds a suffix that the name ends with.
     */
    private fun isSupportedMediaFromDocs(mimeType: String?, displayName: String?, allowImages: Boolean, allowVideos: Boolean): Boolean {
        if (mimeType != null) {
            if (allowImages && mimeType.startsWith("image/")) return true
            if (allowVideos && mimeType.startsWith("video/")) return true
        }
        if (displayName != null) {
            val name = displayName.substringBefore('?').lowercase()
            if (allowImages && IMAGE_EXTENSIONS.any { name.endsWith(it) }) return true
            if (allowVideos && VIDEO_EXTENSIONS.any { name.endsWith(it) }) return true
        }
        return false
    }

    // MARK: - Public API

    fun clearSelection() { selectedUris.clear(); safAdapter.clearSelection(); onSelectionChange?.invoke(null, emptyList(), false) }
    /**
     * Returns a copy in selection order, so callers cannot change the grid's state through it.
     */
    fun getSelectedUris(): List<Uri> = selectedUris.toList()

    // MARK: - Empty state

    private fun updateEmptyState() {
        // The empty state shows only when there are no items and loading has finished; while
        // loading, placeholders keep the grid visible even with zero items.
        val showEmpty = safItems.isEmpty() && !safAdapter.isCurrentlyLoading()
        recyclerView?.visibility = if (showEmpty) GONE else VISIBLE
        emptyStateRoot?.apply {
            visibility = if (showEmpty) VISIBLE else GONE
            if (showEmpty) bringToFront()
        }
    }

    // MARK: - Media filter

    private fun isSupportedMediaFile(file: DocumentFile, allowImages: Boolean, allowVideos: Boolean): Boolean {
        // Mime type from the DocumentFile, else from the content resolver; either can be null.
        // Then the file name, else the URI's last path segment, cut at a question mark, is matched
        // against the extension lists. With no mime type and no name the file is rejected.
        val mime = file.type?.lowercase() ?: context.contentResolver.getType(file.uri)?.lowercase()
        if (mime != null) {
            if (allowImages && mime.startsWith("image/")) return true
            if (allowVideos && mime.startsWith("video/")) return true
        }
        val name = file.name?.lowercase()?.substringBefore('?')
            ?: file.uri.lastPathSegment?.lowercase()?.substringBefore('?')
            ?: return false
        if (allowImages && IMAGE_EXTENSIONS.any { name.endsWith(it) }) return true
        if (allowVideos && VIDEO_EXTENSIONS.any { name.endsWith(it) }) return true
        return false
    }

    /**
     * Weighted RGB brightness from 0 to 1, ignoring alpha. Above 0.55 it picks translucent dark
     * text, otherwise white. Example: a channel value of 18 on all three gives about 0.07, so the
     * text is white.
     */
    private fun contrastingTextOnBackground(background: Int): Int {
        val r = (background shr 16) and 0xFF
        val g = (background shr 8)  and 0xFF
        val b = background and 0xFF
        val luminance = (0.299 * r + 0.587 * g + 0.114 * b) / 255.0
        return if (luminance > 0.55) 0xDE000000.toInt() else Color.WHITE
    }

    // MARK: - Adapter

    private class SafGridAdapter(
        private val items: List<Uri>,
        var tintColor: Int?,
        private val onItemClick: (Uri) -> Unit
    ) : RecyclerView.Adapter<SafGridAdapter.SafViewHolder>() {

        /**
         * Selection is stored as URI strings, the same form setSelected and onBindViewHolder use
         * to look items up.
         */
        private val selected  = mutableSetOf<String>()
        private var loading   = false
        var isDarkTheme: Boolean = false
            set(value) { if (field != value) { field = value; notifyDataSetChanged() } }
        var darkThemeColor: Int? = null
            set(value) { if (field != value) { field = value; notifyDataSetChanged() } }

        /**
         * IDs come from getItemId, which lets RecyclerView match existing views to items across
         * full notifyDataSetChanged refreshes.
         */
        init { setHasStableIds(true) }

        /**
         * Rebinds only the cells whose state changed, meaning the symmetric difference of the old
         * and new string sets. Example: going from {a, b} to {b, c} rebinds a and c; each lookup
         * scans items in order.
         */
        fun setSelected(uris: List<Uri>) {
            val old   = selected.toSet()
            val newSet = uris.map { it.toString() }.toSet()
            val diff  = old symmetricDifference newSet
            selected.clear(); selected.addAll(newSet)
            diff.forEach { uriStr -> val idx = items.indexOfFirst { it.toString() == uriStr }; if (idx >= 0) notifyItemChanged(idx) }
        }

        /**
         * Rebinds everything, because the old selection is dropped without working out which cells
         * held it.
         */
        fun clearSelection() { selected.clear(); notifyDataSetChanged() }
        fun isCurrentlyLoading() = loading

        /**
         * A change in loading changes the placeholder count, so the whole list is refreshed.
         */
        fun setLoading(value: Boolean) { if (loading != value) { loading = value; notifyDataSetChanged() } }
        /**
         * Refreshes the whole list instead of notifying an inserted range.
         */
        fun notifyBatchInserted(start: Int, count: Int) { notifyDataSetChanged() }

        /**
         * While loading, pads the grid with placeholders up to six rows, and always adds at least
         * one full row after the items. Example: 7 items make 3 rows, so 6 − 3 = 3 rows, or 9
         * placeholders; 40 items make 14 rows and still get one row of 3.
         */
        private fun trailingPlaceholderCount(): Int {
            if (!loading) return 0; val columns = 3; val minimumRows  = 6
            val currentRows = (items.size + columns - 1) / columns
            return maxOf(minimumRows - currentRows, 1) * columns
        }

        /**
         * Items use the hash of their URI string; placeholders hash a string built from their
         * position, so a placeholder's ID depends on where it sits.
         */
        override fun getItemId(position: Int): Long =
            if (position < items.size) items[position].toString().hashCode().toLong() else "placeholder_$position".hashCode().toLong()

        override fun getItemCount() = items.size + trailingPlaceholderCount()

        /**
         * Every cell has the same layers: an image over a solid backing drawable, a shimmer
         * overlay, a round check badge at top end and a small video badge at bottom end. They are
         * added in that order so later views draw above earlier ones.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SafViewHolder {
            val root = FrameLayout(parent.context)
            val backgroundDrawable = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE; cornerRadius = 0f; setColor(0xFFE0E0E0.toInt()) }
            val imageView  = ImageView(parent.context).apply { layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT); scaleType = ImageView.ScaleType.CENTER_CROP; background = backgroundDrawable }
            fun dp(v: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), parent.resources.displayMetrics).toInt()
            val checkView = ImageView(parent.context).apply {
                val size = dp(22); val margin = dp(6); val pad = dp(4)
                layoutParams = FrameLayout.LayoutParams(size, size).also { it.gravity = Gravity.END or Gravity.TOP; it.topMargin = margin; it.setMarginEnd(margin) }
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFF4CAF50.toInt()) }
                setPadding(pad, pad, pad, pad); setImageResource(R.drawable.ic_check_mark); scaleType = ImageView.ScaleType.FIT_CENTER; visibility = View.GONE
            }
            val videoIconView = ImageView(parent.context).apply {
                val size = dp(14); val margin = dp(4); val pad = dp(2)
                layoutParams = FrameLayout.LayoutParams(size, size).also { it.gravity = Gravity.END or Gravity.BOTTOM; it.bottomMargin = margin; it.setMarginEnd(margin) }
                background = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE; cornerRadius = dp(2).toFloat(); setColor(0xCC000000.toInt()) }
                setPadding(pad, pad, pad, pad); setImageResource(R.drawable.ic_videocam); scaleType = ImageView.ScaleType.FIT_CENTER; setColorFilter(Color.WHITE); visibility = View.GONE
            }
            val shimmerDrawable = ShimmerDrawable()
            val shimmerView = View(parent.context).apply { layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT); background = shimmerDrawable; visibility = View.GONE }
            root.addView(imageView); root.addView(shimmerView); root.addView(checkView); root.addView(videoIconView)
            return SafViewHolder(root, imageView, shimmerView, checkView, videoIconView, backgroundDrawable)
        }

        override fun onBindViewHolder(holder: SafViewHolder, position: Int) {
            // Each side is a third of the screen width minus 2 px, which the 1 px margins on every
            // side add back, so three cells span the screen width. Example: 1080 px gives 358 px
            // cells. Screen width is used, not this view's width.
            val cellSize = (holder.itemView.resources.displayMetrics.widthPixels / 3f - 2).toInt()
            val params   = holder.itemView.layoutParams as? RecyclerView.LayoutParams ?: RecyclerView.LayoutParams(cellSize, cellSize)
            params.width = cellSize; params.height = cellSize; params.setMargins(1, 1, 1, 1); holder.itemView.layoutParams = params
            if (position < items.size) {
                val uri = items[position]
                holder.bind(uri = uri, isVideo = isVideoUri(holder.itemView.context, uri), isSelected = selected.contains(uri.toString()), tintColor = tintColor, cellSize = cellSize, isDarkTheme = isDarkTheme, darkThemeColor = darkThemeColor, onItemClick = onItemClick)
            } else holder.bindPlaceholder(isDarkTheme, darkThemeColor)
        }

        /**
         * Remembers which URI it last showed and whether that was a video, so rebinding the same
         * video does not blank it and restart the shimmer.
         */
        class SafViewHolder(
            itemView: View,
            private val imageView: ImageView,
            private val shimmerView: View,
            private val checkView: ImageView,
            private val videoIconView: ImageView,
            private val backgroundDrawable: GradientDrawable
        ) : RecyclerView.ViewHolder(itemView) {
            /**
             * onCreateViewHolder always sets a ShimmerDrawable as the shimmer view's background,
             * so this cast holds.
             */
            private val shimmerDrawable = shimmerView.background as ShimmerDrawable
            private var currentUri: Uri?     = null
            private var currentIsVideo: Boolean = false

            /**
             * The sweep repeats forever, so it stops whenever the cell leaves the window (removed,
             * recycled or with the whole grid) and starts again when a cell still showing it comes
             * back.
             */
            init {
                shimmerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) { if (v.visibility == View.VISIBLE) shimmerDrawable.start() }
                    override fun onViewDetachedFromWindow(v: View) { shimmerDrawable.stop() }
                })
            }

            fun bind(uri: Uri, isVideo: Boolean, isSelected: Boolean, tintColor: Int?, cellSize: Int, isDarkTheme: Boolean, darkThemeColor: Int?, onItemClick: (Uri) -> Unit) {
                // Any running shimmer is stopped first; for videos it is started again below only
                // when the cell changes to a different URI.
                stopShimmer(); shimmerDrawable.isDarkTheme = isDarkTheme; shimmerDrawable.darkThemeColor = darkThemeColor
                backgroundDrawable.setColor(if (!isDarkTheme) 0xFFE0E0E0.toInt() else (darkThemeColor ?: 0xFF3A3A3A.toInt()))
                // Decoded at the cell size with center crop; DiskCacheStrategy.ALL stores both the
                // source and the transformed result on disk.
                val options = RequestOptions().override(cellSize, cellSize).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                if (isVideo) {
                    val alreadyShowing = currentUri?.toString() == uri.toString() && currentIsVideo
                    currentUri = uri; currentIsVideo = true; if (!alreadyShowing) { imageView.setImageDrawable(null); startShimmer() }
                    // Videos load as a bitmap of the frame at time 0. The listener only stops the
                    // shimmer and returns false, so Glide still puts the result or failure into
                    // the view itself.
                    Glide.with(imageView.context).asBitmap().load(uri).apply(options.frame(0L)).listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, t: Target<Bitmap>, f: Boolean): Boolean { stopShimmer(); return false }
                        override fun onResourceReady(resource: Bitmap, model: Any, t: Target<Bitmap>, d: DataSource, f: Boolean): Boolean { stopShimmer(); return false }
                    }).into(imageView)
                } else {
                    // Images start no shimmer; the backing color shows until Glide sets the image.
                    currentUri = uri; currentIsVideo = false; Glide.with(imageView.context).load(uri).apply(options).into(imageView)
                }
                videoIconView.visibility = if (isVideo) View.VISIBLE else View.GONE
                imageView.alpha = if (isSelected) 0.8f else 1f
                // Selected cells shrink to 92% and fade slightly over 120 ms; unselected ones
                // animate back to full size.
                imageView.animate().scaleX(if (isSelected) 0.92f else 1f).scaleY(if (isSelected) 0.92f else 1f).setDuration(120).start()
                // Selection also rounds the corners to 8 dp, by clipping the image to a rounded
                // outline and rounding the backing drawable to match.
                if (isSelected) { backgroundDrawable.cornerRadius = dp(8); imageView.outlineProvider = object : ViewOutlineProvider() { override fun getOutline(view: View, outline: Outline) { outline.setRoundRect(0, 0, view.width, view.height, dp(8)) } }; imageView.clipToOutline = true }
                else { backgroundDrawable.cornerRadius = 0f; imageView.clipToOutline = false; imageView.outlineProvider = null }
                checkView.visibility = if (isSelected) View.VISIBLE else View.GONE
                val resolvedTint = tintColor ?: 0xFF4CAF50.toInt()
                (checkView.background as? GradientDrawable)?.setColor(resolvedTint)
                // The check mark is tinted black or white against the badge color, using a 0.5
                // brightness threshold.
                checkView.setColorFilter(contrastingColor(resolvedTint))
                // Set on every bind so a click reports the URI now in this cell, not one from an
                // earlier bind.
                itemView.setOnClickListener { onItemClick(uri) }
            }

            /**
             * Resets everything a real bind may have changed, because holders are reused between
             * items and placeholders. It cancels any Glide load, clears the image, restores scale
             * and alpha, removes rounding, badges and the click listener, and then starts the
             * shimmer.
             */
            fun bindPlaceholder(isDarkTheme: Boolean, darkThemeColor: Int?) {
                currentUri = null; currentIsVideo = false; shimmerDrawable.isDarkTheme = isDarkTheme; shimmerDrawable.darkThemeColor = darkThemeColor
                backgroundDrawable.setColor(if (!isDarkTheme) 0xFFE0E0E0.toInt() else (darkThemeColor ?: 0xFF3A3A3A.toInt()))
                Glide.with(imageView.context).clear(imageView); imageView.setImageDrawable(null); imageView.alpha = 1f; imageView.scaleX = 1f; imageView.scaleY = 1f
                backgroundDrawable.cornerRadius = 0f; imageView.clipToOutline = false; imageView.outlineProvider = null
                checkView.visibility = View.GONE; videoIconView.visibility = View.GONE; itemView.setOnClickListener(null); startShimmer()
            }

            /**
             * Returns a float, since it is used as a corner radius.
             */
            private fun dp(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), imageView.resources.displayMetrics)
            /**
             * Returns early when already running, so a rebind does not restart the sweep.
             */
            private fun startShimmer() { if (shimmerDrawable.isRunning()) return; shimmerView.visibility = View.VISIBLE; shimmerDrawable.start() }
            private fun stopShimmer()  { shimmerDrawable.stop(); shimmerView.visibility = View.GONE }
            private fun contrastingColor(color: Int): Int {
                val r = (color shr 16) and 0xFF; val g = (color shr 8) and 0xFF; val b = color and 0xFF
                return if ((0.299 * r + 0.587 * g + 0.114 * b) / 255.0 > 0.5) Color.BLACK else Color.WHITE
            }
        }

        /**
         * Draws a soft light band that sweeps left to right across its bounds every 1.2 s,
         * repeating forever while started. The band is a horizontal gradient 65% of the width
         * wide, transparent at both ends, and a matrix moves it a little each frame.
         */
        private class ShimmerDrawable : Drawable(), Animatable {
            private val paint   = Paint(Paint.ANTI_ALIAS_FLAG); private val matrix = Matrix(); private var gradient: LinearGradient? = null; private var fraction = 0f
            /**
             * A theme change rebuilds the gradient at the current width; with empty bounds the
             * rebuild does nothing until onBoundsChange supplies a width.
             */
            var isDarkTheme: Boolean = false; set(value) { if (field == value) return; field = value; rebuildGradient(bounds.width().toFloat()); invalidateSelf() }
            var darkThemeColor: Int? = null; set(value) { if (field == value) return; field = value; rebuildGradient(bounds.width().toFloat()); invalidateSelf() }
            private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply { duration = 1200; repeatCount = ValueAnimator.INFINITE; repeatMode = ValueAnimator.RESTART; interpolator = LinearInterpolator(); addUpdateListener { fraction = it.animatedValue as Float; invalidateSelf() } }
            override fun onBoundsChange(bounds: Rect) { rebuildGradient(bounds.width().toFloat()) }
            private fun rebuildGradient(w: Float) {
                if (w <= 0f) return; val bandWidth = w * 0.65f
                // Light theme uses a faint translucent white center. Dark theme lightens the base
                // color 18% toward white and sets alpha to 64 of 255.
                val midColor: Int = if (!isDarkTheme) 0x33FFFFFF.toInt() else { val base = darkThemeColor ?: 0xFF3A3A3A.toInt(); (lightenColor(base, 0.18f) and 0x00FFFFFF) or (64 shl 24) }
                gradient = LinearGradient(0f, 0f, bandWidth, 0f, intArrayOf(0x00FFFFFF, midColor, 0x00FFFFFF), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP); paint.shader = gradient
            }
            /**
             * Moves each color channel the given fraction of the way toward 255 and keeps the
             * alpha. Example: a channel of 100 at 0.18 becomes 100 + 155 × 0.18 = 127.9, truncated
             * to 127.
             */
            private fun lightenColor(color: Int, amount: Float): Int {
                val r = color ushr 16 and 0xFF; val g = color ushr 8 and 0xFF; val b = color and 0xFF
                val r2 = (r + (255 - r) * amount).toInt().coerceIn(0, 255); val g2 = (g + (255 - g) * amount).toInt().coerceIn(0, 255); val b2 = (b + (255 - b) * amount).toInt().coerceIn(0, 255)
                return color and 0xFF000000.toInt() or (r2 shl 16) or (g2 shl 8) or b2
            }
            override fun draw(canvas: Canvas) {
                val g = gradient ?: return; val w = bounds.width().toFloat(); val bandWidth = w * 0.65f
                // The offset runs from −bandWidth at fraction 0 to w at fraction 1, so the band
                // starts fully past the left edge and ends fully past the right. Example: w 300
                // and band 195 give −195, then 52.5 midway, then 300. CLAMP extends the
                // transparent end colors, so the rest of the rect draws nothing.
                matrix.setTranslate(-bandWidth + (w + bandWidth) * fraction, 0f); g.setLocalMatrix(matrix)
                canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            }
            override fun setAlpha(alpha: Int) { paint.alpha = alpha }
            override fun setColorFilter(cf: ColorFilter?) { paint.colorFilter = cf }
            @Suppress("DEPRECATION")
            override fun getOpacity() = PixelFormat.TRANSLUCENT
            override fun start()     { if (!animator.isRunning) animator.start() }
            /**
             * Cancelling leaves fraction where it stopped; the view is hidden by the holder at the
             * same time.
             */
            override fun stop()      { animator.cancel() }
            override fun isRunning() = animator.isRunning
        }

        /**
         * Elements that are in exactly one of the two sets.
         */
        private infix fun <T> Set<T>.symmetricDifference(other: Set<T>): Set<T> = (this - other) + (other - this)
    }
}
