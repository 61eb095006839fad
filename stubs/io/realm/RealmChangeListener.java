// Stand-in for Realm (io.realm), which runs only on Android with its native library: a small in-memory store with the members this app calls.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
