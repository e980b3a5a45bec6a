// Stand-in for the fragment store FragmentManager makes (R8 placed it under this name); nothing reads it.
package emoji;

public final class EntryStore {

    public final Object owner;

    public EntryStore() {
        this(null);
    }

    public EntryStore(Object owner) {
        this.owner = owner;
    }
}
