/*
 * Checks the package list and engine settings that EngineRN gives React Native, read through the
 * protected members React Native calls. The tests cover the fixed list of 98 packages with known
 * positions, and Google Cast, which joins only when Play Services report SUCCESS. They also cover
 * packages of installed feature splits, which come after the built-ins, and a registry failure,
 * which is logged and retried on the next call. Finally they check the JS entry module and the
 * Hermes executor. Each test uses the host of the MainApplication that Robolectric starts.
 * installSplits edits Robolectric's package info, which the registry then reads.
 */
package com.alrolio

import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.reactnative.googlecast.GoogleCastPackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import wix.com.mediamanager.react_module.RNMediaManagerPackage

/** A dynamic feature's package, named in the app's meta-data by the tests. */
class FeaturePackage : ReactPackage by EmptyPackage()

@RunWith(RobolectricTestRunner::class)
class EngineRNTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * This cast fails if MainApplication builds any other kind of host.
     */
    private val host = app.reactNativeHost as EngineRN

    /** Calls one of the host's protected members, as React Native does. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(name: String): T =
        ReactNativeHost::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(host) as T

    /**
     * The return type is inferred from the declared List<ReactPackage>.
     */
    private fun packages(): List<ReactPackage> = call("getPackages")

    /** Installs splits and the meta-data that names their packages. */
    private fun installSplits(vararg splits: Pair<String, String?>) {
        // This is the ApplicationInfo that getApplicationInfo returns, so the registry sees these
        // edits.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.splitNames = splits.map { it.first }.toTypedArray()
        // A null class name leaves the split without a meta-data entry, as a config split would
        // be.
        splits.forEach { (split, className) -> if (className != null) info.metaData.putString(split, className) }
    }

    @Test
    fun packageListIsTheFixedListInOrderAndFeedsTheInstanceManager() {
        val packages = packages()
        assertEquals(98, packages.size)
        assertTrue(packages[0] is MainReactPackage)
        assertTrue(packages[31] is RNMediaManagerPackage)
        assertEquals(28, packages.count { it is EmptyPackage })
        // These are identity checks: the list holds the very instances the host exposes as
        // properties.
        assertTrue(packages[21] === host.smsPackage && packages[41] === host.pagedContactsPackage && packages[55] === host.appInfoPackage)
        assertFalse(packages.any { it is GoogleCastPackage })

        // Test mode lets the instance manager be built without loading native libraries.
        SoLoader.setInTestMode()
        val managed = host.reactInstanceManager.packages.drop(1) // CoreModulesPackage comes first
        // Classes are compared rather than instances, except at index 55, which is checked for
        // identity below.
        assertEquals(packages.map { it.javaClass }, managed.map { it.javaClass })
        assertTrue(managed[55] === host.appInfoPackage)
    }

    @Test
    fun googleCastJoinsOnlyWhenPlayServicesReportSuccess() {
        val api = mock(GoogleApiAvailability::class.java)
        // The static mock makes getInstance return the mocked api until the block closes.
        mockStatic(GoogleApiAvailability::class.java).use { static ->
            static.`when`<GoogleApiAvailability> { GoogleApiAvailability.getInstance() }.thenReturn(api)
            `when`(api.isGooglePlayServicesAvailable(any())).thenReturn(ConnectionResult.SUCCESS)
            // Index 98 is the first slot after the fixed list.
            assertTrue(packages()[98] is GoogleCastPackage)
            `when`(api.isGooglePlayServicesAvailable(any())).thenReturn(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)
            // A result other than SUCCESS, here update required, leaves the list at 98 entries.
            assertEquals(98, packages().size)
        }
    }

    @Test
    fun installedFeaturePackagesComeLastAndConfigSplitsBringNone() {
        // feature_b comes before feature_a, so both orders are possible; the config split adds
        // nothing, which gives 98 + 2 = 100.
        installSplits("config.arm64_v8a" to null, "feature_b" to FeaturePackage::class.java.name, "feature_a" to FeaturePackage::class.java.name)
        val packages = packages()
        assertEquals(100, packages.size)
        assertTrue(packages[98] is FeaturePackage && packages[99] is FeaturePackage)
        // Each feature gets its own instance from its constructor.
        assertNotSame(packages[98], packages[99])
    }

    @Test
    fun failingRegistryIsLoggedLeavingBuiltInsAndIsTriedAgain() {
        // No class of this name exists, so loading fails with ClassNotFoundException.
        installSplits("feature_a" to "com.alrolio.MissingFeaturePackage")
        assertEquals(98, packages().size)
        assertTrue(ShadowLog.getLogsForTag("EngineRN").any { it.msg == "Failed to load dynamic feature packages" && it.throwable is ClassNotFoundException })

        // A working entry on the next call shows that the earlier failure was not kept.
        installSplits("feature_a" to FeaturePackage::class.java.name)
        assertTrue(packages().last() is FeaturePackage)
    }

    @Test
    fun jsEntryIsTheResourceOnHermesWithoutDeveloperSupport() {
        assertEquals("index", call<String>("getJSMainModuleName"))
        val factory = call<Any>("getJavaScriptExecutorFactory")
        assertTrue(factory is HermesExecutorFactory)
        // Each call makes a new factory.
        assertNotSame(factory, call<Any>("getJavaScriptExecutorFactory"))
        assertFalse(host.useDeveloperSupport)
        SoLoader.setInTestMode()
        // The instance manager takes its executor from the host's factory.
        assertTrue(host.reactInstanceManager.jsExecutorName.contains("Hermes"))
    }
}
