// Stand-in for ScaleViewPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.scaleview.react

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class ScaleViewPackage : ReactPackage by EmptyPackage()
