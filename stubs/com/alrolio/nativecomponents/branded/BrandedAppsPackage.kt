// Stand-in for BrandedAppsPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.branded

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class BrandedAppsPackage : ReactPackage by EmptyPackage()
