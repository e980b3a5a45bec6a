/*
 * Drives VariantFunction stages with fixed inputs and checks what each returns. Text stages take a
 * C.O_2 built by cursorAt, and each expected y0.h_2 pair counts characters back from the cursor,
 * then forward from it. The second test keeps surrogate pairs whole and expects ClassCastException
 * when a stage gets the wrong argument type.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VariantFunctionTest {

    /**
     * Puts the offset in both the high and low 32 bits, so 9 gives 0x0000000900000009. Only
     * non-negative offsets work, because a negative int sign-extends over the high half when it is
     * widened to long.
     */
    private static C.O_2 cursorAt(String text, int cursor) {
        return new C.O_2(text, ((long) cursor << 32) | cursor);
    }

    @Test
    public void stagesBuildKeyframesDeleteCommandsAndScrollerPositions() {
        s.K_2 blink = new s.K_2();
        VariantFunction.STAGE_3.invoke(blink);
        // The values stay at 1 from 0 to 499 and drop to 0 from 500 to 999, which splits the 1000
        // in blink.a into two equal halves.
        Map<Integer, Float> expected = new LinkedHashMap<>();
        expected.put(0, 1f);
        expected.put(499, 1f);
        expected.put(500, 0f);
        expected.put(999, 0f);
        assertEquals(1000, blink.a);
        assertEquals(expected, blink.keyframes);

        // Offset 9 falls between the a and v of brave. The word starts at 6 and ends at 11, and
        // the newline sits at 17, which gives the 3, 2, 9 and 8 below.
        C.O_2 selection = cursorAt("hello brave world\nnext line", 9);
        assertEquals(new y0.h_2(1, 0), VariantFunction.STAGE_4.invoke(selection));
        assertEquals(new y0.h_2(0, 1), VariantFunction.STAGE_5.invoke(selection));
        assertEquals(new y0.h_2(3, 0), VariantFunction.STAGE_6.invoke(selection));
        assertEquals(new y0.h_2(0, 2), VariantFunction.STAGE_7.invoke(selection));
        assertEquals(new y0.h_2(9, 0), VariantFunction.STAGE_8.invoke(selection));
        assertEquals(new y0.h_2(0, 8), VariantFunction.STAGE_9.invoke(selection));

        // The list must hold a Float and then a Boolean; true gives Vertical and false gives
        // Horizontal.
        ScrollerPosition position = (ScrollerPosition) VariantFunction.STAGE_10.invoke(Arrays.asList(12.5f, true));
        assertSame(u.a0_2.Vertical, position.orientation);
        assertEquals(12.5f, position.offset, 0f);
        assertSame(u.a0_2.Horizontal, ((ScrollerPosition) VariantFunction.STAGE_10.invoke(Arrays.asList(0f, false))).orientation);

        // These stages are checked only for returning Unit.
        assertSame(kotlin.Unit.INSTANCE, VariantFunction.STAGE_0.invoke(new s0.t_2()));
        assertSame(kotlin.Unit.INSTANCE, VariantFunction.STAGE_1.invoke(new i0.J_2()));
        assertSame(kotlin.Unit.INSTANCE, VariantFunction.STAGE_11.invoke(new y0.u_2()));
    }

    @Test
    public void breakDistancesKeepCharactersWholeAndWrongInputsThrow() {
        // An emoji made of a surrogate pair is one character: deleting back from after it takes both chars.
        String text = "a\uD83D\uDE00b";
        // The indices are a at 0, the two surrogates at 1 and 2, and b at 3, so offset 3 lies
        // after the emoji and offset 1 before it.
        assertEquals(new y0.h_2(2, 0), VariantFunction.STAGE_4.invoke(cursorAt(text, 3)));
        assertEquals(new y0.h_2(0, 2), VariantFunction.STAGE_5.invoke(cursorAt(text, 1)));
        // At the end there is no following break.
        assertNull(VariantFunction.STAGE_5.invoke(cursorAt(text, 4)));
        // Only the low 32 bits (the selection end) count as the cursor.
        assertEquals(new y0.h_2(1, 0), VariantFunction.STAGE_4.invoke(new C.O_2(text, (3L << 32) | 1)));

        // Each row pairs a stage with an argument of the wrong type; the STAGE_10 list has its
        // Float and Boolean swapped.
        Object[][] wrong = {
                {VariantFunction.STAGE_2, new s0.t_2()},
                {VariantFunction.STAGE_4, new s.K_2()},
                {VariantFunction.STAGE_10, Arrays.asList(true, 12.5f)},
        };
        for (Object[] call : wrong) {
            // The catch does not take the AssertionError from fail, so a stage that accepts its
            // input fails the test.
            try {
                ((VariantFunction) call[0]).invoke(call[1]);
                fail("stage " + ((VariantFunction) call[0]).variant + " took " + call[1]);
            } catch (ClassCastException expected) {
            }
        }
    }
}
