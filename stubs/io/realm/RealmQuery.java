// Stand-in for Realm (io.realm), which runs only on Android with its native library: a small in-memory store with the members this app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** Filters and sort orders on one model class; fields are read by name through reflection. */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) { return filter(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Integer value) { return filter(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Long value) { return filter(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Boolean value) { return filter(field, v -> same(v, value)); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, int value) { return filter(field, v -> v != null && compare(v, value) >= 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) { return filter(field, v -> v != null && compare(v, value) >= 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String field, double value) { return filter(field, v -> v != null && compare(v, value) >= 0); }

    public RealmQuery<E> lessThanOrEqualTo(String field, int value) { return filter(field, v -> v != null && compare(v, value) <= 0); }
    public RealmQuery<E> lessThanOrEqualTo(String field, long value) { return filter(field, v -> v != null && compare(v, value) <= 0); }
    public RealmQuery<E> lessThanOrEqualTo(String field, double value) { return filter(field, v -> v != null && compare(v, value) <= 0); }

    /** Case-sensitive substring match on a String field. */
    public RealmQuery<E> contains(String field, String value) {
        return filter(field, v -> v instanceof String && value != null && ((String) v).contains(value));
    }

    public RealmQuery<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    public RealmQuery<E> sort(String field, Sort order) {
        sorts.add(comparator(clazz, field, order));
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, clazz, filters, sorts);
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> found = evaluate(clazz, filters, sorts);
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> filter(String name, Predicate<Object> test) {
        // Only a field declared on the class itself or one of its superclasses is found. Realm
        // also accepts dotted link paths such as "owner.name", which throw
        // IllegalArgumentException here.
        Field field = Realm.field(clazz, name);
        filters.add(object -> test.test(Realm.read(field, object)));
        return this;
    }

    static Comparator<Object> comparator(Class<?> clazz, String name, Sort order) {
        Field field = Realm.field(clazz, name);
        Comparator<Object> c = (a, b) -> compare(Realm.read(field, a), Realm.read(field, b));
        return order == Sort.DESCENDING ? c.reversed() : c;
    }

    /** The stored objects of clazz passing every filter, in insertion order, then stably sorted (last sort wins). */
    @SuppressWarnings("unchecked")
    static <E> List<E> evaluate(Class<E> clazz, List<Predicate<Object>> filters, List<Comparator<Object>> sorts) {
        List<Object> found = new ArrayList<>();
        Realm.LOCK.lock();
        try {
            for (Object object : Realm.STORE.getOrDefault(clazz, List.of())) {
                if (filters.stream().allMatch(f -> f.test(object))) found.add(object);
            }
        } finally {
            Realm.LOCK.unlock();
        }
        for (Comparator<Object> c : sorts) found.sort(c);
        return (List<E>) found;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    /** Numbers by value, nulls first, anything else by its natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a, y = (Number) b;
            if (integral(x) && integral(y)) return Long.compare(x.longValue(), y.longValue());
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean integral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
