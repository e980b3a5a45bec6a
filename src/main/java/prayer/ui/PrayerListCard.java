/*
 * Card body that lists prayer slots. Inside a column, it draws header.scheduleLabel at a size of
 * 16 × textScale, then an f2.a_2.c element given c_2.c(baseModifier, 8), then one
 * PrayerScreens.PrayerRow per element of items, in list order. A row is flagged when its slot's
 * name is the same reference as selectedItem. textScale is also passed to every row, so the label
 * and rows scale together.
 */
package prayer.ui;

import E.J0_2;

import G.B0_2;
import G.k0_2;

import i0.O_2;

import app.compat.HashUtils;
import app.prayer.Prayer;
import app.prayer.PrayerSlot;
import app.prayer.PrayerUiState;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerListCard implements Function3 {
    public final PrayerUiState header;
    public final float textScale;
    /**
     * Every element must be a PrayerSlot, or the cast in the loop throws. An empty list draws only
     * the label and the f2.a_2.c element.
     */
    public final List items;
    /**
     * Compared with == against each slot's name. A null value flags no row unless some slot's name
     * is also null.
     */
    public final Prayer selectedItem;

    public PrayerListCard(PrayerUiState header, float textScale, List items, Prayer selectedItem) {
        this.header = header;
        this.textScale = textScale;
        this.items = items;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.r_2 cardScope = (w.r_2) obj;
        G.o_2 composer = (G.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            S.k_2 baseModifier = S.k_2.a;
            S.n_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(baseModifier, 14);
            composer.P(-483455358);
            i0.D_2 columnPolicy = w.q_2.a(w.h_2.b, S.b_2.k, composer);
            composer.P(-1323940314);
            int columnKeyHash = composer.P;
            k0_2 columnLocals = composer.n();
            k0.f_2.c.getClass();
            k0.j nodeFactory = k0.e_2.b;
            O.b_2 columnContent = O_2.g(paddedModifier);
            composer.R();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            G.q_2.L(composer, columnPolicy, k0.e_2.e);
            G.q_2.L(composer, columnLocals, k0.e_2.d);
            k0.d_2 setKeyHash = k0.e_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.F(), Integer.valueOf(columnKeyHash))) {
                HashUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            HashUtils.invokeContent(0, columnContent, new B0_2(composer), composer, 2058660585);

            // The size passed to M grows linearly with textScale. For example, 1.25 gives 16 ×
            // 1.25 = 20, and 1.0 gives 16.
            J0_2.b(this.header.scheduleLabel, null, Y.l_2.c(4291895101L), v2.a_2.M(4294967296L, 16.0F * this.textScale),
                    x0.z_2.n, PrayerScreens.primaryFontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1769856, 0, 130962);
            f2.a_2.c(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 8));
            // Opened right before the loop. The endGroups call and composer.q(false) come after
            // the loop, so new rows must be emitted between them.
            composer.P(851577120);
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                PrayerSlot prayerSlot = (PrayerSlot) iterator.next();
                // There is no sorting or deduplication. If two slots share the name equal to
                // selectedItem, both rows are flagged.
                PrayerScreens.PrayerRow(prayerSlot, prayerSlot.name == this.selectedItem, this.textScale, composer, 8);
            }
            HashUtils.endGroups(composer, false, false, true, false);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
