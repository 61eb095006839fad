package animation;

import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

// Stands for the pause listener iconics-core makes lazily for each IconicsAnimationProcessor; the processor's
// pause-listener list it forwards to is private to the library, so only the processor is kept.
public final class IconicsAnimationWrapper {
    public final IconicsAnimationProcessor processor;

    public IconicsAnimationWrapper(IconicsAnimationProcessor processor) {
        this.processor = processor;
    }
}
