// Stand-in for RNCWebViewPackage, a community React Native package; its Android code ships only as a Gradle module inside its npm package, which no Maven registry serves. It registers nothing.
package com.reactnativecommunity.webview

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class RNCWebViewPackage : ReactPackage by EmptyPackage()
