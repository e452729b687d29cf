/*
 * Downloads an offered app edition over HTTPS from the vendor host into the app cache, checks it,
 * and publishes the outcome through a shared state flow. downloadEdition validates the URL, wipes
 * the edition directory, and streams the APK into a ".part" file through SelfUpdater's
 * downloadApk. It then renames the file and asks verifyApk to compare the package name, version
 * code and signer digests, using getSignatureHashes and hasNoBlockedSignature. findChannelPackage
 * applies the same signer check to installed packages that handle a custom view URI. scope,
 * scopeRef and state name one flow object, so a write through any of them is seen by all.
 */
package app.update

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.util.Log
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object EditionInstaller {
    // True only when there is at least one signer and every signer matches the expected certificate digest.
    @JvmStatic
    fun hasNoBlockedSignature(signatures: ArrayList<String>): Boolean
    {
        // An empty list returns false, so a package with no readable signers never passes.
        if (signatures.isEmpty())
            return false
        for (sig in signatures)
        {
            if (sig != "3df91385986a3f1bf94bc62285dce0207edaa42d7daa17dd2bb0b225ae30618a")
                return false
        }
        return true
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSignatureHashes(packageInfo: PackageInfo): ArrayList<String>
    {
        // From API 28 the current signers from signingInfo are used; if that is null or the API is
        // older, the deprecated signatures field is used, and then an empty array. Each signer is
        // hashed with SHA-256 and written as lowercase hex, two characters per byte, giving
        // 64-character strings to compare.
        val sigs: Array<Signature> = (if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.signingInfo?.apkContentsSigners
        } else {
            null
        }) ?: packageInfo.signatures ?: emptyArray()

        return sigs.mapTo(ArrayList(sigs.size)) { sig ->
            MessageDigest.getInstance("SHA-256")
                .digest(sig.toByteArray())
                .joinToString("") { b -> "%02x".format(b) }
        }
    }

    /**
     * Starts as Absent; downloadEdition moves it through Downloading2 with a percentage, then to
     * Ready2 on success or back to Absent on failure.
     */
    @JvmField
    val scope = MutableStateFlow<ApiException?>(Absent)
    @JvmField
    val scopeRef = scope
    @JvmField
    val state = scope

    // Makes PackageManager include the signing certificates.
    @JvmField
    @Suppress("DEPRECATION")
    val pendingIntentFlags: Int =
        (if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else 0) or PackageManager.GET_SIGNATURES

    @JvmStatic
    suspend fun downloadEdition(context: Context, edition: Offer) {
        val url = edition.release.url
        // A URL that cannot be parsed is treated like one from the wrong host: it is logged and
        // nothing is downloaded.
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            Log.w("Edition", "not from vendor.example; not downloaded")
            return
        }
        val host = httpUrl.host
        // The host must equal the vendor property (default vendor.example) or end with a dot plus
        // that value, so "cdn.vendor.example" passes while "xvendor.example" does not.
        if ((!httpUrl.isHttps) || (host != System.getProperty("ixdelio.vendor", "vendor.example") && !host.endsWith("." + System.getProperty("ixdelio.vendor", "vendor.example")))) {
            Log.w("Edition", "not from vendor.example; not downloaded")
            return
        }
        val dest = editionFile(context, edition)
        val temp = File(dest.path + ".part")
        try {
            scope.value = Downloading2(edition, 0)
            // The directory is cleared before each download so only one edition file remains;
            // mkdirs must follow because both files live inside it.
            getEditionDir(context).deleteRecursively()
            getEditionDir(context).mkdirs()
            SelfUpdater.run {
                val client = AppContainer.getHttpClient(context)
                val release = edition.release
                // The percentage is computed in Long before narrowing; for example, 512 of 2048
                // bytes gives 512*100/2048 = 25.
                val onProgress = { done: Long, total: Long -> scope.value = Downloading2(edition, (done * 100 / total).toInt()) }
                withContext(Dispatchers.IO) {
                    downloadApk(release, client, temp, emptyMap(), onProgress)
                }
            }
            // The download goes to the temporary name and is renamed only afterwards, so dest
            // never holds a partial file.
            if (!temp.renameTo(dest)) {
                throw IllegalStateException("rename failed")
            }
            if (!verifyApk(context, dest, edition)) {
                throw IllegalStateException("not the offered app")
            }
            scope.value = Ready2(edition, dest)
        } catch (e: CancellationException) {
            throw e
        } catch (e2: Exception) {
            Log.w("Edition", "download failed: " + e2.message)
            temp.delete()
            dest.delete()
            scope.value = Absent
        }
    }

    @Volatile
    @JvmField
    var currentEdition: Offer? = null

    @JvmStatic
    fun getEditionDir(context: Context): File {
        return File(context.cacheDir, "edition")
    }

    @JvmStatic
    fun editionFile(context: Context, edition: Offer): File {
        return File(getEditionDir(context), "edition-" + edition.release.versionCode + ".apk")
    }

    @JvmStatic
    fun verifyApk(context: Context, file: File, edition: Offer): Boolean {
        val info: PackageInfo? = context.packageManager.getPackageArchiveInfo(file.path, pendingIntentFlags)
        if (info == null) return false

        // All three must hold: the same package name, the same version code and signers that pass
        // hasNoBlockedSignature.
        return info.packageName == edition.pkg &&
               info.versionCode == edition.release.versionCode &&
               hasNoBlockedSignature(getSignatureHashes(info))
    }

    @JvmStatic
    fun findChannelPackage(context: Context): String? {
        val packageManager: PackageManager = context.packageManager
        val activities = try {
            // If the query throws, the list is empty and the method returns null.
            packageManager.queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse("frunktv://channel")), 0)
        } catch (e2: Throwable) {
            emptyList<ResolveInfo>()
        }
        val packages = ArrayList<String>(activities.size)
        for (activity in activities)
            packages.add(activity.activityInfo.packageName)
        // One package can expose several matching activities, so duplicates are removed before the
        // more costly package lookups.
        val packagesUnique = packages.distinct()
        for (pkg in packagesUnique) {
            // The running app is skipped, so it can never select itself.
            if (pkg == context.packageName) continue
            var isUpdater = false
            try {
                val pkgInfo = packageManager.getPackageInfo(pkg, pendingIntentFlags)
                isUpdater = hasNoBlockedSignature(getSignatureHashes(pkgInfo))
            } catch (e2: Throwable) {
                // a package that cannot be inspected is not trusted
            }
            // The first package in query order whose signers pass the check is returned.
            if (isUpdater) return pkg
        }
        return null
    }
}
