/*
 * Shows the media grid view on React Native screens. React Native first calls createViewInstance,
 * which makes the view and has it reload the folder saved in its preferences. Once the view has
 * its tag, addEventEmitters connects the view's three callbacks to direct events. Each event
 * carries an Arguments map and goes to JS under the view's id. Each prop setter writes one view
 * field, and receiveCommand turns the clearSelection command into a call on the view.
 */
package wix.com.mediamanager

import android.net.Uri

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter

import wix.com.mediamanager.embeddedMediaPicker.SafMediaGridView

/**
 * Puts [SafMediaGridView] on React Native screens: one prop per view property under its own name,
 * the view's callbacks as direct events of their own names, and the clearSelection command. The
 * folder picker itself is JS's; the chosen tree comes back through the savedTreeUri prop.
 */
class SafMediaGridViewManager : SimpleViewManager<SafMediaGridView>() {

    override fun getName() = "SafMediaGridView"

    /**
     * The load starts here, before React Native has given the view its tag, its callbacks or any
     * props.
     */
    override fun createViewInstance(context: ThemedReactContext) = SafMediaGridView(context).apply { reloadFromPrefs() }

    /**
     * Runs once the view has its tag. The label of the load started in createViewInstance went
     * out before any callback was set, so it is sent again here.
     */
    override fun addEventEmitters(context: ThemedReactContext, view: SafMediaGridView) {
        // The trigger is null when no single item caused the change; clearSelection reports (null,
        // [], false).
        view.onSelectionChange = { trigger, all, added ->
            view.emit("onSelectionChange", Arguments.createMap().apply {
                putString("triggerUri", trigger?.toString())
                // The selected URIs keep the order of the list the view passes, for example [image
                // 2, image 1] after tapping two cells in turn.
                putArray("selectedUris", Arguments.createArray().apply { all.forEach { pushString(it.toString()) } })
                putBoolean("added", added)
            })
        }
        view.onFolderDisplayLabelChange = { label -> view.emit("onFolderDisplayLabelChange", Arguments.createMap().apply { putString("label", label) }) }
        view.onRequestFolderPicker = { view.emit("onRequestFolderPicker", Arguments.createMap()) }
        // This call must come after the three assignments; if it ran earlier, the re-sent label
        // would find no callback and be lost.
        view.notifyFolderDisplayLabel()
    }

    /**
     * receiveEvent targets the view's id, which React Native sets to its tag. The cast fails
     * unless the view's context is a ReactContext; a ThemedReactContext is one.
     */
    private fun SafMediaGridView.emit(event: String, data: WritableMap) =
        (context as ReactContext).getJSModule(RCTEventEmitter::class.java).receiveEvent(id, event, data)

    /**
     * Each registrationName equals its event name, so JS receives each event through the prop of
     * that same name.
     */
    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> =
        listOf("onSelectionChange", "onFolderDisplayLabelChange", "onRequestFolderPicker")
            .associateWith { mapOf("registrationName" to it) }

    /**
     * Other command ids are ignored, and so are the arguments.
     */
    override fun receiveCommand(root: SafMediaGridView, commandId: String, args: ReadableArray?) {
        if (commandId == "clearSelection") root.clearSelection()
    }

    // MARK: - Props

    @ReactProp(name = "allowMultipleSelection", defaultBoolean = true)
    fun setAllowMultipleSelection(view: SafMediaGridView, value: Boolean) { view.allowMultipleSelection = value }

    /**
     * The limit is boxed, so the view gets null when JS sends null or removes the prop.
     */
    @ReactProp(name = "multiSelectLimit")
    fun setMultiSelectLimit(view: SafMediaGridView, value: Int?) { view.multiSelectLimit = value }

    @ReactProp(name = "savedTreeUri")
    fun setSavedTreeUri(view: SafMediaGridView, value: String?) { view.savedTreeUri = value?.let { Uri.parse(it) } }

    @ReactProp(name = "mediaType")
    fun setMediaType(view: SafMediaGridView, value: String?) { view.mediaType = value }

    /**
     * A null text is stored as an empty string; the view decides what an empty text shows.
     */
    @ReactProp(name = "emptyDcimText")
    fun setEmptyDcimText(view: SafMediaGridView, value: String?) { view.emptyDcimText = value ?: "" }

    @ReactProp(name = "emptyFolderText")
    fun setEmptyFolderText(view: SafMediaGridView, value: String?) { view.emptyFolderText = value ?: "" }

    @ReactProp(name = "selectFolderButtonText")
    fun setSelectFolderButtonText(view: SafMediaGridView, value: String?) {
        view.selectFolderButtonText = value ?: ""
        // Setting the field alone does not relabel the button; this call pushes the text to it.
        // With an empty text the button shows "Select folder".
        view.applySelectFolderButtonText()
    }

    @ReactProp(name = "showSelectFolderButton", defaultBoolean = true)
    fun setShowSelectFolderButton(view: SafMediaGridView, value: Boolean) { view.showSelectFolderButton = value }

    /**
     * With customType Color, React Native converts the JS color into an ARGB Int before calling
     * this setter.
     */
    @ReactProp(name = "darkThemeColor", customType = "Color")
    fun setDarkThemeColor(view: SafMediaGridView, value: Int?) { view.darkThemeColor = value }

    @ReactProp(name = "isDarkTheme")
    fun setIsDarkTheme(view: SafMediaGridView, value: Boolean) { view.isDarkTheme = value }

    @ReactProp(name = "tintColor", customType = "Color")
    fun setTintColor(view: SafMediaGridView, value: Int?) { view.tintColor = value }

    @ReactProp(name = "buttonTintColor", customType = "Color")
    fun setButtonTintColor(view: SafMediaGridView, value: Int?) { view.buttonTintColor = value }
}
