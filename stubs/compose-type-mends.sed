# Qualifier mends for Compose types whose objects cross the library boundary (they must be the real type);
# a part owner runs it on its own folders (see compose-map.md section 4 for the readings). Pure renames of
# an inline qualified type name; static members of forwarder classes (n1.o_2.b, z.f_2.o, s1.s_2.b ...) keep
# their class. b1.u stays: it is the Composer wrapper in stubs/b1/u.java (cast `(b1.u) x` -> `b1.u.of(x)`).
#   sed -i -f stubs/compose-type-mends.sed FILES   (each changed line counts against the budget)
s/\(^\|[^A-Za-z0-9_.]\)b1\.f1_2\([^A-Za-z0-9_]\)/\1androidx.compose.runtime.MutableState\2/g
s/\(^\|[^A-Za-z0-9_.]\)b1\.o1_2\([^A-Za-z0-9_]\)/\1androidx.compose.runtime.MutableState\2/g
s/\(^\|[^A-Za-z0-9_.]\)b1\.c3_2\([^A-Za-z0-9_]\)/\1androidx.compose.runtime.State\2/g
s/\(^\|[^A-Za-z0-9_.]\)b1\.v1_2\([^A-Za-z0-9_]\)/\1androidx.compose.runtime.CompositionLocalMap\2/g
s/\(^\|[^A-Za-z0-9_.]\)b1\.a1_2\([^A-Za-z0-9_]\)/\1Object\2/g
s/\(^\|[^A-Za-z0-9_.]\)b1\.d3_2\([^A-Za-z0-9_]\)/\1androidx.compose.runtime.CompositionLocal\2/g
s/\(^\|[^A-Za-z0-9_.]\)b1\.b2_2\([^A-Za-z0-9_]\)/\1androidx.compose.runtime.ScopeUpdateScope\2/g
s/\(^\|[^A-Za-z0-9_.]\)n1\.r_2\([^A-Za-z0-9_]\)/\1androidx.compose.ui.Modifier\2/g
s/\(^\|[^A-Za-z0-9_.]\)n1\.o_2\([ \t]\+[A-Za-z_$][A-Za-z0-9_$]*[ \t]*[=;,)]\)/\1androidx.compose.ui.Modifier\2/g
s/(n1\.o_2)/(androidx.compose.ui.Modifier)/g
s/\(^\|[^A-Za-z0-9_.]\)n1\.h_2\([^A-Za-z0-9_]\)/\1androidx.compose.ui.Alignment.Horizontal\2/g
s/\(^\|[^A-Za-z0-9_.]\)n1\.i_2\([^A-Za-z0-9_]\)/\1androidx.compose.ui.Alignment.Vertical\2/g
s/\(^\|[^A-Za-z0-9_.]\)n1\.j_2\([^A-Za-z0-9_]\)/\1androidx.compose.ui.Alignment\2/g
s/\(^\|[^A-Za-z0-9_.]\)s1\.s_2\([^A-Za-z0-9_.]\)/\1androidx.compose.ui.focus.FocusRequester\2/g
s/\(^\|[^A-Za-z0-9_.]\)z\.a_2\([^A-Za-z0-9_]\)/\1androidx.compose.foundation.lazy.LazyItemScope\2/g
s/\(^\|[^A-Za-z0-9_.]\)z\.f_2\([ \t]\+[A-Za-z_$][A-Za-z0-9_$]*[ \t]*[=;,)]\)/\1androidx.compose.foundation.lazy.LazyListScope\2/g
s/(z\.f_2)/(androidx.compose.foundation.lazy.LazyListScope)/g
s/\(^\|[^A-Za-z0-9_.]\)a2\.g_2\([^A-Za-z0-9_]\)/\1androidx.compose.ui.graphics.vector.ImageVector\2/g
s/\(^\|[^A-Za-z0-9_.]\)x2\.m0_2\([^A-Za-z0-9_]\)/\1androidx.compose.ui.text.TextStyle\2/g
s/\(^\|[^A-Za-z0-9_.]\)k2\.q0_2\([^A-Za-z0-9_]\)/\1androidx.compose.ui.layout.MeasurePolicy\2/g
s/\(^\|[^A-Za-z0-9_.]\)x\.q_2\([^A-Za-z0-9_]\)/\1androidx.compose.ui.layout.MeasurePolicy\2/g
s/\(^\|[^A-Za-z0-9_.]\)x\.e1_2\([^A-Za-z0-9_]\)/\1androidx.compose.ui.layout.MeasurePolicy\2/g
s/\(^\|[^A-Za-z0-9_.]\)x\.o_2\([^A-Za-z0-9_]\)/\1androidx.compose.foundation.layout.BoxScope\2/g
