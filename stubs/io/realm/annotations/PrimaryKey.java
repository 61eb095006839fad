// Stand-in for Realm (io.realm), which runs only on Android with its native library: a small in-memory store with the members this app calls.
package io.realm.annotations;

import java.lang.annotation.*;

/** Marks the field that copyToRealmOrUpdate matches on. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {}
