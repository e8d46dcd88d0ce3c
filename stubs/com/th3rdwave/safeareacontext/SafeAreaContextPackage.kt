// Stand-in for SafeAreaContextPackage, a community React Native package; its Android code ships only as a Gradle module inside its npm package, which no Maven registry serves. It registers nothing.
package com.th3rdwave.safeareacontext

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class SafeAreaContextPackage : ReactPackage by EmptyPackage()
