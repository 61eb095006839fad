// Stand-in for Dimezis' BlurView (eightbitlab.com.blurview, not served): the common type of the blur algorithms.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
