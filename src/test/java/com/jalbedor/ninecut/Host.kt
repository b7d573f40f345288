/*
 * Test helpers that stand in for start-up work Robolectric skips. They create the manifest's
 * content providers, register ARouter's generated route classes by reflection, and pump the main
 * looper while background threads run. Tests call startProviders before touching the app, and
 * registerRoutes before ARouter.init.
 */
package com.jalbedor.ninecut

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What Android itself does for the app and Robolectric leaves out. */
object Host {
    /** Android creates the manifest's content providers when the process starts. */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            // Each provider is built from its class name and given its own ProviderInfo, so it
            // gets its manifest authority.
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /** What the arouter-register build plugin does on a device: hand the generated route tables to ARouter. */
    fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        val dir = Host::class.java.classLoader!!.getResource("com/alibaba/android/arouter/routes")!!.file
        // Only the Root, Providers and Interceptors tables are handed over, each by fully
        // qualified class name.
        File(dir).list()!!.filter { Regex("""ARouter\$\$(Root|Providers|Interceptors)\$\$\w+\.class""").matches(it) }
            .forEach { register.invoke(null, "com.alibaba.android.arouter.routes." + it.removeSuffix(".class")) }
    }

    /** Lets worker threads finish and runs what they post to the main thread, until [done] or 10 s. */
    fun idleUntil(done: () -> Boolean) {
        // Reaching the ten-second limit just returns, leaving the caller's following assertion to
        // fail.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }
}
