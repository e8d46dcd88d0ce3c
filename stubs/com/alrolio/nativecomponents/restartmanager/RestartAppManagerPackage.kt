// Stand-in for RestartAppManagerPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.restartmanager

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class RestartAppManagerPackage : ReactPackage by EmptyPackage()
