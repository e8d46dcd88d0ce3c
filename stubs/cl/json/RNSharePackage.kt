// Stand-in for RNSharePackage, a community React Native package; its Android code ships only as a Gradle module inside its npm package, which no Maven registry serves. It registers nothing.
package cl.json

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class RNSharePackage : ReactPackage by EmptyPackage()
