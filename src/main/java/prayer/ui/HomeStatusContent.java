/*
 * Three-argument content block with two fixed bodies chosen by kind. Kind 0 fills an
 * ElevatedButton scope with one text label. Any other kind fills a Card scope with a column that
 * holds a text line and then an f0_2.b element given c_2.a and two colors. Both branches take the
 * scope, a G.o_2 composer and an int of changed flags, and both return Unit.INSTANCE. The two
 * static instances are the ones HomeComposables wraps.
 */
package prayer.ui;

import E.J0_2;
import E.f0_2;

import G.B0_2;
import G.k0_2;

import i0.O_2;

import app.compat.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HomeStatusContent implements Function3 {
    /**
     * Value 0 selects the button label. Every other value selects the card body.
     */
    public final int kind;

    public HomeStatusContent(int kind) {
        this.kind = kind;
    }

    public static final HomeStatusContent permissionButtonInstance = new HomeStatusContent(0);
    public static final HomeStatusContent loadingCardInstance = new HomeStatusContent(1);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    w.G_2 buttonScope = (w.G_2) obj;
                    G.o_2 composer = (G.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    // Throws if the scope argument is null, before the composer is used.
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$ElevatedButton");
                    // With changed = 16, the mask gives 16, so when composer.x() is true only
                    // composer.K() runs. With changed = 0 or 17, the mask gives 0 or 17 and the
                    // label is emitted.
                    if ((changed & 17) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        J0_2.b("Minta Izin", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    }
                    return unit;
                }
            default:
                {
                    w.r_2 cardScope = (w.r_2) obj;
                    G.o_2 composer = (G.o_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 17) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        S.n_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(S.k_2.a, 14);
                        w.d_2 defaultArrangement = w.h_2.a;
                        w.c_2 columnSpacing = new w.c_2(8);
                        // The order of the calls that follow is P, P, reading P and n(), R, then m
                        // or d0, then the two L calls and the key-hash check. Every column and row
                        // in these files repeats that order. Code added inside this order must not
                        // return early.
                        composer.P(-483455358);
                        i0.D_2 columnPolicy = w.q_2.a(columnSpacing, S.b_2.k, composer);
                        composer.P(-1323940314);
                        int columnKeyHash = composer.P;
                        k0_2 columnLocals = composer.n();
                        k0.f_2.c.getClass();
                        k0.j nodeFactory = k0.e_2.b;
                        O.b_2 columnContent = O_2.g(paddedModifier);
                        composer.R();
                        // When composer.O_3 is true, the node is created through m(nodeFactory);
                        // otherwise d0() runs. The same flag also forces the key-hash call below.
                        if (composer.O_3) {
                            composer.m(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        G.q_2.L(composer, columnPolicy, k0.e_2.e);
                        G.q_2.L(composer, columnLocals, k0.e_2.d);
                        k0.d_2 setKeyHash = k0.e_2.f;
                        // HashUtils.applyCompositeKeyHash runs when O_3 is set or when
                        // composer.F() is not equal to the boxed columnKeyHash. For example, F()
                        // returning Integer 42 against a hash of 42 skips the call, and F()
                        // returning 7 triggers it.
                        if (composer.O_3 || !Intrinsics.areEqual(composer.F(), Integer.valueOf(columnKeyHash))) {
                            HashUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        HashUtils.invokeContent(0, columnContent, new B0_2(composer), composer, 2058660585);

                        J0_2.b("Lagi nyocokin jadwal...", null, Y.l_2.c(4279308561L), 0L, x0.z_2.l, PrayerScreens.fallbackFontFamily,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 1769862, 0, 130970);
                        f0_2.b(androidx.compose.foundation.layout.c_2.a, Y.l_2.c(4291895101L), Y.l_2.c(4294956508L), composer,
                                438);
                        // Called only after both children of the column have been emitted, so it
                        // closes this branch's output.
                        HashUtils.endGroups(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }
}
