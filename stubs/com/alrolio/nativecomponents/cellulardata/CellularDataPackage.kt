// Stand-in for CellularDataPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.cellulardata

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class CellularDataPackage : ReactPackage by EmptyPackage()
