// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat (R8 name c1.c_2).
package c1;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    /** build */
    f_2 a();

    /** setExtras */
    void h(Bundle extras);

    /** setLinkUri */
    void i(Uri linkUri);

    /** setFlags */
    void l(int flags);
}
