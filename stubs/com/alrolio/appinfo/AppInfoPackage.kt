// Stand-in for AppInfoPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.appinfo

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class AppInfoPackage : ReactPackage by EmptyPackage()
