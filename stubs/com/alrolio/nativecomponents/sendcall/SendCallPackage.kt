// Stand-in for SendCallPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.sendcall

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class SendCallPackage : ReactPackage by EmptyPackage()
