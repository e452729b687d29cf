// Library code split out of a0/i_2.java (an R8-merged lambda class): its cases 0 (LazyVerticalGrid's cell
// sizes), 1 (the lazy layout's measure), 2 (the composer's slot writer), 8 and 9 (library composables'
// internal lambdas). The real libraries are built; this copy stays out of the build.
package a0;

import app.state.b2_2;
import app.state.j2_2;
import app.state.r2_2;
import k2.r1_2;

final class i_2LibraryCases {
    /**
     * Runs the two-argument body picked by kind, with captured and extra as its fixed inputs. Any
     * kind other than 0, 1, 2, 8 and 9 returns null.
     */
    final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                d_2 gridSpanProvider = (d_2) this.captured;
                x.e_2 gridCells = (x.e_2) this.extra;
                j3.c_2 density = (j3.c_2) obj;
                j3.a_2 constraints = (j3.a_2) obj2;
                // An unbounded width is reported through w.b_2.a before that same value is used as
                // the available width.
                if (j3.a_2.i(constraints.a) == Integer.MAX_VALUE) {
                    w.b_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = j3.a_2.i(constraints.a);
                int[] sizes = za.l_2.E0(gridSpanProvider.a(density, width, density.k0(gridCells.a())));
                // There is one position per cell size, and gridCells.b fills them for a
                // left-to-right layout. Both arrays go into the returned value.
                int[] positions = new int[sizes.length];
                gridCells.b(density, width, sizes, j3.m_2.Ltr, positions);
                return new j7.q0_2(1, sizes, positions);
            }
            case 1: {
                b0.y_2 measureScopeHolder = (b0.y_2) this.captured;
                b0.d0_2 measureFactory = (b0.d0_2) this.extra;
                r1_2 intrinsicScope = (r1_2) obj;
                // Only the packed long of the constraints is passed on, together with a scope
                // built from the holder and the intrinsic measure scope.
                long constraints = ((j3.a_2) obj2).a;
                return measureFactory.a(new b0.e0_2(measureScopeHolder, intrinsicScope), constraints);
            }
            case 2: {
                j1.m_2 composableHolder = (j1.m_2) this.captured;
                r2_2 writer = (r2_2) this.extra;
                int slot = ((Integer) obj).intValue();
                // The slot value is handled by its type. A b1.j_2 goes to composableHolder.f. A
                // j2_2 whose wrapped value is not a b1.q_2, and any b2_2, are written at the slot
                // and then passed on. Any other value is left alone.
                if (obj2 instanceof b1.j_2) {
                    b1.j_2 composeEvent = (b1.j_2) obj2;
                    composableHolder.f.b(composeEvent);
                } else if (obj2 instanceof j2_2) {
                    j2_2 holder = (j2_2) obj2;
                    Object wrapped = holder.a;
                    if (!(wrapped instanceof b1.q_2)) {
                        b1.w_2.g(writer, slot, obj2);
                        composableHolder.e(holder);
                    }
                } else if (obj2 instanceof b2_2) {
                    b1.w_2.g(writer, slot, obj2);
                    ((b2_2) obj2).d();
                }
                // Returns the same ya.x_2.a value that cases 8 and 9 return.
                return ya.x_2.a;
            }
            case 8: {
                m0.b_2 labelColors = (m0.b_2) this.captured;
                i0.c_2 buttonSpec = (i0.c_2) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                // The Integer argument is used only for the null check above; the flags passed on
                // are fixed for each case.
                int flags = b1.b_2.E(1);
                k0.m_2.a(labelColors, buttonSpec, composer, flags);
                return ya.x_2.a;
            }
            case 9: {
                k0.t_2 imageHolder = (k0.t_2) this.captured;
                Drawable drawable = (Drawable) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(49);
                imageHolder.b(drawable, composer, flags);
                return ya.x_2.a;
            }
        }
        return null;
    }
}
