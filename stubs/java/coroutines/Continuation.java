// Stand-in for Kotlin's Continuation under a readable name: a kind of kotlin.coroutines.Continuation (the type
// that is passed around); implementers give getContext() and resumeWith(result).
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
