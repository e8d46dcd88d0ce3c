// Stand-in for InterfaceStylePackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.interfacestyle

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class InterfaceStylePackage : ReactPackage by EmptyPackage()
