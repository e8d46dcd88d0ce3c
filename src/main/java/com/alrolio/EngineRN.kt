/*
 * Serves as the React Native host for the navigation-based app. It runs JavaScript on Hermes,
 * keeps developer support off and reads the JS entry module name from a string resource. It also
 * builds the native package list that React Native registers. getPackages joins four parts in a
 * fixed order: a hand-written list, the UI library's own list, a Google Cast package only when
 * Play Services reports success, and whatever the dynamic feature registry loads. Three package
 * objects are kept in public fields so code outside the host can hold the same instances that
 * React Native registers. The feature registry is created lazily, on the first call to
 * getPackages.
 */
package com.alrolio

import cl.json.RNSharePackage

import com.ReactNativeBlobUtil.ReactNativeBlobUtilPackage
import com.airbnb.android.react.lottie.LottiePackage
import com.authbrowser.AuthBrowserPackage
import com.brentvatne.react.ReactVideoPackage
import com.dylanvann.fastimage.FastImageViewPackage
import com.emeraldsanto.encryptedstorage.RNEncryptedStoragePackage
import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.shell.MainReactPackage
import com.facebook.reactnative.androidsdk.FBSDKPackage
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.recaptchaenterprisereactnative.RecaptchaEnterpriseReactNativePackage
import com.horcrux.svg.SvgPackage
import com.learnium.RNDeviceInfo.RNDeviceInfo
import com.levelasquez.androidopensettings.AndroidOpenSettingsPackage
import com.mkuczera.RNReactNativeHapticFeedbackPackage
import com.mrousavy.mmkv.MmkvPackage
import com.oblador.keychain.KeychainPackage
import com.reactcommunity.rndatetimepicker.RNDateTimePickerPackage
import com.reactlibrary.RNImageRounderPackage
import com.reactnative.googlecast.GoogleCastPackage
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage
import com.reactnativecommunity.blurview.BlurViewPackage
import com.reactnativecommunity.cameraroll.CameraRollPackage
import com.reactnativecommunity.clipboard.ClipboardPackage
import com.reactnativecommunity.cookies.CookieManagerPackage
import com.reactnativecommunity.netinfo.NetInfoPackage
import com.reactnativecommunity.slider.ReactSliderPackage
import com.reactnativecommunity.webview.RNCWebViewPackage
import com.reactnativegooglesignin.RNGoogleSigninPackage
import com.reactnativekeyboardcontroller.KeyboardControllerPackage
import com.reactnativenavigation.NavigationApplication
import com.reactnativenavigation.NavigationPackage
import com.reactnativenavigation.react.NavigationReactNativeHost
import com.reactnativeperflogger.PerfLoggerPackage
import com.reactnativeperflogger.RNPerfLogger
import com.reactnativesharedstorage.SharedStoragePackage
import com.rnfs.RNFSPackage
import com.rnlineargradient.LinearGradientPackage
import com.rnmaps.maps.MapsPackage
import com.rssignaturecapture.RSSignatureCapturePackage
import com.swmansion.gesturehandler.RNGestureHandlerPackage
import com.swmansion.reanimated.ReanimatedPackage
import com.th3rdwave.safeareacontext.SafeAreaContextPackage
import com.vonovak.AddCalendarEventPackage
import com.alrolio.appinfo.AppInfoPackage
import com.alrolio.nativecomponents.appsettingsutils.AppSettingsUtilsPackage
import com.alrolio.nativecomponents.branded.BrandedAppsPackage
import com.alrolio.nativecomponents.cellulardata.CellularDataPackage
import com.alrolio.nativecomponents.dynamicfeatures.DynamicFeatureInstallerPackage
import com.alrolio.nativecomponents.dynamicfeatures.DynamicFeaturePackageRegistry
import com.alrolio.nativecomponents.i18n.WixRTLPackage
import com.alrolio.nativecomponents.interfacestyle.InterfaceStylePackage
import com.alrolio.nativecomponents.restartmanager.RestartAppManagerPackage
import com.alrolio.nativecomponents.rndevicedata.RNDeviceDataPackage
import com.alrolio.nativecomponents.scaleview.react.ScaleViewPackage
import com.alrolio.nativecomponents.sendcall.SendCallPackage
import com.alrolio.nativecomponents.sendsms.SendSMSPackage
import com.alrolio.nativecomponents.shareutils.ShareUtilsPackage
import com.alrolio.nativecomponents.smsreceiver.SMSReceiverPackage
import com.alrolio.nativecomponents.storeReviewManager.StoreReviewPackage
import com.alrolio.nativecomponents.utilities.UtilitiesPackage
import com.alrolio.reactnativenotifications.RNNotificationsPackage
import com.alrolio.reactnativeuilib.UiLibPackageList
import com.alrolio.rntextsize.WixRNTextSizePackage
import com.alrolio.social.RNSocialPackage
import com.alrolio.wixpagedcontacts.WixPagedContactsPackage
import com.wixreactnativewebbrowser.WixReactNativeWebBrowserPackage
import com.zmxv.RNSound.SoundPackage
import com.zoontek.rnpermissions.RNPermissionsPackage

