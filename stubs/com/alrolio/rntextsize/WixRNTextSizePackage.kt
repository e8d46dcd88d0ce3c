// Stand-in for WixRNTextSizePackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.rntextsize

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class WixRNTextSizePackage : ReactPackage by EmptyPackage()
