/*
 * Pins down PrayerScheduleFetcher's static helpers and the behaviour of one instance, under
 * Robolectric for the Android graphics, package-manager and Intent classes involved. Packed
 * constraints are read back bit by bit through the local field helper, so the tests fix the exact
 * layout rather than a round trip. Float results are compared within 1e-4, and the third test
 * takes a single instance through outline, name, signature, path, gradient, tint and
 * permission-result checks.
 */
package prayertimes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FetcherHelpersTest {

    /**
     * Takes bits bits starting at offset: the unsigned shift drops the lower fields and the mask
     * drops the higher ones (8191 for 13 bits).
     */
    private static int field(long constraints, int offset, int bits) {
        return (int) ((constraints >>> offset) & ((1L << bits) - 1));
    }

    @Test
    public void constraintsPackEachSizeInItsBitWidth() {
        // 100 wide needs 13 bits (focus 3): minWidth at 2, maxWidth + 1 at 33, minHeight at 15, maxHeight + 1 at 46.
        long fixed = PrayerScheduleFetcher.fixedConstraints(100, 200);
        // Focus sits in the low two bits, and 13 width bits leave 31 - 13 = 18 for each height, so
        // the heights are read 18 wide.
        assertEquals(3, field(fixed, 0, 2));
        assertEquals(100, field(fixed, 2, 13));
        // Maximums are stored plus one, which leaves 0 free for unbounded, as the second case
        // shows.
        assertEquals(101, field(fixed, 33, 13));
        assertEquals(200, field(fixed, 15, 18));
        assertEquals(201, field(fixed, 46, 18));
        // 70000 wide needs 18 bits (focus 1), leaving 13 for the height; an unbounded maximum is stored as 0.
        long wide = PrayerScheduleFetcher.createConstraints(10, 70000, 5, Integer.MAX_VALUE);
        assertEquals(1, field(wide, 0, 2));
        assertEquals(10, field(wide, 2, 18));
        assertEquals(70001, field(wide, 33, 18));
        assertEquals(5, field(wide, 20, 13));
        assertEquals(0, field(wide, 51, 13));

        // For 70000 x 70000, whichever side gets 18 bits leaves 13 (at most 8191) for the other
        // side; 300001 exceeds even 18 bits' 262143; a negative size is rejected.
        int[][] unrepresentable = {{70000, 70000}, {300000, 10}, {-1, 10}};
        for (int[] size : unrepresentable) {
            try {
                PrayerScheduleFetcher.fixedConstraints(size[0], size[1]);
                // An accepted size throws AssertionError, which the IllegalArgumentException catch
                // lets through, so the failure names that size.
                fail(size[0] + " x " + size[1]);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void interpolationBelowBetweenAndPastTheTable() {
        float[] from = {1f, 2f};
        float[] to = {10f, 40f};
        // Below the table the input scales toward the origin: 0.5 × 10 / 1 = 5.
        assertEquals(5f, PrayerScheduleFetcher.lookupAndInterpolate(0.5f, from, to), 1e-4f);
        assertEquals(10f, PrayerScheduleFetcher.lookupAndInterpolate(1f, from, to), 1e-4f);
        assertEquals(25f, PrayerScheduleFetcher.lookupAndInterpolate(1.5f, from, to), 1e-4f);
        // A negative input mirrors the positive one: -(10 + 0.5 × 30) = -25.
        assertEquals(-25f, PrayerScheduleFetcher.lookupAndInterpolate(-1.5f, from, to), 1e-4f);
        // Past the table the last pair's ratio applies: 4 × 40 / 2 = 80, not the 100 that
        // continuing the last slope would give.
        assertEquals(80f, PrayerScheduleFetcher.lookupAndInterpolate(4f, from, to), 1e-4f);
        // The tolerance is zero, so a one-entry 0 → 0 table must give exactly 0; a NaN would fail.
        assertEquals(0f, PrayerScheduleFetcher.lookupAndInterpolate(3f, new float[] {0f}, new float[] {0f}), 0f);
    }

    @Test
    public void shapesGradientsTintsMenusAndPermissionResults() throws Exception {
        PrayerScheduleFetcher rectangle = new PrayerScheduleFetcher(12);
        // The density is an empty implementation, so the outline cannot depend on it; the packed
        // 120 and 48 must give the rectangle from the origin to (120, 48).
        Y.l_2 outline = rectangle.a(X.c_2.pack(120f, 48f), E0.l_2.Ltr, new E0.b_2() { });
        assertEquals(new X.Rect(0f, 0f, 120f, 48f), ((Y.x_2) outline).a);
        assertEquals("RectangleShape", rectangle.toString());
        assertEquals("ReusedSlotId", new PrayerScheduleFetcher(21).toString());
        assertFalse(rectangle.e(new l.i_2()));
        assertFalse(rectangle.shouldHandle("x"));
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Signature[] signatures = {new Signature("0a0b")};
        // The shadow puts the signatures on this app's package info, and getSigningSignatures must
        // return them element for element.
        shadowOf(packages).getInternalMutablePackageInfo(packageName).signatures = signatures;
        assertArrayEquals(signatures, rectangle.getSigningSignatures(packages, packageName));

        RectF bounds = new RectF();
        PrayerScheduleFetcher.linePath(1f, 2f, 5f, 8f).computeBounds(bounds, true);
        assertEquals(new RectF(1f, 2f, 5f, 8f), bounds);

        Y.v_2 gradient = PrayerScheduleFetcher.linearGradient(Arrays.asList(new Y.p_2(Y.l_2.c(0xFF112233L)), new Y.p_2(Y.p_2.c)));
        assertEquals(X.c_2.b, gradient.start);
        assertEquals(X.c_2.c, gradient.end);
        // The int literal has the same 32 bits as the long passed in, so the first stop's ARGB
        // must come through unchanged.
        assertEquals(0xFF112233, gradient.argbColors()[0]);

        Y.i_2 tint = PrayerScheduleFetcher.tintFilter(Y.l_2.c(0xFF112233L));
        BlendModeColorFilter filter = (BlendModeColorFilter) tint.c;
        assertEquals(0xFF112233, filter.getColor());
        assertEquals(BlendMode.SRC_IN, filter.getMode());
        assertEquals(android.graphics.PorterDuff.Mode.SRC_IN, Y.l_2.x(tint.b));

        Intent result = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {"fine", "coarse", "fine"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {-1, 0, 0});
        Map<String, Boolean> granted = new HashMap<>();
        granted.put("fine", true);
        granted.put("coarse", true);
        // A resultCode of -1 is RESULT_OK. The duplicate fine ends up true, so its later grant
        // overrides the earlier denial.
        assertEquals(granted, rectangle.parsePermissionResult(result, -1));
        // RESULT_CANCELED (0) gives an empty map even though grants are present.
        assertEquals(Collections.emptyMap(), rectangle.parsePermissionResult(result, 0));
        assertTrue(((Map<?, ?>) rectangle.parsePermissionResult(null, -1)).isEmpty());
    }
}
