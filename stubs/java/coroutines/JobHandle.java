// Stand-in for kotlinx's CompletableJob under a readable name (Coroutines.createJob gives a SupervisorJob, C2.p0_2).
package coroutines;

import kotlinx.coroutines.CompletableJob;

public interface JobHandle extends CompletableJob {
}
