// Stand-in for RNNotificationsPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.reactnativenotifications

import android.app.Application
import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class RNNotificationsPackage(application: Application) : ReactPackage by EmptyPackage()
