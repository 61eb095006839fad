package refs;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** The property of a settings model that a setting is bound to; its name is the setting's key. */
public final class DelegatedPropertyRef extends MutablePropertyReference1Impl {
    public DelegatedPropertyRef(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
