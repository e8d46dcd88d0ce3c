// Stand-in for WixRTLPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.i18n

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class WixRTLPackage : ReactPackage by EmptyPackage()
