// Stand-in for UtilitiesPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.utilities

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class UtilitiesPackage : ReactPackage by EmptyPackage()