import io.invertase.firebase.app.ReactNativeFirebaseAppPackage
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.react.RNSentryPackage

import org.linusu.RNGetRandomValuesPackage
import org.pgsqlite.SQLitePluginPackage
import org.reactnative.maskedview.RNCMaskedViewPackage
import org.wonday.orientation.OrientationPackage
import org.wonday.pdf.RNPDFPackage

import wix.com.mediamanager.react_module.RNMediaManagerPackage

/**
 * The perfLogger given here is handed on to PerfLoggerPackage. As a result, the JS-side perf
 * module and any native caller holding this logger share one logger.
 */
class EngineRN(
    navigationApplication: NavigationApplication,
    private val perfLogger: RNPerfLogger
) : NavigationReactNativeHost(navigationApplication) {

    /**
     * These three packages are built once per host and put into every list that getPackages
     * returns. All other packages are built fresh on each call. A caller that keeps a reference
     * through these fields therefore reaches the instance React Native registered.
     */
    val appInfoPackage = AppInfoPackage()
    val smsPackage = SendSMSPackage()
    val pagedContactsPackage = WixPagedContactsPackage()

    /**
     * Built on first access, which happens inside getDynamicFeaturePackages. If the constructor
     * throws, the error surfaces there and is caught by that method's handler. Kotlin's default
     * lazy is synchronized, so two threads calling getPackages at once still share one registry.
     */
    private val packageRegistry by lazy {
        DynamicFeaturePackageRegistry(application)
    }

    /**
     * Selects Hermes as the JavaScript engine for every React instance this host creates.
     */
    override fun getJavaScriptExecutorFactory(): JavaScriptExecutorFactory = HermesExecutorFactory()

    /**
     * Always false, so this host never turns on React Native's developer support, whatever the
     * build type.
     */
    override fun getUseDeveloperSupport() = false

    /**
     * The result is the fixed list first, then the UI library packages, then zero or one cast
     * package, then the feature packages. For example, with Play Services missing and no features
     * installed, only the first two parts remain. Order is kept, so a package earlier in the list
     * precedes later ones when React Native walks them.
     */
    override fun getPackages(): List<ReactPackage> {
        return listOf(
            MainReactPackage(),
            WixRTLPackage(),
            NavigationPackage(),
            BrandedAppsPackage(),
            RNGoogleSigninPackage(),
            RNImageRounderPackage(),
            RNDeviceInfo(),
            RNSocialPackage(),
            WixReactNativeWebBrowserPackage(),
            RNSharePackage(),
            ShareUtilsPackage(),
            RNNotificationsPackage(application),
            LinearGradientPackage(),
            RNCWebViewPackage(),
            RNFSPackage(),
            LottiePackage(),
            AppSettingsUtilsPackage(),
            ScaleViewPackage(),
            SoundPackage(),
            RNGestureHandlerPackage(),
            StoreReviewPackage(),
            smsPackage,
            FBSDKPackage(),
            ReactVideoPackage(),
            RNSentryPackage(),
            RestartAppManagerPackage(),
            EmptyPackage(),
            AddCalendarEventPackage(),
            EmptyPackage(),
            EmptyPackage(),
            getOptionalBranchPackage(),
            RNMediaManagerPackage(),
            UtilitiesPackage(),
            WixRNTextSizePackage(),
            RNDeviceDataPackage(),
            SvgPackage(),
            SQLitePluginPackage(),
            AsyncStoragePackage(),
            MmkvPackage(),
            NetInfoPackage(),
            ReactSliderPackage(),
            pagedContactsPackage,
            AndroidOpenSettingsPackage(),
            RNReactNativeHapticFeedbackPackage(),
            CameraRollPackage(),
            EmptyPackage(),
            RNDateTimePickerPackage(),
            ReactNativeFirebaseAppPackage(),
            EmptyPackage(),
            EmptyPackage(),
            ClipboardPackage(),
            EmptyPackage(),
            EmptyPackage(),
            PerfLoggerPackage(perfLogger),
            SendCallPackage(),
            appInfoPackage,
            CellularDataPackage(),
            CookieManagerPackage(),
            FastImageViewPackage(),
            MapsPackage(),
            SharedStoragePackage(),
            EmptyPackage(),
            OrientationPackage(),
            EmptyPackage(),
            EmptyPackage(),
            EmptyPackage(),
            RSSignatureCapturePackage(),
            EmptyPackage(),
            RNEncryptedStoragePackage(),
            EmptyPackage(),
            EmptyPackage(),
            RNGetRandomValuesPackage(),
            EmptyPackage(),
            EmptyPackage(),
            InterfaceStylePackage(),
            ReanimatedPackage(),
            EmptyPackage(),
            RNPermissionsPackage(),
            RNPDFPackage(),
            ReactNativeBlobUtilPackage(),
            EmptyPackage(),
            EmptyPackage(),
            BlurViewPackage(),
            KeychainPackage(),
            RecaptchaEnterpriseReactNativePackage(),
            EmptyPackage(),
            KeyboardControllerPackage(),
            EmptyPackage(),
            EmptyPackage(),
            EmptyPackage(),
            EmptyPackage(),
            RNCMaskedViewPackage(),
            SMSReceiverPackage(),
            DynamicFeatureInstallerPackage(),
            SafeAreaContextPackage(),
            AuthBrowserPackage(),
            EmptyPackage(),
            EmptyPackage()
        ).plus(
            UiLibPackageList(
                application
            ).packageList,
        ).plus(getPossibleGoogleCastPackage())
            .plus(getDynamicFeaturePackages())
    }

    /**
     * The module name comes from the javascript_root string resource, so it can differ per build
     * flavor or resource qualifier without code changes.
     */
    override fun getJSMainModuleName(): String = application.resources.getString(R.string.javascript_root)

    /**
     * Asks Play Services for its status each time getPackages runs. The answer can therefore
     * change between host rebuilds if Play Services is installed or updated meanwhile.
     */
    private fun getPossibleGoogleCastPackage(): List<ReactPackage> {
        val googleApi = GoogleApiAvailability.getInstance()
        val status = googleApi.isGooglePlayServicesAvailable(application)
        // Only ConnectionResult.SUCCESS counts as available. Every other status gives no cast
        // package, including ones that could be fixed by updating, such as
        // SERVICE_VERSION_UPDATE_REQUIRED.
        val success = (status == ConnectionResult.SUCCESS)
        // Returns a list rather than a nullable package, so the caller can append it with plus and
        // still get one flat list.
        return if (!success) listOf() else listOf(GoogleCastPackage())
    }

    /**
     * Every path ends in an EmptyPackage, so this method never returns null and never throws an
     * Exception out into getPackages.
     */
    private fun getOptionalBranchPackage(): ReactPackage {
        return try {
            // Reflection needs a no-argument constructor. If the constructor itself throws,
            // newInstance wraps the error in InvocationTargetException, which reaches the general
            // Exception branch below.
            EmptyPackage::class.java.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            // Branch native module isn't in project, this is fine
            EmptyPackage()
        } catch (e: NoClassDefFoundError) {
            // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch.
            // Without it, a missing class would escape and abort the package list.
            EmptyPackage()
        } catch (e: Exception) {
            // Unlike the two class-loading cases, any other failure is logged as a warning under
            // the EngineRN tag, together with the throwable, before falling back.
            SentryLogcatAdapter.w("EngineRN", "Failed to initialize Branch package", e)
            EmptyPackage()
        }
    }

    // DFM feature packages
    private fun getDynamicFeaturePackages(): List<ReactPackage> {
        // Any Exception while loading features gives an empty list, so the rest of the packages
        // still register. Errors are not caught here and would escape to the caller.
        return try {
            // This is the first read of packageRegistry, so creating the registry also happens
            // inside this try. A failing DynamicFeaturePackageRegistry constructor is therefore
            // logged and treated as no features.
            packageRegistry.loadAllInstalledFeaturePackages()
        } catch (e: Exception) {
            // Logs a warning with the throwable under the EngineRN tag, the same tag the other
            // fallback uses.
            SentryLogcatAdapter.w("EngineRN", "Failed to load dynamic feature packages", e)
            emptyList()
        }
    }
}
