// Stand-in for SvgPackage, a community React Native package; its Android code ships only as a Gradle module inside its npm package, which no Maven registry serves. It registers nothing.
package com.horcrux.svg

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class SvgPackage : ReactPackage by EmptyPackage()
