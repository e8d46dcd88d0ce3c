// Stand-in for RNCMaskedViewPackage, a community React Native package; its Android code ships only as a Gradle module inside its npm package, which no Maven registry serves. It registers nothing.
package org.reactnative.maskedview

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class RNCMaskedViewPackage : ReactPackage by EmptyPackage()
