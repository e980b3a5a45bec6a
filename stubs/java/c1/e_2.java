// Stand-in for AndroidX core's ContentInfoCompat.Compat (R8 name c1.e_2).
package c1;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ClipData c();

    /** flags */
    int e();

    /** the platform ContentInfo */
    ContentInfo g();

    /** source */
    int j();
}
