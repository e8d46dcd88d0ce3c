/*
 * Gives React Native the media grid's view manager and no native modules.
 */
package wix.com.mediamanager.react_module

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

import wix.com.mediamanager.SafMediaGridViewManager

/** Registers the media grid with React Native; it brings no native modules. */
class RNMediaManagerPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    /**
     * Each call builds a new manager, so two calls never share one.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        listOf(SafMediaGridViewManager())
}
