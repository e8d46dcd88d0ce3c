// Stand-in for MapsPackage, a vendor React Native package; its Android code ships only inside its npm package, on top of a vendor SDK that no registry here serves. It registers nothing.
package com.rnmaps.maps

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class MapsPackage : ReactPackage by EmptyPackage()
