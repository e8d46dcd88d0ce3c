// Stand-in for ShareUtilsPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.shareutils

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class ShareUtilsPackage : ReactPackage by EmptyPackage()
