// Stand-in for AndroidX's ViewModelProvider.Factory (R8 name androidx.lifecycle.a0_2).
package androidx.lifecycle;

public interface a0_2 {
    ViewModel create(Class modelClass, D.t_2 extras);
}
