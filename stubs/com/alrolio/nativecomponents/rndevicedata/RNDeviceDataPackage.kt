// Stand-in for RNDeviceDataPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.rndevicedata

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class RNDeviceDataPackage : ReactPackage by EmptyPackage()
