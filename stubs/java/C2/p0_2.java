// Stand-in for kotlinx's SupervisorJobImpl (R8 name C2.p0_2): kotlinx's job whose children fail alone (a child's
// failure cancels neither it nor its other children).
package C2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class p0_2 extends JobImpl implements coroutines.JobHandle {
    public p0_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
