package core;

// A function from one value to another; NativeLibs' own answer is null.
public interface MapFunction {
    Object apply(Object obj);
}
