// Stand-in for kotlinx's CoroutineScope under a readable name (made by coroutines.Coroutines.createScope).
package scopes;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
