package com.alrolio

import com.facebook.react.ReactNativeHost
import com.reactnativenavigation.NavigationApplication
import com.reactnativeperflogger.RNPerfLogger

/**
 * The app's start, named in the manifest: React Native reaches every package, the JS entry
 * module and the JS engine through this host.
 */
class MainApplication : NavigationApplication() {
    override val reactNativeHost: ReactNativeHost = EngineRN(this, RNPerfLogger())
}
