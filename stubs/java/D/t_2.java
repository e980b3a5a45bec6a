// Stand-in for AndroidX's CreationExtras (R8 name D.t_2): named values handed to a view model factory.
package D;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    public final Map<String, Object> map = new HashMap<>();
}
