// Stand-in for the navigation library's Application base class, which no registry serves (its Android code ships only inside its npm package); the app supplies its React Native host.
package com.reactnativenavigation

import android.app.Application
import com.facebook.react.ReactApplication

abstract class NavigationApplication : Application(), ReactApplication
