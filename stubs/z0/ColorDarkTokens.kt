// Stand-in (forwarder): z0.ColorDarkTokens is material3's internal ColorDarkTokens,
// which Java cannot reach. Each value is read from material3's own darkColorScheme(), whose defaults are those
// tokens; a colour is its packed long as the app's Java sees it.
package z0

import androidx.compose.material3.darkColorScheme

/**
 * Holds only some of material3's dark colour tokens (Primary, Background and other roles are
 * absent). Each colour here is a static long field, while material3's object gives them through
 * getters on its instance.
 */
object ColorDarkTokens {
    private val dark = darkColorScheme()
    @JvmField val InversePrimary: Long = dark.inversePrimary.value.toLong()
    @JvmField val OnTertiary: Long = dark.onTertiary.value.toLong()
    @JvmField val TertiaryContainer: Long = dark.tertiaryContainer.value.toLong()
    @JvmField val OnTertiaryContainer: Long = dark.onTertiaryContainer.value.toLong()
    @JvmField val InverseSurface: Long = dark.inverseSurface.value.toLong()
    @JvmField val InverseOnSurface: Long = dark.inverseOnSurface.value.toLong()
    @JvmField val ErrorContainer: Long = dark.errorContainer.value.toLong()
    @JvmField val OnErrorContainer: Long = dark.onErrorContainer.value.toLong()
    @JvmField val Scrim: Long = dark.scrim.value.toLong()
    @JvmField val SurfaceBright: Long = dark.surfaceBright.value.toLong()
    @JvmField val SurfaceContainer: Long = dark.surfaceContainer.value.toLong()
    @JvmField val PrimaryFixed: Long = dark.primaryFixed.value.toLong()
    @JvmField val PrimaryFixedDim: Long = dark.primaryFixedDim.value.toLong()
    @JvmField val OnPrimaryFixed: Long = dark.onPrimaryFixed.value.toLong()
    @JvmField val OnPrimaryFixedVariant: Long = dark.onPrimaryFixedVariant.value.toLong()
    @JvmField val SecondaryFixed: Long = dark.secondaryFixed.value.toLong()
    @JvmField val SecondaryFixedDim: Long = dark.secondaryFixedDim.value.toLong()
    @JvmField val OnSecondaryFixed: Long = dark.onSecondaryFixed.value.toLong()
    @JvmField val OnSecondaryFixedVariant: Long = dark.onSecondaryFixedVariant.value.toLong()
    @JvmField val TertiaryFixed: Long = dark.tertiaryFixed.value.toLong()
    @JvmField val TertiaryFixedDim: Long = dark.tertiaryFixedDim.value.toLong()
    @JvmField val OnTertiaryFixed: Long = dark.onTertiaryFixed.value.toLong()
    @JvmField val OnTertiaryFixedVariant: Long = dark.onTertiaryFixedVariant.value.toLong()
}
