// Stand-in for Dimezis' BlurView (eightbitlab.com.blurview, not served): the RenderEffect blur (API 31+), which blurs nothing here.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
}
