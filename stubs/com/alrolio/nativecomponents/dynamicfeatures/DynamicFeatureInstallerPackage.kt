// Stand-in for DynamicFeatureInstallerPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.dynamicfeatures

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class DynamicFeatureInstallerPackage : ReactPackage by EmptyPackage()
