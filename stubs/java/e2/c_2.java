// Stand-in for a set of merged Kotlin stdlib helpers (R8 name e2.c_2): Result's createFailure, File
// readText/writeText and CoroutineContext.plus; hands on to kotlin-stdlib.
package e2;

import java.io.File;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class c_2 {
    private c_2() {
    }

    /** createFailure: the Result value holding exception */
    public static Object j(Throwable exception) {
        return resultfactory.ResultFactory.createFailure(exception);
    }

    /** File.readText() in UTF-8 */
    public static String B(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** File.writeText(text) in UTF-8 */
    public static void K(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** CoroutineContext first + second */
    public static k2.i_2 A(CoroutineContext first, CoroutineContext second) {
        return new k2.i_2(first.plus(second));
    }
}
