// Stand-in for StoreReviewPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.storeReviewManager

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class StoreReviewPackage : ReactPackage by EmptyPackage()
