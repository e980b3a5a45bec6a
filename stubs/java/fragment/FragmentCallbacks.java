// Stand-in for AndroidX fragment's FragmentLifecycleCallbacksDispatcher, made by FragmentManager and kept.
package fragment;

public final class FragmentCallbacks {

    public final Object fragmentManager;

    public FragmentCallbacks(Object fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
