// Stand-in for BlurViewPackage, a community React Native package; its Android code ships only as a Gradle module inside its npm package, which no Maven registry serves. It registers nothing.
package com.reactnativecommunity.blurview

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class BlurViewPackage : ReactPackage by EmptyPackage()
