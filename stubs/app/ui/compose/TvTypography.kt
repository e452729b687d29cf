// Stand-in (forwarder): app.ui.compose.* is tv-material (androidx.tv.material3 stand-in) under a package renamed in
// some files. TvTypography is the tv Typography with the invented field names those files read; it is what
// t7.e2_2.a (LocalTypography) provides, so both casts hold.
package app.ui.compose

import androidx.compose.ui.text.TextStyle

class TvTypography : t7.d2_2() {
    @JvmField val body: TextStyle = bodyMedium
    @JvmField val bodyStyle: TextStyle = bodyMedium
    @JvmField val captionStyle: TextStyle = bodySmall
    @JvmField val labelStyle: TextStyle = labelMedium
    @JvmField val title: TextStyle = titleMedium
    @JvmField val titleStyle: TextStyle = titleMedium
}
