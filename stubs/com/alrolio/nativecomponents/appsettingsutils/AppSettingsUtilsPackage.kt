// Stand-in for AppSettingsUtilsPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.appsettingsutils

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class AppSettingsUtilsPackage : ReactPackage by EmptyPackage()
