// Stand-in for Realm (io.realm), which runs only on Android with its native library: a small in-memory store with the members this app calls.
package io.realm;

/** Base class of the stored model classes (each needs a no-argument constructor). */
public abstract class RealmObject {}
