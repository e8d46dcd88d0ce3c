// Stand-in for RNEncryptedStoragePackage, a community React Native package; its Android code ships only as a Gradle module inside its npm package, which no Maven registry serves. It registers nothing.
package com.emeraldsanto.encryptedstorage

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class RNEncryptedStoragePackage : ReactPackage by EmptyPackage()
