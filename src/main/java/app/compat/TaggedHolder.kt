/*
 * Gives each requested view model class a single instance per store, creating it on first request
 * and returning the stored one afterwards.
 */
package app.compat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.c0_2

/**
 * The view model provider behind CompatWrapper kind 20: view models are kept in the store under a key made from
 * their class, and the factory makes one (with the creation extras) when the store has none of that class.
 */
class TaggedHolder(
    @JvmField val store: c0_2,
    @JvmField val factory: a0_2,
    @JvmField val extras: D.t_2
) {

    fun get(modelClass: Class<*>): ViewModel {
        val name = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$name"
        val stored = store.get(key)
        // A missing entry is not an instance, so it falls through to the factory; an entry of
        // another class under the same key is overwritten by the new one.
        if (modelClass.isInstance(stored)) {
            return stored
        }
        val created = factory.create(modelClass, extras)
        store.put(key, created)
        return created
    }
}
